/*
 * Shows a bottom dialog with a seek bar for choosing one integer between an ability's spec min and
 * max, snapped down to the spec's step. The companion show() puts the ability and any stored value
 * into the arguments; initBinding reads them, sets the bar range and title, and wires the buttons.
 * Every progress change, whether from the user or from code, goes through showProgress and
 * changeStep, so mCurrentLight always equals the number on screen. Sure hands that number to the
 * listener and then dismisses.
 */
package com.ralsadex.bmscene.views.scene

import android.os.Bundle
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneColorTempFragmentBinding
import com.ralsadex.bmscene.entitys.SceneAbilityBean

class SceneColorTempFragment : BaseDataBindingDialogFragment<SceneColorTempFragmentBinding>() {
    companion object {
        private val TAG = SceneColorTempFragment::class.java.simpleName
        fun getTag() = TAG

        public fun show(
            fragmentManager: FragmentManager,
            abilityBean: SceneAbilityBean.AbilityBean,
            currentValue: String?,
            listener: ColorTempListener,
        ) {
            SceneColorTempFragment().run {
                arguments = Bundle().apply {
                    putParcelable("SCENE_KEY_ABILITY", abilityBean)
                    // The stored value travels as a string and is parsed with toInt in
                    // initBinding, so it must be a plain integer such as "3000"; text like
                    // "3000.0" throws there.
                    putString("key_value_name", currentValue)
                }
                setPriority(-1)
                setOnClickSureListener(listener)
                show(fragmentManager, Companion.getTag())
            }
        }
    }

    private var mAbilityBean: SceneAbilityBean.AbilityBean? = null
    private var mValueName: String?= null
    /**
     * Value that Sure sends. It starts at the spec min, so confirming without moving the bar
     * returns min; it stays 0 when specs is not a map.
     */
    private var mCurrentLight = 0
    /**
     * Snap width used by changeStep. It stays 1, meaning no snapping, unless specs supplies a
     * step.
     */
    private var mStep = 1

    interface ColorTempListener {
        fun onConfirm(colorTemp: Int)
    }

    var mListener: ColorTempListener? = null

    override fun getLayoutId(): Int = R.layout.scene_color_temp_fragment

    override fun initBinding() {
        dialog?.window?.setWindowAnimations(R.style.no_animation_dialog)

        mAbilityBean = arguments?.getParcelable("SCENE_KEY_ABILITY")
        mValueName = arguments?.getString("key_value_name")
        mAbilityBean?.run {
            binding.titleView.tvTitle.text = name
            when (val specs = dataType?.specs) {
                is Map<*, *> -> {
                    // Each spec entry is read through toString().toInt(), so a missing key (read
                    // as "null") or non-integer text such as "2.5" throws NumberFormatException
                    // here.
                    val min = specs["min"].toString().toInt()
                    val max = specs["max"].toString().toInt()
                    mStep = specs["step"].toString().toInt()
                    mCurrentLight = min
                    // max is set before min because the bar clamps a new min to its current max;
                    // with the default max of 100, setting a min of 2700 first would leave it at
                    // 100.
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
            // Sends the stepped value, not the raw bar progress.
            mListener?.onConfirm(mCurrentLight)
            dismiss()
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // There is no fromUser check, so the progress set from the stored value below is also
            // stepped.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                showProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // 如果有已设置值则需要读取回显
        mValueName?.let { value ->
            binding.seekbar.progress = value.toInt()
            // Setting progress fires onProgressChanged only when the value changes, so the
            // explicit call also covers a stored value equal to the current progress. With step
            // 200, a stored "2950" is shown and confirmed as 2800.
            showProgress(value.toInt())
        }
    }

    /**
     * Keeps the confirmed value and the label in step, so Sure always sends what the user sees.
     */
    private fun showProgress(currentProgress: Int) {
        val stepProgress = changeStep(currentProgress)
        mCurrentLight = stepProgress
        binding.titleView.tvValue.text = stepProgress.toString()
    }

    /**
     * Floors to a multiple of mStep counted from zero, not from min: step 200, progress 2950 gives
     * 2800. A result below the bar's min is raised to min. Steps of zero or less are ignored, which
     * avoids division by zero.
     */
    private fun changeStep(progress: Int): Int {
        if (mStep == 1 || mStep <= 0) {
            return progress
        }

        return (progress / mStep * mStep).coerceAtLeast(binding.seekbar.min)
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }

    fun setOnClickSureListener(listener: ColorTempListener) {
        this.mListener = listener
    }
}
