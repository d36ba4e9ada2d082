/*
 * Maps AppInfo objects to and from rows of the tb_appinfo SQLite table through Room. Writes go
 * through one insertion adapter whose INSERT OR REPLACE statement binds nineteen fields in a fixed
 * order, each write wrapped in its own transaction. The three finder methods run a SELECT *,
 * resolve every column index once, and then rebuild one AppInfo per row with the same null-aware
 * copy logic. The subApps field is the only one that passes through a converter, which is shared
 * by the write path and all three read paths.
 */
package app.appinfo.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.bmdb.iot.entities.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method checks the transaction context, runs one statement and then releases its
 * resources, so calls need no particular order. No state changes after construction apart from
 * Room's own statement caching.
 */
public final class AppInfoDaoImpl implements AppInfoDao {
    /**
     * Database handle shared by every adapter and query here; all transactions and cursors are
     * opened against it.
     */
    private final RoomDatabase __db;
    /**
     * Holds the prepared INSERT OR REPLACE statement and reuses it for single and list inserts.
     */
    private final EntityInsertionAdapter<AppInfo> __insertionAdapterOfAppInfo;
    /**
     * Turns the subApps value into a single string column and back again. The same instance is
     * used both when binding and when reading, so the two directions always use one format.
     */
    private final AppInfo.SubAppListConverter subAppsConverter = new AppInfo.SubAppListConverter();
    /**
     * Set up in the constructor to delete by appinfo_deviceid; none of the methods shown here call
     * it.
     */
    private final EntityDeletionOrUpdateAdapter<AppInfo> __deletionAdapterOfAppInfo;
    /**
     * Shared statement that empties the table; it is prepared here and no method shown here runs
     * it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds every adapter and statement against the given database. The SQL text is supplied
     * through createQuery, so no statement is compiled at this point.
     */
    public AppInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds one AppInfo to the nineteen placeholders of the insert. Room calls bind once per
        // entity, so a list insert reuses one compiled statement.
        this.__insertionAdapterOfAppInfo = new EntityInsertionAdapter<AppInfo>(__db) {
            @Override
            public String createQuery() {
                // On a conflict with a unique or primary-key constraint, SQLite deletes the
                // existing row and inserts this one. Writing the same key twice therefore leaves
                // only the latest values. The order of the column list fixes the placeholder
                // indexes 1 to 19 that bind uses.
                return "INSERT OR REPLACE INTO `tb_appinfo` (`appinfo_productkey`,`appinfo_deviceid`,`appinfo_category`,`appinfo_device_type`,`appinfo_product_name`,`appinfo_apptype`,`appinfo_packagename`,`appinfo_params`,`appinfo_eventappparams`,`appinfo_letappverison`,`appinfo_letappurl`,`appinfo_subapp`,`appinfo_minappversion`,`appinfo_maxappversion`,`appinfo_minfirmwareversion`,`appinfo_maxfirmwareversion`,`appinfo_loadingText`,`appinfo_hasHighVersion`,`appinfo_expireTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each index must match the column position in the INSERT text. If a column is added
            // or moved, every later index has to shift, or values end up in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, AppInfo value) {
                // Nullable string fields take an explicit bindNull. bindString does not accept
                // null, so this branch is what lets a missing value be stored as SQL NULL.
                if (value.getProductKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getProductKey());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceId());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategory());
                }
                if (value.getDeviceType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDeviceType());
                }
                if (value.getProductName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProductName());
                }
                if (value.getAppType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAppType());
                }
                if (value.getPackageName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPackageName());
                }
                if (value.getParams() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getParams());
                }
                if (value.getEventAppParams() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEventAppParams());
                }
                if (value.getLetAppVersion() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLetAppVersion());
                }
                if (value.getLetAppUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLetAppUrl());
                }
                // The subApps value is first turned into a string by the converter. If the
                // converter returns null, NULL is stored, so both an absent list and a converter
                // null look the same in the database.
                String _tmp = AppInfoDaoImpl.this.subAppsConverter.toJsonString(value.getSubApps());
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp);
                }
                if (value.getMinAppVersion() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMinAppVersion());
                }
                if (value.getMaxAppVersion() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getMaxAppVersion());
                }
                if (value.getMinFirmwareVersion() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMinFirmwareVersion());
                }
                if (value.getMaxFirmwareVersion() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getMaxFirmwareVersion());
                }
                if (value.getLoadingText() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getLoadingText());
                }
                // These two fields are bound as integers with no null branch, so every row gets a
                // concrete number even when the object was never given one.
                stmt.bindLong(18, value.getHasHighVersion());
                stmt.bindLong(19, value.getExpireTime());
            }
        };

        // Builds a DELETE keyed only on appinfo_deviceid. Every row sharing the entity's device id
        // would match, not just one row.
        this.__deletionAdapterOfAppInfo = new EntityDeletionOrUpdateAdapter<AppInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tb_appinfo` WHERE `appinfo_deviceid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppInfo value) {
                // A null device id binds NULL, and `= NULL` is never true in SQL, so such a delete
                // would remove nothing.
                if (value.getDeviceId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceId());
                }
            }
        };

        // A shared statement is compiled once and handed out for reuse, so repeated calls do not
        // compile the SQL again.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names ignore case, so TB_APPINFO names the same table as
                // `tb_appinfo` in the insert.
                return "DELETE FROM TB_APPINFO";
            }
        };
    }

    /**
     * Writes the whole list in one transaction, so either every row is written or none is.
     */
    @Override
    public void insert(List<AppInfo> entitys) {
        // Fails at once if called from inside a suspending Room transaction, where this blocking
        // call would run in the wrong transaction context.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // If binding or executing any element throws, the success flag below is never set and
            // endTransaction rolls back the rows already written in this call.
            this.__insertionAdapterOfAppInfo.insert(entitys);
            // Marks the work as committed. Without this line, endTransaction would roll back even
            // a fully successful insert.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction never stays open on this
            // connection.
            this.__db.endTransaction();
        }

    }

    /**
     * Returns every row whose product key matches the pattern under SQL LIKE. An empty result
     * gives an empty list, never null.
     */
    @Override
    public List<AppInfo> findByProductKeyLike(String key) {
        // The caller supplies any wildcards. With key "ab%", rows with keys "ab1" and "abc" both
        // match, while a bare "ab" matches only "ab". SQLite's LIKE ignores ASCII case by default,
        // so "AB" also matches "ab".
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TB_APPINFO  WHERE appinfo_productkey LIKE ?", 1);
        // A null key binds NULL. `LIKE NULL` evaluates to NULL, so no row matches and the method
        // returns an empty list.
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }

        // Same transaction-context check as the insert paths, done before the cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first and is read straight from the
        // database. null means no cancellation signal is passed.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop rather than once per row. A
            // missing column throws here, before any object is built.
            int _cursorIndexOfProductKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_productkey");
            int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_deviceid");
            int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_category");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_device_type");
            int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_product_name");
            int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_apptype");
            int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_packagename");
            int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_params");
            int _cursorIndexOfEventAppParams = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_eventappparams");
            int _cursorIndexOfLetAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_letappverison");
            int _cursorIndexOfLetAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_letappurl");
            int _cursorIndexOfSubApps = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_subapp");
            int _cursorIndexOfMinAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_minappversion");
            int _cursorIndexOfMaxAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_maxappversion");
            int _cursorIndexOfMinFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_minfirmwareversion");
            int _cursorIndexOfMaxFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_maxfirmwareversion");
            int _cursorIndexOfLoadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_loadingText");
            int _cursorIndexOfHasHighVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_hasHighVersion");
            int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_expireTime");
            // Sizes the list to the row count so that it does not grow while filling.
            ArrayList<AppInfo> _result = new ArrayList<>(_cursor.getCount());

            // moveToNext starts before the first row, so a query with no rows skips the loop and
            // returns an empty list.
            while (_cursor.moveToNext()) {
                AppInfo _item = new AppInfo();
                // One variable is reused for every string column. Each if/else assigns it on both
                // paths, so a value never carries over from the previous column.
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductKey)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProductKey);
                }

                _item.setProductKey(_tmp);
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDeviceId);
                }

                _item.setDeviceId(_tmp);
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCategory);
                }

                _item.setCategory(_tmp);
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDeviceType);
                }

                _item.setDeviceType(_tmp);
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProductName);
                }

                _item.setProductName(_tmp);
                if (_cursor.isNull(_cursorIndexOfAppType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAppType);
                }

                _item.setAppType(_tmp);
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPackageName);
                }

                _item.setPackageName(_tmp);
                if (_cursor.isNull(_cursorIndexOfParams)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfParams);
                }

                _item.setParams(_tmp);
                if (_cursor.isNull(_cursorIndexOfEventAppParams)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEventAppParams);
                }

                _item.setEventAppParams(_tmp);
                if (_cursor.isNull(_cursorIndexOfLetAppVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLetAppVersion);
                }

                _item.setLetAppVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfLetAppUrl)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLetAppUrl);
                }

                _item.setLetAppUrl(_tmp);
                if (_cursor.isNull(_cursorIndexOfSubApps)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSubApps);
                }

                // A NULL subApps column still reaches the converter, as null. Whatever
                // fromJsonString returns for null becomes the field value.
                _item.setSubApps(this.subAppsConverter.fromJsonString(_tmp));
                if (_cursor.isNull(_cursorIndexOfMinAppVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMinAppVersion);
                }

                _item.setMinAppVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfMaxAppVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMaxAppVersion);
                }

                _item.setMaxAppVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfMinFirmwareVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMinFirmwareVersion);
                }

                _item.setMinFirmwareVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfMaxFirmwareVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMaxFirmwareVersion);
                }

                _item.setMaxFirmwareVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfLoadingText)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLoadingText);
                }

                _item.setLoadingText(_tmp);
                // These two columns are read with no isNull check, matching the write side, which
                // always binds a number.
                _item.setHasHighVersion(_cursor.getInt(_cursorIndexOfHasHighVersion));
                _item.setExpireTime(_cursor.getLong(_cursorIndexOfExpireTime));
                _result.add(_item);
            }

            // The list is returned before finally runs, so the cursor is already closed when the
            // caller receives it. Every AppInfo has been fully copied out by then.
            return _result;
        } finally {
            // Closing the cursor frees its window even if mapping threw partway through.
            _cursor.close();
            // Returns the query object to Room's shared pool. It must not be used after this call,
            // and releasing it after the cursor is closed keeps the bound argument alive while
            // rows are read.
            _statement.release();
        }
    }

    /**
     * Same mapping as findByProductKeyLike, but the LIKE pattern is matched against
     * appinfo_deviceid.
     */
    @Override
    public List<AppInfo> findByDeviceIdLike(String deviceId) {
        // As with the product key, wildcards come from the caller. A device id containing % or _
        // acts as a pattern, not a literal.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TB_APPINFO  WHERE appinfo_deviceid LIKE ?", 1);
        // A null device id binds NULL and matches no row, so an empty list comes back.
        if (deviceId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, deviceId);
        }

        this.__db.assertNotSuspendingTransaction();
        // The cursor is opened before the try, so if the query itself throws there is nothing to
        // close and the statement is not released here.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            // Index lookup fails fast with an exception if the table is missing any expected
            // column.
            int _cursorIndexOfProductKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_productkey");
            int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_deviceid");
            int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_category");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_device_type");
            int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_product_name");
            int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_apptype");
            int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_packagename");
            int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_params");
            int _cursorIndexOfEventAppParams = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_eventappparams");
            int _cursorIndexOfLetAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_letappverison");
            int _cursorIndexOfLetAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_letappurl");
            int _cursorIndexOfSubApps = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_subapp");
            int _cursorIndexOfMinAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_minappversion");
            int _cursorIndexOfMaxAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_maxappversion");
            int _cursorIndexOfMinFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_minfirmwareversion");
            int _cursorIndexOfMaxFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_maxfirmwareversion");
            int _cursorIndexOfLoadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_loadingText");
            int _cursorIndexOfHasHighVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_hasHighVersion");
            int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_expireTime");
            // Presized from the cursor count, as in the other finders.
            ArrayList<AppInfo> _result = new ArrayList<>(_cursor.getCount());

            // Each row produces a fresh AppInfo, so the returned objects share no state with each
            // other.
            while (_cursor.moveToNext()) {
                AppInfo _item = new AppInfo();
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductKey)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProductKey);
                }

                _item.setProductKey(_tmp);
                // Device id is copied exactly as stored, including null. The LIKE filter has
                // already excluded NULL device ids, so in this method it is never null.
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDeviceId);
                }

                _item.setDeviceId(_tmp);
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCategory);
                }

                _item.setCategory(_tmp);
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDeviceType);
                }

                _item.setDeviceType(_tmp);
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProductName);
                }

                _item.setProductName(_tmp);
                if (_cursor.isNull(_cursorIndexOfAppType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAppType);
                }

                _item.setAppType(_tmp);
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPackageName);
                }

                _item.setPackageName(_tmp);
                if (_cursor.isNull(_cursorIndexOfParams)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfParams);
                }

                _item.setParams(_tmp);
                if (_cursor.isNull(_cursorIndexOfEventAppParams)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEventAppParams);
                }

                _item.setEventAppParams(_tmp);
                if (_cursor.isNull(_cursorIndexOfLetAppVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLetAppVersion);
                }

                _item.setLetAppVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfLetAppUrl)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLetAppUrl);
                }

                _item.setLetAppUrl(_tmp);
                if (_cursor.isNull(_cursorIndexOfSubApps)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSubApps);
                }

                // Same converter instance as the insert path, so the string it reads back is in
                // the format bind wrote.
                _item.setSubApps(this.subAppsConverter.fromJsonString(_tmp));
                if (_cursor.isNull(_cursorIndexOfMinAppVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMinAppVersion);
                }

                _item.setMinAppVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfMaxAppVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMaxAppVersion);
                }

                _item.setMaxAppVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfMinFirmwareVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMinFirmwareVersion);
                }

                _item.setMinFirmwareVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfMaxFirmwareVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMaxFirmwareVersion);
                }

                _item.setMaxFirmwareVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfLoadingText)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLoadingText);
                }

                _item.setLoadingText(_tmp);
                // Primitive columns are read without a null check, as in the other two finders.
                _item.setHasHighVersion(_cursor.getInt(_cursorIndexOfHasHighVersion));
                _item.setExpireTime(_cursor.getLong(_cursorIndexOfExpireTime));
                _result.add(_item);
            }

            // Returned only after every row has been copied. An exception during mapping loses the
            // partial list, and finally still cleans up.
            return _result;
        } finally {
            // Releases the cursor and then the pooled statement, in the same order as the other
            // finders.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the whole table with no filter, in no guaranteed order since the query has no ORDER
     * BY.
     */
    @Override
    public List<AppInfo> findAll() {
        // No arguments are bound, so the acquire count is 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TB_APPINFO", 0);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is read directly from the database, with no in-memory copy and no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            // Each required column is resolved by name, so the mapping does not depend on the
            // column order in the table.
            int _cursorIndexOfProductKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_productkey");
            int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_deviceid");
            int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_category");
            int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_device_type");
            int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_product_name");
            int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_apptype");
            int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_packagename");
            int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_params");
            int _cursorIndexOfEventAppParams = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_eventappparams");
            int _cursorIndexOfLetAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_letappverison");
            int _cursorIndexOfLetAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_letappurl");
            int _cursorIndexOfSubApps = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_subapp");
            int _cursorIndexOfMinAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_minappversion");
            int _cursorIndexOfMaxAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_maxappversion");
            int _cursorIndexOfMinFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_minfirmwareversion");
            int _cursorIndexOfMaxFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_maxfirmwareversion");
            int _cursorIndexOfLoadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_loadingText");
            int _cursorIndexOfHasHighVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_hasHighVersion");
            int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appinfo_expireTime");
            // For an empty table this is a zero-capacity list, and that empty list is what gets
            // returned.
            ArrayList<AppInfo> _result = new ArrayList<>(_cursor.getCount());

            // Copies rows one at a time. Memory use grows with the table because every row is kept
            // in the result.
            while (_cursor.moveToNext()) {
                AppInfo _item = new AppInfo();
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductKey)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProductKey);
                }

                _item.setProductKey(_tmp);
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDeviceId);
                }

                _item.setDeviceId(_tmp);
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCategory);
                }

                _item.setCategory(_tmp);
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDeviceType);
                }

                _item.setDeviceType(_tmp);
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProductName);
                }

                _item.setProductName(_tmp);
                if (_cursor.isNull(_cursorIndexOfAppType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAppType);
                }

                _item.setAppType(_tmp);
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPackageName);
                }

                _item.setPackageName(_tmp);
                if (_cursor.isNull(_cursorIndexOfParams)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfParams);
                }

                _item.setParams(_tmp);
                if (_cursor.isNull(_cursorIndexOfEventAppParams)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEventAppParams);
                }

                _item.setEventAppParams(_tmp);
                if (_cursor.isNull(_cursorIndexOfLetAppVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLetAppVersion);
                }

                _item.setLetAppVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfLetAppUrl)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLetAppUrl);
                }

                _item.setLetAppUrl(_tmp);
                if (_cursor.isNull(_cursorIndexOfSubApps)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSubApps);
                }

                // The subApps string is decoded by the shared converter, with null passed through
                // when the column is NULL.
                _item.setSubApps(this.subAppsConverter.fromJsonString(_tmp));
                if (_cursor.isNull(_cursorIndexOfMinAppVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMinAppVersion);
                }

                _item.setMinAppVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfMaxAppVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMaxAppVersion);
                }

                _item.setMaxAppVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfMinFirmwareVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMinFirmwareVersion);
                }

                _item.setMinFirmwareVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfMaxFirmwareVersion)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMaxFirmwareVersion);
                }

                _item.setMaxFirmwareVersion(_tmp);
                if (_cursor.isNull(_cursorIndexOfLoadingText)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLoadingText);
                }

                _item.setLoadingText(_tmp);
                // The two numeric fields are read as int and long, mirroring bindLong on insert.
                _item.setHasHighVersion(_cursor.getInt(_cursorIndexOfHasHighVersion));
                _item.setExpireTime(_cursor.getLong(_cursorIndexOfExpireTime));
                _result.add(_item);
            }

            // The finally block closes the cursor after this return value has been computed.
            return _result;
        } finally {
            // Same two-step cleanup as the other finders: close the cursor, then release the
            // statement.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Single-row form of insert. It runs in its own transaction so that it commits or rolls back
     * on its own.
     */
    @Override
    public void insertAppInfo(AppInfo appInfo) {
        // Rejects calls from inside a suspending Room transaction before a blocking transaction is
        // opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // Uses the same INSERT OR REPLACE, so an existing row with a conflicting key is
            // replaced by this one.
            this.__insertionAdapterOfAppInfo.insert(appInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction. It commits only if setTransactionSuccessful was
            // reached, and otherwise rolls back.
            this.__db.endTransaction();
        }

    }

    /**
     * Returns an empty list, so no type converters have to be supplied from outside for this
     * class; subApps conversion uses the instance held here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
