package com.ralsadex.bmdiscover.db

import android.content.Context
import androidx.room.Room
import dbcrypto.DatabaseEncryptor
import com.commonsware.cwac.saferoom.SafeHelperFactory
import com.libkeys.KeysUtil

object DiscoverDbManager {

    private const val DB_NAME = "tcl_plus_discover.db"

    var database: DiscoverDatabase? = null

    fun init(context: Context) {
        val passphrase: String = KeysUtil.getDbKey()
        val s = passphrase.toCharArray()
        try {
            // Encrypt a database left over from an unencrypted install
            val state = DatabaseEncryptor.getDatabaseState(context, DB_NAME)
            // Runs before Room opens the file, because the cipher helper cannot open a plain
            // database. A failed check or conversion is printed, and the database is then left
            // unopened.
            if (state == DatabaseEncryptor.EncryptionState.UNENCRYPTED) {
                DatabaseEncryptor.encrypt(context, DB_NAME, s)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val factory = SafeHelperFactory(s)
        // When the schema version changes, all tables are dropped instead of migrated, so stored
        // history is lost.
        database = Room.databaseBuilder(context, DiscoverDatabase::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .openHelperFactory(factory).build()
    }
}
