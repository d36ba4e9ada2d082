/*
 * Hosts the centre tab's avatar image, a Lottie overlay, a countdown and a fault tip, and wires
 * them to an AiAvatarController that decides which avatar state to show. When that controller
 * reports a state, the animation, countdown and fault tip are all refreshed from the same info;
 * when it reports the avatar hidden, all three are torn down. The most recently constructed
 * instance is kept behind a weak reference so companion functions can forward family resets and
 * avatar lists to it, but only while it is attached to a window. Detaching releases the controller
 * and stops the overlays before the superclass handles the detach.
 */
package com.galvavia.view.aiAvatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.galvavia.databinding.ViewCenterTabAvatarBinding
import com.galvavia.flutter.pigeons.AiAvatarInfo
import com.galvavia.view.featureGuide.FeatureGuideMaskView
import com.ralsadex.liblog.TLog
import java.lang.ref.WeakReference

class CenterTabAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views become its children.
     */
    val binding = ViewCenterTabAvatarBinding.inflate(LayoutInflater.from(context), this)

    private val avatarPlaceholder: AiAvatarImageView
        get() = binding.centerTabAvatarPlaceholder

    private val lottieOverlay: LottieAnimationView
        get() = binding.centerTabLottieOverlay

    /**
     * Helpers are lazy, but onDetachedFromWindow reads every one of them, so detaching creates any
     * helper not yet used.
     */
    private val lottieOverlayController by lazy {
        LottieAvatarPlayer(
            lottieOverlay
        )
    }

    private val aiAvatarCountdownController by lazy {
        AiAvatarCountdownController(
            binding.centerTabCountdownValue, binding.centerTabCountdownUnit
        )
    }

    private val faultTipOverlay by lazy { FaultTipController(this) }

    private val aiAvatarPlayQueueHandler by lazy {
        AiAvatarController(avatarPlaceholder, { applyAvatarState(it) }, { onAvatarHidden(it) })
    }

    var featureGuideMask: FeatureGuideMaskView? = null
    var faultTipOverlayView: CenterTabFaultTipOverlayView? = null

    init {
        // 弱引用保存当前实例，供伴生对象查找已附加的 View
        currentInstance = WeakReference(this)
    }

    /** 头像隐藏时的回调 */
    private fun onAvatarHidden(seq: Long) {
        if (AiAvatarManager.isDebug) {
            TLog.i("AiAvatar", "seq[$seq], onAvatarHidden, 隐藏avatar")
        }
        // 隐藏故障提示
        faultTipOverlay.hideFaultTip()
        // 清理Lottie动画
        lottieOverlayController.stop()
        // 隐藏倒计时
        aiAvatarCountdownController.stopAndHide()
    }

    private fun applyAvatarState(state: AiAvatarState) {
        lottieOverlayController.loadAndPlay(state.info.mediaSubPath)
        aiAvatarCountdownController.bindAvatarInfo(state.info)
        updateFaultTip(state.info.faultDeviceCount)
    }

    override fun onDetachedFromWindow() {
        val seq = TLog.genSeq()
        if (AiAvatarManager.isDebug) {
            TLog.i("AiAvatar", "seq[$seq], onDetachedFromWindow")
        }
        aiAvatarPlayQueueHandler.release(seq)
        faultTipOverlay.release()
        aiAvatarCountdownController.stopAndHide()
        lottieOverlayController.stop()
        super.onDetachedFromWindow()
    }

    fun updateFaultTip(seconds: Long?) {
        // Only a positive value shows the tip; null or zero hides it.
        if (seconds != null && seconds > 0L) {
            faultTipOverlay.showFaultTip(seconds)
        } else {
            faultTipOverlay.hideFaultTip()
        }
    }

    companion object {
        /**
         * Each construction overwrites this, so a newer view replaces an older one even if the
         * older one is still attached.
         */
        private var currentInstance: WeakReference<CenterTabAvatarView>? = null

        /**
         * Returns null once the view is collected or detached, so notifications arriving then are
         * dropped.
         */
        fun findAttachedInstance(): CenterTabAvatarView? =
            currentInstance?.get()?.takeIf { it.isAttachedToWindow }

        /**
         * 重置当前已附加实例的头像播放队列。
         */
        fun notifyFamilyUpdate(familyId: String, seq: Long) {
            findAttachedInstance()?.aiAvatarPlayQueueHandler?.resetAiAvatar(familyId, seq)
        }

        /**
         * 提交头像信息列表到当前已附加实例的播放队列。
         */
        fun notifyAvatarInfos(
            aiAvatarInfos: List<AiAvatarInfo>, familyId: String
        ) {
            findAttachedInstance()?.aiAvatarPlayQueueHandler?.submitList(aiAvatarInfos, familyId)
        }
    }
}
