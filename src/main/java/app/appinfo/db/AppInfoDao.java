/*
 * Room access to the TB_APPINFO table: batch or single upserts, and reads by product key, by
 * device id or of all rows.
 */
package app.appinfo.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralsadex.bmdb.iot.entities.AppInfo;

import java.util.List;

/**
 * 设备信息 DAO
 *
 */
@Dao
public interface AppInfoDao {
    /**
     * 插入设备信息
     *
     * @param items appInfo
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppInfo> items);

    /**
     * REPLACE deletes any row that clashes on a key and then writes this one, so saving the same
     * key twice overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAppInfo(AppInfo info);

    /**
     * The argument is a LIKE pattern, so % and _ in it act as wildcards, and without them it
     * matches the whole value.
     */
    @Query("SELECT * FROM TB_APPINFO  WHERE appinfo_productkey LIKE :productKey")
    List<AppInfo> findByProductKeyLike(String productKey);

    @Query("SELECT * FROM TB_APPINFO  WHERE appinfo_deviceid LIKE :deviceId")
    List<AppInfo> findByDeviceIdLike(String deviceId);

    @Query("SELECT * FROM TB_APPINFO")
    List<AppInfo> findAll();
}
