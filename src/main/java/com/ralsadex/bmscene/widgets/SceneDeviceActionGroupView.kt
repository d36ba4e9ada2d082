/*
 * A header row for a group of device actions, showing a title and an optional right arrow. The
 * title comes from the group_name XML attribute in the two-argument constructor or from setData,
 * and setArrowVisible toggles the arrow.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneDeviceActionGroupViewBinding

/**
 * 设备详情支持的ability
 */
class SceneDeviceActionGroupView : BaseWidget<SceneDeviceActionGroupViewBinding> {

    constructor(context: Context) : super(context)

    /**
     * Only this constructor reads group_name; views built in code get their title through setData.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SceneDeviceActionGroupView)
        val name = attributes.getString(R.styleable.SceneDeviceActionGroupView_group_name)
        mBinding.tvName.text = name
        attributes.recycle()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.scene_device_action_group_view
    }

    override fun initData() {

    }

    fun setData(title: String) {
        mBinding.tvName.text = title
    }

    /**
     * A hidden arrow is set to GONE, so it takes up no space in the row.
     */
    fun setArrowVisible(visible: Boolean) {
        mBinding.ivRightArrow.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
