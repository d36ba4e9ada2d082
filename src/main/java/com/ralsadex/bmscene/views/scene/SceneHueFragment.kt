/*
 * Shows a bottom dialog in which a seek bar, painted with a horizontal multi-colour gradient,
 * picks an integer between an ability's spec min and max. show() passes only the ability in the
 * arguments; the stored value is read from the ability's own valueName. mCurrentLight and the
 * label change only on user drags and on one explicit call for the stored value, both through
 * showProgress. Sure passes mCurrentLight to the listener and then dismisses. There is no step
 * snapping here, unlike the colour temperature dialog.
 */
package com.ralsadex.bmscene.views.scene

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneHueFragmentBinding
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import com.ralsadex.libbaseui.utils.DensityUtils

class SceneHueFragment : BaseDataBindingDialogFragment<SceneHueFragmentBinding>() {

    companion object {
        private val TAG = SceneHueFragment::class.java.simpleName
        fun getTag() = TAG

        public fun show(
            fragmentManager: FragmentManager,
            abilityBean: SceneAbilityBean.AbilityBean,
            listener: HueListener,
        ) {
            SceneHueFragment().run {
                arguments = Bundle().apply {
                    putParcelable("SCENE_KEY_ABILITY", abilityBean)
                }
                setPriority(-1)
                setOnClickSureListener(listener)
                show(fragmentManager, Companion.getTag())
            }
        }
    }

    private var mAbilityBean: SceneAbilityBean.AbilityBean? = null
    private var mValueName: String?= null
    private var mCurrentLight = 0
    private var seekbarWidth = 0

    interface HueListener {
        fun onConfirm(colorTemp: Int)
    }

    var mListener: HueListener? = null

    override fun getLayoutId(): Int = R.layout.scene_hue_fragment

    override fun initBinding() {
        dialog?.window?.setWindowAnimations(R.style.no_animation_dialog)

        mAbilityBean = arguments?.getParcelable("SCENE_KEY_ABILITY")
        // The stored value comes from the ability itself, not from a separate argument.
        mValueName = mAbilityBean?.valueName
        mAbilityBean?.run {
            binding.titleView.tvTitle.text = name
            when (val specs = dataType?.specs) {
                is Map<*, *> -> {
                    // Spec entries are parsed through toString().toInt(), so a missing key or
                    // non-integer text throws NumberFormatException.
                    val min = specs["min"].toString().toInt()
                    val max = specs["max"].toString().toInt()
                    // Confirming without any drag returns min.
                    mCurrentLight = min
                    // max is set before min because the bar clamps a new min to its current max,
                    // which starts at 100.
                    binding.seekbar.max = max
                    binding.seekbar.min = min
                    binding.titleView.tvValue.text = min.toString()
                }
            }
        }

        binding.bottomControl.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.bottomControl.tvSure.setOnClickListener {
            mListener?.onConfirm(mCurrentLight)
            dismiss()
        }

        // Seven colour stops, spread evenly along the drawable from left to right.
        var colors = intArrayOf(
            Color.parseColor("#F44336"),
            Color.parseColor("#FF9100"),
            Color.parseColor("#FFD600"),
            Color.parseColor("#8BC24A"),
            Color.parseColor("#2979FF"),
            Color.parseColor("#AA00FF"),
            Color.parseColor("#F50057")
        )
        var gradientDrawable = GradientDrawable();
        // 设置为渐变效果
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // 设置渐变的颜色
        gradientDrawable.colors = colors
        // 设置渐变的方向，共有八个方向
        val orient = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable.orientation = orient
        // 设置圆角半径
        gradientDrawable.cornerRadius = DensityUtils.dpFloatToPx(12f)
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

        // 背景设置
        binding.seekbar.progressDrawable = gradientDrawable
        // The gradient replaces the default progress drawable before the listener is attached.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress changes made from code are ignored here, which is why the stored value
                // calls showProgress itself below.
                if (fromUser) {
                    showProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 如果有已设置值则需要读取回显
        mValueName?.let { value ->
            try {
                // Parsing through Float accepts decimal text: "120.7" becomes 120. Text that
                // cannot be parsed is printed, and the bar and value stay at min.
                val progress = value.toFloat().toInt()
                binding.seekbar.progress = progress
                showProgress(progress)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes the raw progress as the confirmed value with no rounding, then updates the label.
     */
    private fun showProgress(currentProgress: Int) {
        mCurrentLight = currentProgress
        binding.titleView.tvValue.setVisible()
        binding.titleView.tvValue.text = currentProgress.toString()
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }

    fun setOnClickSureListener(listener: HueListener) {
        this.mListener = listener
    }
}
