/*
 * A header view for a circle message list: it shows a recent-visitors grid with post and more
 * actions, an official message card, and an empty-list label. It inflates its layout through data
 * binding in the constructor, then wires the grid and the click handlers. Callers fill it through
 * setVisitorsData, setOfficialData and setMessageEmpty. Every navigation click is guarded by
 * ClickUtils against rapid repeats, is routed through TclRouter by path, and is reported to
 * SensorsData.
 */
package com.ralsadex.bmdiscover.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.IncludeCircleMessageTopBinding
import com.ralsadex.bmdiscover.model.bean.CircleMessageListBean
import com.ralsadex.bmdiscover.model.bean.PersonListBean
import com.ralsadex.bmdiscover.ui.adapter.VisitorsAdapter
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter

class CircleMessageTopView : CoordinatorLayout {
    private var mBinding: IncludeCircleMessageTopBinding? = null

    private val visitorsAdapter by lazy {
        VisitorsAdapter()
    }

    var mOnClickListener: ((Int) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing true attaches the inflated layout to this CoordinatorLayout. The binding must
        // exist before initView and initListener run, because both work only through mBinding.
        mBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.include_circle_message_top,
                this,
                true
            )
        initView()
        initListener()
    }

    /**
     * T-Char
     */
    private fun goTChar(view: View) {
        // A rapid repeat tap is dropped before any navigation happens.
        if (ClickUtils.isFastClickView(view)){
            return
        }
        TclRouter.getInstance().from(view).build("/tChar/tCharActivity").navigation()
    }

    private fun initListener() {
        mBinding?.run {
            //最近访客
            inVisitors.tvPost.setOnClickListener {
                if (!ClickUtils.isFastClickView(it)){
                    TclRouter.getInstance().from(it).build("/discover/postEditor").navigation()
                }
                // The click is tracked even when the fast-click guard has suppressed navigation.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            inVisitors.tvMore.setOnClickListener {
                if (!ClickUtils.isFastClickView(it)){
                    TclRouter.getInstance().from(it).withString("userId","").build("/discover/visitorList").navigation()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            //系统消息
            inOfficial.root.setOnClickListener {
                goTChar(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // When smLayout's listener fires, the card is hidden the same way as with the delete
            // button.
            inOfficial.smLayout.setListener {
                // Passing null leaves the card's texts as they were; the next line is what hides
                // the card.
                setOfficialData(null)
                inOfficial.root.isVisible = false
            }
            inOfficial.deleteBtn.setOnClickListener {
                setOfficialData(null)
                inOfficial.root.isVisible = false
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun initView() {
        mBinding?.run {
            inVisitors.rv.run {
                // Four columns, filled row by row; for example, six visitors give one row of four
                // and a second row of two.
                layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                adapter = visitorsAdapter
            }
        }

    }

    private fun setUi(hasData: Boolean) {
        mBinding?.run {

            // With visitors, only the more link shows; without them, the post button and tips show
            // instead.
            if (hasData) {
                inVisitors.tvPost.visibility = View.GONE
                inVisitors.tvTips.visibility = View.GONE
                inVisitors.tvMore.visibility = View.VISIBLE
            } else {
                inVisitors.tvPost.visibility = View.VISIBLE
                inVisitors.tvTips.visibility = View.VISIBLE
                inVisitors.tvMore.visibility = View.GONE
            }
        }
    }

    fun setMessageEmpty(showEmpty: Boolean) {
        mBinding?.run {
            tvEmpty.isVisible = showEmpty

        }
    }

    /**
     * 设置官方推送的消息
     */
    fun setOfficialData(bean: CircleMessageListBean?) {
        mBinding?.run {
            // Only a non-null bean makes the card visible and fills it. Null changes neither the
            // visibility nor the texts.
            inOfficial?.run {  if (bean != null) {
                root.isVisible = true
                DiscoverViewUtils.loadHeadImage(ivHead, context, bean.firstAvatar)
                // A null nickname or content is shown as empty text; createTime is assigned as it
                // is.
                tvTitle.text = bean.firstNickname ?: ""
                tvContent.text = bean.reportResultContent ?: ""
                tvTime.text = bean.createTime

            } }
        }
    }

    /**
     * 设置最近访客
     */
    fun setVisitorsData(list: MutableList<PersonListBean>?) {
        // For example, a list of three gives setUi(true) and replaces the adapter's items. A null
        // or empty list switches to the no-visitor UI but leaves the adapter's previous items in
        // place.
        setUi(!list.isNullOrEmpty())
        if (!list.isNullOrEmpty()) {
            visitorsAdapter.setNewInstance(list)
        }
    }
}
