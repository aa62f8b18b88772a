/*
 * Supplies the concrete Room database behind CategoryDatabase. The open helper is built from the
 * configuration Room passes in, with table creation and opening handed to
 * CategoryDatabaseOpenCallback. The invalidation tracker is bound to the Category and
 * FavoriteVideo tables. Each DAO is made lazily, once per database instance, under the instance's
 * lock.
 */
package com.pritera.bkhv.Databse;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CategoryDaoImpl;
import app.data.dao.FavoriteDao;
import app.data.dao.FavoriteDaoImpl;
import app.db.callback.CategoryDatabaseOpenCallback;

/**
 * The implementation Room loads by name for CategoryDatabase: the schema comes from
 * CategoryDatabaseOpenCallback, and the tracker watches both tables.
 */
public final class CategoryDatabase_Impl extends CategoryDatabase {
    private CategoryDaoImpl categoryDao;
    private FavoriteDaoImpl favoriteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares this string with the identity hash stored in the database file
        // and refuses to open on a mismatch, so it has to change whenever the schema does.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new CategoryDatabaseOpenCallback(this, 1),
                "af5672ab0c89282e30f6e1fafcb974c6");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers hear only of changes to these two tables.
        return new InvalidationTracker(this, "Category", "FavoriteVideo");
    }

    /**
     * Called when the database opens: without the tracker no table change reaches the live lists.
     */
    public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction, so if either throws, neither table is emptied.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `Category`");
            db.execSQL("DELETE FROM `FavoriteVideo`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public synchronized CategoryDaoImpl categoryDao() {
        // The method is synchronized, so two threads cannot each build their own DAO.
        if (categoryDao == null) {
            categoryDao = new CategoryDaoImpl(this);
        }
        return categoryDao;
    }

    @Override
    public synchronized FavoriteDao getFavoriteDao() {
        if (favoriteDao == null) {
            favoriteDao = new FavoriteDaoImpl(this);
        }
        return favoriteDao;
    }
}
