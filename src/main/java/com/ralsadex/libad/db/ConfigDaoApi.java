/*
 * Declares the Room queries on tb_ad_config_resource: one read of playable rows and two partial
 * updates keyed by resource_id. BETWEEN includes both ends, so with start_time 100 and end_time
 * 200 a currentTime of 100 or 200 matches but 201 does not. Rows whose local_path is still NULL,
 * for example before updateLocalPath has set it, are never returned.
 */
package com.ralsadex.libad.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralsadex.libad.model.AdConfigEntity;

import java.util.List;

@Dao
public interface ConfigDaoApi extends RoomDao<AdConfigEntity> {

    // 根据开始和截止时间返回可用的广告资源
    @Query("SELECT * FROM tb_ad_config_resource WHERE "
            + "group_code = :groupCode AND "
            + "frame_index = :frameIndex AND "
            + "local_path IS NOT NULL AND "
            + ":currentTime BETWEEN start_time AND end_time")
    List<AdConfigEntity> queryPlayableResources(String groupCode, int frameIndex, long currentTime);

    /**
     * Overwrites the link fields and the time window together and returns the number of rows
     * changed: 1 when the resource_id exists, 0 otherwise, since resource_id is the primary key.
     */
    @Query("UPDATE tb_ad_config_resource SET link_type = :linkType, link_url = :linkUrl,"
            + " mini_id = :miniId, start_time = :startTime, end_time = :endTime"
            + " WHERE resource_id = :rId")
    int updateLinkInfo(int linkType, String linkUrl, String miniId, long startTime,
                       long endTime, String rId);

    /**
     * Setting localPath to null makes the row ineligible for queryPlayableResources again; the
     * return value is the number of rows changed.
     */
    @Query("UPDATE tb_ad_config_resource SET local_path = :localPath WHERE resource_id = :rId")
    int updateLocalPath(String localPath, String rId);
}
