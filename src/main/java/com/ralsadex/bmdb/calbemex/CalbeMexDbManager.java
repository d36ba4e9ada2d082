package com.ralsadex.bmdb.calbemex;

import androidx.room.Room;

import com.ralsadex.libbaseui.utils.AppContextHolder;

/**
 * Holds the one near-stores database of the process. It is opened on first use with the
 * application context.
 */
public class CalbeMexDbManager {
    private static final String DB_NAME = "near_stores.db";

    private static volatile CalbeMexDatabase database;

    private CalbeMexDbManager() {
    }

    public static CalbeMexDatabase getDatabase() {
        if (database == null) {
            synchronized (CalbeMexDbManager.class) {
                if (database == null) {
                    // The callers query on the main thread; a schema change drops the history.
                    database = Room.databaseBuilder(AppContextHolder.getContext(), CalbeMexDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return database;
    }
}
