/*
 * Supplies Room with the concrete database for the browsing-history table. createOpenHelper builds
 * a RoomOpenHelper delegate that creates, drops, opens and validates that table, and wraps it in
 * the SQLite open helper Room uses for every read and write. createInvalidationTracker registers
 * the same table so change observers hear about writes. clearAllTables empties the table, and
 * getReviewAllBrowsingHistoryApi lazily builds the DAO bound to this database. The identity hash
 * passed to RoomOpenHelper and the one written into room_master_table are the same string; if they
 * differed, Room would treat the stored schema as changed.
 */
package com.ralsadex.bmdiscover.db;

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

import com.ralsadex.bmdiscover.db.table.ReviewAllBrowsingHistoryApi;
import com.ralsadex.bmdiscover.db.table.ReviewAllBrowsingHistoryApi_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DiscoverDatabase, written as Room's compiler writes it: the table SQL and
 * the schema check follow ReviewAllEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscoverDatabase_Impl extends DiscoverDatabase {
  // Volatile so that the unsynchronized first check in getReviewAllBrowsingHistoryApi sees a fully
  // built instance published by another thread.
  private volatile ReviewAllBrowsingHistoryApi _reviewAllBrowsingHistoryApi;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, the version the open helper creates a new file at and
    // upgrades an older file to.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is the pair (accountId, productId), so one account holds at most one row
        // per product, while the same product viewed under two accounts is two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_review_all_browsing_history` (`accountId` TEXT NOT NULL, `accessTime` INTEGER NOT NULL, `productId` TEXT NOT NULL, `backgroundImg` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `commentNum` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `deleteFlag` INTEGER NOT NULL, `entranceFlag` INTEGER NOT NULL, `homeCardImg` TEXT NOT NULL, `labels` TEXT NOT NULL, `miniProgramBuyLink` TEXT NOT NULL, `onlineStatus` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productPosition` INTEGER NOT NULL, `productScore` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `updator` TEXT NOT NULL, PRIMARY KEY(`accountId`, `productId`))");
        // room_master_table keeps a single row with the identity hash. On later opens
        // RoomOpenHelper compares it with the hash passed below and throws on a mismatch, which
        // catches a schema change made without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12896a3d2562dadcfbb212e12156be4d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it recreates the database destructively; callbacks are told only
        // after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `table_review_all_browsing_history`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper runs this after createAllTables on a new file, so user callbacks already
        // see the table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The tracker is set up on this connection before any user onOpen callback runs, so writes
        // made by those callbacks are already tracked.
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

      // RoomOpenHelper runs this after a migration. A false result makes it throw with the message
      // built below, which names the expected and found shapes.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTable = new HashMap<String, TableInfo.Column>(19);
        // Each Column takes its type affinity, notNull and then primary-key position. Positions 1
        // and 2 give the key order accountId, productId, and 0 means the column is not in the key.
        // A migrated table keyed on productId alone would fail the comparison.
        _columnsTable.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("accessTime", new TableInfo.Column("accessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("productId", new TableInfo.Column("productId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("backgroundImg", new TableInfo.Column("backgroundImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("commentNum", new TableInfo.Column("commentNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("deleteFlag", new TableInfo.Column("deleteFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("entranceFlag", new TableInfo.Column("entranceFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("homeCardImg", new TableInfo.Column("homeCardImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("labels", new TableInfo.Column("labels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("miniProgramBuyLink", new TableInfo.Column("miniProgramBuyLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("productPosition", new TableInfo.Column("productPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("productScore", new TableInfo.Column("productScore", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("updator", new TableInfo.Column("updator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected, so a migration that adds an index also
        // fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable = new TableInfo("table_review_all_browsing_history", _columnsTable, _foreignKeysTable, _indicesTable);
        final TableInfo _existingTable = TableInfo.read(_db, "table_review_all_browsing_history");
        // For example, if a migration left out updator, the table read back has 18 columns instead
        // of 19 and equals fails.
        if (!_infoTable.equals(_existingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "table_review_all_browsing_history(com.ralsadex.bmdiscover.db.table.ReviewAllEntity).\n"
                  + " Expected:\n" + _infoTable + "\n"
                  + " Found:\n" + _existingTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "12896a3d2562dadcfbb212e12156be4d", "12896a3d2562dadcfbb212e12156be4d");
    // The file is opened under configuration.name, and a null name gives an in-memory database.
    // The factory chosen on Room's builder decides which SQLite implementation is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the one table is tracked for
    // InvalidationTracker observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_review_all_browsing_history");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on Room's
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in the finally block commits the DELETE, or rolls it back if the DELETE
      // threw.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_review_all_browsing_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletion into the main file
      // and VACUUM shrinks it. SQLite refuses VACUUM inside a transaction, so it is skipped while
      // a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room reads this map when the database is built, to match the DAO's type converters against
    // those given on the builder.
    _typeConvertersMap.put(ReviewAllBrowsingHistoryApi.class, ReviewAllBrowsingHistoryApi_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are empty and upgrades rely
    // only on migrations given to Room's builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ReviewAllBrowsingHistoryApi getReviewAllBrowsingHistoryApi() {
    // This is double-checked locking. The fast path skips the lock once the DAO exists, and the
    // second check inside the lock stops two threads from each building one, so callers share a
    // single instance per database.
    if (_reviewAllBrowsingHistoryApi != null) {
      return _reviewAllBrowsingHistoryApi;
    } else {
      synchronized(this) {
        if(_reviewAllBrowsingHistoryApi == null) {
          _reviewAllBrowsingHistoryApi = new ReviewAllBrowsingHistoryApi_Impl(this);
        }
        return _reviewAllBrowsingHistoryApi;
      }
    }
  }
}
