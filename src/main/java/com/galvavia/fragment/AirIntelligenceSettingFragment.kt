/*
 * Loads and edits one device's AI control setting; the device id and nickname come from the
 * fragment arguments. loadData hides the content, shows a progress dialog and asks the
 * activity-scoped view model to fetch. The LiveData result closes the dialog, then fills the
 * header, switches and one row per command category, or in most failure cases shows the error
 * layout. Each switch change shows the progress dialog and calls a view model modify method. The
 * switchOperatorResult flow then either closes the dialog or asks the user to confirm before
 * continueSwitch, and one SubmitDialog instance is reused throughout.
 */
package com.galvavia.fragment

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.SubmitDialog
import com.galvavia.R
import com.galvavia.base.SuperTrackerFragment
import com.galvavia.databinding.FragmentAirIntelligenceSettingBinding
import com.galvavia.repository.bean.AirIntelligenceSetting
import com.galvavia.view.AirIntelligenceParamCommonView
import com.galvavia.view.AirIntelligenceParamSubtitleView
import com.galvavia.viewmodel.AirIntelligenceSettingViewModel
import com.ralsadex.bmdialog.comm.CommDialog
import com.ralsadex.bmdialog.comm.SuperDialogFragment
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import page.PageTitle
import kotlinx.coroutines.launch

@PageTitle("AI智控设置")
class AirIntelligenceSettingFragment :
    SuperTrackerFragment<FragmentAirIntelligenceSettingBinding>() {

    /**
     * Scoped to the host activity, so the fetched setting and its flows are shared with any other
     * fragment of that activity that asks for this view model type.
     */
    private val viewModel by activityViewModels<AirIntelligenceSettingViewModel>()

    /**
     * Assigned in initBinding, so any read before initBinding runs throws; a missing argument
     * leaves it empty rather than uninitialised.
     */
    lateinit var deviceId: String

    override fun initBinding() {
        deviceId = arguments?.getString("key_device_id").orEmpty()
        arguments?.getString("key_device_nick_name")?.let {
            mBinding.divTitle.tvTitle.text = it
        }
        mBinding.divTitle.divToolbar.run {
            // Top padding equal to the status bar height keeps the toolbar content below the
            // status bar.
            setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        }
        mBinding.divTitle.ibClose.run {
            setOnClickListener {
                // Clicks are disabled for 800 ms so a quick double tap cannot call navigateUp
                // twice.
                isClickable = false
                NavHostFragment.findNavController(this@AirIntelligenceSettingFragment).navigateUp()
                postDelayed({ isClickable = true }, 800)
            }
        }

        // This listener is attached once here, while the intelligence switch listener is attached
        // again in showFunctionType on every successful result.
        mBinding.switchAutoReasoning.setSwitchListener { isOn ->
            showSubmitDialog()
            viewModel.modifyAutoReasoningSetting(deviceId, isOn)
        }

        // Retry action: it reuses the same fetch as loadData and shows the progress dialog until
        // the LiveData result arrives.
        mBinding.tv2.run {
            setOnClickListener {
                isClickable = false
                showSubmitDialog()
                viewModel.fetchAirIntelligenceSetting(deviceId)
                postDelayed({ isClickable = true }, 800)
            }
        }
    }

    override fun initViewModel() {
        viewModel.injectLifecycle(this)
        viewModel.airIntelligenceSetting.observe(this) {
            // The progress dialog is closed for every result, whether success or failure.
            hiddenSubmitDialog()
            it.onSuccess {
                showErrorLayout(false)
                showFunctionType(it)
                fillSettingParams(it)
            }.onFailure {
                // Keeps the already filled content on screen when a later result fails with
                // IllegalStateException; any other failure, or a failure before content was shown,
                // switches to the error layout.
                if (mBinding.llContent.isVisible && it is IllegalStateException) return@onFailure
                showErrorLayout(true)
            }
        }
        // Each collector runs only while the view is at least STARTED; it is cancelled on stop and
        // restarted on the next start.
        lifecycleScope.launch {
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMsg.collect {
                        ToastPlus.showShort(it)
                    }
                }
            }
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.switchOperatorResult.collect {
                        it.onFailure {
                            hiddenSubmitDialog()
                        }.onSuccess {
                            // The pair holds the confirmation message first and the switch type to
                            // resume second.
                            showExclusionDialog(it.first, it.second)
                        }
                    }
                }
            }
        }
    }

    override fun loadData() {
        showSuccess()
        showSubmitDialog()
        // Content stays hidden until the first result, so an early failure falls through the check
        // in initViewModel and shows the error layout.
        mBinding.llContent.isVisible = false
        viewModel.fetchAirIntelligenceSetting(deviceId)
    }

    private fun showFunctionType(airIntelligenceSetting: AirIntelligenceSetting) {
        mBinding.run {
            tvFunctionDesc.text = airIntelligenceSetting.functionDesc
            tvAutoReasoning.text = airIntelligenceSetting.autoInferenceDesc
            // If neither flag is set, the header, switches and visibility are left as they were.
            when {
                airIntelligenceSetting.isAINoBelong2Shadow -> {
                    tvFunctionName.text = airIntelligenceSetting.functionName
                    ivIntro.isVisible = false
                    // With the intro icon hidden, the name is moved to the parent's top-start
                    // corner so it does not keep space for the icon.
                    changeConstraint(clFuncIntro, R.id.tv_function_name)

                    ivAuto.isVisible = false
                    changeConstraint(divAutoReasoning, R.id.tv_auto_name)

                    switchIntelligence.run {
                        isVisible = true
                        setCheck(airIntelligenceSetting.switchStatus == 1)
                        setSwitchListener { isOn ->
                            showSubmitDialog()
                            // The value sent is read from the switch's check state rather than
                            // from the callback's isOn argument.
                            viewModel.modifyAirBrainSetting(deviceId, mBinding.switchIntelligence.check)
                        }
                    }
                    switchAutoReasoning.check = airIntelligenceSetting.autoInferenceSwitch == 1
                    divAutoReasoning.isVisible = true
                    tvRemarksAutoReasoning.isVisible = true
                }
                airIntelligenceSetting.isAIBelong2Shadow -> {
                    tvFunctionName.setText(R.string.air_intelligence_control_name)
                    ivIntro.isVisible = true
                    ivAuto.isVisible = true
                    switchAutoReasoning.check = airIntelligenceSetting.autoInferenceSwitch == 1
                    switchIntelligence.isVisible = false
                    divAutoReasoning.isVisible = true
                    tvRemarksAutoReasoning.isVisible = true
                }
            }
        }
    }

    private fun fillSettingParams(airIntelligenceSetting: AirIntelligenceSetting) {
        // A null list leaves the existing rows untouched, while an empty list clears them and adds
        // nothing.
        val categories = airIntelligenceSetting.commandCategorySwitches ?: return
        mBinding.llContainerAutoReasoning.removeAllViews()
        categories.forEachIndexed { index, category ->
            val paramView = if (category.categoryDescription.isNullOrEmpty()) {
                AirIntelligenceParamCommonView(requireContext()).also {
                    it.setParamName(category.categoryName)
                    it.setSwitchChecked(category.switchStatus == 1)
                    val icon =
                        if (airIntelligenceSetting.isAINoBelong2Shadow) category.categoryIcon else null
                    it.setParamIcon(icon)
                    it.setOnSwitchChangeListener {
                        viewModel.modifySettingParams(
                            deviceId,
                            it,
                            category.commandCategory
                        )
                    }
                }
            } else {
                AirIntelligenceParamSubtitleView(requireContext()).also {
                    it.setParamName(category.categoryName)
                    it.setParamDesc(category.categoryDescription)
                    val icon =
                        if (airIntelligenceSetting.isAINoBelong2Shadow) category.categoryIcon else null
                    it.setParamIcon(icon)
                    it.setSwitchChecked(category.switchStatus == 1)
                    it.setOnSwitchChangeListener {
                        viewModel.modifySettingParams(
                            deviceId,
                            it,
                            category.commandCategory
                        )
                    }
                }
            }

            mBinding.llContainerAutoReasoning.addView(paramView)
            // Dividers go only between rows: for three categories, one is added after index 0 and
            // one after index 1, none after the last.
            if (index < categories.size - 1) {
                val divLine = View(requireContext()).apply {
                    // A hairline of 0.33 dp spanning the width, inset 24 dp from the start edge.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtils.dipToPx(0.33f)
                    ).apply {
                        val hor = DensityUtils.dipToPx(24f)
                        marginStart = hor
                    }
                    setBackgroundColor(Color.parseColor("#FFE2E5EB"))
                }
                mBinding.llContainerAutoReasoning.addView(divLine)
            }
        }
    }

    /**
     * Confirm keeps the progress dialog up and resumes the switch through continueSwitch; cancel
     * only closes the progress dialog and sends nothing.
     */
    fun showExclusionDialog(content: String, switchType: AirIntelligenceSettingViewModel.SwitchType){
        val commDialog = CommDialog(requireContext())
        commDialog.setContent(content)
            .setRightButton("确认", resources.getColor(R.color.color_default_theme, null)) { _, _ ->
                commDialog.dismiss()
                showSubmitDialog()
                viewModel.continueSwitch(switchType)
            }
            .setLeftButton("取消", resources.getColor(R.color.color_333333, null)) { _, _ ->
                commDialog.dismiss()
                hiddenSubmitDialog()
            }
        SuperDialogFragment().apply {
            initDialog(commDialog)
            // The uptime tag differs on each call, so repeated dialogs do not share a fragment
            // tag.
            show(this@AirIntelligenceSettingFragment.childFragmentManager, SystemClock.uptimeMillis().toString())
        }
    }

    private fun showErrorLayout(show: Boolean) {
        // The content and error layouts are always toggled together, so exactly one of them is
        // visible.
        mBinding.llContent.isVisible = !show
        mBinding.layoutError.isVisible = show
    }

    // Pins the given view to the top and start of its parent.
    private fun changeConstraint(constraintLayout: ConstraintLayout, @IdRes id: Int) {
        // Any exception while editing constraints is caught by runCatching and discarded, leaving
        // the layout as it was.
        runCatching {
            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.clear(id, ConstraintSet.TOP);
            // Clearing BOTTOM as well removes any vertical centering, so only the new top
            // connection places the view.
            set.clear(id, ConstraintSet.BOTTOM)
            set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

            set.clear(id, ConstraintSet.START);
            set.connect(
                id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START, 0
            );
            set.applyTo(constraintLayout)
        }
    }

    /**
     * Created lazily on first use and then reused; it is hidden but never set back to null.
     */
    private var mSubmitDialog: SubmitDialog? = null

    /**
     * isCancelOnBack takes effect only when the dialog is first created, while isCancelable is
     * applied on every call as the inverse of back-press blocking.
     */
    fun showSubmitDialog(message: String = "", isCancelable: Boolean = true, isCancelOnBack: Boolean = true) {
        try {
            if (mSubmitDialog == null) {
                mSubmitDialog = SubmitDialog(requireContext(), message, isCancelOnBack)
            } else {
                mSubmitDialog?.setMessage(message)
            }
            mSubmitDialog?.setBackPressBlocked(!isCancelable)
            mSubmitDialog?.run {
                // A second call while the dialog is already showing only updates its message and
                // back-press setting.
                if (!isShowing) {
                    showDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun hiddenSubmitDialog() {
        try {
            // Does nothing if the dialog was never created, so it can be called on any result or
            // teardown.
            mSubmitDialog?.hideDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closing the dialog with the view keeps it from staying on screen after the fragment's
        // layout is gone.
        hiddenSubmitDialog()
    }
}
