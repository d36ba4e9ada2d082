/*
 * Shows the feedback report history as a list where a row can be opened or, in edit mode, selected
 * for deletion. HistoryViewModel reports the list through mHistoryData and deletion progress
 * through deleteLivaData. Both observers redraw the list and the toolbar, and a finished delete
 * leaves edit mode and reloads the list. setEditStatu switches modes by setting the adapter's
 * isEdit flag, clearing selectReportHistoryBean and swapping the toolbar controls. Row taps,
 * select-all and updateSelectStatus then keep the selection, the delete button, the title count
 * and the select-all label in step.
 */
package com.example.bmlogplatform.log.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentBleHistoryBinding
import com.example.bmlogplatform.log.adapter.BleHistoryAdapter
import com.example.bmlogplatform.log.bean.ReportHistoryBean
import com.example.bmlogplatform.log.viewmodel.HistoryViewModel
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmnetwork.bean.Result
import com.ralsadex.libbaseui.toast.ToastPlus
import com.kingja.loadsir.core.LoadSir

// 蓝牙反馈历史页面
class BleHistoryFragment : BaseFragment<FragmentBleHistoryBinding>() {

    /**
     * Assigned in initTitle and removed in onDestroyView, so initTitle must have run before the
     * view is destroyed, or the lateinit access throws.
     */
    private lateinit var mOnBackPressedCallback: OnBackPressedCallback

    private val mBleHistoryAdapter: BleHistoryAdapter by lazy {
        BleHistoryAdapter()
    }

    /**
     * Created lazily from the fragment's ViewModelProvider, so both observers and every load or
     * delete call use the same instance.
     */
    internal val historyViewModel: HistoryViewModel by lazy {
        getFragmentViewModelProvider().get(HistoryViewModel::class.java)
    }
    private val mLinearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    // 选中的 report 列表
    internal val selectReportHistoryBean: MutableList<ReportHistoryBean> by lazy {
        mutableListOf()
    }
    private val currentActivity: BaseActivity<*> by lazy {
        activity as BaseActivity<*>
    }
    private val mNavController: NavController by lazy {
        NavHostFragment.findNavController(this)
    }

    /**
     * True when the select-all label offers to deselect. Only updateSelectStatus and setEditStatu
     * write it.
     */
    private var isSelectAllDevices = false

    override fun initBinding() {
        initTitle()
        initRecyclerView()
    }

    override fun initViewModel() {
        historyViewModel.init(this)
        // Success and Failure differ only in the toast. Both leave edit mode, close the submit
        // dialog and request the list again, so the rows always reflect freshly loaded data.
        historyViewModel.deleteLivaData.observe(this) {
            when(it) {
                is Result.Success -> {
                    ToastPlus.showDiscover("删除成功", 1, true)
                    setEditStatu(false)
                    currentActivity.hiddenSubmitDialog()
                    historyViewModel.getFeedback()
                }
                
                is Result.Failure -> {
                    ToastPlus.showDiscover("删除失败", 1, false)
                    setEditStatu(false)
                    currentActivity.hiddenSubmitDialog()
                    historyViewModel.getFeedback()
                }
                
                is Result.Loading -> {
                    // The submit dialog shown here is hidden by the Success or Failure branch.
                    currentActivity.showSubmitDialog()
                }
            }
        }
        historyViewModel.mHistoryData.observe(this) {
            when (it) {
                is Result.Success -> {
                    showSuccess()
                    // A null or empty list shows the EmptyCallback page and hides the edit button,
                    // since there is nothing to select. Otherwise the adapter receives the list
                    // and the edit button appears.
                    if (it.value.isNullOrEmpty()) {
                        mLoadService.showCallback(EmptyCallback::class.java)
                        mBinding.bleTopBar.tvPublish.visibility = View.GONE
                    } else {
                        mBleHistoryAdapter.setList(it.value)
                        mBinding.bleTopBar.tvPublish.visibility = View.VISIBLE
                    }
                }

                is Result.Failure -> {
                    showError()
                    mBinding.bleTopBar.tvPublish.visibility = View.GONE
                }

                is Result.Loading -> {
                    TODO()
                }
            }
        }
    }

    /**
     * Starts a reload with the edit button hidden. It only reappears when the mHistoryData
     * observer receives a non-empty list.
     */
    override fun loadData() {
        showLoading()
        mBinding.bleTopBar.tvPublish.isEnabled = true
        mBinding.bleTopBar.tvPublish.visibility = View.GONE
        this.historyViewModel.getFeedback()
    }

    /**
     * These callbacks are the page states mLoadService can switch to, including the EmptyCallback
     * used for an empty history.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is cached so a return to this fragment reuses it and its LoadSir
        // wrapper. On reuse the view is first detached from its old parent, because a View can
        // have only one parent. LoadSir wraps constraintContent, so state pages replace that
        // container rather than the whole root.
        return if (rootView == null) {
            mBinding = getViewBinding(inflater, container)
            bindLifecycleOwner()
            getLoadSir()?.register(mBinding.constraintContent).also { mLoadService = it }
            rootView = mBinding.root
            rootView as View
        } else {
            (rootView!!.parent as ViewGroup?)?.removeView(rootView)
            rootView as View
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the back handler so it stops intercepting back presses once the view is gone.
        mOnBackPressedCallback.remove()
        isViewLoaded = true
    }

    private fun initRecyclerView() {
        // Only taps on the row root count. The bean is read from the view's tag, and a row without
        // a ReportHistoryBean tag is ignored.
        mBleHistoryAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.history_root) {
                val reportHistoryBean = view.tag as? ReportHistoryBean ?: return@setOnItemChildClickListener
                // In edit mode a tap flips the bean's isSelected flag and the check icon together,
                // then adds the bean to or removes it from the selection. Example with 3 rows:
                // tapping two gives title count 2, delete enabled and the label still offering
                // select-all. Tapping the third makes 3 == 3, so the label switches to deselect.
                if (mBleHistoryAdapter.isEdit) {
                    val checkImage = view.findViewById<ImageView>(R.id.iv_log_check)
                    val isCheck = !reportHistoryBean.isSelected
                    checkImage?.isSelected = isCheck
                    reportHistoryBean.isSelected = isCheck
                    if (isCheck) {
                        selectReportHistoryBean.add(reportHistoryBean)
                    } else {
                        selectReportHistoryBean.remove(reportHistoryBean)
                    }
                    mBinding.flDelete.isEnabled = selectReportHistoryBean.size > 0
                    mBinding.bleTopBar.tvTitle.text =
                        String.format(getString(R.string.bmlogplatform_ble_history_selected), selectReportHistoryBean.size)
                    updateSelectStatus()
                } else {
                    // Outside edit mode the row opens the report page. Local entries pass their
                    // time as feedbackId with TYPE 0, and server entries pass feedbackId with TYPE
                    // 1.
                    val bundle = Bundle()
                    if (reportHistoryBean.isLocal) {
                        bundle.putString("feedbackId", reportHistoryBean.time?.toString())
                        bundle.putInt("TYPE", 0)
                    } else {
                        bundle.putString("feedbackId", reportHistoryBean.feedbackId)
                        bundle.putInt("TYPE", 1)
                    }
                    mNavController.navigate(
                        R.id.action_ble_history_fragment_to_ble_report_fragment,
                        bundle,
                        getNavOptions()
                    )
                }
            }
        }
        mBinding.rvFeedback?.let {
            it.layoutManager = this.mLinearLayoutManager
            it.adapter = mBleHistoryAdapter
        }
    }

    private fun initTitle() {
        // In edit mode back only leaves edit mode. Otherwise the activity finishes when there is
        // no previous back-stack entry, or when navigateUp returns false. Because of the
        // short-circuit, navigateUp is tried only when a previous entry exists.
        mOnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mBleHistoryAdapter.isEdit) {
                    setEditStatu(false)
                } else if (mNavController.previousBackStackEntry == null || !mNavController.navigateUp()) {
                    activity?.finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
        mBinding.bleTopBar.tvTitle.text = getString(R.string.bmlogplatform_ble_history)
        mBinding.bleTopBar.tvPublish.text = getString(R.string.bmlogplatform_ble_edit)
        // The toolbar back icon calls the same handler, so it acts exactly like the system back
        // key.
        mBinding.bleTopBar.ivBack.setOnClickListener {
            mOnBackPressedCallback.handleOnBackPressed()
        }
        mBinding.bleTopBar.tvPublish.setOnClickListener {
            // The same button toggles edit mode; its text is swapped between the edit and done
            // strings by setEditStatu.
            if (mBleHistoryAdapter.isEdit) {
                setEditStatu(false)
            } else {
                setEditStatu(true)
            }
        }
        // Only the confirming right button calls deleteHistory with the current selection. The
        // outcome arrives through the deleteLivaData observer.
        mBinding.flDelete.setOnClickListener {
            CommonDialog.HorizontalOptionBuilder(parentFragmentManager).setContent("删除选中记录吗？")
                .setLeftText("取消").setRightText("确定").setPriority(-1)
                .setRightColor(resources.getColor(R.color.color_FF4747))
                .setListener(object : DualClickListener<CommonDialog> {
                    override fun onClickLeft(dialog: CommonDialog) {

                    }

                    override fun onClickRight(dialog: CommonDialog) {
                        historyViewModel.deleteHistory(selectReportHistoryBean)
                    }
                }).build().show()
        }
        mBinding.bleTopBar.tvSelectAll.setOnClickListener {
            if (!isSelectAllDevices) {
                selectAllDevices()
            } else {
                unSelectAllDevices()
            }
        }
    }

    /**
     * Marks every adapter row selected, then replaces the selection with all adapter data so both
     * counts match. updateSelectStatus then sees equal sizes and turns the label into deselect.
     */
    private fun selectAllDevices() {
        mBleHistoryAdapter.allSelected()
        mBleHistoryAdapter.notifyDataSetChanged()
        selectReportHistoryBean.clear()
        selectReportHistoryBean.addAll(mBleHistoryAdapter.data)
        mBinding.bleTopBar.tvTitle.text =
            String.format(getString(R.string.bmlogplatform_ble_history_selected), selectReportHistoryBean.size)
        mBinding.flDelete.isEnabled = selectReportHistoryBean.size > 0
        updateSelectStatus()
    }

    private fun setEditStatu(isEdit: Boolean) {
        // Every mode change starts from an empty selection. Entering edit mode shows a disabled
        // delete button, hides the back icon and sets the title to a count of 0 at 14dp. Leaving
        // it also clears the adapter's selection flags so rows do not reappear checked, and
        // restores an 18dp title.
        selectReportHistoryBean.clear()
        if (isEdit) {
            mBleHistoryAdapter.isEdit = true
            mBleHistoryAdapter.notifyDataSetChanged()
            mBinding.bleTopBar.tvPublish.text = getString(R.string.bmlogplatform_ble_done)
            mBinding.flDelete.visibility = View.VISIBLE
            mBinding.flDelete.isEnabled = false
            mBinding.bleTopBar.ivBack.visibility = View.GONE
            mBinding.bleTopBar.tvTitle.text =
                String.format(getString(R.string.bmlogplatform_ble_history_selected), 0)
            mBinding.bleTopBar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            mBinding.bleTopBar.tvSelectAll.visibility = View.VISIBLE
            mBinding.bleTopBar.tvSelectAll.text = "全选"
            isSelectAllDevices = false
        } else {
            mBleHistoryAdapter.isEdit = false
            mBleHistoryAdapter.cleanAllSelected()
            mBleHistoryAdapter.notifyDataSetChanged()
            mBinding.bleTopBar.tvPublish.text = getString(R.string.bmlogplatform_ble_edit)
            mBinding.flDelete.visibility = View.GONE
            mBinding.bleTopBar.tvSelectAll.visibility = View.GONE
            mBinding.bleTopBar.ivBack.visibility = View.VISIBLE
            mBinding.bleTopBar.tvTitle.text = getString(R.string.bmlogplatform_ble_feedback)
            mBinding.bleTopBar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        }
    }

    /**
     * Clears both the selection list and the adapter flags, so the title shows 0 and delete is
     * disabled.
     */
    private fun unSelectAllDevices() {
        selectReportHistoryBean.clear()
        mBleHistoryAdapter.cleanAllSelected()
        mBleHistoryAdapter.notifyDataSetChanged()
        mBinding.bleTopBar.tvTitle.text =
            String.format(getString(R.string.bmlogplatform_ble_history_selected), selectReportHistoryBean.size)
        mBinding.flDelete.isEnabled = selectReportHistoryBean.size > 0
        updateSelectStatus()
    }

    /**
     * Compares the selection size with the adapter's row count. On an empty list 0 equals 0, so
     * the label reads as all selected.
     */
    private fun updateSelectStatus() {
        if (selectReportHistoryBean.size == mBleHistoryAdapter.data.size) {
            mBinding.bleTopBar.tvSelectAll.text = "取消全选"
            isSelectAllDevices = true
        } else {
            mBinding.bleTopBar.tvSelectAll.text = "全选"
            isSelectAllDevices = false
        }
    }
}
