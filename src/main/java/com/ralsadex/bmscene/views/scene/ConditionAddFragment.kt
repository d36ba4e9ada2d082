/*
 * Shows a dialog with three ways to add a scene condition: timing, environment change and device.
 * Each one starts its activity and then switches SceneEditor to auto mode. The scene detail
 * reaches the dialog through the argument bundle built by the companion's show and is read back in
 * initBinding. initBinding then scans the existing conditions so that the timing entry gets the
 * disabled style if a time condition is already present.
 */
package com.ralsadex.bmscene.views.scene

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.ConditionAddFragmentBinding
import com.ralsadex.bmscene.entitys.SceneDetailBean
import app.scene.SceneEditor

/**
 * 添加条件
 */
class ConditionAddFragment : BaseDataBindingDialogFragment<ConditionAddFragmentBinding>() {

    var sceneDetail: SceneDetailBean? = null
    override fun getLayoutId() = R.layout.condition_add_fragment
    override fun initBinding() {
        dialog?.window?.setWindowAnimations(R.style.no_animation_dialog)
        // The key must match the one written in show. A missing argument leaves sceneDetail null,
        // which checkRepeatCondition treats as nothing to lock.
        sceneDetail = arguments?.getParcelable("Scene_SceneDetail")

        checkRepeatCondition(sceneDetail)

        binding.titleView.setBackPress {
            dismiss()
        }

        binding.timing.setOnClickListener {
            SetTimingActivity.start(requireContext())
            SceneEditor.setAutoMode()
        }

        binding.weatherChange.setOnClickListener {
            EnvironmentChangeActivity.start(requireContext(), sceneDetail)
            SceneEditor.setAutoMode()
        }

        binding.controlDevice.setOnClickListener {
            SelectDeviceActivity.start(requireContext(), true, sceneDetail)
            SceneEditor.setAutoMode()
        }
    }

    /**
     * 如果已经有一个定时里面，已经有一个定时条件，就锁定定时
     */
    private fun checkRepeatCondition(sceneDetailBean: SceneDetailBean?) {
        // Only the first entry of conditionActions is inspected. A null bean, an empty action list
        // or an empty first condition list returns without touching the view.
        if (sceneDetailBean == null ||
            sceneDetailBean.conditionActions.isNullOrEmpty() ||
            sceneDetailBean.conditionActions?.get(0)?.conditions.isNullOrEmpty()
        ) {
            return
        }

        sceneDetailBean.conditionActions?.get(0)?.conditions?.forEach {
            if (it.conditionInfos == null) return@forEach

            it.conditionInfos?.forEach { conditionInfosBean ->
                if (conditionInfosBean.key == "time") {
                    binding.timing.applyDisabledStyle()
                    // Returns from checkRepeatCondition itself, not just the lambda, so scanning
                    // stops at the first condition info keyed time.
                    return
                }
            }
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }

    companion object ConditionAddLauncher {
        private val TAG = ConditionAddFragment::class.java.simpleName
        fun show(fragmentManager: FragmentManager, sceneDetail: SceneDetailBean?) {
            val fragment = ConditionAddFragment()
            val bundle = Bundle()
            bundle.putParcelable("Scene_SceneDetail", sceneDetail)
            fragment.arguments = bundle
            fragment.priority = -1
            fragment.show(fragmentManager, TAG)
        }
    }
}
