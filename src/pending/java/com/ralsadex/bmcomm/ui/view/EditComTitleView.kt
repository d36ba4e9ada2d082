package com.ralsadex.bmcomm.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ralsadex.bmcomm.R
import com.ralsadex.bmcomm.databinding.ComEditTitleViewBinding
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.libbaseui.utils.StringCheckUtils

/**
 * 可修改title的公共标题
 */


class EditComTitleView : BaseWidget<ComEditTitleViewBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EditComTitleView, 0, 0)
        val editTitle = ta.getString(R.styleable.EditComTitleView_edit_title)
        val rightTitle = ta.getString(R.styleable.EditComTitleView_right_title)
        mBinding.tvTitle.text = editTitle
        // A null or invalid right_title keeps the layout's default text.
        if (StringCheckUtils.isValidString(rightTitle)) {
            mBinding.tvSure.text = rightTitle
        }
        // The TypedArray must be recycled only after every value has been read from it.
        ta.recycle()
    }

    /**
     * Attributes are not read here. edit_title and right_title are applied only by the
     * two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.com_edit_title_view
    }

    override fun initData() {}


    /**
     *
     *  获取标题
     */
    fun getTitle(): String {
        // Surrounding spaces are removed. An empty title gives "".
        return mBinding.tvTitle.text.toString().trim()
    }

    fun setTitle(title: String?) {
        mBinding.tvTitle.text = title
    }


    /**
     * 标题字体设置为常规
     */
    fun setTitleNormalTypeface() {
        // Typeface.defaultFromStyle returns the system default font, so any custom font family on
        // the title is replaced.
        mBinding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * 设置backDrawable
     */
    fun setBgDrawable(drawable: Drawable) {
        // The background goes on the inflated layout root, not on this widget.
        mBinding.root.background = drawable
    }

    /**
     * 设置背景
     */
    fun setBackDrawableId(resId: Int) {
        mBinding.root.setBackgroundResource(resId)
    }

    /**
     * 设置返回按钮
     * @param listener
     */
    fun setBackPress(listener: OnClickListener) {
        // Setting a listener also makes the icon back button visible. It starts hidden.
        mBinding.ivBack.visibility = View.VISIBLE
        mBinding.ivBack.setOnClickListener(listener)
    }

    /**
     * 设置文字的返回按钮
     * @param listener
     */
    fun setBackText(listener: OnClickListener) {
        // This is the text back button, separate from ivBack. Each is shown only when its listener
        // is set.
        mBinding.tvBack.visible()
        mBinding.tvBack.setOnClickListener(listener)
    }

    /**
     * 右侧确定按钮点击事件
     * @param listener
     */
    fun setRightSureButton(listener: OnClickListener) {
        // Showing and wiring happen together. A later setRightSureVisible(false) hides the button
        // again but keeps the listener.
        mBinding.tvSure.visibility = View.VISIBLE
        mBinding.tvSure.setOnClickListener(listener)
    }

    /**
     * 设置右侧按钮可用
     */
    fun setRightSureEnable(enable: Boolean) {
        mBinding.tvSure.isEnabled = enable
    }

    /**
     * 设置右侧按钮显示消失
     */
    fun setRightSureVisible(visible: Boolean) {
        mBinding.tvSure.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * This behaves exactly like setRightSureButton.
     */
    fun setRightClickListener(listener: OnClickListener) {
        mBinding.tvSure.visibility = View.VISIBLE
        mBinding.tvSure.setOnClickListener(listener)
    }

    /**
     * 设置右侧按钮提交样式
     */
    fun setRightButtonCommitStyle(txt: String) {
        mBinding.tvSure.text = txt
        mBinding.tvSure.background = ContextCompat.getDrawable(
            mContext,
            R.drawable.comm_button_red_grey_selector
        )
        // A colour state list lets the text colour follow the button's state, for example after
        // setRightSureEnable(false).
        mBinding.tvSure.setTextColor(
            ContextCompat.getColorStateList(
                mContext,
                R.color.comm_text_white_grey_selector
            )
        )
    }

    /**
     * 右侧按钮提交的样式
     */
   fun setCommitButtonStyle(){
       mBinding.tvSure.text = mContext.getString(R.string.common_commit)
       mBinding.tvSure.background = ContextCompat.getDrawable(mContext,R.drawable.comm_button_red_grey_selector)
       mBinding.tvSure.setTextColor(ContextCompat.getColorStateList(mContext,R.color.comm_text_white_grey_selector))
   }

    /**
     * 右侧按钮保存的样式
     */
    fun setSaveButtonStyle(){
        mBinding.tvSure.text = mContext.getString(R.string.comm_save)
        mBinding.tvSure.background = ContextCompat.getDrawable(mContext,R.drawable.comm_bg_white_21dp)
        mBinding.tvSure.setTextColor(ContextCompat.getColorStateList(mContext,R.color.comm_detail_text_color))
    }

    /**
     * 右侧按钮修改完成样式
     */
    fun setCompleteButtonStyle(){
        mBinding.tvSure.text = mContext.getString(R.string.common_complete)
        mBinding.tvSure.background = ContextCompat.getDrawable(mContext,R.drawable.comm_bg_white_21dp)
        mBinding.tvSure.setTextColor(ContextCompat.getColorStateList(mContext,R.color.comm_detail_text_color))
    }

    /**
     * This applies only the text attributes from the style. Text and background set by the other
     * style methods stay.
     */
    fun setRightButtonStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(mBinding.tvSure, style)
    }

}
