/*
 * Room lookup of a single group-info row by its group code.
 */
package com.ralsadex.libad.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralsadex.libad.model.AdGroupInfoEntity;

@Dao
public interface AdGroupInfoDao extends RoomDao<AdGroupInfoEntity> {
    /**
     * When several rows share the code, the one with the lowest frame_index is returned.
     */
    @Query("SELECT * FROM tb_ad_group_info WHERE group_code = :groupCode ORDER BY frame_index")
    AdGroupInfoEntity findByGroupCode(String groupCode);
}
