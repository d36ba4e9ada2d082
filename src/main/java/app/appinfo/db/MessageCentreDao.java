/*
 * Room data access interface for TB_MESSAGE_CENTER. It offers upserts of one message or a list,
 * deletion of one message, and a lookup by user id.
 */
package app.appinfo.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralsadex.bmdb.iot.entities.MessageCentreBean;

import java.util.List;

@Dao
public interface MessageCentreDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MessageCentreBean> beans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceMessage(MessageCentreBean beans);

    @Delete
    void deleteMessage(MessageCentreBean beans);


    /**
     * LIKE treats the argument as a pattern, so % and _ in userId act as wildcards, and SQLite's
     * LIKE ignores ASCII letter case by default.
     */
    @Query("SELECT * FROM TB_MESSAGE_CENTER where userId like :userId")
    List<MessageCentreBean> query(String userId);
}
