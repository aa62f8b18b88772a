package com.pritera.bkhv.Databse;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.CategoryDaoImpl;
import app.data.dao.FavoriteDao;

/**
 * The app's Room store: the cached categories and the favourite videos. One instance serves the
 * whole app; the adapters query it while binding, so main-thread queries are allowed.
 */
public abstract class CategoryDatabase extends RoomDatabase {

    static CategoryDatabase instance;

    public abstract CategoryDaoImpl categoryDao();

    public abstract FavoriteDao getFavoriteDao();

    public static synchronized CategoryDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), CategoryDatabase.class, "category-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
