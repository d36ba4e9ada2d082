/*
 * Shows a device-binding progress screen while the view model checks the bind result for the code
 * passed in the arguments under "bind_code". A coroutine shows fake progress from 1% to 90%, one
 * step per second, separate from the real check. The bindResult observer goes to the fail
 * destination when the device is already bound or binding fails. On success it opens the success
 * activity and finishes the host. Checking stops in onStop and starts again in onStart, tracked by
 * checkStopped.
 */
package com.ralsadex.tsmart.confignet.scan.view

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager
import com.ralsadex.bmcomm.utils.setFragmentBrightness
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.bmconfignet.R
import com.ralsadex.bmconfignet.databinding.ReverseCodeConfigLayoutBinding
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.liblog.TLog
import com.ralsadex.tsmart.confignet.auto.BindSuccessActivity
import com.ralsadex.tsmart.confignet.scan.viewmodel.ReverseCodeConfigViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReverseCodeConfigFragment : BaseDataBindingFragment<ReverseCodeConfigLayoutBinding>() {
    companion object {
        private const val TAG = "ReverseCodeConfigFragment"
    }

    private val viewModel: ReverseCodeConfigViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()
    /**
     * This is assigned in showVirtualProcess and cancelled by the fail branch of the result
     * observer, so it must be set before a failure result arrives or cancel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var processJob: Job


    private val navController: NavController by lazy {
        NavHostFragment.findNavController(this)
    }

    override fun getLayoutId(): Int = R.layout.reverse_code_config_layout

    override fun loadData() {

    }

    override fun initBinding() {
        initTitle()
        showSuccess()
        //每秒加一，模拟90秒进度
        showVirtualProcess()
        setFragmentBrightness(false)
    }

    private fun initTitle() {
        activity?.lifecycle?.addObserver(ToolbarManager())
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.config_str_net_add_dev))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener(View.OnClickListener {
                activity?.finish()
            })
            .setViewLineVisibility(View.GONE)
            .build()
        toolbarViewModel.getTitleLiveData().setValue(titleBean)
    }


    /**
     * This starts false, so onStart restarts the check only after onStop has halted it; the first
     * check is started in initViewModel.
     */
    private var checkStopped = false

    override fun onStart() {
        super.onStart()
        if (checkStopped) {
            checkStopped = false
            viewModel.startCheckResult(arguments?.getString("bind_code").orEmpty())
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopCheckResult()
        checkStopped = true
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        viewModel.init(this)
        viewModel.bindResult.observe(this) {
            // isBind is tested before result, so an already-bound device goes to the fail
            // destination with key_is_bind set to true, even when result is also true.
            if (it.isBind) {
                TLog.i(TAG, "isBind")
                arguments?.putBoolean("key_is_bind", true)
                navController.navigate(R.id.action_config_to_fail, arguments)
            } else if (it.result) {
                TLog.i(TAG, "success")
                mBinding.tvProcess.text = "100%"
                BindSuccessActivity.start(activity, it.bindResult)
                //绑定成功，首次设备上报
                EventTransManager.getInstance().onDevBindSuc()
                activity?.finish()
            } else {
                TLog.i(TAG, "fail")
                // This stops the fake progress so it no longer writes to the label once the
                // fragment navigates to the fail destination.
                processJob.cancel()
                navController.navigate(R.id.action_config_to_fail, arguments)
            }
        }

        val bindCode = arguments?.getString("bind_code")
        viewModel.startCheckResult(bindCode.orEmpty())
    }

    @SuppressLint("SetTextI18n")
    private fun showVirtualProcess() {
        processJob = lifecycleScope.launch {
            // i starts at 1 and is shown before each one-second delay, so the label reads 1% to
            // 90% over about 90 seconds. It then stays at 90% until a success writes 100% or the
            // screen navigates away. lifecycleScope cancels the loop when the fragment is
            // destroyed.
            var i = 1
            repeat(90) {
                mBinding.tvProcess.text = "$i%"
                delay(1000)
                i++
            }
        }
    }

}
