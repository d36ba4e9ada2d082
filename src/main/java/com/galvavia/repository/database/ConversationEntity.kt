/*
 * Room entity for the conversation table; when conversationId is passed as 0, Room assigns it on
 * insert, and message rows reference it through a cascading foreign key.
 */
package com.galvavia.repository.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversation")
data class ConversationEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "conversationId")
    val conversationId: Long, // 会话ID：自增主键
    @ColumnInfo(name = "userId")
    val userId: String, // 登录用户ID
    @ColumnInfo(name = "topic")
    val topic: String, // 会话主题
    @ColumnInfo(name = "timestamp")
    val timestamp: Long, // 会话时间戳
)
