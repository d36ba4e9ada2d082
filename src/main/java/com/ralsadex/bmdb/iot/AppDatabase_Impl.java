/*
 * Opens and maintains a Room-backed SQLite database holding five tables: tb_device, tb_appinfo,
 * tb_dev_expand, tb_message_center and tb_family_info, plus Room's own room_master_table.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates these tables.
 * On open, that delegate binds the connection to the base class and to the invalidation tracker
 * built by createInvalidationTracker. Each DAO accessor builds its implementation once, on first
 * call, and then returns the same instance, bound to this database. The CREATE statements, the
 * expected TableInfo maps and the tracker's table list must all describe the same five tables;
 * otherwise a freshly created file fails its own validation or change notifications are missed.
 */
package com.ralsadex.bmdb.iot;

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

import app.appinfo.db.AppInfoDao;
import app.appinfo.db.AppInfoDaoImpl;
import app.appinfo.db.DeviceDao;
import app.appinfo.db.DeviceDaoImpl;
import app.appinfo.db.DeviceExpandDao;
import app.appinfo.db.DeviceExpandDaoImpl;
import app.appinfo.db.FamilyInfoDao;
import app.appinfo.db.FamilyInfoDaoImpl;
import app.appinfo.db.MessageCentreDao;
import app.appinfo.db.MessageCentreDaoImpl;

/**
 * Supplies the schema, open-helper, tracker and DAO hooks that AppDatabase leaves abstract. The
 * five volatile fields below are the only per-instance state, each written at most once under the
 * instance lock.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the DeviceDaoImpl after the first deviceDao() call. It is volatile, so a thread that
  // reads it without taking the lock sees either null or a fully built instance.
  private volatile DeviceDao _deviceDaoApi;

  // Lazily filled by appInfoDao() and read outside the lock on later calls.
  private volatile AppInfoDao _appInfoDaoApi;

  // Lazily filled by deviceExpandDao() and read outside the lock on later calls.
  private volatile DeviceExpandDao _deviceExpendDaoApi;

  // Lazily filled by MsgCenterDao() and read outside the lock on later calls.
  private volatile MessageCentreDao _msgCenterDaoApi;

  // Lazily filled by familyInfoDaoApi() and read outside the lock on later calls.
  private volatile FamilyInfoDao _familyInfoDaoApi;

  // Builds the SupportSQLiteOpenHelper that owns the database file. Its callback is a
  // RoomOpenHelper whose delegate decides how tables are created, dropped, validated and opened.
  // The helper is only created here; the file is opened later, when a readable or writable
  // database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 14 passed to the Delegate is the schema version RoomOpenHelper compares against the
    // file's stored version to choose between create, upgrade and downgrade. The two strings after
    // the delegate are the identity hash and the legacy hash. The first must match the value
    // written into room_master_table in createAllTables, or opening an existing file is treated as
    // a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs on a brand-new file, and again after dropAllTables during a destructive rebuild. IF
      // NOT EXISTS lets it be re-run without failing on tables that are already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // deviceId is the only key column and is TEXT NOT NULL. Every INTEGER NOT NULL column
        // here, from device_protocol to is_medium_card, must be given a value on each insert,
        // because no column has a DEFAULT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_device` (`deviceId` TEXT NOT NULL, `cate_gory` TEXT, `product_key` TEXT, `plat_form` TEXT, `nick_name` TEXT, `device_name` TEXT, `head_url` TEXT, `control_type` TEXT, `master_id` TEXT, `parent_id` TEXT, `loaction_id` TEXT, `location_name` TEXT, `is_online` TEXT, `device_ssid` TEXT, `bind_time` TEXT, `device_type` TEXT, `firmware_version` TEXT, `new_firmware_version_available` TEXT, `ota_firmware_version` TEXT, `open_disturb` TEXT, `device_protocol` INTEGER NOT NULL, `device_sn` TEXT, `device_display` TEXT, `node_type` TEXT, `product_url` TEXT, `device_mainControl` INTEGER NOT NULL, `musicType` INTEGER NOT NULL, `device_identifier` TEXT, `group_info_column` TEXT, `modules_column` TEXT, `show_name` TEXT, `card_type_column` TEXT, `short_cut_column` TEXT, `device_shortcut` TEXT, `security_info_column` TEXT, `family_info_column` TEXT, `device_messageBoard` INTEGER NOT NULL, `device_energy` INTEGER NOT NULL, `sub_count` INTEGER NOT NULL, `local_device` TEXT, `screen_flag` TEXT, `list_control` TEXT, `is_medium_card` INTEGER NOT NULL, PRIMARY KEY(`deviceId`))");
        // Keyed by appinfo_deviceid, so the table holds at most one row per device id, and a
        // second insert with the same id collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_appinfo` (`appinfo_productkey` TEXT, `appinfo_deviceid` TEXT NOT NULL, `appinfo_category` TEXT, `appinfo_device_type` TEXT, `appinfo_product_name` TEXT, `appinfo_apptype` TEXT, `appinfo_packagename` TEXT, `appinfo_params` TEXT, `appinfo_eventappparams` TEXT, `appinfo_letappverison` TEXT, `appinfo_letappurl` TEXT, `appinfo_subapp` TEXT, `appinfo_minappversion` TEXT, `appinfo_maxappversion` TEXT, `appinfo_minfirmwareversion` TEXT, `appinfo_maxfirmwareversion` TEXT, `appinfo_loadingText` TEXT, `appinfo_hasHighVersion` INTEGER NOT NULL, `appinfo_expireTime` INTEGER NOT NULL, PRIMARY KEY(`appinfo_deviceid`))");
        // Shares the deviceId key name with tb_device, but no foreign key ties the two tables. A
        // row here can exist with no matching device row, and deleting a device does not remove
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_dev_expand` (`deviceId` TEXT NOT NULL, `mac` TEXT, `did` TEXT, `ssid` TEXT, `tcpStatus` TEXT, `deviceTypeName` TEXT, `wifiSwitch` TEXT, PRIMARY KEY(`deviceId`))");
        // msgId is the primary key. dbId is an ordinary nullable INTEGER rather than the key, so
        // SQLite does not auto-assign it as a rowid alias.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_message_center` (`dbId` INTEGER, `msgId` TEXT NOT NULL, `msgType` INTEGER NOT NULL, `sentStatus` INTEGER NOT NULL, `senderId` TEXT, `targetId` TEXT, `ext` TEXT, `displayName` TEXT, `size` INTEGER NOT NULL, `localPath` TEXT, `md5` TEXT, `extra` TEXT, `thumbPath` TEXT, `thumbUrl` TEXT, `compress` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `durationTime` INTEGER NOT NULL, `nickName` TEXT, `id` TEXT, `userId` TEXT, `deviceId` TEXT, `category` TEXT, `categoryName` TEXT, `messageType` TEXT, `messageStatus` TEXT, `fileName` TEXT, `filePath` TEXT, `duration` TEXT, `resolution` TEXT, `batchNumber` TEXT, `content` TEXT, `alarmTime` TEXT, `createdTime` TEXT, `version` TEXT, `repeat` TEXT, `productKey` TEXT, `type` TEXT, `week` TEXT, `voicePlay` INTEGER NOT NULL, `isRevoke` INTEGER NOT NULL, `blackIcon` TEXT, `whiteIcon` TEXT, `location` TEXT, `phIcon` TEXT, `firstFrameUrl` TEXT, `expireTime` INTEGER NOT NULL, PRIMARY KEY(`msgId`))");
        // Keyed by the text column id; status is the only NOT NULL non-key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_family_info` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `location` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity that RoomOpenHelper checks on every later
        // open of this file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id together with INSERT OR REPLACE keeps exactly one row, so a re-run after a
        // destructive rebuild overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f5dcc0c78e0ee04f80af922db7b2f55')");
      }

      // Used when Room rebuilds the schema destructively. All five data tables are dropped, but
      // room_master_table is kept, and the createAllTables run that follows rewrites its single
      // row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_device`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_appinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_dev_expand`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_message_center`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_family_info`");
        // mCallbacks stays null when no callback was registered on the builder, so the null check
        // skips notification entirely. The same guard appears in onCreate and onOpen.
        if (mCallbacks != null) {
          // The list size is read once, before the loop starts. Each callback is told about the
          // destructive rebuild only after every table has been dropped.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables. It forwards the new connection
      // to every registered callback in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up and before any callback runs, so
        // anything those steps reach through the base class uses this connection.
        mDatabase = _db;
        // Prepares change tracking on this connection before user callbacks run, so writes made
        // inside a callback can already be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears any Room FTS content-sync triggers before migrations run, so a migration that
      // alters tables does not trip over stale triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: the tracker declares no FTS shadow tables, so there are no sync triggers to
      // recreate after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the five tables in a fixed order. For each one it builds the expected TableInfo,
      // reads the live one from the file and compares them. The first mismatch returns an invalid
      // result naming that table and its entity class, and the remaining tables are not checked. A
      // result of true means all five matched.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // The map capacity of 43 equals the number of tb_device columns put below, one entry per
        // column in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(43);
        // The TableInfo.Column arguments are name, type, not-null flag, primary-key position,
        // default value and source. A position of 1 marks the first, and here the only, key
        // column; 0 means the column is not part of the key.
        _columnsDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("cate_gory", new TableInfo.Column("cate_gory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("product_key", new TableInfo.Column("product_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("plat_form", new TableInfo.Column("plat_form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("head_url", new TableInfo.Column("head_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("control_type", new TableInfo.Column("control_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("master_id", new TableInfo.Column("master_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("loaction_id", new TableInfo.Column("loaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("is_online", new TableInfo.Column("is_online", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_ssid", new TableInfo.Column("device_ssid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("bind_time", new TableInfo.Column("bind_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("firmware_version", new TableInfo.Column("firmware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("new_firmware_version_available", new TableInfo.Column("new_firmware_version_available", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("ota_firmware_version", new TableInfo.Column("ota_firmware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("open_disturb", new TableInfo.Column("open_disturb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here because the CREATE statement declares device_protocol INTEGER NOT
        // NULL. Any difference in type, nullability or key position between the two makes equals
        // fail.
        _columnsDevice.put("device_protocol", new TableInfo.Column("device_protocol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_sn", new TableInfo.Column("device_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_display", new TableInfo.Column("device_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("node_type", new TableInfo.Column("node_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("product_url", new TableInfo.Column("product_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_mainControl", new TableInfo.Column("device_mainControl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("musicType", new TableInfo.Column("musicType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_identifier", new TableInfo.Column("device_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("group_info_column", new TableInfo.Column("group_info_column", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("modules_column", new TableInfo.Column("modules_column", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("show_name", new TableInfo.Column("show_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("card_type_column", new TableInfo.Column("card_type_column", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("short_cut_column", new TableInfo.Column("short_cut_column", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_shortcut", new TableInfo.Column("device_shortcut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("security_info_column", new TableInfo.Column("security_info_column", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("family_info_column", new TableInfo.Column("family_info_column", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_messageBoard", new TableInfo.Column("device_messageBoard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_energy", new TableInfo.Column("device_energy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("sub_count", new TableInfo.Column("sub_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("local_device", new TableInfo.Column("local_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("screen_flag", new TableInfo.Column("screen_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("list_control", new TableInfo.Column("list_control", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("is_medium_card", new TableInfo.Column("is_medium_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys or indices are expected. Adding an index to the file
        // without adding it here would therefore fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        // Pairs the expected column map with the table name, which is what TableInfo.read below is
        // compared against.
        final TableInfo _infoDevice = new TableInfo("tb_device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        // Reads the columns, foreign keys and indices the file actually holds for tb_device.
        final TableInfo _existingDevice = TableInfo.read(_db, "tb_device");
        // Any difference in columns, foreign keys or indices makes the file unusable for this
        // schema version.
        if (!_infoDevice.equals(_existingDevice)) {
          // The message names both the table and its entity class, then prints the expected and
          // found descriptions so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "tb_device(com.ralsadex.bmdb.iot.entities.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // The capacity of 19 matches the nineteen tb_appinfo columns put below.
        final HashMap<String, TableInfo.Column> _columnsTbAppinfo = new HashMap<String, TableInfo.Column>(19);
        _columnsTbAppinfo.put("appinfo_productkey", new TableInfo.Column("appinfo_productkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Although appinfo_deviceid is the second column in the CREATE statement, its key position
        // is 1 because it is the sole key column; position means order within the key, not order
        // within the table.
        _columnsTbAppinfo.put("appinfo_deviceid", new TableInfo.Column("appinfo_deviceid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_category", new TableInfo.Column("appinfo_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_device_type", new TableInfo.Column("appinfo_device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_product_name", new TableInfo.Column("appinfo_product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_apptype", new TableInfo.Column("appinfo_apptype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_packagename", new TableInfo.Column("appinfo_packagename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_params", new TableInfo.Column("appinfo_params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_eventappparams", new TableInfo.Column("appinfo_eventappparams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_letappverison", new TableInfo.Column("appinfo_letappverison", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_letappurl", new TableInfo.Column("appinfo_letappurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_subapp", new TableInfo.Column("appinfo_subapp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_minappversion", new TableInfo.Column("appinfo_minappversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_maxappversion", new TableInfo.Column("appinfo_maxappversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_minfirmwareversion", new TableInfo.Column("appinfo_minfirmwareversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_maxfirmwareversion", new TableInfo.Column("appinfo_maxfirmwareversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_loadingText", new TableInfo.Column("appinfo_loadingText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two INTEGER NOT NULL columns of tb_appinfo, appinfo_hasHighVersion and
        // appinfo_expireTime, are the only ones with notNull set to true.
        _columnsTbAppinfo.put("appinfo_hasHighVersion", new TableInfo.Column("appinfo_hasHighVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppinfo.put("appinfo_expireTime", new TableInfo.Column("appinfo_expireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAppinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAppinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAppinfo = new TableInfo("tb_appinfo", _columnsTbAppinfo, _foreignKeysTbAppinfo, _indicesTbAppinfo);
        // The live layout is read from the file and compared with the expected one in the same way
        // as for tb_device.
        final TableInfo _existingTbAppinfo = TableInfo.read(_db, "tb_appinfo");
        // A mismatch stops validation here, so tb_dev_expand and the tables after it are not
        // checked.
        if (!_infoTbAppinfo.equals(_existingTbAppinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_appinfo(com.ralsadex.bmdb.iot.entities.AppInfo).\n"
                  + " Expected:\n" + _infoTbAppinfo + "\n"
                  + " Found:\n" + _existingTbAppinfo);
        }
        // The capacity of 7 matches the seven tb_dev_expand columns; every column except deviceId
        // is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsTbDevExpand = new HashMap<String, TableInfo.Column>(7);
        // deviceId here is validated independently of the same-named column in tb_device, since no
        // foreign key relates them.
        _columnsTbDevExpand.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDevExpand.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDevExpand.put("did", new TableInfo.Column("did", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDevExpand.put("ssid", new TableInfo.Column("ssid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDevExpand.put("tcpStatus", new TableInfo.Column("tcpStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDevExpand.put("deviceTypeName", new TableInfo.Column("deviceTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDevExpand.put("wifiSwitch", new TableInfo.Column("wifiSwitch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDevExpand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDevExpand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDevExpand = new TableInfo("tb_dev_expand", _columnsTbDevExpand, _foreignKeysTbDevExpand, _indicesTbDevExpand);
        final TableInfo _existingTbDevExpand = TableInfo.read(_db, "tb_dev_expand");
        // A mismatch in tb_dev_expand is reported with that table's entity class in the message.
        if (!_infoTbDevExpand.equals(_existingTbDevExpand)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_dev_expand(com.ralsadex.bmdb.iot.entities.DevExpandInfoBean).\n"
                  + " Expected:\n" + _infoTbDevExpand + "\n"
                  + " Found:\n" + _existingTbDevExpand);
        }
        // The capacity of 47 matches the forty-seven tb_message_center columns put below.
        final HashMap<String, TableInfo.Column> _columnsTbMessageCenter = new HashMap<String, TableInfo.Column>(47);
        // dbId is expected to be nullable with key position 0, matching its plain INTEGER
        // declaration in the CREATE statement.
        _columnsTbMessageCenter.put("dbId", new TableInfo.Column("dbId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // msgId is the single key column and must be TEXT NOT NULL.
        _columnsTbMessageCenter.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("sentStatus", new TableInfo.Column("sentStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("thumbPath", new TableInfo.Column("thumbPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("compress", new TableInfo.Column("compress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("durationTime", new TableInfo.Column("durationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("messageStatus", new TableInfo.Column("messageStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("batchNumber", new TableInfo.Column("batchNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("alarmTime", new TableInfo.Column("alarmTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("productKey", new TableInfo.Column("productKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("week", new TableInfo.Column("week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("voicePlay", new TableInfo.Column("voicePlay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("isRevoke", new TableInfo.Column("isRevoke", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("blackIcon", new TableInfo.Column("blackIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("whiteIcon", new TableInfo.Column("whiteIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("phIcon", new TableInfo.Column("phIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessageCenter.put("firstFrameUrl", new TableInfo.Column("firstFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expireTime, the last column, is the ninth INTEGER NOT NULL column expected in this
        // table.
        _columnsTbMessageCenter.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMessageCenter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMessageCenter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMessageCenter = new TableInfo("tb_message_center", _columnsTbMessageCenter, _foreignKeysTbMessageCenter, _indicesTbMessageCenter);
        final TableInfo _existingTbMessageCenter = TableInfo.read(_db, "tb_message_center");
        // If the message table differs, tb_family_info is never checked.
        if (!_infoTbMessageCenter.equals(_existingTbMessageCenter)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_message_center(com.ralsadex.bmdb.iot.entities.MessageCentreBean).\n"
                  + " Expected:\n" + _infoTbMessageCenter + "\n"
                  + " Found:\n" + _existingTbMessageCenter);
        }
        // The capacity of 5 matches the five tb_family_info columns.
        final HashMap<String, TableInfo.Column> _columnsTbFamilyInfo = new HashMap<String, TableInfo.Column>(5);
        // id is the text key, with position 1 and notNull set to true.
        _columnsTbFamilyInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFamilyInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFamilyInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFamilyInfo.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFamilyInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFamilyInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFamilyInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbFamilyInfo = new TableInfo("tb_family_info", _columnsTbFamilyInfo, _foreignKeysTbFamilyInfo, _indicesTbFamilyInfo);
        final TableInfo _existingTbFamilyInfo = TableInfo.read(_db, "tb_family_info");
        // This is the last table checked; a mismatch here is reported with its entity class.
        if (!_infoTbFamilyInfo.equals(_existingTbFamilyInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_family_info(com.ralsadex.bmdb.iot.entities.FamilySimpleInfo).\n"
                  + " Expected:\n" + _infoTbFamilyInfo + "\n"
                  + " Found:\n" + _existingTbFamilyInfo);
        }
        // Reached only when all five tables matched. A null message accompanies a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f5dcc0c78e0ee04f80af922db7b2f55", "5e44decd2406f0cf5b01f29970e0dd83");
    // Combines the context and file name taken from Room's configuration with the RoomOpenHelper
    // callback built above, which receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whatever helper factory the configuration carries, so the underlying SQLite driver is
    // chosen by the database builder rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers when rows in these tables change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so no extra
    // names need mapping onto real tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the five tables listed here can be observed; a new table has to be added to this list
    // for its changes to reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_device","tb_appinfo","tb_dev_expand","tb_message_center","tb_family_info");
  }

  // Deletes every row from all five tables in one transaction, then checkpoints the write-ahead
  // log and, when possible, vacuums the file.
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because the deletes, checkpoint and vacuum below all
    // block on disk.
    super.assertNotMainThread();
    // Taking the writable database also opens the file on first use, which runs create, migration
    // and validation first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than directly on the connection,
      // so the base class's own transaction handling is kept.
      super.beginTransaction();
      // With no foreign keys between the tables, the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `tb_device`");
      _db.execSQL("DELETE FROM `tb_appinfo`");
      _db.execSQL("DELETE FROM `tb_dev_expand`");
      _db.execSQL("DELETE FROM `tb_message_center`");
      _db.execSQL("DELETE FROM `tb_family_info`");
      // Without this mark, endTransaction rolls back every delete above. A failure partway through
      // therefore leaves all five tables unchanged.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, even when a delete
      // throws.
      super.endTransaction();
      // The checkpoint is issued as a query, so its result cursor is closed at once to avoid
      // leaking it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when the caller
      // is not holding an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so the
  // base class can match them against converters registered on the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry comes from a static query on the DAO implementation class; no DAO instance is
    // created here.
    _typeConvertersMap.put(DeviceDao.class, DeviceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppInfoDao.class, AppInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DeviceExpandDao.class, DeviceExpandDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageCentreDao.class, MessageCentreDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FamilyInfoDao.class, FamilyInfoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because this database declares no auto-migration spec classes.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Contributes no automatic migrations; the autoMigrationSpecs map is ignored, and an empty list
  // is returned.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns the cached DeviceDaoImpl when it exists. Otherwise it takes the instance lock, checks
  // the field again and creates the implementation at most once. Threads that race on the first
  // call therefore all receive the same object.
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDaoApi != null) {
      return _deviceDaoApi;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops a thread that waited on the lock from
        // replacing an instance another thread has just built.
        if(_deviceDaoApi == null) {
          _deviceDaoApi = new DeviceDaoImpl(this);
        }
        return _deviceDaoApi;
      }
    }
  }

  // Follows the same create-once-under-lock pattern as deviceDao(), for AppInfoDaoImpl.
  @Override
  public AppInfoDao appInfoDao() {
    if (_appInfoDaoApi != null) {
      return _appInfoDaoApi;
    } else {
      synchronized(this) {
        if(_appInfoDaoApi == null) {
          _appInfoDaoApi = new AppInfoDaoImpl(this);
        }
        return _appInfoDaoApi;
      }
    }
  }

  // Follows the same create-once-under-lock pattern, caching the implementation in
  // _deviceExpendDaoApi.
  @Override
  public DeviceExpandDao deviceExpandDao() {
    if (_deviceExpendDaoApi != null) {
      return _deviceExpendDaoApi;
    } else {
      synchronized(this) {
        if(_deviceExpendDaoApi == null) {
          _deviceExpendDaoApi = new DeviceExpandDaoImpl(this);
        }
        return _deviceExpendDaoApi;
      }
    }
  }

  // Follows the same create-once-under-lock pattern for MessageCentreDaoImpl, cached in
  // _msgCenterDaoApi.
  @Override
  public MessageCentreDao MsgCenterDao() {
    if (_msgCenterDaoApi != null) {
      return _msgCenterDaoApi;
    } else {
      synchronized(this) {
        if(_msgCenterDaoApi == null) {
          _msgCenterDaoApi = new MessageCentreDaoImpl(this);
        }
        return _msgCenterDaoApi;
      }
    }
  }

  // Follows the same create-once-under-lock pattern for FamilyInfoDaoImpl. Every DAO built this
  // way shares this database instance and its connection.
  @Override
  public FamilyInfoDao familyInfoDaoApi() {
    if (_familyInfoDaoApi != null) {
      return _familyInfoDaoApi;
    } else {
      synchronized(this) {
        if(_familyInfoDaoApi == null) {
          _familyInfoDaoApi = new FamilyInfoDaoImpl(this);
        }
        return _familyInfoDaoApi;
      }
    }
  }
}
