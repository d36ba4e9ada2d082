/*
 * A custom view built from the warranty_card_info_view layout that dismisses itself on touch:
 * getLayoutId names that layout, and initData installs the touch listener.
 */
package com.ralsadex.bmiot.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.WarrantyCardInfoViewBinding

class WarrantyCardInfoView : BaseWidget<WarrantyCardInfoViewBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int = R.layout.warranty_card_info_view

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        // Any touch hides the card
        this.setOnTouchListener { _: View?, _: MotionEvent? ->
            visibility = GONE
            // Returning true consumes the touch, so the view's own onTouchEvent is skipped and the
            // first event of a gesture already hides it.
            true
        }
    }

}
