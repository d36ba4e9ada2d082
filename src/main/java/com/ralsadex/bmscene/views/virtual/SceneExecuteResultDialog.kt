/*
 * Shows the result of one scene execution: name, icon, status, time and a list of step items built
 * from a SceneDynamicDetailBean that the caller assigns before the dialog is shown. While the
 * dialog is open it listens for "executeSceneStatus" push messages. When one names this log's id,
 * it asks the view model to reload the log, and the observed result replaces the bean and redraws
 * the dialog. The close icon dismisses at once, or for an executing scene first moves the state
 * icon toward the point from HomeSceneUtils.getSceneSize(). When needJump is set, the header
 * routes to the scene's page.
 */
package com.ralsadex.bmscene.views.virtual

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmbase.frame.BaseApplication
import media.player.DateUtils2
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import org.json.JSONObject
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.SceneLogExecuteItemAdapter
import com.ralsadex.bmscene.databinding.SceneDialogExecuteResultBinding
import com.ralsadex.bmscene.viewmodel.SceneExecuteViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libcommonapi.utils.HomeSceneUtils
import com.ralsadex.librouter.TclRouter
import app.scene.SceneDialogLauncher
import app.scene.SceneExecuteHelper
import app.scene.SceneUtils
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager

class SceneExecuteResultDialog : BaseDialogFragment<SceneDialogExecuteResultBinding>() {

    /**
     * Set by the caller before showing and replaced by each reloaded log; its id links push
     * messages and the shown-id record to this dialog.
     */
    var sceneDynamicDetailBean: SceneDynamicDetailBean? = null
    /**
     * When true, the header shows ivGo and opens the scene on tap.
     */
    var needJump = false
    /**
     * Fallback for logs whose autoType is neither "0" nor "1": true opens the manual scene page,
     * false shows a toast.
     */
    var isManual = false

    private val mViewModel: SceneExecuteViewModel by lazy {
        getFragmentViewModelProvider().get(SceneExecuteViewModel::class.java)
    }
    private val mAdapter: SceneLogExecuteItemAdapter by lazy {
        SceneLogExecuteItemAdapter(
            R.drawable.scene_80f4f5f8_radius_10_bg, 0, 0
        )
    }

    /**
     * Every push is ignored until a bean with an id exists; text that is not JSON is caught and
     * only printed.
     */
    private val mPushNoticeListener = PushNoticeListener { type, noticeStr, tag ->
        val logId = sceneDynamicDetailBean?.id ?: return@PushNoticeListener
        try {
            val jsonObject = JSONObject(noticeStr)
            if (!TextUtils.equals(
                    jsonObject.optString("logId"),
                    logId,
                )
            ) {
                return@PushNoticeListener
            }
            mViewModel.getSceneLogDetail(logId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        setPriority(-1)
    }

    // Moves the state icon to the target position while the scene is executing, then dismisses
     fun checkAnimation() {
        try {
            sceneDynamicDetailBean?.let { detail ->
                if (detail.isExecuting()) {
                    if (HomeSceneUtils.isSceneEnabled()) {
                        val location = IntArray(2)
                        binding.tvState.getLocationInWindow(location)
                        // The start point is in window pixels: tvState's left edge shifted right
                        // by the icon width, with the top aligned to tvState.
                        val startX = location[0] + binding.ivState.width
                        val startY = location[1]
                        (binding.ivState.layoutParams as FrameLayout.LayoutParams).apply {
                            setMargins(startX, startY, 0, 0)
                            binding.ivState.layoutParams = this
                        }
                        binding.ivState.visibility = View.VISIBLE
                        val sceneSize = HomeSceneUtils.getSceneSize()
                        val endX = sceneSize[0]
                        val endY = sceneSize[1]
                        // Each travel distance is the target minus the start minus 8 dp, and on y
                        // also minus the status bar height. For example, a target x of 900, a
                        // start x of 140 and 8 dp = 24 px at density 3 give a translationX of 736.
                        // The dialog dismisses when the 500 ms animation ends.
                        binding.ivState.animate()
                            .translationX(
                                endX - startX - DensityUtils.intDipToPx(
                                    8
                                ).toFloat()
                            )
                            .translationY(
                                endY
                                        - StatusBarUtils.getStatusBarHeight(BaseApplication.getInstance())
                                        - startY
                                        - DensityUtils.intDipToPx(8)
                                    .toFloat()
                            )
                            .setDuration(500).withEndAction {
                                dismissAllowingStateLoss()
                            }.start()
                    } else {
                        dismissAllowingStateLoss()
                    }
                } else {
                    dismissAllowingStateLoss()
                }
            } ?: run {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Any exception while measuring or animating still closes the dialog.
            dismissAllowingStateLoss()
        }

    }

    override fun initBinding() {
        binding.ivGo.visibility = if (needJump) View.VISIBLE else View.GONE
        dialog?.setCanceledOnTouchOutside(false)
        if (needJump) {
            binding.layoutTop.setOnClickListener {
                // Header taps are blocked for 800 ms, and the dialog dismisses only when a route
                // is actually opened.
                binding.layoutTop.isClickable = false
                sceneDynamicDetailBean?.let { detail ->
                    if (detail.isRecommendScene()) {
                        if (detail.unAbleEdit) {
                            ToastPlus.showShort(R.string.scene_member_no_edit_permission)
                        } else {
                            TclRouter.getInstance()
                                .build("/scene/virtualRecommendDetail")
                                .withString("sceneId", detail.sourceId)
                                .withString("deviceId", detail.rnDeviceId)
                                .navigation()
                            dismissAllowingStateLoss()
                        }
                    } else if (TextUtils.equals(detail.autoType, "0")) {
                        TclRouter.getInstance()
                            .build("/scene/auto")
                            .withString("sid", detail.sceneId)
                            .navigation()
                        dismissAllowingStateLoss()
                    } else if (TextUtils.equals(detail.autoType, "1")) {
                        TclRouter.getInstance()
                            .build("/scene/manual")
                            .withString("sid", detail.sceneId)
                            .navigation()
                        dismissAllowingStateLoss()
                    } else {
                        if (isManual) {
                            TclRouter.getInstance()
                                .build("/scene/manual")
                                .withString("sid", detail.sceneId)
                                .navigation()
                            dismissAllowingStateLoss()
                        } else {
                            ToastPlus.showShort(getString(R.string.scene_log_delete_tip))
                        }
                    }
                }
                it.postDelayed({
                    binding.layoutTop.isClickable = true
                }, 800)
            }
        }
        binding.rvContent.layoutManager = LinearLayoutManager(binding.rvContent.context)
        binding.rvContent.adapter = mAdapter
        updateDataToUi(sceneDynamicDetailBean)
        binding.btnConfirm.setOnClickListener {
            binding.btnConfirm.isClickable = false
            dismissAllowingStateLoss()
            it.postDelayed({
                binding.btnConfirm.isClickable = true
            }, 800)
        }

        binding.ivClose.setOnClickListener {
            binding.ivClose.isClickable = false
            // Close goes through checkAnimation, unlike Confirm, which dismisses immediately.
            checkAnimation()
            it.postDelayed({
                binding.ivClose.isClickable = true
            }, 800)
        }
    }

    override fun loadData() {

    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(-1)
    }

    override fun initViewModel() {
        mViewModel.init(this)
        PushNoticeManager.getInstance()
            .onDeviceMessage("executeSceneStatus", mPushNoticeListener)
        // Null results are skipped, so the last shown log stays on screen.
        mViewModel.executeLogLiveData.observe(this) { data ->
            if (data == null) return@observe
            sceneDynamicDetailBean = data
            updateDataToUi(data)
        }
    }

    private fun updateDataToUi(data: SceneDynamicDetailBean?) {
        data?.run {
            // Confirm is hidden while the scene is still executing.
            binding.btnConfirm.visibility = if (isExecuting()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mAdapter.addDataListWithClear(
                SceneExecuteHelper.buildExecuteItems(
                    this,
                    false
                )
            )
            binding.tvSceneName.text = sceneName
            binding.tvState.text = getString(SceneExecuteHelper.getSummaryText(status, true))
            // A missing or non-numeric executeTime reaches formatTime as null.
            binding.tvExecuteTime.text = DateUtils2.formatTime(executeTime?.toLongOrNull())
            SceneUtils.loadImage(binding.ivSceneIcon, sceneIcon)
            // After 500 ms the list scrolls to its last item.
            binding.rvContent.postDelayed({
                binding.rvContent.smoothScrollToPosition(mAdapter.itemCount - 1)
            }, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the push listener and removes this log id from SceneDialogLauncher's shown
        // ids.
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener)
        sceneDynamicDetailBean?.id?.let {
            SceneDialogLauncher.removeShownId(it)
        }
    }
}
