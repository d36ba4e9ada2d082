/*
 * Keeps a staggered grid's scroll state across its RecyclerView being detached and re-attached:
 * the state is captured just before detach and reapplied after the next attach.
 */
package com.ralsadex.bmiot.views

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class CustomStaggeredLayoutManager(
    spanCount: Int,
    orientation: Int
) : StaggeredGridLayoutManager(spanCount, orientation) {

    private var savedState: Parcelable? = null

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // Posting defers the restore until attaching has finished; savedState is never cleared, so
        // every re-attach reapplies the last captured state.
        view?.post {
            // 恢复位置
            savedState?.let { onRestoreInstanceState(it) }
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        // 在分离时保存当前状态
        savedState = onSaveInstanceState()
        super.onDetachedFromWindow(view, recycler)
    }

}
