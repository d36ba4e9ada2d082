/*
 * Builds and shows centered AlertDialogs in one of eight layouts, all configured from a single
 * Builder. Builder.show() picks a create method by dialogType, shows the result, then sets the
 * window width to 95% of the display width. Each create method inflates its layout, except the
 * simple one, which uses AlertDialog's own title, message and buttons. It then copies the
 * Builder's text into the views and wires each button to call the Builder's listener with the
 * dialog and 0 before dismissing. It also applies the cancel flags and, if enabled, a Back-key
 * handler. The input dialog adds a TextWatcher that enables or disables its confirm button on
 * every edit, and the countdown dialog counts down in the Builder's own countdownInt.
 */
package com.obratix.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.obratix.R
import com.obratix.repository.helper.GlideImageLoader
import com.obratix.repository.helper.InputHelper
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import app.controller.EmojiInputFilter
import com.blankj.utilcode.util.KeyboardUtils
import app.controller.LinkSpanUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Holds the context used to inflate layouts and create dialogs, and the Builder whose fields every
 * create method reads; Builder.show() makes a new instance for each dialog it shows.
 */
class CustomDialog(val context: Context, val builder: Builder) {
    /**
     * Used as the log tag for the TLog calls in this class and in the input watcher.
     */
    val tag: String = CustomDialog::class.java.simpleName

    // 通知样式，可选头图
    fun createNoticeDialog(): AlertDialog {
        // Inflated with a null parent, so the view gets its layout params from the dialog once
        // setView attaches it.
        val rootView= View.inflate(context, R.layout.dialog_alert_notice_view_type, null)
        // Each lookup uses !!, so a layout without one of these ids throws NullPointerException
        // here, before any dialog is created.
        val tvContentTitle = rootView.findViewById<TextView>(R.id.tv_content_title)!!
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)!!
        val imvHeadView= rootView.findViewById<ImageView>(R.id.imv_dialog_headView)!!
        val tvDialogCancel = rootView.findViewById<TextView>(R.id.tv_custom_dialog_cancel)!!
        val tvDialogSure = rootView.findViewById<TextView>(R.id.tv_custom_dialog_Sure)!!
        //设置信息
        tvContentTitle.text = builder.title
        tvContent.text = builder.content
        if(builder.centered){
            // Content is centered only when requested; otherwise the gravity from the layout
            // stays.
            tvContent.gravity = Gravity.CENTER_HORIZONTAL
        }
        tvDialogSure.text = builder.positiveText
        tvDialogCancel.text = builder.negativeText
        TLog.d (tag, "builder.content" + builder.imageUrl)

        // With no title, the title row is hidden and the content gets a 12dp top margin in pixels;
        // setPadding also sets left, right and bottom padding to 0.
        if(TextUtils.isEmpty(builder.title)){
            tvContentTitle.visibility = View.GONE
            tvContent.setPadding(0, DensityUtils.dipToPx(12f),0,0)
        }
        // StringUtils.isEmpty treats null and "" alike, so the header image is shown and loaded
        // only for a non-empty imageUrl.
        if(!StringUtils.isEmpty(builder.imageUrl)){
            imvHeadView.visibility= View.VISIBLE
        } else {
            imvHeadView.visibility= View.GONE
        }
        if(!StringUtils.isEmpty(builder.imageUrl)){
            //loadUrl
            GlideImageLoader.loadUrl(imvHeadView, builder.imageUrl)
        }


        val alertDialog: AlertDialog = AlertDialog.Builder(this.context, R.style.alerDialogTheme)
            .setView(rootView)
            .create()
        // Sets the window gravity before show(); Builder.show() sets center gravity again on the
        // window attributes afterwards.
        centerDialog(alertDialog)
        //监听事件
        tvDialogCancel.setOnClickListener{
            // The listener receives the dialog and 0 as the which argument, not a
            // DialogInterface.BUTTON_ constant; dismiss() still runs after it returns.
            if (builder.negativeListener != null) {
                builder.negativeListener!!.onClick(alertDialog, 0)
            }
            alertDialog.dismiss()
        }
        tvDialogSure.setOnClickListener{
            if (builder.positiveListener != null) {
                builder.positiveListener!!.onClick(alertDialog, 0)
            }
            alertDialog.dismiss()
        }
        // Both flags default to false in Builder, so touching outside does nothing unless the
        // caller changes them.
        alertDialog.setCancelable(builder.isCancelable)
        alertDialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)

        //硬件返回键监听
        if (builder.isKeyDismissEnabled) {
            // The key listener runs before the dialog's own Back handling, so with
            // isKeyDismissEnabled true (the default) Back dismisses even when isCancelable is
            // false. Returning true consumes the key, while any other key returns false and is
            // handled normally.
            alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alertDialog.dismiss()
                    return@OnKeyListener true
                }
                false
            })
        }
        return alertDialog
    }

    // 双按钮
    fun createSimpleDialog(): AlertDialog {
            // This variant needs no layout. AlertDialog's own buttons call the listener with the
            // matching BUTTON_ constant and then dismiss automatically, and a null listener just
            // dismisses.
            val alertDialog: AlertDialog = AlertDialog.Builder(this.context, R.style.alerDialogTheme)
                    .setTitle(builder.title)
                    .setMessage(builder.content)
                    .setNegativeButton(builder.negativeText, builder.negativeListener)
                    .setPositiveButton(builder.positiveText, builder.positiveListener)
                    .create()

            centerDialog(alertDialog)
            alertDialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
            alertDialog.setCancelable(builder.isCancelable)
            // The same Back handling as the other variants, attached after the cancel flags.
            if (builder.isKeyDismissEnabled) {
                alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        alertDialog.dismiss()
                        return@OnKeyListener true
                    }
                    false
                })
            }
            return alertDialog
    }


    // 倒数按钮
    fun createCountdownDialog(): AlertDialog {
        val rootView: View = View.inflate(context, R.layout.dialog_alert_remind_countdown_type, null)
        val tvContentTitle = rootView.findViewById<TextView>(R.id.tv_content_title)!!
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)!!
        val tvDialogCancel = rootView.findViewById<TextView>(R.id.tv_custom_dialog_cancel)!!
        // An empty or null title hides the title view; otherwise the title text is set.
        if(StringUtils.isEmpty(builder.title)) {
            tvContentTitle.visibility = View.GONE
        } else {
            tvContentTitle.text=builder.title
        }
        tvDialogCancel.text = builder.negativeText
        var alertDialog = AlertDialog.Builder(context, R.style.alerDialogTheme).setView(rootView).create()
        centerDialog(alertDialog)
        // content is turned into a string first, so a null content becomes the text "null".
        // LinkSpanUtils gets the given phrase and a color resource, and its click callback only
        // logs.
        var termAgreementInfo= LinkSpanUtils.createClickableText(context , builder.content.toString(), "Privacy Notice", R.color.color_1934ff, object : LinkSpanUtils.SelectListener {
            override fun onClick() {
                TLog.d (tag, "点击了")
            }
        })
        tvContent.text=termAgreementInfo
        tvContent.setOnClickListener{
            TLog.d (tag, "点击了Content")
        }

        // The cancel button starts disabled and shows the remaining seconds. With the default
        // countdownInt of 3 it shows "3S", then "2S", "1S" and "0S" at one-second steps. At 4
        // seconds it switches to negativeText, is enabled and changes color.
        tvDialogCancel.isEnabled=false
        tvDialogCancel.text = "${builder.countdownInt}S"
        tvDialogCancel.setTextColor(ContextCompat.getColor(context,R.color.color_C30505))
        rootView.postDelayed(object : Runnable {
            override fun run() { //每秒刷新一次倒计时
                // Each run either decrements and reposts itself on rootView after 1000 ms, or ends
                // the countdown once the value reaches 0.
                if (builder.countdownInt > 0) {
                    // This decrements the Builder's own field, so a later show() from the same
                    // Builder starts from whatever value is left, which is 0 after a full run.
                    builder.countdownInt--
                    tvDialogCancel.text="${builder.countdownInt}S"
                    rootView.postDelayed(this, 1000)
                } else {
                    //倒计时结束
                    tvDialogCancel.text = builder.negativeText//Cancel
                    tvDialogCancel.isEnabled=true
                    tvDialogCancel.setTextColor(ContextCompat.getColor(context,R.color.color_212126))
                }
            }
        }, 1000)
        // A disabled TextView does not deliver clicks, so this runs only after the countdown has
        // ended.
        tvDialogCancel.setOnClickListener{
            if (builder.negativeListener != null) {
                builder.negativeListener!!.onClick(alertDialog, 0)
            }
            alertDialog.dismiss()
        }
        alertDialog.setCancelable(builder.isCancelable)
        alertDialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)

        //硬件返回键监听
        if (builder.isKeyDismissEnabled) {
            alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alertDialog.dismiss()
                    return@OnKeyListener true
                }
                false
            })
        }
        return alertDialog
    }

    // 信息输入框
    fun createInputDialog(): AlertDialog {
        // Input variant: a title, an optional content line, an EditText with a clear icon, an
        // optional password toggle, and a confirm button driven by the text watcher.
        val rootView: View = View.inflate(this.context, R.layout.dialog_common_alert_input_type, null)
        var tvTitle:TextView = rootView.findViewById(R.id.tv_title)!!
        var tvEditTip: TextView = rootView.findViewById(R.id.txtTip)!!
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)!!
        var edContentView: EditText = rootView.findViewById(R.id.editText)!!
        var imgPwdSH:ImageView= rootView.findViewById(R.id.img_pwd_show_hide)!!
        val tvDialogCancel = rootView.findViewById<TextView>(R.id.tv_custom_dialog_cancel)!!
        val tvDialogSure = rootView.findViewById<TextView>(R.id.tv_custom_dialog_Sure)!!

        //clear
        var imgRemoveAll = rootView.findViewById<ImageView>(R.id.iv_remove_all)!!
        // The clear icon is visible at first only when the preset inputText is non-empty;
        // afterwards the watcher controls it.
        val setEmpty = TextUtils.isEmpty(builder.inputText)
        imgRemoveAll.visibility = if (setEmpty) View.GONE else View.VISIBLE
        InputHelper.initEditText(edContentView)
        //设置按钮文字
        tvDialogSure .text  = builder.positiveText
        tvDialogCancel.text = builder.negativeText

        //创建弹窗
        var alertDialog = AlertDialog.Builder(this.context, R.style.alerDialogTheme).setView(rootView).create()
        centerDialog(alertDialog)
        edContentView.visibility = View.VISIBLE
        // Clearing the text fires the watcher, which hides the clear icon and disables confirm;
        // INVISIBLE keeps the tip's space in the layout.
        imgRemoveAll.setOnClickListener{
            edContentView.setText("")
            tvEditTip.visibility=View.INVISIBLE
        }

        //文本格式化
        edContentView.filters = arrayOf(EmojiInputFilter() , InputFilter.LengthFilter(builder.maxLength))
        // Password mode turns on only when hint equals the password string resource. String.equals
        // matches only another String, so a hint with spans never matches. The toggle starts
        // selected, with the text shown in plain form.
        if(context.getString(R.string.password) == builder.hint){
            imgPwdSH.visibility=View.VISIBLE
            imgPwdSH.isSelected = true //点击需要明文，点击一下变成false,图片selected设置为false
            edContentView.transformationMethod= HideReturnsTransformationMethod.getInstance()
        }
        //设置数据
        tvTitle.text=builder.title
        if(TextUtils.isEmpty(builder.content)){
            tvContent.visibility=View.GONE
        } else {
            tvContent.visibility=View.VISIBLE
            tvContent.text=builder.content
        }
        edContentView.hint=builder.hint
        //默认设置内容
        edContentView.setText(builder.inputText)
        //默认弹出软键盘
        focusInputAndShowKeyboard(context, edContentView)
        // Confirm starts disabled even when inputText is preset. setText above ran before the
        // watcher is attached at the end of the try block, so confirm stays disabled until the
        // first edit.
        tvDialogSure.isEnabled=false
        tvDialogSure.alpha=0.4f
        // Selected means plain text and unselected means masked, and each tap flips both the state
        // and the transformation.
        imgPwdSH.setOnClickListener{
            imgPwdSH.isSelected = !imgPwdSH.isSelected
            if (imgPwdSH.isSelected) {
                edContentView.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                edContentView.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            //光标
            val localEditable: Editable = edContentView.getText()
            // The cursor goes to the trimmed length, so for "ab  " it lands after "b" at 2, not at
            // 4.
            val i = localEditable.trim().length
            edContentView.setSelection(i)
        }
        //按钮事件
        try {
            // Any exception while wiring the buttons or the watcher is only logged, and the dialog
            // is still returned with whatever was set up before the throw.
            tvDialogCancel.setOnClickListener{
                if (builder.negativeListener != null) {
                    builder.negativeListener!!.onClick(alertDialog, 0)
                }
                alertDialog.dismiss()
            }
            tvDialogSure.setOnClickListener{
                builder.editConfirmListener
                alertDialog.dismiss()
            }
            alertDialog.setCancelable(builder.isCancelable)
            alertDialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
            //硬件返回键监听
            if (builder.isKeyDismissEnabled) {
                alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        alertDialog.dismiss()
                        return@OnKeyListener true
                    }
                    false
                })
            }
            //添加输入内容监听
            addInputWatcher(imgRemoveAll, edContentView, tvEditTip, tvDialogSure)
        } catch (error: Exception) {
            TLog.d ("CRASH", "createInputDialog e = $error")
        }

        return alertDialog
    }


    /**
     * The window is read as nullable, so a dialog without a window is left unchanged.
     */
    fun centerDialog(alertDialog: AlertDialog) {
        val window: Window? = alertDialog.getWindow()
        window?.setGravity(Gravity.CENTER)
    }

    //顶部头像样式
    fun createHeadDialog(): AlertDialog {
        //初始化
        val rootView: View = View.inflate(context, R.layout.dialog_alert_head_view_type, null)
        val tvContentTitle = rootView.findViewById<TextView>(R.id.tv_content_title)!!
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)!!
        val imvHeadView= rootView.findViewById<ImageView>(R.id.imv_dialog_headView)!!
        val tvDialogCancel = rootView.findViewById<TextView>(R.id.tv_custom_dialog_cancel)!!
        val tvDialogSure = rootView.findViewById<TextView>(R.id.tv_custom_dialog_Sure)!!
        //设置信息
        tvContentTitle.text = builder.title
        tvContent.text = builder.content
        tvDialogSure.text = builder.positiveText
        tvDialogCancel.text = builder.negativeText
        TLog.d (tag, "builder.content" + builder.imageUrl)
        // Unlike the notice variant, the avatar load is called whatever imageUrl holds, including
        // null or empty.
        GlideImageLoader.loadAvatar(imvHeadView, builder.imageUrl)
        val alertDialog: AlertDialog = AlertDialog.Builder(this.context, R.style.alerDialogTheme)
            .setView(rootView)
            .create()
        centerDialog(alertDialog)
        //监听事件
        tvDialogCancel.setOnClickListener{
            if (builder.negativeListener != null) {
                builder.negativeListener!!.onClick(alertDialog, 0)
            }
            alertDialog.dismiss()
        }
        tvDialogSure.setOnClickListener{
            if (builder.positiveListener != null) {
                builder.positiveListener!!.onClick(alertDialog, 0)
            }
            alertDialog.dismiss()
        }
        alertDialog.setCancelable(builder.isCancelable)
        alertDialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)

        //硬件返回键监听
        if (builder.isKeyDismissEnabled) {
            alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alertDialog.dismiss()
                    return@OnKeyListener true
                }
                false
            })
        }
        return alertDialog
    }

    //中等图片，无标题
    fun createNoTitleHeadDialog(): AlertDialog {
        //初始化
        val rootView: View = View.inflate(context, R.layout.dialog_head_view_no_title_type, null)
        // No title view here: content, an image from imageResId, and two buttons.
        val tvContentView = rootView.findViewById<TextView>(R.id.tv_content_view)!!
        val imvHeadPicture= rootView.findViewById<ImageView>(R.id.imv_head_picture)!!
        val tvDialogCancel = rootView.findViewById<TextView>(R.id.tv_custom_dialog_cancel)!!
        val tvDialogSure = rootView.findViewById<TextView>(R.id.tv_custom_dialog_Sure)!!
        //设置信息
        tvContentView.text = builder.content
        tvDialogSure.text = builder.positiveText
        tvDialogCancel.text = builder.negativeText
        TLog.d(tag, "builder.content" + builder.imageUrl)

        imvHeadPicture.setImageResource(builder.imageResId)
        val alertDialog: AlertDialog = AlertDialog.Builder(this.context, R.style.alerDialogTheme)
            .setView(rootView)
            .create()

        centerDialog(alertDialog)
        //监听事件
        tvDialogCancel.setOnClickListener {
            if (builder.negativeListener != null) {
                builder.negativeListener!!.onClick(alertDialog, 0)
            }
            alertDialog.dismiss()
        }

        tvDialogSure.setOnClickListener{
            if (builder.positiveListener != null) {
                builder.positiveListener!!.onClick(alertDialog, 0)
            }
            alertDialog.dismiss()
        }

        alertDialog.setCancelable(builder.isCancelable)
        alertDialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)

        //硬件返回键监听
        if (builder.isKeyDismissEnabled) {
            alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alertDialog.dismiss()
                    return@OnKeyListener true
                }
                false
            })
        }
        return alertDialog
    }

    //单按钮，可选图片
    fun createConfirmDialog(): AlertDialog {
        //初始化
        val rootView: View = View.inflate(context, R.layout.dialog_alert_confirm_view_type, null)
        val tvContentTitle = rootView.findViewById<TextView>(R.id.tv_content_title)!!
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)!!
        val imvPicture= rootView.findViewById<ImageView>(R.id.imv_dialog_pictureView)!!
        //确定
        val tvDialogSure = rootView.findViewById<TextView>(R.id.tv_custom_dialog_Sure)!!
        //设置信息
        tvContentTitle.text = builder.title
        tvContent.text = builder.content
        tvDialogSure.text = builder.positiveText
        TLog.d(tag, "builder.contentObject:" + builder.picture)

        // The runtime type of picture picks the source. Null hides the image, an Int is used as a
        // drawable resource id, a String goes through GlideImageLoader.loadUrl, and any other type
        // leaves the view visible with what the layout gives it.
        if (this.builder.picture == null){
            imvPicture.visibility = View.GONE
        } else {
            imvPicture.visibility = View.VISIBLE
            if (builder.picture is String) {
                GlideImageLoader.loadUrl(imvPicture, builder.imageUrl)
            } else if(builder.picture is Int){
                imvPicture.setImageResource(builder.picture  as Int)
            }
        }

        val alertDialog: AlertDialog = AlertDialog.Builder(this.context, R.style.alerDialogTheme)
            .setView(rootView)
            .create()

        centerDialog(alertDialog)
        //监听事件
        tvDialogSure.setOnClickListener{
            if (builder.positiveListener != null) {
                builder.positiveListener!!.onClick(alertDialog, 0)
            }
            alertDialog.dismiss()
        }

        alertDialog.setCancelable(builder.isCancelable)
        alertDialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)

        //硬件返回键监听
        if (builder.isKeyDismissEnabled) {
            alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alertDialog.dismiss()
                    return@OnKeyListener true
                }
                false
            })
        }
        return alertDialog
    }
    //自定义Dialog
    fun createCustomDialog(): AlertDialog {
        //初始化
        val rootView: View = View.inflate(context, R.layout.dialog_alert_custom_view_type, null)
        // Same two-button flow as the notice variant, but an empty title only hides the title view
        // and adds no padding.
        val tvContentTitle = rootView.findViewById<TextView>(R.id.tv_content_title)!!
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)!!
        val tvDialogCancel = rootView.findViewById<TextView>(R.id.tv_custom_dialog_cancel)!!
        val tvDialogSure = rootView.findViewById<TextView>(R.id.tv_custom_dialog_Sure)!!
        //设置信息

        if(StringUtils.isEmpty(builder.title)) {
            tvContentTitle.visibility = View.GONE
        } else {
            tvContentTitle.text=builder.title
        }
        tvContent.text = builder.content
        tvDialogSure.text = builder.positiveText
        tvDialogCancel.text = builder.negativeText
        TLog.d (tag, "builder.content" + builder.imageUrl)
        val alertDialog: AlertDialog = AlertDialog.Builder(this.context, R.style.alerDialogTheme)
            .setView(rootView)
            .create()
        centerDialog(alertDialog)
        //监听事件
        tvDialogCancel.setOnClickListener{
            if (builder.negativeListener != null) {
                builder.negativeListener!!.onClick(alertDialog, 0)
            }
            alertDialog.dismiss()
        }
        tvDialogSure.setOnClickListener{
            if (builder.positiveListener != null) {
                builder.positiveListener!!.onClick(alertDialog, 0)
            }
            alertDialog.dismiss()
        }
        alertDialog.setCancelable(builder.isCancelable)
        alertDialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)

        //硬件返回键监听
        if (builder.isKeyDismissEnabled) {
            alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alertDialog.dismiss()
                    return@OnKeyListener true
                }
                false
            })
        }
        return alertDialog
    }
    /**
     * The watcher checks each edit, after the text changes, against existingNames and maxLength.
     * It then sets the clear icon, the tip and the confirm button's enabled state and alpha (0.4
     * disabled, 1 enabled). The try only logs failures while the listener is being attached, not
     * errors raised later inside afterTextChanged.
     */
    private fun addInputWatcher(imgRemoveAll: ImageView, edContentView: EditText , tvEditTip: TextView, tvDialogSure: TextView) {
        try {
            //状态在多次输入之间保留
            var hasEmojiTip = false
            // These locals are captured by the anonymous watcher, so their values persist from one
            // edit to the next for this dialog.
            var hasExist = false
            edContentView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    TLog.d (tag, "afterTextChanged source string =" + editable + "<<")
                    if (editable != null) {
                        val emojimatcher: Matcher = Pattern.compile("[`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f_-]").matcher(editable.toString())
                        // The duplicate check is an exact, case-sensitive match against every
                        // entry and runs only when existingNames is non-empty. It sets the tip
                        // text chosen by isRoomName but leaves showing the tip to the branches
                        // below.
                        if (builder.existingNames.size > 0) {
                            var exist = false
                            for (str in builder.existingNames) {
                                if (str == editable.toString()) {
                                    exist = true
                                }
                            }
                            if (exist) {
                                if (builder.isRoomName) {
                                    tvEditTip.text = context.resources.getText(R.string.iot_room_name_exist)
                                } else {
                                    tvEditTip.text = context.resources.getText(R.string.iot_device_name_canot_duplicate)
                                }
                            }
                            hasExist = exist
                        }
                    }
                    //启动清除
                    imgRemoveAll.visibility = View.VISIBLE
                    // Blank text, including spaces only, is checked first, so a blank name never
                    // enables confirm, whatever the duplicate or length results.
                    if (editable == null ||  editable.isBlank()) {
                        imgRemoveAll.visibility = View.GONE
                        //处理不可点击状态
                        tvDialogSure.isEnabled = false
                        tvDialogSure.alpha = 0.4f
                    } else if (editable.toString().length >= builder.maxLength) {
                        // At or over maxLength the cursor moves to the end, and the tip appears
                        // only for room names. Confirm keeps the state from the previous edit:
                        // typing the 100th character after a valid 99 leaves it enabled.
                        TLog.d (tag, "input length ${editable.length}")
                        val position = edContentView.text.toString().length
                        edContentView.setSelection(position)
                        //文字达到最大值,改提示文字
                        if (builder.isRoomName) {
                            tvEditTip.text = context.resources.getText(R.string.iot_room_name_reached_maxium_length)
                            tvEditTip.visibility = View.VISIBLE
                        }
                    } else {
                        //正常启动确定
                        if (hasEmojiTip || hasExist) {
                            // Example with existingNames ["Kitchen"]: typing "Kitchen" sets
                            // hasExist, so the tip shows and confirm is disabled. Adding "2"
                            // clears hasExist, so the tip hides and confirm is enabled again.
                            tvEditTip.visibility = View.VISIBLE
                            //处理不可点击状态
                            tvDialogSure.isEnabled = false
                            tvDialogSure.alpha = 0.4f
                        } else {
                            //重新设置为空
                            if (editable.toString().length < builder.maxLength) {
                                tvEditTip.visibility = View.INVISIBLE
                            }
                            //处理可点击状态
                            tvDialogSure.isEnabled = true
                            tvDialogSure.alpha = 1f
                        }
                    }
                }
            })
        } catch (e: Exception) {
            TLog.e (tag, "error $e")
        }
    }

    /**
     *  功能描述: 请求焦点，光标移到末尾，并延迟弹出软键盘
     */
    private fun focusInputAndShowKeyboard(context: Context, et: EditText) {
        // Focus and cursor are set at once, and the keyboard request waits on the view's message
        // queue.
        et.requestFocus()
        et.setSelection(et.text.toString().length)
        // show() is called right after the create method returns, so the delayed keyboard request
        // runs after the dialog is showing.
        et.postDelayed(
            Runnable { showSoftKeyboard(context, et) },
            100
        )
    }
    private fun showSoftKeyboard(context: Context, et: EditText) {
        KeyboardUtils.showSoftInput(et)
    }

    interface EditConfirmClickListener

    /**
     * Holds every setting the create methods read. Setters return the Builder for chaining, except
     * the setM ones, which return Unit. countdownInt is the only publicly writable property, and
     * the countdown dialog also decrements it while it runs.
     */
    class Builder(private val context: Context) {
        var picture: Any? = null
            private set
        var imageUrl: String? = null
            private set

        /**
         * With isCancelable false, the Back key can still dismiss through the key listener while
         * isKeyDismissEnabled stays true.
         */
        var isCancelable = false
            private set
        var isRoomName = false
            private set


        /**
         * 点击屏幕是否允许关闭
         */
        var isCanceledOnTouchOutside = false
            /**
             * Passed to setCanceledOnTouchOutside by every variant.
             */
            private set
        private var showDivider = true
        private var showCloseIcon = true

        var negativeListener: DialogInterface.OnClickListener? = null
            private set

        //点击确定的监听器
        var positiveListener: DialogInterface.OnClickListener? = null
            private set
        /**
         * Selects the create method in show(); the default 1 is the simple two-button dialog.
         */
        private var dialogType = 1
        //点击返回按钮是否能够返回的,默认可以返回
        var isKeyDismissEnabled = true
            /**
             * Controls whether a variant installs its Back-key listener at all; when false, Back
             * follows isCancelable.
             */
            private set

        var centered=false
            private set
        //Dialog's title
        var title = ""
            private set
        /**
         * Nullable so setContent can store null, and every variant passes it straight to a
         * TextView, except the countdown variant, which converts it to a string first.
         */
        var content: CharSequence? = ""
            private set
        var hint: CharSequence = ""
            private set
        var inputText: CharSequence = ""
            private set
        /**
         * editTest输入最大值
         */
        var maxLength = 100
            /**
             * Read by the input filter and by the watcher's length branch, so both count the same
             * characters.
             */
            private set

        /**
         * When left empty, the watcher skips the duplicate check and hasExist stays false.
         */
        var existingNames: List<String> = ArrayList()
            private set

        /**
         * 负面文本
         */
        var negativeText: CharSequence = ""
            private set

        /**
         * 积极的文本
         */
        var positiveText: CharSequence = ""
            private set

        var imageResId=0
            private set

        //倒计时秒数
        var countdownInt = 3

        /**
         * 负面的点击事件监听
         *
         * @param negativeListener 负面的点击事件监听
         * @return builder
         */
        fun setNegativeListener(negativeListener: DialogInterface.OnClickListener?): Builder {
            this.negativeListener = negativeListener
            return this
        }

        /**
         * 设置标题
         * @param title 标题
         * @return builder
         */
        fun setTitle2(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * 设置内容
         *
         * @param content 内容
         * @return builder
         */
        fun setContent(content: String?): Builder {
            // Stores a String into the CharSequence field; setting null is allowed.
            this.content = content
            return this
        }


        /**
         * 设置负面文字
         *
         * @param negativeText 负面文字
         * @return builder
         */
        fun setNegativeText(negativeText: CharSequence): Builder {
            this.negativeText = negativeText
            return this
        }

        /**
         * 积极的点击事件监听
         *
         * @param positiveListener 积极的点击事件监听
         * @return builder
         */
        fun setPositiveListener(positiveListener: DialogInterface.OnClickListener): Builder {
            this.positiveListener = positiveListener
            return this
        }

        /**
         * 设置积极的文字
         *
         * @param positiveText 积极的文字
         * @return builder
         */
        fun setPositiveText(positiveText: CharSequence): Builder {
            this.positiveText = positiveText
            return this
        }

        fun setImageUrl(imageStr:String?): Builder{
            this.imageUrl = imageStr
            return this
        }

        fun setDialogType(dialogType:Int):Builder{
            this.dialogType = dialogType
            return this
        }

        fun setCentered(centered:Boolean):Builder{
            this.centered=centered
            return this
        }

        val editConfirmListener: EditConfirmClickListener?
            get() = null

        fun setMEditConfirmClickListener(editConfirmClickListener: EditConfirmClickListener?) {}

        /**
         * Writes the same field as setNegativeListener, so whichever call comes last wins; it
         * returns Unit, so it cannot be chained.
         */
        fun setMNegativeButtonListener(negativeButtonListener: DialogInterface.OnClickListener?) {
            negativeListener = negativeButtonListener
        }

        /**
         * Writes the same field as setPositiveListener; the last call wins.
         */
        fun setMPositiveButtonListener(positiveButtonListener: DialogInterface.OnClickListener?) {
            positiveListener = positiveButtonListener
        }

        /**
         * Each call builds a new CustomDialog and a new dialog, so calling it twice shows two
         * dialogs.
         */
        fun show(): AlertDialog {
            lateinit var alertDialog: AlertDialog
            // Type mapping: 1 simple, 2 custom title, 3 input, 4 top image, 5 image without title,
            // 6 countdown, 7 notice, 8 single button with optional picture.
            when (dialogType) {
                1 -> {
                //简单一对按钮
                    alertDialog= CustomDialog(context, this).createSimpleDialog()
                    alertDialog.show()
                }
                2 -> {
                //自定义title
                    alertDialog= CustomDialog(context, this).createCustomDialog()
                    alertDialog.show()
                }
                3 -> {
                //EditView输入框
                    alertDialog= CustomDialog(context, this).createInputDialog()
                    alertDialog.show()
                }
               4 -> {
                   alertDialog= CustomDialog(context, this).createHeadDialog()  //上方页面图片
                    alertDialog.show()
               }
               5 -> {
                    alertDialog= CustomDialog(context, this).createNoTitleHeadDialog()  //上方页面图片
                    alertDialog.show()
               }
               6 -> {
                //倒数Dialog
                  alertDialog=  CustomDialog(context, this).createCountdownDialog()
                  alertDialog.show()
               }
               7-> {
                //通知Dialog
                   alertDialog=  CustomDialog(context, this).createNoticeDialog()
                   alertDialog.show()
                }
               8-> {
                    //Dialog,上方图片，单按钮
                    alertDialog=  CustomDialog(context, this).createConfirmDialog()
                    alertDialog.show()
                }

                else -> {}
            }

            //统一处理Alert在整个屏幕显示大小问题
            val window: Window? = alertDialog.window
            //对整个Dialog做宽度比例限定
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The width is computed from the default display once the dialog is showing, so the
            // change applies to the window that is already displayed.
            val display = windowManager.defaultDisplay
            val layoutParams: WindowManager.LayoutParams? = window?.attributes
            // For example, a display 1080 px wide gives a dialog 1026 px wide, since 1080 × 0.95 =
            // 1026.
            layoutParams?.width = (display.width * 0.95).toInt()
            layoutParams?.gravity =  Gravity.CENTER
            window?.attributes = layoutParams
            return alertDialog
        }
    }

    companion object

}
