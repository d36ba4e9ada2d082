/*
 * A Room database over one table, the ReviewAllEntity browsing history, at schema version 1,
 * exposing that table's DAO as an abstract property.
 */
package com.ralsadex.bmdiscover.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralsadex.bmdiscover.db.table.ReviewAllBrowsingHistoryApi
import com.ralsadex.bmdiscover.db.table.ReviewAllEntity

/**
 * 发现模块数据库：产品浏览记录（实现为 DiscoverDatabase_Impl）
 */
@Database(entities = [ReviewAllEntity::class], version = 1, exportSchema = false)
abstract class DiscoverDatabase : RoomDatabase() {
    abstract val reviewAllBrowsingHistoryApi: ReviewAllBrowsingHistoryApi
}
