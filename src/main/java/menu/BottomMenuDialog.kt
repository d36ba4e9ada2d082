/*
 * A bottom-anchored, full-width dialog with a cancel option and an image option. The constructor
 * calls create(), so onCreate builds the views and listeners at construction, before show. Cancel
 * only dismisses. The image option invokes the callback with true and dismisses, ignoring rapid
 * repeat clicks. The callback is read at click time, so setCallback may be called before or after
 * construction.
 */
package menu

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmtchar.R
import com.ralsadex.libbaseui.utils.ClickUtils

class BottomMenuDialog(context: Activity) : Dialog(context, R.style.comm_BottomDialog) {
    /**
     * 取消按钮
     */
    private var cancelText: TextView? = null

    /**
     * 图片选择按钮
     */
    private var imageText: TextView? = null
    private var callback: ((isImg: Boolean) -> Unit)? = null
    init {
        super.setOwnerActivity(context)
        // create() runs onCreate immediately, so the content view and listeners exist as soon as
        // the constructor returns.
        create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_menu)
        val dialogWindow: Window = window!!
        val lp: WindowManager.LayoutParams
        //获取dialog布局的参数
        dialogWindow.apply {
            setGravity(Gravity.BOTTOM) // 底部显示
            //设置宽度
            lp = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT //全屏
                height = WindowManager.LayoutParams.WRAP_CONTENT //根据内容
            }
            // Assigning attributes back to the window is what applies the new width and height.
            attributes = lp // 设置到窗口去
        }
        this.cancelText = findViewById(R.id.tv_cancel)
        this.imageText = findViewById(R.id.tv_img)
        //设置点击dialog之外消失
        setCanceledOnTouchOutside(true)
        this.cancelText?.setOnClickListener { v: View ->
            this.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        this.imageText?.setOnClickListener { v: View ->
            if (!ClickUtils.isFastClickView(v)) {
                // The callback only ever receives true here; a null callback just dismisses.
                this.callback?.invoke(true)
                this.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Passing null removes the callback, so the image option then only dismisses.
     */
    fun setCallback(callback: ((isImg: Boolean) -> Unit)?) {
        this.callback = callback
    }
}
