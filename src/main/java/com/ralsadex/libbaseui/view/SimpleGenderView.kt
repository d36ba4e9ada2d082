/*
 * Gender option tile with a label, a head image and a circle marker whose look switches between
 * checked and unchecked states. XML attributes set the gender and the initial selection. After
 * that, callers change the state only through setChecked.
 */
package com.ralsadex.libbaseui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsadex.libbaseui.R
import com.ralsadex.libbaseui.databinding.BaseuiViewGenderBinding

/**
 * 性别选择控件
 */
class SimpleGenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: BaseuiViewGenderBinding = BaseuiViewGenderBinding.inflate(LayoutInflater.from(context), this, true)
    private var isMale = false
    private var isSelect = false

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleGenderView)
            // isMale must be read before setChecked below, because the head image depends on it.
            // With no attributes it stays false, and the female images are used.
            isMale = typedArray.getBoolean(R.styleable.SimpleGenderView_sgv_gender_male, false)
            isSelect = typedArray.getBoolean(R.styleable.SimpleGenderView_sgv_is_select, false)
            binding.gender.text = typedArray.getString(R.styleable.SimpleGenderView_sgv_gender)
            setChecked(isSelect)
            typedArray.recycle()
        }
    }

    /**
     * Picks one of four drawables: checked male, checked female, or one of their unchecked
     * variants.
     */
    private fun getHeadImg(male: Boolean, check: Boolean) = if (check) {
        if (male) R.drawable.speech_pic_gender_male else R.drawable.speech_pic_gender_female
    } else {
        if (male) R.drawable.speech_pic_gender_male_uncheck else R.drawable.speech_pic_gender_female_uncheck
    }

    fun setChecked(isChecked: Boolean) {
        // Unchecked text uses the same colour with a lower alpha. The circle marker is removed
        // from layout rather than just hidden.
        binding.gender.setTextColor(Color.parseColor(if (isChecked) "#ff212126" else "#66212126"))
        binding.ivHead.setImageResource(getHeadImg(isMale, isChecked))
        binding.ivCircle.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

}
