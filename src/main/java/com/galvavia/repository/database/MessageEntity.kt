/*
 * Room entity for one chat message row, tied to its conversation so that deleting a conversation
 * row also removes its messages.
 */
package com.galvavia.repository.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The index on conversationId also lets SQLite avoid a full scan of message on each conversation
 * delete, which the cascade needs to find the child rows.
 */
@Entity(
    tableName = "message",
    // 外键：关联会话表，会话删除时，其下消息级联删除
    foreignKeys = [
        androidx.room.ForeignKey(
            entity = ConversationEntity::class, // 关联的父表：会话表
            parentColumns = ["conversationId"], // 父表的主键：会话ID
            childColumns = ["conversationId"], // 本表的外键字段：会话ID
            onDelete = androidx.room.ForeignKey.CASCADE// 删除会话时，级联删除消息
        )
    ],
    // 索引：加速按会话ID查询消息的速度
    indices = [androidx.room.Index(value = ["conversationId"])]
)
/**
 * An insert fails unless conversationId names an existing conversation row, so the conversation
 * must be written before its messages.
 */
data class MessageEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "messageId")
    val messageId: Long, // 消息唯一ID：自增主键
    @ColumnInfo(name = "conversationId")
    val conversationId: Long, // 会话ID：和会话表conversationId一致
    @ColumnInfo(name = "userId")
    val userId: String, // 登录用户ID
    @ColumnInfo(name = "userName")
    val userName: String, // 用户昵称
    @ColumnInfo(name = "content")
    val content: String, // 消息内容
    @ColumnInfo(name = "type")
    val type: Int, // 消息类型
    @ColumnInfo(name = "isSuccess")
    val isSuccess: Boolean, // true 请求成功，false 请求失败
    @ColumnInfo(name = "timestamp")
    val timestamp: Long, // 消息时间戳
    @ColumnInfo(name = "userIcon")
    val userIcon: String, // 用户头像Url
    @ColumnInfo(name = "topic")
    val topic: String // 会话主题
)
