/*
 * Shows a post's comments and lets the user delete one. A holder's delete callback opens a
 * confirmation dialog, the confirmed id goes to PostViewModel.deletePostCommentData, and the
 * result arrives later through deletePostCommentLiveData. The tapped row's index is kept in
 * deletePosition between the tap and that result, so the observer knows which row to remove. The
 * observer is registered with observeForever when the adapter is attached to a RecyclerView and
 * removed on detach or when lifecycleOwner is destroyed.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.FlagWrapperBean
import com.ralsadex.bmdiscover.model.bean.PostCommentBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingAdapter
import com.ralsadex.bmdiscover.ui.viewholder.ReviewDetailCommentsVH
import com.ralsadex.bmdiscover.viewmodel.PostViewModel
import com.ralsadex.libbaseui.toast.ToastPlus

class ReviewDetailCommentsAdapter(
    private val context: Context?,
    private val appViewModelProvider: ViewModelProvider,
    private val lifecycleOwner: LifecycleOwner
) :
    BaseBindingAdapter<PostCommentBean.ListDTO, ReviewDetailCommentsVH>() {

    /**
     * Created once by initPostObserver and kept, so the same instance can be removed and added
     * again across attach and detach.
     */
    private var deleteWrapperBean: Observer<FlagWrapperBean>? = null

    /**
     * Set when delete is tapped and read when the delete result arrives; only one pending index is
     * held, so a second tap before the first result overwrites it.
     */
    private var deletePosition: Int = -1

    private val mInflate: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Resolved from the shared provider on first use and initialised with lifecycleOwner at that
     * moment; init is not run again on later accesses.
     */
    private val postViewModel: PostViewModel by lazy {
        appViewModelProvider[PostViewModel::class.java].apply {
            init(lifecycleOwner)
        }
    }

    /**
     * Removes by list index; called with deletePosition after a successful delete.
     */
    private fun removeData(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewDetailCommentsVH {
        return ReviewDetailCommentsVH(mInflate)
    }

    override fun onBindViewHolder(holder: ReviewDetailCommentsVH, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.onDeleteCommentListener = (object : ReviewDetailCommentsVH.OnDeleteCommentListener {
            override fun onDeleteComment(id: String) {
                // Records the index this row was bound at, captured by the closure, for the
                // observer to remove later.
                deletePosition = position
                LogUtils2.logDebug("id: $id position: $position")
                CommonDialog.HorizontalOptionBuilder(context)
                    .setContent("确定删除吗？")
                    .setLeftText("取消")
                    .setRightText("删除")
                    .setRightColor(ContextCompat.getColor(context!!, R.color.color_default_theme))
                    .setListener(object : DualClickListener<CommonDialog> {
                        // Cancel does nothing beyond closing; the delete request is sent only from
                        // the right-hand button.
                        override fun onClickLeft(dialog: CommonDialog) {

                        }

                        override fun onClickRight(dialog: CommonDialog) {
                            // This only starts the request; the list changes when
                            // deletePostCommentLiveData reports success.
                            postViewModel.deletePostCommentData(id)
                        }
                    })
                    .build().show()
            }
        })
        // Only the last row passes true; with 3 comments, position 2 passes true and positions 0
        // and 1 pass false.
        holder.visibleLineView(position == data.size - 1)
    }

    /**
     * Scans the whole list and keeps overwriting targetIndex, so if ids repeat, the last matching
     * row is the one removed.
     */
    fun removeData(id: String) {
        var targetIndex = -1
        val index = data.size
        for (i in 0 until index) {
            if (id == data[i].id) {
                targetIndex = i
            }
        }
        data.removeAt(targetIndex)
        notifyItemRemoved(targetIndex)
        notifyDataSetChanged()
    }

    private fun initPostObserver() {
        // The observer and the destroy hook are created only on the first attach; later attaches
        // register the same observer again.
        if (deleteWrapperBean == null) {
            deleteWrapperBean = Observer { flagWrapperBean ->
                if (flagWrapperBean != null) {
                    // A null emission is ignored; success removes the row at deletePosition, and a
                    // short toast reports either outcome.
                    if(flagWrapperBean.isSuccess) {
                        removeData(deletePosition)
                        ToastPlus.showShort("删除评论成功")
                    } else {
                        ToastPlus.showShort("删除评论失败")
                    }
                }
            }
            // observeForever ignores the lifecycle, so removePostObserver on detach or on destroy of
            // lifecycleOwner is what stops the updates.
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removePostObserver()
                }
            })
            postViewModel.deletePostCommentLiveData.observeForever(deleteWrapperBean!!)
        } else {
            postViewModel.deletePostCommentLiveData.observeForever(deleteWrapperBean!!)
        }
    }

    /**
     * Does nothing if the observer has not been created yet.
     */
    private fun removePostObserver() {
        if (deleteWrapperBean != null) {
            postViewModel.deletePostCommentLiveData.removeObserver(deleteWrapperBean!!)
        }
    }

    /**
     * Pairs with onDetachedFromRecyclerView: attach registers the delete-result observer and
     * detach removes it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        initPostObserver()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        removePostObserver()
    }

}
