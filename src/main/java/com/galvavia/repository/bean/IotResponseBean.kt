/*
 * Holds one IoT chat reply as a mutable data class implementing IMessageContent, with answer text,
 * control results, media, device info, intent strings and inference stages. Every constructor
 * property is nullable and has a default, so a partly filled reply still builds an instance.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep
import com.ralsadex.bmdb.iot.entities.Device

@Keep
data class IotResponseBean(
    var answer: String? = "",
    var controlRes: String? = "",
    /**
     * @see MediaData
     */
    var media: MutableList<MediaData>? = arrayListOf(),
    /**
     * 是否可以控制
     */
    var controlFlag: Boolean? = false,
    var messageId: String? = "",
    var onTimeRes: OnTimeResBean? = null,
    var onTimeResList: List<OnTimeResBean>? = null,
    var questionMessageId: String? = "",
    var answerMessageId: String? = "",
    var deviceInfo: ChatRNDeviceInfo? = null,
    var deviceInfos: List<ChatRNDeviceInfo>? = null,
    var intent: String? = "",
    var intentExtendedUri: String? = "",
    var afterSalesOrder:String ?=null,
    //思考时间
    var reasoningTime:String ?=null,
//    卡片控制失败返回的文案
    var failureControlRes:String ?=null,
    //会话ID
    var conversationId: String? = null,
    var analysisInference : InferenceStage? = null,
    var summarizeInference : InferenceStage? = null,
    var paramsInference : InferenceStage? = null,
    var recommendQuestion : List<String>? = null,
) : IMessageContent {

    companion object {

        //消息的 intent 中有该值，则表示客户为服务进度
        const val ACTION_TYPE_PROGRESS = "service-progress"
        //消息的 intent 中有该值，则表示客户为售后服务
        const val ACTION_TYPE_MAINTENANCE = "after-sales-service"

        const val ACTION_TYPE_MAINTENANCE_0 = "maintenance_0"

        //intent ： unknown-slots，需要选择设备
        const val ACTION_TYPE_CHOOSE_DEVICE = "unknown-slots"
    }

    /**
     * Declared in the body and not in the constructor, so equals, hashCode, toString and copy
     * ignore it.
     */
    var deviceList: List<Device>? = null
}
