package com.ralsadex.bmdb.calbemex;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralsadex.bmdb.calbemex.entities.CalbeMexHistory;

import calbemex.CalbeMexDao;

/**
 * The near-stores database: the searched cities (implemented by CalbeMexDatabase_Impl, schema
 * version 1).
 */
@Database(entities = {CalbeMexHistory.class}, version = 1, exportSchema = false)
public abstract class CalbeMexDatabase extends RoomDatabase {

    public abstract CalbeMexDao searchHistoryDao();
}
