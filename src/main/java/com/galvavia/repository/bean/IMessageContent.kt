package com.galvavia.repository.bean

/**
 * The content of a chat message (MessageBean.messageContentBean): a question, an answer, a device
 * list, a loading row and the like.
 */
interface IMessageContent
