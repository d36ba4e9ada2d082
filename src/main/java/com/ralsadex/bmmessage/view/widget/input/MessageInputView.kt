/*
 * Builds a chat input bar from a layout holding a text field, an audio button, a send-type icon, a
 * send button and a plus button, and hands them to a ChatUiHelper. Typing switches between the
 * send button and the plus button and caps the text length. Sending by button or keyboard action
 * passes the trimmed text to an OnFinishedRecordListener and then clears the field. Long-pressing
 * the field shows a paste popup just above it. The plus button opens a photo/album bottom dialog
 * when logged in, and otherwise dispatches a page target through AccountManager.
 */
package com.ralsadex.bmmessage.view.widget.input

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.bmmessage.R
import com.ralsadex.bmmessage.R.id as IdResources
import com.ralsadex.bmmessage.databinding.InputPopupLayoutBinding
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.libsoftap.util.TLogUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import dispatch.PageTarget

class MessageInputView : FrameLayout {
    /**
     * Assigned in initChatUi during construction, so closeKeyboard, setLogin and
     * setBaseContentView can use it once any constructor has returned.
     */
    private lateinit var mUiHelper: ChatUiHelper
    private var baseContentView: View? = null

    private var btnAudio: RecordButton? = null
    private var etText: EditText? = null
    private var sendButton: TextView? = null
    private var plusIcon: ImageView? = null
    private var inputView: View? = null
    private var ivSendType: ImageView? = null
    private var mBinding: InputPopupLayoutBinding? = null

    /**
     * Public and also set through setOnFinishedRecordListener; every callback site uses a safe
     * call, so a missing listener just drops the event.
     */
    var mOnFinishedRecordListener: OnFinishedRecordListener? = null

    private var selectDialog: Dialog? = null
    private var photoView: TextView? = null
    private var albumView: TextView? = null
    private var cancelView: TextView? = null
    /**
     * Starts false, so until setLogin(true) is called the plus button dispatches the page target
     * instead of opening the dialog.
     */
    private var isLogin = false


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Every constructor ends here. The layout must be inflated into this view before the
     * findViewById calls, and the text field's listeners are set up before the helper binds the
     * views.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.message_input_layout, this)
        btnAudio = findViewById(IdResources.btn_audio)
        etText = findViewById(IdResources.et_text)
        sendButton = findViewById(IdResources.send_button)
        plusIcon = findViewById(IdResources.plus_icon)
        ivSendType = findViewById(IdResources.iv_send_type)
        initEditText()
        initChatUi()
        initEvent()
    }

    private fun initChatUi() {
        // The view's context must be an Activity; any other context makes this cast throw.
        mUiHelper = ChatUiHelper.with((context as Activity))
        // The helper is bound only when both the send-type icon and the plus icon were found. The
        // other views are passed as they are, possibly null.
        ivSendType?.let { sendType ->
            plusIcon?.let { addButton ->
                mUiHelper.bindEditText(etText)
                    .bindAudioBtn(btnAudio)
                    .bindAudioIv(sendType)
                    .bindttToSendButton(sendButton)
                    .bindAddButton(addButton)
            }
        }
    }

    private fun initEditText() {
        inputView = findViewById(IdResources.input_view)
        // Returning true consumes the long press, so the field's built-in long-press handling does
        // not run and only the paste popup appears.
        etText?.setOnLongClickListener {
            showPopWindow(etText!!)
            return@setOnLongClickListener true
        }

        etText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty, so the plus button stays visible until a
                // non-blank character is typed.
                if (s!!.isEmpty() || s.isBlank()) {
                    sendButton?.visibility = View.GONE
                    plusIcon?.visibility = View.VISIBLE
                } else {
                    sendButton?.visibility = View.VISIBLE
                    plusIcon?.visibility = View.GONE
                }
                // For example, pasting text that brings the length to 1005 keeps the first 999
                // characters and puts the cursor at the end. The setText call fires this watcher
                // again with length 999, which does not pass the check, so the watcher does not
                // loop.
                if (s.length > 999) {
                    ToastPlus.showShort("最多输入1000字符")
                    etText?.setText(s.toString().subSequence(0, 999))
                    etText?.setSelection(999)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        plusIcon?.setOnClickListener {
            if (!isLogin) {
                // 设备首页
                AccountManager.getInstance()
                    .execute(PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity"))
                    .run()
            } else {
                initDialog()
            }
        }
        sendButton?.setOnClickListener {
            TLog.d(TAG, "click the button")
            // The keyboard is hidden and focus cleared before the text is handed out. The field is
            // cleared only after the listener has read the trimmed text.
            closeKeyboard()
            mOnFinishedRecordListener?.onFinishedEdit(etText?.text.toString().trim())
            etText?.text?.clear()
        }
        // Only IME_ACTION_SEND is consumed; other actions return false and keep their default
        // handling. Blank text here shows a toast instead of being sent.
        etText?.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                TLogUtils.dTag(TAG, "send")
                if (etText?.text.isNullOrBlank()) {
                    ToastPlus.showShort(R.string.msg_empty)
                } else {
                    mOnFinishedRecordListener?.onFinishedEdit(etText?.text.toString().trim())
                    etText?.text?.clear()
                }
                handled = true
            }
            handled
        }
    }

    private fun initEvent() {
    }


    private fun setBaseContentView(baseContentView: View) {
        this.baseContentView = baseContentView
        mUiHelper.bindContentLayout(baseContentView)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showPopWindow(view: View) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(view.context), R.layout.input_popup_layout, null, false
        )
        val height = AutoSizeUtils.dp2px(view.context, 34f)
        val width = AutoSizeUtils.dp2px(view.context, 52f)
        // The popup is created focusable, at 52 by 34 dp converted to pixels.
        val window = PopupWindow(mBinding?.root, width, height, true)
        window.isTouchable = true
        // Returning false leaves touch events to the popup's normal dispatch.
        window.setTouchInterceptor { _, _ -> false }
        window.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var location = IntArray(2)
        view.getLocationInWindow(location)
        // showAsDropDown places the popup below the anchor, so shifting it up by the anchor's
        // height plus its own height puts it right above the field. For example, a 120 px field
        // and a 102 px popup give an offset of -222.
        window.showAsDropDown(
            view,
            0,
            -(view.height + height)
        )
        mBinding?.let {
            it.tvTxtPaste?.setOnClickListener {
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 这样可以先得到所要放置内容的位置再放置
                if (!clipboardManager.text.isNullOrEmpty()) {
                    var clipboardContent = clipboardManager.text.toString()
                    // 把字符串放到edittext里面

                    //获得光标当前的位置
                    val index: Int? = etText?.selectionStart

                    //从光标所在位置插入字符
                    val editable: Editable? = etText?.text
                    // The clip is inserted at the selection start without replacing any selected
                    // range. A long clip can push the text past the cap, and the text watcher then
                    // cuts it back.
                    if (editable != null && index != null) {
                        editable.insert(index, clipboardContent)
                    }
                }
                // The popup closes on every paste tap, even when the clipboard holds no text.
                window.dismiss()
            }
        }

    }

    fun closeKeyboard() {
        mUiHelper.hideSoftInput()
        etText?.clearFocus()
    }

    fun initDialog() {
        // A new dialog is built on each call, and the field now points to the latest one.
        selectDialog = Dialog(context, R.style.comm_BottomDialog)
        val context = context
        val rootView = View.inflate(context, R.layout.plus_selector_view, null)
        photoView = rootView.findViewById<TextView>(IdResources.photo_iv)
        albumView = rootView.findViewById<TextView>(IdResources.album_iv)
        cancelView = rootView.findViewById<TextView>(IdResources.cancel_iv)
        //设置对话框布局
        selectDialog?.setContentView(
            rootView,
            ConstraintLayout.LayoutParams(
                DensityUtils.dp2px(context, 359f),
                DensityUtils.dp2px(context, 176f)
            )
        )
        val window = selectDialog?.window
        var lp: WindowManager.LayoutParams? = null
        if (window != null) {
            lp = window.attributes
        }
        if (lp != null) {
            // With bottom gravity, lp.y below counts upward from the bottom edge of the screen.
            lp.gravity = Gravity.BOTTOM
        }
        if (lp != null) {
            lp.y = DensityUtils.dp2px(context, 40f) //设置Dialog距离底部的距离
        }
        // Each choice disables its view briefly, notifies the listener and closes the dialog;
        // cancel only closes it.
        photoView?.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            mOnFinishedRecordListener?.onClickTakePhoto()
            selectDialog?.dismiss()
        }
        albumView?.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            mOnFinishedRecordListener?.onClickAlbum()
            selectDialog?.dismiss()
        }
        cancelView?.setOnClickListener {
            selectDialog?.dismiss()
        }
        selectDialog?.show()
    }

    /**
     * The login state is kept here for the plus button and also passed to the helper and to the
     * audio button.
     */
    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
        mUiHelper.setLogin(isLogin)
        btnAudio?.setLogin(isLogin)
    }

    private var isShowPhoto: Boolean? = false


    companion object {
        const val TAG = "MessageInputView"
    }

    fun setOnFinishedRecordListener(listener: OnFinishedRecordListener) {
        mOnFinishedRecordListener = listener
    }

    /**
     * Callbacks to the host. onFinishedEdit receives the trimmed text, and the photo and album
     * callbacks come from the plus dialog.
     */
    interface OnFinishedRecordListener {
        fun onFinishedRecord(audioPath: String, recordTime: Long)

        fun onFinishedEdit(text: String)

        fun onClickTakePhoto()

        fun onClickAlbum()
    }
}
