/*
 * Shows a square QR code built from the Wi-Fi name and password in the fragment arguments. After
 * the code loads, it watches for a bind result. A result with isBind set goes to the fail
 * destination. A successful result opens BindSuccessActivity and closes the host activity.
 * Checking stops in onStop and resumes in onStart only after monitoring has begun. If the code
 * fails to load or expires, a fail overlay from a view stub disables the next button and lets the
 * user retry the load.
 */
package com.ralsadex.tsmart.confignet.scan.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager
import com.ralsadex.bmcomm.utils.setFragmentBrightness
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.bmconfignet.R
import com.ralsadex.bmconfignet.databinding.ReverseCodeScanLayoutBinding
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.tsmart.confignet.auto.BindSuccessActivity
import com.ralsadex.tsmart.confignet.scan.viewmodel.ReverseCodeConfigViewModel
import com.ralsadex.tsmart.confignet.scan.viewmodel.ReverseCodeScanViewModel

class ReverseCodeScanFragment : BaseDataBindingFragment<ReverseCodeScanLayoutBinding>() {

    /**
     * Lazy, so the controller is only looked up on first use, once the fragment sits inside a
     * NavHostFragment.
     */
    private val navController by lazy { NavHostFragment.findNavController(this) }

    private val codeViewModel: ReverseCodeScanViewModel by viewModels()
    private val configViewModel: ReverseCodeConfigViewModel by viewModels()
    /**
     * Activity-scoped, so the title set in initTitle reaches the toolbar the activity shares.
     */
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()


    /**
     * Cached after the first inflation so the stub is inflated only once across repeated failures.
     */
    private var failView: View? = null

    /**
     * Set once a QR code has loaded, so onStart restarts checking only after a successful load.
     */
    private var isMonitoring = false

    override fun getLayoutId() = R.layout.reverse_code_scan_layout


    override fun initBinding() {
        initTitle()
        showLoading()

        val ivNext = mBinding.ivNext
        ivNext.setOnClickListener {
            // Block repeated taps until the delay has passed
            ivNext.isClickable = false
            // Writes into the fragment's own arguments bundle, so the config destination gets the
            // bind code along with the Wi-Fi keys.
            arguments?.putString("bind_code", codeViewModel.bindCode)
            navController.navigate(R.id.action_code_to_config, arguments)
            ivNext.postDelayed({
                ivNext.isClickable = true
            }, 800L)
        }
        setFragmentBrightness(true)
    }

    override fun loadData() {
        // The same pixel value is passed for width and height, giving a square bitmap of 240dp.
        val size = DensityUtils.intDipToPx(240)
        codeViewModel.loadQrString(
            arguments?.getString("key_ssid"),
            arguments?.getString("key_password"),
            size, size
        )
    }

    override fun initViewModel() {
        codeViewModel.init(this)
        codeViewModel.loadQrLiveData.observe(this, Observer {
            // Runs before the branch, so the loading state clears on both success and failure.
            showSuccess()
            if (it.isSuccess) {
                mBinding.ivQr.setImageBitmap(it.getOrNull())
                hideQrFail()
                startMonitorBindResult()
            } else {
                showQrFail()
            }
        })
        // Expiry reuses the fail overlay, keeping next disabled until a retry loads a fresh code.
        codeViewModel.expiryLiveData.observe(this, Observer {
            showQrFail()
        })
    }

    private fun startMonitorBindResult() {
        configViewModel.init(this)
        isMonitoring = true
        // A retry calls this method again, so old observers are removed first; otherwise each
        // result would be handled once per load.
        configViewModel.bindResult.removeObservers(this)
        configViewModel.bindResult.observe(this, Observer {
            if (it.isBind) {
                arguments?.putBoolean("key_is_bind", true)
                navController.navigate(R.id.action_code_to_fail, arguments)
            } else {
                // A result that is neither bound nor successful does nothing here.
                if (it.result) {
                    TLog.i(TAG, "bindResult")
                    BindSuccessActivity.start(activity, it.bindResult)
                    EventTransManager.getInstance().onDevBindSuc()
                    // Finishes the host activity so back does not return to the QR screen.
                    activity?.finish()
                }
            }
        })
        configViewModel.startCheckResult(codeViewModel.bindCode.orEmpty())
    }

    override fun onStart() {
        super.onStart()
        // Resumes checking that onStop halted, but only once a code has loaded; before that, the
        // load observer starts it.
        if (isMonitoring) {
            configViewModel.startCheckResult(codeViewModel.bindCode.orEmpty())
        }
    }

    override fun onStop() {
        super.onStop()
        configViewModel.stopCheckResult()
    }

    private fun initTitle() {
        activity?.lifecycle?.addObserver(ToolbarManager())
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.config_scan_title))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener(View.OnClickListener {
                activity?.finish()
            })
            .setViewLineVisibility(View.GONE)
            .build()
        toolbarViewModel.getTitleLiveData()?.value = titleBean
    }

    private fun showQrFail() {
        if (failView == null) {
            failView = mBinding.vsFailLayout.viewStub?.inflate()
        }
        failView?.setVisible()
        mBinding.ivNext.isEnabled = false
        // Retry blocks clicks for 800ms, shows loading and reloads the code; a successful reload
        // hides the overlay through hideQrFail.
        failView?.setOnClickListener {
            it.isClickable = false
            showLoading()
            loadData()
            it.postDelayed({
                it.isClickable = true
            }, 800L)
        }
    }

    private fun hideQrFail() {
        failView?.setGone()
        // Next is enabled again only while a valid QR code is shown.
        mBinding.ivNext.isEnabled = true
    }

    companion object {
        private const val TAG = "ReverseCodeScanFragment"
    }
}
