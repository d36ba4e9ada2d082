/*
 * Lists the system timbres of the current device, lets the user switch between them, and on device
 * type 4 adds a smart-vcn switch. loadData subscribes to device messages and requests the list,
 * and onResume requests it again, plus the chat mode on type 4. Results come back through the live
 * data of TimbreSwitchViewModel into setTimbreDataToUI and updateSmartVcnUI. A tap on a timbre
 * sends changeTimbreSwitch and sets updateType to 1; when timerResultLiveData fires, the list is
 * fetched again with lastToneId, and setTimbreDataToUI then closes the submit dialog and shows a
 * toast. Toggling smart vcn sends chat mode 1 or 2, then either re-reads the mode or reverts the
 * switch.
 */
package com.ralsadex.bmspeech.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.TimbreSetAdapter
import com.ralsadex.bmspeech.base.BaseSpeechFragment
import com.ralsadex.bmspeech.databinding.FragmentSystemTimbreBinding
import com.ralsadex.bmspeech.model.bean.ChatModeTypeBean
import com.ralsadex.bmspeech.model.bean.TimbreSetBean
import com.ralsadex.bmspeech.viewmodel.TimbreSwitchViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import media.player.DeviceImageLoader
import media.player.SensorsTracker
import media.player.SwitchStyleResolver

/**
 * @Description: 系统音色
 */
class TimbreSystemFragment : BaseSpeechFragment<FragmentSystemTimbreBinding>() {

    companion object {
        const val TYPE_TIMBRE = 1

        const val TYPE_CLONE_TIMBRE = 2
    }

    /**
     * 更新状态 0-第一次 1-手动更新
     */
    private var updateType: Int = 0

    /**
     * Last chat mode reported by the device; it restores the switch after a failed set and blocks
     * timbre taps while true.
     */
    private var isSmartVcnEnabled: Boolean = false

    internal val timbreSwitchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModelProvider.get(TimbreSwitchViewModel::class.java)
    }

    /**
     * The first callback forwards value and id as updateTimbreData(l, value); the second plays a
     * preview url only while the fragment has a context.
     */
    private val timbreSetAdapter: TimbreSetAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TimbreSetAdapter(
            { value, l ->
                updateTimbreData(l, value)
            },
            { url, listener ->
                context?.let {
                    timbreSwitchViewModel.play(it, url, listener)
                }
            }
        )
    }

    override fun initBinding() {
        // The top padding is the status bar height plus 44dp, so the content starts that far below
        // the top.
        mBinding.scrollView.setPadding(
            0,
            StatusBarUtils.getStatusBarHeight(mBinding.root.context) + DensityUtils.intDipToPx(44),
            0,
            0
        )
        mBinding.timbreList.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = timbreSetAdapter
        }

        if (DeviceImageLoader.isDeviceType4()) {
            mBinding.smartVcnCard.visibility = View.VISIBLE
            mBinding.switchSmartVcn.setButtonDrawable(SwitchStyleResolver.getSwitchDrawable())
            val switchSmartVcn = mBinding.switchSmartVcn
            switchSmartVcn.setOnClickListener {
                // 800ms 内禁止重复点击
                switchSmartVcn.isClickable = false
                handleSmartVcnSwitch()
                switchSmartVcn.postDelayed({ switchSmartVcn.isClickable = true }, 800L)
            }
        } else {
            mBinding.smartVcnCard.visibility = View.GONE
        }
    }

    private fun handleSmartVcnSwitch() {
        // The switch has already flipped when the click arrives. Checked means the user is turning
        // it on, which needs confirmation; turning it off sends mode 1 at once.
        if (mBinding.switchSmartVcn.isChecked) {
            showSmartVcnConfirmDialog()
        } else {
            showSubmitDialog()
            timbreSwitchViewModel.setChatModeType(deviceId, 1)
        }
    }

    private fun showSmartVcnConfirmDialog() {
        // The switch stays off until the user confirms; Cancel sends nothing.
        mBinding.switchSmartVcn.isChecked = false
        CommonDialog.HorizontalOptionBuilder(context)
            .setTitle(getString(R.string.picture_prompt))
            .setContent(getString(R.string.speech_smart_vcn_confirm))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_confirm))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(p0: CommonDialog?) {
                }

                override fun onClickRight(p0: CommonDialog?) {
                    mBinding.switchSmartVcn.isChecked = true
                    showSubmitDialog()
                    // Mode 2 enables smart vcn; the result arrives in
                    // setChatModeTypeResultLiveData.
                    timbreSwitchViewModel.setChatModeType(deviceId, 2)
                }
            }).build().show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setTimbreDataToUI(list: List<TimbreSetBean>?) {
        if (list.isNullOrEmpty()) return
        if (timbreSetAdapter.data.isNotEmpty()) {
            var show = true
            // Matches items by id across every group of both lists and copies any changed state
            // into the existing adapter item; show becomes false if at least one state differed.
            timbreSetAdapter.data.forEachIndexed { _, source ->
                source.list?.forEachIndexed { _, s ->
                    list.forEach { timbreSetBean ->
                        timbreSetBean.list?.forEachIndexed { _, bean ->
                            if (bean.id == s.id && bean.state != s.state) {
                                //音色状态改变，更新UI
                                s.state = bean.state
                                show = false
                            }
                        }
                    }
                }
            }
            if (!show) {
                timbreSetAdapter.notifyDataSetChanged()
            }
            // Only after a manual change does a refresh close the dialog, toast and reset
            // updateType to 0, so later refreshes stay silent.
            if (updateType == 1) {
                hiddenSubmitDialog()
                ToastPlus.showShort(
                    if (show) R.string.speech_operation_success
                    else R.string.speech_operation_fail
                )
                updateType = 0
            }
        } else {
            // The first non-empty load replaces the data; later loads only patch states, so items
            // added or removed afterwards are not shown.
            timbreSetAdapter.addDataListWithClear(list)
        }
    }

    /**
     * Value of the last tapped timbre, passed when the timer result triggers a refresh; empty
     * before any tap.
     */
    private var lastToneId: String = ""

    override fun initViewModel() {
        timbreSwitchViewModel.init(this)
        timbreSwitchViewModel.timbreListLiveData.observe(this
        ) {
            // A null list marks a failed fetch and switches to the error view.
            if (it == null) {
                showError()
            } else {
                setTimbreDataToUI(it)
                showSuccess()
            }
        }
        timbreSwitchViewModel.timerResultLiveData.observe(this) {
            // The emitted value is ignored; any timer result triggers a refresh.
            timbreSwitchViewModel.getTimbreList(deviceId, productKey, toneId = lastToneId)
        }
        timbreSwitchViewModel.chatModeTypeLiveData.observe(this) {
            it?.let { bean -> updateSmartVcnUI(bean) }
        }
        timbreSwitchViewModel.setChatModeTypeResultLiveData.observe(this) {
            hiddenSubmitDialog()
            // On success the mode is read back and applied through chatModeTypeLiveData; on
            // failure the switch reverts to the last reported state.
            if (it) {
                timbreSwitchViewModel.getChatModeType(deviceId)
            } else {
                mBinding.switchSmartVcn.isChecked = isSmartVcnEnabled
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSmartVcnUI(bean: ChatModeTypeBean) {
        isSmartVcnEnabled = bean.isSmartVcnEnabled
        mBinding.switchSmartVcn.isChecked = isSmartVcnEnabled
        // The adapter gets the flag too, and a full refresh redraws every row with it.
        timbreSetAdapter.isSmartVcnEnabled = isSmartVcnEnabled
        timbreSetAdapter.notifyDataSetChanged()
    }

    override fun loadData() {
        showLoading()
        timbreSwitchViewModel.subscribeDeviceMsg(deviceId)
        timbreSwitchViewModel.getTimbreList(deviceId, productKey)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTimbreData(l: Long, value: Any) {
        // Taps are ignored while smart vcn is on and inside the fast-click window.
        if (isSmartVcnEnabled) return
        if (ClickUtils.isFastClick()) return
        showSubmitDialog()
        updateType = 1
        lastToneId = value.toString()
        //更改数据
        timbreSetAdapter.data.forEachIndexed { _, source ->
            source.list?.forEachIndexed { _, s ->
                s.isChecked = (s.id == l)
            }
        }
        timbreSetAdapter.notifyDataSetChanged()
        //更改指定音色状态
        timbreSwitchViewModel.changeTimbreSwitch(deviceId, "voiceTone", value)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPause() {
        super.onPause()
        // Releases the view model, then redraws every row.
        timbreSwitchViewModel.release()
        timbreSetAdapter.notifyDataSetChanged()

        SensorsTracker.pageViewDefaults(
            TimbreSystemFragment::class.java.simpleName, "音色切换",
            displayTime, "系统音色"
        )
    }

    override fun onResume() {
        super.onResume()
        // Clears updateType, so a change still pending at pause produces no dialog close or toast
        // on this refresh.
        updateType = 0
        timbreSwitchViewModel.getTimbreList(deviceId, productKey)
        if (DeviceImageLoader.isDeviceType4()) {
            // Chat mode is fetched only on device type 4, the only case where the card is shown.
            timbreSwitchViewModel.getChatModeType(deviceId)
        }
    }
}
