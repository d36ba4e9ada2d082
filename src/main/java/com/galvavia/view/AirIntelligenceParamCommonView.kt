/*
 * A settings row, built as a LinearLayout, that shows a parameter name, an optional icon loaded
 * from a URL with Glide, and a SwitchButton. The init block first reads XML attributes into the
 * configurable fields, then inflates the row layout into this view, binds the child views, and
 * finally pushes the fields onto them in applyParams. That order matters because applyParams
 * touches the lateinit views that bindViews sets. The public setters update both the stored field
 * and the child view. Switch changes go to whichever listener was registered last, so the listener
 * can be set at any time after construction.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.galvavia.R
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton

class AirIntelligenceParamCommonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These three are assigned only in bindViews during init, and reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var paramNameView: TextView
    private lateinit var switchButton: SwitchButton
    private lateinit var iconView: ImageView

    /**
     * 开关状态变化监听
     */
    private var switchChangeListener: ((Boolean) -> Unit)? = null

    // 可配置参数
    private var paramName = "工作模式"
    /**
     * Each default here matches the fallback used in init, so a view built in code without attrs
     * looks the same as one inflated without these attributes.
     */
    private var paramNameColor = context.getColor(R.color.color_212126)
    /**
     * Held in sp, because TextView.setTextSize(float) and the textSize setter both treat their
     * argument as sp.
     */
    private var paramNameSize = 16f // 默认16
    private var switchChecked = true // 默认开启
    private var switchCheckColor = context.getColor(R.color.color_4D79FF) // 默认蓝色
    private var switchUncheckColor = context.getColor(R.color.color_E2E5EB) // 默认灰色

    init {
        // 读取自定义属性
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.AirIntelligenceParamCommonView, 0, 0
            )
            paramName =
                typedArray.getString(R.styleable.AirIntelligenceParamCommonView_paramName) ?: "工作模式"
            paramNameColor = typedArray.getColor(
                R.styleable.AirIntelligenceParamCommonView_paramNameColor,
                context.getColor(R.color.color_212126)
            )
            // getDimension returns pixels, and dividing by scaledDensity turns that back into sp.
            // With scaledDensity 2.0, a 14sp attribute reads as 28px and becomes 14f. A missing
            // attribute yields 16f * 2 / 2 = 16f.
            val scaledDensity = context.resources.displayMetrics.scaledDensity
            paramNameSize =
                typedArray.getDimension(R.styleable.AirIntelligenceParamCommonView_paramNameSize, 16f * scaledDensity) / scaledDensity

            switchChecked =
                typedArray.getBoolean(R.styleable.AirIntelligenceParamCommonView_switchChecked, true)
            switchCheckColor = typedArray.getColor(
                R.styleable.AirIntelligenceParamCommonView_switchCheckColor,
                context.getColor(R.color.color_4D79FF)
            )
            switchUncheckColor = typedArray.getColor(
                R.styleable.AirIntelligenceParamCommonView_switchUncheckColor,
                context.getColor(R.color.color_E2E5EB)
            )
            // Returns the TypedArray for reuse, so all reads must come before this call.
            typedArray.recycle()
        }
        // 3. 加载布局（关键：指定附加到当前LinearLayout）
        LayoutInflater.from(context).inflate(R.layout.layout_air_intelligence_param_setting, this, true)

        // 4. 初始化控件引用
        bindViews()

        // 5. 应用配置的值（覆盖默认值）
        applyParams()
    }


    /**
     * 应用初始化参数
     */
    private fun applyParams() {
        // 配置名称
        paramNameView.text = paramName
        paramNameView.setTextColor(paramNameColor)
        // Passes the sp value unchanged, matching the unit paramNameSize is stored in.
        paramNameView.setTextSize(paramNameSize)

        // 初始化开关
        switchButton.check = switchChecked
        // 用c()方法设置颜色（选中色和未选中色）
        switchButton.setTrackColors(switchCheckColor, switchUncheckColor)

        // 6. 统一监听开关变化
        switchButton.setSwitchListener { isChecked ->
            switchChangeListener?.invoke(isChecked)
        }
    }

    /**
     * 集中初始化控件
     */
    private fun bindViews() {
        // requireViewById throws IllegalArgumentException if an id is absent, so the inflated
        // layout must contain all three ids.
        paramNameView = requireViewById<TextView>(R.id.tv_param_name)
        switchButton = requireViewById<SwitchButton>(R.id.bt_param_switch)
        iconView = requireViewById<ImageView>(R.id.iv_param_icon)
    }

    /**
     * 对外提供开关监听设置
     */
    fun setOnSwitchChangeListener(listener: (Boolean) -> Unit) {
        // The switch callback set in applyParams reads this field on each change, so a replacement
        // listener takes effect immediately without re-registering.
        this.switchChangeListener = listener
    }

    // ---------------- 对外方法 ----------------
    // 1. 设置参数名称
    fun setParamName(name: String) {
        paramName = name
        paramNameView.text = name
    }

    // 2. 设置参数名称颜色
    fun setParamNameColor(@ColorInt color: Int) {
        paramNameColor = color
        paramNameView.setTextColor(color)
    }

    // 3. 设置参数名称大小
    fun setParamNameSize(size: Float) {
        paramNameSize = size
        paramNameView.textSize = size
    }

    // 4. 设置开关状态
    fun setSwitchChecked(checked: Boolean) {
        switchChecked = checked
        switchButton.check = checked
    }

    // 7. 设置参数是否可用（开关+参数名称）
    fun setParamEnabled(enabled: Boolean) {
        // 1. 整体可用性
        this.isEnabled = enabled
        // 2. 开关禁用/启用（使用SwitchButton支持的setDisable()）
        // 注意：setDisable(boolean)：true=禁用，false=启用
        switchButton.disable = !enabled // 若想表达"可用"，需取反
        // 3. 样式同步
        alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * 加载参数icon
     */
    fun setParamIcon(icon: String?) {
        // 图标地址为空时设置 GONE
        iconView.visibility = if (icon.isNullOrEmpty()) GONE else VISIBLE
        // The load runs even for a null or empty icon. In that case the visibility set on the line
        // above keeps the ImageView hidden.
        Glide.with(this).load(icon).into(iconView)
    }
}
