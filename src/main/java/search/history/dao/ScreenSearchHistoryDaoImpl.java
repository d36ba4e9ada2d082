/*
 * Implements the search history DAO against a RoomDatabase in Room's generated style. It uses an
 * insertion adapter for INSERT OR REPLACE, one compiled DELETE statement that is reused, and a
 * query mapped row by row from a cursor. Every write runs inside a transaction that is committed
 * only after the statement completes. Every entry point first asserts that it is not inside a
 * suspending transaction.
 */
package search.history.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.bmdb.multiscreen.entities.ScreenSearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ScreenSearchHistoryDaoImpl implements ScreenSearchHistoryDao {
  private final RoomDatabase __db;

  /**
   * Binds each entity into the insert statement, with time in slot 1 and title in slot 2.
   */
  private final EntityInsertionAdapter<ScreenSearchHistory> __insertionAdapterOfScreenSearchHistory;

  /**
   * Compiled once and handed out through acquire and release, so repeated clears reuse the same
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public ScreenSearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScreenSearchHistory = new EntityInsertionAdapter<ScreenSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order (time, title) must match the bind indexes 1 and 2 used in bind below.
        return "INSERT OR REPLACE INTO `tb_screen_search_history` (`time`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenSearchHistory value) {
        stmt.bindLong(1, value.getTime());
        // A null title is bound explicitly as SQL NULL, and queryAll maps it back to null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from TB_SCREEN_SEARCH_HISTORY";
        return _query;
      }
    };
  }

  @Override
  public void insert(ScreenSearchHistory... historys) {
    // The whole batch shares one transaction, so if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row in the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScreenSearchHistory.insert(historys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<ScreenSearchHistory> queryAll() {
    final String _sql = "SELECT * FROM TB_SCREEN_SEARCH_HISTORY order by time desc limit 20";
    // Pooled query object with zero bind arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and the lookup throws if a column is missing, so the column
      // order produced by SELECT * does not matter.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Presized to the row count, which the LIMIT keeps at 20 or fewer.
      final List<ScreenSearchHistory> _result = new ArrayList<ScreenSearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.add(new ScreenSearchHistory(_tmpTime,_tmpTitle));
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because time and title are read and written directly as long and string,
   * with no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
