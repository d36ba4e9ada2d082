/*
 * An image with a title, filled from it_image and it_title when inflated from XML through the
 * two-argument constructor. A missing title becomes an empty string, and a missing image leaves
 * the image view as the layout defines it. Every binding access uses safe calls, so the setters do
 * nothing while mBinding is null.
 */
package com.ralsadex.bmcomm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralsadex.bmcomm.R
import com.ralsadex.bmcomm.databinding.ComImageTitleViewBinding
import ui.drawable.PlaceholderDrawable

class ImageTextView : BaseWidget<ComImageTitleViewBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView)
        val icon = ta.getDrawable(R.styleable.ImageTextView_it_image)
        val title = ta.getString(R.styleable.ImageTextView_it_title)
        mBinding?.tv?.text = title ?:""
        icon?.apply {
            mBinding?.iv?.loadDrawable(
                this,
                PlaceholderDrawable(context)
            )
        }
        ta.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.com_image_title_view
    }

    override fun initData() {}


    /**
     *
     *  获取标题
     */
    fun getTitle(): String {
        // If the binding is null, the safe-call chain yields null and toString turns it into the
        // text "null".
        return mBinding?.tv?.text.toString().trim()
    }

    fun setTitle(title: String?) {
        mBinding?.tv?.text = title
    }

    fun setImageVisible(visible: Boolean) {
        mBinding?.iv?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitleVisible(visible: Boolean) {
        mBinding?.tv?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
