/*
 * Stores and reads locally saved report records through the DAO of the shared log database,
 * wrapping each call in an RxJava Observable so the database work runs only when it is subscribed
 * to. Reads and deletes first look up the signed-in user's id and limit the query to that account.
 */
package app.report2

import auth.AuthProvider
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdb.blelog.BleLogDatabase
import com.ralsadex.bmdb.blelog.BleLogDatabaseHolder
import com.ralsadex.bmdb.blelog.table.LocalReportEntity
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import io.reactivex.Observable
import java.util.concurrent.Callable

object ReportRepository {

    /**
     * The holder may return no database, so every caller reaches the DAO through safe calls.
     */
    private fun getDatabase(): BleLogDatabase? {
        return BleLogDatabaseHolder.getDatabase()
    }

    fun getLocalReportApi(): LocalReportDao? {
        val db = getDatabase()
        return db?.getLocalReportApi()
    }

    /**
     * 保存上报数据到本地
     */
    fun saveReport(entity: LocalReportEntity?): Observable<Boolean> {
        // Emits true only when insert returns a positive row id; with no DAO the result counts as
        // 0L, so it emits false.
        return Observable.fromCallable { (getLocalReportApi()?.insert(entity) ?: 0L) > 0L }
    }

    /**
     * 获取当前账号的上报数据
     */
    fun getAllReports(): Observable<List<LocalReportEntity>> {
        return Observable.fromCallable(object : Callable<List<LocalReportEntity>> {
            override fun call(): List<LocalReportEntity>? {
                // The user id is looked up on every call, so the records returned belong to
                // whoever is signed in at subscription time.
                val accountId = CommonApiProvider.getCommonApi2(
                    BaseApplication.getInstance(),
                    AuthProvider::class.java
                )?.userId ?: return null
                return getLocalReportApi()?.findByAccountId(accountId)
            }
        })
    }

    /**
     * 根据创建时间获取对应的上报数据
     * @param createTime 创建时间字符串
     */
    fun getReportByCreateTime(createTime: String): Observable<LocalReportEntity> {
        return Observable.fromCallable(object : Callable<LocalReportEntity> {
            override fun call(): LocalReportEntity? {
                val accountId = CommonApiProvider.getCommonApi2(
                    BaseApplication.getInstance(),
                    AuthProvider::class.java
                )?.userId ?: return null
                return getLocalReportApi()?.findByTimeAndAccount(createTime, accountId)
            }
        })
    }

    /**
     * 删除指定时间之前的上报记录
     * @param time 时间戳
     */
    fun deleteReportsBefore(time: Long): Observable<Int> {
        return Observable.fromCallable(object : Callable<Int> {
            override fun call(): Int {
                val accountId = CommonApiProvider.getCommonApi2(
                    BaseApplication.getInstance(),
                    AuthProvider::class.java
                )?.userId ?: return 0
                // Emits the number of rows deleted, or 0 when there is no user id or no DAO.
                return getLocalReportApi()?.deleteByTimeAndAccount(time, accountId) ?: 0
            }
        })
    }
}
