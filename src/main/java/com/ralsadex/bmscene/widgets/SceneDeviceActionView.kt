/*
 * Shows one selectable device action row with a name, an optional subtitle and a check box. The
 * setters fill these in; the name can also come from the action_name XML attribute.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneDeviceActionViewBinding

class SceneDeviceActionView : BaseWidget<SceneDeviceActionViewBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Only this two-argument constructor reads the action_name attribute. Views made with the
        // other constructors keep the layout's own name text until setData is called.
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.SceneDeviceActionView)
        val name = typeArray.getString(R.styleable.SceneDeviceActionView_action_name)
        mBinding.tvName.text = name
        typeArray.recycle()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun getLayoutId(): Int = R.layout.scene_device_action_view

    override fun initData() {
    }

    fun setSubTitle(subTitle: String) {
        mBinding.tvSubTitle.text = subTitle
    }

    fun setCheck(checked: Boolean) {
        mBinding.cbCheck.isChecked = checked
    }

    fun setData(title: String) {
        mBinding.tvName.text = title
    }

}
