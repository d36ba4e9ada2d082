/*
 * Shows the voice call history in a pull-to-refresh list, and LoadSir switches between the
 * loading, empty, error and content states. Loading and deleting go through a screen-scoped view
 * model, and the results come back through LiveData observers set up in initViewModel. Those
 * observers also tell the host activity whether to show its clear button. clearAllRecord asks for
 * confirmation before deleting, and a hang-up event from a view model taken from
 * getAppViewModelProvider reloads the list. Each pause reports a page view.
 */
package com.ralsadex.bmspeech.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.ui.view.EmptyTipCallback
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.activity.VoiceCallEnterActivity
import com.ralsadex.bmspeech.adapter.VoiceCallHistoryAdapter
import com.ralsadex.bmspeech.base.BaseSpeechFragment
import com.ralsadex.bmspeech.databinding.SpeechFragmentCallRecordsBinding
import com.ralsadex.bmspeech.viewmodel.VoiceCallRecordViewModel
import com.ralsadex.bmspeech.viewmodel.VoiceCallViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter

import media.player.SensorsTracker
import media.player.SwitchStyleResolver

import com.kingja.loadsir.core.LoadSir

class CallRecordsFragment : BaseSpeechFragment<SpeechFragmentCallRecordsBinding>() {

    private val historyAdapter by lazy {
        VoiceCallHistoryAdapter()
    }

    /**
     * Loads and deletes records; callViewModel, from getAppViewModelProvider, only supplies
     * hang-up events here.
     */
    private val viewModel by viewModels<VoiceCallRecordViewModel>()

    private val callViewModel by lazy {
        getAppViewModelProvider()[VoiceCallViewModel::class.java]
    }

    /**
     * Forwarded only while the fragment is visible and hosted by VoiceCallEnterActivity; otherwise
     * the request is dropped.
     */
    private fun showClearBtn(state: Boolean) {
        TLog.i(BaseSpeechFragment.TAG, "showClearBtn:$state")
        if (isVisible) {
            (activity as? VoiceCallEnterActivity)?.showClearBtn(state)
        }
    }

    override fun loadData() {
        // The result arrives later through callHistoryLiveData.
        viewModel.getRecordCallList()
    }

    /**
     * Registers the states that showLoading, showEmpty and showError switch between; the empty
     * state uses the no-record text and image.
     */
    override fun getLoadSir(): LoadSir = LoadSir.beginBuilder()
        .addCallback(ErrorCallback())
        .addCallback(EmptyTipCallback(
            getString(R.string.speech_no_call_record),
            false,
            R.drawable.base_no_record,
            R.color.transparent
        ))
        .addCallback(HttpErrorCallback())
        .addCallback(LoadingCallback())
        .build()

    override fun initViewModel() {
        viewModel.callHistoryLiveData.observe(this, Observer {
            // Stops the refresh spinner for every result, success or failure.
            mBinding.refresh.finishRefresh()
            if (it.isSuccess) {
                val list = it.getOrNull()
                // A null or empty list counts as empty and goes through showEmpty, which also
                // hides the clear button.
                if (list.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showSuccess()
                    historyAdapter.setList(list)
                    showClearBtn(true)
                }
            } else {
                showError()
            }
        })
        viewModel.deleteRecordLiveData.observe(this, Observer {
            // Closes the progress dialog that clearAllRecord opened, whatever the outcome.
            hiddenSubmitDialog()

            if (it.isSuccess) {
                // On success the adapter list is emptied, so hasAdapterData turns false; on
                // failure the list stays and only a toast is shown.
                showEmpty()
                historyAdapter.data.clear()
            } else {
                ToastPlus.showShort(R.string.speech_network_error)
            }
        })
        callViewModel.hangUpLiveData.observe(this) {
            // A finished call reloads the list so the new record appears.
            if (it) {
                loadData()
            }
        }
    }

    override fun showEmpty() {
        showClearBtn(false)
        mLoadService?.showCallback(EmptyTipCallback::class.java)
    }

    override fun initBinding() {
        // The loading state stays until the first callHistoryLiveData result.
        showLoading()

        mBinding.rvRecordList.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = historyAdapter
        }

        // Opens the detail route with the tapped record passed as a parcelable under
        // keyVoiceCallRecordDetail.
        historyAdapter.itemClickCallback = {
            TclRouter.getInstance()
                .build("/bmSpeech/voiceRecordDetail")
                .withParcelable("keyVoiceCallRecordDetail", it)
                .navigation()
        }
        mBinding.refresh.setOnRefreshListener {
            loadData()
        }
    }

    fun hasAdapterData(): Boolean {
        return historyAdapter.data.isNotEmpty()
    }

    fun clearAllRecord() {
        CommonDialog.HorizontalOptionBuilder(context)
            .setContent(getString(R.string.speech_call_clear_tip))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.chat_delete))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                // Cancel does nothing here.
                override fun onClickLeft(dialog: CommonDialog?) {

                }

                override fun onClickRight(dialog: CommonDialog?) {
                    // Starts the delete and shows the progress dialog that the
                    // deleteRecordLiveData observer later hides.
                    viewModel.deleteCallReport()
                    showSubmitDialog()
                }
            })
            .build()
            .show()
    }

    override fun onPause() {
        super.onPause()
        // Reports a page view with the class name, two section labels and displayTime each time
        // the fragment pauses.
        SensorsTracker.trackPageView(
            javaClass.simpleName,
            "语音通话",
            displayTime,
            "通话记录"
        )
    }
}
