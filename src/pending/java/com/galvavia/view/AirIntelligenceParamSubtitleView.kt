package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.galvavia.databinding.LayoutAirIntelligenceParamSettingWithoutSubBinding

/**
 * Same row plus a description line. State lives only in the bound views, and no XML attributes are
 * read.
 */
class AirIntelligenceParamSubtitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before init, so binding exists when bindSwitchListener runs.
     * Passing true attaches the layout to this view.
     */
    private val binding = LayoutAirIntelligenceParamSettingWithoutSubBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * 开关状态变化监听
     */
    private var switchChangeListener: ((Boolean) -> Unit)? = null

    init {
        bindSwitchListener()
    }

    /**
     * The lambda reads switchChangeListener when the switch changes. A listener set later is still
     * called, and changes made before one is set are dropped.
     */
    private fun bindSwitchListener() {
        // 监听 switchButton 状态变化
        binding.btParamSwitch.setSwitchListener { isChecked ->
            switchChangeListener?.invoke(isChecked)
        }
    }

    /**
     * 对外提供开关监听设置
     */
    fun setOnSwitchChangeListener(listener: (Boolean) -> Unit) {
        this.switchChangeListener = listener
    }

    // ---------------- 对外方法 ----------------

    /**
     * 1. 设置参数名称
     */
    fun setParamName(name: String) {
        binding.tvParamName.text = name
    }

    /**
     * 2. 设置参数名称颜色
     */
    fun setParamNameColor(@ColorInt color: Int) {
        binding.tvParamName.setTextColor(color)
    }

    /**
     * 3. 设置参数名称大小
     */
    fun setParamNameSize(size: Float) {
        binding.tvParamName.textSize = size
    }

    /**
     * 4. 设置开关状态
     */
    fun setSwitchChecked(checked: Boolean) {
        binding.btParamSwitch.check = checked
    }

    /**
     * 5. 设置参数描述
     */
    fun setParamDesc(desc: String) {
        binding.tvParamDesc.text = desc
    }

    /**
     * 6. 设置参数是否可用（开关+参数名称）
     */
    fun setParamEnabled(enabled: Boolean) {
        // 1. 整体可用性
        this.isEnabled = enabled
        // 2. 开关禁用/启用（使用SwitchButton支持的setDisable()）
        // 注意：setDisable(boolean)：true=禁用，false=启用
        binding.btParamSwitch.disable = !enabled
        // 3. 样式同步
        alpha = if (enabled) 1f else 0.5f
    }

    /**
     * 7. 加载参数icon
     */
    fun setParamIcon(icon: String?) {
        // 图标地址为空时设置 GONE
        binding.ivParamIcon.visibility = if (icon.isNullOrEmpty()) GONE else VISIBLE
        // Runs even when hidden, so a null or empty address still replaces any earlier request on
        // the icon.
        Glide.with(this).load(icon).into(binding.ivParamIcon)
    }
}
