/*
 * Shows a photovoltaic station home screen with pull-to-refresh, a one-column list, and a header
 * that names the selected station and opens a switch dialog. loadData shows a loading dialog and
 * asks the view model for home data. Each emission of listAdapter's source, listLiveData, ends the
 * refresh and loading, works out which station is selected, and rebuilds the list from that
 * station's stationInfo plus an optional entrance item. Choosing a station in the dialog saves its
 * id for the account and rebuilds the list. The device session object is bound and connected in
 * initBinding and released in onDestroyView.
 */
package com.ralsadex.bmphotovoltaic.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicFragmentHomeBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItem
import com.ralsadex.bmphotovoltaic.view.adapter.PhotovoltaicTabAdapter
import com.ralsadex.bmphotovoltaic.view.dialog.PhotovoltaicCallDialog
import com.ralsadex.bmphotovoltaic.view.dialog.PhotovoltaicSwitchDialog
import com.ralsadex.bmphotovoltaic.viewmodel.PhotovoltaicViewModel
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.libsensors.report.Report2024
import app.device2.AudioRouteController
import app.device2.DeviceSessionHost
import auth.AuthProvider
import app.welbetix.WelbeTixStore
import navigation.EventHandler
import navigation.ToggleListener
import photovoltaic.station.ItemType

class PhotovoltaicFragment : BaseFragment<PhotovoltaicFragmentHomeBinding>() {

    companion object {
        const val RECORD_TYPE_ALL = "RECORD_TYPE_ALL"
    }

    private val viewModel: PhotovoltaicViewModel by viewModels()

    private val listAdapter: PhotovoltaicTabAdapter by lazy {
        PhotovoltaicTabAdapter(this)
    }

    // 切换电站弹窗
    private var switchDialog: PhotovoltaicSwitchDialog? = null

    // 当前切换的电站对象
    private var selectedStation: PhotovoltaicItem? = null

    private val familyManage =
        CommonApiProvider.getCommonApi2(context, DeviceSessionHost::class.java)
    private val switchButton =
        CommonApiProvider.getCommonApi2(context, AudioRouteController::class.java)

    /**
     * Re-resolved on every read and used only as the key under which the chosen station id is
     * saved and looked up.
     */
    private val accountId: String
        get() = CommonApiProvider.getCommonApi2(context, AuthProvider::class.java).getAvatarUrl()

    override fun initBinding() {
        activity?.window?.setBackgroundDrawableResource(R.color.color_F7F8FA)
        showSuccess()
        // bind runs before connect so the session has the view-model provider and lifecycle owner
        // when it connects; release happens in onDestroyView.
        familyManage?.bind(activityViewModelProvider, viewLifecycleOwner)
        familyManage?.connect()

        mBinding.welbeTixSwitchIc.debouncedClick(800L) {
            Report2024.pageClick(
                "PhotovoltaicFragment",
                "切换按钮",
                "IotFragment"
            )
            CommonApiProvider.getCommonApi2(context, ToggleListener::class.java)?.onToggle(false)
        }

        // 消息中心
        mBinding.pvMessageIc.debouncedClick(800L) {
            WelbeTixStore.showDeviceMessage(requireContext())
        }

        mBinding.pvListRecyclerView.adapter = listAdapter
        mBinding.pvListRecyclerView.layoutManager =
            GridLayoutManager(mBinding.pvListRecyclerView.context, 1)

        // Only pull-down refresh is enabled, and it re-requests data without the loading dialog;
        // the observer below calls finishRefresh when the result arrives.
        mBinding.smartRefreshLayout.let {
            it.setEnableRefresh(true)
            it.setEnableLoadMore(false)
            it.setOnRefreshListener {
                viewModel.requestPvHomeData()
            }
        }
    }

    override fun initViewModel() {
        viewModel.init(this)
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            mBinding.smartRefreshLayout.finishRefresh()
            hideLoading()
            // A failed result or a null station list returns here after stopping the spinners, so
            // the list keeps showing its previous content.
            val stationList = it.getOrNull()?.stationList ?: return@observe
            // A selection is kept across reloads by matching stationId; if that station is gone,
            // find yields null and refreshStationSwitch falls back to the first station.
            if (selectedStation != null) {
                selectedStation = stationList.find {
                    it.switchItem?.stationId == selectedStation!!.switchItem?.stationId
                }
            } else {
                // 首次默认选中
                val lastId = WelbeTixStore.getSwitchStationRecord(accountId)
                if (!lastId.isNullOrEmpty()) {
                    // 匹配历史选择 否则选择第一个 失效则记录为空
                    selectedStation = stationList.find { it.switchItem?.stationId == lastId }
                    if (selectedStation == null) {
                        WelbeTixStore.setSwitchStationRecord("", accountId)
                    }
                }
            }

            refreshStationData(stationList)
        }
        // 领域消息小红点显示
        CommonApiProvider.getCommonApi2(
            context,
            EventHandler::class.java
        )?.setIndexListener {
            // The value from the listener is applied directly as the red dot's visibility.
            mBinding.notifyRedPoint.visibility = it
        }
    }

    override fun showLoading() {
        (activity as BaseActivity<*>).showSubmitDialog()
    }

    private fun hideLoading() {
        (activity as BaseActivity<*>).hiddenSubmitDialog()
    }

    override fun loadData() {
        showLoading()
        viewModel.requestPvHomeData()
    }

    private fun refreshStationData(stationList: List<PhotovoltaicItem>?) {
        // With no stations, the header click handlers are replaced by empty ones so a dialog
        // cannot open on an empty list, and the list is given only the entrance item.
        if (stationList.isNullOrEmpty()) {
            mBinding.pvListSwitchText.text = "暂无电站"
            mBinding.pvListSwitchArrow.visibility = View.GONE
            mBinding.pvListSwitchText.debouncedClick(800L) {

            }
            mBinding.pvListSwitchArrow.debouncedClick(800L) {

            }
            addEntranceBeanAndRefresh(arrayListOf())
        } else {
            mBinding.pvListSwitchText.debouncedClick(800L) {
                showSwitchStationDialog()
            }
            mBinding.pvListSwitchArrow.debouncedClick(800L) {
                showSwitchStationDialog()
            }
            refreshStationSwitch()
        }
    }

    private fun refreshStationSwitch() {
        // Reads the stations from the live data rather than a parameter. It defaults the selection
        // to the first station, then copies that station's stationInfo into a fresh list.
        val liveValue = viewModel.listLiveData.value?.getOrNull() ?: return
        val stationList = liveValue.stationList ?: return
        val list = arrayListOf<ItemType>()
        mBinding.pvListSwitchArrow.visibility = View.VISIBLE
        if (selectedStation == null) {
            selectedStation = stationList.firstOrNull()
        }
        mBinding.pvListSwitchText.text = selectedStation?.switchItem?.stationName
        list.addAll(selectedStation!!.stationInfo ?: arrayListOf())
        addEntranceBeanAndRefresh(list)
    }

    // 显示切换电站弹窗
    private fun showSwitchStationDialog() {
        // Skips opening the dialog when the fragment is detached or its activity is destroyed.
        if (context == null || activity?.isDestroyed == true) {
            return
        }
        val data = viewModel.listLiveData.value?.getOrNull()
        if (data == null || data.stationList.isEmpty()) {
            return
        }
        // The callback stores the chosen station's id, or an empty id if the selection is null,
        // then rebuilds the header and list.
        switchDialog = PhotovoltaicSwitchDialog(data, selectedStation) { selected ->
            selectedStation = selected
            val stationId = selected?.switchItem?.stationId.orEmpty()
            WelbeTixStore.setSwitchStationRecord(stationId, accountId)
            refreshStationSwitch()
        }
        switchDialog?.setSelectedRepairListener {
            // Uses the agent phone of the station the dialog reports, or a fixed fallback number
            // when there is none.
            val phone = it?.switchItem?.agentPhone ?: "4000000000"
            PhotovoltaicCallDialog(phone).show(parentFragmentManager, "PV_CALL")
        }
        switchDialog?.show(parentFragmentManager, "switchDialog")
    }

    private fun addEntranceBeanAndRefresh(list: java.util.ArrayList<ItemType>) {
        // Without an entrance bean, the adapter is not updated at all. The list is changed in
        // place; for example, stationInfo [a, b, c, d] with three stations becomes [a, b,
        // entrance, c, d].
        val entranceBean =
            viewModel.listLiveData.value?.getOrNull()?.entranceBean ?: return
        if (viewModel.listLiveData.value?.getOrNull()?.stationList?.isEmpty() == true) {
            list.add(entranceBean)
        } else if (viewModel.listLiveData.value?.getOrNull()?.stationList?.size!! > 2) {
            // Inserts the entrance as the third item (or last, if fewer items) when there are more than
            // two stations. With one or two stations no entrance is added, and with no stations it is
            // the only item.
            list.add(minOf(2, list.size), entranceBean)
        }
        listAdapter.setList(list)
    }


    override fun onResume() {
        super.onResume()
        Report2024.pageViewStart("PhotovoltaicFragment")
        // On the first resume the adapter is still empty and loadData makes the request, so only
        // later resumes refresh here.
        if (listAdapter.data.isNotEmpty()) {
            // 非首次加载
            viewModel.requestPvHomeData()
        }

        // The speakerphone is set and the bubble shown only when trySetMute reports true.
        if (switchButton?.trySetMute(true) == true) {
            switchButton.setSpeakerphone(true)
            mBinding.pvSwitchBubble.startShowAndTimer()
        }


    }

    override fun onPause() {
        super.onPause()
        Report2024.pageViewEnd("PhotovoltaicFragment", "切换按钮")
        // Stops the bubble and timer started in onResume so they do not run while the page is
        // paused.
        mBinding.pvSwitchBubble.stopShowAndTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        familyManage?.release()
    }
}

// 点击后在 time 毫秒内禁止再次点击
private inline fun View.debouncedClick(time: Long, crossinline action: () -> Unit) {
    // Each click clears isClickable before running the action, then posts re-enabling to the view
    // after time ms. With 800, a second tap 300 ms later is ignored.
    setOnClickListener {
        isClickable = false
        action()
        postDelayed({ isClickable = true }, time)
    }
}
