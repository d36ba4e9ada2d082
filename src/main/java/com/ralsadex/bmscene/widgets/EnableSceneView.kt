/*
 * Shows a list of RecommendSceneBean in a RecyclerView that can be cut down to its first six
 * entries, and opens a scene detail route when an item is tapped. initData must run before
 * setSceneData, because it creates mAdapter and wires the item and toggle clicks. setSceneData
 * sorts the data with SceneTypeComparator and keeps it in mShowList. It then either shows six
 * entries with the ivFoldFull toggle or the whole list without it. Each tap on the toggle flips
 * mIsFold and refills the adapter from mShowList.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.SceneExecuteAdapter
import com.ralsadex.bmscene.databinding.RecommendEnableLayoutBinding
import com.ralsadex.bmscene.entitys.RecommendSceneBean
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import app.scene.SceneUtils
import scene.tracking.SceneTracker

/**
 * 可执行场景列表
 */
class EnableSceneView : BaseWidget<RecommendEnableLayoutBinding> {
    /**
     * Created in initData; every other method uses it, so none of them may run before initData.
     */
    lateinit var mAdapter: SceneExecuteAdapter
    /**
     * Holds the sorted list from the last setSceneData call, or the empty input as it was given;
     * the toggle refills the adapter from it.
     */
    var mShowList: List<RecommendSceneBean>? = null
    /**
     * True while the adapter holds only the first six entries (set by expandList), false after
     * collapseList shows them all.
     */
    var mIsFold = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.recommend_enable_layout
    }

    override fun initData() {
        mAdapter = SceneExecuteAdapter()
        mBinding.enableList.layoutManager = LinearLayoutManager(context)

        mBinding.enableList.adapter = mAdapter

        // The widget starts hidden; setSceneData makes it visible only when it gets a non-empty
        // list.
        this.setGone()
        mAdapter.setOnItemClickListener(object :
            BaseViewBindingAdapter.OnItemClickListener<RecommendSceneBean> {
            override fun onItemClick(position: Int, bean: RecommendSceneBean) {
                navigateToScene(bean, true)
            }
        })

        mBinding.ivFoldFull.setOnClickListener {
            if (mIsFold) {
                collapseList()
            } else {
                expandList()
            }
        }
    }

    /**
     * Ignores taps that ClickUtils.isFastClick reports as too quick, and shows a toast instead of
     * navigating when SceneUtils.isPowerOn() is true; otherwise it routes with the bean's sceneId
     * and logs the click as "CardView" or "去设置" depending on isViewTrack, which item taps pass as
     * true.
     */
    private fun navigateToScene(bean: RecommendSceneBean?, isViewTrack: Boolean) {
        if (ClickUtils.isFastClick()) {
            return
        }

        if (SceneUtils.isPowerOn()) {
            ToastPlus.showShort(R.string.scene_member_no_edit_permission)
            return
        }

        TclRouter.getInstance()
            .build("/scene/virtualRecommendDetail")
            .withString("sceneId", bean?.sceneId)
            .navigation()
        SceneTracker.trackResourceClick(
            "可执行场景",
            if (isViewTrack) "CardView" else "去设置",
            bean?.sceneName
        )
    }

    private fun expandList() {
        mIsFold = true
        // setSceneData calls this only when mShowList has more than six items, so subList(0, 6) is
        // in range; with 10 items it shows items 0 to 5.
        mAdapter.addDataListWithClear(mShowList?.subList(0, 6) ?: ArrayList())
        mBinding.ivFoldFull.setImageResource(R.drawable.scene_arrow_down_black)
    }

    private fun collapseList() {
        mIsFold = false
        mAdapter.addDataListWithClear(mShowList ?: ArrayList())
        mBinding.ivFoldFull.setImageResource(R.drawable.scene_arrow_up_black)
    }

    fun setSceneData(data: List<RecommendSceneBean>, count: Int) {
        if (data.isNotEmpty()) {
            this.setVisible()
            SceneTracker.trackResourceView("可执行场景")

            // Only non-empty data is sorted; empty data is stored as it came.
            mShowList = data.sortedWith(SceneTypeComparator())
        } else {
            this.setGone()
            mShowList = data
        }

        // mShowList cannot be null here because both branches above just set it. With 8 items and
        // count 1, six items and the toggle are shown; with 8 items and count 0, all 8 are shown
        // and the toggle is hidden.
        if (mShowList!!.size > 6 && count > 0) {
            expandList()
            mBinding.ivFoldFull.visibility = View.VISIBLE
        } else {
            mBinding.ivFoldFull.visibility = View.GONE
            mAdapter.addDataListWithClear(mShowList ?: ArrayList())
        }


    }

}
