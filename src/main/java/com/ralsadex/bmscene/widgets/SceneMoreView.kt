/*
 * Loads the scene more layout and exposes an adapter field that callers must assign. The view
 * itself does no further setup.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.SceneMoreAdapter
import com.ralsadex.bmscene.databinding.SceneMoreViewBinding

class SceneMoreView : BaseWidget<SceneMoreViewBinding> {
    /**
     * This is lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: SceneMoreAdapter

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.scene_more_view
    }

    override fun initData() {
    }

}
