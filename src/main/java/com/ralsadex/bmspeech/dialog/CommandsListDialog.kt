/*
 * Shows a bottom dialog listing example commands for one device, in three states: the list, an
 * empty notice, or an error notice with a reload button. The companion `show` stores the list and
 * device id in fields before showing. `initBinding` fills the adapter from that list and picks a
 * state. After that, `exampleListLiveData` from `CommandsViewModel` replaces the list and state
 * whenever it emits. Reload asks the view model to load again for `deviceId`, and the result comes
 * back through that same observer.
 */
package com.ralsadex.bmspeech.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.utils.gone
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.CommandExampleListAdapter
import com.ralsadex.bmspeech.base.BaseSpeechBottomDialog
import com.ralsadex.bmspeech.databinding.FragmentListCommandsBinding
import com.ralsadex.bmspeech.model.bean.CommandExampleBean
import com.ralsadex.bmspeech.viewmodel.CommandsViewModel

/**
 *
 * @Description:     示例语列表
 */
class CommandsListDialog : BaseSpeechBottomDialog<FragmentListCommandsBinding>() {

    /**
     * Built on first use without synchronization. It is shared by the initial fill in
     * `initBinding` and the observer's refills.
     */
    private val exampleListAdapter by lazy(LazyThreadSafetyMode.NONE) { CommandExampleListAdapter() }
    /**
     * Created on first access. The observer and `ReloadClickListener` use the same instance, so a
     * reload feeds the observer set up in `initViewModel`.
     */
    private val mViewModel by lazy { fragmentViewModelProvider[CommandsViewModel::class.java] }

    /**
     * Null selects the error state and an empty list selects the empty state. The observer
     * overwrites it with each emitted value.
     */
    var listExampleCommand: List<CommandExampleBean>? = null
    /**
     * Passed unchanged to `loadCommandExampleWord` when reload is tapped.
     */
    var deviceId: String = ""

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentListCommandsBinding {
        return FragmentListCommandsBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Differs from `showError` only in the message text and in keeping the reload button hidden.
     */
    private fun showEmpty() {//无数据
        binding.tvStudyTips.gone()
        binding.rvStudyList.gone()
        binding.errorLayout.visible()
        binding.tvErrorTip.text = getString(R.string.base_empty)
        binding.btnErrorReload.gone()
    }

    private fun showError() {//出错
        binding.tvStudyTips.gone()
        binding.rvStudyList.gone()
        binding.errorLayout.visible()
        binding.tvErrorTip.text = getString(R.string.base_error1)
        binding.btnErrorReload.visible()
    }

    override fun initBinding() {
        super.initBinding()
        binding.rvStudyList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = exampleListAdapter
        }
        // A null list is filled as an empty list so the adapter is always cleared. The state
        // choice below still tells null apart from empty.
        exampleListAdapter.addDataListWithClear(listExampleCommand ?: listOf())
        binding.ivClose.setOnClickListener(CloseClickListener(binding.ivClose, 800, this))
        binding.btnErrorReload.setOnClickListener(ReloadClickListener(binding.btnErrorReload, 800, this))
        // For example, null shows the error, an empty list shows the empty state, and three items
        // leave the view visibility unchanged.
        listExampleCommand?.run {
            if (this.isEmpty()) showEmpty()
        } ?: showError()
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.init(this)
        // The non-empty branch must make the list views visible again, because an earlier
        // `showEmpty` or `showError` hid them.
        mViewModel.exampleListLiveData.observe(this) {//示例语列表
            listExampleCommand = it
            it?.run {
                if (it.isEmpty())
                    showEmpty()
                else {
                    binding.errorLayout.gone()
                    binding.tvStudyTips.visible()
                    binding.rvStudyList.visible()
                    exampleListAdapter.addDataListWithClear(it)
                }
            } ?: showError()

        }
    }

    companion object {
        fun show(fm: FragmentManager, list: List<CommandExampleBean>?, deviceId: String) {
            // The bundle stays empty. The list and device id travel only through the fields set
            // here.
            CommandsListDialog().apply { arguments = Bundle() }.run {
                listExampleCommand = list
                this.deviceId = deviceId
                show(fm, BaseSpeechBottomDialog.TAG)
            }
        }
    }

    private class CloseClickListener(
        private val target: View,
        private val delay: Long,
        private val dialog: CommandsListDialog
    ) : View.OnClickListener {
        class EnableClickRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }

        /**
         * The button stays unclickable for `delay` ms (800 here), so repeated taps are ignored
         * until the posted runnable runs on the button.
         */
        override fun onClick(v: View?) {
            target.isClickable = false
            dialog.dismissAllowingStateLoss()
            target.postDelayed(EnableClickRunnable(target), delay)
        }
    }

    private class ReloadClickListener(
        private val target: View,
        private val delay: Long,
        private val dialog: CommandsListDialog
    ) : View.OnClickListener {
        class EnableClickRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }

        /**
         * Clicks are blocked for `delay` ms while the view model loads. The new list arrives
         * through the `exampleListLiveData` observer, not here.
         */
        override fun onClick(v: View?) {
            target.isClickable = false
            dialog.mViewModel.loadCommandExampleWord(dialog.deviceId)
            target.postDelayed(EnableClickRunnable(target), delay)
        }
    }

}
