/*
 * Shows a small floating, non-modal status card for a batch device-configuration flow. It observes
 * statusDialogData on the activity-scoped QuickSearchGlobalViewModel and maps each
 * NetStatusUIState to one layout configuration, and it dismisses itself when that data becomes
 * null. The AddSuccessClosed state starts a CountDownTimer whose finish clears the status, cancels
 * the server batch and then dismisses. The tap, timer, null-data and onPause paths all call the
 * overridden dismiss, which stops the timer and runs dismissBlock before the base dismissal.
 */
package com.ralsadex.bmiot.dialog

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.bumptech.glide.Glide
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.NetStatusUIState
import com.ralsadex.bmiot.databinding.DialogQuickSearchConfignetStatusBinding
import com.ralsadex.bmiot.viewmodel.QuickSearchGlobalViewModel
import com.ralsadex.liblog.TLog
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 快速查找页面-配网状态显示对话框
 * 1. 使用GlobalViewModel自动检测数据变化，自动触发状态UI更新
 * 2. 成功关闭状态下启动倒计时，倒计时结束后自动关闭
 * 3. 失败、部分成功、正在添加状态不自动关闭
 * 4. 点击整个对话框区域执行clickBlock并关闭对话框
 * 5. 支持Dialog关闭时取消倒计时
 * 6. 支持dismiss时的回调处理
 */
class QuickSearchConfigNetStatusDialog : BaseDataBindingDialogFragment<DialogQuickSearchConfignetStatusBinding>() {

    // 倒计时器（用于自动关闭）
    private var countDownTimer: CountDownTimer? = null

    // 点击回调
    private var clickBlock: (() -> Unit)? = null

    // 添加dismiss回调
    private var dismissBlock: (() -> Unit)? = null

    /**
     * Comes from the activity's provider, so the card shares its state with the hosting screen. It
     * stays null until initBinding runs, and every use goes through a safe call.
     */
    private var globalViewModel: QuickSearchGlobalViewModel? = null

    companion object {
        private const val TAG = "QS_TAG CONFIG_STATUS_DIALOG"

        // 倒计时间隔：1秒
        private const val COUNTDOWN_INTERVAL = 1000L
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_quick_search_confignet_status
    }

    override fun initBinding() {
        TLog.d(
            TAG,
            "initBinding: 初始化对话框绑定"
        )

        // 初始化ViewModel
        globalViewModel = getActivityViewModelProvider()[QuickSearchGlobalViewModel::class.java]
        // The observer is tied to the fragment's own lifecycle. A null value means the flow ended,
        // so the card closes instead of rendering. Any other value sets the device image first and
        // then applies the state.
        globalViewModel?.statusDialogData?.observe(this) { status ->
            if (status == null) {
                TLog.d(
                    TAG,
                    "initBinding: statusDialogData被清空，自动dismiss小弹窗"
                )
                dismiss()
                return@observe
            }
            setDeviceImgInternal(status.deviceImgUrl)
            updateUIStatus(status.netStatus)
        }

        setCancelable(true)

        // 点击整个对话框区域执行clickBlock并关闭对话框
        val clContent = binding.clContent
        // Taps go through the debounce listener with an 800 ms lockout, which keeps a double tap
        // from running clickBlock twice.
        clContent.setOnClickListener(DebouncedClickListener(clContent, 800L, this))
        // 初始化UI：若已有状态数据，直接更新
        globalViewModel?.statusDialogData?.value?.let { status ->
            setDeviceImgInternal(status.deviceImgUrl)
            // Applies the value that is already stored, so the card is filled without waiting for
            // a change. The observer can deliver the same state again once it becomes active, and
            // updateUIStatus tolerates a repeat because each branch resets its own views.
            updateUIStatus(status.netStatus)
        }
    }

    /**
     * A null or empty URL falls back to the bundled drawable. Otherwise Glide loads the URL into
     * the same ImageView, with the request scoped to that view.
     */
    private fun setDeviceImgInternal(deviceImgUrl: String?) {
        if (deviceImgUrl.isNullOrEmpty()) {
            TLog.d(
                TAG,
                "setDeviceImgInternal: 使用默认设备图片"
            )
            // 使用默认图片
            binding.ivDevice.setImageResource(R.drawable.ic_quick_dist_ac)
        } else {
            TLog.d(
                TAG,
                "setDeviceImgInternal: 加载网络图片，URL=$deviceImgUrl"
            )
            // 加载网络图片
            Glide.with(binding.ivDevice)
                .load(deviceImgUrl)
                .into(binding.ivDevice)
        }
    }

    /**
     * 根据状态更新UI，binding未初始化时通过View.post延迟执行
     */
    @SuppressLint("SetTextI18n")
    fun updateUIStatus(state: NetStatusUIState) {
        TLog.d(
            TAG,
            "updateUIStatus: 更新UI状态，state=$state, isAdded=${isAdded}, isShowing=${isShowing()}, dialog.isShowing=${dialog?.isShowing}"
        )
        // When binding is not ready yet, the same state is retried on the next frame of the root
        // view. If the view itself is null, the update is dropped.
        if(null == binding) {
            TLog.w(
                TAG,
                "updateUIStatus: binding未初始化，延迟执行"
            )
            view?.post {
                updateUIStatus(state)
            }
            return
        }
        // 确保Fragment已添加到Activity
        if (!isAdded) {
            TLog.w(
                TAG,
                "updateUIStatus: Fragment未添加，跳过状态更新"
            )
            return
        }
        // Clears the spinner before every state, so only the Adding branch starts it again. If the
        // state matches no branch, the spinner stays stopped and the views keep their previous
        // contents.
        stopRotateAnim(binding.ivLoading)
        when {
            state is NetStatusUIState.Adding -> {
                TLog.d(
                    TAG,
                    "updateUIStatus: 处理Adding状态，设备数量=${state.count}"
                )
                handleAddingState(state.count)
            }
            state == NetStatusUIState.AddSuccess -> {
                TLog.d(
                    TAG,
                    "updateUIStatus: 处理AddSuccess状态"
                )
                // 若之前是倒计时状态，先停止倒计时
                if (countDownTimer != null) {
                    TLog.d(
                        TAG,
                        "updateUIStatus: 检测到从倒计时状态切换到成功状态，停止倒计时"
                    )
                    // Drops a pending timer so that its onFinish cannot clear the status and
                    // dismiss a card that now shows plain success.
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
                handleSuccessState()
            }
            state == NetStatusUIState.AddCompletedWithWarning -> {
                TLog.d(
                    TAG,
                    "updateUIStatus: 处理AddCompletedWithWarning状态"
                )
                handleWarningState()
            }
            state == NetStatusUIState.AddFailed -> {
                TLog.d(
                    TAG,
                    "updateUIStatus: 处理AddFailed状态"
                )
                handleFailedState()
            }
            state is NetStatusUIState.AddSuccessClosed -> {
                TLog.d(
                    TAG,
                    "updateUIStatus: 处理AddSuccessClosed状态，倒计时=${state.closedCount}秒"
                )
                handleSuccessClosedState(state.closedCount)
            }
        }
    }

    private fun handleSuccessClosedState(closedCount: Int) {
        TLog.d(
            TAG,
            "handleSuccessClosedState: 设置成功倒计时UI，倒计时=${closedCount}秒"
        )
        // Uses the same success text as AddSuccess but hides the status icon. It keeps tvClose
        // visible so the countdown ticks can write into it.
        binding.apply {
            containerMask.visibility = View.GONE
            tvStatus.setText(R.string.iot_quick_search_status_success)
            ivStatus.visibility = View.GONE
            tvClose.visibility = View.VISIBLE

            startCloseCountDown(closedCount)
        }
    }

    /**
     * 进度状态（设备添加中设置）
     */
    private fun handleAddingState(addingCount: Int) {
        TLog.d(
            TAG,
            "handleAddingState: 设置添加中UI，设备数量=$addingCount"
        )
        binding.apply {
            // The mask is made visible before the post. The animation then starts only after that
            // visibility change has been laid out.
            containerMask.visibility = View.VISIBLE
            // 使用View.post确保等待View布局完成后再执行设置和动画
            containerMask.post {
                TLog.d(
                    TAG,
                    "handleAddingState: 启动旋转动画"
                )
                startRotateAnim(ivLoading)
            }
            // The isRetry flag on the current view-model value chooses the retry wording. A
            // missing value counts as false.
            if(globalViewModel?.statusDialogData?.value?.isRetry?:false) {
                tvStatus.setText(R.string.iot_quick_search_confirm_retry_ing)
            }else {
                tvStatus.setText(R.string.iot_quick_search_status_connectting)
            }
            ivStatus.visibility = View.GONE
            tvClose.visibility = View.VISIBLE
            // Shows the device count with a unit suffix; for example, a count of 3 renders as
            // "3台".
            tvClose.text = "$addingCount" + "台"
        }
    }

    /**
     * 成功状态（设备添加成功页面）
     */
    private fun handleSuccessState() {
        TLog.d(
            TAG,
            "handleSuccessState: 设置添加成功UI"
        )
        binding.apply {
            containerMask.visibility = View.GONE
            tvStatus.setText(R.string.iot_quick_search_status_success)
            ivStatus.visibility = View.VISIBLE
            // The status icon is loaded through Glide even though it is a local drawable. The
            // warning and failed branches do the same with a different drawable.
            Glide.with(ivStatus).load(R.drawable.ic_connect_success).into(binding.ivStatus)
            tvClose.visibility = View.GONE
        }
    }

    /**
     * 部分成功状态（设备添加完成页面出错）
     */
    private fun handleWarningState() {
        TLog.d(
            TAG,
            "handleWarningState: 设置警告状态UI"
        )
        binding.apply {
            containerMask.visibility = View.GONE
            tvStatus.setText(R.string.iot_quick_search_title_completed)
            ivStatus.visibility = View.VISIBLE
            Glide.with(ivStatus).load(R.drawable.ic_connect_failed).into(binding.ivStatus)
            tvClose.visibility = View.GONE
        }
    }

    /**
     * 失败状态（设备添加失败页面）
     */
    private fun handleFailedState() {
        TLog.d(
            TAG,
            "handleFailedState: 设置添加失败UI"
        )
        binding.apply {
            containerMask.visibility = View.GONE
            tvStatus.setText(R.string.iot_quick_search_title_failed)
            ivStatus.visibility = View.VISIBLE
            Glide.with(ivStatus).load(R.drawable.ic_connect_failed).into(binding.ivStatus)
            tvClose.visibility = View.GONE
        }
    }

    /**
     * 启动关闭倒计时，对话框未显示时跳过
     * @param seconds 倒计时秒数
     */
    private fun startCloseCountDown(seconds: Int) {
        TLog.d(
            TAG,
            "startCloseCountDown: 启动倒计时，初始秒数=${seconds}"
        )
        // Cancels any earlier timer before the visibility check, so a skipped start never leaves
        // an old countdown running.
        countDownTimer?.cancel()

        // 检查对话框是否处于显示状态
        if (!isAdded || dialog?.isShowing != true) {
            TLog.w(
                TAG,
                "startCloseCountDown: 对话框未显示，跳过倒计时启动"
            )
            return
        }

        // The Int seconds value is widened to Long before the multiply. A count of 0 or less makes
        // the timer call onFinish as soon as it starts.
        countDownTimer = object : CountDownTimer(seconds * 1000L, COUNTDOWN_INTERVAL) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds. For example, 2999 ms left gives 2
                // + 1 = 3, and 999 ms gives 1.
                val currentSeconds = millisUntilFinished / 1000 + 1
                TLog.v(
                    TAG,
                    "startCloseCountDown: 倒计时剩余${currentSeconds}秒"
                )
                // Uses safe calls because a tick can arrive after the view is torn down, when
                // binding may be null.
                binding?.tvClose?.text = "关闭($currentSeconds)"
            }

            override fun onFinish() {
                // 先清除配网状态并取消批量配网，再dismiss
                globalViewModel?.clearConfigStatus()
                globalViewModel?.cancelServerDistributedConfigNetBatch()
                dismiss()  // 最后关闭
            }
        }
        countDownTimer?.start()
        TLog.d(
            TAG,
            "startCloseCountDown: 倒计时器启动成功"
        )
    }

    /**
     * 停止旋转动画
     */
    private fun stopRotateAnim(ivLoading: View){
        TLog.v(
            TAG,
            "stopRotateAnim: 停止旋转动画"
        )
        ivLoading.clearAnimation()
    }

    /**
     * 启动旋转动画
     * 1. 添加View可见性检查
     * 2. 增加动画启动错误处理
     */
    private fun startRotateAnim(ivLoading: View) {
        TLog.d(
            TAG,
            "startRotateAnim: 启动旋转动画"
        )
        // 1. 先清除可能存在的冲突动画
        if (ivLoading.animation != null) {
            TLog.d(
                TAG,
                "startRotateAnim: 检测到已有动画，先清除"
            )
            ivLoading.clearAnimation()
        }

        // 2. 基础可见性修复
        if (ivLoading.visibility != View.VISIBLE) {
            TLog.d(
                TAG,
                "startRotateAnim: 设置视图可见"
            )
            ivLoading.visibility = View.VISIBLE
        }

        // 3. 检查父容器可见性
        val parent = ivLoading.parent as? View
        if (parent != null && parent.visibility != View.VISIBLE) {
            TLog.d(
                TAG,
                "startRotateAnim: 设置父容器可见"
            )
            parent.visibility = View.VISIBLE
        }

        // 4. 增加动画启动错误处理
        try {
            // 5. 重新加载并启动动画
            val rotate = AnimationUtils.loadAnimation(context, R.anim.iot_anim_rotate)
            // Replaces whatever interpolator the resource declares, so the rotation runs at a
            // constant speed.
            rotate.interpolator = LinearInterpolator()
            ivLoading.startAnimation(rotate)
            TLog.d(
                TAG,
                "startRotateAnim: 旋转动画启动成功"
            )
        }catch (e: Exception) {
            TLog.e(TAG, "startRotateAnim: 启动旋转动画失败", e)
        }
    }

    /**
     * 重写dismiss方法，在对话框关闭时执行回调
     */
    override fun dismiss() {
        TLog.d(
            TAG,
            "dismiss: 开始dismiss Dialog，当前状态: isAdded=$isAdded, isShowing=${isShowing()}"
        )
        // 停止倒计时
        countDownTimer?.cancel()
        countDownTimer = null

        // 执行dismiss回调
        dismissBlock?.invoke()
        super.dismiss()
        TLog.d(
            TAG,
            "dismiss: Dialog dismiss完成"
        )
    }

    /**
     * 初始化对话框布局参数
     */
    override fun initLayoutParams(): WindowManager.LayoutParams {
        TLog.d(
            TAG,
            "initLayoutParams: 初始化布局参数"
        )
        // Both non-null assertions assume the base class calls this only after the dialog and its
        // window exist.
        val window = dialog!!.window
        val params = window!!.attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        params.gravity = Gravity.START or Gravity.BOTTOM
        params.dimAmount = 0f
        params.apply {
            x = AutoSizeUtils.dp2px(context, 12f)
            y = AutoSizeUtils.dp2px(context, 86f)
            width = AutoSizeUtils.dp2px(context, 140f)
            height = AutoSizeUtils.dp2px(context, 88f)
        }
        TLog.d(
            TAG,
            "initLayoutParams: 布局参数设置完成，位置=(${params.x}, ${params.y}), 大小=(${params.width}, ${params.height})"
        )
        return params
    }

    /**
     * 防抖点击监听器
     */
    private class DebouncedClickListener(
        private val clickView: View,
        private val delay: Long,
        private val dialog: QuickSearchConfigNetStatusDialog
    ) : View.OnClickListener {
        /**
         * Locks the view first, then runs the caller's callback and dismisses the card. The view
         * is re-enabled after the delay through a runnable posted on that same view.
         */
        override fun onClick(v: View) {
            // 禁用View
            clickView.isClickable = false
            TLog.d(
                TAG,
                "initBinding: clickBlock是否为null: ${dialog.clickBlock == null}"
            )
            dialog.clickBlock?.invoke()
            dialog.dismiss()

            val enableRunnable = ClickableResetRunnable(clickView)
            clickView.postDelayed(enableRunnable, delay)
        }
    }


    /**
     * 恢复View的可点击状态
     */
    private class ClickableResetRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    /**
     * 销毁时取消倒计时并释放回调
     */
    override fun onDestroy() {
        // Cancels the timer so it cannot fire into a destroyed fragment. It also nulls both
        // callbacks so the fragment stops holding the caller's lambdas.
        TLog.d(
            TAG,
            "onDestroy: 销毁对话框"
        )
        countDownTimer?.cancel()
        countDownTimer = null
        clickBlock = null
        dismissBlock = null
        super.onDestroy()
    }

    /**
     * Any pause, such as switching pages, closes the card. The config status is cleared first only
     * when a timer object exists and the view model reports that configuring is in progress.
     */
    override fun onPause() {
        super.onPause()
        TLog.d(
            TAG,
            "onPause: 页面切换，countDownTimer=${countDownTimer != null}"
        )
        if(countDownTimer != null){
            TLog.d(
                TAG,
                "onPause: 无倒计时运行，页面切换时dismiss"
            )
            // 若正在配网，清除配网状态
            if (globalViewModel?.isConfiguring == true) {
                globalViewModel?.clearConfigStatus()
            }
        }
        dismiss()
    }

    /**
     * 设置点击回调
     */
    fun setClickBlock(block: () -> Unit) {
        TLog.d(
            TAG,
            "setClickBlock: 设置点击回调"
        )
        this.clickBlock = block
    }

    /**
     * 设置dismiss回调
     */
    fun setDismissBlock(block: () -> Unit) {
        TLog.d(
            TAG,
            "setDismissBlock: 设置dismiss回调"
        )
        this.dismissBlock = block
    }
}
