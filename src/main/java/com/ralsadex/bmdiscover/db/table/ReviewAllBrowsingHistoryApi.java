/*
 * A Room DAO over the browsing-history table. Every delete and count spans all accounts except
 * deleteByProductId, and reads return the newest accessTime first.
 */
package com.ralsadex.bmdiscover.db.table;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ralsadex.libad.db.RoomDao;

import java.util.List;

/**
 * 产品浏览记录表的 Dao，实现为 ReviewAllBrowsingHistoryApi_Impl
 */
@Dao
public interface ReviewAllBrowsingHistoryApi extends RoomDao<ReviewAllEntity> {

    @Override
    @Query("DELETE from table_review_all_browsing_history")
    int deleteAll();

    @Query("DELETE from table_review_all_browsing_history WHERE productId = :productId AND accountId = :accountId")
    int deleteByProductId(String productId, String accountId);

    /**
     * The SQL comes entirely from the caller's SupportSQLiteQuery; Room checks nothing about it at
     * build time.
     */
    @RawQuery
    int deletePreN(SupportSQLiteQuery query);

    @Query("SELECT COUNT(*) FROM table_review_all_browsing_history")
    int getCount();

    @Override
    @Query("SELECT * FROM table_review_all_browsing_history ORDER BY accessTime DESC")
    List<ReviewAllEntity> queryAll();

    /**
     * Uses SQLite's LIMIT offset,count form. For example, offset 20 with pageSize 10 returns that
     * account's 21st to 30th most recent rows.
     */
    @Query("SELECT * FROM table_review_all_browsing_history WHERE accountId = :accountId ORDER BY accessTime DESC limit :offset,:pageSize")
    List<ReviewAllEntity> queryByPage(String accountId, int offset, int pageSize);
}
