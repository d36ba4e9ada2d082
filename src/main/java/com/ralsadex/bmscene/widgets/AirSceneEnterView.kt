/*
 * Shows the recommended healthy-air scenes as a two-column grid, each tile with an icon, a name
 * and an "on" badge. initData builds the adapter first. Then, only when the context is a
 * BaseActivity, it takes RecommendViewModel from the activity and observes its scene list, hiding
 * the title and grid when the list is null or empty. The list is loaded again on reloadScenes and
 * on the refresh event, whose listener is registered only while the view is attached to a window.
 * Tapping a tile either starts the account flow or routes to the scene page.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obbebex.viewmodel.AccountManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmcomm.utils.GridSpacingItemDecoration
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.AirSceneEnterViewBinding
import com.ralsadex.bmscene.databinding.ItemAirEnterLayoutBinding
import com.ralsadex.bmscene.entitys.RecommendSceneBean
import com.ralsadex.bmscene.viewmodel.RecommendViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import app.scene.SceneUtils
import dispatch.PageTarget

/**
 * 健康空气场景入口UI封装
 */
class AirSceneEnterView: BaseWidget<AirSceneEnterViewBinding> {
    /**
     * Set only in initViewModel. While it is null, loadRecommendScenes, and so reloadScenes and
     * the refresh event, do nothing.
     */
    private var activity: BaseActivity<*>? = null
    private lateinit var adapter: BaseQuickAdapter<RecommendSceneBean, BaseDataBindingHolder<ItemAirEnterLayoutBinding>>
    private var recommendViewModel: RecommendViewModel? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        private val TAG = AirSceneEnterView::class.java.simpleName

        @JvmStatic
        private fun AirSceneEnterView.onSceneClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            pos: Int
        ) {
            // Inside this extension, this.adapter is the view's own field, not the adapter
            // parameter, and pos indexes that field's data.
            ClickUtils.disableClickTemporarily(view)
            // A logged-out user gets the account flow for the tapped view instead of navigation.
            if (!AccountManager.getInstance().isLoggedIn) {
                AccountManager.getInstance().execute(PageTarget(view)).run()
            }else {
                navigateToScene(this.adapter.data[pos].sceneId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.air_scene_enter_view
    }

    override fun initData() {
        initUI()
        initViewModel()
    }

    private fun initUI() {
        adapter = object : BaseQuickAdapter<RecommendSceneBean, BaseDataBindingHolder<ItemAirEnterLayoutBinding>>(R.layout.item_air_enter_layout) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemAirEnterLayoutBinding>,
                item: RecommendSceneBean
            ) {
                holder.dataBinding?.run {
                    SceneUtils.loadImage(ivIcon, item.sceneIcon)
                    tvTitle.text = item.sceneName
                    // Only the exact string "1" counts as on. Any other value, including null,
                    // hides the badge.
                    val isOn = item.switchState == "1"
                    if (isOn) {
                        tvOpen.setVisible()
                    } else {
                        tvOpen.setGone()
                    }
                }

            }
        }
        mBinding.rvEnterList.layoutManager = GridLayoutManager(context, 2)
        mBinding.rvEnterList.adapter = adapter
        // Puts 15dp gaps into the two-column grid.
        mBinding.rvEnterList.addItemDecoration(GridSpacingItemDecoration(2, DensityUtils.dipToPx(15f),false))
        adapter.setOnItemClickListener { adapter, view, position ->
            onSceneClick(adapter, view, position)
        }
    }

    private fun initViewModel() {
        (context as? BaseActivity<*>)?.apply {
            activity = this
            recommendViewModel = activityViewModelProvider?.get(RecommendViewModel::class.java)?.apply {
                init(activity)
            }
            loadRecommendScenes()
        }
    }

    /**
     * needLogin is passed as the string "true", not as a boolean.
     */
    private fun navigateToScene(sceneId: String) {
        TclRouter.getInstance()
            .build("/scene/healthyAir")
            .withString("sceneId", sceneId)
            .withString("needLogin", "true")
            .navigation()
    }

    private fun loadRecommendScenes() {
        activity?.let {
            // Each call observes the list again with the activity as owner. An empty or null
            // result hides the title and grid but does not clear the adapter.
            recommendViewModel?.recommendAirSceneList()?.observe(it) { list ->
                if (!list.isNullOrEmpty()) {
                    mBinding.tvTitle.setVisible()
                    mBinding.rvEnterList.setVisible()
                    adapter.setList(list)
                } else {
                    mBinding.tvTitle.setGone()
                    mBinding.rvEnterList.setGone()
                }
            }
        }
    }

    fun reloadScenes() {
        loadRecommendScenes()
    }

    /**
     * Overrides only refreshRecommendSceneList. Every other event keeps
     * DefaultEventTransListener's behavior.
     */
    private val eventListener = object : DefaultEventTransListener() {
        override fun refreshRecommendSceneList() {
            loadRecommendScenes()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TLog.i(TAG, "onAttachedToWindow")
        // Pairs with the unregister in onDetachedFromWindow, so the manager only calls this view
        // while it is in a window.
        EventTransManager.getInstance().registerListener(eventListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TLog.i(TAG, "onDetachedFromWindow")
        EventTransManager.getInstance().unRegisterListener(eventListener)
    }
}
