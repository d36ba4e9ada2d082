/*
 * Generic Room DAO contract that BaseRoomRepository drives; single and list variants share names
 * and differ only by parameter type.
 */
package com.ralsadex.libad.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.ralsadex.libad.model.BaseRoomEntity;

import java.util.List;

@Dao
public interface RoomDao<Entity extends BaseRoomEntity> {

    /**
     * REPLACE removes a row with the same primary key before inserting, so re-inserting an entity
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Entity entity);

    @Delete
    int delete(Entity entity);

    @Update
    int update(Entity entity);

    int deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Entity> list);

    @Delete
    int delete(List<Entity> list);

    @Update
    int update(List<Entity> list);

    /**
     * 查询所有数据
     * @return 返回所有数据
     */
    List<Entity> queryAll();
}
