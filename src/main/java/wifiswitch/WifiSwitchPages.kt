/*
 * Builds the views and button labels for each page of the WiFi switch flow from an integer state
 * code. buildPageViews picks a fixed list of views for each state, and the caller places them top
 * to bottom. The private factories give each view its style and MarginLayoutParams sized in dp.
 * Every view and string is created from the activity on top of ActivityStackManager2, so these
 * calls need that activity to exist. The button text methods return 0 when a state has no such
 * button.
 */
package wifiswitch

import android.app.Activity
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmwifiswitch.R
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * 公共视图构建与按钮配置工具，统一页面样式
 */
object WifiSwitchPages {
    /**
     * -1 matches no branch of buildPageViews, so it yields an empty list.
     */
    fun getDefaultStates(): List<Int> = listOf(
        0,
        -1
    )

    /**
     * States 1 and 4 (connecting and updating) and any unlisted state return 0, meaning no primary
     * button.
     */
    fun getPrimaryButtonText(state: Int): Int = when (state) {
        0 -> R.string.wifi_switch_button_ready_connect
        2 -> R.string.wifi_switch_button_retry_connect
        5 -> R.string.wifi_switch_button_update_success
        6 -> R.string.wifi_switch_button_retry_update
        else -> 0
    }

    /**
     * Only the two failure states, 2 and 6, get a second button.
     */
    fun getSecondaryButtonText(state: Int): Int = when (state) {
        2,
        6 -> R.string.wifi_switch_button_back_home

        else -> 0
    }

    /**
     * Only type 1 gets a 14 dp top margin; any type outside 1 to 3 returns null.
     */
    fun buildProgressView(type: Int): View? = when (type) {
        2 ->
            createProgressItem(R.string.wifi_switch_progress_send_message)

        1 ->
            createProgressItem(R.string.wifi_switch_progress_connect_bluetooth, 14.dp())

        3 ->
            createProgressItem(R.string.wifi_switch_progress_register_net)

        else -> null
    }

    /**
     * State 3 and unknown states give an empty list; deviceName is used by states 2, 5 and 6,
     * wifiName only by 5, and errorCode only by 6.
     */
    fun buildPageViews(
        state: Int,
        deviceName: String,
        wifiName: String,
        errorCode: Int
    ): List<View> = when (state) {
        0 -> readyConnectViews()
        1 -> connectingViews()
        2 -> connectFailedViews(deviceName)
        4 -> updatingViews()
        5 -> updateSuccessViews(deviceName, wifiName)
        6 -> {
            // An errorCode of 0 shows the generic failure with the device name; any other code
            // shows the reason layout instead.
            if (errorCode == 0) updateFailedViews(deviceName)
            else updateFailedReasonViews(errorCode)
        }

        else -> emptyList()
    }

    private fun readyConnectViews(): List<View> = listOf(
        createImageView(R.mipmap.reset_img_connect_device),
        createTitleView(R.string.wifi_switch_title_ready_connect, margin = TEXT_MARGIN_BIG),
        createTextView(R.string.wifi_switch_content_ready_connect, margin = BODY_MARGIN, gravity = Gravity.START)
    )

    private fun connectingViews(): List<View> = listOf(
        createImageView(R.mipmap.reset_img_connect_device),
        createTitleView(R.string.wifi_switch_title_connecting, margin = TEXT_MARGIN_BIG),
        createTextView(R.string.wifi_switch_content_connecting, margin = BODY_MARGIN, gravity = Gravity.CENTER)
    )

    /**
     * The image is 240 by 240 dp, with a 36 dp top margin on small screens and 72 dp otherwise;
     * the device name fills both format strings.
     */
    private fun connectFailedViews(deviceName: String): List<View> = listOf(
        createImageView(R.drawable.base_add_failed, margin = if (isSmallScreen() == true) 36 else 72, width = 240, height = 240),
        createTextView(content = resolveString(R.string.wifi_switch_content_connected_failed1).format(deviceName), margin = 10, gravity = Gravity.CENTER),
        createTextView(content = resolveString(R.string.wifi_switch_content_connected_failed2).format(deviceName), margin = 20, gravity = Gravity.CENTER)
    )

    private fun updatingViews(): List<View> = listOf(
        createImageView(R.mipmap.reset_img_update_wifi),
        createTitleView(R.string.wifi_switch_title_updating, margin = TEXT_MARGIN_BIG),
        createTextView(R.string.wifi_switch_content_updating, margin = BODY_MARGIN, gravity = Gravity.START)
    )

    /**
     * wifiName fills only the second line; the first line names the device.
     */
    private fun updateSuccessViews(deviceName: String, wifiName: String): List<View> = listOf(
        createImageView(R.drawable.base_add_success, margin = if (isSmallScreen() == true) 36 else 72, width = 240, height = 240),
        createTextView(content = resolveString(R.string.wifi_switch_content_update_wifi_success1).format(deviceName), margin = 16, gravity = Gravity.CENTER),
        createTextView(content = resolveString(R.string.wifi_switch_content_update_wifi_success2).format(wifiName), margin = 20, gravity = Gravity.CENTER)
    )

    /**
     * The last line is left-aligned with no top margin, unlike the centred lines above it.
     */
    private fun updateFailedViews(deviceName: String): List<View> = listOf(
        createImageView(R.drawable.base_add_failed, margin = if (isSmallScreen() == true) 36 else 72, width = 240, height = 240),
        createTitleView(R.string.wifi_switch_title_update_wifi_failed, margin = 10),
        createTextView(content = resolveString(R.string.wifi_switch_content_update_wifi_failed1).format(deviceName), margin = 10, gravity = Gravity.CENTER),
        createTextView(R.string.wifi_switch_content_update_wifi_failed2, margin = 0, gravity = Gravity.START)
    )

    private fun updateFailedReasonViews(errorCode: Int): List<View> {
        val reasonText = buildString {
            append(resolveString(R.string.wifi_switch_content_update_wifi_failed3))
            // Codes 1 and 2 append a detail in full-width brackets; other codes, such as 3, show
            // the base text alone.
            when (errorCode) {
                1 -> append("（${resolveString(R.string.wifi_switch_extra_wifi_error)}）")
                2 -> append("（${resolveString(R.string.wifi_switch_extra_wifi_not_found)}）")
            }
        }
        // The reason text keeps createTextView's default top margin of 0.
        return listOf(
            createImageView(R.drawable.base_add_failed, margin = if (isSmallScreen() == true) 36 else 72, width = 240, height = 240),
            createTitleView(R.string.wifi_switch_title_update_wifi_failed, margin = 10),
            createTextView(content = reasonText, gravity = Gravity.START)
        )
    }

    private fun createProgressItem(labelRes: Int, topMargin: Int = 0): View {
        // Inflating with a null root drops the XML root's layout parameters, so they are set
        // explicitly below.
        val view = LayoutInflater.from(currentActivity()).inflate(R.layout.layout_progress_item, null, false)
        view?.findViewById<TextView?>(R.id.tv_progress)?.setText(labelRes)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            28.dp()
        ).apply {
            // topMargin arrives already in pixels, because buildProgressView converts it with dp,
            // so it is not converted again here.
            this.topMargin = topMargin
            marginStart = 70.dp()
        }
        return view
    }

    /**
     * A nonzero textRes takes precedence over content; margin is given in dp, and the side margins
     * are fixed at 16 dp.
     */
    private fun createTextView(
        textRes: Int = 0,
        content: String = "",
        margin: Int = 0,
        gravity: Int = Gravity.START,
    ): TextView {
        return TextView(currentActivity()).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            // This is an ARGB colour with alpha 0x99, so the text is partly transparent.
            setTextColor(0x99212126.toInt())

            this.gravity = gravity

            if (textRes != 0) {
                setText(textRes)
            } else {
                setText(content)
            }

            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = margin.dp()
                marginStart = 16.dp()
                marginEnd = 16.dp()
            }
        }
    }

    /**
     * margin is converted to dp, and the image gets no side margins.
     */
    private fun createImageView(
        res: Int,
        margin: Int = 0,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): ImageView {
        return ImageView(currentActivity()).apply {
            setImageResource(res)

            // 仅正数尺寸按 dp 换算，MATCH_PARENT / WRAP_CONTENT 原样使用
            val widthPx = if (width > 0) width.dp() else width
            val heightPx = if (height > 0) height.dp() else height
            layoutParams = ViewGroup.MarginLayoutParams(widthPx, heightPx).apply {
                topMargin = margin.dp()
            }
        }
    }

    /**
     * Builds a centred bold 16 dp title; as in createTextView, a nonzero textRes wins over content
     * and margin is given in dp.
     */
    private fun createTitleView(
        textRes: Int = 0,
        content: String = "",
        margin: Int = 0
    ): TextView {
        return TextView(currentActivity()).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            setTextColor(0xFF2D3132.toInt())
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            if (textRes != 0) {
                setText(textRes)
            } else {
                setText(content)
            }

            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = margin.dp()
            }
        }
    }

    /**
     * Converts a dp count to pixels through DensityUtils; the layout margins and fixed sizes here
     * all pass through it.
     */
    private fun Int.dp(): Int = DensityUtils.dp2px(this.toFloat())

    /**
     * Returns whatever activity is on top at call time, so each view built here uses that activity
     * as its context.
     */
    private fun currentActivity(): Activity = ActivityStackManager2.getInstance().getCurrentActivity()

    private fun resolveString(res: Int): String {
        return currentActivity().getString(res)
    }

    // 按 375 宽度等比换算屏幕高度，不超过 667 视为小屏
    private fun isSmallScreen(): Boolean {
        // Example: a 1080 by 1920 pixel screen scales to 1920 / 2.88 = 666, which counts as small;
        // 1080 by 2340 gives 812, which does not.
        val metrics = DisplayMetrics()
        ActivityStackManager2.getInstance().getCurrentActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val widthPixels = metrics.widthPixels
        return (metrics.heightPixels / (widthPixels.toFloat() / 375)).toInt() <= 667
    }

    /**
     * Both values are in dp and pass through dp() in the factories.
     */
    private const val TEXT_MARGIN_BIG = 32
    private const val BODY_MARGIN = 24
}
