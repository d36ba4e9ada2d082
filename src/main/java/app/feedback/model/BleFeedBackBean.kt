/*
 * One feedback record that Gson fills from JSON keys named like the properties. All fields are
 * nullable, and only id and createTime are readable outside the class.
 */
package app.feedback.model

import java.util.ArrayList

data class BleFeedBackBean(
    val id: String? = null,
    private val userId: String? = null,
    private val deviceId: String? = null,
    private val problemDesc: String? = null,
    private val picUrls: ArrayList<String>? = null,
    private val logUrl: String? = null,
    val createTime: String? = null,
    private val updateTime: String? = null,
    private val isRead: Int? = null
)
