/*
 * Keeps a per-account browsing history of ReviewAllEntity rows in a Room database and reads it
 * back. The constructor ties insert, delete and update adapters and two reusable delete statements
 * to one RoomDatabase. Every write method first runs Room's suspending-transaction check, opens a
 * transaction, runs its statement, marks it successful and ends it in a finally block, so a thrown
 * error rolls the write back. Every read binds its arguments, queries through DBUtil, copies each
 * cursor row into a new entity by column name, and closes the cursor and releases the pooled query
 * in a finally block. Deletes and updates of whole entities find their row by the accountId and
 * productId pair.
 */
package com.ralsadex.bmdiscover.db.table;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewAllBrowsingHistoryApi_Impl implements ReviewAllBrowsingHistoryApi {
  // Database that every adapter, shared statement, query and transaction in this class runs
  // against.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. It serves both the single and list insert
  // methods.
  private final EntityInsertionAdapter<ReviewAllEntity> __insertionAdapterOfReviewAllEntity;

  // Deletes the row whose accountId and productId match the entity. It serves both the single and
  // list delete methods.
  private final EntityDeletionOrUpdateAdapter<ReviewAllEntity> __deletionAdapterOfReviewAllEntity;

  // Rewrites every column of the row found by the entity's accountId and productId. It serves both
  // the single and list update methods.
  private final EntityDeletionOrUpdateAdapter<ReviewAllEntity> __updateAdapterOfReviewAllEntity;

  // Reusable statement that empties the table. Each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes by product and account. Its two placeholders are bound on each
  // call before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductId;

  // Each adapter and shared statement gets its SQL through createQuery and its values through
  // bind. Placeholder positions in each SQL string must match the indices bound for that string,
  // so changing the column list in one place means changing it in the other.
  public ReviewAllBrowsingHistoryApi_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReviewAllEntity = new EntityInsertionAdapter<ReviewAllEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row conflicting on a unique key is removed and the new row
        // written, so inserting the same entity twice overwrites it instead of throwing. The
        // listed column order sets placeholder positions 1 to 19 used in bind below.
        return "INSERT OR REPLACE INTO `table_review_all_browsing_history` (`accountId`,`accessTime`,`productId`,`backgroundImg`,`categoryId`,`categoryName`,`commentNum`,`createTime`,`deleteFlag`,`entranceFlag`,`homeCardImg`,`labels`,`miniProgramBuyLink`,`onlineStatus`,`productName`,`productPosition`,`productScore`,`updateTime`,`updator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewAllEntity value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        // accessTime is a primitive long, so it is always bound as a number. queryAll and
        // queryByPage sort on it.
        stmt.bindLong(2, value.getAccessTime());
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getBackgroundImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImg());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
        // commentNum and the flag and status fields are ints widened to long for bindLong.
        stmt.bindLong(7, value.getCommentNum());
        stmt.bindLong(8, value.getCreateTime());
        stmt.bindLong(9, value.getDeleteFlag());
        stmt.bindLong(10, value.getEntranceFlag());
        if (value.getHomeCardImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHomeCardImg());
        }
        if (value.getLabels() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLabels());
        }
        if (value.getMiniProgramBuyLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMiniProgramBuyLink());
        }
        stmt.bindLong(14, value.getOnlineStatus());
        if (value.getProductName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductName());
        }
        stmt.bindLong(16, value.getProductPosition());
        if (value.getProductScore() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProductScore());
        }
        stmt.bindLong(18, value.getUpdateTime());
        if (value.getUpdator() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdator());
        }
      }
    };
    this.__deletionAdapterOfReviewAllEntity = new EntityDeletionOrUpdateAdapter<ReviewAllEntity>(__db) {
      @Override
      public String createQuery() {
        // In SQL a comparison with NULL is never true. An entity whose accountId or productId is
        // null therefore deletes no row, and handle returns 0.
        return "DELETE FROM `table_review_all_browsing_history` WHERE `accountId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewAllEntity value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
      }
    };
    this.__updateAdapterOfReviewAllEntity = new EntityDeletionOrUpdateAdapter<ReviewAllEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 19 set the new values and positions 20 and 21 find the row. OR ABORT
        // makes a constraint violation throw and undo this statement instead of replacing another
        // row.
        return "UPDATE OR ABORT `table_review_all_browsing_history` SET `accountId` = ?,`accessTime` = ?,`productId` = ?,`backgroundImg` = ?,`categoryId` = ?,`categoryName` = ?,`commentNum` = ?,`createTime` = ?,`deleteFlag` = ?,`entranceFlag` = ?,`homeCardImg` = ?,`labels` = ?,`miniProgramBuyLink` = ?,`onlineStatus` = ?,`productName` = ?,`productPosition` = ?,`productScore` = ?,`updateTime` = ?,`updator` = ? WHERE `accountId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewAllEntity value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        stmt.bindLong(2, value.getAccessTime());
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getBackgroundImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImg());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
        stmt.bindLong(7, value.getCommentNum());
        stmt.bindLong(8, value.getCreateTime());
        stmt.bindLong(9, value.getDeleteFlag());
        stmt.bindLong(10, value.getEntranceFlag());
        if (value.getHomeCardImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHomeCardImg());
        }
        if (value.getLabels() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLabels());
        }
        if (value.getMiniProgramBuyLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMiniProgramBuyLink());
        }
        stmt.bindLong(14, value.getOnlineStatus());
        if (value.getProductName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductName());
        }
        stmt.bindLong(16, value.getProductPosition());
        if (value.getProductScore() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProductScore());
        }
        stmt.bindLong(18, value.getUpdateTime());
        if (value.getUpdator() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpdator());
        }
        // The WHERE values come from the same entity as the SET values. If the entity's accountId
        // or productId differs from the stored row, that row is not found. For example, an entity
        // with productId "B" updates nothing when only "A" is stored, and the update returns 0.
        if (value.getAccountId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccountId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE from table_review_all_browsing_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // productId comes first and accountId second here, which is the opposite of the adapters
        // above. deleteByProductId binds in this order.
        final String _query = "DELETE from table_review_all_browsing_history WHERE productId = ? AND accountId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReviewAllEntity reviewAllEntity) {
    // Room's check that this blocking call is not made from a suspending transaction's context; it
    // throws before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReviewAllEntity.insert(reviewAllEntity);
      // Only a transaction marked successful before endTransaction is committed. If the insert
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ReviewAllEntity reviewAllEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity into the delete statement, runs it and reports the affected row
      // count. The count is added to a total that starts at 0.
      _total +=__deletionAdapterOfReviewAllEntity.handle(reviewAllEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ReviewAllEntity reviewAllEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfReviewAllEntity.handle(reviewAllEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement if it is free, or a new one if it is in use
    // on another call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after the transaction ends, so the statement is never handed to another
      // caller while this call still uses it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteByProductId(final String productId, final String accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductId.acquire();
    // Index 1 is productId and index 2 is accountId, following the placeholder order of the shared
    // statement's SQL.
    int _argIndex = 1;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    int _result = 0;
    __db.beginTransaction();
    try {
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProductId.release(_stmt);
    }
  }

  @Override
  public int deletePreN(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      // moveToFirst is false on an empty result, which leaves the default 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM table_review_all_browsing_history";
    // Takes a pooled query object for SQL with zero arguments. It must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      int _result = 0;
      // COUNT(*) always returns exactly one row, so the 0 default covers only a cursor that has no
      // rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReviewAllEntity> queryAll() {
    final String _sql = "SELECT * FROM table_review_all_browsing_history ORDER BY accessTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the order of columns in SELECT * does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImg");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "commentNum");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfEntranceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "entranceFlag");
      final int _cursorIndexOfHomeCardImg = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCardImg");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfMiniProgramBuyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "miniProgramBuyLink");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "productPosition");
      final int _cursorIndexOfProductScore = CursorUtil.getColumnIndexOrThrow(_cursor, "productScore");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdator = CursorUtil.getColumnIndexOrThrow(_cursor, "updator");
      // The list is sized to the cursor's row count, so adding rows does not make it grow.
      final List<ReviewAllEntity> _result = new ArrayList<ReviewAllEntity>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while (_cursor.moveToNext()) {
        final ReviewAllEntity _item;
        // Each row gets its own entity, filled through setters.
        _item = new ReviewAllEntity();
        final String _tmpAccountId;
        // String columns are checked with isNull so that a NULL stays null in the entity. Numeric
        // columns are read without that check.
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        _item.setAccountId(_tmpAccountId);
        final long _tmpAccessTime;
        _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
        _item.setAccessTime(_tmpAccessTime);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpBackgroundImg;
        if (_cursor.isNull(_cursorIndexOfBackgroundImg)) {
          _tmpBackgroundImg = null;
        } else {
          _tmpBackgroundImg = _cursor.getString(_cursorIndexOfBackgroundImg);
        }
        _item.setBackgroundImg(_tmpBackgroundImg);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpCommentNum;
        _tmpCommentNum = _cursor.getInt(_cursorIndexOfCommentNum);
        _item.setCommentNum(_tmpCommentNum);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpDeleteFlag;
        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
        _item.setDeleteFlag(_tmpDeleteFlag);
        final int _tmpEntranceFlag;
        _tmpEntranceFlag = _cursor.getInt(_cursorIndexOfEntranceFlag);
        _item.setEntranceFlag(_tmpEntranceFlag);
        final String _tmpHomeCardImg;
        if (_cursor.isNull(_cursorIndexOfHomeCardImg)) {
          _tmpHomeCardImg = null;
        } else {
          _tmpHomeCardImg = _cursor.getString(_cursorIndexOfHomeCardImg);
        }
        _item.setHomeCardImg(_tmpHomeCardImg);
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        _item.setLabels(_tmpLabels);
        final String _tmpMiniProgramBuyLink;
        if (_cursor.isNull(_cursorIndexOfMiniProgramBuyLink)) {
          _tmpMiniProgramBuyLink = null;
        } else {
          _tmpMiniProgramBuyLink = _cursor.getString(_cursorIndexOfMiniProgramBuyLink);
        }
        _item.setMiniProgramBuyLink(_tmpMiniProgramBuyLink);
        final int _tmpOnlineStatus;
        _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        _item.setOnlineStatus(_tmpOnlineStatus);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final int _tmpProductPosition;
        _tmpProductPosition = _cursor.getInt(_cursorIndexOfProductPosition);
        _item.setProductPosition(_tmpProductPosition);
        final String _tmpProductScore;
        if (_cursor.isNull(_cursorIndexOfProductScore)) {
          _tmpProductScore = null;
        } else {
          _tmpProductScore = _cursor.getString(_cursorIndexOfProductScore);
        }
        _item.setProductScore(_tmpProductScore);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpUpdator;
        if (_cursor.isNull(_cursorIndexOfUpdator)) {
          _tmpUpdator = null;
        } else {
          _tmpUpdator = _cursor.getString(_cursorIndexOfUpdator);
        }
        _item.setUpdator(_tmpUpdator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReviewAllEntity> queryByPage(final String accountId, final int offset,
      final int pageSize) {
    final String _sql = "SELECT * FROM table_review_all_browsing_history WHERE accountId = ? ORDER BY accessTime DESC limit ?,?";
    // The argument count 3 must match the three placeholders: the account, then the offset, then
    // the page size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    // offset and pageSize are ints widened to long for the LIMIT placeholders.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup and row mapping as queryAll. Only the WHERE and LIMIT clauses
      // differ.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImg");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "commentNum");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfEntranceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "entranceFlag");
      final int _cursorIndexOfHomeCardImg = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCardImg");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfMiniProgramBuyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "miniProgramBuyLink");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "productPosition");
      final int _cursorIndexOfProductScore = CursorUtil.getColumnIndexOrThrow(_cursor, "productScore");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdator = CursorUtil.getColumnIndexOrThrow(_cursor, "updator");
      final List<ReviewAllEntity> _result = new ArrayList<ReviewAllEntity>(_cursor.getCount());
      // Each row that the account filter and LIMIT allow becomes one new entity, in the query's
      // newest-first order.
      while (_cursor.moveToNext()) {
        final ReviewAllEntity _item;
        _item = new ReviewAllEntity();
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        _item.setAccountId(_tmpAccountId);
        final long _tmpAccessTime;
        _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
        _item.setAccessTime(_tmpAccessTime);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpBackgroundImg;
        if (_cursor.isNull(_cursorIndexOfBackgroundImg)) {
          _tmpBackgroundImg = null;
        } else {
          _tmpBackgroundImg = _cursor.getString(_cursorIndexOfBackgroundImg);
        }
        _item.setBackgroundImg(_tmpBackgroundImg);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpCommentNum;
        _tmpCommentNum = _cursor.getInt(_cursorIndexOfCommentNum);
        _item.setCommentNum(_tmpCommentNum);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpDeleteFlag;
        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
        _item.setDeleteFlag(_tmpDeleteFlag);
        final int _tmpEntranceFlag;
        _tmpEntranceFlag = _cursor.getInt(_cursorIndexOfEntranceFlag);
        _item.setEntranceFlag(_tmpEntranceFlag);
        final String _tmpHomeCardImg;
        if (_cursor.isNull(_cursorIndexOfHomeCardImg)) {
          _tmpHomeCardImg = null;
        } else {
          _tmpHomeCardImg = _cursor.getString(_cursorIndexOfHomeCardImg);
        }
        _item.setHomeCardImg(_tmpHomeCardImg);
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        _item.setLabels(_tmpLabels);
        final String _tmpMiniProgramBuyLink;
        if (_cursor.isNull(_cursorIndexOfMiniProgramBuyLink)) {
          _tmpMiniProgramBuyLink = null;
        } else {
          _tmpMiniProgramBuyLink = _cursor.getString(_cursorIndexOfMiniProgramBuyLink);
        }
        _item.setMiniProgramBuyLink(_tmpMiniProgramBuyLink);
        final int _tmpOnlineStatus;
        _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        _item.setOnlineStatus(_tmpOnlineStatus);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final int _tmpProductPosition;
        _tmpProductPosition = _cursor.getInt(_cursorIndexOfProductPosition);
        _item.setProductPosition(_tmpProductPosition);
        final String _tmpProductScore;
        if (_cursor.isNull(_cursorIndexOfProductScore)) {
          _tmpProductScore = null;
        } else {
          _tmpProductScore = _cursor.getString(_cursorIndexOfProductScore);
        }
        _item.setProductScore(_tmpProductScore);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpUpdator;
        if (_cursor.isNull(_cursorIndexOfUpdator)) {
          _tmpUpdator = null;
        } else {
          _tmpUpdator = _cursor.getString(_cursorIndexOfUpdator);
        }
        _item.setUpdator(_tmpUpdator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<ReviewAllEntity> browsingHistoryEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReviewAllEntity.insert(browsingHistoryEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<ReviewAllEntity> browsingHistoryEntities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfReviewAllEntity.handleMultiple(browsingHistoryEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ReviewAllEntity> browsingHistoryEntities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfReviewAllEntity.handleMultiple(browsingHistoryEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column in this table maps directly to a String, long or
  // int and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
