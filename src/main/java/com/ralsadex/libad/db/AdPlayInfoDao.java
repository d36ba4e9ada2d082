/*
 * Declares the play-history queries that go beyond the shared RoomDao operations: two counts over
 * a play_time window and one cleanup delete.
 */
package com.ralsadex.libad.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralsadex.libad.model.AdPlayInfoEntity;

@Dao
public interface AdPlayInfoDao extends RoomDao<AdPlayInfoEntity> {

    @Query("SELECT COUNT(*) FROM tb_ad_play_info WHERE group_code = :gCode AND account_id = :uId AND play_time BETWEEN :startTime AND :endTime")
    int countByGroupAndAccount(String gCode, String uId, long startTime, long endTime);

    @Query("SELECT COUNT(*) FROM tb_ad_play_info WHERE group_code = :gCode AND play_time BETWEEN :startTime AND :endTime")
    int countByGroupInRange(String gCode, long startTime, long endTime);

    /**
     * Only rows strictly older than the cutoff are removed; returns how many were removed.
     */
    @Query("DELETE FROM tb_ad_play_info WHERE play_time < :time")
    int deleteBefore(long time);
}
