package com.ralsadex.bmdb.multiscreen;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralsadex.bmdb.multiscreen.entities.ScreenSearchHistory;

import search.history.dao.ScreenSearchHistoryDao;

/**
 * The screen-casting database: the search history (implemented by ScreenDatabase_Impl, schema
 * version 1).
 */
@Database(entities = {ScreenSearchHistory.class}, version = 1, exportSchema = false)
public abstract class ScreenDatabase extends RoomDatabase {

    public abstract ScreenSearchHistoryDao searchHistoryDao();
}
