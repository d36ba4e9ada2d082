/*
 * Builds the settings that shape the feedback submit form: the page title, the header card's text
 * and image, and whether the device-info upload and network-test sections are shown. The
 * companion's factories return preset configs for three cases: a fixed device-networking default,
 * a device suggestion, or a software category. Only `defaultConfig` sets the `formType` string.
 * The extra-info hint is filled only in the cases that show the network section.
 */
package app.feedback.model

import androidx.annotation.DrawableRes
import com.example.bmlogplatform.R
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean

/**
 * 反馈提交表单配置类
 * 用于统一管理不同来源的反馈提交配置
 */
data class FeedbackSubmitConfig(
    /** 页面标题 */
    val pageTitle: String,
    /** 问题描述文案 */
    val problemSecondName: String?,
    /** 卡片标题 */
    val headerTitle: String,
    /** 图片URL */
    val headerImageUrl: String,
    /** 图片资源ID */
    @DrawableRes val headerImageResId: Int = 0,
    /** 是否显示设备基础信息上传区域 */
    val showDeviceInfoUpload: Boolean = false,
    /** 是否显示联网测试区域 */
    val showNetworkSuggest: Boolean = false,
    /** 设备距离路由器距离描述提示 */
    val extraInfoHint : String?= null,
    var formType: String? = null
) {
    /**
     * 表单类型枚举
     */
    enum class FormType {
        ADD_DEVICE,   // 添加不了设备
        OFFLINE,      // 掉线
        OTHER         // 其它
    }

    /**
     * Its functions can be called as `FeedbackSubmitConfig.defaultConfig()` or through the
     * `Factory` name. Each call returns a new instance.
     */
    companion object Factory {
        /**
         * 创建默认的反馈提交配置（设备联网）
         */
        fun defaultConfig(): FeedbackSubmitConfig = FeedbackSubmitConfig(
            pageTitle = "软件功能建议",
            problemSecondName = "设备联网",
            headerTitle = "设备联网",
            headerImageUrl ="",
            headerImageResId = R.drawable.ic_feedback_device_config,
            showDeviceInfoUpload = true,
            showNetworkSuggest = true,
            extraInfoHint = "设备与路由器之间是否存在隔断(如金属盒、墙壁等),以及有几层隔断等",
            formType = "配网"
        )

        /**
         * 从设备建议信息创建配置
         * @param suggestion 设备建议信息
         */
        fun fromDeviceSuggestion(suggestion: DeviceSuggestionBean): FeedbackSubmitConfig {
            // A null `imageUrl` becomes "" and a null `imageResId` becomes 0, so a suggestion with
            // neither gets no usable header image. Both optional sections are off, and
            // `extraInfoHint` and `formType` stay null.
            return FeedbackSubmitConfig(
                pageTitle = "设备改善建议",
                problemSecondName = "",
                headerTitle = suggestion.productName,
                headerImageUrl = suggestion.imageUrl ?: "",
                headerImageResId = suggestion.imageResId ?: 0,
                showDeviceInfoUpload =false,
                showNetworkSuggest = false
            )
        }

        /**
         * 从软件分类创建配置
         * @param category 软件分类
         */
        fun fromSoftwareCategory(category: SoftwareCategoryBean): FeedbackSubmitConfig {
             // Only the exact value 1 takes the network branch, so 0 or 2 both fall to else.
             // Either way `showDeviceInfoUpload` is true.
             return  if(category.isDeviceConnect==1){
                FeedbackSubmitConfig(
                    pageTitle = "软件功能建议",
                    problemSecondName = category.problemSecondName,
                    headerTitle = category.problemSecondName,
                    headerImageUrl = category.picUrl,
                    headerImageResId = 0,
                    showDeviceInfoUpload = true,
                    showNetworkSuggest = true,
                    extraInfoHint="设备与路由器之间是否存在隔断(如金属盒、墙壁等),以及有几层隔断等"
                )
            }else{
                // The same as the branch above, except the network section is hidden and
                // `extraInfoHint` stays null.
                FeedbackSubmitConfig(
                    pageTitle = "软件功能建议",
                    problemSecondName = category.problemSecondName,
                    headerTitle = category.problemSecondName,
                    headerImageUrl = category.picUrl,
                    headerImageResId = 0,
                    showDeviceInfoUpload = true,
                    showNetworkSuggest = false
                )
            }

        }
    }
}
