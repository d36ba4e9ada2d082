/*
 * Shows one scene item row with icon, title, location, content text and an optional divider, using
 * the binding provided through BaseWidget. Values come either from XML attributes when inflated
 * with an AttributeSet, or from an ActionsBean through setData. applyDisabledStyle dims the row
 * and disables it.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.ManualSceneTypeViewBinding
import com.ralsadex.bmscene.entitys.ActionsBean
import app.scene.SceneUtils

class ManualSceneTypeView : BaseWidget<ManualSceneTypeViewBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Only this constructor reads the styleable attributes; the others leave the layout's
        // default content. Missing text attributes come back null and show as empty text, and the
        // TypedArray is recycled after the last read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ManualSceneTypeView)
        val iconResId = array.getResourceId(R.styleable.ManualSceneTypeView_scene_icon, 0)
        //置灰图标,默认为0
        unableIconRes = array.getResourceId(R.styleable.ManualSceneTypeView_scene_icon_unable, 0)
        val title = array.getString(R.styleable.ManualSceneTypeView_scene_title)
        val location = array.getString(R.styleable.ManualSceneTypeView_scene_location)
        val content = array.getString(R.styleable.ManualSceneTypeView_scene_content)
        val showDivide = array.getBoolean(R.styleable.ManualSceneTypeView_scene_show_divide, false)
        mBinding.ivIcon.setImageResource(iconResId)
        mBinding.tvTitle.text = title
        mBinding.tvLocation.text = location
        mBinding.tvContent.text = content
        mBinding.divideLine.visibility = if (showDivide) VISIBLE else GONE
        array.recycle()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.manual_scene_type_view
    }

    override fun initData() {

    }

    /**
     * Trimmed display text, e.g. "  Lamp " becomes "Lamp"; it reflects whatever was set last, from
     * XML or setData.
     */
    val title: String
        get() = mBinding.tvTitle.text.toString().trim()

    private var unableIconRes: Int? = null

    /**
     * One-way: nothing in this class restores the 0.4 alpha or re-enables the view.
     */
    fun applyDisabledStyle() {
        //不可用状态
        mBinding.ivIcon.alpha = 0.4f
        mBinding.tvTitle.alpha = 0.4f
        mBinding.tvContent.alpha = 0.4f
        mBinding.tvLocation.alpha = 0.4f
        this.isEnabled = false
    }

    /**
     * The location falls back to an empty string when the bean has no device.
     */
    fun setData(data: ActionsBean) {
        SceneUtils.loadImage(mBinding.ivIcon, data.iconUrl)
        mBinding.tvTitle.text = data.deviceName
        mBinding.tvLocation.text = data.device?.locationName ?: ""
        val contextBuilder = StringBuilder()
        // Joins value names with single spaces, e.g. "On" and "50%" give "On 50%"; null
        // actionInfos leaves the content empty.
        data.actionInfos?.forEach {
            if (contextBuilder.isNotEmpty()) contextBuilder.append(" ")
            contextBuilder.append(it.valueName)
        }
        mBinding.tvContent.text = contextBuilder.toString()
    }
}
