/*
 * Configures the floating remote-control window for the app. It sets the window layout, the
 * activities it may appear over, a click handler, its gravity and offsets, and auto-dismiss. The
 * initialized flag makes every later init call return at once, so the configuration is applied
 * only on the first call.
 */
package com.ralsadex.bmscreen.utils

import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.ui.activity.FileListActivity
import com.ralsadex.bmscreen.ui.activity.FileTypeActivity
import com.ralsadex.bmscreen.ui.activity.ImageScreenActivity
import com.ralsadex.bmscreen.ui.activity.MirrorActivity
import com.ralsadex.bmscreen.ui.activity.MultiScreenCategoryActivity
import com.ralsadex.bmscreen.ui.activity.MultiScreenDetailActivity
import com.ralsadex.bmscreen.ui.activity.MultiScreenHistoryActivity
import com.ralsadex.bmscreen.ui.activity.MultiScreenMainActivity
import com.ralsadex.bmscreen.ui.activity.MultiScreenSearchActivity
import com.ralsadex.bmscreen.ui.activity.MultiScreenTopicActivity
import com.ralsadex.bmscreen.ui.activity.MultiVideoListActivity
import com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity
import com.ralsadex.bmscreen.ui.activity.TermsVideoActivity
import com.ralsadex.bmscreen.ui.activity.VideoScreenActivity
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import com.zhihu.matisse.ui.MatisseActivity
import app.gravity.Gravity
import floatwindow.FloatWindow

object ScreenInitHelper {

    /**
     * Set to true before configuring, so a second init call returns early even if the
     * configuration block below throws.
     */
    private var initialized = false

    fun init() {
        if (initialized) return
        initialized = true

        FloatWindow.init {
            setLayoutResId(R.layout.screen_float_window)
            // The activity classes passed to the float window as targets; a new screen that should
            // show the window must have its class added here.
            setTargetActivities(
                MultiScreenCategoryActivity::class.java,
                MultiScreenHistoryActivity::class.java,
                MultiScreenSearchActivity::class.java,
                MultiScreenDetailActivity::class.java,
                MultiScreenTopicActivity::class.java,
                MultiScreenMainActivity::class.java,
                MultiVideoListActivity::class.java,
                PhoneScreenActivity::class.java,
                ImageScreenActivity::class.java,
                VideoScreenActivity::class.java,
                TermsVideoActivity::class.java,
                FileTypeActivity::class.java,
                FileListActivity::class.java,
                MatisseActivity::class.java,
                MirrorActivity::class.java
            )
            setClickListener {
                // With no top activity the element report is skipped, but navigation to the
                // remote-control route still happens.
                FloatWindow.getTopActivity()?.let { activity ->
                    SensorsReporter.trackActivityElement(
                        activity = activity,
                        elementName = "遥控器按钮"
                    )
                }
                TclRouter.getInstance().build("/screen/tvControl")
                    .navigation()
            }
            setGravity(Gravity.RIGHT_OR_BOTTOM)
            // The two non-zero offsets are 40dp and 20dp, converted to pixels for the current
            // screen density.
            setOffsets(
                0f,
                DensityUtils.dipToPx(40f).toFloat(),
                0f,
                DensityUtils.dipToPx(20f).toFloat()
            )
            enableAutoDismiss()
        }
    }
}
