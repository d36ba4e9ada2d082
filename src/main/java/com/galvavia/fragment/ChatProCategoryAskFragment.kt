/*
 * Shows a vertical list of categories fetched through the supplied view model, inside a dialog
 * that closes once an item is picked. create supplies the view model and dialog; loadData requests
 * categories, and the observer from initViewModel fills the adapter or shows the empty state.
 */
package com.galvavia.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavia.R
import com.galvavia.adapter.ChatSendProCategoryAdapter
import com.galvavia.base.BaseGalvaViaFragment
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.databinding.FragmentSendDeviceBinding
import androidx.fragment.app.DialogFragment

class ChatProCategoryAskFragment : BaseGalvaViaFragment<FragmentSendDeviceBinding>() {

    /**
     * Only create assigns this; when null, no observer is attached and no category request is
     * made.
     */
    private var mViewModel: BaseGalvaViaViewModel? = null

    internal var mDialog: DialogFragment? = null

    // Picking a category closes the hosting bottom dialog
    private val mAdapter by lazy {
        ChatSendProCategoryAdapter(requireContext()) {
            mDialog?.dismiss()
        }
    }

    /**
     * true shows the no-category image and text and hides the content scroll view; false does the
     * reverse.
     */
    private fun enableEmptyUI(isEnable: Boolean) {
        if (isEnable) {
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
        with(mBinding.rvDevice) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        }
        mBinding.tvNoDevice.text = getString(R.string.chat_no_categories);
        mBinding.tvTips.text = context?.getString(R.string.chat_only_partial_category_questions_are_supported);
    }

    override fun initViewModel() {
        mViewModel?.categoryList?.observe(this) {
            // A failed result and a successful but null or empty list both end in the empty state.
            if (it.isSuccess) {
                val data = it.getOrNull()
                if (!data.isNullOrEmpty()) {
                    enableEmptyUI(false)
                    // Clears before adding, so each new emission replaces the list rather than
                    // appending.
                    mAdapter.addDataListWithClear(data)
                } else enableEmptyUI(true)
            } else enableEmptyUI(true)
        }
    }

    override fun loadData() {
        showSuccess()
        mViewModel?.getCategory()
    }

    companion object {
        fun create(model: BaseGalvaViaViewModel?, dialog: DialogFragment): ChatProCategoryAskFragment {
            return ChatProCategoryAskFragment().apply {
                mViewModel = model
                mDialog = dialog
            }
        }
    }
}
