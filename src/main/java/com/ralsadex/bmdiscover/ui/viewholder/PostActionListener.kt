package com.ralsadex.bmdiscover.ui.viewholder

import android.view.View

import com.ralsadex.bmdiscover.model.bean.PostListDataBean

/**
 * Only the two click callbacks must be implemented; the long-click ones default to no-ops.
 */
interface PostActionListener {
    fun onItemClick(view: View, postBean: PostListDataBean, position: Int)

    fun onItemChildClick(view: View, postBean: PostListDataBean, position: Int)

    // Optional callback, does nothing by default
    fun onItemLongClick(view: View, postBean: PostListDataBean, position: Int) {
    }

    // Optional callback, does nothing by default
    fun onItemChildLongClick(view: View, postBean: PostListDataBean, position: Int, isComment: Boolean) {
    }
}
