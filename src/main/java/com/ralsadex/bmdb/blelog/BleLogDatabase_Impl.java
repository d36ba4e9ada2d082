/*
 * Builds and opens the SQLite file behind BleLogDatabase and hands out its DAO. createOpenHelper
 * wraps a RoomOpenHelper delegate in a helper made by the configured factory. The delegate creates
 * the report table and the master table on first open, checks the stored identity hash and the
 * table's shape, and on each open records the database and starts the invalidation tracker.
 * clearAllTables empties the table, and getLocalReportApi builds one DAO lazily and reuses it.
 */
package com.ralsadex.bmdb.blelog;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.report2.LocalReportDao;
import app.report2.LocalReportDaoImpl;

/**
 * Room database for the local report table. The table SQL, the schema check and the identity hash
 * below must stay in step with LocalReportEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BleLogDatabase_Impl extends BleLogDatabase {
  // Volatile so that the unlocked read in getLocalReportApi sees a DAO that another thread has
  // fully built.
  private volatile LocalReportDao _localReportDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) passes version 1 to the SQLite callback, so a file stored at another version
    // goes through Room's migration handling before use.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is the pair (accountId, time): two reports for one account at the same time
        // can't both be stored, but the same time under two accounts can. All columns are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_local_report` (`accountId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `solution` TEXT NOT NULL, `time` INTEGER NOT NULL, `productKey` TEXT NOT NULL, `familyName` TEXT NOT NULL, `nickName` TEXT NOT NULL, `location` TEXT NOT NULL, PRIMARY KEY(`accountId`, `time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; on open RoomOpenHelper compares it with the hashes
        // passed after the delegate and throws on a mismatch, so the DDL and this value must
        // change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e3bddb8df9b05bf18bf50ba88e02679')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_local_report`");
        // Called on Room's destructive fallback; each registered callback is told that the stored
        // reports were dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so both
        // see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration alters the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTableLocalReport = new HashMap<String, TableInfo.Column>(8);
        // The fourth argument is the column's place in the primary key: accountId 1 and time 2
        // follow PRIMARY KEY(`accountId`, `time`), and 0 marks a column outside the key.
        _columnsTableLocalReport.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLocalReport.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLocalReport.put("solution", new TableInfo.Column("solution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLocalReport.put("time", new TableInfo.Column("time", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLocalReport.put("productKey", new TableInfo.Column("productKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLocalReport.put("familyName", new TableInfo.Column("familyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLocalReport.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLocalReport.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLocalReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLocalReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLocalReport = new TableInfo("table_local_report", _columnsTableLocalReport, _foreignKeysTableLocalReport, _indicesTableLocalReport);
        final TableInfo _existingTableLocalReport = TableInfo.read(_db, "table_local_report");
        // Any difference, such as a missing column or swapped key order, returns false with both
        // shapes in the message, and Room raises it as an IllegalStateException.
        if (!_infoTableLocalReport.equals(_existingTableLocalReport)) {
          return new RoomOpenHelper.ValidationResult(false, "table_local_report(com.ralsadex.bmdb.blelog.table.LocalReportEntity).\n"
                  + " Expected:\n" + _infoTableLocalReport + "\n"
                  + " Found:\n" + _existingTableLocalReport);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e3bddb8df9b05bf18bf50ba88e02679", "8e3bddb8df9b05bf18bf50ba88e02679");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only table_local_report is tracked; there are no shadow tables or views to map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_local_report");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_local_report`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file;
      // the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, so Room can check that each was supplied to the
    // builder.
    _typeConvertersMap.put(LocalReportDao.class, LocalReportDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public LocalReportDao getLocalReportApi() {
    if (_localReportDao != null) {
      return _localReportDao;
    } else {
      // The lock is taken only while the field is still null, and the second check stops two
      // threads from each building a LocalReportDaoImpl.
      synchronized(this) {
        if(_localReportDao == null) {
          _localReportDao = new LocalReportDaoImpl(this);
        }
        return _localReportDao;
      }
    }
  }
}
