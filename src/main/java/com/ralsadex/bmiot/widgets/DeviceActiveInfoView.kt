/*
 * Widget inflated from device_active_info_view that shows a title and an image taken from a
 * DevActiveInfoBean.
 */
package com.ralsadex.bmiot.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.DeviceActiveInfoViewBinding
import com.ralsadex.bmservice2.model.bean.DevActiveInfoBean
import com.ralsadex.libbaseui.utils.StringCheckUtils
import ui.drawable.PlaceholderDrawable

/**
 * 运营活动
 */
class DeviceActiveInfoView : BaseWidget<DeviceActiveInfoViewBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.device_active_info_view
    }

    override fun initData() {}

    fun bindData(data: DevActiveInfoBean, listener: View.OnClickListener?) {
        // Nothing is bound when the image string fails isValidString, so earlier content stays.
        // Otherwise content goes to the title, and the image goes to loadImage with a placeholder.
        if (StringCheckUtils.isValidString(data.image)) {
            mBinding.tvTitle.setText(data.content)
            mBinding.iv.loadImage(data.image, PlaceholderDrawable(context))
        }
    }
}
