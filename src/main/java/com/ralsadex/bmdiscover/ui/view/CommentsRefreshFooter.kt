/*
 * A load-more footer for SmartRefreshLayout that shows one text label whose resource follows the
 * refresh state. The noMoreData flag, set through setNoMoreData, freezes the label on the success
 * text so that later state changes do not overwrite it. When loading ends, onFinish keeps a
 * failure or network-error label visible for finishDelay. It returns 0 when the load succeeded or
 * there is no more data.
 */
package com.ralsadex.bmdiscover.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.NetworkUtils
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.ralsadex.bmdiscover.R

class CommentsRefreshFooter : SimpleComponent, RefreshFooter {

    private var mNameView: TextView? = null

    /**
     * While this is true, onStateChanged leaves the label untouched.
     */
    private var noMoreData = false
    private var mTextSuccess: Int = R.string.tangram_success
    private var mTextFailed: Int = R.string.tangram_failed
    private var mTextNetErr: Int = R.string.tangram_net_error
    private var mTextPulling: Int  =R.string.tangram_loading
    private var mTextLoading: Int = R.string.tangram_loading
    private var mTextRelease: String = "mTextRelease"
    private var mTextRefreshing: String = "mTextRefreshing"

    /**
     * The layout uses the value returned from onFinish as the time, in milliseconds, to keep the
     * footer shown before closing it. Only failed loads use this value.
     */
    private var finishDelay = 1000

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.comment_refresh_footer, this)
        mNameView = findViewById(R.id.tv_name)

        mNameView?.setText(if (isInEditMode) mTextLoading else mTextPulling)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (!noMoreData) {
            when (newState) {
                RefreshState.None, RefreshState.PullUpToLoad -> mNameView?.setText(mTextPulling)
                RefreshState.Loading, RefreshState.LoadReleased -> mNameView?.setText(mTextLoading)
                RefreshState.ReleaseToLoad -> mNameView?.setText(mTextRelease)
                RefreshState.Refreshing -> mNameView?.text = mTextRefreshing
                else -> {}
            }
        }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // The label is updated only on an actual change. Returning true tells the layout that this
        // footer handles the no-more-data display itself.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            if (noMoreData) {
                mNameView!!.setText(mTextSuccess)
            } else {
                mNameView!!.setText(mTextPulling)
            }
        }
        return true
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        super.onFinish(refreshLayout, success)
        // For example, success=false with noMoreData=false while offline shows the network-error
        // text and returns 1000; success=true returns 0 at once.
        val isNoMore = noMoreData||success
        if (!isNoMore) {
            mNameView!!.setText(if (NetworkUtils.isConnected()) mTextFailed else mTextNetErr)
        }
        return if (isNoMore) 0 else finishDelay
    }
}
