package calbemex;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralsadex.bmdb.calbemex.entities.CalbeMexHistory;

import java.util.List;

/**
 * 搜索门店记录数据库操作类
 */
@Dao
public interface CalbeMexDao {

    /**
     * 保存历史纪录
     *
     * @param searchHistories 缓存数据库历史纪录表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CalbeMexHistory... searchHistories);

    /**
     * 查询最新的历史纪录
     *
     * @return 最新的纪录
     */
    @Query("SELECT * FROM TB_NEAR_STORES_HISTORY order by time desc limit 1")
    List<CalbeMexHistory> queryLatest();

    /**
     * 查询最新的4条缓存搜索记录
     *
     * @return 最新的4条搜索记录
     */
    @Query("SELECT * FROM TB_NEAR_STORES_HISTORY order by time desc limit 4")
    List<CalbeMexHistory> queryAll();
}
