/*
 * Room database declaration over the conversation and message tables at schema version 1, exposing
 * one DAO per table; DB_NAME is the file name to build it with.
 */
package com.galvavia.repository.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [ConversationEntity::class, MessageEntity::class],
    version = 1,
    exportSchema = false // 关闭导出表结构
)
abstract class ChatDatabase : RoomDatabase() {
    // 数据库名称
    companion object {
        const val DB_NAME = "chat_database.db"
    }

    //  消息 DAO 实例
    abstract fun messageDao(): MessageDao
    // 会话表 DAO 实例
    abstract fun conversationDao(): ConversationDao
}
