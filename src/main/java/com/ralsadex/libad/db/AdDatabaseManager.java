/*
 * Keeps one process-wide Room database for the ad tables, opened through SafeRoom with a
 * caller-supplied passphrase. init must run before getDatabase, which returns null until then.
 */
package com.ralsadex.libad.db;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import com.commonsware.cwac.saferoom.SafeHelperFactory;

import dbcrypto.DatabaseEncryptor;

/**
 * DATABASE MANAGER
 */
public class AdDatabaseManager {
    private AdDatabase database;

    /**
     * Holder idiom: the manager is created on the first getInstance call, once, under JVM
     * class-initialisation locking.
     */
    private static class InstanceHolder {
        private static AdDatabaseManager INSTANCE = new AdDatabaseManager();

        static AdDatabaseManager getInstance() {
            return INSTANCE;
        }
    }

    public static AdDatabaseManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public AdDatabase getDatabase() {
        return database;
    }

    /**
     * Initialize the database
     */
    public void init(Context context, char[] passphrase) {
        try {
            // Encrypt an existing plain database before opening it with the passphrase
            if (DatabaseEncryptor.getEncryptionState(context, "tcl_plus_ad.db") == DatabaseEncryptor.EncryptionState.UNENCRYPTED) {
                DatabaseEncryptor.encrypt(context, "tcl_plus_ad.db", passphrase);
            }
        } catch (Exception e) {
            // A failed encryption is only logged; init still goes on to open the file with the
            // passphrase.
            Log.e("AdDatabaseManager", "Database encryption failed", e);
        }
        // The same passphrase opens the file just encrypted; the builder below drops and recreates
        // tables when no migration exists and allows queries on the main thread.
        SafeHelperFactory factory = new SafeHelperFactory(passphrase);
        // Create or open the database
        database = Room.databaseBuilder(context, AdDatabase.class, "tcl_plus_ad.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .openHelperFactory(factory)
                .build();
    }
}
