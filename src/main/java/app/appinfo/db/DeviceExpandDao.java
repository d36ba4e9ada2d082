/*
 * Room contract for the TB_DEV_EXPAND table: upsert a batch, find rows by a LIKE pattern on
 * deviceId, or fetch the rows for a set of device ids.
 */
package app.appinfo.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;

import java.util.List;

/**
 * 设备扩展信息 DAO
 *
 */
@Dao
public interface DeviceExpandDao {
    /**
     * 插入设备扩展信息
     *
     * @param items deviceExpand
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<DevExpandInfoBean> items);


    /**
     * 根据did模糊查询
     */
    @Query("SELECT * FROM TB_DEV_EXPAND WHERE deviceId LIKE :deviceId")
    List<DevExpandInfoBean> findByDeviceIdLike(String deviceId);


    /**
     * Each list element becomes one bound placeholder. Repeated ids still return each matching row
     * once, and a null id matches nothing.
     */
    @Query("SELECT * FROM TB_DEV_EXPAND WHERE deviceId IN (:deviceIds)")
    List<DevExpandInfoBean> findByDeviceIds(List<String> deviceIds);
}
