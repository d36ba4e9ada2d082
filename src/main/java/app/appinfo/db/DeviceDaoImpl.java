/*
 * Stores Device objects in the SQLite table tb_device and reads them back through Room. Writes use
 * three prepared statements, each run inside a transaction that rolls back if it throws: an INSERT
 * OR REPLACE adapter that binds 43 placeholders, a DELETE adapter keyed on deviceId, and a shared
 * DELETE of every row. Reads run SELECT * and rebuild each Device column by column. getAll and
 * findByLocationId do this once and return a list, while observeAll returns LiveData that reruns
 * the read when the table changes. Structured fields pass through the converter fields as single
 * strings, and the same converter instance serves both the write and the read side.
 */
package app.appinfo.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.bmdb.iot.entities.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences compiler warnings about unchecked generics and deprecated Room APIs used below. It has
 * no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDaoImpl implements DeviceDao {
  // Database that all three write statements and every query are bound to. Every public method
  // that touches it first calls assertNotSuspendingTransaction, so the blocking calls here are not
  // mixed into a suspending transaction.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement. Room reuses one compiled statement across
  // calls instead of preparing the SQL on every insert.
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  // Holds the DELETE statement whose single placeholder is filled from Device.deviceId. No other
  // field of the passed Device affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Device> __deletionAdapterOfDevice;

  // Parameterless DELETE of every row. deleteAll acquires it and must release it again, which
  // returns the compiled statement for the next call.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Turns the identifiers list into the device_identifier column and back. The converter fields
  // below are per-DAO instances, and each pairs a to-string method used in bind with a from-string
  // method used in the three read loops. A change to one direction of a converter must keep the
  // other able to read what it wrote, or rows already stored become unreadable.
  private final Device.IdentifierConverter __identifiersConverter = new Device.IdentifierConverter();

  // Maps groupInfo to group_info_column with groupInfoToString and stringToGroupInfo.
  private final Device.GroupInfoConverter __groupInfoConverter = new Device.GroupInfoConverter();

  // Maps the modules list to modules_column.
  private final Device.ModuleConverter __modulesConverter = new Device.ModuleConverter();

  // Maps shortcutColumns to short_cut_column. The converter for the separate device_shortcut
  // column follows.
  private final Device.ShortcutColumnConverter __shortcutColumnsConverter = new Device.ShortcutColumnConverter();

  // Maps the list from getShortcuts to device_shortcut. Reads restore it with setShortcuts rather
  // than a direct field write.
  private final Device.DeviceShortcutConverter __shortcutsConverter = new Device.DeviceShortcutConverter();

  // Maps the object from getSecurity to security_info_column.
  private final Device.SecurityConverter __securityConverter = new Device.SecurityConverter();

  // Maps the object from getFamily to family_info_column.
  private final Device.FamilyConverter __familyConverter = new Device.FamilyConverter();

  // Maps the list from getListControl to list_control, the last converted column before
  // is_medium_card.
  private final Device.ListControlConverter __listControlConverter = new Device.ListControlConverter();

  // Builds the three write statements once per DAO. Each anonymous subclass supplies its SQL
  // through createQuery, and Room compiles that SQL when the statement is first acquired, not
  // here. The constructor itself runs no SQL, so creating the DAO does no database work.
  public DeviceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes every index used in bind: deviceId is placeholder 1,
        // cate_gory is 2, and so on to is_medium_card at 43. Adding or moving a column means
        // changing this list, the indexes in bind, and the column lookups in all three read
        // methods together. OR REPLACE means a clash on a key or unique column deletes the stored
        // row and inserts the new one whole. A field left null in the new Device therefore erases
        // what was stored, rather than keeping it.
        return "INSERT OR REPLACE INTO `tb_device` (`deviceId`,`cate_gory`,`product_key`,`plat_form`,`nick_name`,`device_name`,`head_url`,`control_type`,`master_id`,`parent_id`,`loaction_id`,`location_name`,`is_online`,`device_ssid`,`bind_time`,`device_type`,`firmware_version`,`new_firmware_version_available`,`ota_firmware_version`,`open_disturb`,`device_protocol`,`device_sn`,`device_display`,`node_type`,`product_url`,`device_mainControl`,`musicType`,`device_identifier`,`group_info_column`,`modules_column`,`show_name`,`card_type_column`,`short_cut_column`,`device_shortcut`,`security_info_column`,`family_info_column`,`device_messageBoard`,`device_energy`,`sub_count`,`local_device`,`screen_flag`,`list_control`,`is_medium_card`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        if (value.deviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.deviceId);
        }
        if (value.category == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.category);
        }
        if (value.productKey == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.productKey);
        }
        if (value.platform == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.platform);
        }
        if (value.nickName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nickName);
        }
        if (value.deviceName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceName);
        }
        if (value.headUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.headUrl);
        }
        if (value.type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.type);
        }
        if (value.masterId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.masterId);
        }
        if (value.parentId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.parentId);
        }
        if (value.locationId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.locationId);
        }
        if (value.locationName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.locationName);
        }
        if (value.isOnline == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isOnline);
        }
        if (value.ssid == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.ssid);
        }
        if (value.bindTime == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.bindTime);
        }
        if (value.deviceType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.deviceType);
        }
        if (value.firmwareVersion == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.firmwareVersion);
        }
        if (value.newFirmwareVersionAvailable == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.newFirmwareVersionAvailable);
        }
        if (value.otaFirmwareVersion == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.otaFirmwareVersion);
        }
        if (value.openDisturb == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.openDisturb);
        }
        // protocol is bound straight with bindLong, with no null branch, and the read side
        // restores it with getInt.
        stmt.bindLong(21, value.protocol);
        // The serial number is read through getSn, once for the null test and once for the value,
        // and lands in device_sn.
        if (value.getSn() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSn());
        }
        if (value.display == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.display);
        }
        if (value.nodeType == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.nodeType);
        }
        if (value.productUrl == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.productUrl);
        }
        // mainControl and musicType are bound as integers at 26 and 27. The read side uses getInt,
        // so values outside the int range would not round-trip.
        stmt.bindLong(26, value.mainControl);
        stmt.bindLong(27, value.musicType);
        // Converted columns start here. The converter runs first, and its result, not the raw
        // field, decides between NULL and text. Whether a null or empty list becomes null or some
        // string is up to the converter.
        final String _tmp = __identifiersConverter.listToString(value.getIdentifiers());
        if (_tmp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp);
        }
        // groupInfo is a direct field and is converted by groupInfoToString into placeholder 29.
        final String _tmp_1 = __groupInfoConverter.groupInfoToString(value.groupInfo);
        if (_tmp_1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_1);
        }
        final String _tmp_2 = __modulesConverter.listToString(value.modules);
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        if (value.showName == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.showName);
        }
        if (value.cardType == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.cardType);
        }
        final String _tmp_3 = __shortcutColumnsConverter.listToString(value.shortcutColumns);
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
        // Placeholder 34 gets the converted shortcuts list. Placeholder 33 above holds the
        // separate shortcutColumns list.
        final String _tmp_4 = __shortcutsConverter.listToString(value.getShortcuts());
        if (_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_4);
        }
        final String _tmp_5 = __securityConverter.securityToString(value.getSecurity());
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_5);
        }
        final String _tmp_6 = __familyConverter.familyToString(value.getFamily());
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_6);
        }
        // The message board, energy and sub-count values come from getters and are bound as
        // integers at 37, 38 and 39. They have no null case.
        stmt.bindLong(37, value.getMessageBoard());
        stmt.bindLong(38, value.getEnergy());
        stmt.bindLong(39, value.getSubCount());
        // The local-device and screen-flag values are nullable strings read through getters. They
        // go to columns 40 and 41.
        if (value.getLocalDevice() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getLocalDevice());
        }
        if (value.getScreenFlag() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getScreenFlag());
        }
        final String _tmp_7 = __listControlConverter.listToString(value.getListControl());
        if (_tmp_7 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_7);
        }
        // The boolean is stored as 1 or 0. The read side treats any nonzero value as true, so a
        // stored 2 would also read back as true.
        final int _tmp_8 = value.isMediumCard() ? 1 : 0;
        stmt.bindLong(43, _tmp_8);
      }
    };
    // Delete adapter keyed on deviceId alone. Two Device objects with the same deviceId but
    // different other fields delete the same row.
    this.__deletionAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // Only rows whose deviceId equals the bound value match. When no row matches, nothing is
        // removed and no error is raised.
        return "DELETE FROM `tb_device` WHERE `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        // A null deviceId binds NULL. Because = NULL never holds in SQL, such a delete removes
        // nothing.
        if (value.deviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.deviceId);
        }
      }
    };
    // Statement for deleteAll. It has no placeholders, so the one compiled statement can be reused
    // across calls with nothing to bind.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are not case sensitive, so TB_DEVICE names the same table as
        // tb_device in the INSERT.
        final String _query = "DELETE FROM TB_DEVICE";
        return _query;
      }
    };
  }

  @Override
  public void insertOrReplaceDevice(final Device device) {
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The success flag is set only after the insert returns. If insert throws, endTransaction in
    // finally runs without the flag and the write is rolled back.
    try {
      __insertionAdapterOfDevice.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Device> deviceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each Device in turn on the same compiled statement. An
      // exception on any element rolls back all the rows written so far by this call.
      __insertionAdapterOfDevice.insert(deviceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Device device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted. That count is discarded here, so callers cannot
      // tell whether a row was found.
      __deletionAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. The finally block ends the
    // transaction first and then releases the statement, so it is returned to the shared slot even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<Device> getAll() {
    final String _sql = "SELECT * FROM TB_DEVICE";
    // Takes a pooled query object with zero bound arguments. The finally block must release it
    // back to the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal and returns the cursor,
    // which the finally block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before the loop, so every row is read by number
      // rather than by name. getColumnIndexOrThrow throws IllegalArgumentException if a name is
      // absent, for example if the table lacks is_medium_card, and nothing is returned.
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_gory");
      final int _cursorIndexOfProductKey = CursorUtil.getColumnIndexOrThrow(_cursor, "product_key");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "plat_form");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "control_type");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "loaction_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "device_ssid");
      final int _cursorIndexOfBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_time");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
      final int _cursorIndexOfNewFirmwareVersionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "new_firmware_version_available");
      final int _cursorIndexOfOtaFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_firmware_version");
      final int _cursorIndexOfOpenDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "open_disturb");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "device_protocol");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "device_display");
      final int _cursorIndexOfNodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "node_type");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfMainControl = CursorUtil.getColumnIndexOrThrow(_cursor, "device_mainControl");
      final int _cursorIndexOfMusicType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicType");
      final int _cursorIndexOfIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "device_identifier");
      final int _cursorIndexOfGroupInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "group_info_column");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules_column");
      final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type_column");
      final int _cursorIndexOfShortcutColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "short_cut_column");
      final int _cursorIndexOfShortcuts = CursorUtil.getColumnIndexOrThrow(_cursor, "device_shortcut");
      final int _cursorIndexOfSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "security_info_column");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family_info_column");
      final int _cursorIndexOfMessageBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "device_messageBoard");
      final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "device_energy");
      final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_count");
      final int _cursorIndexOfLocalDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "local_device");
      final int _cursorIndexOfScreenFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_flag");
      final int _cursorIndexOfListControl = CursorUtil.getColumnIndexOrThrow(_cursor, "list_control");
      final int _cursorIndexOfIsMediumCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_medium_card");
      // Capacity is set to the cursor's row count so the list does not grow while filling. A table
      // with zero rows gives an empty list, never null.
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        // Each row gets a new Device from the no-argument constructor. Every mapped field is then
        // overwritten, so defaults set by the constructor survive only for fields not listed here.
        _item = new Device();
        // Text columns are tested with isNull first, so a NULL column becomes a Java null rather
        // than going through getString.
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        if (_cursor.isNull(_cursorIndexOfProductKey)) {
          _item.productKey = null;
        } else {
          _item.productKey = _cursor.getString(_cursorIndexOfProductKey);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nickName = null;
        } else {
          _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
          _item.headUrl = null;
        } else {
          _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _item.masterId = null;
        } else {
          _item.masterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.parentId = null;
        } else {
          _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        }
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _item.locationId = null;
        } else {
          _item.locationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfIsOnline)) {
          _item.isOnline = null;
        } else {
          _item.isOnline = _cursor.getString(_cursorIndexOfIsOnline);
        }
        if (_cursor.isNull(_cursorIndexOfSsid)) {
          _item.ssid = null;
        } else {
          _item.ssid = _cursor.getString(_cursorIndexOfSsid);
        }
        if (_cursor.isNull(_cursorIndexOfBindTime)) {
          _item.bindTime = null;
        } else {
          _item.bindTime = _cursor.getString(_cursorIndexOfBindTime);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _item.firmwareVersion = null;
        } else {
          _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        if (_cursor.isNull(_cursorIndexOfNewFirmwareVersionAvailable)) {
          _item.newFirmwareVersionAvailable = null;
        } else {
          _item.newFirmwareVersionAvailable = _cursor.getString(_cursorIndexOfNewFirmwareVersionAvailable);
        }
        if (_cursor.isNull(_cursorIndexOfOtaFirmwareVersion)) {
          _item.otaFirmwareVersion = null;
        } else {
          _item.otaFirmwareVersion = _cursor.getString(_cursorIndexOfOtaFirmwareVersion);
        }
        if (_cursor.isNull(_cursorIndexOfOpenDisturb)) {
          _item.openDisturb = null;
        } else {
          _item.openDisturb = _cursor.getString(_cursorIndexOfOpenDisturb);
        }
        // protocol is read with getInt and has no null check, so a NULL in device_protocol reads
        // as 0.
        _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        // The serial number is stored through setSn, matching getSn on the write side, rather than
        // through a field.
        _item.setSn(_tmpSn);
        if (_cursor.isNull(_cursorIndexOfDisplay)) {
          _item.display = null;
        } else {
          _item.display = _cursor.getString(_cursorIndexOfDisplay);
        }
        if (_cursor.isNull(_cursorIndexOfNodeType)) {
          _item.nodeType = null;
        } else {
          _item.nodeType = _cursor.getString(_cursorIndexOfNodeType);
        }
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _item.productUrl = null;
        } else {
          _item.productUrl = _cursor.getString(_cursorIndexOfProductUrl);
        }
        // mainControl and musicType also read NULL as 0.
        _item.mainControl = _cursor.getInt(_cursorIndexOfMainControl);
        _item.musicType = _cursor.getInt(_cursorIndexOfMusicType);
        // The raw column text, or null for a NULL column, is handed to the same converter instance
        // that wrote it. Whatever the converter returns for null becomes the field value.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIdentifiers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIdentifiers);
        }
        // identifiers are restored through setIdentifiers, the partner of getIdentifiers used in
        // bind.
        _item.setIdentifiers(__identifiersConverter.stringToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGroupInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGroupInfo);
        }
        // groupInfo is assigned directly from stringToGroupInfo.
        _item.groupInfo = __groupInfoConverter.stringToGroupInfo(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModules)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfModules);
        }
        _item.modules = __modulesConverter.stringToList(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfShowName)) {
          _item.showName = null;
        } else {
          _item.showName = _cursor.getString(_cursorIndexOfShowName);
        }
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _item.cardType = null;
        } else {
          _item.cardType = _cursor.getString(_cursorIndexOfCardType);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShortcutColumns)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfShortcutColumns);
        }
        _item.shortcutColumns = __shortcutColumnsConverter.stringToList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShortcuts)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfShortcuts);
        }
        // device_shortcut goes to setShortcuts. short_cut_column, read just above, goes to the
        // shortcutColumns field; the two must not be swapped.
        _item.setShortcuts(__shortcutsConverter.stringToList(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSecurity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSecurity);
        }
        // The security and family objects are rebuilt by their converters and stored through
        // setters.
        _item.setSecurity(__securityConverter.stringToSecurity(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFamily);
        }
        _item.setFamily(__familyConverter.stringToFamily(_tmp_6));
        // The message-board, energy and sub-count columns are read with getInt, so a NULL in any
        // of them becomes 0.
        _item.setMessageBoard(_cursor.getInt(_cursorIndexOfMessageBoard));
        _item.setEnergy(_cursor.getInt(_cursorIndexOfEnergy));
        _item.setSubCount(_cursor.getInt(_cursorIndexOfSubCount));
        final String _tmpLocalDevice;
        if (_cursor.isNull(_cursorIndexOfLocalDevice)) {
          _tmpLocalDevice = null;
        } else {
          _tmpLocalDevice = _cursor.getString(_cursorIndexOfLocalDevice);
        }
        _item.setLocalDevice(_tmpLocalDevice);
        final String _tmpScreenFlag;
        if (_cursor.isNull(_cursorIndexOfScreenFlag)) {
          _tmpScreenFlag = null;
        } else {
          _tmpScreenFlag = _cursor.getString(_cursorIndexOfScreenFlag);
        }
        _item.setScreenFlag(_tmpScreenFlag);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListControl)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListControl);
        }
        // The list_control text is turned back into a list by listToString's partner,
        // stringToList.
        _item.setListControl(__listControlConverter.stringToList(_tmp_7));
        final boolean _tmpIsMediumCard;
        // Any nonzero integer reads as true. For example, 1 gives true and 0 gives false, and NULL
        // also gives false because getInt returns 0.
        _tmpIsMediumCard = _cursor.getInt(_cursorIndexOfIsMediumCard) != 0;
        _item.setMediumCard(_tmpIsMediumCard);
        _result.add(_item);
      }
      // Returns only after every row is mapped. If the cursor is empty, the while loop never runs
      // and the empty list is returned.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Device>> observeAll() {
    final String _sql = "SELECT * FROM TB_DEVICE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker watches TB_DEVICE. Any write through this DAO's insert or delete
    // methods marks it changed and triggers call again. The false argument runs the query outside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TB_DEVICE"}, false, new Callable<List<Device>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Device> call() throws Exception {
        // The cursor is closed in finally after each run, but the statement is kept for the next
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved afresh on every run. A missing column throws out of call, and the
          // LiveData receives no new value.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_gory");
          final int _cursorIndexOfProductKey = CursorUtil.getColumnIndexOrThrow(_cursor, "product_key");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "plat_form");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "control_type");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "loaction_id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "device_ssid");
          final int _cursorIndexOfBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_time");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
          final int _cursorIndexOfNewFirmwareVersionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "new_firmware_version_available");
          final int _cursorIndexOfOtaFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_firmware_version");
          final int _cursorIndexOfOpenDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "open_disturb");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "device_protocol");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "device_display");
          final int _cursorIndexOfNodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "node_type");
          final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
          final int _cursorIndexOfMainControl = CursorUtil.getColumnIndexOrThrow(_cursor, "device_mainControl");
          final int _cursorIndexOfMusicType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicType");
          final int _cursorIndexOfIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "device_identifier");
          final int _cursorIndexOfGroupInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "group_info_column");
          final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules_column");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_name");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type_column");
          final int _cursorIndexOfShortcutColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "short_cut_column");
          final int _cursorIndexOfShortcuts = CursorUtil.getColumnIndexOrThrow(_cursor, "device_shortcut");
          final int _cursorIndexOfSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "security_info_column");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family_info_column");
          final int _cursorIndexOfMessageBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "device_messageBoard");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "device_energy");
          final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_count");
          final int _cursorIndexOfLocalDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "local_device");
          final int _cursorIndexOfScreenFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_flag");
          final int _cursorIndexOfListControl = CursorUtil.getColumnIndexOrThrow(_cursor, "list_control");
          final int _cursorIndexOfIsMediumCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_medium_card");
          // Each run builds a new list, so observers get a new object, not a mutation of an
          // earlier value.
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          // The row loop matches getAll field by field, from deviceId through is_medium_card.
          while (_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _item.deviceId = null;
            } else {
              _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfProductKey)) {
              _item.productKey = null;
            } else {
              _item.productKey = _cursor.getString(_cursorIndexOfProductKey);
            }
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _item.platform = null;
            } else {
              _item.platform = _cursor.getString(_cursorIndexOfPlatform);
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _item.nickName = null;
            } else {
              _item.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _item.deviceName = null;
            } else {
              _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
              _item.headUrl = null;
            } else {
              _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfMasterId)) {
              _item.masterId = null;
            } else {
              _item.masterId = _cursor.getString(_cursorIndexOfMasterId);
            }
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item.parentId = null;
            } else {
              _item.parentId = _cursor.getString(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _item.locationId = null;
            } else {
              _item.locationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _item.locationName = null;
            } else {
              _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _item.isOnline = null;
            } else {
              _item.isOnline = _cursor.getString(_cursorIndexOfIsOnline);
            }
            if (_cursor.isNull(_cursorIndexOfSsid)) {
              _item.ssid = null;
            } else {
              _item.ssid = _cursor.getString(_cursorIndexOfSsid);
            }
            if (_cursor.isNull(_cursorIndexOfBindTime)) {
              _item.bindTime = null;
            } else {
              _item.bindTime = _cursor.getString(_cursorIndexOfBindTime);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _item.deviceType = null;
            } else {
              _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _item.firmwareVersion = null;
            } else {
              _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            if (_cursor.isNull(_cursorIndexOfNewFirmwareVersionAvailable)) {
              _item.newFirmwareVersionAvailable = null;
            } else {
              _item.newFirmwareVersionAvailable = _cursor.getString(_cursorIndexOfNewFirmwareVersionAvailable);
            }
            if (_cursor.isNull(_cursorIndexOfOtaFirmwareVersion)) {
              _item.otaFirmwareVersion = null;
            } else {
              _item.otaFirmwareVersion = _cursor.getString(_cursorIndexOfOtaFirmwareVersion);
            }
            if (_cursor.isNull(_cursorIndexOfOpenDisturb)) {
              _item.openDisturb = null;
            } else {
              _item.openDisturb = _cursor.getString(_cursorIndexOfOpenDisturb);
            }
            // As in getAll, a NULL in device_protocol reads as 0 here.
            _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _item.setSn(_tmpSn);
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _item.display = null;
            } else {
              _item.display = _cursor.getString(_cursorIndexOfDisplay);
            }
            if (_cursor.isNull(_cursorIndexOfNodeType)) {
              _item.nodeType = null;
            } else {
              _item.nodeType = _cursor.getString(_cursorIndexOfNodeType);
            }
            if (_cursor.isNull(_cursorIndexOfProductUrl)) {
              _item.productUrl = null;
            } else {
              _item.productUrl = _cursor.getString(_cursorIndexOfProductUrl);
            }
            _item.mainControl = _cursor.getInt(_cursorIndexOfMainControl);
            _item.musicType = _cursor.getInt(_cursorIndexOfMusicType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIdentifiers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdentifiers);
            }
            // The converter fields are shared by every run and by the synchronous reads, so they
            // are called from Room's executor threads as well as the caller's.
            _item.setIdentifiers(__identifiersConverter.stringToList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGroupInfo);
            }
            _item.groupInfo = __groupInfoConverter.stringToGroupInfo(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModules)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfModules);
            }
            _item.modules = __modulesConverter.stringToList(_tmp_2);
            if (_cursor.isNull(_cursorIndexOfShowName)) {
              _item.showName = null;
            } else {
              _item.showName = _cursor.getString(_cursorIndexOfShowName);
            }
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _item.cardType = null;
            } else {
              _item.cardType = _cursor.getString(_cursorIndexOfCardType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShortcutColumns)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfShortcutColumns);
            }
            _item.shortcutColumns = __shortcutColumnsConverter.stringToList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShortcuts)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfShortcuts);
            }
            _item.setShortcuts(__shortcutsConverter.stringToList(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSecurity)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSecurity);
            }
            _item.setSecurity(__securityConverter.stringToSecurity(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(__familyConverter.stringToFamily(_tmp_6));
            // The integer getters read NULL as 0 here too.
            _item.setMessageBoard(_cursor.getInt(_cursorIndexOfMessageBoard));
            _item.setEnergy(_cursor.getInt(_cursorIndexOfEnergy));
            _item.setSubCount(_cursor.getInt(_cursorIndexOfSubCount));
            final String _tmpLocalDevice;
            if (_cursor.isNull(_cursorIndexOfLocalDevice)) {
              _tmpLocalDevice = null;
            } else {
              _tmpLocalDevice = _cursor.getString(_cursorIndexOfLocalDevice);
            }
            _item.setLocalDevice(_tmpLocalDevice);
            final String _tmpScreenFlag;
            if (_cursor.isNull(_cursorIndexOfScreenFlag)) {
              _tmpScreenFlag = null;
            } else {
              _tmpScreenFlag = _cursor.getString(_cursorIndexOfScreenFlag);
            }
            _item.setScreenFlag(_tmpScreenFlag);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListControl)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListControl);
            }
            _item.setListControl(__listControlConverter.stringToList(_tmp_7));
            final boolean _tmpIsMediumCard;
            // Any nonzero value reads as true, and NULL reads as false.
            _tmpIsMediumCard = _cursor.getInt(_cursorIndexOfIsMediumCard) != 0;
            _item.setMediumCard(_tmpIsMediumCard);
            _result.add(_item);
          }
          // An empty table gives an empty list, so observers see an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<Device> findByLocationId(final String locationId) {
    // Matches locationId exactly, including letter case. A null locationId binds NULL, = NULL is
    // never true, and the result is an empty list.
    final String _sql = "SELECT * FROM TB_DEVICE  WHERE loaction_id = ?";
    // One placeholder is reserved, for locationId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1 in SQLite, not 0.
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    // The same nested-transaction check as the other blocking calls, made after binding and before
    // the query runs.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. The finally block closes the cursor and releases the query
    // object back to the pool.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column names and lookup order match getAll. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_gory");
      final int _cursorIndexOfProductKey = CursorUtil.getColumnIndexOrThrow(_cursor, "product_key");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "plat_form");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "control_type");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "loaction_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "device_ssid");
      final int _cursorIndexOfBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_time");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
      final int _cursorIndexOfNewFirmwareVersionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "new_firmware_version_available");
      final int _cursorIndexOfOtaFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_firmware_version");
      final int _cursorIndexOfOpenDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "open_disturb");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "device_protocol");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "device_display");
      final int _cursorIndexOfNodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "node_type");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfMainControl = CursorUtil.getColumnIndexOrThrow(_cursor, "device_mainControl");
      final int _cursorIndexOfMusicType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicType");
      final int _cursorIndexOfIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "device_identifier");
      final int _cursorIndexOfGroupInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "group_info_column");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules_column");
      final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type_column");
      final int _cursorIndexOfShortcutColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "short_cut_column");
      final int _cursorIndexOfShortcuts = CursorUtil.getColumnIndexOrThrow(_cursor, "device_shortcut");
      final int _cursorIndexOfSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "security_info_column");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family_info_column");
      final int _cursorIndexOfMessageBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "device_messageBoard");
      final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "device_energy");
      final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_count");
      final int _cursorIndexOfLocalDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "local_device");
      final int _cursorIndexOfScreenFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_flag");
      final int _cursorIndexOfListControl = CursorUtil.getColumnIndexOrThrow(_cursor, "list_control");
      final int _cursorIndexOfIsMediumCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_medium_card");
      // The list holds only matching rows. When no row matches, this is an empty list, not null.
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      // The row loop is the same mapping as in getAll and observeAll.
      while (_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
        if (_cursor.isNull(_cursorIndexOfProductKey)) {
          _item.productKey = null;
        } else {
          _item.productKey = _cursor.getString(_cursorIndexOfProductKey);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nickName = null;
        } else {
          _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
          _item.headUrl = null;
        } else {
          _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfMasterId)) {
          _item.masterId = null;
        } else {
          _item.masterId = _cursor.getString(_cursorIndexOfMasterId);
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.parentId = null;
        } else {
          _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        }
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _item.locationId = null;
        } else {
          _item.locationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfIsOnline)) {
          _item.isOnline = null;
        } else {
          _item.isOnline = _cursor.getString(_cursorIndexOfIsOnline);
        }
        if (_cursor.isNull(_cursorIndexOfSsid)) {
          _item.ssid = null;
        } else {
          _item.ssid = _cursor.getString(_cursorIndexOfSsid);
        }
        if (_cursor.isNull(_cursorIndexOfBindTime)) {
          _item.bindTime = null;
        } else {
          _item.bindTime = _cursor.getString(_cursorIndexOfBindTime);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _item.firmwareVersion = null;
        } else {
          _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        if (_cursor.isNull(_cursorIndexOfNewFirmwareVersionAvailable)) {
          _item.newFirmwareVersionAvailable = null;
        } else {
          _item.newFirmwareVersionAvailable = _cursor.getString(_cursorIndexOfNewFirmwareVersionAvailable);
        }
        if (_cursor.isNull(_cursorIndexOfOtaFirmwareVersion)) {
          _item.otaFirmwareVersion = null;
        } else {
          _item.otaFirmwareVersion = _cursor.getString(_cursorIndexOfOtaFirmwareVersion);
        }
        if (_cursor.isNull(_cursorIndexOfOpenDisturb)) {
          _item.openDisturb = null;
        } else {
          _item.openDisturb = _cursor.getString(_cursorIndexOfOpenDisturb);
        }
        // NULL in device_protocol reads as 0, as in the other readers.
        _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        _item.setSn(_tmpSn);
        if (_cursor.isNull(_cursorIndexOfDisplay)) {
          _item.display = null;
        } else {
          _item.display = _cursor.getString(_cursorIndexOfDisplay);
        }
        if (_cursor.isNull(_cursorIndexOfNodeType)) {
          _item.nodeType = null;
        } else {
          _item.nodeType = _cursor.getString(_cursorIndexOfNodeType);
        }
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _item.productUrl = null;
        } else {
          _item.productUrl = _cursor.getString(_cursorIndexOfProductUrl);
        }
        _item.mainControl = _cursor.getInt(_cursorIndexOfMainControl);
        _item.musicType = _cursor.getInt(_cursorIndexOfMusicType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIdentifiers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIdentifiers);
        }
        // Converted columns are restored through the shared converter instances, the same ones
        // bind used when the row was written.
        _item.setIdentifiers(__identifiersConverter.stringToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGroupInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGroupInfo);
        }
        _item.groupInfo = __groupInfoConverter.stringToGroupInfo(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModules)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfModules);
        }
        _item.modules = __modulesConverter.stringToList(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfShowName)) {
          _item.showName = null;
        } else {
          _item.showName = _cursor.getString(_cursorIndexOfShowName);
        }
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _item.cardType = null;
        } else {
          _item.cardType = _cursor.getString(_cursorIndexOfCardType);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShortcutColumns)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfShortcutColumns);
        }
        _item.shortcutColumns = __shortcutColumnsConverter.stringToList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShortcuts)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfShortcuts);
        }
        _item.setShortcuts(__shortcutsConverter.stringToList(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSecurity)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSecurity);
        }
        _item.setSecurity(__securityConverter.stringToSecurity(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFamily);
        }
        _item.setFamily(__familyConverter.stringToFamily(_tmp_6));
        // The message-board, energy and sub-count values read NULL as 0.
        _item.setMessageBoard(_cursor.getInt(_cursorIndexOfMessageBoard));
        _item.setEnergy(_cursor.getInt(_cursorIndexOfEnergy));
        _item.setSubCount(_cursor.getInt(_cursorIndexOfSubCount));
        final String _tmpLocalDevice;
        if (_cursor.isNull(_cursorIndexOfLocalDevice)) {
          _tmpLocalDevice = null;
        } else {
          _tmpLocalDevice = _cursor.getString(_cursorIndexOfLocalDevice);
        }
        _item.setLocalDevice(_tmpLocalDevice);
        final String _tmpScreenFlag;
        if (_cursor.isNull(_cursorIndexOfScreenFlag)) {
          _tmpScreenFlag = null;
        } else {
          _tmpScreenFlag = _cursor.getString(_cursorIndexOfScreenFlag);
        }
        _item.setScreenFlag(_tmpScreenFlag);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListControl)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListControl);
        }
        _item.setListControl(__listControlConverter.stringToList(_tmp_7));
        final boolean _tmpIsMediumCard;
        // Any nonzero value reads as true.
        _tmpIsMediumCard = _cursor.getInt(_cursorIndexOfIsMediumCard) != 0;
        _item.setMediumCard(_tmpIsMediumCard);
        _result.add(_item);
      }
      // Matching rows come back in SQLite's order, because the query has no ORDER BY.
      return _result;
    } finally {
      // The cursor is closed before the query object is released. Both run even when mapping
      // fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO asks for no type converters from outside. Every converter
  // it uses is one of its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
