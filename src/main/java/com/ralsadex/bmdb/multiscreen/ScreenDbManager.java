package com.ralsadex.bmdb.multiscreen;

import androidx.room.Room;

import com.ralsadex.libbaseui.utils.AppContextHolder;

/**
 * Holds the one screen-casting database of the process. It is opened on first use with the
 * application context.
 */
public class ScreenDbManager {
    private static final String DB_NAME = "multi_screen.db";

    private static volatile ScreenDatabase database;

    private ScreenDbManager() {
    }

    public static ScreenDatabase getDatabase() {
        if (database == null) {
            synchronized (ScreenDbManager.class) {
                if (database == null) {
                    // The callers query on the main thread; a schema change drops the history.
                    database = Room.databaseBuilder(AppContextHolder.getContext(), ScreenDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return database;
    }
}
