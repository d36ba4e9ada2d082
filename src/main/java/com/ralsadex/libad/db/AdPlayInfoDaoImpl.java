/*
 * Maps AdPlayInfoEntity objects to rows of tb_ad_play_info through Room and carries out the
 * counting and pruning queries declared on AdPlayInfoDao. Rows are identified by the pair
 * resource_id and play_time: the delete and update adapters match on both. The insert adapter
 * replaces any stored row that collides on a key. Writes run in a transaction that is committed
 * only when the call returns normally. Reads bind their arguments, run a pooled query, then map or
 * count the cursor before closing it.
 */
package com.ralsadex.libad.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.libad.model.AdPlayInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AdPlayInfoDaoImpl implements AdPlayInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdPlayInfoEntity> __insertionAdapterOfAdPlayInfoEntity;

  private final EntityDeletionOrUpdateAdapter<AdPlayInfoEntity> __deletionAdapterOfAdPlayInfoEntity;

  private final EntityDeletionOrUpdateAdapter<AdPlayInfoEntity> __updateAdapterOfAdPlayInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  public AdPlayInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdPlayInfoEntity = new EntityInsertionAdapter<AdPlayInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // A play that collides with a stored row on a unique or primary key overwrites that row
        // instead of adding a second one.
        return "INSERT OR REPLACE INTO `tb_ad_play_info` (`group_code`,`frame_id`,`resource_id`,`play_time`,`account_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdPlayInfoEntity value) {
        if (value.getGroupCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupCode());
        }
        // The frame id and play time come from primitive getters and are bound as longs, so they
        // are never NULL, unlike the three string columns.
        stmt.bindLong(2, value.getFrameId());
        if (value.getRId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRId());
        }
        stmt.bindLong(4, value.getPlayTime());
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfAdPlayInfoEntity = new EntityDeletionOrUpdateAdapter<AdPlayInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Both parts of the key must match. An entity with the right resource id but a different
        // play time deletes nothing. A null resource id binds NULL and matches no row.
        return "DELETE FROM `tb_ad_play_info` WHERE `resource_id` = ? AND `play_time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdPlayInfoEntity value) {
        if (value.getRId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRId());
        }
        stmt.bindLong(2, value.getPlayTime());
      }
    };
    this.__updateAdapterOfAdPlayInfoEntity = new EntityDeletionOrUpdateAdapter<AdPlayInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 6 and 7 form the WHERE key and are read from the same object as the new
        // values. An update therefore cannot move a row to a new resource id or play time:
        // changing either field first makes the update look for a row with the new key.
        return "UPDATE OR ABORT `tb_ad_play_info` SET `group_code` = ?,`frame_id` = ?,`resource_id` = ?,`play_time` = ?,`account_id` = ? WHERE `resource_id` = ? AND `play_time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdPlayInfoEntity value) {
        if (value.getGroupCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupCode());
        }
        stmt.bindLong(2, value.getFrameId());
        if (value.getRId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRId());
        }
        stmt.bindLong(4, value.getPlayTime());
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
        if (value.getRId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRId());
        }
        stmt.bindLong(7, value.getPlayTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_ad_play_info";
        return _query;
      }
    };
    // The cutoff is bound after each acquire, so this one compiled statement is reused with a
    // different time on every call.
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_ad_play_info WHERE play_time < ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AdPlayInfoEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdPlayInfoEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AdPlayInfoEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any item leaves none of the list
      // stored.
      __insertionAdapterOfAdPlayInfoEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AdPlayInfoEntity item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows removed for this key pair, 0 when no row matches.
      _total +=__deletionAdapterOfAdPlayInfoEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<AdPlayInfoEntity> item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows removed for each item in the list.
      _total +=__deletionAdapterOfAdPlayInfoEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdPlayInfoEntity item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Under UPDATE OR ABORT, a constraint conflict throws. setTransactionSuccessful is skipped,
      // and the transaction rolls back in finally.
      _total +=__updateAdapterOfAdPlayInfoEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<AdPlayInfoEntity> item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAdPlayInfoEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it
    // returns to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteBefore(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    // The comparison in the SQL is strict. With a time of 1000, a play at 999 is removed and one
    // at exactly 1000 stays.
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public List<AdPlayInfoEntity> queryAll() {
    final String _sql = "SELECT * FROM tb_ad_play_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "group_code");
      final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_id");
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "play_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      // getCount sets the list's starting size. An empty table yields an empty list, not null.
      final List<AdPlayInfoEntity> _result = new ArrayList<AdPlayInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdPlayInfoEntity _item;
        _item = new AdPlayInfoEntity();
        _item.setGroupCode(_cursor.isNull(_cursorIndexOfGroupCode) ? null : _cursor.getString(_cursorIndexOfGroupCode));
        _item.setFrameId(_cursor.getLong(_cursorIndexOfFrameId));
        _item.setRId(_cursor.isNull(_cursorIndexOfRId) ? null : _cursor.getString(_cursorIndexOfRId));
        _item.setPlayTime(_cursor.getLong(_cursorIndexOfPlayTime));
        _item.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByGroupAndAccount(final String gCode, final String uId, final long startTime,
      final long endTime) {
    // BETWEEN includes both ends: with 1000 and 2000, plays at 1000 and at 2000 are both counted.
    // A startTime greater than endTime matches nothing, and the count is 0.
    final String _sql = "SELECT COUNT(*) FROM tb_ad_play_info WHERE group_code = ? AND account_id = ? AND play_time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null group code or account id binds NULL. An equality test against NULL is never true, so
    // such a call counts 0.
    if (gCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gCode);
    }
    _argIndex = 2;
    if (uId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the zero branch is only a fallback for a cursor with
      // no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query object
      // even if reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByGroupInRange(final String gCode, final long startTime, final long endTime) {
    // Same filter as countByGroupAndAccount without the account test, so plays of the group by
    // every account in the window are counted together.
    final String _sql = "SELECT COUNT(*) FROM tb_ad_play_info WHERE group_code = ? AND play_time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (gCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
