/*
 * Shows a paged list of past conversations from mVM, with pull-to-refresh, load-more, delete and
 * open actions. A refresh and loadData request the first page with isLoadMore set to false, and
 * load-more requests the next page with it set to true. One conversationList observer uses that
 * shared flag to decide whether to append or replace the rows. After appending, handleTopData
 * restyles the rows where the old page meets the new one. A conversation the user taps is either
 * offered for deletion, opened in the record screen, or, if it is the conversation already in
 * progress, closed by going back.
 */
package com.galvavia.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavia.R
import com.galvavia.adapter.GalvaViaHistoryAdapter
import com.galvavia.base.BaseGalvaViaFragment
import com.galvavia.databinding.FragmentGalvaViaHistoryBinding
import com.galvavia.dialog.GalvaViaRecordDeleteDialog
import com.galvavia.repository.bean.ConversationMessage
import com.galvavia.utils.ChatMessageHelper

class GalvaViaHistoryFragment : BaseGalvaViaFragment<FragmentGalvaViaHistoryBinding>() {
    /**
     * The listeners set this flag just before calling getConversationData, and the observer reads
     * it when the result arrives. Both sides therefore have to agree on which kind of request is
     * pending.
     */
    private var isLoadMore = false
    private val mAdapter: GalvaViaHistoryAdapter by lazy {
        GalvaViaHistoryAdapter(requireContext()) { message: ConversationMessage, showDelPop ->
            val convId = message.historyMessage.conversation.conversationId
            if (showDelPop) {
                // The dialog captures convId, so it deletes the row that was long-pressed, even if
                // the list changes before the user confirms.
                val deleteDialog = GalvaViaRecordDeleteDialog({
                    deleteData(convId)
                })
                deleteDialog.show(childFragmentManager, "GalvaViaRecordDeleteDialog")
            } else {
                //如果当当前点击会话和正在进行的会话相同则，back回去
                if (mVM.getConvId() == convId) {
                    goBack()
                    return@GalvaViaHistoryAdapter
                }
                val bundle = Bundle()
                // The "conversation_id" key carries the whole conversation object, not just its
                // id. The destination has to read a parcelable under this same key.
                bundle.putParcelable("conversation_id", message.historyMessage.conversation)
                mNavController.navigate(
                    R.id.actionHistoryF_to_ConvRecordF,
                    bundle,
                    navOptions,
                )
            }
        }
    }

    fun deleteData(id: String) {
        mVM.deleteConversationById(id)
    }

    /**
     * Takes the number of rows just appended and rewrites the type field of rows near the seam.
     * For example, appending 4 rows to 6 gives a data size of 10 and a topIndex of 6. The method
     * then compares the dates of data[4], data[5] and data[6], plus data[7] and data[8] when they
     * exist.
     */
    private fun handleTopData(size: Int) {
        when {
            // This guard keeps topIndex at 2 or more, so that data[topIndex - 2] exists. After a
            // refresh the list size equals size, so the method returns without changes.
            size < 1 || size >= mAdapter.data.size - 1 -> return
        }
        val topIndex = mAdapter.data.size - size
        //对比三次，其中中间的是待定对比的key，上下两条是源数据，如果源数据和中间的相同，则改变中间和上面的数据类型，其中0表示未显示风格，1表示顶部风格，2表示中间风格3表示底部风格
        val messageOne = (mAdapter.data[topIndex] as ConversationMessage)
        val messageTwo = (mAdapter.data[topIndex - 1] as ConversationMessage)
        val messageThree = (mAdapter.data[topIndex - 2] as ConversationMessage)
        // This is only true when size is 1. The new row is then the last one, and no data[topIndex
        // + 1] exists.
        if (mAdapter.data.size <= topIndex + 1) {
            if (messageTwo.date == messageOne.date && messageTwo.date == messageThree.date) {
                messageTwo.type = 2
                messageOne.type = 3
            } else if (messageTwo.date == messageOne.date && messageTwo.date != messageThree.date) {
                messageTwo.type = 1
                messageOne.type = 3
            }
            return
        }
        val messageFour = (mAdapter.data[topIndex + 1] as ConversationMessage)
        if (messageThree.date == messageOne.date
            && messageOne.date == messageTwo.date
            && messageOne.date == messageFour.date
        ) {
            messageTwo.type = 2
            messageOne.type = 2
        } else if (messageOne.date == messageTwo.date
            && messageOne.date == messageFour.date
        ) {
            messageTwo.type = 1
            messageOne.type = 2
        } else if (mAdapter.data.size <= topIndex + 2) {
            if (messageOne.date == messageFour.date) {
                messageOne.type = 1
                messageFour.type = 3
            }
            if (messageOne.date == messageTwo.date && messageOne.date != messageFour.date) {
                messageTwo.type = 2
                messageOne.type = 3
            }
        } else {
            // This is reached only when at least three rows were appended.
            val messageFive = (mAdapter.data[topIndex + 2] as ConversationMessage)
            if (messageOne.date == messageFour.date
                && messageFour.date == messageFive.date
            ) {
                messageOne.type = 1
                messageFour.type = 2
            }
            if (messageOne.date == messageTwo.date && messageOne.date != messageFour.date) {
                messageTwo.type = 2
                messageOne.type = 3
            }
        }
    }

    private fun handleTopData2(size: Int) {
        when {
            size <= 0 || size >= mAdapter.data.size - 1 -> return
        }
        //对比三次，其中中间的是待定对比的key，上下两条是源数据，如果源数据和中间的相同，则改变中间和上面的数据类型，其中0表示未显示风格，1表示顶部风格，2表示中间风格3表示底部风格
        val messageOne = (mAdapter.data[size] as ConversationMessage)
        val messageTwo = (mAdapter.data[size - 1] as ConversationMessage)
        val messageThree = (mAdapter.data[size + 1] as ConversationMessage)

        when {
            messageTwo.date == messageOne.date && messageOne.date == messageThree.date -> {
                messageTwo.type = 2
                messageOne.type = 2
            }

            messageTwo.date == messageOne.date && messageOne.date != messageThree.date -> {
                messageTwo.type = 1
                messageOne.type = 3
            }

            messageOne.date == messageThree.date -> {
                messageOne.type = 1
                messageThree.type = 3
            }

            else -> {
                messageOne.type = 2
            }
        }
    }

    override fun initBinding() {
        mBinding.ivBack.setOnClickListener {
            // Clicks are blocked for 800 ms so that repeated taps cannot trigger goBack more than
            // once.
            it.isClickable = false
            goBack()
            it.postDelayed({ it.isClickable = true }, 800)
        }
        mBinding.rvHistory.adapter = mAdapter
        mBinding.rvHistory.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.smartRefreshLayout.setOnRefreshListener {
            isLoadMore = false
            mVM.getConversationData(isLoadMore)
            // A refresh re-enables load-more, which an earlier empty page may have turned off.
            mBinding.smartRefreshLayout.setNoMoreData(false)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            mVM.getConversationData(isLoadMore)
        }
        ChatMessageHelper.addWatermark(mBinding.wm, mVM.mPhone, requireContext())
    }

    override fun initViewModel() {
        mVM.conversationList.observe(this) {
            // Both finish calls are made because this single observer handles results from both
            // refresh and load-more.
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
            showSuccess()
            if (it.isSuccess) {
                // apply runs even on a null list. A null or empty page stops further load-more,
                // and on a refresh it also clears the stale rows.
                val value = it.getOrNull().apply {
                    if (isNullOrEmpty()) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                        if (!isLoadMore) {
                            mAdapter.clear()
                        }
                    }
                }
                if (!value.isNullOrEmpty()) {
                    if (isLoadMore) {
                        mAdapter.addDataList(value)
                    } else {
                        mAdapter.addDataListWithClear(value)
                    }
                    handleTopData(value.size)
                }
            }
            // The no-records view shows whenever the adapter ends up empty, including after a
            // failed first load.
            mBinding.clNoRecords.isVisible = mAdapter.data.size == 0
        }
        mVM.convListState.observe(this) {
            // Every convListState emission reloads the list from the first page and shows the
            // loading state.
            loadData()
        }
    }

    override fun loadData() {
        showLoading()
        isLoadMore = false
        mVM.getConversationData(isLoadMore)
    }
}
