/*
 * Manages one floating call widget: a view inflated once is installed into BraviLinManager under
 * the tag "VoiceCall", shown while a call runs, updated with the elapsed time, and switched to a
 * red finished state that hides itself three seconds later. showFloat must run before the other
 * calls have effect, since updateCallTime and showCallEnded act only while the float is showing.
 * navigateOnClick and the pending hideRunnable are the shared state that showCallEnded sets and
 * showFloat clears.
 */
package media.player

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.petterp.bravilin.assist.FxGravity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmspeech.R
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import floatmanager.BraviLinManager
import floatconfig.FloatingConfigBuilder

object VoiceCallFloat {

    private val appLazy: BaseApplication by lazy { BaseApplication.getInstance() }
    private val application: BaseApplication get() = appLazy

    /**
     * Inflated once from the application context; the FrameLayout only supplies layout params, and
     * the same View is reused by every later install.
     */
    private val floatViewLazy: View by lazy {
         LayoutInflater.from(application).inflate(
            R.layout.speech_layout_voice_call_float, FrameLayout(application),
            false
        )
    }
    private val floatView: View get() = floatViewLazy

    /**
     * The !! makes a missing id fail on first access instead of yielding null.
     */
    private val callTimeLazy: TextView by lazy {  floatView.findViewById<TextView>(R.id.tv_call_time)!! }
    private val callTimeView: TextView get() = callTimeLazy

    private val iconLazy: ImageView by lazy {  floatView.findViewById<ImageView>(R.id.iv_call_icon)!! }
    private val icon: ImageView get() = iconLazy


    private var navigateOnClick = true

    private val hideRunnable = Runnable { resetCallHint() }

    fun showFloat(activity: Activity) {
        // A View can have only one parent, so before a fresh install the view is detached from any
        // container left by an earlier one; removeAllViews clears every child of that container,
        // not only this view.
        if (!BraviLinManager.isInstalled("VoiceCall")) {
            floatView.parent?.let {
                if (it is ViewGroup) {
                    it.removeAllViews()
                }
            }
            BraviLinManager.install(FloatingConfigBuilder.Companion.builder().apply {
                    setContext(BaseApplication.getInstance())
                    setLayoutView(floatView)
                    setOnClickListener { view ->
                        onFloatClick(view)
                    }
                    setGravity(FxGravity.LEFT_OR_TOP)
                    setEnableEdgeAdsorption(true)
                    setEnableAnimation(true)
                    setEnableEdgeRebound(true)
                    setOffsetXY(DensityUtils.dipToPx(25f).toFloat(), 0f)
                    // This tag must equal the string passed to isInstalled and controlOrNull, or
                    // those lookups miss the float.
                    setTag("VoiceCall")
                }.build())
        }
        // Undoes what showCallEnded changed: red icon, theme color, disabled navigation and pending hide.
        icon.removeCallbacks(hideRunnable)
        icon.setImageResource(R.drawable.speech_ic_float_call)
        callTimeView.setTextColor(ContextCompat.getColor(application, R.color.color_49C249))
        navigateOnClick = true
        callTimeView.text = ""
        BraviLinManager.controlOrNull("VoiceCall")?.show()
        // Keeps the screen on while the float is attached and visible; hideFloat turns it off
        // again.
        floatView.keepScreenOn = true
    }

    @SensorsDataInstrumented
    private fun onFloatClick(view: View) {
        // After a call ends, the click is still reported to analytics but opens no page.
        if (!navigateOnClick) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }

        TclRouter.getInstance().build("/bmSpeech/voiceCall")
                .withInt("keyVoiceCallType", 2)
                .withTransition(R.anim.anim_activity_bottom_to_top, R.anim.anim_activity_top_to_bottm_out)
                .navigation(ActivityUtils.getTopActivity())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun hideFloat() {
        floatView.keepScreenOn = false
        BraviLinManager.controlOrNull("VoiceCall")?.cancel()
    }

    /**
     * Null when no float is installed; callers compare with true, so null counts as not showing.
     */
    fun isCallActive(): Boolean? {
        return BraviLinManager.controlOrNull("VoiceCall")?.isShowing()
    }

    fun updateCallTime(time: String) {
        if (isCallActive() == true) {
            callTimeView.text = time
        }
    }

    fun showCallEnded() {
        if (isCallActive() == true) {
            navigateOnClick = false
            icon.setImageResource(R.drawable.speech_ic_float_call_red)
            callTimeView.setTextColor(
                ContextCompat.getColor(
                    application,
                    R.color.color_default_theme
                )
            )
            callTimeView.text = StringUtils.getString(R.string.speech_call_finish)
            // showFloat removes this callback, so a new call started within 3000 ms is not hidden
            // by the old timer.
            icon.postDelayed(hideRunnable, 3000L)
        }
    }

    private fun resetCallHint() {
        hideFloat()
    }

}
