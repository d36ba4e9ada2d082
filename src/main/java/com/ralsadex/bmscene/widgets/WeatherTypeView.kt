package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.WeatherTypeViewBinding

/**
 * One item of the environment-condition list (location, weather, temperature, humidity, air):
 * icon, title and a sub title; greyed out and not clickable while unavailable.
 */
class WeatherTypeView : BaseWidget<WeatherTypeViewBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WeatherTypeView)
        mBinding.ivIcon.setImageResource(array.getResourceId(R.styleable.WeatherTypeView_scene_icon, 0))
        mBinding.tvTitle.text = array.getString(R.styleable.WeatherTypeView_scene_title)
        array.recycle()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.weather_type_view
    }

    override fun initData() {
    }

    fun setSubTitle(subTitle: String?) {
        mBinding.tvSubTitle.text = subTitle
    }

    /** enable false greys the item out and stops its clicks. */
    fun setUnable(enable: Boolean) {
        val alpha = if (enable) 1f else 0.4f
        mBinding.ivIcon.alpha = alpha
        mBinding.tvTitle.alpha = alpha
        mBinding.tvSubTitle.alpha = alpha
        this.isEnabled = enable
    }
}
