/*
 * Creates, checks and opens the SQLite file behind CalbeMexDatabase, and hands out one DAO.
 * createOpenHelper gives a RoomOpenHelper delegate to the helper that the configured factory
 * builds. The delegate creates the history table and the master table with its hash, checks the
 * table's shape after creation or migration, and on each open records the database and starts the
 * invalidation tracker that watches the history table. clearAllTables empties that table, and
 * searchHistoryDao builds its DAO once.
 */
package com.ralsadex.bmdb.calbemex;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import calbemex.CalbeMexDao;
import calbemex.CalbeMexDaoImpl;

/**
 * Room backing class for CalbeMexDatabase, written as Room 2.4 generates it: the schema of version 1
 * (one table, `tb_near_stores_history`), its check on open, and one DAO instance. The identity hash is the MD5
 * of the table's DDL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalbeMexDatabase_Impl extends CalbeMexDatabase {
  // Volatile so that the unlocked read in searchHistoryDao sees a fully built DAO.
  private volatile CalbeMexDao _calbeMexDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) hands version 1 to the SQLite callback, so a file stored at another version goes
    // through Room's migration handling first.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // title alone is the primary key, so each title appears at most once. pid is the only
        // column that may be NULL, which matches its false notNull flag below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_near_stores_history` (`time` INTEGER NOT NULL, `title` TEXT NOT NULL, `pid` TEXT, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 keeps the identity hash; opening compares it with the strings passed after the
        // delegate, so the DDL and this value must change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5807e82113e24de19a9ddd5598da1f9d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on Room's destructive fallback; each callback is told that the history was dropped.
        _db.execSQL("DROP TABLE IF EXISTS `tb_near_stores_history`");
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
        // Set before the tracker starts and before the callbacks run, so both already see the open
        // database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsT = new HashMap<String, TableInfo.Column>(3);
        // Positions: title is 1 as the only key column, and time and pid are 0. If pid's flag
        // disagrees with its nullable DDL column, validation fails.
        _columnsT.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsT.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoT = new TableInfo("tb_near_stores_history", _columnsT, _foreignKeysT, _indicesT);
        final TableInfo _existingT = TableInfo.read(_db, "tb_near_stores_history");
        // A mismatch returns false with the expected and found shapes, and Room turns it into an
        // IllegalStateException.
        if (!_infoT.equals(_existingT)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_near_stores_history(com.ralsadex.bmdb.calbemex.entities.CalbeMexHistory).\n"
                  + " Expected:\n" + _infoT + "\n"
                  + " Found:\n" + _existingT);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5807e82113e24de19a9ddd5598da1f9d", "882e51a03d4f0a312d4b420159dc3d2b");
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
    // Only tb_near_stores_history is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_near_stores_history");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_near_stores_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs once the transaction has ended: a full WAL checkpoint writes the deletions into the
      // main file, then VACUUM runs only if no caller's outer transaction is still open, since it
      // fails inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CalbeMexDao needs no type converters.
    _typeConvertersMap.put(CalbeMexDao.class, Collections.<Class<?>>emptyList());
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
  public CalbeMexDao searchHistoryDao() {
    if (_calbeMexDao != null) {
      return _calbeMexDao;
    } else {
      // Double-checked locking: the second null check inside the lock stops two threads from each
      // building a CalbeMexDaoImpl.
      synchronized(this) {
        if(_calbeMexDao == null) {
          _calbeMexDao = new CalbeMexDaoImpl(this);
        }
        return _calbeMexDao;
      }
    }
  }
}
