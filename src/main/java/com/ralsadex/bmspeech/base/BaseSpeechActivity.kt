/*
 * Base activity for the speech screens. In initIntentData it reads the device id and product key
 * from the intent, falling back to the "key_device" parcelable for the id. It then writes the
 * intent's style and device-type values into the shared Settings2 instance and only after that
 * applies the style to the root view. It also tracks how long the screen has been visible since
 * its last resume, plays APNG animations from resources or URLs, and lazily builds one reusable
 * submit dialog.
 */
package com.ralsadex.bmspeech.base

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.penfeizhou.animation.FrameAnimationDrawable
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmspeech.R
import app.dialog2.SubmitDialog
import media.player.Settings2
import media.player.SwitchStyleResolver

abstract class BaseSpeechActivity<V : ViewBinding> : BaseActivity<V>() {
    /**
     * Exposes one main-looper handler whose pending work is cleared in onDestroy.
     */
    val handler: Handler
        get() {
            return mHandler
        }
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var resumeTime = 0L
    /**
     * Milliseconds since the last onResume; until the first resume, resumeTime is 0, so this
     * equals the current epoch time.
     */
    val displayTime: Long get() = System.currentTimeMillis() - resumeTime

    /**
     * Returns defaultValue when there is no intent, the key is absent, or reading the extra
     * throws.
     */
    private fun getStringFromIntent(
        key: String,
        defaultValue: String
    ): String {
        if (intent != null && intent.hasExtra(key)) {
            return runCatching {
                intent?.getStringExtra(key).toString()
            }
                .getOrElse {
                    defaultValue
                }
        }
        return defaultValue
    }

    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String = ""

    @JvmField
    @Autowired(name = "productKey")
    var productKey: String = ""

    @JvmField
    @Autowired(name = "key_device")
    var rnDevice: Device? = null

    override fun initIntentData() {
        super.initIntentData()
        // The current field values serve as defaults, so whatever ARouter injected survives when
        // the extra is missing.
        deviceId = getStringFromIntent(
            "deviceId",
            deviceId
        )
        productKey = getStringFromIntent(
            "productKey",
            productKey
        )
        // The parcelable is read only when no id came as a string and nothing was injected; for
        // example, a blank deviceId with a Device extra takes that device's deviceId, or "" if it
        // has none.
        if (deviceId.isBlank()) {
            if (rnDevice == null) {
                if (intent != null && intent.hasExtra("key_device")) {
                    rnDevice = intent.getParcelableExtra("key_device")
                    deviceId = rnDevice?.deviceId ?: ""
                }
            }
        }
        // Both values go into the shared Settings2 instance before initStyle runs, and the current
        // setting is passed as the default so a missing extra leaves it unchanged.
        initRNStyle(Settings2.getInstance().currentRnStyle)
        initRNDeviceType(Settings2.getInstance().currentDeviceType)
        initStyle()
    }

    /**
     * Persists the "rnDeviceType" extra into the process-wide Settings2 instance, so the value
     * outlives this activity.
     */
    open fun initRNDeviceType(defaultValue: String) {
        Settings2.getInstance().currentDeviceType =
            getStringFromIntent(
                "rnDeviceType",
                defaultValue
            )
    }

    /**
     * Persists the "rnStyleType" extra into the process-wide Settings2 instance.
     */
    open fun initRNStyle(defaultValue: String) {
        Settings2.getInstance().currentRnStyle = getStringFromIntent(
            "rnStyleType",
            defaultValue
        )
    }

    override fun initBinding() {
    }

    open fun initStyle() {
        SwitchStyleResolver.applyStyle(binding.root)
    }

    override fun loadData() {
    }

    override fun initViewModel() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every callback and message posted through handler, so none of them runs after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    /**
     * Any failure to decode or start the animation is swallowed by runCatching, leaving the view
     * as it was.
     */
    fun playApng(iv: ImageView, resourceId: Int) {
        runCatching {
            val apngDrawable: FrameAnimationDrawable<*> =
                APNGDrawable.fromResource(this, resourceId)
            iv.setImageDrawable(apngDrawable)
            apngDrawable.start()
        }
    }

    /**
     * Glide delivers the drawable asynchronously; only an APNGDrawable is started, and any other
     * drawable is just shown.
     */
    fun playOnlineApng(iv: ImageView, url: String) {
        runCatching {
            Glide.with(iv).load(url).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(d: Drawable, transition: Transition<in Drawable>?) {
                    iv.setImageDrawable(d)
                    if (d is APNGDrawable) {
                        d.start()
                    }
                }

                // Nothing is cleared here, so the last drawable stays on the view.
                override fun onLoadCleared(drawable: Drawable?) {
                }
            })
        }
    }

    /**
     * Does nothing if the view's drawable is not an APNGDrawable.
     */
    fun stopApng(iv: ImageView) {
        runCatching {
            if (iv.drawable is APNGDrawable) {
                val apngDrawable = iv.drawable as APNGDrawable
                apngDrawable.stop()
            }
        }
    }

    override fun showSubmitDialog(msg: String?, isCanBack: Boolean, isCancle: Boolean) {
        try {
            // The dialog is created once and reused on later calls.
            if (mSubmitDialog == null) {
                mSubmitDialog = SubmitDialog(
                    this,
                    R.style.speech_submit_dialog,
                    R.layout.speech_dialog_submit,
                    "",
                    true
                )
            }
            // The isCanBack flag is passed to setBackPressBlocked.
            mSubmitDialog.setBackPressBlocked(isCanBack)
            // The isShowing check keeps a second call from showing the dialog twice.
            if (!mSubmitDialog.isShowing) {
                mSubmitDialog.showDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Operation-type codes: 0 means initial setup.
         */
        const val TYPE_INIT = 0

        /**
         * 重置
         */
        const val TYPE_RESET = 1

        /**
         * 删除
         */
        const val TYPE_DELETE = 2
    }
}
