/*
 * One feedback record with product details, three levels of problem type, device data and a thread
 * of follow-ups and replies. Each field is mapped from the JSON key named in its annotation. All
 * fields are nullable, so absent keys stay null. userId, deviceModel and updateTime are parsed but
 * private, so code outside the class cannot read them.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * deviceId here is an Int, while BleFeedBackBean keeps its device id as a String.
 */
data class FeedbackDetailBean(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("userId")
    private val userId: String? = null,
    @SerializedName("problemDesc")
    val problemDesc: String? = null,
    @SerializedName("deviceId")
    val deviceId: Int? = null,
    @SerializedName("productKey")
    val productKey: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("problemFirstType")
    val problemFirstType: String? = null,
    @SerializedName("problemSecondType")
    val problemSecondType: String? = null,
    @SerializedName("problemThirdType")
    val problemThirdType: String? = null,
    @SerializedName("snCode")
    val snCode: String? = null,
    @SerializedName("deviceModel")
    private val deviceModel: String? = null,
    @SerializedName("list")
    val list: List<FeedbackListEntry>? = null,
    @SerializedName("createTime")
    val createTime: String? = null,
    @SerializedName("updateTime")
    private val updateTime: String? = null,
    @SerializedName("problemTime")
    val problemTime: String? = null,
    @SerializedName("routerPicUrls")
    val routerPicUrls: List<String>? = null,
    @SerializedName("routerDistance")
    val routerDistance: String? = null,
    @SerializedName("extraInfo")
    val extraInfo: String? = null,
    @SerializedName("contactInfo")
    val contactInfo: String? = null,
    @SerializedName("isRead")
    val isRead: Int? = null
)
