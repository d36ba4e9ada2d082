/*
 * Settings-style row with a key on the left and a value on the right, plus an optional content
 * line, checkbox, arrow and bottom divider. XML attributes set the initial visibility and texts
 * once, in init, and the public setters change the same views later. Each optional part is gone
 * when its attribute is absent or no attributes are given.
 */
package com.ralsadex.libbaseui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsadex.libbaseui.R
import com.ralsadex.libbaseui.databinding.BaseuiViewKeyValueBinding

/**
 * 左边键名，右边值的控件
 */
class SimpleKeyValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: BaseuiViewKeyValueBinding = BaseuiViewKeyValueBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleKeyValueView)
            val isShowCheckBox = typedArray.getBoolean(R.styleable.SimpleKeyValueView_skvv_show_switch, false)
            val isShowRightIcon = typedArray.getBoolean(R.styleable.SimpleKeyValueView_skvv_show_right_icon, false)
            val isShowLine = typedArray.getBoolean(R.styleable.SimpleKeyValueView_skvv_show_line, false)
            val isShowContent = typedArray.getBoolean(R.styleable.SimpleKeyValueView_skvv_show_content, false)
            binding.checkbox.visibility = if (isShowCheckBox) View.VISIBLE else View.GONE
            binding.ivRightArrow.visibility = if (isShowRightIcon) View.VISIBLE else View.GONE
            binding.line.visibility = if (isShowLine) View.VISIBLE else View.GONE
            binding.tvContent.visibility = if (isShowContent) View.VISIBLE else View.GONE
            // The content text is set even while tvContent is gone, so showing that view later
            // reveals this text.
            binding.tvContent.text = typedArray.getString(R.styleable.SimpleKeyValueView_skvv_key_content)
            binding.tvKey.text = typedArray.getString(R.styleable.SimpleKeyValueView_skvv_key_name)
            typedArray.recycle()
        }
    }

    /**
     * Treats the size as dp by passing COMPLEX_UNIT_DIP to the two-argument overload; for example,
     * 14f becomes 14dp.
     */
    fun setValueTextSize(dpSize: Float) {
        setValueTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize)
    }

    fun setValueTextSize(unit: Int, size: Float) {
        binding.tvValue.setTextSize(unit, size)
    }

    /**
     * Reads the value back from tvValue, so it returns whatever setKeyValue last put there.
     */
    fun getKeyValue(): String{
        return binding.tvValue.text.toString()
    }

    fun getValueView(value: String?): View{
        return binding.tvValue
    }
    fun setBottomLineVisible(isVisible: Boolean){
        binding.line.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Besides attaching the listener, this makes a click on the binding root flip the checkbox,
     * which in turn fires the listener. Before this call, such clicks do nothing here.
     */
    fun setCheckBoxChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.checkbox.setOnCheckedChangeListener(listener)
        binding.root.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
    }

    /**
     * Changing isChecked from code also fires any attached change listener.
     */
    fun setCheckboxCheck(check: Boolean) {
        binding.checkbox.isChecked = check
    }

    fun setKeyName(name: String?) {
        binding.tvKey.text = name
    }

    fun setKeyValue(value: String?) {
        binding.tvValue.text = value
    }

    fun setRightArrowVisible(isVisible: Boolean){
        binding.ivRightArrow.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
