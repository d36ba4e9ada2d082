/*
 * Shows a centred scan-device prompt with a title, an optional top image and Confirm/Cancel
 * buttons, owned by the Activity passed in. The constructor calls create(), which runs onCreate,
 * so views are bound and updateContent can fill them before show. Both show and dismiss check the
 * owner activity's state before acting. Confirm reports true through a listener kept in the
 * companion object and then dismisses, while Cancel only dismisses.
 */
package com.ralsadex.bmservice2.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ralsadex.bmservice2.R
import com.ralsadex.libbaseui.utils.StringCheckUtils
import ui.drawable.PlaceholderDrawable

/*****************************************************
 * 描述: 扫一扫设备弹框
 **************************************************** */
class ScanDeviceDialog(context: Activity) : Dialog(context, R.style.comm_BottomDialog) {
    private var showTime = 0L

    private var titleView: TextView? = null
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null
    private var bigImageView: ImageView? = null
    private var imageView: ImageView? = null
    private var topLayout: ConstraintLayout? = null

    init {
        // The owner activity must be set before create(), since show and dismiss read
        // ownerActivity to decide whether to act.
        setOwnerActivity(context)
        create()
    }

    private val tag: String = "ScanDeviceDialog"


    /**
     * 底部点击确定接口
     */

    companion object {
        /**
         * Because this sits in the companion object, one listener is shared by every instance.
         * Calling setConfirmListener on any dialog replaces it for all, and it stays referenced
         * after the dialog is gone.
         */
        private var confirmListener: ((Boolean) -> Unit)? = null
    }


    /**
     * 添加监听
     */
    private fun initListeners() {
        cancelView!!.setOnClickListener { onCancelClick() }
        confirmView!!.setOnClickListener { onConfirmClick() }
    }

    private fun onCancelClick() {
        dismiss()
    }

    /**
     * 点击确定按钮
     */
    private fun onConfirmClick() {
        // The listener only ever receives true; Cancel never calls it.
        confirmListener?.invoke(true)
        dismiss()
    }



    /**
     * Skipped silently when the owner activity is finishing or destroyed and the dialog is not
     * showing; a showing dialog window is still removed.
     */
    override fun dismiss() {
        System.currentTimeMillis()
        val activity = ownerActivity
        if (isShowing || activity != null && !activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

    fun updateContent(imgUrl: String?, resImg: String?, title: String?) {
        titleView?.text = title ?: ""
        // The title is already set at this point; the image views are null only if the layout
        // lacked them, and then the image block is left untouched.
        if (bigImageView == null || imageView == null || topLayout == null) {
            return
        }
        // imgUrl wins. With both values valid, the big image is shown and resImg is ignored. With
        // only resImg valid, the small image view is used. With neither, the whole top block is
        // hidden.
        if (StringCheckUtils.isValidString(imgUrl)) {
            topLayout?.visibility = View.VISIBLE
            bigImageView!!.visibility = View.VISIBLE
            imageView!!.visibility = View.GONE
            //正常大图加载
            Glide.with(context).load(imgUrl).placeholder(PlaceholderDrawable(context))
                .into(bigImageView!!)
        } else if (StringCheckUtils.isValidString(resImg)) {
            topLayout?.visibility = View.VISIBLE
            bigImageView!!.visibility = View.GONE
            imageView!!.visibility = View.VISIBLE
            Glide.with(context).load(resImg).placeholder(PlaceholderDrawable(context))
                .into(imageView!!)
        } else {
            topLayout?.visibility = View.GONE
            bigImageView!!.visibility = View.GONE
            imageView!!.visibility = View.GONE
        }
    }


    fun setConfirmListener(listener: ( (Boolean) -> Unit)?) {
        confirmListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_service_scan_device)
        window!!.setGravity(Gravity.CENTER)
        val win: Window = window!!
        win.setAttributes(win.attributes.apply {
            // 设置窗口高度为包裹内容
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        })
        // These casts throw if tv_confirm or tv_cancel is missing from the layout. The lookups
        // below instead leave a field null, which makes updateContent skip the image block.
        confirmView = findViewById<View>(R.id.tv_confirm) as TextView
        cancelView = findViewById<View>(R.id.tv_cancel) as TextView
        bigImageView = findViewById<ImageView>(R.id.iv_big_image)
        imageView = findViewById<ImageView>(R.id.iv_image)
        titleView=findViewById<TextView>(R.id.tv_title)
        topLayout=findViewById<ConstraintLayout>(R.id.cl_top)
        initListeners()
        // Taps outside the window do not close the dialog.
        setCanceledOnTouchOutside(false)
    }


    override fun show() {
        showTime = System.currentTimeMillis()
        val activity = ownerActivity
        // When the owner activity is missing, finishing or destroyed, the call returns without
        // showing anything and without error.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

}
