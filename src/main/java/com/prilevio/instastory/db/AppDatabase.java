/*
 * Declares the Room database that holds the catalog and motionlayer tables and hands out their
 * DAOs; build returns a new instance on each call.
 */
package com.prilevio.instastory.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilevio.instastory.db.dbentity.Catalog;
import com.prilevio.instastory.db.dbentity.MotionLayer;

/**
 * The app's database. Room finds its implementation, AppDatabase_Impl, by name.
 */
@Database(entities = {Catalog.class, MotionLayer.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "instastory-db";

    public abstract MotionLayerDao motionLayerDao();

    public abstract CatalogDao catalogDao();

    public static AppDatabase build(Context context) {
        // No migrations are added, and without allowMainThreadQueries any DAO call made on the
        // main thread throws.
        return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).build();
    }
}
