/*
 * Maps the current RN style setting to theme resources: each getter hands a red, a blue and a
 * default choice to drawableId, which returns the one matching the style, or to colorId, which
 * parses a color string the same way. applyStyle uses these getters to restyle the known buttons,
 * labels and the checkbox inside a view, then lets DeviceImageLoader swap device-specific images.
 * The style is read from Settings2 on each call, so a change only shows in views styled after it.
 */
package media.player

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.AnyRes
import com.ralsadex.bmcomm.utils.getColorStateList
import com.ralsadex.bmspeech.R

/**
 * 样式资源决策器
 *
 * 负责根据RN Style参数返回对应的资源ID
 */
object SwitchStyleResolver {

    // 属性
    private val rnStyle: String
        get() = Settings2.getInstance().currentRnStyle

    /**
     * 获取开关按钮资源ID
     */
    fun getSwitchDrawable() = drawableId(
        red = R.drawable.baseui_switch_selector,    // 红色主题
        blue = R.drawable.baseui_switch_selector_blue,      // 蓝色主题
        default = R.drawable.baseui_switch_selector         // 默认红色
    )

    /**
     * 获取协议按钮资源ID
     */
    fun getAgreementSwitchDrawable() = drawableId(
        // 红色主题
        red = R.drawable.speech_agreement_switch_selector,
        // 蓝色主题
        blue = R.drawable.speech_agreement_switch_selector_blue,
        // 默认红色
        default = R.drawable.speech_agreement_switch_selector
    )

    /**
     * 获取风速按钮资源ID
     */
    fun getWindSpeedDrawable() = drawableId(
        red = R.drawable.speech_wind_speed_btn,
        blue = R.drawable.speech_wind_speed_btn_blue,
        default = R.drawable.speech_wind_speed_btn
    )

    /**
     * 获取联系人选择背景资源ID
     */
    fun getContactsSelectDrawable() = drawableId(
        // 红色主题
        red = R.drawable.speech_bg_contacts_detail_select,
        // 蓝色主题
        blue = R.drawable.speech_bg_contacts_detail_select_blue,
        // 默认红色
        default = R.drawable.speech_bg_contacts_detail_select
    )

    /**
     * 获取联系人选择颜色资源ID
     */
    fun getContactsSelectColor() = drawableId(
        // 红色主题
        red = R.color.speech_color_contacts_detail_select,
        // 蓝色主题
        blue = R.color.speech_color_contacts_detail_select_blue,
        // 默认红色
        default = R.color.speech_color_contacts_detail_select
    )

    /**
     * 获取文本颜色值
     */
    fun getTextColor() = getAccentColorValue()

    /**
     * 获取禁用按钮资源ID
     */
    fun getDisabledButtonDrawable() = drawableId(
        red = R.drawable.comm_button_selector_disable_grey,
        blue = R.drawable.speech_button_selector_disable_grey,
        default = R.drawable.comm_button_selector_disable_grey
    )

    /**
     * 获取圆形选中背景资源ID
     */
    fun getSliceCircleDrawable() = drawableId(
        red = R.drawable.speech_slice_circle_selected,
        blue = R.drawable.speech_slice_circle_selected_blue,
        default = R.drawable.speech_slice_circle_selected
    )

    /**
     * 获取链接颜色值
     */
    fun getLinkColor() = getAccentColorValue()

    /**
     * 获取指示线资源ID
     */
    fun getIndicatorLineDrawable() = drawableId(
        red = R.drawable.speech_indicator_line_red,
        blue = R.drawable.speech_indicator_line_blue,
        default = R.drawable.speech_indicator_line_red
    )

    /**
     * 获取按钮背景资源ID
     */
    fun getButtonDrawable() = drawableId(
        // 红色主题
        red = R.drawable.comm_button_selector,
        // 蓝色主题
        blue = R.drawable.speech_button_selector,
        // 默认红色
        default = R.drawable.comm_button_selector
    )

    /**
     * 获取选中标记资源ID
     */
    fun getCheckDrawable() = drawableId(
        // 红色主题
        red = R.drawable.speech_ic_check,
        // 蓝色主题
        blue = R.drawable.speech_ic_check_blue,
        // 默认红色
        default = R.drawable.speech_ic_check,
    )

    // 二级按钮背景资源ID
    fun getSecondaryButtonBg() = drawableId(
        // 红色主题
        red = R.drawable.comm_secondary_button_bg,
        // 蓝色主题
        blue = R.drawable.speech_secondary_button_bg,
        // 默认红色
        default = R.drawable.comm_secondary_button_bg,
    )

    fun getSecondaryButtonTextColor() = drawableId(
        // 红色主题
        red = R.color.comm_secondary_button_text,
        // 蓝色主题
        blue = R.color.speech_secondary_button_text_select,
        // 默认红色
        default = R.color.comm_secondary_button_text,
    )


    /**
     * Like the other getters, the id is picked anew on each call, so a caller that stores the id
     * keeps the style that was current then.
     */
    fun getTimbreSwitchDrawable() = drawableId(
        // 红色主题
        red = R.drawable.speech_timbre_switch_selector,
        // 蓝色主题
        blue = R.drawable.speech_timbre_switch_selector_blue,
        // 默认红色
        default = R.drawable.speech_timbre_switch_selector
    )

    /**
     * 获取所选中音色后文字区域的图标
     */
    fun getTimbreSelectedDrawable() = drawableId(
        // 红色主题
        red = R.drawable.speech_ic_timbre_selected,
        // 蓝色主题
        blue = R.drawable.speech_ic_timbre_selected_blue,
        // 默认红色
        default = R.drawable.speech_ic_timbre_selected
    )

    /**
     * 获取主题强调色
     */
    fun getAccentColorValue() = colorId(
        // 红色主题
        red = "#47A2F9",
        // 蓝色主题
        blue = "#47A2F9",
        // 默认红色
        default = "#47A2F9"
    )

    /**
     * 应用样式到指定View
     *
     * @param v 要应用样式的View
     */
    fun applyStyle(v: View) {
        // Each lookup is nullable, so ids the layout lacks are skipped; findViewById returns only
        // the first view with a given id.
        v.findViewById<TextView>(R.id.main_button)?.setBackgroundResource(
            getButtonDrawable()
        )
        v.findViewById<TextView>(R.id.main_button_fail)?.setBackgroundResource(
            getButtonDrawable()
        )
        // 更新按钮背景和文字颜色
        v.findViewById<TextView>(R.id.secondary_button)?.apply {
            setBackgroundResource(getSecondaryButtonBg())
            // getSecondaryButtonTextColor yields a color resource id, so it is resolved through
            // getColorStateList; passing the id straight to setTextColor(Int) would read it as an
            // ARGB value.
            setTextColor(getColorStateList(getSecondaryButtonTextColor()))
        }
        v.findViewById<TextView>(R.id.main_button_disable_grey)?.setBackgroundResource(
            getDisabledButtonDrawable()
        )
        // getTextColor already returns a parsed color int, so it goes to setTextColor(Int)
        // directly.
        v.findViewById<TextView>(R.id.tv_right)?.setTextColor(
            getTextColor()
        )
        // 取消按钮的文字颜色
        v.findViewById<TextView>(R.id.btn_cancel)?.setTextColor(getTextColor())

        // 设置开关样式
        v.findViewById<CheckBox>(R.id.checkbox)?.setButtonDrawable(
            getSwitchDrawable()
        )

        // 通过标签设置带有名称的图片
        DeviceImageLoader.applyAllImages(v)
    }

    // 常量
    private const val RN_STYLE_RED = "0"
    /**
     * Styles are string codes, and any value other than "0" or "1" falls to the default branch. In
     * every getter here the default equals the red choice, so only "1" changes the result.
     */
    private const val RN_STYLE_BLUE = "1"

    // 资源渲染函数
    private fun drawableId(
        @AnyRes red: Int,
        @AnyRes blue: Int,
        @AnyRes default: Int
    ) = when (rnStyle) {
        // Example: style "1" with getButtonDrawable gives speech_button_selector; style "2" gives
        // comm_button_selector.
        RN_STYLE_RED -> red
        RN_STYLE_BLUE -> blue
        else -> default
    }

    // 颜色渲染函数
    private fun colorId(
        red: String,
        blue: String,
        default: String
    ) = when (rnStyle) {
        // All three strings in getAccentColorValue are equal, so accent, text and link colors do
        // not vary with the style; each call parses the string again.
        RN_STYLE_RED -> Color.parseColor(red)
        RN_STYLE_BLUE -> Color.parseColor(blue)
        else -> Color.parseColor(default)
    }

}
