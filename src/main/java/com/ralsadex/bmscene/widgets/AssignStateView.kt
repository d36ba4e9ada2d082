/*
 * Inflates assign_state_view through BaseWidget's getLayoutId and adds no behavior. initData is
 * empty, so everything shown comes from the layout alone.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.AssignStateViewBinding

class AssignStateView : BaseWidget<AssignStateViewBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.assign_state_view
    }

    override fun initData() {

    }
}
