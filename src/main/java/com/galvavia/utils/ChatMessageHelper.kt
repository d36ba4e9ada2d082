/*
 * Turns raw chat records into display-ready data: server message types are remapped to display
 * types and their JSON bodies parsed, conversations are reduced to one question/answer summary,
 * and those summaries are grouped by day with bubble positions. The expected order is
 * convertMessageTypes (called inside buildHistoryMessages), then buildHistoryMessages, then
 * groupHistoryByDate. The parse helpers share one rule: malformed JSON yields null instead of
 * throwing, so callers check for null. The helper also holds route navigation, image watermarking,
 * device copying, repeat-day labels and millisecond conversion; these do not share any state.
 */
package com.galvavia.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.galvavia.R
import com.galvavia.repository.bean.AfterSaleOrder
import com.galvavia.repository.bean.AfterSaleRequestBean
import com.galvavia.repository.bean.AirBrainBean
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.ChatDeviceBean
import com.galvavia.repository.bean.ChatProCategoryBean
import com.galvavia.repository.bean.ConversationMessage
import com.galvavia.repository.bean.ConversationWithMessage
import com.galvavia.repository.bean.GenerateTopicBean
import com.galvavia.repository.bean.HistoryMessage
import com.galvavia.repository.bean.InferenceStagesResponse
import com.galvavia.repository.bean.IotResponseBean
import com.galvavia.repository.bean.MediaData
import com.galvavia.repository.bean.MessageBean
import com.galvavia.repository.bean.QuestionBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import watermark.WatermarkBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import navigation.Router
import overlay.LabelStyle

/**
 * 对话消息转换与数据处理工具
 *
 * 封装对话消息列表构建、日期分组、类型判定、Gson 反序列化、路由跳转与水印等逻辑。
 */
object ChatMessageHelper {


/**
 * 将历史消息按日期分组
 *
 * 按日期（今天/昨天/MM-dd）分组，根据组内消息数量分配气泡类型（起始/中间/结尾）
 *
 * @param list 历史消息列表
 * @return 分组后的消息列表
 */
fun groupHistoryByDate(list: List<HistoryMessage>): MutableList<ConversationMessage> {
    // Holds one inner list per date label, in order of first appearance; each inner list keeps the
    // input order.
    val temp = mutableListOf<MutableList<ConversationMessage>>()
    val result = mutableListOf<ConversationMessage>()
    // Taken once, so every conversation in one call is compared against the same "today".
    val now = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
    for (conversationWithMessage in list) {
        // A fresh Calendar per conversation, set from its updateTime in epoch milliseconds.
        val conversation = Calendar.getInstance()
        conversation.timeInMillis = conversationWithMessage.conversation.updateTime
        // "Today" is tested first, so a timestamp can only fall into one of the three labels.
        when {
            // 同一天 → 今天
            conversation.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                    conversation.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                    conversation.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) -> {

                addToDateGroup(temp, "今天", conversationWithMessage)

            }
            // 昨天
            conversation.get(Calendar.YEAR) == Calendar.getInstance().apply {
                // The day is moved back one with add(), so year and month roll over: on 1 March,
                // the previous day is the last day of February.
                add(Calendar.DAY_OF_MONTH, -1)
            }.get(Calendar.YEAR) && conversation.get(Calendar.MONTH) == Calendar.getInstance()
                .apply { add(Calendar.DAY_OF_MONTH, -1) }.get(Calendar.MONTH) && conversation.get(
                Calendar.DAY_OF_MONTH
            ) == Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
                .get(Calendar.DAY_OF_MONTH) -> {

                addToDateGroup(temp, "昨天", conversationWithMessage)
            }
            else -> {
                // MM-dd格式
                addToDateGroup(temp, dateFormat.format(conversation.time), conversationWithMessage)
            }
        }
    }
    // Groups are flattened in first-appearance order, and each is stamped with bubble types before
    // it is appended.
    for (item in temp) {
        result.addAll(assignBubbleTypes(item))
    }
    return result
}

// ======== 辅助方法 ========

/**
 * 辅助方法：将历史消息项添加到日期对应的分组列表中
 *
 * 若该日期分组已存在则追加到已有组，否则新建一组
 *
 * @param grouped 分组容器
 * @param dateLabel 日期标签（今天/昨天/MM-dd）
 * @param item 需要添加的历史消息项
 */
private fun addToDateGroup(
    grouped: MutableList<MutableList<ConversationMessage>>,
    dateLabel: String,
    item: HistoryMessage
) {
    // Matches by the label stored on the first element; groups are created with one element, so
    // it[0] always exists. Labels have no year, so the same month and day in different years share
    // one group.
    val group = grouped.find { it[0].date == dateLabel }
    group?.add(ConversationMessage(item, 0, dateLabel)) ?: grouped.add(
        mutableListOf(ConversationMessage(item, 0, dateLabel))
    )
}

/**
 * 辅助函数：为组内的消息分配气泡类型（起始 / 中间 / 结尾）
 *
 * 单条消息 type=0，两条消息分别为 1/3，多条消息按首→中→尾分别赋值 1/2/3
 *
 * @param group 同一天内的消息分组
 * @return 已设置类型的消息列表
 */
private fun assignBubbleTypes(group: MutableList<ConversationMessage>): MutableList<ConversationMessage> {
    // For example, a group of size 4 gets types 1, 2, 2, 3, size 2 gets 1, 3, and size 1 gets 0.
    when (group.size) {
        1 -> group[0].type = 0
        2 -> {
            group[0].type = 1
            group[1].type = 3
        }
        else -> {
            // The when checks 0 before size - 1, so the branch only matters for sizes of 3 or
            // more, because the first two cases are handled above.
            for (i in group.indices) {
                when (i) {
                    0 -> group[i].type = 1
                    group.size - 1 -> group[i].type = 3
                    else -> group[i].type = 2
                }
            }
        }
    }
    return group
}

// ======== 历史消息前置计算 ========

/**
 * 将 [ConversationWithMessage] 列表映射为展示用的 [HistoryMessage] 列表
 *
 * 提取每个会话中的问题与回答摘要，问题为空的会话不加入结果
 *
 * @return 历史消息列表
 */
fun buildHistoryMessages(
    list: List<ConversationWithMessage>,
): MutableList<HistoryMessage> {
    // Output keeps the input conversation order; a conversation yields at most one HistoryMessage.
    val result = mutableListOf<HistoryMessage>()
    for (conversationWithMessage in list) {
        // Later messages overwrite these, so the summary reflects the last question-like and last
        // answer-like message in the conversation.
        var lastQuestion = ""
        var lastContent = ""
        // Converts types in place to display codes (1 question, 2/8 answer, 3 device, 4 topic, 7
        // category, 9 IoT, 13 after-sales), which the when below relies on.
        val messageList = convertMessageTypes(conversationWithMessage.messages)
        for (i in messageList.indices) {
            // Only index 0 is ever skipped, and only when the first message is not one of the
            // question-like display types 1, 3, 7 or 13.
            if (1 != messageList[0].type &&
                3 != messageList[0].type &&
                7 != messageList[0].type &&
                13 != messageList[0].type &&
                i == 0
            )
                continue
            // Display types not listed here (such as 11, 20 or 21) leave both summary fields
            // unchanged.
            when (messageList[i].type) {
                1 -> {
                    val body = parseQuestion(messageList[i].content ?: "")
                    // The question text is read from the QuestionBean's answer field; a parse
                    // failure gives an empty question.
                    lastQuestion = body?.answer ?: ""
                }
                2, 8 -> {
                    // Empty bodies are skipped, so an earlier answer stays as the summary instead
                    // of being cleared.
                    if (messageList[i].content.isNullOrEmpty()) continue
                    val resp = parseAnswerResponse(messageList[i].content ?: "")
                    lastContent = stripSourceAliases(resp)
                }
                3 -> {
                    lastQuestion = "[设备]"
                }
                4 -> {
                    val resp = parseGenerateTopic(messageList[i].content ?: "")
                    // A missing or empty topic answer falls back to the localized prompt string.
                    lastContent = if (resp?.answer.isNullOrEmpty()) {
                        BaseApplication.getInstance().getString(R.string.chat_what_question_about_this_product)
                    } else {
                        resp?.answer ?: ""
                    }
                }
                9, 10 -> {
                    val resp = parseIotResponse(messageList[i].content ?: "")
                    // The answer text is preferred; controlRes is used only when the answer is
                    // null or empty.
                    lastContent = if (resp?.answer.isNullOrEmpty()) {
                        resp?.controlRes ?: ""
                    } else {
                        resp?.answer ?: ""
                    }
                }
                7 -> {
                    val resp = parseChatProCategory(messageList[i].content ?: "")
                    // If parsing fails, resp is null and the label becomes the literal text
                    // "[null]".
                    lastQuestion = "[" + resp?.categoryName + "]"
                }
                13 -> {
                    val resp = parseIotResponse(messageList[i].content ?: "")
                    lastContent = resp?.answer.takeIf { !it.isNullOrEmpty() }
                        ?: resp?.controlRes ?: ""
                    lastContent = BaseApplication.getInstance().getString(R.string.chat_after_sale_device_choose_tips)
                    // The intent chooses the title. "service-progress" also switches the content
                    // to the service-query tip, and any other intent, including null, uses the
                    // maintenance title.
                    lastQuestion = when (resp?.intent) {
                        "after-sales-service" -> BaseApplication.getInstance().getString(R.string.chat_after_sale_maintenance)
                        "service-progress" -> {
                            lastContent = BaseApplication.getInstance().getString(R.string.chat_after_sale_service_query_tips)
                            BaseApplication.getInstance().getString(R.string.chat_service_process)
                        }
                        else -> BaseApplication.getInstance().getString(R.string.chat_after_sale_maintenance)
                    }
                }
            }
        }
        // Conversations with no recognised question are dropped, even if they have answers.
        if (lastQuestion.isNotEmpty()) {
            result.add(HistoryMessage(lastQuestion, lastContent, conversationWithMessage.conversation))
        }
    }
    return result
}

// ======== 通用工具方法 ========

/**
 * 根据 source_info 中带类型且被 answer 引用的来源构建媒体数据，追加到 iotResponse 的媒体列表中
 *
 * txt 类型取标题作为内容，其余类型收集来源地址
 *
 * @param data 待处理的解析结果，可为 null
 * @return 传入的 [data]
 */
fun attachSourceMedia(data: AnswerResponseData?): AnswerResponseData? {
    // Null input is returned unchanged, without allocating anything.
    if (data != null) {
        val mediaData = MediaData()
        val mediaInfo = ArrayList<String>()
        // Only sources whose alias appears in the answer text are used; sources without a type are
        // ignored.
        data.source_info?.let { sources ->
            for (info in sources) {
                if (info.type.isNullOrEmpty()) continue
                if (data.answer.contains(info.alias)) {
                    // Each match overwrites the type, so the last referenced typed source decides
                    // it. A "txt" source sets content from its title, and other types append their
                    // sourceUrl.
                    mediaData.type = info.type!!
                    if (mediaData.type == "txt") {
                        mediaData.content = info.extra_meta_data.title
                    } else {
                        mediaInfo.add(info.extra_meta_data.sourceUrl)
                    }
                }
                // The same mediaInfo list is reassigned every iteration, so it ends up holding
                // every non-txt URL that was collected.
                mediaData.mediaInfo = mediaInfo
            }
        }
        // At most one MediaData is appended, and only when some typed source was referenced; the
        // append is skipped if iotResponse or its media list is null.
        if (mediaData.type.isNotEmpty()) {
            data.iotResponse?.media?.add(mediaData)
        }
    }
    return data
}

/**
 * 检查 [AnswerResponseData] answer 是否包含 alias，若包含则将其从 answer 中移除
 *
 * @param resp 待处理的解析结果，可为 null（安全返回空字符串）
 * @return 清洗后的 answer 文本，resp 为 null 时返回空字符串
 */
fun stripSourceAliases(resp: AnswerResponseData?): String {
    // Mutates resp.answer in place, so the caller's object also loses the aliases.
    resp?.source_info?.let {
        for (item in resp.source_info!!) {
            if (resp.answer.contains(item.alias)) {
                // Removing "alias," first also drops the trailing separator: answer "a[1],[2]b"
                // with alias "[1]" becomes "a[2]b".
                resp.answer =
                    if (resp.answer.contains(item.alias + ",")) resp.answer.replace(item.alias + ",", "") else resp.answer.replace(item.alias, "")
            }
        }
    }
    // Trims the surrounding whitespace left behind by the removals; a null resp or answer gives an
    // empty string.
    return resp?.answer?.trim() ?: ""
}

/**
 * 毫秒字符串转换为秒，使用 Math.ceil 向上取整
 *
 * @param msStr 毫秒数字符串
 * @return 向上取整后的秒数，为空或解析异常返回 0
 */
fun msToSeconds(msStr: String?): Int {
    if (msStr.isNullOrEmpty()) {
        return 0
    }
    // For example, "1500" gives 1.5, which rounds up to 2, and "1000" gives exactly 1. Non-numeric
    // text is caught and returns 0.
    return try {
        (kotlin.math.ceil(msStr.toDouble() / 1000)).toInt()
    } catch (e: Exception) {
        0
    }
}

/**
 * 复制设备数据
 *
 * @param device 被复制的设备
 * @return 新的设备数据
 */
fun copyDevice(device: Device): Device {
    // Builds a new Device and assigns each listed property one by one. Properties not listed keep
    // whatever Device() sets by default.
    val deviceCopy = Device().apply {
        deviceId = device.deviceId
        category = device.category
        productKey = device.productKey
        platform = device.platform
        nickName = device.nickName
        deviceName = device.deviceName
        headUrl = device.headUrl
        type = device.type
        masterId = device.masterId
        parentId = device.parentId
        locationId = device.locationId
        locationName = device.locationName
        isOnline = device.isOnline
        ssid = device.ssid
        bindTime = device.bindTime
        deviceType = device.deviceType
        firmwareVersion = device.firmwareVersion
        newFirmwareVersionAvailable = device.newFirmwareVersionAvailable
        otaFirmwareVersion = device.otaFirmwareVersion
        openDisturb = device.openDisturb
        protocol = device.protocol
        sn = device.sn
        display = device.display
        nodeType = device.nodeType
        mainControl = device.mainControl
        musicType = device.musicType
        identifiers = device.identifiers
        groupInfo = device.groupInfo
        modules = device.modules
        showName = device.showName
        cardType = device.cardType
        shortcutColumns = device.shortcutColumns
        shortcuts = device.shortcuts
        security = device.security
        family = device.family
        messageBoard = device.messageBoard
        energy = device.energy
        subCount = device.subCount
        localDevice = device.localDevice
        screenFlag = device.screenFlag
    }
    return deviceCopy
}

/**
 * 重复天数的描述文字
 * @param repeat 重复天数列表（1-7 对应周一至周日），null 或空表示单次
 * @return 重复规则的描述
 */
fun describeRepeatDays(repeat: List<Int>?): String {
    // Days are 1 for Monday to 7 for Sunday; a null or empty list means a one-time rule.
    if (repeat == null || repeat.isEmpty()) {
        return "仅一次"
    }
    // Decided by size alone, so any seven entries give "every day".
    if (repeat.size == 7) {
        return "每天"
    }
    // The size checks make the weekend and workday labels apply only to exactly those sets;
    // [5,6,7] falls through to the per-day names.
    if (repeat.size == 2 && repeat.containsAll(listOf(6, 7))) {
        return "周末"
    }
    if (repeat.size == 5 && repeat.containsAll(listOf(1, 2, 3, 4, 5))) {
        return "工作日"
    }
    // Names follow input order. A value outside 1 to 7 adds an empty entry, so [1,9] gives "周一,".
    val dayNames = ArrayList<String>()
    for (item in repeat) {
        val name = when (item) {
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            7 -> "周日"
            else -> ""
        }
        dayNames.add(name)
    }
    return dayNames.joinToString(",")
}

/**
 * 检测 [AnswerResponseData] 是否含有媒体内容：iotResponse 的媒体列表非空，或所有来源均带有类型
 */
fun hasMediaContent(response: AnswerResponseData?): Boolean {
    // True when the IoT media list has items; otherwise it defers to the typed-source check.
    val iot = response?.iotResponse
    return !iot?.media.isNullOrEmpty() ||
            allSourcesTyped(response)
}

/**
 * 检测 source_info 是否非空且所有来源均具有非空 type
 */
fun allSourcesTyped(response: AnswerResponseData?): Boolean {
    val sources = response?.source_info
    // An empty or null source list returns false, even though all() on an empty list would be
    // true.
    return (!sources.isNullOrEmpty()) && sources.all { !it.type.isNullOrEmpty() }
}

/**
 * 判断字符串是否为 13 位数字（毫秒时间戳，如 1776653183000）
 */
fun isTimestampMillis(str: String): Boolean {
    // Exactly 13 ASCII digits are accepted; signs, spaces and 12- or 14-digit values fail.
    return Regex("^\\d{13}$").matches(str)
}

/**
 * 通过路由地址跳转页面
 * @param context 上下文
 * @param url 路由地址，为空或 null 时不处理
 */
fun navigateToRoute(context: Context, url: String?) {
    if (url.isNullOrEmpty()) {
        return
    }
    // The Router implementation is looked up through CommonApiProvider on each call.
    val router = CommonApiProvider.getCommonApi2(context, Router::class.java)
    router.openPage(url, context)
}

/**
 * 携带标志位跳转路由页面
 * @param context 上下文
 * @param url 路由地址
 * @param reorderToFront 是否携带 _reorderToFront 参数
 */
fun navigateToRouteWithOptions(context: Context, url: String?, reorderToFront: Boolean) {
    if (url.isNullOrEmpty()) {
        return
    }
    // Without the flag, this reuses the plain navigation path so both entry points behave the
    // same.
    if (!reorderToFront) {
        navigateToRoute(context, url)
        return
    }
    val router = CommonApiProvider.getCommonApi2(context, Router::class.java)
    val bundle = Bundle()
    // Passed to openPageWithArgs as the only argument in the Bundle.
    bundle.putBoolean("_reorderToFront", true)
    router.openPageWithArgs(url, context, bundle)
}

/**
 * 为图片添加水印，链式完成 build -> setSynchronous -> setLabelStyle -> create -> show
 *
 * @param view 需要添加水印的 ImageView
 * @param text 水印文字
 * @param context 上下文
 */
fun addWatermark(view: ImageView, text: String, context: Context) {
    val style = buildWatermark(text, context)
    // The LabelStyle is built first so the builder chain can apply it before create and show draw
    // on the same view.
    WatermarkBuilder.build(context, view)
        .setSynchronous(true)
        .setLabelStyle(style)
        .create()
        .show(view)
}

/**
 * 构建水印样式实例
 *
 * 封装水印文本、位置（0.5,0.5）、颜色、字号等视觉参数
 *
 * @param watermarkText 水印文字
 * @param context 上下文（用于获取颜色资源）
 * @return 配置好的 LabelStyle 实例
 */
private fun buildWatermark(watermarkText: String, context: Context): LabelStyle {
    // Centres the label using offsets of 0.5 on both axes. The colour comes from a resource, so it
    // needs a Context whose theme can resolve it.
    return LabelStyle(watermarkText)
        .setOffsetX(0.5)
        .setOffsetY(0.5)
        .setTextColor(ContextCompat.getColor(context, R.color.color_2D3132))
        .setTextSize(100)
        .setOffsetZ(30.0)
        .setOpacity(8.0)
}


/**
 * 将接口返回的 [MessageBean] 列表的类型转换为界面展示类型，并解析消息内容
 */
fun convertMessageTypes(sourceList: List<MessageBean>?, deepThinkExpand: Boolean = true): List<MessageBean> {
    // Null or empty input returns a new empty list; otherwise the same list is mutated and
    // returned.
    if (sourceList == null || sourceList.isEmpty()) return emptyList()
    //深度思考的折叠状态
    for (item in sourceList) {item.isDeepThinkExpand = deepThinkExpand}
    // Types are remapped in place and the mapping is not idempotent (server 3 becomes 9, and 9
    // then falls to else), so each list must be converted only once.
    for (item in sourceList) {
        when (item.type) {
            0 -> {
                // Items from the assistant user id become the assistant-side code; all other users
                // become the user-side code.
                item.type = if ("chatGPT" != item.userId) 3 else 4
                if (item.type == 3) {
                    // Like the parse helpers below, malformed content leaves messageContentBean
                    // null.
                    item.messageContentBean = try { Gson().fromJson(item.content, ChatDeviceBean::class.java) } catch (_: Exception) { null }
                }else{
                    item.messageContentBean = try { Gson().fromJson(item.content, GenerateTopicBean::class.java) } catch (_: Exception) { null }
                }
            }
            1 -> {
                item.type = if ("chatGPT" != item.userId) 7 else 8
                if (item.type == 7) {
                    item.messageContentBean = parseChatProCategory(item.content ?: "")
                }
                // AI 回答
                else {
                    item.messageContentBean = parseAnswerResponse(item.content ?: "")
                    // Recommended questions are copied into a MutableList so the item can change
                    // them without touching the parsed bean.
                    if (item.messageContentBean != null && item.messageContentBean is AnswerResponseData) {
                        item.recommendQuestion = (item.messageContentBean as AnswerResponseData).recommendQuestion?.toMutableList()
                    }
                }
            }
            2 -> {
                item.type = if ("chatGPT" != item.userId) 1 else 2
                if (item.type == 1) {
                    item.messageContentBean = parseQuestion(item.content ?: "")
                }
                // AI 回答
                else {
                    item.messageContentBean = parseAnswerResponse(item.content ?: "")
                    if (item.messageContentBean != null && item.messageContentBean is AnswerResponseData) {
                        item.recommendQuestion = (item.messageContentBean as AnswerResponseData).recommendQuestion?.toMutableList()
                    }
                }
            }
            3 -> {
                // Server type 3 is always treated as an IoT reply, whatever the userId.
                item.type = 9
                item.messageContentBean = parseIotResponse(item.content ?: "")
                if (item.messageContentBean != null && item.messageContentBean is IotResponseBean) {
                    item.recommendQuestion = (item.messageContentBean as IotResponseBean).recommendQuestion?.toMutableList()
                }
            }
            4 -> {
                item.type = 11
                item.messageContentBean = parseAnswerWithMedia(item.content ?: "")
                if (item.messageContentBean != null && item.messageContentBean is AnswerResponseData) {
                    item.recommendQuestion = (item.messageContentBean as AnswerResponseData).recommendQuestion?.toMutableList()
                }
            }
            5 -> {
                // When there is no order, the intent is "maintenance_0" with empty controlRes.
                // When there is one, the order is re-serialized into controlRes with intent
                // "after-sales-service".
                val afterSaleOrder = parseAfterSaleOrder(item.content)
                val orderJson = if (afterSaleOrder?.afterSalesOrder != null) Gson().toJson(afterSaleOrder.afterSalesOrder) else ""
                val tempIntent = if (orderJson.isEmpty()) "maintenance_0" else "after-sales-service"
                val resp = IotResponseBean(
                    answer = afterSaleOrder?.answer,
                    intent = tempIntent,
                    controlRes = orderJson,
                    recommendQuestion = afterSaleOrder?.recommendQuestion
                )
                item.type = 13
                item.messageContentBean = resp
                if (item.messageContentBean != null && item.messageContentBean is IotResponseBean) {
                    item.recommendQuestion = (item.messageContentBean as IotResponseBean).recommendQuestion?.toMutableList()
                }
            }
            //service-progress
            6 -> {
                // If parsing fails, messageContentBean keeps its earlier value, yet the type is
                // still set to 13.
                val resp = parseIotResponse(item.content ?: "")
                if (resp != null) {
                    resp.intent = "service-progress"
                    item.messageContentBean = resp
                }
                item.type = 13
                if (item.messageContentBean != null && item.messageContentBean is IotResponseBean) {
                    item.recommendQuestion = (item.messageContentBean as IotResponseBean).recommendQuestion?.toMutableList()
                }
            }
            7 -> {
                // Server type 7 maps to 20 (AirBrainBean) for users and 21
                // (InferenceStagesResponse) for the assistant, parsed with GsonUtils.
                item.type = if ("chatGPT" != item.userId) {
                    20
                } else {
                    21
                }
                if (item.type == 20) {
                    item.messageContentBean = try { GsonUtils.fromJson(item.content, AirBrainBean::class.java) } catch (_: Exception) { null }
                } else {
                    item.messageContentBean = try { GsonUtils.fromJson(item.content, InferenceStagesResponse::class.java) } catch (_: Exception) { null }
                }
            }

            // Type 100 is left as it is; every other unknown type is treated as a plain question
            // or answer.
            100 -> {}
            else -> item.type = if ("chatGPT" != item.userId) 1 else 2
        }
    }
    Log.d("GalvaViaHelpter", "httpTypeToMyType: $sourceList")
    // Returns the same instance it received, so callers holding sourceList see the new types as
    // well.
    return sourceList
}


// ======== body解析方法 ========

/**
 * 解析 [AnswerResponseData] 类型的 JSON 字符串为对象实体，解析失败返回 null
 */
fun parseAnswerResponse(content: String): AnswerResponseData? {
    // A new Gson per call; syntax or type errors become null. Gson returns null for empty input.
    return try { Gson().fromJson(content, AnswerResponseData::class.java) } catch (_: Exception) { null }
}

/**
 * 解析 [AnswerResponseData]，并将其 answer 解析为媒体数据列表
 */
fun parseAnswerWithMedia(content: String): AnswerResponseData? {
    val resp = parseAnswerResponse(content)
    resp?.answer?.let {
        // The answer field itself is expected to be a JSON array of MediaData; plain text makes
        // mediaDataList null.
        resp.mediaDataList = parseMediaList(it)
    }
    return resp
}

/**
 * 解析 [GenerateTopicBean] 类型的 JSON 字符串为对象实体
 */
fun parseGenerateTopic(content: String): GenerateTopicBean? {
    return try { Gson().fromJson(content, GenerateTopicBean::class.java) } catch (_: Exception) { null }
}
/**
 * 解析 [ChatProCategoryBean] 类型的 JSON 字符串为对象实体
 */
fun parseChatProCategory(content: String): ChatProCategoryBean? {
    return try { Gson().fromJson(content, ChatProCategoryBean::class.java) } catch (_: Exception) { null }
}

/**
 * 解析 [IotResponseBean] 类型的 JSON 字符串为对象实体
 */
fun parseIotResponse(content: String): IotResponseBean? {
    return try { Gson().fromJson(content, IotResponseBean::class.java) } catch (_: Exception) { null }
}

/**
 * 解析 [AfterSaleRequestBean] 类型的 JSON 字符串为对象实体
 */
fun parseAfterSaleRequest(json: String?): AfterSaleRequestBean? {
    return try { Gson().fromJson(json, AfterSaleRequestBean::class.java) } catch (_: Exception) { null }
}

/**
 * Parses an after-sales order JSON string; a null or malformed string yields null.
 */
fun parseAfterSaleOrder(json: String?): AfterSaleOrder? {
    return try { Gson().fromJson(json, AfterSaleOrder::class.java) } catch (_: Exception) { null }
}

/**
 * 解析 [MediaData] 列表的 JSON 字符串，解析失败返回 null
 */
fun parseMediaList(content: String): List<MediaData>? {
    return try {
        // TypeToken keeps the List<MediaData> element type, so elements are parsed as MediaData
        // rather than generic maps.
        Gson().fromJson(content, object : TypeToken<List<MediaData>>() {}.type)
    } catch (_: Exception) {
        null
    }
}

/**
 * 解析 [QuestionBean] 类型的 JSON 字符串为对象实体
 */
fun parseQuestion(content: String): QuestionBean? {
    // Same null-on-failure rule as the other parsers; used for user-question messages of display
    // type 1.
    return try { Gson().fromJson(content, QuestionBean::class.java) } catch (_: Exception) { null }
}
}
