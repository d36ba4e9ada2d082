/*
 * Shows a bottom dialog listing the execution log steps of one scene run and scrolls to the newest
 * step. The caller sets sceneDynamicDetailBean before the dialog binds, and initBinding renders
 * it. initViewModel registers a push listener for "executeSceneStatus" messages. When a message's
 * logId equals the bean's id, the view model reloads the log detail, and executeLogLiveData
 * renders it again. The listener is removed in onDestroy, and both buttons dismiss the dialog and
 * then stay unclickable for 800 ms.
 */
package com.ralsadex.bmscene.views.virtual

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import org.json.JSONObject
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.SceneLogExecuteItemAdapter
import com.ralsadex.bmscene.databinding.SceneDialogTryResultBinding
import com.ralsadex.bmscene.viewmodel.SceneExecuteViewModel
import com.ralsadex.libbaseui.utils.PxConvert
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager
import app.scene.SceneExecuteHelper

class SceneTryDialog : BaseDialogFragment<SceneDialogTryResultBinding>() {

    private val mViewModel by lazy {
        fragmentViewModelProvider[SceneExecuteViewModel::class.java]
    }

    //使用懒加载，延迟初始化adapter
    private val mAdapter by lazy {
        val adapter = SceneLogExecuteItemAdapter(
            R.drawable.scene_80f4f5f8_radius_10_bg,
            0,
            0
        )
        adapter
    }

    init {
        priority = -1
    }

    /**
     * Must be set before the dialog binds. Only this bean's id is compared with incoming pushes;
     * later LiveData updates are passed straight to updateDataToUi and never replace this field.
     */
    var sceneDynamicDetailBean: SceneDynamicDetailBean? = null

    override fun initBinding() {
        dialog?.setCanceledOnTouchOutside(false)
        binding.rvContent.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        // Assigned before the first render so that the delayed scroll in updateDataToUi always
        // finds this lateinit initialized.
        smoothScroller = CustomLinearSmoothScroller(binding.rvContent.context)

        updateDataToUi(sceneDynamicDetailBean)
        binding.ivClose.setOnClickListener(CloseClickListener(binding.ivClose, 800L, this))
        binding.btnConfirm.setOnClickListener(
            ConfirmClickListener(
                binding.btnConfirm,
                800L,
                this
            )
        )
    }

    /**
     * A null bean leaves the UI unchanged. Otherwise the confirm button is hidden while the run is
     * executing, and the list is fully replaced rather than appended.
     */
    private fun updateDataToUi(sceneDynamicDetailBean: SceneDynamicDetailBean?) {
        sceneDynamicDetailBean?.let {
            binding.btnConfirm.visibility =
                if (sceneDynamicDetailBean.isExecuting()) View.GONE else View.VISIBLE
            mAdapter.addDataListWithClear(SceneExecuteHelper.buildExecuteItems(it, true))
            binding.rvContent.postDelayed({
                // For example, with 5 items the scroll target is position 4. The 500 ms delay
                // gives the RecyclerView time to lay out the new rows first.
                smoothScroller.targetPosition = mAdapter.itemCount - 1
                binding.rvContent.layoutManager?.startSmoothScroll(smoothScroller)
            }, 500)
        }
    }

    private lateinit var smoothScroller: LinearSmoothScroller

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // Fixes the dialog height at 472 dp, converted to pixels.
        return setBottomHeightLp(PxConvert.dp2px(472))
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.init(this)

        // 注册推送回调
        PushNoticeManager.getInstance()
            .onDeviceMessage("executeSceneStatus", mPushNoticeListener)

        // Null LiveData values are ignored, so the last rendered list stays on screen.
        mViewModel.executeLogLiveData.observe(this) {
            it?.let { detailBean ->
                updateDataToUi(detailBean)
            }
        }
    }

    /**
     * Unregisters the listener so pushes arriving after destruction no longer reach this dialog or
     * its view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销推送回调
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener)
    }

    /**
     * Disables the view before dismissing and re-enables it after delay ms. A second tap inside
     * that window does nothing.
     */
    class CloseClickListener(
        private val view: View, private val delay: Long, private val dialog: SceneTryDialog
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            disableClick()
            dialog.dismissAllowingStateLoss()
            view.postDelayed(ReenableClickRunnable(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun disableClick() {
            view.isClickable = false
        }

        class ReenableClickRunnable(private val t: View) : Runnable {
            override fun run() {
                t.isClickable = true
            }
        }
    }

    /**
     * Behaves the same as the close listener: the confirm button only dismisses the dialog and is
     * briefly locked.
     */
    class ConfirmClickListener(
        private val view: View, private val delay: Long, private val dialog: SceneTryDialog
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            disableClick()
            dialog.dismissAllowingStateLoss()
            view.postDelayed(ReenableConfirmRunnable(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun disableClick() {
            view.isClickable = false
        }

        class ReenableConfirmRunnable(private val t: View) : Runnable {
            override fun run() {
                t.isClickable = true
            }
        }
    }

    // <editor-fold desc="监听推送回调 - PushNoticeListener">

    /**
     * 创建通知监听器
     */
    private val mPushNoticeListener = PushNoticeListener { _, msg, _ ->
        sceneDynamicDetailBean?.id?.let {
            // Malformed JSON is caught and printed. Messages whose logId differs from the bean's
            // id are ignored, so only this run triggers a reload.
            try {
                val eventBody = JSONObject(msg)
                val logId = eventBody.optString("logId")
                if (TextUtils.equals(logId, it)) {
                    // 如果是自己的消息，则更新数据
                    mViewModel.getSceneLogDetail(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // </editor-fold>
}
