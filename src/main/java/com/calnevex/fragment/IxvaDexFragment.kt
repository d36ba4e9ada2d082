/*
 * Turns each posted remote state into the screen and each tap into a view-model call. The
 * listeners set in initBinding call the shared view model. The remoteData observer from
 * initViewModel then redraws the whole screen through refreshUI. Taps on the grid's control items
 * either open the mode, fan speed or more-functions dialog, filled with states built by the UI
 * repository, or toggle a swing direction directly. Picks made in those dialogs come back through
 * onItemClick and funDialogClick.
 */
package com.calnevex.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calnevex.R
import com.calnevex.adapter.IxvaDexMainAdapter
import com.calnevex.bean.IxvaDexBean
import com.calnevex.bean.IxvaDexUIBean
import com.calnevex.databinding.RemoteFragmentRemoteMainBinding
import com.calnevex.dialog.IxvaDexFunDialog
import com.calnevex.dialog.IxvaDexModeDialog
import com.calnevex.dialog.OnItemClickListener
import com.calnevex.viewmodel.IxvaDexViewModel
import com.ralsadex.bmcomm.base.BaseFragment

/**
 * The IR remote's main page (start of the ir_remote_main graph): power, set temperature, the
 * status panel and the control buttons; the mode and fan speed lists open [IxvaDexModeDialog],
 * the other functions [IxvaDexFunDialog]. The state lives in the activity's [IxvaDexViewModel].
 */
class IxvaDexFragment : BaseFragment<RemoteFragmentRemoteMainBinding>(), OnItemClickListener,
    IxvaDexFunDialog.FunClickListener {

    /**
     * Scoped to the activity, so this fragment and its host activity read and change the same
     * state.
     */
    private val mVM by activityViewModels<IxvaDexViewModel>()

    /**
     * Set each time the more-functions dialog opens, so that refreshUI can push new function
     * states to it while it shows.
     */
    private var mFunDialog: IxvaDexFunDialog? = null

    private val mAdapter by lazy {
        // Built on first use in initBinding; each tap on a control item goes to onControlClick.
        IxvaDexMainAdapter(requireActivity()) { onControlClick(it) }
    }

    override fun initBinding() {
        // Three columns of control items.
        mBinding.rvMainFun.layoutManager = GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false)
        mBinding.rvMainFun.adapter = mAdapter
        mBinding.ivSwitch.setOnClickListener { mVM.togglePower() }
        // One-degree steps. The view model clamps the result to 16..30 and ignores steps while the
        // unit is off or in wind mode (7).
        mBinding.clTemperControl.ivAdd.setOnClickListener { mVM.changeTemperature(1.0) }
        mBinding.clTemperControl.ivSubtract.setOnClickListener { mVM.changeTemperature(-1.0) }
        // The back icon sits inside the included toolbar, so it is looked up by id on that root.
        // If the layout has no such view, no listener is set.
        mBinding.rlTitle.root.findViewById<View>(R.id.iv_remote_back)?.setOnClickListener { requireActivity().finish() }
    }

    override fun initViewModel() {
        // The fragment is the lifecycle owner, so updates stop once the fragment is destroyed.
        mVM.remoteData.observe(this) { refreshUI(it) }
    }

    override fun loadData() {
        showSuccess()
    }

    private fun refreshUI(bean: IxvaDexBean) {
        val repository = mVM.uiRepository
        // Only an isOpen of 1 counts as on. Any other value shows the off state and disables both
        // temperature buttons.
        val open = bean.isOpen == 1
        mBinding.ivSwitch.setImageResource(if (open) R.drawable.remote_icon_switch_on else R.drawable.remote_icon_switch_off)
        mBinding.tvSwitch.visibility = if (open) View.VISIBLE else View.GONE
        mBinding.tvSwitchOff.visibility = if (open) View.GONE else View.VISIBLE
        mBinding.clTemperControl.ivAdd.isEnabled = open
        mBinding.clTemperControl.ivSubtract.isEnabled = open
        mBinding.clTemperControl.tvTemperature.text = bean.getMemoryData().temper.toString()
        mBinding.rsView.updateStatus(bean, repository.buildModeItem(bean.runMode), repository.buildFanSpeedItem(bean))
        mAdapter.addDataListWithClear(repository.refreshControlItems(bean))
        // The dialog is refreshed only while it is added; a dismissed dialog keeps the reference
        // but gets no data.
        mFunDialog?.takeIf { it.isAdded }?.loadData(repository.updateFunctionStates(bean))
    }

    private fun onControlClick(item: IxvaDexUIBean) {
        val bean = mVM.currentBean()
        val repository = mVM.uiRepository
        // Widget ids not listed here do nothing.
        when (item.widgetId) {
            "id_mode" -> IxvaDexModeDialog.create(getString(item.des), repository.updateModeStates(bean))
                .show(childFragmentManager, "IxvaDexModeDialog")
            "id_fan_speed" -> IxvaDexModeDialog.create(getString(item.des), repository.updateFanSpeedStates(bean))
                .show(childFragmentManager, "IxvaDexModeDialog")
            "id_lr_wind" -> mVM.toggleLRWind()
            "id_ud_wind" -> mVM.toggleUDWind()
            "id_fun_more" -> IxvaDexFunDialog.create(repository.updateFunctionStates(bean), this).also {
                mFunDialog = it
                it.show(childFragmentManager, IxvaDexFunDialog.TAG)
            }
        }
    }

    /** A mode or a fan speed picked in [IxvaDexModeDialog]. */
    override fun onItemClick(itemData: IxvaDexUIBean) {
        // Mode items have ids starting with "id_mode_". Any other pick is passed on as a fan
        // speed, and the view model ignores fan speed ids it does not know.
        if (itemData.widgetId.startsWith("id_mode_")) {
            mVM.selectMode(itemData)
        } else {
            mVM.selectFanSpeed(itemData)
        }
    }

    override fun funDialogClick(uiBean: IxvaDexUIBean) {
        mVM.toggleFunction(uiBean)
    }
}
