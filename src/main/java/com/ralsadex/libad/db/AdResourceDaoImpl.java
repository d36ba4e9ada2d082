/*
 * Implements the resource DAO against a Room database. The constructor builds one insert adapter,
 * a delete adapter and an update adapter keyed on resource_id, and three shared statements, all
 * bound to the same database and reused across calls. Each write method runs inside its own
 * transaction and commits only when its statement finishes without throwing. The two reads borrow
 * a pooled query, map each cursor row into a new AdResourceEntity using the fixed 15-column order,
 * and return the list. The insert and update binders use the same positions, so both must change
 * together with the table's columns.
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

import com.ralsadex.libad.model.AdResourceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdResourceDaoImpl implements AdResourceDao {
  // This is the database every adapter and statement is tied to. Transactions opened on it wrap
  // whichever statement runs inside them.
  private final RoomDatabase __db;

  // Both insert overloads share this adapter. INSERT OR REPLACE means a row whose key conflicts
  // with an existing one replaces that row instead of failing.
  private final EntityInsertionAdapter<AdResourceEntity> __insertionAdapterOfAdResourceEntity;

  // Deletes by resource_id only; the entity's other fields play no part in the match.
  private final EntityDeletionOrUpdateAdapter<AdResourceEntity> __deletionAdapterOfAdResourceEntity;

  // Rewrites all 15 columns of the row whose resource_id equals the entity's current rId.
  private final EntityDeletionOrUpdateAdapter<AdResourceEntity> __updateAdapterOfAdResourceEntity;

  // Each shared statement is compiled from its createQuery string and handed out through
  // acquire/release, so repeated calls avoid recompiling.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLinkInfo;

  // Backs deleteAll, which empties the whole table in one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

  public AdResourceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdResourceEntity = new EntityInsertionAdapter<AdResourceEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder positions used by bind below. Position 1 is
        // group_id, 6 is resource_id, 9 is local_path and 15 is dep_name.
        return "INSERT OR REPLACE INTO `tb_ad_default_resource` (`group_id`,`group_code`,`frame_id`,`frame_name`,`frame_index`,`resource_id`,`resource_title`,`img_url`,`local_path`,`link_type`,`link_url`,`mini_id`,`file_md5`,`dep_id`,`dep_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdResourceEntity value) {
        // Numeric fields go straight to bindLong. Each String field is null-checked first so that
        // null becomes SQL NULL, because bindString rejects a null value.
        stmt.bindLong(1, value.getGroupId());
        if (value.getGroupCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupCode());
        }
        stmt.bindLong(3, value.getFrameId());
        if (value.getFrameName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrameName());
        }
        stmt.bindLong(5, value.getFrameIndex());
        if (value.getRId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImgUrl());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalPath());
        }
        stmt.bindLong(10, value.getLinkType());
        if (value.getLinkUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLinkUrl());
        }
        if (value.getMiniAppId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMiniAppId());
        }
        if (value.getFileMd5() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFileMd5());
        }
        stmt.bindLong(14, value.getDepId());
        if (value.getDepName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDepName());
        }
      }
    };
    this.__deletionAdapterOfAdResourceEntity = new EntityDeletionOrUpdateAdapter<AdResourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_ad_default_resource` WHERE `resource_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdResourceEntity value) {
        // A null rId binds NULL, and resource_id = NULL is never true in SQL. Such an entity
        // therefore deletes nothing, and handle counts 0 for it.
        if (value.getRId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRId());
        }
      }
    };
    this.__updateAdapterOfAdResourceEntity = new EntityDeletionOrUpdateAdapter<AdResourceEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation throws and undoes this statement. The
        // sixteenth placeholder is the WHERE key, taken from the same rId as column 6, so this
        // update can change every column except resource_id itself. For example, an entity with
        // rId "b" only rewrites the row already keyed "b".
        return "UPDATE OR ABORT `tb_ad_default_resource` SET `group_id` = ?,`group_code` = ?,`frame_id` = ?,`frame_name` = ?,`frame_index` = ?,`resource_id` = ?,`resource_title` = ?,`img_url` = ?,`local_path` = ?,`link_type` = ?,`link_url` = ?,`mini_id` = ?,`file_md5` = ?,`dep_id` = ?,`dep_name` = ? WHERE `resource_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdResourceEntity value) {
        stmt.bindLong(1, value.getGroupId());
        if (value.getGroupCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupCode());
        }
        stmt.bindLong(3, value.getFrameId());
        if (value.getFrameName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrameName());
        }
        stmt.bindLong(5, value.getFrameIndex());
        if (value.getRId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImgUrl());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalPath());
        }
        stmt.bindLong(10, value.getLinkType());
        if (value.getLinkUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLinkUrl());
        }
        if (value.getMiniAppId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMiniAppId());
        }
        if (value.getFileMd5() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFileMd5());
        }
        stmt.bindLong(14, value.getDepId());
        if (value.getDepName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDepName());
        }
        // The entity's rId is bound again as the match key. A null rId matches no row, so the
        // update changes nothing.
        if (value.getRId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRId());
        }
      }
    };
    this.__preparedStmtOfUpdateLinkInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions: 1 is link_type, 2 link_url, 3 mini_id, and 4 the resource_id to
        // match.
        final String _query = "UPDATE tb_ad_default_resource SET link_type = ?, link_url = ?, mini_id = ? WHERE resource_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_ad_default_resource";
        return _query;
      }
    };
    // The match is on img_url rather than resource_id, so one execution can fill local_path on
    // several rows.
    this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_ad_default_resource SET local_path = ? WHERE img_url = ?";
        return _query;
      }
    };
  }

  @Override
  public int delete(final AdResourceEntity entity) {
    // This check rejects the blocking call when it is made from inside a Room suspending
    // transaction, before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE removed. An entity with no matching row adds
      // 0.
      _total +=__deletionAdapterOfAdResourceEntity.handle(entity);
      // Success is marked only after the delete returns. If it throws, endTransaction in the
      // finally block rolls the change back and the exception propagates to the caller.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdResourceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the UPDATE once for this entity and returns the rows changed. The result is 0
      // when no row has its resource_id.
      _total +=__updateAdapterOfAdResourceEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLinkInfo(final int linkType, final String linkUrl, final String miniId,
      final String rId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if another call currently
    // holds it. The statement is bound before the transaction opens and released in finally so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLinkInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, linkType);
    _argIndex = 2;
    // Each nullable argument is bound as SQL NULL rather than passed to bindString. A null rId
    // therefore matches no row, and the method returns 0.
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
    if (rId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, for example 0 when no row has this
      // resource_id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release runs after endTransaction on both the success and the failure path, so the
      // statement is never left checked out.
      __preparedStmtOfUpdateLinkInfo.release(_stmt);
    }
  }

  @Override
  public int updateLocalPath(final String localPath, final String imgUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPath.acquire();
    int _argIndex = 1;
    // A null localPath clears the stored path. Once cleared, the row no longer appears in
    // queryCachedByGroupAndFrame, which requires local_path IS NOT NULL.
    if (localPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPath);
    }
    _argIndex = 2;
    if (imgUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imgUrl);
    }
    __db.beginTransaction();
    try {
      // The count covers every row whose img_url equals imgUrl. If three resources share one image
      // URL, one call sets all three paths and returns 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalPath.release(_stmt);
    }
  }

  @Override
  public void insert(final List<AdResourceEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is written with INSERT OR REPLACE inside this one transaction, so a failure on
      // any entity rolls back the whole batch. An empty list writes nothing.
      __insertionAdapterOfAdResourceEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AdResourceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like the list overload but for a single entity. Nothing is returned, so the caller
      // cannot tell a fresh insert from a replacement.
      __insertionAdapterOfAdResourceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<AdResourceEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the DELETE once per entity and sums the rows removed. All of the
      // deletions commit or roll back together.
      _total +=__deletionAdapterOfAdResourceEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<AdResourceEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Rows changed are summed across all entities. An entity whose rId matches nothing adds 0
      // without stopping the batch. A constraint violation, however, aborts and rolls back every
      // update in the list.
      _total +=__updateAdapterOfAdResourceEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, which is 0 for an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AdResourceEntity> queryAll() {
    final String _sql = "SELECT * FROM tb_ad_default_resource";
    // Borrows a pooled query that takes zero bound arguments. It must go back to the pool in
    // finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of letting the loop read the wrong field.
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
      // The list is sized from the row count so it does not grow while filling. An empty table
      // yields an empty list, never null.
      final List<AdResourceEntity> _result = new ArrayList<AdResourceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdResourceEntity _item;
        _item = new AdResourceEntity();
        // Numeric columns are read directly. Each String column is checked with isNull first, so a
        // stored NULL reaches the entity as null.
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
      // The cursor is closed before the query returns to its pool, and both steps also run when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdResourceEntity> queryCachedByGroupAndFrame(final String groupCode,
      final int frameIndex) {
    // The local_path IS NOT NULL condition keeps only resources that have a stored local path. A
    // row with the right group and frame but no path is skipped.
    final String _sql = "SELECT * FROM tb_ad_default_resource WHERE group_code = ? AND frame_index = ? AND local_path IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null groupCode binds NULL, and group_code = NULL matches nothing, so the call returns an
    // empty list.
    if (groupCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupCode);
    }
    _argIndex = 2;
    // For example, with group "g1" and frameIndex 2, only rows whose group_code is "g1" and whose
    // frame_index is 2 come back, and only if they have a path.
    _statement.bindLong(_argIndex, frameIndex);
    __db.assertNotSuspendingTransaction();
    // The cursor handling and the field-by-field mapping below follow queryAll, so a change to the
    // columns must be made in both readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<AdResourceEntity> _result = new ArrayList<AdResourceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdResourceEntity _item;
        _item = new AdResourceEntity();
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
      // When nothing matches, the result is an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the shared immutable empty list from Collections. Any attempt to add to it throws
  // UnsupportedOperationException.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
