/*
 * Drives a chat input bar's views. An instance made by with() collects the edit text, record
 * button, toggle icon, send and add buttons and the add panel through chained bind calls. Clicking
 * the toggle icon swaps between voice recording and typing text. It opens or closes the keyboard
 * and shows send or add depending on whether the text is blank. If the user is not logged in, the
 * click launches a page target instead. Keyboard height is found by comparing the window's visible
 * frame with the root view, less any navigation bar, and is saved to private preferences.
 */
package com.ralsadex.bmmessage.view.widget.input

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obbebex.viewmodel.AccountManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmmessage.R
import com.ralsadex.libbaseui.utils.ClickUtils

import dispatch.PageTarget

/**
 * Instances come only from with(), which sets the activity, input manager and preferences that
 * later calls dereference with !!.
 */
class ChatUiHelper private constructor() {

    companion object {
        private const val SHARE_PREFERENCE_NAME = "com.chat.ui"
        private const val SHARE_PREFERENCE_TAG = "soft_input_height"
        private const val NAVIGATION = "navigationBarBackground"
        fun with(activity: Activity): ChatUiHelper {
            val chatUiHelper = ChatUiHelper()
            chatUiHelper.mActivity = activity
            chatUiHelper.mInputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            chatUiHelper.mSp = activity.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE)
            return chatUiHelper
        }

        const val EVERY_PAGE_SIZE = 21
    }

    private var mActivity: Activity? = null
    private var mInputManager: InputMethodManager? = null
    private var mSp: SharedPreferences? = null


    private var mContentLayout: View? = null
    private var mAudioIv: ImageView? = null
    private var mAddButton: View? = null
    private var mSendBtn: TextView? = null
    private var mAudioButton: RecordButton? = null
    private var mEditText: EditText? = null
    private var mEmojiLayout: LinearLayout? = null
    private var mAddLayout: ConstraintLayout? = null
    /**
     * Starts false, so until setLogin(true) is called, a toggle click only runs the home page
     * target and never switches modes.
     */
    private var isLogin: Boolean = false

    /**
     * Each bind method stores its view and returns this so the calls can be chained after with().
     */
    fun bindContentLayout(contentLayout: View?): ChatUiHelper {
        this.mContentLayout = contentLayout
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindEditText(editText: EditText?): ChatUiHelper {
        this.mEditText = editText
        // A null argument throws here because of the !!.
        editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editTextStr = mEditText!!.text.toString()
                editTextStr.trim { it <= ' ' }.length
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        return this
    }

    fun bindAudioBtn(audioBtn: RecordButton?): ChatUiHelper {
        this.mAudioButton = audioBtn
        return this
    }

    fun bindAudioIv(audioIv: ImageView): ChatUiHelper {
        this.mAudioIv = audioIv
        audioIv.setOnClickListener { v ->
            if (!isLogin) {
                // Not logged in: runs the account manager's page target, records the click for
                // analytics and leaves the input mode unchanged.
                AccountManager.getInstance().execute(
                    PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity")
                ).run()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            ClickUtils.disableClickTemporarily(v)
            // A shown record button means voice mode is active, so this branch switches to text.
            // The !! throws if no record button was bound.
            if (mAudioButton?.isShown!!) {
                hideAudioButton()
                mEditText?.requestFocus()
                showSoftInput()
                val editableText = mEditText?.getText()
                // Whitespace-only text counts as blank, so "  " keeps add visible and send hidden.
                if (editableText == null || editableText.isBlank()) {
                    mSendBtn?.setVisibility(View.GONE)
                    mAddButton?.setVisibility(View.VISIBLE)

                } else {
                    mSendBtn?.setVisibility(View.VISIBLE)
                    mAddButton?.setVisibility(View.GONE)

                }
                hideMoreLayout()
            } else {
                // Switching to voice mode: the edit text loses focus, the keyboard and add panel
                // close, and add replaces send.
                showAudioButton()
                mEditText?.clearFocus()
                hideSoftInput()
                hideMoreLayout()
                mSendBtn?.visibility = View.GONE
                mAddButton?.visibility = View.VISIBLE
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        return this
    }

    fun bindAddIv(addIv: ConstraintLayout): ChatUiHelper {
        this.mAddLayout = addIv
        return this
    }

    /**
     * Stores the send button, which the toggle shows only while the text is non-blank.
     */
    fun bindttToSendButton(sendBtn: TextView?): ChatUiHelper {
        this.mSendBtn = sendBtn
        return this
    }

    fun bindAddButton(sendBtn: View): ChatUiHelper {
        this.mAddButton = sendBtn
        return this
    }

    private fun lockContentHeight() {

    }

    fun unlockContentHeightDelayed() {
    }


    private fun showSoftInput() {
        mEditText!!.requestFocus()
        // Posting defers the show request to the view's message queue, so it runs after the focus
        // request above has been handled.
        mEditText!!.post { mInputManager!!.showSoftInput(mEditText, 0) }
    }

    public fun hideSoftInput() {
        mInputManager!!.hideSoftInputFromWindow(mEditText?.getWindowToken(), 0)
    }

    private fun hideAudioButton() {
        mAudioButton?.visibility = View.GONE
        mEditText?.visibility = View.VISIBLE
        // The toggle icon's image is swapped per mode, with the opposite resource set in
        // showAudioButton.
        mAudioIv?.setImageResource(R.drawable.msg_voice)
    }

    private fun showAudioButton() {
        mAudioButton?.visibility = View.VISIBLE
        mEditText?.visibility = View.GONE
        mAudioIv?.setImageResource(R.drawable.msg_txt)
    }

    private fun hideEmotionLayout() {
        mEmojiLayout?.visibility = View.GONE
    }

    private fun showEmotionLayout() {
        mEmojiLayout!!.visibility = View.VISIBLE
    }

    private fun hideMoreLayout() {
        mAddLayout?.visibility = View.GONE
    }

    private fun showMoreLayout() {
        mAddLayout?.visibility = View.VISIBLE

    }

    /**
     * 判断是否显示输入法
     */
    val isSoftInputShown: Boolean
        get() = getSupportSoftInputHeight() > 0

    /**
     * Example: root height 2400, a navigation bar of 100 and a visible frame bottom of 1400 give
     * 2400 - 100 - 1400 = 900 px of keyboard. With the keyboard closed the bottom is 2300, which
     * gives 0.
     */
    private fun getSupportSoftInputHeight(): Int {
        val r = Rect()
        mActivity!!.window.decorView.getWindowVisibleDisplayFrame(r)
        var screenHeight = mActivity!!.window.decorView.rootView.height
        if (isNavigationBarExist(mActivity!!)) {
            screenHeight = screenHeight - getNavigationHeight(mActivity)
        }
        val softInputHeight = screenHeight - r.bottom
        if (softInputHeight > 0) {
            // Only positive heights are stored, so a closed keyboard never overwrites the last
            // measured height. Reading isSoftInputShown also performs this write.
            mSp!!.edit().putInt(SHARE_PREFERENCE_TAG, softInputHeight).apply()
        }
        return softInputHeight
    }

    /**
     * 底部虚拟按键栏的高度
     */
    private fun getSoftButtonsBarHeight(): Int {
        // Returns real minus usable display height and is never negative. For example, 2400 real
        // and 2280 usable give 120.
        val metrics = DisplayMetrics()
        mActivity!!.windowManager.defaultDisplay.getMetrics(metrics)
        //这个方法获取可能不是真实屏幕的高度
        val usableHeight = metrics.heightPixels
        mActivity!!.windowManager.defaultDisplay.getRealMetrics(metrics)
        //获取当前屏幕的真实高度
        val realHeight = metrics.heightPixels
        return if (realHeight > usableHeight) {
            realHeight - usableHeight
        } else {
            0
        }
    }

    private fun isNavigationBarExist(activity: Activity): Boolean {
        val vp = activity.window.decorView as ViewGroup
        // Checks only the decor view's direct children for one whose resource entry name is
        // navigationBarBackground. Children with no id are skipped before the name lookup.
        for (i in 0 until vp.childCount) {
            vp.getChildAt(i).context.packageName
            if (vp.getChildAt(i).id != View.NO_ID && NAVIGATION == activity.resources.getResourceEntryName(vp.getChildAt(i).id)) {
                return true
            }
        }
        return false
    }

    /**
     * 获取底部导航栏高度
     */
    private fun getNavigationHeight(context: Context?): Int {
        if (context == null) {
            return 0
        }
        val resources: Resources = context.resources
        // Looks up the platform's navigation_bar_height dimension. An identifier of 0 means it is
        // absent, and the result is 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun dip2Px(dip: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dip at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dip.toFloat() * mActivity!!.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f).toInt()
    }

    /**
     * Each toggle click reads this flag, so a later login takes effect without rebinding.
     */
    fun setLogin(login: Boolean) {
        isLogin = login
    }


}
