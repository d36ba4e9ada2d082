/*
 * Implements DeviceExpandDao on a RoomDatabase using Room's runtime helpers. The constructor
 * builds an insertion adapter whose INSERT OR REPLACE statement binds the seven columns of
 * DevExpandInfoBean, and it also builds a shared statement that deletes every row. insert writes a
 * whole list in one transaction. Both queries bind their arguments to a pooled RoomSQLiteQuery and
 * run it. Each cursor row is then mapped field by field into a new DevExpandInfoBean, and a
 * finally block closes the cursor and releases the statement. SQL NULL and Java null map to each
 * other in both directions.
 */
package app.appinfo.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceExpandDaoImpl implements DeviceExpandDao {
    // The database that every statement, transaction and query in this class runs against.
    private final RoomDatabase __db;
    // Holds one compiled INSERT OR REPLACE statement and binds and executes it once per bean.
    private final EntityInsertionAdapter<DevExpandInfoBean> __insertionAdapterOfDevExpandInfoBean;
    // Runs DELETE FROM TB_DEV_EXPAND when acquired and executed. SharedSQLiteStatement compiles it
    // once and hands it out again after each release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public DeviceExpandDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDevExpandInfoBean = new EntityInsertionAdapter<DevExpandInfoBean>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes: 1 deviceId, 2 mac, 3 did, 4 ssid,
                // 5 tcpStatus, 6 deviceTypeName and 7 wifiSwitch. Adding or moving a column means
                // changing bind to match. SQLite table names ignore case, so tb_dev_expand is the
                // same table the queries read. REPLACE removes a row that clashes on a key before
                // the new one is written.
                return "INSERT OR REPLACE INTO `tb_dev_expand` (`deviceId`,`mac`,`did`,`ssid`,`tcpStatus`,`deviceTypeName`,`wifiSwitch`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DevExpandInfoBean value) {
                // Every column is nullable text. A null property is bound as SQL NULL because
                // bindString rejects null.
                if (value.getDeviceId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceId());
                }
                if (value.getMac() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMac());
                }
                if (value.getDid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDid());
                }
                if (value.getSsid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSsid());
                }
                if (value.getTcpStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTcpStatus());
                }
                // deviceTypeName is read straight from the field. It is the only column in this
                // method read without a getter.
                if (value.deviceTypeName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.deviceTypeName);
                }
                if (value.getWifiSwitch() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWifiSwitch());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TB_DEV_EXPAND";
                return _query;
            }
        };
    }

    // Empty because no column needs a TypeConverter; all seven are stored as text.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(List<DevExpandInfoBean> items) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // All items go in one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back. For example, a failure on the fourth of
        // five beans keeps none of them.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDevExpandInfoBean.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DevExpandInfoBean> findByDeviceIdLike(String deviceId) {
        final String _sql = "SELECT * FROM TB_DEV_EXPAND WHERE deviceId LIKE ?";
        // Borrows a pooled query with room for one argument. The finally block releases it so it
        // can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pattern binds NULL, and LIKE NULL matches no row, so the result is empty.
        if (deviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread, without copying the cursor and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException here instead of giving silent nulls.
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
            final int _cursorIndexOfTcpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpStatus");
            final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
            final int _cursorIndexOfWifiSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiSwitch");
            // Sized to the row count so the list does not have to grow while it fills.
            final List<DevExpandInfoBean> _result = new ArrayList<DevExpandInfoBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DevExpandInfoBean _item;
                _item = new DevExpandInfoBean();
                final String _tmpDeviceId;
                // A NULL cell stays null on the bean instead of being read as text.
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                _item.setMac(_tmpMac);
                final String _tmpDid;
                if (_cursor.isNull(_cursorIndexOfDid)) {
                    _tmpDid = null;
                } else {
                    _tmpDid = _cursor.getString(_cursorIndexOfDid);
                }
                _item.setDid(_tmpDid);
                final String _tmpSsid;
                if (_cursor.isNull(_cursorIndexOfSsid)) {
                    _tmpSsid = null;
                } else {
                    _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
                }
                _item.setSsid(_tmpSsid);
                final String _tmpTcpStatus;
                if (_cursor.isNull(_cursorIndexOfTcpStatus)) {
                    _tmpTcpStatus = null;
                } else {
                    _tmpTcpStatus = _cursor.getString(_cursorIndexOfTcpStatus);
                }
                _item.setTcpStatus(_tmpTcpStatus);
                final String _tmpDeviceTypeName;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                    _tmpDeviceTypeName = null;
                } else {
                    _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                }
                // Assigned directly to the field, matching how bind reads it.
                _item.deviceTypeName = _tmpDeviceTypeName;
                final String _tmpWifiSwitch;
                if (_cursor.isNull(_cursorIndexOfWifiSwitch)) {
                    _tmpWifiSwitch = null;
                } else {
                    _tmpWifiSwitch = _cursor.getString(_cursorIndexOfWifiSwitch);
                }
                _item.setWifiSwitch(_tmpWifiSwitch);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool. This happens both
            // on success and when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DevExpandInfoBean> findByDeviceIds(List<String> deviceIds) {
        // The IN list is built on each call because its placeholder count depends on the input
        // size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM TB_DEV_EXPAND WHERE deviceId IN (");
        // deviceIds must be non-null, since its size is read without a check.
        final int _inputSize = deviceIds.size();
        // Appends one ? per id, joined by commas. For ["a","b"] the SQL ends in IN (?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed arguments come before the list, so the argument count equals the list size.
        // With two ids it is 2.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the ids in iteration order to indexes 1 to n. A null id binds NULL, which never
        // equals any deviceId, so it adds nothing to the result.
        for (String _item : deviceIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
            final int _cursorIndexOfTcpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tcpStatus");
            final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
            final int _cursorIndexOfWifiSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiSwitch");
            // Each matching row appears once, so repeated ids in the input do not repeat beans in
            // the result.
            final List<DevExpandInfoBean> _result = new ArrayList<DevExpandInfoBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DevExpandInfoBean _item_1;
                _item_1 = new DevExpandInfoBean();
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item_1.setDeviceId(_tmpDeviceId);
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                _item_1.setMac(_tmpMac);
                final String _tmpDid;
                if (_cursor.isNull(_cursorIndexOfDid)) {
                    _tmpDid = null;
                } else {
                    _tmpDid = _cursor.getString(_cursorIndexOfDid);
                }
                _item_1.setDid(_tmpDid);
                final String _tmpSsid;
                if (_cursor.isNull(_cursorIndexOfSsid)) {
                    _tmpSsid = null;
                } else {
                    _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
                }
                _item_1.setSsid(_tmpSsid);
                final String _tmpTcpStatus;
                if (_cursor.isNull(_cursorIndexOfTcpStatus)) {
                    _tmpTcpStatus = null;
                } else {
                    _tmpTcpStatus = _cursor.getString(_cursorIndexOfTcpStatus);
                }
                _item_1.setTcpStatus(_tmpTcpStatus);
                final String _tmpDeviceTypeName;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                    _tmpDeviceTypeName = null;
                } else {
                    _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                }
                _item_1.deviceTypeName = _tmpDeviceTypeName;
                final String _tmpWifiSwitch;
                if (_cursor.isNull(_cursorIndexOfWifiSwitch)) {
                    _tmpWifiSwitch = null;
                } else {
                    _tmpWifiSwitch = _cursor.getString(_cursorIndexOfWifiSwitch);
                }
                _item_1.setWifiSwitch(_tmpWifiSwitch);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
