/*
 * Implements CalbeMexDao on Room using one RoomDatabase that every method runs against. The
 * constructor prepares an INSERT OR REPLACE adapter and a reusable delete statement. insert writes
 * all given rows inside one transaction. Both reads run fixed SQL newest-first, map each cursor
 * row to a CalbeMexHistory, and close the cursor and release the statement in finally.
 */
package calbemex;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.bmdb.calbemex.entities.CalbeMexHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SQL here must match the queries on CalbeMexDao and the columns time, title and pid.
 */
public final class CalbeMexDaoImpl implements CalbeMexDao {
  private final RoomDatabase __db;

  /**
   * Uses the same REPLACE conflict rule as the DAO annotation, so a row colliding on a key or
   * unique constraint overwrites the old row instead of failing.
   */
  private final EntityInsertionAdapter<CalbeMexHistory> __insertionAdapterOfCalbeMexHistory;

  /**
   * A reusable statement that deletes every history row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalbeMexDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalbeMexHistory = new EntityInsertionAdapter<CalbeMexHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order time, title, pid fixes the placeholder indices 1, 2 and 3 used in bind
        // below.
        return "INSERT OR REPLACE INTO `tb_near_stores_history` (`time`,`title`,`pid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalbeMexHistory value) {
        // time is a primitive long and is bound directly. title and pid may be null, so they are
        // bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getTime());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this names the same table as the lowercase
        // one in the insert.
        final String _query = "DELETE from TB_NEAR_STORES_HISTORY";
        return _query;
      }
    };
  }

  public static List<Class<?>> getEntityClasses() {
    return Collections.emptyList();
  }

  @Override
  public void insert(CalbeMexHistory... searchHistories) {
    __db.assertNotSuspendingTransaction();
    // Opening a transaction makes all varargs rows commit together. If one insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back. Empty
    // varargs commit nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalbeMexHistory.insert(searchHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CalbeMexHistory> queryLatest() {
    final String _sql = "SELECT * FROM TB_NEAR_STORES_HISTORY order by time desc limit 1";
    // The argument count is 0 because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fails fast with an exception if the table lacks a column the mapping expects.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      // Sized to the row count, so with limit 1 the list holds zero or one entry. An empty table
      // gives an empty list, not null.
      final List<CalbeMexHistory> _result = new ArrayList<CalbeMexHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _result.add(new CalbeMexHistory(_tmpTime,_tmpTitle,_tmpPid));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CalbeMexHistory> queryAll() {
    // Newest four by time. For example, rows with times 1 to 6 give 6, 5, 4, 3.
    final String _sql = "SELECT * FROM TB_NEAR_STORES_HISTORY order by time desc limit 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final List<CalbeMexHistory> _result = new ArrayList<CalbeMexHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _result.add(new CalbeMexHistory(_tmpTime,_tmpTitle,_tmpPid));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
