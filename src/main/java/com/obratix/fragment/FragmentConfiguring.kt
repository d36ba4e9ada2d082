/*
 * Drives the device configuration screen: it shows a step list and a progress bar, starts the
 * configuration process in ConfiguringViewModel with the ssid, bssid and password taken from the
 * fragment arguments, and then reacts to the view model's LiveData. Step beans go to the adapter,
 * the step number goes to the progress bar, and a weak-signal flag toggles a warning image. A
 * success event navigates after a one-second delay. A failure event navigates at once and carries
 * the current step list. The system back press and the toolbar back button both open a give-up
 * dialog, and a BLE status callback is registered for the fragment's lifetime.
 */
package com.obratix.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obratix.R
import com.obratix.databinding.FragmentConfiguringBinding
import com.obratix.viewmodel.ConfiguringViewModel
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmpermission.BluetoothSettingsOpener
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.libsoftap.ble.BleClient
import com.ralsadex.tsmart.confignet.adapter.ConfigProgressAdapter
import com.ralsadex.tsmart.confignet.auto.ConfigNetHelpActivity
import com.ralsadex.tsmart.confignet.bean.ConfigureProcessStateBean
import com.ralsadex.tsmart.confignet.bean.ConfigureProgressStatus
import com.ralsadex.tsmart.confignet.util.ConfigNetDialogs
import com.ralsadex.tsmart.confignet.util.ConfigNetUtils
import java.util.ArrayList

class FragmentConfiguring : BaseFragment<FragmentConfiguringBinding>() {

    companion object {
        private const val TAG = "TAG_FragmentConfiguring"
        /**
         * Milliseconds that postDelayedToCommThread waits before the success navigation is posted
         * to the main thread.
         */
        private const val NAVIGATION_DELAY = 1000L
    }

    private val viewModel: ConfiguringViewModel by viewModels()

    // 共享的 ToolbarViewModel，用于动态设置标题
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()

    /**
     * Enabled from construction, so while it is registered every back press opens the give-up
     * dialog instead of leaving the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitConfirmDialog()
        }
    }

    /**
     * Row callback: a state that matches isStateId2 opens the help screen with 2, one that matches
     * isStateId4 opens it with 1, and any other state does nothing.
     */
    private val adapter = ConfigProgressAdapter {
        if (ConfigNetUtils.isStateId2(it)) {
            ConfigNetHelpActivity.show(context, 2)
        } else if (ConfigNetUtils.isStateId4(it)) {
            ConfigNetHelpActivity.show(context, 1)
        }
    }

    /**
     * Only a report that Bluetooth is closed acts; an open report is ignored.
     */
    private val bleStatusCallback = BleClient.BleStatusCallback { isOpen ->
        if (!isOpen) {
            BluetoothSettingsOpener.openBluetoothSettings(null)
        }
    }

    private fun addCallback() {
        // The fragment is passed as lifecycle owner, so the dispatcher also drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initConfigProgress() {
        // Sets the starting state, step 1 with its row marked in progress, before any LiveData
        // value arrives.
        mBinding.configProgress.setStep(1)
        updateListStep(
            1,
            getString(R.string.soundbar_config_step_connect_device),
            ConfigureProgressStatus.PROGRESS_STATUS_ING,
        )
    }

    private fun initStepList() {
        mBinding.rvProgress.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvProgress.adapter = adapter
    }

    private fun initTitle() {
        activity?.lifecycle?.addObserver(ToolbarManager())

        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.soundbar_config_device))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                showExitConfirmDialog()
            }
            .setViewLineVisibility(View.GONE)
            .build()
        // Setting value directly must happen on the main thread; the bean goes into the
        // activity-scoped view model rather than a fragment-scoped one.
        toolbarViewModel.titleLiveData.value = titleBean
    }

    private fun navigateToFailed() {
        TLog.i(TAG, "navigateToFailed")
        // Writes a copy of the adapter's rows into the fragment's own arguments bundle, and that
        // same bundle, including the ssid and password keys, is handed to the failure destination.
        arguments?.apply {
            putParcelableArrayList(
                "process_state_list",
                ArrayList(adapter.getmProcessStateBeanList())
            )
        }
        ThreadUtils2.runOnMainThread {
            NavHostFragment.findNavController(this).navigate(
                R.id.action_to_fail,
                arguments
            )
        }
    }

    private fun navigateToSuccess() {
        TLog.i(TAG, "navigateToSuccess")
        // The wait runs on the common thread and then hops to the main thread, where isAdded skips
        // navigation if the fragment was detached during the delay.
        ThreadUtils2.postDelayedToCommThread(NAVIGATION_DELAY) {
            ThreadUtils2.runOnMainThread {
                if (!isAdded) return@runOnMainThread
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_to_success,
                    arguments
                )
            }
        }
    }

    private fun observeViewModel() {
        // Null beans are dropped; each non-null bean updates its row through the same
        // adapter.update path as updateListStep.
        viewModel.configStepLiveData.observe(this) { configureProcessStateBean ->
            configureProcessStateBean?.let {
                adapter.update(it)
            }
        }

        viewModel.bleSignalWeakLiveData.observe(this) { weak ->
            TLog.i(TAG, "bleSignalWeakLiveData:$weak")
            mBinding.imageBleSignalWeak.visibility = if (weak) View.VISIBLE else View.GONE
        }

        viewModel.configProgressStepLiveData.observe(this) { step ->
            mBinding.configProgress.setStep(step)
        }

        // Only true triggers navigation; false values are ignored, as in the failure observer.
        viewModel.configSuccessLiveData.observe(this) { success ->
            if (success) {
                navigateToSuccess()
            }
        }

        viewModel.configFailedLiveData.observe(this) { failure ->
            if (failure) {
                navigateToFailed()
            }
        }
    }

    private fun showExitConfirmDialog() {
        ConfigNetDialogs.showGiveUpAddDialog(context, object : DualClickListener<CommonDialog> {
            override fun onClickLeft(dialog: CommonDialog) {
            }

            // Confirming finishes the whole host activity rather than popping only this fragment;
            // the left button does nothing here.
            override fun onClickRight(dialog: CommonDialog) {
                activity?.finish()
            }
        })
    }

    /**
     * 更新列表某个步骤数据
     */
    private fun updateListStep(
        stateId: Int,
        processText: String,
        progressStatus: ConfigureProgressStatus,
        processHelpText: String = ""
    ) {
        // Builds one row from the arguments; adapter.update receives it just as it receives
        // view-model step beans.
        val bean = ConfigureProcessStateBean().apply {
            setStateId(stateId)
            setProcessText(processText)
            setProcessHelpText(processHelpText)
            setProgressStatus(progressStatus)
        }
        adapter.update(bean)
    }

    override fun initBinding() {
        initTitle()
        addCallback()
        showSuccess()
        initStepList()
        initConfigProgress()
        observeViewModel()
    }

    override fun initViewModel() {
        viewModel.initWifiStatusCallback()
        viewModel.checkBleSignalStrength()
        BleClient.getInstance().registerBleStatusCallback(bleStatusCallback)
    }

    override fun loadData() {
        // A missing key yields null, which is passed on to startConfigProcess unchanged.
        val ssid = arguments?.getString("key_ssid")
        val bssid = arguments?.getString("key_bssid")
        val password = arguments?.getString("key_password")
        viewModel.startConfigProcess(ssid, bssid, password)
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
        viewModel.releaseListener()
        // Unregisters the same instance that initViewModel registered, so the BleClient singleton
        // no longer calls back into this fragment.
        BleClient.getInstance().unregisterBleStatusCallback(bleStatusCallback)
    }
}
