/*
 * Supplies Room's open-helper hooks for CategoryDatabase_Impl. On first creation it builds the
 * Category and FavoriteVideo tables and the master table, then writes the identity hash.
 * dropAllTables removes both data tables. Each later open hands the connection to the owning
 * database. The version given to the constructor goes to the Delegate superclass.
 */
package app.db.callback;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pritera.bkhv.Databse.CategoryDatabase_Impl;

/**
 * Builds the schema when the database is first created, and starts the invalidation tracker
 * each time it opens.
 */
public class CategoryDatabaseOpenCallback extends RoomOpenHelper.Delegate {

    /**
     * The owning database. onOpen forwards every opened connection to it.
     */
    public final CategoryDatabase_Impl database;

    public CategoryDatabaseOpenCallback(final CategoryDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    // creates the tables and records Room's identity hash
    @Override
    public void createAllTables(final SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each CREATE a no-op when the table already exists, so running
        // createAllTables twice does not fail.
        _db.execSQL(
                "CREATE TABLE IF NOT EXISTS `Category` (`catid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `id` TEXT, `image` TEXT, `name` TEXT, `timestamp` TEXT)");
        // Every column except the autoincrementing dataid key may hold null. The nested id,
        // snippet and thumbnail fields are stored as flat, prefixed columns.
        _db.execSQL(
                "CREATE TABLE IF NOT EXISTS `FavoriteVideo` (`dataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `kind` TEXT, `etag` TEXT, `idkind` TEXT, `idvideoId` TEXT, `snippetpublishedAt` TEXT," +
                        " `snippetchannelId` TEXT, `snippettitle` TEXT, `snippetdescription` TEXT," +
                        " `snippetchannelTitle` TEXT, `snippetliveBroadcastContent` TEXT, `snippetthumbnailsdefaulturl` TEXT," +
                        " `snippetthumbnailsdefaultwidth` INTEGER, `snippetthumbnailsdefaultheight` INTEGER," +
                        " `snippetthumbnailsmediumurl` TEXT, `snippetthumbnailsmediumwidth` INTEGER," +
                        " `snippetthumbnailsmediumheight` INTEGER, `snippetthumbnailshighurl` TEXT," +
                        " `snippetthumbnailshighwidth` INTEGER, `snippetthumbnailshighheight` INTEGER," +
                        " `snippetresourceIdvideoId` TEXT)");
        _db.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed key, so writing again overwrites
        // the hash instead of failing on a duplicate key.
        _db.execSQL(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                        + " VALUES(42, \"af5672ab0c89282e30f6e1fafcb974c6\")");
    }

    @Override
    public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped. room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteVideo`");
    }

    /**
     * Nothing runs here beyond the table creation done in createAllTables.
     */
    @Override
    public void onCreate(final SupportSQLiteDatabase _db) {
    }

    // starts the invalidation tracker, which tells the live lists of every table change
    @Override
    public void onOpen(final SupportSQLiteDatabase _db) {
        database.onOpen(_db);
    }
}
