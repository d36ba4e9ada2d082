/*
 * Shows the failure result screen for device network configuration and lets the user retry
 * configuration or switch to another configuration mode. initBinding sets the toolbar title, then
 * reads the fragment arguments to pick the tip text and whether to show a second button. Both
 * buttons go through the "/config/reset_dev" route, and the title goes into a view model shared at
 * activity scope.
 */
package com.ralsadex.tsmart.confignet.scan.view

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager
import com.ralsadex.bmcomm.utils.setFragmentBrightness
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.bmconfignet.R
import com.ralsadex.bmconfignet.databinding.ConfigFailResultLayoutBinding
import com.ralsadex.librouter.TclRouter
import com.ralsadex.liblog.TLog

class ReverseCodeConfigFailFragment : BaseDataBindingFragment<ConfigFailResultLayoutBinding>() {

    companion object {
        private const val TAG: String = "ReverseCodeConfigFailFragment"
    }

    /**
     * Scoped to the activity, so this fragment and its host activity share one instance.
     */
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()

    private fun initTitle() {
        this.activity?.lifecycle?.addObserver(ToolbarManager())
        val titleBean = TitleBean.Build.newBuild().setMainTitle(getString(R.string.config_str_net_add_dev))
            .setLeftDrawableId(R.drawable.title_back_black).setLeftListener {
                // The back arrow finishes the whole hosting activity, not just this fragment.
                activity?.finish()
            }.setViewLineVisibility(View.GONE)
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
    }

    override fun getLayoutId(): Int = R.layout.config_fail_result_layout

    override fun initBinding() {
        showSuccess()
        initTitle()
        showView()
        setFragmentBrightness(false)
    }

    override fun loadData() {
    }

    private fun showView() {
        // Only index 1 of this list is read below, as the name of the alternative configuration
        // mode.
        val configType = arguments?.getStringArrayList("key_config_type")
        TLog.i(TAG, "configType:${configType}")
        //判断是否添加的为绑定设备
        val isBind = arguments?.getBoolean("key_is_bind", false) ?: false
        if (isBind) {
            mBinding?.textFailConfigureTips?.text =
                getString(R.string.config_dev_has_bind)
            mBinding!!.tvDescription.setGone()
        }

        // Can be null; the retry button passes it as both productKey and device_name.
        val productKey = arguments?.getString("productKey")

        mBinding?.apply {
            //重新进入配网页面按钮
            btScanType.setOnClickListener {
                // 防止重复点击，800ms 后恢复可点击
                btScanType.isClickable = false
                //重置配网模式
                TclRouter.getInstance().build("/config/reset_dev")
                    .withString("productKey", productKey)
                    .withString("device_name", productKey)
                    .navigation()
                activity?.finish()
                btScanType.postDelayed({ btScanType.isClickable = true }, 800L)
            }
            //其他配网模式按钮
            if (configType != null) {
                // For example, ["A", "B"] shows the button labelled "B", while a one-item list
                // leaves the button as the layout sets it.
                val otherType = configType.getOrNull(1)
                if (otherType != null) {
                    btOtherType.setVisible()
                    mBinding?.btOtherType?.text = otherType
                }
            }

            btOtherType.setOnClickListener {
                btOtherType.isClickable = false
                // Navigates only when a non-empty second entry exists and passes it as
                // key_current_config_type; otherwise the click only blocks the button for 800 ms.
                if (!configType.isNullOrEmpty() && configType.getOrNull(1)?.isNotEmpty() == true) {
                    TclRouter.getInstance().build("/config/reset_dev")
                        .withString("productKey", productKey)
                        .withString("key_current_config_type", configType[1]).navigation()
                    activity?.finish()
                }
                btOtherType.postDelayed({ btOtherType.isClickable = true }, 800L)
            }
        }
    }
}
