/*
 * Runs a Bluetooth diagnosis screen. It finds the device's MAC, checks location permission,
 * location service, Bluetooth permission and Bluetooth power before each start, then hands the run
 * to BleDiagnosisViewModel and shows its state. Page state, progress beans and report ids come
 * back through LiveData observed in initViewModel. The state decides which of three panels is
 * visible (pre-start, processing stub or fail stub), and progress goes into one adapter that both
 * stub lists share. The isDiagnosis and isIntercept flags record a run that was stopped by
 * navigating away, so onResume can return to the pre-start panel.
 */
package com.example.bmlogplatform.log.fragment

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.DiagnosisFailStateLayoutBinding
import com.example.bmlogplatform.databinding.DiagnosisProcessingStateLayoutBinding
import com.example.bmlogplatform.databinding.FragmentBleDiagnosisBinding
import com.example.bmlogplatform.log.activity.BleHomeActivity
import com.example.bmlogplatform.log.adapter.DiagnosisProgressAdapter
import com.example.bmlogplatform.log.bean.DiagnosisProgressBean
import com.example.bmlogplatform.log.model.DiagnosisProgressFactory
import com.example.bmlogplatform.log.utils.LogDialogUtils
import com.example.bmlogplatform.log.viewmodel.BleDiagnosisViewModel
import com.example.bmlogplatform.log.viewmodel.BleDiagnosisViewModel.DiagnosisState.DIAGNOSIS_FAIL
import com.example.bmlogplatform.log.viewmodel.BleDiagnosisViewModel.DiagnosisState.DIAGNOSIS_ING_STEP
import com.example.bmlogplatform.log.viewmodel.BleDiagnosisViewModel.DiagnosisState.DIAGNOSIS_PREPARE
import com.example.bmlogplatform.log.viewmodel.BleDiagnosisViewModel.DiagnosisState.DIAGNOSIS_SUCCESS
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager
import com.ralsadex.bmcomm.utils.LocationSettingUtils
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmpermission.BluetoothSettingsOpener
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.liblog.TLog
import com.ralsadex.liblog.manager.BleAppLogManager
import com.ralsadex.libsoftap.ble.BleClient
import com.ralsadex.libsoftap.ble.BleDelayManager
import app.util5.DialogCoordinator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class BleDiagnosisFragment : BaseFragment<FragmentBleDiagnosisBinding>() {

    companion object {
        private const val TAG = "<Diagnosis>BleDiagnosisFragment"
        /**
         * How many seconds an OTA-origin start waits before the real diagnosis begins, while
         * simulated progress is shown.
         */
        private const val OTA_DIAGNOSIS_DELAY_SECONDS = 15L
    }

    /**
     * The cast happens on first access, so the host must be a BleHomeActivity or that first use
     * throws ClassCastException.
     */
    private val currentActivity by lazy { activity as BleHomeActivity }

    /**
     * The processing and fail recycler views both use this one instance, so the steps already
     * shown stay on screen when the panel switches from processing to fail.
     */
    private val mAdapter: DiagnosisProgressAdapter by lazy { DiagnosisProgressAdapter() }
    private var deviceId: String? = null
    private lateinit var toolbarViewModel: ToolbarViewModel
    private lateinit var mOnBackPressedCallback: OnBackPressedCallback
    private var mProcessingStateView: View? = null
    private var mProgressBinding: DiagnosisProcessingStateLayoutBinding? = null
    private var mFailStateView: View? = null
    /**
     * Set to true while a real or simulated run is active, and cleared on success or on a failure
     * that navigation did not cause.
     */
    private var isDiagnosis = false
    /**
     * Set when leaving for the history or report page stops the run, and reset to false when the
     * next run prepares.
     */
    private var isIntercept = false

    private val mNavController: NavController by lazy { NavHostFragment.findNavController(this) }
    /**
     * Created lazily through the fragment-scoped provider, and init(this) runs once, on whichever
     * call touches it first.
     */
    private val mBleDiagnosisViewModel: BleDiagnosisViewModel by lazy {
        getFragmentViewModelProvider().get(BleDiagnosisViewModel::class.java).apply {
            init(this@BleDiagnosisFragment)
        }
    }

    private var mTargetMac: String? = null
    /**
     * Stays non-null after the timer fires (only onResume clears it), so any later OTA start skips
     * the delay.
     */
    private var mDelayDispose: Disposable? = null
    internal var mIsFromOta: Boolean = false

    override fun initBinding() {
        initTitle()
        mOnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goback()
            }
        }
        // Registered with the fragment as lifecycle owner and removed in onDestroyView, so back
        // presses here go through goback.
        requireActivity().onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
        BleDelayManager.getInstance().releaseNow("start diagnosis, release")
    }

    override fun loadData() {
        deviceId = currentActivity.deviceId
        mIsFromOta = currentActivity.isOta
        // With no device id there is no MAC to target, so the screen skips the start button and
        // runs the config-net diagnosis straight away, writing results into the diagnosis result
        // directory.
        if (deviceId.isNullOrEmpty()) {
            // 未发现设备
            showSuccess()
            diagnosisConfigNet()
        } else {
            showLoading()
            // Observed with the fragment as owner; a null or empty MAC shows the error state,
            // otherwise the MAC is kept for the start and retry buttons.
            mBleDiagnosisViewModel.getMacByDeviceId(deviceId!!).observe(this) {
                if (it.isNullOrEmpty()) {
                    // 未发现设备
                    showError()
                } else {
                    mTargetMac = it
                    showSuccess()
                    showPreStart()
                }
            }
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure. That failure calls
     * callback(false) before showing its prompt, so the caller does nothing on that tap and the
     * user must tap again once the problem is fixed; callback(true) is called only when all four
     * checks pass.
     */
    private fun checkPermission(callback: (Boolean) -> Unit) {
        if (!EasyPermissions.hasPermissions(currentActivity, ACCESS_FINE_LOCATION)) {
            callback.invoke(false)
            // Before the first request a permission also reads as permanently denied, so the
            // request is always made; onRequestPermissionsResult offers the settings once the
            // system has refused it for good.
            EasyPermissions.requestPermissions(PermissionRequest.Builder(this, 100, ACCESS_FINE_LOCATION)
                .setRationale("“Sample Home”想要访问你的位置信息")
                .setNegativeButtonText("取消")
                .setPositiveButtonText("去授权")
                .build())
            return
        }

        if (!LocationSettingUtils.isLocationEnabled(context)) {
            callback.invoke(false)
            LogDialogUtils.showLocationSwitchDialog(context,
                true,
                object : DualClickListener<CommonDialog> {
                    override fun onClickLeft(dialog: CommonDialog) {
                        dialog.dismiss()
                    }

                    override fun onClickRight(dialog: CommonDialog) {
                        dialog.dismiss()
                        goLocationSwitch()
                    }
                })
            return
        }

        if (!PermissionRequester.hasBluetoothPermission(currentActivity)) {
            callback.invoke(false)
            // The request result is ignored; a granted permission only takes effect on the next
            // tap.
            PermissionRequester.requestBluetooth(currentActivity, {})
            return
        }

        if (!BleClient.getInstance().blueToothEnabled()) {
            callback.invoke(false)
            LogDialogUtils.showBluetoothPermissionDialog(context,
                false,
                object : DualClickListener<CommonDialog> {
                    override fun onClickLeft(dialog: CommonDialog) {
                        DialogCoordinator.clear();
                        dialog.dismiss()
                    }

                    override fun onClickRight(dialog: CommonDialog) {
                        dialog.dismiss()
                        BluetoothSettingsOpener.openBluetoothSettings(null)
                    }
                })
            return
        }

        callback.invoke(true)
    }

    fun goback() {
        // navigateUp returns false when nothing is left to pop, and then the whole activity is
        // closed.
        if (!mNavController.navigateUp()) {
            activity?.finish()
        }
    }

    override fun initViewModel() {
        mBleDiagnosisViewModel.pageState.observe(this) {
            handlePageState(it)
        }
        mBleDiagnosisViewModel.reportIdLiveData.observe(this) {
            jumpToReportFragment(it)
        }
        mBleDiagnosisViewModel.diagnosisProgressLiveData.observe(this) {
            handleProgressData(it)
        }
    }

    private fun goLocationSwitch() {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        currentActivity.startActivity(intent)
    }

    /**
     * Hides both stubs, sets the click listeners again (replacing earlier ones) and empties the
     * adapter, so every new run starts with an empty step list. It is reached from loadData and
     * again from onResume after an interrupted run.
     */
    private fun showPreStart() {
        TLog.d(TAG, "showPreStart")
        mBinding.viewstubProcessing.visibility = View.GONE
        mBinding.viewstubFail.visibility = View.GONE
        mBinding.includePreStart.btnStartDiagnosis.setOnClickListener {

            // With no resolved MAC, tapping the button has no effect.
            mTargetMac?.let { mac ->
                checkPermission {
                    if (it) {
                        // OTA starts go through the delay path, and all other starts begin at
                        // once.
                        if (mIsFromOta) {
                            dealDelayDiagnosis(mac)
                        } else {
                            mBleDiagnosisViewModel.startDiagnosis(mac, mIsFromOta)
                        }
                    }
                }
            }
        }
        mBinding.includePreStart.tvFeedBack.setOnClickListener {
            jumpToFeedbackFragment()
        }
        mBinding.includePreStart.root.visibility = View.VISIBLE
        mAdapter.resetData()
    }

    @SuppressLint("AutoDispose")
    internal fun dealDelayDiagnosis(mac: String) {
        // The first OTA tap shows simulated progress and schedules the real start 15 seconds
        // later. Any later tap, while the timer is still pending or after it has fired, calls
        // startDiagnosis directly because mDelayDispose is no longer null.
        if (mDelayDispose == null) {
            Log.d(TAG, "ota delay $OTA_DIAGNOSIS_DELAY_SECONDS seconds diagnosis")
            // 先模拟 search
            imitateSearch()
            mDelayDispose =
                Observable.timer(OTA_DIAGNOSIS_DELAY_SECONDS, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        mBleDiagnosisViewModel.startDiagnosis(mac, mIsFromOta)
                    }
        } else {
            Log.d(TAG, "ota has delay, diagnosis directly")
            mBleDiagnosisViewModel.startDiagnosis(mac, mIsFromOta)
        }
    }

    /**
     * Shows the step list and feeds in one bean from the factory, so the user sees progress during
     * the OTA wait. Setting isDiagnosis lets onResume reset the screen if the user leaves during
     * the wait.
     */
    private fun imitateSearch() {
        showProcessing(true)
        handleProgressData(DiagnosisProgressFactory.createProgress(2000))
        isDiagnosis = true
    }

    private fun diagnosisConfigNet() {
        mBleDiagnosisViewModel.startDiagnosisConfigNet(BleAppLogManager.getDiagnosisResultDir())
    }

    private fun handlePageState(state: BleDiagnosisViewModel.DiagnosisState) {
        when (state) {
            // A new run is starting. The old steps are cleared, the no-step tip is shown until
            // real steps arrive, and the interception flag is reset.
            DIAGNOSIS_PREPARE -> {
                mAdapter.resetData()
                showProcessing(false)
                isIntercept = false
                isDiagnosis = true
            }

            DIAGNOSIS_ING_STEP -> {
                showProcessing(true)
                isDiagnosis = true
            }

            DIAGNOSIS_FAIL -> {
                showDiagnosisFail()
                // A failure caused by stop() after navigating away keeps isDiagnosis true, so
                // onResume still sees an interrupted run and resets the screen.
                if (!isIntercept) {
                    isDiagnosis = false
                }
            }

            DIAGNOSIS_SUCCESS -> {
                isDiagnosis = false
            }

            else -> Unit
        }
    }

    private fun handleProgressData(bean: DiagnosisProgressBean?) {
        // Null beans from the LiveData are ignored.
        bean ?: return
        mAdapter.updateProgress(bean)
    }

    private fun initTitle() {
        // The title is published through the fragment-scoped ToolbarViewModel's LiveData, and the
        // ToolbarManager observer added to this lifecycle is what shows it.
        toolbarViewModel = getFragmentViewModelProvider().get(ToolbarViewModel::class.java)
        lifecycle.addObserver(ToolbarManager())
        val titleBean =
            TitleBean.Build.newBuild().setMainTitle(getString(R.string.bmlogplatform_ble_diagnosis))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener { goback() }
                .setRightDrawableId(com.example.bmlogplatform.R.drawable.ic_diagnosis_record)
                .setRightListener { jumpToHistoryFragment() }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    fun jumpToFeedbackFragment() {
        val bundle = Bundle()
        putFeedbackFromArgs(bundle)
        mNavController.navigate(R.id.action_diagnosis_to_feedback_submit, bundle)
    }

    fun jumpToHistoryFragment() {
        mNavController.navigate(R.id.ble_history_fragment, null, getNavOptions())
        // The running diagnosis is stopped after navigating, and the intercept flag tells onResume
        // to show the pre-start panel when the user comes back.
        interceptDiagnosis()
    }

    fun jumpToReportFragment(reportid: String) {
        // Popping this fragment inclusively first means that pressing back on the report page
        // skips the finished diagnosis screen.
        mNavController.popBackStack(R.id.ble_diagnosis_fragment, true)
        val bundle = Bundle()
        bundle.putInt("TYPE", 0)
        bundle.putString("feedbackId", reportid)
        deviceId?.let {
            bundle.putString("deviceId", it)
        }
        // The report page gets the same feedback-origin arguments as the feedback page.
        putFeedbackFromArgs(bundle)
        mNavController.navigate(R.id.ble_report_fragment, bundle, getNavOptions())
        interceptDiagnosis()
    }

    private fun interceptDiagnosis() {
        TLog.d(TAG, "interceptDiagnosis")
        isIntercept = true
        mBleDiagnosisViewModel.stop()
    }

    /**
     * Copies three feedback-origin values from this fragment's arguments, using the given defaults
     * when a key is missing; if there are no arguments at all, each key is stored with a null
     * value.
     */
    private fun putFeedbackFromArgs(bundle: Bundle) {
        bundle.putString(
            "FEEDBACK_FROM_TYPE",
            arguments?.getString("FEEDBACK_FROM_TYPE", "其他")
        )
        bundle.putString(
            "FEEDBACK_FROM_PAGE_URL",
            arguments?.getString("FEEDBACK_FROM_PAGE_URL", "未知")
        )
        bundle.putString(
            "FEEDBACK_FROM_CONFIG_NET_FROM_TYPE",
            arguments?.getString("FEEDBACK_FROM_CONFIG_NET_FROM_TYPE", "")
        )
    }

    private fun initProcessingView(binding: DiagnosisProcessingStateLayoutBinding?) {
        val recyclerViewDiagnosisProcessing = binding?.recyclerviewDiagnosisProcessing
        // Both lists use a vertical LinearLayoutManager bound to the shared adapter.
        recyclerViewDiagnosisProcessing?.layoutManager = LinearLayoutManager(context)
        recyclerViewDiagnosisProcessing?.adapter = mAdapter
    }

    private fun initFailView(binding: DiagnosisFailStateLayoutBinding?) {
        val recyclerViewDiagnosisFail = binding?.recyclerview
        recyclerViewDiagnosisFail?.layoutManager = LinearLayoutManager(context)
        recyclerViewDiagnosisFail?.adapter = mAdapter
        // A retry goes through the same checks but always starts at once, even for OTA, because it
        // skips dealDelayDiagnosis.
        binding?.btnReDiagnosis?.setOnClickListener {
            mTargetMac?.let { mac ->
                checkPermission {
                    if (it) {
                        mBleDiagnosisViewModel.startDiagnosis(mac, mIsFromOta)
                    }
                }
            }
        }

        binding?.btnSubmitQuestion?.setOnClickListener {
            jumpToFeedbackFragment()
        }
    }

    private fun showDiagnosisFail() {
        TLog.d(TAG, "showDiagnosisFail")
        // The listener only needs to be set before the stub's first inflation. Making a ViewStub
        // VISIBLE inflates it and fires the listener, and after that its visibility calls apply to
        // the inflated view.
        if (mFailStateView == null) {
            mBinding.viewstubFail.setOnInflateListener { _, inflated ->
                mFailStateView = inflated
                initFailView(DataBindingUtil.bind<DiagnosisFailStateLayoutBinding?>(inflated))
            }
        }
        mBinding.viewstubProcessing.visibility = View.GONE
        mBinding.viewstubFail.visibility = View.VISIBLE
        mBinding.includePreStart.root.visibility = View.GONE

        mAdapter.handleFail()

    }

    private fun showProcessing(isExistNetwork: Boolean) {
        Log.d(TAG, "showProcessing : $isExistNetwork")
        // The stub is inflated explicitly, so mProgressBinding exists before the visibility
        // toggles below on the very first call.
        if (mProcessingStateView == null) {
            mBinding.viewstubProcessing.apply {
                setOnInflateListener { _, inflated ->
                    mProcessingStateView = inflated
                    mProgressBinding =
                        DataBindingUtil.bind<DiagnosisProcessingStateLayoutBinding?>(inflated)
                    initProcessingView(mProgressBinding)
                }
                inflate()
            }
        }
        // true shows the step list and false shows the no-step tip; exactly one of the two is
        // visible.
        mProgressBinding?.recyclerviewDiagnosisProcessing?.visibility =
            if (isExistNetwork) View.VISIBLE else View.GONE
        mProgressBinding?.noStepTips?.visibility =
            if (!isExistNetwork) View.VISIBLE else View.GONE

        mBinding.viewstubFail.visibility = View.GONE
        mBinding.includePreStart.root.visibility = View.GONE
        mBinding.viewstubProcessing.visibility = View.VISIBLE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 100 matches the location request in checkPermission. The settings dialog appears
        // only if the permission is still missing and the system now reports it as permanently
        // denied.
        if (requestCode == 100 && !EasyPermissions.hasPermissions(currentActivity, ACCESS_FINE_LOCATION)
            && EasyPermissions.permissionPermanentlyDenied(currentActivity, ACCESS_FINE_LOCATION)) {
            LogDialogUtils.showLocationPermissionDialog(context,
                object : DualClickListener<CommonDialog> {
                    override fun onClickLeft(dialog: CommonDialog) {
                        dialog.dismiss()
                    }

                    override fun onClickRight(dialog: CommonDialog) {
                        dialog.dismiss()
                        // Opens this app's system details page, where the permission can be
                        // granted by hand.
                        AppUtils.launchAppDetailsSettings(activity, 100)
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the view model's run, detaches the back handler and cancels a pending OTA delay,
        // so nothing keeps acting on a destroyed view.
        mBleDiagnosisViewModel.stop()
        mOnBackPressedCallback.remove()
        isViewLoaded = true;
        mDelayDispose?.dispose()
    }

    override fun onResume() {
        super.onResume()

        TLog.d(TAG, "isDiagnosis =$isDiagnosis , isIntercept=$isIntercept")
        // Resets only when a run was active and navigation interrupted it. Clearing mDelayDispose
        // makes the next OTA start wait the full delay again.
        if (isDiagnosis && isIntercept) {
            mDelayDispose?.dispose()
            mDelayDispose = null
            showPreStart()
        }
    }
}
