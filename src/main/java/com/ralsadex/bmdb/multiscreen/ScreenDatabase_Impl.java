/*
 * Creates, checks and opens the SQLite file behind ScreenDatabase, and hands out one
 * search-history DAO. createOpenHelper gives a RoomOpenHelper delegate to the helper built by the
 * configured factory. The delegate creates the history table and stamps the master table, checks
 * the table's shape after creation or migration, and on each open records the database and starts
 * the invalidation tracker. clearAllTables empties the table, and searchHistoryDao creates its DAO
 * once and reuses it.
 */
package com.ralsadex.bmdb.multiscreen;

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

import search.history.dao.ScreenSearchHistoryDao;
import search.history.dao.ScreenSearchHistoryDaoImpl;

/**
 * Room backing class for ScreenDatabase, written as Room 2.4 generates it: the schema of version 1
 * (one table, `tb_screen_search_history`), its check on open, and one DAO instance. The identity hash is the MD5
 * of the table's DDL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenDatabase_Impl extends ScreenDatabase {
  // Volatile so that the unlocked read in searchHistoryDao sees a DAO fully built by another
  // thread.
  private volatile ScreenSearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives version 1 to the SQLite callback, so a file stored at another version
    // passes through Room's migration handling first.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // title is the whole primary key and both columns are NOT NULL. Two rows can't share a
        // title, so storing "tv" twice leaves one row; which time it keeps depends on the DAO's
        // conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_screen_search_history` (`time` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 keeps the identity hash that each open compares with the strings passed after the
        // delegate, so this value must change with the DDL.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d7e05b60e4bf907bfe4c34444df40d9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on Room's destructive fallback; each callback learns that the history was dropped.
        _db.execSQL("DROP TABLE IF EXISTS `tb_screen_search_history`");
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
        // Assigned before the tracker starts and before the callbacks, so both see the open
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
        final HashMap<String, TableInfo.Column> _columnsT = new HashMap<String, TableInfo.Column>(2);
        _columnsT.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // title is position 1 as the only key column and time is 0; a key change in the DDL
        // without changing these fails validation.
        _columnsT.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoT = new TableInfo("tb_screen_search_history", _columnsT, _foreignKeysT, _indicesT);
        final TableInfo _existingT = TableInfo.read(_db, "tb_screen_search_history");
        // A mismatch returns false with the expected and found shapes, which Room raises as an
        // IllegalStateException.
        if (!_infoT.equals(_existingT)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_screen_search_history(com.ralsadex.bmdb.multiscreen.entities.ScreenSearchHistory).\n"
                  + " Expected:\n" + _infoT + "\n"
                  + " Found:\n" + _existingT);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d7e05b60e4bf907bfe4c34444df40d9", "b9e2845475c8007a84c8b48488355fe2");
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
    // Only tb_screen_search_history is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_screen_search_history");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_screen_search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint after the transaction writes the deletions into the main file; the
      // cursor is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a caller's outer transaction
      // remains open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Gives Room the DAO's needed converter classes so it can check that the builder supplied
    // them.
    _typeConvertersMap.put(ScreenSearchHistoryDao.class, ScreenSearchHistoryDaoImpl.getRequiredConverters());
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
  public ScreenSearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      // Double-checked locking: the second check inside the lock keeps two threads from each
      // creating a ScreenSearchHistoryDaoImpl.
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new ScreenSearchHistoryDaoImpl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
