/*
 * Room data access interface for TB_FAMILY_INFO, with a bulk insert that replaces rows on
 * conflict, a full read, and a delete of every row.
 */
package app.appinfo.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;

import java.util.List;

@Dao
public interface FamilyInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FamilySimpleInfo> familyInfos);

    @Query("SELECT * FROM TB_FAMILY_INFO")
    List<FamilySimpleInfo> getAll();

    @Query("DELETE FROM TB_FAMILY_INFO")
    void deleteAll();
}
