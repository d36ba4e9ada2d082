/*
 * Implements AdDatabase using Room's open-helper machinery. It creates the four ad tables plus
 * room_master_table, validates an existing file's columns against the entity schema, builds the
 * invalidation tracker over those tables, and lazily creates one DAO implementation of each kind.
 * RoomDatabase calls createOpenHelper during initialization. The RoomOpenHelper built there
 * decides at open time whether to create, migrate or validate, and calls the delegate methods
 * below to do it. The four DAO fields are the only mutable state; they are shared across threads
 * and guarded by double-checked locking on this.
 */
package com.ralsadex.libad.db;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdDatabase_Impl extends AdDatabase {
  // Volatile so that a DAO published inside the synchronized block is seen fully built by threads
  // that read it on the unsynchronized fast path.
  private volatile AdResourceDao _adDefaultDaoApi;

  private volatile ConfigDaoApi _adConfigDaoApi;

  private volatile AdPlayInfoDao _adPlayInfoDaoApi;

  private volatile AdGroupInfoDao _adGroupInfoDaoApi;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version and matches the @Database annotation; the
    // two strings after the delegate are the identity hashes RoomOpenHelper compares against the
    // one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // resource_id is the sole primary key, so inserting a second row with the same id
        // conflicts rather than adding a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_ad_default_resource` (`group_id` INTEGER NOT NULL, `group_code` TEXT, `frame_id` INTEGER NOT NULL, `frame_name` TEXT, `frame_index` INTEGER NOT NULL, `resource_id` TEXT NOT NULL, `resource_title` TEXT, `img_url` TEXT, `local_path` TEXT, `link_type` INTEGER NOT NULL, `link_url` TEXT, `mini_id` TEXT, `file_md5` TEXT, `dep_id` INTEGER NOT NULL, `dep_name` TEXT, PRIMARY KEY(`resource_id`))");
        // Same columns as the default-resource table plus start_time and end_time, which the
        // playable-resource query compares against the current time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_ad_config_resource` (`start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `group_code` TEXT, `frame_id` INTEGER NOT NULL, `frame_name` TEXT, `frame_index` INTEGER NOT NULL, `resource_id` TEXT NOT NULL, `resource_title` TEXT, `img_url` TEXT, `local_path` TEXT, `link_type` INTEGER NOT NULL, `link_url` TEXT, `mini_id` TEXT, `file_md5` TEXT, `dep_id` INTEGER NOT NULL, `dep_name` TEXT, PRIMARY KEY(`resource_id`))");
        // The composite key (resource_id, play_time) lets one resource have many play records, but
        // only one per play_time value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_ad_play_info` (`group_code` TEXT, `frame_id` INTEGER NOT NULL, `resource_id` TEXT NOT NULL, `play_time` INTEGER NOT NULL, `account_id` TEXT, PRIMARY KEY(`resource_id`, `play_time`))");
        // Keyed by group_code alone, so each group has at most one row; frame_index is TEXT here,
        // unlike the INTEGER frame_index of the two resource tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_ad_group_info` (`group_code` TEXT NOT NULL, `frame_index` TEXT, `link_type` INTEGER NOT NULL, `play_num` INTEGER NOT NULL, `need_uid` INTEGER NOT NULL, PRIMARY KEY(`group_code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the fixed row id 42; INSERT OR REPLACE overwrites it, so
        // recreating the tables leaves exactly one hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f46560b6c7d4e0c9c8dbf6cfd8962308')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_ad_default_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_ad_config_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_ad_play_info`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_ad_group_info`");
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
        // mDatabase and the invalidation tracker are set up before any callback runs, so a
        // callback that queries or observes tables finds them ready.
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
        // Removes any FTS sync triggers before migrations run; none of the four tables here is
        // declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 15 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsTbAdDefaultResource = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0 for
        // none) and default value; only resource_id has position 1 in this table.
        _columnsTbAdDefaultResource.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("group_code", new TableInfo.Column("group_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("frame_id", new TableInfo.Column("frame_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("frame_name", new TableInfo.Column("frame_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("frame_index", new TableInfo.Column("frame_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("resource_id", new TableInfo.Column("resource_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("resource_title", new TableInfo.Column("resource_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("link_type", new TableInfo.Column("link_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("mini_id", new TableInfo.Column("mini_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("file_md5", new TableInfo.Column("file_md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("dep_id", new TableInfo.Column("dep_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdDefaultResource.put("dep_name", new TableInfo.Column("dep_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAdDefaultResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAdDefaultResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAdDefaultResource = new TableInfo("tb_ad_default_resource", _columnsTbAdDefaultResource, _foreignKeysTbAdDefaultResource, _indicesTbAdDefaultResource);
        // TableInfo.read inspects the table as it exists in the file, and equals compares its
        // columns, foreign keys and indices against the expected ones built above.
        final TableInfo _existingTbAdDefaultResource = TableInfo.read(_db, "tb_ad_default_resource");
        if (!_infoTbAdDefaultResource.equals(_existingTbAdDefaultResource)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_ad_default_resource(com.ralsadex.libad.model.AdResourceEntity).\n"
                  + " Expected:\n" + _infoTbAdDefaultResource + "\n"
                  + " Found:\n" + _existingTbAdDefaultResource);
        }
        final HashMap<String, TableInfo.Column> _columnsTbAdConfigResource = new HashMap<String, TableInfo.Column>(17);
        _columnsTbAdConfigResource.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("group_code", new TableInfo.Column("group_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("frame_id", new TableInfo.Column("frame_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("frame_name", new TableInfo.Column("frame_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("frame_index", new TableInfo.Column("frame_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("resource_id", new TableInfo.Column("resource_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("resource_title", new TableInfo.Column("resource_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("link_type", new TableInfo.Column("link_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("mini_id", new TableInfo.Column("mini_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("file_md5", new TableInfo.Column("file_md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("dep_id", new TableInfo.Column("dep_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdConfigResource.put("dep_name", new TableInfo.Column("dep_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAdConfigResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAdConfigResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAdConfigResource = new TableInfo("tb_ad_config_resource", _columnsTbAdConfigResource, _foreignKeysTbAdConfigResource, _indicesTbAdConfigResource);
        final TableInfo _existingTbAdConfigResource = TableInfo.read(_db, "tb_ad_config_resource");
        if (!_infoTbAdConfigResource.equals(_existingTbAdConfigResource)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_ad_config_resource(com.ralsadex.libad.model.AdConfigEntity).\n"
                  + " Expected:\n" + _infoTbAdConfigResource + "\n"
                  + " Found:\n" + _existingTbAdConfigResource);
        }
        final HashMap<String, TableInfo.Column> _columnsTbAdPlayInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTbAdPlayInfo.put("group_code", new TableInfo.Column("group_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdPlayInfo.put("frame_id", new TableInfo.Column("frame_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The primary-key positions 1 and 2 follow the order in PRIMARY KEY(`resource_id`,
        // `play_time`); swapping them would make validation fail against the created table.
        _columnsTbAdPlayInfo.put("resource_id", new TableInfo.Column("resource_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdPlayInfo.put("play_time", new TableInfo.Column("play_time", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdPlayInfo.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAdPlayInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAdPlayInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAdPlayInfo = new TableInfo("tb_ad_play_info", _columnsTbAdPlayInfo, _foreignKeysTbAdPlayInfo, _indicesTbAdPlayInfo);
        final TableInfo _existingTbAdPlayInfo = TableInfo.read(_db, "tb_ad_play_info");
        if (!_infoTbAdPlayInfo.equals(_existingTbAdPlayInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_ad_play_info(com.ralsadex.libad.model.AdPlayInfoEntity).\n"
                  + " Expected:\n" + _infoTbAdPlayInfo + "\n"
                  + " Found:\n" + _existingTbAdPlayInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTbAdGroupInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTbAdGroupInfo.put("group_code", new TableInfo.Column("group_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Declared TEXT with a nullable flag to match the CREATE statement; validation requires
        // the type and nullability to agree exactly.
        _columnsTbAdGroupInfo.put("frame_index", new TableInfo.Column("frame_index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdGroupInfo.put("link_type", new TableInfo.Column("link_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdGroupInfo.put("play_num", new TableInfo.Column("play_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAdGroupInfo.put("need_uid", new TableInfo.Column("need_uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAdGroupInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAdGroupInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAdGroupInfo = new TableInfo("tb_ad_group_info", _columnsTbAdGroupInfo, _foreignKeysTbAdGroupInfo, _indicesTbAdGroupInfo);
        final TableInfo _existingTbAdGroupInfo = TableInfo.read(_db, "tb_ad_group_info");
        if (!_infoTbAdGroupInfo.equals(_existingTbAdGroupInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_ad_group_info(com.ralsadex.libad.model.AdGroupInfoEntity).\n"
                  + " Expected:\n" + _infoTbAdGroupInfo + "\n"
                  + " Found:\n" + _existingTbAdGroupInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f46560b6c7d4e0c9c8dbf6cfd8962308", "506a11a355cddf71f10f039ad46ad3dd");
    // The file name and open callback come from the DatabaseConfiguration, and the open-helper
    // factory in that configuration builds the actual helper.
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
    // Watches exactly these four tables for changes; the empty maps mean no FTS shadow tables and
    // no views are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_ad_default_resource","tb_ad_config_resource","tb_ad_play_info","tb_ad_group_info");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and the VACUUM below block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_ad_default_resource`");
      _db.execSQL("DELETE FROM `tb_ad_config_resource`");
      _db.execSQL("DELETE FROM `tb_ad_play_info`");
      _db.execSQL("DELETE FROM `tb_ad_group_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint and the VACUUM run in finally, so they happen even when a delete
      // threw. VACUUM is skipped while an outer transaction is still open, since SQLite rejects
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes reported by its implementation's static
    // method; Room checks these against the converters registered on its builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdResourceDao.class, AdResourceDaoImpl.emptyClassList());
    _typeConvertersMap.put(ConfigDaoApi.class, AdConfigDaoImpl.getEntityClasses());
    _typeConvertersMap.put(AdPlayInfoDao.class, AdPlayInfoDaoImpl.emptyClassList());
    _typeConvertersMap.put(AdGroupInfoDao.class, AdGroupInfoDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public AdResourceDao defaultDaoApi() {
    // Fast path without locking once the DAO exists; on the first call the synchronized block
    // checks again so that concurrent callers create only one instance.
    if (_adDefaultDaoApi != null) {
      return _adDefaultDaoApi;
    } else {
      synchronized(this) {
        if(_adDefaultDaoApi == null) {
          _adDefaultDaoApi = new AdResourceDaoImpl(this);
        }
        return _adDefaultDaoApi;
      }
    }
  }

  @Override
  public ConfigDaoApi configDaoApi() {
    // Same double-checked creation as defaultDaoApi; AdConfigCache reaches this DAO on every one
    // of its operations.
    if (_adConfigDaoApi != null) {
      return _adConfigDaoApi;
    } else {
      synchronized(this) {
        if(_adConfigDaoApi == null) {
          _adConfigDaoApi = new AdConfigDaoImpl(this);
        }
        return _adConfigDaoApi;
      }
    }
  }

  @Override
  public AdPlayInfoDao playInfoApi() {
    if (_adPlayInfoDaoApi != null) {
      return _adPlayInfoDaoApi;
    } else {
      synchronized(this) {
        if(_adPlayInfoDaoApi == null) {
          _adPlayInfoDaoApi = new AdPlayInfoDaoImpl(this);
        }
        return _adPlayInfoDaoApi;
      }
    }
  }

  @Override
  public AdGroupInfoDao groupInfoApi() {
    if (_adGroupInfoDaoApi != null) {
      return _adGroupInfoDaoApi;
    } else {
      synchronized(this) {
        if(_adGroupInfoDaoApi == null) {
          _adGroupInfoDaoApi = new AdGroupInfoDaoImpl(this);
        }
        return _adGroupInfoDaoApi;
      }
    }
  }
}
