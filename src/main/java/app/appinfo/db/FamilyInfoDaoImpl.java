/*
 * Implements FamilyInfoDao by binding SQL statements against a RoomDatabase. insert writes the
 * list through an EntityInsertionAdapter inside one transaction. deleteAll reuses one shared
 * prepared statement, and getAll maps each cursor row into a FamilySimpleInfo column by column.
 * The location field is stored as text and converted both ways by
 * FamilySimpleInfo.LocationConverter. The insert names tb_family_info while the query and delete
 * use TB_FAMILY_INFO; SQLite table names are case-insensitive, so both refer to one table.
 */
package app.appinfo.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FamilyInfoDaoImpl implements FamilyInfoDao {
    private final RoomDatabase __db;

    /**
     * Caches the INSERT OR REPLACE statement and binds one entity per row, so a conflicting row is
     * replaced rather than raising an error.
     */
    private final EntityInsertionAdapter<FamilySimpleInfo> __insertionAdapterOfFamilySimpleInfo;

    private final FamilySimpleInfo.LocationConverter __locationConverter = new FamilySimpleInfo.LocationConverter();

    /**
     * One prepared DELETE reused across calls; each acquire must be paired with a release for it
     * to return to the pool.
     */
    private final SharedSQLiteStatement __preparedStmOfDeleteAll;

    public FamilyInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFamilySimpleInfo = new EntityInsertionAdapter<FamilySimpleInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_family_info` (`id`,`name`,`type`,`location`,`status`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FamilySimpleInfo value) {
                // Each nullable string column is bound as SQL NULL when its getter returns null,
                // because binding a null string directly throws.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                // The location is first turned into text by the converter; a null result is stored
                // as NULL.
                final String _tmp = __locationConverter.fromLocation(value.getLocation());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                // status is bound as a number with no null branch, so this insert never stores it
                // as NULL.
                stmt.bindLong(5, value.getStatus());
            }
        };
        this.__preparedStmOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TB_FAMILY_INFO";
                return _query;
            }
        };
    }

    @Override
    public void insert(List<FamilySimpleInfo> familyInfos) {
        // Refuses to run inside a suspending transaction, then wraps the whole list in one
        // transaction. If any row fails, setTransactionSuccessful is skipped and endTransaction
        // rolls back every row.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFamilySimpleInfo.insert(familyInfos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<FamilySimpleInfo> getAll() {
        final String _sql = "SELECT * FROM TB_FAMILY_INFO";
        // Takes a pooled query with zero bind arguments; both it and the cursor are freed in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading a wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Sized to the row count. An empty table yields an empty list, never null.
            final List<FamilySimpleInfo> _result = new ArrayList<FamilySimpleInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FamilySimpleInfo _item;
                _item = new FamilySimpleInfo();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLocation);
                }
                // The stored text, or null, is passed back through the same converter used on
                // insert to rebuild the location.
                _item.setLocation(__locationConverter.toLocation(_tmp));
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters need to be supplied from outside; LocationConverter is created inside
     * this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
