package com.ralsadex.bmdb.iot;

import androidx.room.Room;

import com.ralsadex.libbaseui.utils.AppContextHolder;

/**
 * Holds the one IoT database of the process. It is opened on first use with the application
 * context.
 */
public class AppDatabaseManager {
    private static final String DB_NAME = "iot_app.db";

    private volatile AppDatabase database;

    private static class InstanceHolder {
        private static final AppDatabaseManager INSTANCE = new AppDatabaseManager();
    }

    public static AppDatabaseManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public AppDatabase getDatabase() {
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    // A schema version change with no migration drops the stored data.
                    database = Room.databaseBuilder(AppContextHolder.getContext(), AppDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return database;
    }
}
