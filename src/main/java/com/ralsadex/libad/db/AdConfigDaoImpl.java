/*
 * Stores and reads AdConfigEntity rows in the tb_ad_config_resource table through Room's adapter
 * and statement helpers. The constructor builds an insert adapter, delete and update adapters
 * keyed on resource_id, and three shared SQL statements, all tied to the one RoomDatabase passed
 * in. Each write method asserts it is not inside a suspending transaction and runs its adapter or
 * statement inside a database transaction that commits only after the SQL succeeds. The two
 * queries bind arguments to a pooled RoomSQLiteQuery, map each cursor row field by field into a
 * new entity, and close the cursor and release the query in a finally block.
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

import com.ralsadex.libad.model.AdConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AdConfigDaoImpl implements ConfigDaoApi {
  /**
   * Every adapter and statement below is compiled against this database, and each transaction in
   * this class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for each insert; its bind method fills the 17 placeholders from an
   * entity in the same column order as its INSERT text.
   */
  private final EntityInsertionAdapter<AdConfigEntity> __insertionAdapterOfAdConfigEntity;

  /**
   * Deletes by resource_id only, so every row sharing an entity's resource_id is removed, whatever
   * its other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<AdConfigEntity> __deletionAdapterOfAdConfigEntity;

  /**
   * Rewrites all 17 columns of the rows whose resource_id equals the entity's own.
   */
  private final EntityDeletionOrUpdateAdapter<AdConfigEntity> __updateAdapterOfAdConfigEntity;

  /**
   * Shared statements are compiled lazily on first acquire and must be released after each use so
   * later calls can reuse them.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLinkInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

  /**
   * Only builds the helper objects; no SQL is compiled or run until a method acquires a statement.
   */
  public AdConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdConfigEntity = new EntityInsertionAdapter<AdConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a unique or primary key of the table is deleted
        // and this one inserted in its place, so inserting the same key twice leaves one row
        // holding the newer values. The column order here fixes the indexes used in bind.
        return "INSERT OR REPLACE INTO `tb_ad_config_resource` (`start_time`,`end_time`,`group_id`,`group_code`,`frame_id`,`frame_name`,`frame_index`,`resource_id`,`resource_title`,`img_url`,`local_path`,`link_type`,`link_url`,`mini_id`,`file_md5`,`dep_id`,`dep_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdConfigEntity value) {
        // Indexes 1 to 17 follow the column list of the query; primitive fields are bound directly
        // and each String field is null-checked, since bindString does not take null and a missing
        // value must be stored as NULL.
        stmt.bindLong(1, value.getStartTime());
        stmt.bindLong(2, value.getEndTime());
        stmt.bindLong(3, value.getGroupId());
        if (value.getGroupCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupCode());
        }
        stmt.bindLong(5, value.getFrameId());
        if (value.getFrameName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFrameName());
        }
        stmt.bindLong(7, value.getFrameIndex());
        // resource_id at index 8 is the value the delete and update adapters later match on.
        if (value.getRId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImgUrl());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalPath());
        }
        // link_type is an int in the entity and is widened to a long for binding.
        stmt.bindLong(12, value.getLinkType());
        if (value.getLinkUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLinkUrl());
        }
        if (value.getMiniAppId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMiniAppId());
        }
        if (value.getFileMd5() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileMd5());
        }
        stmt.bindLong(16, value.getDepId());
        if (value.getDepName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDepName());
        }
      }
    };
    this.__deletionAdapterOfAdConfigEntity = new EntityDeletionOrUpdateAdapter<AdConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // A null resource id binds NULL, and resource_id = NULL is never true in SQL, so such an
        // entity deletes nothing and handle counts 0.
        return "DELETE FROM `tb_ad_config_resource` WHERE `resource_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdConfigEntity value) {
        if (value.getRId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRId());
        }
      }
    };
    this.__updateAdapterOfAdConfigEntity = new EntityDeletionOrUpdateAdapter<AdConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // Has 18 placeholders: the 17 columns as in the insert, then resource_id again for the
        // WHERE clause. OR ABORT makes a constraint clash fail this statement with an exception
        // instead of replacing rows, so the enclosing transaction is not marked successful and
        // rolls back.
        return "UPDATE OR ABORT `tb_ad_config_resource` SET `start_time` = ?,`end_time` = ?,`group_id` = ?,`group_code` = ?,`frame_id` = ?,`frame_name` = ?,`frame_index` = ?,`resource_id` = ?,`resource_title` = ?,`img_url` = ?,`local_path` = ?,`link_type` = ?,`link_url` = ?,`mini_id` = ?,`file_md5` = ?,`dep_id` = ?,`dep_name` = ? WHERE `resource_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdConfigEntity value) {
        // Same binding as the insert adapter for indexes 1 to 17, so both must change together if
        // a column is added or moved.
        stmt.bindLong(1, value.getStartTime());
        stmt.bindLong(2, value.getEndTime());
        stmt.bindLong(3, value.getGroupId());
        if (value.getGroupCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupCode());
        }
        stmt.bindLong(5, value.getFrameId());
        if (value.getFrameName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFrameName());
        }
        stmt.bindLong(7, value.getFrameIndex());
        if (value.getRId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImgUrl());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalPath());
        }
        stmt.bindLong(12, value.getLinkType());
        if (value.getLinkUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLinkUrl());
        }
        if (value.getMiniAppId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMiniAppId());
        }
        if (value.getFileMd5() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileMd5());
        }
        stmt.bindLong(16, value.getDepId());
        if (value.getDepName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDepName());
        }
        // Index 18 repeats the entity's resource_id as the row to match; because index 8 sets the
        // same value, an update never changes a row's resource_id, and a null id matches no row.
        if (value.getRId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRId());
        }
      }
    };
    this.__preparedStmtOfUpdateLinkInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the link fields and the start and end times of rows with the given
        // resource_id; local_path and the group and frame columns keep their values.
        final String _query = "UPDATE tb_ad_config_resource SET link_type = ?, link_url = ?, mini_id = ?, start_time = ?, end_time = ? WHERE resource_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so it empties the whole table in one statement.
        final String _query = "DELETE FROM tb_ad_config_resource";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only local_path; setting it to NULL takes the row out of queryPlayableResources,
        // which requires local_path IS NOT NULL.
        final String _query = "UPDATE tb_ad_config_resource SET local_path = ? WHERE resource_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list, so a caller cannot add classes to it.
   */
  public static List<Class<?>> getEntityClasses() {
    return Collections.emptyList();
  }

  @Override
  public void insert(AdConfigEntity resource) {
    // Fails fast when called from inside a suspending transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful marks the transaction to commit; if insert throws, that line is
    // skipped and endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdConfigEntity.insert(resource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<AdConfigEntity> resources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list go in one transaction, so one failing row rolls back the whole list;
      // an empty list commits an empty transaction.
      __insertionAdapterOfAdConfigEntity.insert(resources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(AdConfigEntity resource) {
    // Starts at 0 and gains the number of rows the delete removed, for example 2 if two rows share
    // the entity's resource_id.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfAdConfigEntity.handle(resource);
      __db.setTransactionSuccessful();
      // The count is returned from inside try; the finally block still ends the transaction first,
      // so the delete is committed before the caller gets the number.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(List<AdConfigEntity> resources) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and sums the rows removed; a list of three
      // entities, two matching one row each and one matching none, returns 2.
      _total +=__deletionAdapterOfAdConfigEntity.handleMultiple(resources);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(AdConfigEntity resource) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0, and inserts nothing, when no row has the entity's resource_id.
      _total +=__updateAdapterOfAdConfigEntity.handle(resource);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<AdConfigEntity> resources) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed for each entity of the list, all within one transaction.
      _total +=__updateAdapterOfAdConfigEntity.handleMultiple(resources);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLinkInfo(int linkType, String linkUrl, String miniId, long startTime,
      long endTime, String rId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller holds it;
    // every path must reach release in finally so it can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLinkInfo.acquire();
    // Placeholder order follows the SQL: link_type, link_url, mini_id, start_time, end_time, then
    // resource_id in the WHERE clause.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, linkType);
    _argIndex = 2;
    if (linkUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, linkUrl);
    }
    _argIndex = 3;
    if (miniId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, miniId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, startTime);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 6;
    if (rId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rId);
    }
    // Binding happens before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // Number of rows changed: 0 if no row has rId, including when rId is null, since resource_id
      // = NULL is never true.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is no longer in use when it goes
      // back for reuse.
      __preparedStmtOfUpdateLinkInfo.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Count of rows removed; 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateLocalPath(String localPath, String rId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPath.acquire();
    int _argIndex = 1;
    // A null path is stored as NULL, which clears the stored path for that resource.
    if (localPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPath);
    }
    _argIndex = 2;
    if (rId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalPath.release(_stmt);
    }
  }

  @Override
  public List<AdConfigEntity> queryAll() {
    final String _sql = "SELECT * FROM tb_ad_config_resource";
    // Pooled query with no arguments; release in finally returns it to the pool, so it must not be
    // used after this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the live cursor without copying it first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the mapping does not
      // depend on the column order of SELECT *; a missing column throws here before any row is
      // read.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "group_code");
      final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_id");
      final int _cursorIndexOfFrameName = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_name");
      final int _cursorIndexOfFrameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_index");
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfMiniAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "mini_id");
      final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
      final int _cursorIndexOfDepId = CursorUtil.getColumnIndexOrThrow(_cursor, "dep_id");
      final int _cursorIndexOfDepName = CursorUtil.getColumnIndexOrThrow(_cursor, "dep_name");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<AdConfigEntity> _result = new ArrayList<AdConfigEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdConfigEntity _item;
        _item = new AdConfigEntity();
        // Integer columns are read without a null check; a NULL stored there comes back from the
        // cursor as 0.
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        // Each String column is checked with isNull first so a NULL keeps the entity field null.
        final String _tmpGroupCode;
        if (_cursor.isNull(_cursorIndexOfGroupCode)) {
          _tmpGroupCode = null;
        } else {
          _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        }
        _item.setGroupCode(_tmpGroupCode);
        _item.setFrameId(_cursor.getLong(_cursorIndexOfFrameId));
        final String _tmpFrameName;
        if (_cursor.isNull(_cursorIndexOfFrameName)) {
          _tmpFrameName = null;
        } else {
          _tmpFrameName = _cursor.getString(_cursorIndexOfFrameName);
        }
        _item.setFrameName(_tmpFrameName);
        _item.setFrameIndex(_cursor.getInt(_cursorIndexOfFrameIndex));
        final String _tmpRId;
        if (_cursor.isNull(_cursorIndexOfRId)) {
          _tmpRId = null;
        } else {
          _tmpRId = _cursor.getString(_cursorIndexOfRId);
        }
        _item.setRId(_tmpRId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        _item.setLinkType(_cursor.getInt(_cursorIndexOfLinkType));
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        _item.setLinkUrl(_tmpLinkUrl);
        final String _tmpMiniAppId;
        if (_cursor.isNull(_cursorIndexOfMiniAppId)) {
          _tmpMiniAppId = null;
        } else {
          _tmpMiniAppId = _cursor.getString(_cursorIndexOfMiniAppId);
        }
        _item.setMiniAppId(_tmpMiniAppId);
        final String _tmpFileMd5;
        if (_cursor.isNull(_cursorIndexOfFileMd5)) {
          _tmpFileMd5 = null;
        } else {
          _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
        }
        _item.setFileMd5(_tmpFileMd5);
        _item.setDepId(_cursor.getLong(_cursorIndexOfDepId));
        final String _tmpDepName;
        if (_cursor.isNull(_cursorIndexOfDepName)) {
          _tmpDepName = null;
        } else {
          _tmpDepName = _cursor.getString(_cursorIndexOfDepName);
        }
        _item.setDepName(_tmpDepName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdConfigEntity> queryPlayableResources(String groupCode, int frameIndex, long time) {
    // A row qualifies when it matches both group_code and frame_index, has a local_path, and time
    // lies within its window; BETWEEN is inclusive, so with start_time 100 and end_time 200 a time
    // of 100, 150 or 200 matches and 201 does not. A null groupCode binds NULL and matches no row.
    final String _sql = "SELECT * FROM tb_ad_config_resource WHERE group_code = ? AND frame_index = ? AND local_path IS NOT NULL AND ? BETWEEN start_time AND end_time";
    // Three arguments, bound by index in the order the placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, frameIndex);
    _argIndex = 3;
    // time is compared directly against the stored start_time and end_time, so it must use the
    // same unit they were stored in.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "group_code");
      final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_id");
      final int _cursorIndexOfFrameName = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_name");
      final int _cursorIndexOfFrameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_index");
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfMiniAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "mini_id");
      final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
      final int _cursorIndexOfDepId = CursorUtil.getColumnIndexOrThrow(_cursor, "dep_id");
      final int _cursorIndexOfDepName = CursorUtil.getColumnIndexOrThrow(_cursor, "dep_name");
      final List<AdConfigEntity> _result = new ArrayList<AdConfigEntity>(_cursor.getCount());
      // Each row is mapped exactly as in queryAll.
      while (_cursor.moveToNext()) {
        final AdConfigEntity _item;
        _item = new AdConfigEntity();
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        final String _tmpGroupCode;
        if (_cursor.isNull(_cursorIndexOfGroupCode)) {
          _tmpGroupCode = null;
        } else {
          _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        }
        _item.setGroupCode(_tmpGroupCode);
        _item.setFrameId(_cursor.getLong(_cursorIndexOfFrameId));
        final String _tmpFrameName;
        if (_cursor.isNull(_cursorIndexOfFrameName)) {
          _tmpFrameName = null;
        } else {
          _tmpFrameName = _cursor.getString(_cursorIndexOfFrameName);
        }
        _item.setFrameName(_tmpFrameName);
        _item.setFrameIndex(_cursor.getInt(_cursorIndexOfFrameIndex));
        final String _tmpRId;
        if (_cursor.isNull(_cursorIndexOfRId)) {
          _tmpRId = null;
        } else {
          _tmpRId = _cursor.getString(_cursorIndexOfRId);
        }
        _item.setRId(_tmpRId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        // The WHERE clause excludes NULL local_path, so each entity returned here carries a
        // non-null path.
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        _item.setLinkType(_cursor.getInt(_cursorIndexOfLinkType));
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        _item.setLinkUrl(_tmpLinkUrl);
        final String _tmpMiniAppId;
        if (_cursor.isNull(_cursorIndexOfMiniAppId)) {
          _tmpMiniAppId = null;
        } else {
          _tmpMiniAppId = _cursor.getString(_cursorIndexOfMiniAppId);
        }
        _item.setMiniAppId(_tmpMiniAppId);
        final String _tmpFileMd5;
        if (_cursor.isNull(_cursorIndexOfFileMd5)) {
          _tmpFileMd5 = null;
        } else {
          _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
        }
        _item.setFileMd5(_tmpFileMd5);
        _item.setDepId(_cursor.getLong(_cursorIndexOfDepId));
        final String _tmpDepName;
        if (_cursor.isNull(_cursorIndexOfDepName)) {
          _tmpDepName = null;
        } else {
          _tmpDepName = _cursor.getString(_cursorIndexOfDepName);
        }
        _item.setDepName(_tmpDepName);
        _result.add(_item);
      }
      // Empty list, not null, when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
