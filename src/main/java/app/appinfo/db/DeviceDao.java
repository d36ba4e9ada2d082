/*
 * Room data access interface for TB_DEVICE. It offers single and bulk inserts that replace rows on
 * conflict, a full read as a list or as LiveData that Room refreshes on table changes, a lookup by
 * location, and deletes of one row or every row.
 */
package app.appinfo.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralsadex.bmdb.iot.entities.Device;

import java.util.List;

@Dao
public interface DeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceDevice(Device device);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Device> devices);

    @Query("SELECT * FROM TB_DEVICE")
    List<Device> getAll();

    @Query("DELETE FROM TB_DEVICE")
    void deleteAll();

    @Query("SELECT * FROM TB_DEVICE")
    LiveData<List<Device>> observeAll();

    /**
     * Matches locationId exactly, including letter case.
     */
    @Query("SELECT * FROM TB_DEVICE  WHERE loaction_id = :locationId")
    List<Device> findByLocationId(String locationId);

    @Delete
    void delete(Device device);
}
