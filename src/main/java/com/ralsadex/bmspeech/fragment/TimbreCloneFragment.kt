/*
 * Shows a device's cloned voice timbres as a list or an empty-state screen, and lets the user
 * play, delete, select or create them. The view model loads the list, and its
 * cloneTimbreListLiveData drives the visibility, the create-button enablement and the result toast
 * after a timbre switch. Switching, deleting and timer results each end in a fresh list request,
 * so the screen updates only through that one observer. updateType carries state between a switch
 * request and the next list update. initViewModel must subscribe before loadData and onResume
 * fetch, so the first result is not missed.
 */
package com.ralsadex.bmspeech.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.Player
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.CloneTimbreAdapter
import com.ralsadex.bmspeech.base.BaseSpeechFragment
import com.ralsadex.bmspeech.databinding.SpeechFragmentCloneTimbreBinding
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean
import com.ralsadex.bmspeech.viewmodel.CloneTimbreViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import media.player.SensorsTracker
import media.player.SwitchStyleResolver

/**
 * 克隆音色Fragment
 */
class TimbreCloneFragment : BaseSpeechFragment<SpeechFragmentCloneTimbreBinding>() {

    private val mCloneTimbreViewModel by lazy {
        getFragmentViewModelProvider().get(CloneTimbreViewModel::class.java)
    }

    /**
     * Set to 2 just before a timbre switch request, so that the next list update shows a success
     * or failure toast; reset to 0 after every list update and on resume.
     */
    private var updateType = 0
    /**
     * Built lazily without synchronisation, which assumes access only from the main thread. The
     * click handlers inside read the adapter's edit mode at click time.
     */
    private val cloneTimbreAdapter: CloneTimbreAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CloneTimbreAdapter().apply {
            setOnItemClickListener(object : BaseViewBindingAdapter.OnItemClickListener<CloneTimbreBean> {
                override fun onItemClick(position: Int, bean: CloneTimbreBean) {
                    // Opening the detail page is blocked while items are shown in edit mode, so a
                    // tap there does not leave the management view.
                    if (!cloneTimbreAdapter.isEditMode) {
                        TclRouter.getInstance().build("/bmSpeech/cloneTimbreDetail")
                            .withParcelable("cloneTimbreInfo", bean)
                            .withString("deviceId", deviceId)
                            .navigation()
                    }
                }
            })
            listener = object : CloneTimbreAdapter.CloneTimbreListener {
                override fun onPlayClick(url: String, listener: Player.EventListener) {
                    context?.let {
                        mCloneTimbreViewModel.play(it, url, listener)
                    }
                }

                override fun onDeleteClick(bean: CloneTimbreBean) {
                    showDeleteDialog(bean)
                }

                override fun onItemClick(bean: CloneTimbreBean) {
                    // A bean with a null toneId is ignored entirely: no dialog, no request and no
                    // tracking.
                    bean.toneId?.let {
                        showSubmitDialog()
                        updateType = 2
                        mCloneTimbreViewModel.changeTimbreSwitch(
                            deviceId,
                            "voiceTone",
                            it
                        )
                        SensorsTracker.pageClickDefaults(
                            TimbreCloneFragment::class.java.simpleName,
                            "音色切换",
                            "克隆音色",
                            bean.toneName
                        )
                    }
                }
            }
        }
    }

    /**
     * 退出编辑态
     */
    private fun exitEditMode(){
        if (cloneTimbreAdapter.isEditMode) {
            cloneTimbreAdapter.exitEditMode()
            mBinding.layoutContent.btnManager.text = getString(R.string.speech_manager)
        }
    }

    /**
     * 设置克隆音色数据到UI
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setCloneTimbreDataToUI(list: List<CloneTimbreBean>?) {
        // Null and empty lists are treated alike, and the adapter is cleared so stale items do not
        // come back when content is shown again.
        if (list.isNullOrEmpty()) {
            mBinding.layoutContent.root.visibility = View.GONE
            //显示空界面
            mBinding.layoutEmpty.root.visibility = View.VISIBLE
            cloneTimbreAdapter.clear()
        } else {
            mBinding.layoutContent.root.visibility = View.VISIBLE
            mBinding.layoutEmpty.root.visibility = View.GONE

            // Only runs right after a switch request (updateType 2) and when an earlier list
            // exists to compare against.
            if (cloneTimbreAdapter.data.isNotEmpty() && updateType == 2) {
                var result = true
                // result is overwritten on each ready item, so it ends as the outcome for the last
                // item whose isStateReady is true. Example: ready items A and B, where A's new
                // state differs and B's matches, give true. With no ready items, result stays
                // true.
                cloneTimbreAdapter.data.forEach { cloneTimbreInfo ->
                    if (cloneTimbreInfo.isStateReady) {
                        val infoTarget = list.find {
                            it.toneId == cloneTimbreInfo.toneId
                        }
                        // A ready item missing from the new list gives a null state. That counts
                        // as a match only if the old state was also null.
                        result = infoTarget?.state == cloneTimbreInfo.state
                    }
                }
                hiddenSubmitDialog()
                if (result) {
                    ToastPlus.showShort(R.string.speech_operation_success)
                } else {
                    ToastPlus.showShort(R.string.speech_operation_fail)
                }
            }

            // The old adapter data is replaced only after the comparison above, because that
            // comparison reads it.
            cloneTimbreAdapter.addDataListWithClear(list)
        }
        updateType = 0
    }

    private fun showDeleteDialog(bean: CloneTimbreBean) {
        val dialog = CommonDialog.HorizontalOptionBuilder(context)
            .setContent(getString(R.string.speech_delete_timbre))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_confirm))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog) {

                }

                override fun onClickRight(dialog: CommonDialog) {
                    (activity as? BaseActivity<*>)?.showSubmitDialog()
                    // The activity's submit dialog stays up until the delete result arrives
                    // through deleteCloneTimbreLiveData.
                    mCloneTimbreViewModel.deleteCloneTimbre(deviceId, bean)
                }
            })
            .build()
        dialog.show()
    }

    /**
     * 跳转说明页
     */
    private fun toCreateTimbre() {
        // Leaves edit mode first, so the list is back in normal mode when the user returns.
        exitEditMode()
        TclRouter.getInstance().build("/bmSpeech/cloneTimbreTips")
            .withString("deviceId", deviceId)
            .navigation()
    }

    private fun setLayoutTopPadding() {
        // Status bar height plus a 44dp bar. Content starts below this padding.
        val padding =
            getStatusBarHeight() + DensityUtils.intDipToPx(44)
        mBinding.layoutContent.root.setPadding(
            0,
            padding,
            0,
            0
        )
        mBinding.layoutEmpty.tvTips.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                // The empty-state tips sit a further 376dp below that padding. The margin is set
                // only when the layout params support margins.
                it.topMargin = padding +
                        DensityUtils.intDipToPx(376)
                mBinding.layoutEmpty.tvTips.layoutParams = it
            }

        }
    }

    override fun initBinding() {
        setLayoutTopPadding()
        mBinding.layoutContent.rvTimbre.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cloneTimbreAdapter
        }
        // 点击后 800ms 内禁止再次点击
        val btnCreate: View = mBinding.layoutEmpty.btnCreate
        // Clicks are blocked for 800ms after each press by turning off clickability and restoring
        // it with a delayed post on the same view.
        btnCreate.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                btnCreate.isClickable = false
                toCreateTimbre()
                SensorsTracker.pageClickDefaults(
                    TimbreCloneFragment::class.java.simpleName,
                    "音色切换",
                    "克隆音色",
                    "生成克隆音色"
                )
                btnCreate.postDelayed({ btnCreate.isClickable = true }, 800L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        val mainButtonDisableGrey: View = mBinding.layoutContent.mainButtonDisableGrey
        mainButtonDisableGrey.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                mainButtonDisableGrey.isClickable = false
                toCreateTimbre()
                SensorsTracker.pageClickDefaults(
                    TimbreCloneFragment::class.java.simpleName,
                    "音色切换",
                    "克隆音色",
                    "生成克隆音色"
                )
                mainButtonDisableGrey.postDelayed({ mainButtonDisableGrey.isClickable = true }, 800L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        val btnManager: View = mBinding.layoutContent.btnManager
        btnManager.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                btnManager.isClickable = false
                cloneTimbreAdapter.changeEditMode()
                // The label follows the state after the toggle: in edit mode it offers cancel,
                // otherwise manage.
                mBinding.layoutContent.btnManager.text =
                    if (cloneTimbreAdapter.isEditMode) getString(R.string.comm_cancel)
                    else getString(R.string.speech_manager)
                btnManager.postDelayed({ btnManager.isClickable = true }, 800L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    override fun initViewModel() {
        mCloneTimbreViewModel.init(this)
        // The list payload arrives here after the initial load, resume, delete and timer events.
        // Null is shown as an error state.
        mCloneTimbreViewModel.cloneTimbreListLiveData.observe(this) {
            (activity as? BaseActivity<*>)?.hiddenSubmitDialog()
            if (it != null) {
                showSuccess()
                setCloneTimbreDataToUI(it.toneList)
                // Creating is allowed only below the limit. For example, currentCount 3 with
                // maxCount 3 disables both create buttons.
                mBinding.layoutContent.mainButtonDisableGrey.isEnabled = it.currentCount < it.maxCount
                mBinding.layoutEmpty.btnCreate.isEnabled = it.currentCount < it.maxCount
                mBinding.tvMaxTips.text = getString(R.string.speech_max_clone_timbre, it.maxCount)
            } else {
                showError()
            }
        }

        mCloneTimbreViewModel.deleteCloneTimbreLiveData.observe(this) {
            if (it) {
                // After a successful delete, edit mode is left and the list is fetched again. The
                // submit dialog is then hidden by the list observer rather than here.
                if (cloneTimbreAdapter.isEditMode) {
                    cloneTimbreAdapter.changeEditMode()
                    mBinding.layoutContent.btnManager.text = getString(R.string.speech_manager)
                }
                mCloneTimbreViewModel.getCloneTimbreList(deviceId)
            } else {
                (activity as? BaseActivity<*>)?.hiddenSubmitDialog()
            }
        }

        // Any timer result, whatever its value, hides the submit dialog and refetches the list.
        mCloneTimbreViewModel.timerResultLiveData.observe(this) {
            (activity as? BaseActivity<*>)?.hiddenSubmitDialog()
            mCloneTimbreViewModel.getCloneTimbreList(deviceId)
        }
    }

    override fun loadData() {
        // Shows loading, subscribes to device messages, then requests the list. The list observer
        // replaces loading with content or an error.
        showLoading()
        mCloneTimbreViewModel.subscribeDeviceMsg(deviceId)
        mCloneTimbreViewModel.getCloneTimbreList(deviceId)
    }

    override fun onPause() {
        super.onPause()
        // Edit mode does not last past pausing. The page-view event is logged with displayTime.
        exitEditMode()
        SensorsTracker.pageViewDefaults(
            TimbreCloneFragment::class.java.simpleName,
            "音色切换",
            displayTime,
            "克隆音色"
        )
    }

    override fun onResume() {
        super.onResume()
        // Clears any pending switch comparison, so the refetch on resume never shows a toast.
        updateType = 0
        mCloneTimbreViewModel.getCloneTimbreList(deviceId, true)
    }
}
