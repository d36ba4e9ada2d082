/*
 * Keeps per-account browsing history rows in the Room database that DiscoverDbManager opens.
 * Inserts go through the base repository's insertData and observeOnMain, then trimSize drops the
 * oldest rows by accessTime. Reads and deletes look up the account through AuthProvider at call
 * time. getDaoApi yields null until DiscoverDbManager.init has set the database.
 */
package com.ralsadex.bmdiscover.db.table

import androidx.sqlite.db.SimpleSQLiteQuery
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdiscover.db.DiscoverDatabase
import com.ralsadex.bmdiscover.db.DiscoverDbManager
import com.ralsadex.libad.db.BaseRoomRepository
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import auth.AuthProvider
import io.reactivex.Observable

/*浏览记录*/
object ReviewAllBrowsingHistoryDao :
    BaseRoomRepository<ReviewAllEntity, ReviewAllBrowsingHistoryApi>() {
    //数据库只保存最新最近的50条记录
    const val MAC_COUNT = 50

    override fun getDaoApi(): ReviewAllBrowsingHistoryApi? {
        return db?.reviewAllBrowsingHistoryApi
    }

    override fun insert(entity: ReviewAllEntity) {
        // trimSize runs only after insertData emits, so the new row is counted: the 51st row makes
        // count 51 and one row is removed.
        super.observeOnMain(insertData(entity).doOnNext {
            trimSize()
        })
    }

    fun deleleByProductId(productId: String) {
        super.observeOnMain(Observable.fromCallable {
            // With no AuthProvider or no avatarUrl, the callable returns -1 and deletes nothing.
            val accountId = CommonApiProvider.getCommonApi2(
                BaseApplication.getInstance(),
                AuthProvider::class.java
            )?.avatarUrl ?: return@fromCallable -1
            getDaoApi()?.deleteByProductId(productId, accountId)
        })
    }

    fun queryAllByRx(pageIndex: Int, pageNum: Int): Observable<List<ReviewAllEntity>> = Observable.fromCallable {
        val accountId = CommonApiProvider.getCommonApi2(
            BaseApplication.getInstance(),
            AuthProvider::class.java
        )?.avatarUrl ?: return@fromCallable emptyList<ReviewAllEntity>()
        // pageIndex starts at 1, so page 2 with pageNum 20 skips the first 20 rows.
        getDaoApi()?.queryByPage(accountId, (pageIndex - 1) * pageNum, pageNum) ?: emptyList<ReviewAllEntity>()
    }

    /**
     * 数据库根据表中的总条数判断数据是否超过了50条，
     * 超过了则直接删除最久的记录
     */
    fun trimSize() {
        val daoApi = getDaoApi() ?: return
        val count = daoApi.count
        if (count > MAC_COUNT) {
            // The subquery has no accountId filter, so with count 53 the three oldest rows of any
            // account are deleted.
            val sqLiteQuery = SimpleSQLiteQuery(
                "DELETE FROM table_review_all_browsing_history WHERE (accountId,productId) in (SELECT accountId,productId FROM table_review_all_browsing_history ORDER BY accessTime ASC LIMIT ?)",
                arrayOf<Any>(count - MAC_COUNT)
            )
            daoApi.deletePreN(sqLiteQuery)
        }
    }

    private val db: DiscoverDatabase?
        get() {
            return DiscoverDbManager.database
        }
}
