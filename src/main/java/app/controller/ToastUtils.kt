/*
 * Shows a short toast from a string resource near the bottom of the screen, with a rounded dark
 * background. Each call passes through a check for empty text and a hop to the main thread before
 * showToast builds the view. currentToast holds the last toast, so each new toast cancels the
 * previous one first.
 */
package app.controller

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes

import com.blankj.utilcode.util.Utils
import com.obratix.R
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * Toast工具类，显示在底部，带圆角背景
 */
object ToastUtils {

    private var currentToast: Toast? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun showResourceShort(@StringRes id: Int) {
        showResourceText(id, Toast.LENGTH_SHORT)
    }

    private fun showResourceText(@StringRes id: Int, duration: Int) {
        val text = Utils.getApp().resources.getText(id)
        showIfNotEmpty(text, duration)
    }

    private fun showIfNotEmpty(text: CharSequence, duration: Int) {
        if (text.isEmpty()) return
        showOnMainThread(text, duration)
    }

    /**
     * 在主线程显示 Toast
     */
    private fun showOnMainThread(text: CharSequence, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程，直接显示
            showToast(text, duration)
        } else {
            // 在其他线程，切换到主线程，不延迟
            mainHandler.post {
                showToast(text, duration)
            }
        }
    }

    /**
     * 实际显示 Toast 的方法
     */
    private fun showToast(text: CharSequence, duration: Int) {
        val context = Utils.getApp()
        
        // 先取消之前的 Toast
        currentToast?.cancel()
        
        val toast = Toast(context)
        // Stored before the layout lookup. If tv_msg is missing and the method returns, the
        // previous toast is already cancelled and nothing new is shown.
        currentToast = toast
        // The offset is 120 dp up from the bottom edge, converted to pixels.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, DensityUtils.intDipToPx(120))
        toast.duration = duration
        
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = layoutInflater.inflate(R.layout.base_ui_toast_layout, null)
        
        // 设置文本和圆角背景
        val tvMsg = layout.findViewById<TextView?>(R.id.tv_msg) ?: return
        tvMsg.text = text
        
        // 在视图准备好后设置圆角背景
        tvMsg.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The radius is half the measured height, which gives fully rounded ends: a 40 px
                // tall label gets a 20 px radius. Height is only known after layout, hence the
                // pre-draw hook.
                tvMsg.background = createBackground((tvMsg.height shr 1).toFloat())
                tvMsg.viewTreeObserver.removeOnPreDrawListener(this)
                // Removing the listener makes this run only once; returning false cancels this
                // draw pass so the next pass includes the background.
                return false
            }
        })
        
        toast.view = layout
        
        noOp()
        
        // Failures from show() are logged, not rethrown.
        try {
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createBackground(radius: Float): GradientDrawable {
        return GradientDrawable().apply {
            setColor(-0x67000000)
            cornerRadius = radius
        }
    }

    @SuppressLint("HandlerLeak")
    private fun noOp() {
    }
}
