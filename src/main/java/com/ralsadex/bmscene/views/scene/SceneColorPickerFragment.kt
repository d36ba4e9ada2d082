/*
 * Shows a bottom dialog in which the user picks an RGB colour for a light ability and returns it
 * through a callback. showColorPicker passes the ability as a parcelable argument and attaches the
 * listener. initBinding then sets the title and the start colour from the ability's value text. It
 * also links the picker to a round preview swatch. Confirm passes the last colour the user chose
 * to the listener and Cancel only dismisses.
 */
package com.ralsadex.bmscene.views.scene

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneColorPickerFragmentBinding
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

/**
 * @desc 灯光设备颜色选择Fragment
 */
class SceneColorPickerFragment : BaseDataBindingDialogFragment<SceneColorPickerFragmentBinding>() {

    companion object {
        private val TAG = SceneColorPickerFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun showColorPicker(
            fragmentManager: FragmentManager, abilityBean: SceneAbilityBean.AbilityBean,
            listener: ColorSelectListener
        ) {
            val fragment: SceneColorPickerFragment = SceneColorPickerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("SCENE_KEY_ABILITY", abilityBean)
                }
            }.apply {
                // The listener is stored on the instance, not in the arguments, so it is not
                // restored when the fragment is recreated.
                setPriority(-1)
                setOnClickSureListener(listener)
            }
            fragment.show(fragmentManager, getTag())
        }
    }

    // 场景设备能力
    private var mAbilityBean: SceneAbilityBean.AbilityBean? = null

    // 参数值
    private var mValueName: String? = null

    // 回调接口
    var mListener: ColorSelectListener? = null

    // 默认色值
    private var mCurrentColor = -6855952

    override fun getLayoutId(): Int {
        return R.layout.scene_color_picker_fragment
    }

    override fun initBinding() {
        // Turns off the window animations for this dialog.
        getDialog()?.window?.setWindowAnimations(R.style.no_animation_dialog)
        mAbilityBean = arguments?.getParcelable("SCENE_KEY_ABILITY")
        mValueName = mAbilityBean?.valueName
        binding.titleView.apply {
            setTitle(mAbilityBean?.name)
        }

        binding.bottomControl.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvSure.setOnClickListener {
                // 点击颜色的确定按钮
                mListener?.onColorSelected(mCurrentColor)
                dismiss()
            }
        }


        // With alpha and brightness turned off, the picker yields only a hue and saturation
        // choice.
        binding.colorPicker.enabledAlpha = false
        binding.colorPicker.enabledBrightness = false
        //固定形状
        val gradientDrawable =  GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        // The shape is OVAL, so this corner radius does not change how the swatch is drawn.
        gradientDrawable.cornerRadius = DensityUtils.dipToPx(25f).toFloat()

        binding.colorPicker.subscribe { color, brightness, fromUser ->
            if (fromUser) {
                mCurrentColor = color
            }
            //根据颜色设置颜色（预览）
            gradientDrawable.setColor(color)
            binding.selectColor.setImageDrawable(gradientDrawable)
        }

        mValueName?.let {
            // Takes the text between the first '(' and ')' and splits it on commas. For example,
            // "(255,128,0)" gives three parts and the colour argb(255,255,128,0).
            val leftValue = it.substring(it.indexOf('(') + 1, it.indexOf(')'))
            val values = leftValue.split(",")
            // Any other count of parts leaves mCurrentColor at its default and sets no initial
            // colour on the picker.
            if (values.size == 3) {
                val color = Color.argb(255, values[0].toInt(), values[1].toInt(), values[2].toInt())
                TLog.i(TAG, "color:$color")
                //初始化颜色
                binding.colorPicker.initialColor = color
                mCurrentColor = color
            }
        } ?: run {
            // With no value text, the picker starts from the default colour.
            binding.colorPicker.initialColor = mCurrentColor
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }

    /**
     * 提供确认按钮回调，返回当前选中的颜色
     */
    fun setOnClickSureListener(listener: ColorSelectListener) {
        mListener = listener
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        // Uses binding, so it only works once the base class has created the view binding.
        binding.titleView.setTitle(title)
    }

    interface ColorSelectListener {
        fun onColorSelected(color: Int)
    }
}
