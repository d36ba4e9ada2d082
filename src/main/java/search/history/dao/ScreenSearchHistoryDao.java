/*
 * Room DAO for screen search history: insert rows, delete them all, or read the newest twenty by
 * time.
 */
package search.history.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralsadex.bmdb.multiscreen.entities.ScreenSearchHistory;

import java.util.List;

@Dao
public interface ScreenSearchHistoryDao {

    /**
     * Rows that conflict with existing ones overwrite them instead of failing.
     */
    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    public void insert(ScreenSearchHistory... historys);


    @Query("DELETE from TB_SCREEN_SEARCH_HISTORY")
    public void clearAll();

    /**
     * Older rows stay stored; they are just not returned.
     */
    @Query("SELECT * FROM TB_SCREEN_SEARCH_HISTORY order by time desc limit 20")
    public List<ScreenSearchHistory> queryAll();

}
