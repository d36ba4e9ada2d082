/*
 * Wraps a search field with an icon, a clear button and a cancel button, configured from
 * SearchBaseView XML attributes and reporting actions through optional listener properties. With
 * canClick set, the field is clickable but not focusable, so a tap only calls rootClickListener.
 * Otherwise the search, send or Enter key passes the trimmed text to sendKeyListener. The clear
 * button shows only while there is text.
 */
package com.ralsadex.bmnearstores.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.IncludeNearSearchBinding
import com.ralsadex.libbaseui.utils.isValidString
import app.text.SimpleTextWatcher

/**
 * 搜索框视图
 *
 */
class SearchBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    private var mBinding: IncludeNearSearchBinding

    /**
     * Last submitted trimmed text; the clear button resets it to empty.
     */
    private var searchKey: String? = ""
    var sendKeyListener: ((key: String) -> Unit?)? = null
    var cancelClickListener: (() -> Unit?)? = null
    var rootClickListener: (() -> Unit)? = null
    var clearClickListener: (() -> Unit?)? = null

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_near_search, this, true)
        val attr = context.obtainStyledAttributes(attrs, R.styleable.SearchBaseView)
        // -1 and 0 are the defaults for an absent attribute, and the checks below then keep the
        // layout's own icon and text size.
        val icon = attr.getResourceId(R.styleable.SearchBaseView_icon, -1)
        val textSize = attr.getDimensionPixelSize(R.styleable.SearchBaseView_textSize, 0)
        val hintText = attr.getString(R.styleable.SearchBaseView_hintText)
        val canClick = attr.getBoolean(R.styleable.SearchBaseView_canClick, false)
        val resident = attr.getBoolean(R.styleable.SearchBaseView_residentCancel, false)
        if (icon != -1) {
            mBinding.ivIcon.setImageResource(icon)
        }
        if (textSize != 0) {
            // Pixel unit because getDimensionPixelSize has already converted the dimension to
            // pixels.
            mBinding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        if (hintText.isValidString()) {
            mBinding.editText.hint = hintText
        }
        mBinding.editText.apply {
            isClickable = canClick
            isFocusable = canClick.not()
            setOnClickListener { v ->
                rootClickListener?.invoke()
                // Each click handler also reports the view to the Sensors analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        mBinding.ivClear.setOnClickListener { v ->
            mBinding.editText.setText("")
            searchKey = ""
            clearClickListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBinding.tvCancel.visibility = if (resident) VISIBLE else GONE
        mBinding.tvCancel.setOnClickListener { v ->
            closeInput()
            cancelClickListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)

        }
        // Cancel shows while the field has focus, or always with residentCancel; closeInput clears
        // focus and so hides it again.
        mBinding.editText.setOnFocusChangeListener { _, hasFocus ->
            mBinding.tvCancel.visibility = if (resident || hasFocus) VISIBLE else GONE
        }
        mBinding.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s))
                    mBinding.ivClear.visibility = GONE
                else
                    mBinding.ivClear.visibility = VISIBLE
            }
        })
        mBinding.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    searchKey = mBinding.editText.text?.toString()?.trim()
                    // Blank text is not submitted; returning false leaves the action unconsumed
                    // and the keyboard open.
                    if (TextUtils.isEmpty(searchKey)) {
                        return false
                    }
                    sendKeyListener?.invoke(searchKey ?: "")
                    closeInput()
                    return true
                }
                return false
            }
        })
        // Recycled only after every attribute has been read.
        attr.recycle()
    }

    /**
     * Turns focus back on even in canClick mode, then shows the soft keyboard; the field stays
     * focusable afterwards.
     */
    fun focusShowInput() {
        mBinding.editText.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.requestFocusFromTouch()
            KeyboardUtils.showSoftInput()
        }
    }

    fun closeInput() {
        mBinding.editText.clearFocus()
        KeyboardUtils.hideSoftInput(mBinding.editText)
    }

    companion object

}
