/*
 * Shows the user's devices from a view model handed in through newInstance and swaps to an empty
 * placeholder when the request fails or returns no devices. A tap in the adapter dismisses the
 * dialog that hosts this fragment. mViewModel and mDialog are set only in newInstance, and every
 * use of them goes through a safe call, so a null value skips the work without crashing.
 */
package com.galvavia.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavia.R
import com.galvavia.adapter.ChatSendDeviceAdapter
import com.galvavia.base.BaseGalvaViaFragment
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.databinding.FragmentSendDeviceBinding
import androidx.fragment.app.DialogFragment

class ChatMyDevicesAskFragment : BaseGalvaViaFragment<FragmentSendDeviceBinding>() {
    private var mViewModel: BaseGalvaViaViewModel? = null
    var mDialog: DialogFragment? = null
    /**
     * The adapter is built lazily because requireContext only works once the fragment is attached.
     * Its item callback dismisses mDialog, and does nothing if no dialog was supplied.
     */
    private val mAdapter: ChatSendDeviceAdapter by lazy {
        ChatSendDeviceAdapter(requireContext()) {
            mDialog?.dismiss()
        }
    }

    /**
     * Passing true shows the icon and text placeholder and hides the scroll content. Passing false
     * does the opposite, so exactly one of the two is visible.
     */
    private fun enableEmptyUI(enable: Boolean) {
        if (enable) {
            mBinding.ivNoDevice.visibility = View.VISIBLE
            mBinding.tvNoDevice.visibility = View.VISIBLE
            mBinding.nstContent.visibility = View.GONE
        } else {
            mBinding.ivNoDevice.visibility = View.GONE
            mBinding.tvNoDevice.visibility = View.GONE
            mBinding.nstContent.visibility = View.VISIBLE
        }
    }

    override fun initBinding() {
        mBinding.rvDevice.adapter = mAdapter
        mBinding.rvDevice.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.tvTips.text = context?.getString(R.string.chat_only_partial_device_questions_are_supported)
    }

    override fun initViewModel() {
        // A failed result, a null list and an empty list all lead to the placeholder. Only a
        // non-empty list is passed to the adapter's addDataListWithClear.
        mViewModel?.deviceList?.observe(this) {
            if (it.isSuccess) {
                val list = it.getOrNull()
                if (!list.isNullOrEmpty()) {
                    enableEmptyUI(false)
                    mAdapter.addDataListWithClear(list)
                } else {
                    enableEmptyUI(true)
                }
            } else {
                enableEmptyUI(true)
            }
        }
    }

    override fun loadData() {
        // The success state is shown before the device request is made, so no loading indicator
        // appears while this fetch runs.
        showSuccess()
        mViewModel?.getDeviceList()
    }

    companion object {
        fun newInstance(
            mViewModel: BaseGalvaViaViewModel?,
            mDialog: DialogFragment
        ): ChatMyDevicesAskFragment {
            // Both values are assigned to the new instance here. Without them, no device list is
            // ever requested or observed.
            val fragment = ChatMyDevicesAskFragment()
            fragment.mViewModel = mViewModel
            fragment.mDialog = mDialog
            return fragment
        }
    }
}
