/*
 * Shows the scheduled-task list: scenes and device subtasks in one RecyclerView, each row opening
 * the matching editor, recommendation page or device page. The view model's listLiveData picks the
 * error, empty or success state and replaces the adapter data. switchLiveData gives a single row
 * position to redraw after a scene switch. The list reloads on pull-to-refresh, on every resume
 * after the first, and on an "executeSceneStatus" push. The push listener is registered in
 * initViewModel and removed in onDestroy.
 */
package com.ralsadex.bmscene.views

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.TimeTaskMultiAdapter
import com.ralsadex.bmscene.databinding.ActivityTimeTaskListBinding
import com.ralsadex.bmscene.entitys.TimeTaskResponse
import com.ralsadex.bmscene.provider.ItemDeviceProvider
import com.ralsadex.bmscene.provider.SceneAutoProvider
import com.ralsadex.bmscene.viewmodel.TimeTaskListViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager
import app.scene.SceneUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

@Route(path = "/scene/time_task")
class TimeTaskListActivity : BaseActivity<ActivityTimeTaskListBinding>() {

    /**
     * Created in initBinding with both click listeners; the list observer fills it, so initBinding
     * must run before data arrives.
     */
    private lateinit var listAdapter: TimeTaskMultiAdapter
    private lateinit var listViewModel: TimeTaskListViewModel

    /**
     * Skips the first onResume, because loadData already fetches the list on entry; later resumes,
     * such as returning from an editor, fetch it again.
     */
    private var isFirstEnter: Boolean = true

    override fun initBinding() {
        val deviceListener = object : ItemDeviceProvider.TimeClickListener {
            override fun onSubtaskClick(deviceId: String, productKey: String, pageId: String) {
                jumpRn(deviceId, productKey, pageId)
            }
        }
        val sceneItemListener = object : SceneAutoProvider.SceneActionListener {
            override fun onSceneClick(sceneItem: TimeTaskResponse.SceneItem) {
                // An empty or null sourceId routes by sid to the automatic-scene editor; otherwise
                // sourceId and rnDeviceId open the recommendation detail page.
                if (sceneItem.sourceId.isNullOrEmpty()) { // 自建场景
                    TclRouter.getInstance().build("/scene/auto")
                        .withString("sid", sceneItem.sid)
                        .navigation()
                    return
                }
                // 推荐场景
                if (SceneUtils.isPowerOn()) {
                    //副账号无编辑权限
                    ToastPlus.showShort(R.string.scene_member_no_edit_permission)
                    return
                }
                TclRouter.getInstance().build("/scene/virtualRecommendDetail")
                    .withString("sceneId", sceneItem.sourceId)
                    .withString("deviceId", sceneItem.rnDeviceId)
                    .navigation()
            }
            // Same routing as onSceneClick, but a scene without a sourceId opens the manual-scene
            // editor instead.
            override fun onManualSceneClick(sceneItem: TimeTaskResponse.ManualSceneItem) {
                if (sceneItem.sourceId.isNullOrEmpty()) { // 自建场景
                    TclRouter.getInstance().build("/scene/manual")
                        .withString("sid", sceneItem.sid)
                        .navigation()
                    return
                }
                // 推荐场景
                if (SceneUtils.isPowerOn()) {
                    //副账号无编辑权限
                    ToastPlus.showShort(R.string.scene_member_no_edit_permission)
                    return
                }
                TclRouter.getInstance().build("/scene/virtualRecommendDetail")
                    .withString("sceneId", sceneItem.sourceId)
                    .withString("deviceId", sceneItem.rnDeviceId)
                    .navigation()
            }

            override fun onSceneSwitch(
                position: Int,
                status: Boolean,
                item: TimeTaskResponse.SceneItem
            ) {
                // The row position goes to the view model with the item and the new state;
                // switchLiveData then returns a position, which is redrawn alone.
                listViewModel.switchScene(position, item, status)
            }
        }
        listAdapter = TimeTaskMultiAdapter(sceneItemListener, deviceListener)
        val recyclerView = binding.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = listAdapter

        // The list is fetched whole, so only pull-to-refresh is enabled; each refresh is closed
        // when listLiveData next emits.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setOnRefreshListener {
            listViewModel.getListData()
        }
    }

    override fun initTitle() {
        super.initTitle()
        toolbarViewModel.titleLiveData.value = TitleBean.Build.newBuild()
            .setMainTitle("定时任务")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    onBackPressed()
                }
            })
            .build()
    }

    override fun initViewModel() {
        listViewModel = activityViewModelProvider.get(TimeTaskListViewModel::class.java)
        listViewModel.init(this)
        // Registers the same listener instance that onDestroy removes.
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener)

        // A null list means the fetch failed and an empty one shows the empty state; in both cases
        // the adapter keeps its old rows.
        listViewModel.listLiveData.observe(this, Observer<List<MultiItemEntity>> {
            binding.smartRefreshLayout.finishRefresh()
            if (it == null) {
                showError()
                return@Observer
            }
            if (it.isEmpty()) {
                showEmpty()
                return@Observer
            } else {
                showSuccess()
            }
            // Copies the list into a new mutable list, so the adapter never holds the LiveData's
            // list object.
            listAdapter.setNewInstance(it.toMutableList())
        })

        listViewModel.switchLiveData.observe(this, Observer<Int> {
            // A null position is ignored, so no row is redrawn.
            if (it == null) return@Observer
            listAdapter.notifyItemChanged(it)
        })
    }

    override fun loadData() {
        listViewModel.getListData()
    }

    override fun onDestroy() {
        super.onDestroy()
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener)
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstEnter) {
            listViewModel.getListData()
        } else {
            isFirstEnter = false
        }
    }

    /**
     * Push messages on every other topic are ignored; an "executeSceneStatus" message reloads the
     * whole list so scene states stay current.
     */
    private val mPushNoticeListener = PushNoticeListener { topic, data, applianceDesc ->
        if (!TextUtils.equals(topic, "executeSceneStatus")) {
            return@PushNoticeListener
        }

        try {
            listViewModel.getListData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a deep link with pageId, productKey and deviceId as query parameters and passes it to
     * JumpSupport with this screen's title and class name.
     */
    private fun jumpRn(deviceId: String, productKey: String?, pageId: String?) {
        JumpSupport.jumpByUrl(
            this,
            "定时任务", "TimeTaskListActivity",
            "tclplus://iot/detail?needLogin=true&pageId=$pageId&productKey=$productKey&deviceId=$deviceId"
        )
    }
}
