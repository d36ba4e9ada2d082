/*
 * Maps AdGroupInfoEntity objects to rows of tb_ad_group_info through Room. The constructor builds
 * one insert adapter, one delete adapter, one update adapter and a shared delete-all statement,
 * all tied to the same RoomDatabase. Each write method wraps its adapter or statement in a
 * transaction that is committed only if the call returns normally. The frame indexes are stored as
 * a single string made by IntArrayConverter and passed back through the same converter when
 * reading. The need-UID flag is stored as 1 or 0.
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

import com.ralsadex.libad.model.AdGroupInfoEntity;
import com.ralsadex.libad.utils.IntArrayConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AdGroupInfoDaoImpl implements AdGroupInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdGroupInfoEntity> __insertionAdapterOfAdGroupInfoEntity;

  private final EntityDeletionOrUpdateAdapter<AdGroupInfoEntity> __deletionAdapterOfAdGroupInfoEntity;

  private final EntityDeletionOrUpdateAdapter<AdGroupInfoEntity> __updateAdapterOfAdGroupInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance is shared by the insert and update binders and by both read methods, so
   * all of them go through the same object.
   */
  private final IntArrayConverter __intArrayConverter = new IntArrayConverter();

  public AdGroupInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an entity that collides with a stored row on a unique or primary key
    // replaces that row instead of making the insert fail.
    this.__insertionAdapterOfAdGroupInfoEntity = new EntityInsertionAdapter<AdGroupInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_ad_group_info` (`group_code`,`frame_index`,`link_type`,`play_num`,`need_uid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdGroupInfoEntity value) {
        if (value.getGroupCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupCode());
        }
        // When the converter returns null for the frame indexes, the column gets SQL NULL instead
        // of a string.
        final String _tmp = __intArrayConverter.toJson2(value.getFrameIndexes());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getLimitType());
        stmt.bindLong(4, value.getPlayNumLimit());
        // The flag is written as 1 for true and 0 for false. The read paths treat any nonzero
        // value as true, so a stored 1 comes back as true and 0 as false.
        final int _tmp_1 = value.isNeedUidLimit() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    // Rows are matched on group_code alone, so deleting an entity removes the row with that code
    // whatever its other fields hold. A null code binds NULL, and group_code = NULL is never true
    // in SQL, so nothing is deleted.
    this.__deletionAdapterOfAdGroupInfoEntity = new EntityDeletionOrUpdateAdapter<AdGroupInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_ad_group_info` WHERE `group_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdGroupInfoEntity value) {
        if (value.getGroupCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupCode());
        }
      }
    };
    // Parameters 1 to 5 carry the new values and parameter 6 is the WHERE key, both read from the
    // same object's group code. If the code on an entity is changed and the entity is then
    // updated, the update targets the row with the new code, not the old one, and affects zero
    // rows if no such row exists.
    this.__updateAdapterOfAdGroupInfoEntity = new EntityDeletionOrUpdateAdapter<AdGroupInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_ad_group_info` SET `group_code` = ?,`frame_index` = ?,`link_type` = ?,`play_num` = ?,`need_uid` = ? WHERE `group_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdGroupInfoEntity value) {
        if (value.getGroupCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupCode());
        }
        final String _tmp = __intArrayConverter.toJson2(value.getFrameIndexes());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getLimitType());
        stmt.bindLong(4, value.getPlayNumLimit());
        final int _tmp_1 = value.isNeedUidLimit() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getGroupCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupCode());
        }
      }
    };
    // This statement is compiled once and reused through acquire and release instead of being
    // rebuilt on every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_ad_group_info";
        return _query;
      }
    };
  }

  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AdGroupInfoEntity item) {
    // This is Room's guard against running this blocking call inside a suspending transaction;
    // each write and read method in this class makes the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdGroupInfoEntity.insert(item);
      // Without this mark, endTransaction in the finally block rolls the transaction back, so an
      // exception from the adapter leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AdGroupInfoEntity> item) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so if any item fails, none of the list is
    // kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdGroupInfoEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AdGroupInfoEntity item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row has the item's group
      // code.
      _total +=__deletionAdapterOfAdGroupInfoEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<AdGroupInfoEntity> item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows affected by each item. For example, a list of three
      // entities in which one code is absent returns 2.
      _total +=__deletionAdapterOfAdGroupInfoEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdGroupInfoEntity item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Under UPDATE OR ABORT, a constraint conflict throws. setTransactionSuccessful is then
      // skipped, and the finally block rolls the transaction back.
      _total +=__updateAdapterOfAdGroupInfoEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<AdGroupInfoEntity> item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAdGroupInfoEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 for an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AdGroupInfoEntity findByGroupCode(final String gCode) {
    // At most one entity is returned. Only the cursor's first row is read, and any further rows
    // with the same code are ignored.
    final String _sql = "SELECT * FROM tb_ad_group_info WHERE group_code = ? ORDER BY frame_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL. Since group_code = NULL never matches in SQL, the method then
    // returns null.
    if (gCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws instead of letting a wrong field be read.
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "group_code");
      final int _cursorIndexOfFrameIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_index");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
      final int _cursorIndexOfPlayNumLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfNeedUidLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "need_uid");
      final AdGroupInfoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new AdGroupInfoEntity();
        _result.setGroupCode(_cursor.isNull(_cursorIndexOfGroupCode) ? null : _cursor.getString(_cursorIndexOfGroupCode));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFrameIndexes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFrameIndexes);
        }
        _result.setFrameIndexes(__intArrayConverter.fromJson3(_tmp));
        _result.setLimitType(_cursor.getInt(_cursorIndexOfLimitType));
        _result.setPlayNumLimit(_cursor.getInt(_cursorIndexOfPlayNumLimit));
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedUidLimit) != 0;
        _result.setNeedUidLimit(_tmp_1);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdGroupInfoEntity> queryAll() {
    final String _sql = "SELECT * FROM tb_ad_group_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "group_code");
      final int _cursorIndexOfFrameIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_index");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
      final int _cursorIndexOfPlayNumLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "play_num");
      final int _cursorIndexOfNeedUidLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "need_uid");
      // getCount sets the list's starting size. An empty table gives an empty list, never null.
      final List<AdGroupInfoEntity> _result = new ArrayList<AdGroupInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdGroupInfoEntity _item;
        _item = new AdGroupInfoEntity();
        _item.setGroupCode(_cursor.isNull(_cursorIndexOfGroupCode) ? null : _cursor.getString(_cursorIndexOfGroupCode));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFrameIndexes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFrameIndexes);
        }
        _item.setFrameIndexes(__intArrayConverter.fromJson3(_tmp));
        _item.setLimitType(_cursor.getInt(_cursorIndexOfLimitType));
        _item.setPlayNumLimit(_cursor.getInt(_cursorIndexOfPlayNumLimit));
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedUidLimit) != 0;
        _item.setNeedUidLimit(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
