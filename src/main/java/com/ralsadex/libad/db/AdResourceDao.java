/*
 * Room queries on the ad resource table: one read that keeps only rows holding a local path, and
 * two updates that each return the number of rows changed.
 */
package com.ralsadex.libad.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralsadex.libad.model.AdResourceEntity;

import java.util.List;

@Dao
public interface AdResourceDao extends RoomDao<AdResourceEntity> {
    /**
     * Rows whose local_path is NULL are excluded.
     */
    @Query("SELECT * FROM tb_ad_default_resource WHERE group_code = :groupCode AND frame_index = :frameIndex AND local_path IS NOT NULL")
    List<AdResourceEntity> queryCachedByGroupAndFrame(String groupCode, int frameIndex);

    /**
     * The match is on img_url, so every row sharing that image URL receives the same local path.
     */
    @Query("UPDATE tb_ad_default_resource SET local_path = :localPath WHERE img_url = :imgUrl")
    int updateLocalPath(String localPath, String imgUrl);

    @Query("UPDATE tb_ad_default_resource SET link_type = :linkType, link_url = :linkUrl, mini_id = :miniId WHERE resource_id = :rId")
    int updateLinkInfo(int linkType, String linkUrl, String miniId, String rId);
}
