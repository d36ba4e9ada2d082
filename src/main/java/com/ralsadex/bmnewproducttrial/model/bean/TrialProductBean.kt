/*
 * Holds one trial product as Gson reads it from JSON, with each field bound to its serialized key.
 * Note that easyStatus comes from the detailStatus key, not a key of its own name. Counts default
 * to 0 and trialScheduleStatus defaults to 1, the free-apply stage, so a missing key reads as that
 * stage. The companion constants give the codes that the schedule and status fields are meant to
 * match.
 */
package com.ralsadex.bmnewproducttrial.model.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 *     desc: 商品bean
 */
class TrialProductBean(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("productName")
        val productName: String = "",
        @SerializedName("productPicture")
        val productPicture: String = "",
        @SerializedName("buyLink")
        val buyLink: String = "",// 购买链接
        @SerializedName("trialNumber")
        val trialNumber: Int = 0, //总试用数
        @SerializedName("originalPrice")
        val originalPrice: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("appliedNumber")
        val appliedNumber: Int = 0,//当前已经申请数
        @SerializedName("detailStatus")
        val easyStatus: Int = 1,
        @SerializedName("surplusTime")
        val surplusTime: Long = 0,
        @SerializedName("trialScheduleStatus")
        val trialScheduleStatus: Int = 1, //试用申请、评估进度 1:免费申请；2:待公布名单；3：已试用、待评估；4：已公布名单
        @SerializedName("winners")
        val winners: List<WinnerBean>? = null, //中奖名单
        @SerializedName("introduce")
        val introduce: String? = null,//商品描述
        @SerializedName("detailPictures")
        val detailPictures: List<String>? = null,//商品详情图
        @SerializedName("activityType")
        val activityType: String = "",//活动类型
        @SerializedName("productChart")
        val productChart: String = "",//商品特点

        @SerializedName("applyBeginTime")
        val applyBeginTime: Long = 0,
        @SerializedName("applyEndTime")
        val applyEndTime: Long = 0,
        @SerializedName("listPublishTime")
        val listPublishTime: Long = 0,
        @SerializedName("realityScheduleStatus")
        val realityScheduleStatus: Int = 0

) {
    // There are two code sets. The SCHEDULE_STATE values 1 to 3 mirror the stages listed for
    // trialScheduleStatus. The STATE values use 1 to 4 plus two-digit sub-states whose tens digit
    // is the parent: 21 to 23 fall under 2, applied, and 41 and 42 fall under 4, publish. For
    // example, 42 is a publish state that marks a win.
    companion object {
        /**免费申请状态、进度*/
        const val SCHEDULE_STATE_FREE_APPLY = 1
        /**待公布名单*/
        const val SCHEDULE_STATE_PUBLISH_LIST = 2
        /**评估*/
        const val SCHEDULE_STATE_TRIAL_ASSESS = 3
        /**未申请*/
        const val STATE_NOT_APPLY = 1
        /**已申请*/
        const val STATE_HAS_APPLY = 2
        /**待评估*/
        const val STATE_SCREEN = 3
        /**公布名单*/
        const val STATE_PUBLISH = 4
        /**已申请未提醒*/
        const val STATE_REMIND = 21
        /**待购买*/
        const val STATE_HAS_ORDER = 22
        /**可打卡*/
        const val STATE_CAN_CLOCK = 23
        /**公布未中奖*/
        const val STATE_PUBLISH_NOT_WIN = 41
        /**公布中奖*/
        const val STATE_PUBLISH_WIN = 42
    }
}
