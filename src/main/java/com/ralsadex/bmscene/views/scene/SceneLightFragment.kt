/*
 * Shows a dialog with a seek bar for choosing a percentage value for one scene ability, and passes
 * the chosen number back to a listener. The ability bean and an earlier value are read from the
 * arguments set by showLightDialog. The seek bar's min and max come from the bean's specs map.
 * Every progress change goes through showProgress, which updates mCurrentLight and the title text.
 * The confirm button reports mCurrentLight, and both buttons close the dialog.
 */
package com.ralsadex.bmscene.views.scene

import android.os.Bundle
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneLightFragmentBinding
import com.ralsadex.bmscene.entitys.SceneAbilityBean

class SceneLightFragment : BaseDataBindingDialogFragment<SceneLightFragmentBinding>() {

    private var mAbilityBean: SceneAbilityBean.AbilityBean? = null
    var mListener: OnLightSureListener? = null
    /**
     * Value sent on confirm. It starts at the specs minimum when specs are a map, and at 0
     * otherwise.
     */
    private var mCurrentLight = 0
    private var mValueName: String? = null
    override fun getLayoutId(): Int {
        return R.layout.scene_light_fragment
    }

    override fun initBinding() {
        dialog?.window?.setWindowAnimations(R.style.no_animation_dialog)
        mAbilityBean = arguments?.getParcelable("SCENE_KEY_ABILITY")
        mValueName = arguments?.getString("key_value_name")
        mAbilityBean?.let {
            binding.titleView.tvTitle.text = it.name

            /* 设置各种参数 */
            val specs = it.dataType?.specs
            // The range is set only when specs is a map. Each of min and max must print as a plain
            // integer, or toInt throws. For example, min "10" and max "100" give a range of 10 to
            // 100, with the labels reading "10%" and "100%".
            if (specs is Map<*, *>) {
                val mlMin: Int = specs["min"].toString().toInt()
                val mlMax: Int = specs["max"].toString().toInt()
                mCurrentLight = mlMin
                binding.seekbar.max = mlMax
                binding.seekbar.setMin(mlMin)
                binding.tvMin.text = "$mlMin%"
                binding.tvMax.text = "$mlMax%"
                binding.titleView.tvValue.text = "$mlMin%"
            }
        }
        binding.bottomControl.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.bottomControl.tvSure.setOnClickListener {
            mListener?.onLightConfirmed(mCurrentLight)
            dismiss()
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, current: Int, b: Boolean) {
                showProgress(current)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The earlier value must be an integer string. Setting the progress fires
        // onProgressChanged only when the value actually changes, so showProgress is also called
        // directly to make sure the title and mCurrentLight match.
        mValueName?.let {
            binding.seekbar.progress = it.toInt()
            showProgress(it.toInt())
        }
    }

    /**
     * This is the only place the value label is made visible and mCurrentLight is updated after
     * the initial setup.
     */
    private fun showProgress(current: Int) {
        mCurrentLight = current
        binding.titleView.tvValue.visible()
        binding.titleView.tvValue.text = "$current%"
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }

    companion object {
        val TAG = SceneLightFragment::class.java.simpleName
        /**
         * Packs the ability bean and the earlier value into the arguments, then attaches the
         * listener before the dialog is shown under TAG.
         */
        fun showLightDialog(fragmentManager: FragmentManager, abilityBean: SceneAbilityBean.AbilityBean, valueName: String?, listener: OnLightSureListener) {
            val fragment = SceneLightFragment()

            val args = Bundle()
            args.putParcelable("SCENE_KEY_ABILITY", abilityBean)
            args.putString("key_value_name", valueName)
            fragment.arguments = args
            fragment.setPriority(-1)
            fragment.setOnClickSureListener(listener)
            fragment.show(fragmentManager, TAG)
        }
    }

    fun setOnClickSureListener(listener: OnLightSureListener) {
        mListener = listener
    }

    interface OnLightSureListener {
        fun onLightConfirmed(current: Int)
    }
}
