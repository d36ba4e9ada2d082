package com.ralsadex.bmdb.blelog

import android.content.Context
import androidx.room.Room
import dbcrypto.DatabaseEncryptor
import com.commonsware.cwac.saferoom.SafeHelperFactory
import com.libkeys.KeysUtil

object BleLogDatabaseHolder {
    private var database: BleLogDatabase? = null

    fun initDatabase(context: Context) {
        val databaseKeysUtil = KeysUtil.getDbKey()
        val databaseKeys = databaseKeysUtil.toCharArray()

        try {
            // A plain database still on disk is encrypted in place first, because the helper below
            // opens the file with this key. Any failure is printed, and the database is then left
            // unopened.
            val currentState: DatabaseEncryptor.EncryptionState = DatabaseEncryptor.getDatabaseState(context, "tcl_plus_ble_log.db")
            if (currentState == DatabaseEncryptor.EncryptionState.UNENCRYPTED) {
                DatabaseEncryptor.encryptDatabase(context, "tcl_plus_ble_log.db", databaseKeys)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val factory = SafeHelperFactory(databaseKeys)
        database = Room.databaseBuilder(context, BleLogDatabase::class.java, "tcl_plus_ble_log.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .openHelperFactory(factory)
            .build()
    }

    /**
     * Null until initDatabase has opened it.
     */
    fun getDatabase(): BleLogDatabase? {
        return database
    }
}
