/*
 * A row that shows one device ability with a name, a subtitle and a check control. The name comes
 * from the action_name XML attribute when the view is inflated from layout, or from setData.
 * setEnable(true) also clears the control's click listener, so a listener set through setOnclick
 * stays only if it is set after enabling.
 */
package com.ralsadex.bmscene.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneDeviceActionAbilitySubViewBinding

/**
 * 设备详情支持的ability
 */
class SceneDeviceActionAbilitySubView : BaseWidget<SceneDeviceActionAbilitySubViewBinding> {

    constructor(context: Context) : super(context)
    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SceneDeviceActionView)
        val name = attributes.getString(R.styleable.SceneDeviceActionView_action_name)
        mBinding.tvName.text = name
        attributes.recycle()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.scene_device_action_ability_sub_view
    }

    override fun initData() {

    }

    fun setData(title: String) {
        mBinding.tvName.text = title
    }

    fun setCheck(check: Boolean) {
        mBinding.ivCheck.isChecked = check
    }

    /**
     * Enabling clears the click listener, and disabling leaves it in place, so callers must attach
     * listeners after this call.
     */
    fun setEnable(enable: Boolean) {
        mBinding.ivCheck.isEnabled = enable
        if (enable) {
            setOnclick(null)
        }
    }

    fun setOnclick(onclick: View.OnClickListener?) {
        mBinding.ivCheck.setOnClickListener(onclick)
    }

    fun setSubTitle(subTitle: String) {
        mBinding.tvSubTitle.text = subTitle
    }
}
