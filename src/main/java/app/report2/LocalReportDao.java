/*
 * Declares the account- and time-keyed Room operations on table_local_report, which
 * LocalReportDaoImpl implements.
 */
package app.report2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralsadex.bmdb.blelog.table.LocalReportEntity;

import java.util.List;

/**
 * 本地上报记录 DAO
 */
@Dao
public interface LocalReportDao {

	/**
	 * 根据账号查询本地上报记录
	 */
	@Query("SELECT * FROM table_local_report WHERE accountId = :accountId")
	List<LocalReportEntity> findByAccountId( String accountId );

	/**
	 * With REPLACE, a row whose key clashes with an existing row overwrites it, and the returned
	 * long is the row id of the written row.
	 */
	@Insert( onConflict = OnConflictStrategy.REPLACE )
	long insert( LocalReportEntity local );

	/**
	 * 删除指定时间、账号对应的记录
	 *
	 * @return 删除的行数
	 */
	@Query( "DELETE from table_local_report WHERE time = :time AND accountId = :accountId" )
	int deleteByTimeAndAccount( long time, String accountId );

	/**
	 * 根据时间、账号查询一条记录
	 */
	@Query( "SELECT * FROM table_local_report WHERE time = :createTime AND accountId = :accountId" )
	LocalReportEntity findByTimeAndAccount( String createTime, String accountId );
}
