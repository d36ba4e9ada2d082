/*
 * Shows a touch-consuming guide overlay on the IoT home page with up to three segments: a dot
 * under the whole-house title (segment 0), a dashboard preview (segment 2), and, only when a
 * dashboard card exists, a second preview (segment 1). showGuide posts a deferred check,
 * advanceGuide asks computeNextStep which segment comes next from two persisted MMKV flags plus
 * currentStep, and showStep fills the text, the preview and the dp margins. The action button
 * moves from segment 0 to segment 2, and finishing segment 2 or segment 1 writes that segment's
 * flag. Every visibility change is mirrored into a shared GlobalState entry that isShowing reads.
 */
package com.ralsadex.bmiot.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.IotViewFirstOpenGuideBinding
import com.ralsadex.bmiotcommon.utils.GlobalState
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libmmkv.Mmkv

/**
 * 首页首次打开引导：
 *  - 第一段：引导点（整屋标题下方）
 *  - 第二、三段：带仪表盘预览图
 *
 * 显示细节控制（单位：dp）：
 *  - panelTopDp  引导文案区顶部距 root 顶部
 *  - previewHeightDp  预览图高度
 *  - dotTopDp  引导点顶部定位
 *
 * 完成态持久化拆为两个独立 key。
 */
class IotFirstOpenGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The state values are both the keys of guideSteps and the values of currentStep; going by
     * handleActionClick, the shown order is 0, then 2, then 1, while -1 hides the guide.
     */
    companion object {
        /* ===================== 状态枚举 / 全局状态 ===================== */

        // 引导段序号：0=引导点段  1、2=带预览图的段  -1=不显示
        private const val STATE_NOT_STARTED = 0
        private const val STATE_DOT_GUIDE_DONE = 1
        private const val STATE_STEP2_DONE = 2
        private const val STATE_FINISHED = -1

        /**
         * KEY_GROUP_13_DONE records that segments 0 and 2 are finished, and KEY_STEP_2_DONE
         * records that segment 1 is finished; isGuideDone needs both to be true.
         */
        private const val KEY_GROUP_13_PROGRESS = "iot_home_first_open_guide_group_13_progress_v5"
        private const val KEY_GROUP_13_DONE = "iot_home_first_open_guide_group_13_done_v5"
        private const val KEY_STEP_2_DONE = "iot_home_first_open_guide_step_2_done_v5"

        /* ===================== 布局常量（dp） ===================== */

        private const val DEFAULT_PREVIEW_HEIGHT_DP = 185

        // 第一段: 无预览; 第二、三段: 带预览图
        private val guideSteps = mapOf(
            STATE_NOT_STARTED to GuideStep(
                contentRes = R.string.iot_first_open_guide_step_1,
                actionRes = R.string.iot_first_open_guide_action_step_1,
                dotTopDp = 102,
                panelTopDp = 156,
            ),
            STATE_DOT_GUIDE_DONE to GuideStep(
                contentRes = R.string.iot_first_open_guide_step_2,
                actionRes = R.string.iot_first_open_guide_action_step,
                dotTopDp = 355,
                panelTopDp = 407,
                previewRes = R.drawable.iot_fragment_guide_data_dashboard1,
            ),
            STATE_STEP2_DONE to GuideStep(
                contentRes = R.string.iot_first_open_guide_step_3,
                actionRes = R.string.iot_first_open_guide_action_step_2,
                dotTopDp = 287,
                panelTopDp = 337,
                previewRes = R.drawable.iot_fragment_guide_data_dashboard2,
                previewHeightDp = 118,
            ),
        )

        /** 全局状态：引导是否正在显示。 */
        fun isShowing(): Boolean {
            // A missing or non-Boolean entry reads as false.
            return GlobalState.INSTANCE.stateMap["isIotFirstOpenGuideShowing"] as? Boolean ?: false
        }

        private fun setShowing(show: Boolean) {
            GlobalState.INSTANCE.stateMap["isIotFirstOpenGuideShowing"] = show
        }
    }

    /**
     * Holds the resources and dp positions for one segment; a null previewRes hides the preview
     * image, and previewHeightDp is 185 unless overridden (segment 2 uses 118).
     */
    private data class GuideStep(
        val contentRes: Int,
        val actionRes: Int,
        val dotTopDp: Int,
        val panelTopDp: Int,
        val previewRes: Int? = null,
        val previewHeightDp: Int = DEFAULT_PREVIEW_HEIGHT_DP,
    )

    private val binding: IotViewFirstOpenGuideBinding
    /**
     * Created on first access; every persisted flag in this view is read from and written to this
     * instance.
     */
    private val mmkv: Mmkv by lazy {
        AppMmkv.get("logout_protected", true)
    }

    // 持久化状态
    private var group13Progress: Int
        get() = mmkv.getInt(KEY_GROUP_13_PROGRESS, 0)
        set(value) = mmkv.setInt(KEY_GROUP_13_PROGRESS, value)

    /**
     * Updated on every showGuide call; it only decides whether segment 1 may follow once segments
     * 0 and 2 are done.
     */
    private var hasDashboard: Boolean = false

    /**
     * Holds the segment on screen, or -1 when hidden; computeNextStep reads it to keep segment 2
     * on screen until segment 2's flag is written.
     */
    private var currentStep: Int = -1
    private var titleView: HomeTitleView? = null

    // 第 0 步需要引导点时附加的布局监听
    private val layoutChangeListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (currentStep == STATE_NOT_STARTED && visibility == VISIBLE) {
            // Re-aligns the dot each time the observed title view is laid out again, but only
            // while segment 0 is visible.
            alignDotToTitle(0)
        }
    }

    init {
        binding = IotViewFirstOpenGuideBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = GONE
        // Because the overlay and its root (with an empty listener) are clickable, they consume
        // taps so those taps do not reach the home page underneath.
        isClickable = true
        isFocusable = true
        binding.root.setOnClickListener {}
        binding.tvGuideAction.setOnClickListener { handleActionClick() }
    }

    override fun onDetachedFromWindow() {
        // Removes the listener from the title view and clears the global flag, so a detached
        // overlay is not reported as showing.
        detachFromTitleView()
        setShowing(false)
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Every visibility change, including the GONE set during init, updates the global showing
        // flag.
        setShowing(visibility == VISIBLE)
    }

    /**
     * @param show          外部希望显示
     * @param hasDashboard  当前卡片列表是否存在仪表盘卡片
     */
    fun showGuide(show: Boolean, hasDashboard: Boolean) {
        this.hasDashboard = hasDashboard
        // Does nothing once both flags are set or while already visible; otherwise the decision is
        // posted, and showDeferred checks again because a flag or the visibility may change
        // between posting and running.
        if (show && !isGuideDone()) {
            if (visibility == VISIBLE) return
            post { showDeferred(show) }
        }
    }

    private fun showDeferred(show: Boolean) {
        if (!show || isGuideDone()) return
        if (visibility == VISIBLE) return // already showing, no need to re-advance
        advanceGuide()
    }

    private fun handleActionClick() {
        // Segment 0 jumps straight to segment 2 without writing a flag, so a restart at this point
        // begins again at segment 0. Segment 2 writes its flag and asks computeNextStep for the
        // next segment, and segment 1 writes its flag and hides.
        when (currentStep) {
            STATE_NOT_STARTED -> showStep(STATE_STEP2_DONE)

            STATE_DOT_GUIDE_DONE -> dismissGuide()

            STATE_STEP2_DONE -> {
                markStepDone(STATE_STEP2_DONE)
                advanceGuide()
            }
        }
    }

    private fun dismissGuide() {
        markStepDone(STATE_DOT_GUIDE_DONE)
        currentStep = -1
        detachFromTitleView()
        visibility = GONE
    }

    /* ===================== 引导步骤推进逻辑 ===================== */

    private fun advanceGuide() {
        val nextStep = computeNextStep()
        when (nextStep) {
            STATE_NOT_STARTED -> showStep(STATE_NOT_STARTED)

            STATE_DOT_GUIDE_DONE -> showStep(STATE_DOT_GUIDE_DONE)

            STATE_STEP2_DONE -> showStep(STATE_STEP2_DONE)

            else -> {
                currentStep = -1
                detachFromTitleView()
                visibility = GONE
            }
        }
    }

    /**
     * 决定下一步显示哪个引导段；返回 -1 表示彻底完成。
     *
     * group13 未完成：
     *   - 当前正在第三段 → 第三段
     *   - 否则 → 第一段（定位点）
     * group13 已完成：
     *   - step2 未完成 && 有仪表盘卡片 → 第二段
     *   - 否则彻底完成
     */
    private fun computeNextStep(): Int {
        if (!isGroup13Done()) {
            // Worked case: after the button has moved from 0 to 2, but before segment 2's flag is
            // written, currentStep is 2 and segment 2 stays. On a fresh view currentStep is -1, so
            // segment 0 is shown.
            return if (currentStep == STATE_STEP2_DONE) STATE_STEP2_DONE else STATE_NOT_STARTED
        }
        // Without a dashboard card this returns -1 and the guide hides, but isGuideDone stays
        // false, so a later showGuide call with a dashboard still reaches segment 1.
        if (!isStep2Done() && hasDashboard) return STATE_DOT_GUIDE_DONE
        return STATE_FINISHED
    }

    private fun isGuideDone(): Boolean = isGroup13Done() && isStep2Done()
    private fun isGroup13Done(): Boolean = mmkv.getBool(KEY_GROUP_13_DONE, false)
    private fun isStep2Done(): Boolean = mmkv.getBool(KEY_STEP_2_DONE, false)

    private fun markStepDone(target: Int) {
        when (target) {
            STATE_DOT_GUIDE_DONE -> mmkv.setBool(KEY_STEP_2_DONE, true)

            STATE_STEP2_DONE -> {
                group13Progress = target
                mmkv.setBool(KEY_GROUP_13_DONE, true)
            }
        }
    }

    /* ===================== 视图更新 ===================== */

    private fun showStep(step: Int) {
        // An unknown step value returns before any state changes.
        val guideStep = guideSteps[step] ?: return
        currentStep = step
        // Setting VISIBLE here also sets the global showing flag through setVisibility.
        visibility = VISIBLE

        binding.tvGuideContent.setText(guideStep.contentRes)
        binding.tvGuideAction.setText(guideStep.actionRes)

        // 预览图：仅 step2/step3 显示，height 用 dp 控制
        if (guideStep.previewRes != null) {
            binding.ivGuidePreview.visibility = VISIBLE
            binding.ivGuidePreview.setImageResource(guideStep.previewRes)
            applyHeightDp(binding.ivGuidePreview, guideStep.previewHeightDp)
        } else {
            binding.ivGuidePreview.visibility = GONE
        }

        // Margins are given in dp and converted to pixels; the dot's top margin is set before its
        // horizontal translation is adjusted for the step.
        applyTopMargin(binding.vGuideDot, guideStep.dotTopDp)
        updateDotForStep(step)
        applyTopMargin(binding.layoutGuidePanel, guideStep.panelTopDp)
    }

    /**
     * 第 0 步需要把引导点对齐"整屋"标题中心，因此附加布局监听并延迟一帧取锚点 X；
     * 其他步骤无需对齐点位，移除监听并归零平移。
     */
    private fun updateDotForStep(step: Int) {
        if (step == STATE_NOT_STARTED) {
            attachToTitleView()
            alignDotToTitle(0)
        } else {
            detachFromTitleView()
            binding.vGuideDot.translationX = 0f
        }
    }

    /**
     * 延迟一帧后将引导点平移到"整屋"标题中心下方 X 位置（相对父容器）。
     * 标题中心尚不可用时最多重试 10 次，仍失败则归零平移。
     */
    private fun alignDotToTitle(attempt: Int) {
        post tryLater@{
            // The step may change, or the guide may be hidden, between posting and running, so a
            // stale alignment is dropped.
            if (currentStep != STATE_NOT_STARTED || visibility != VISIBLE) return@tryLater
            val titleV = rootView.findViewById<HomeTitleView>(R.id.iot_home_title_view)
            // A null center, from a missing or not yet measured title, schedules another try 60 ms
            // later; with attempt counting from 0, at most 10 retries are made before the dot
            // falls back to no offset.
            val centerX = titleV?.wholeHouseTextCenterXOnScreen ?: run {
                // 标题尚未测量完成则延迟重试
                if (attempt < 10) {
                    postDelayed({ alignDotToTitle(attempt + 1) }, 60L)
                } else {
                    binding.vGuideDot.translationX = 0f
                }
                return@tryLater
            }
            val dotLoc = IntArray(2).also { binding.vGuideDot.getLocationOnScreen(it) }
            // getLocationOnScreen includes the current translation, so it is subtracted to get the
            // untranslated center. Example: a left edge of 100 px, width 12 and translationX 20
            // give 86, and a title center of 140 then yields a translationX of 54.
            val dotCenterOriginalX = dotLoc[0] + binding.vGuideDot.width / 2f - binding.vGuideDot.translationX
            val alignedTx = centerX - dotCenterOriginalX
            // Differences below half a pixel are ignored, so repeated layout callbacks do not
            // rewrite the same offset.
            if (kotlin.math.abs(binding.vGuideDot.translationX - alignedTx) >= 0.5f) {
                binding.vGuideDot.translationX = alignedTx
            }
        }
    }

    /* ===================== 标题锚点附加/清理 ===================== */

    private fun attachToTitleView() {
        val titleV = rootView.findViewById<HomeTitleView>(R.id.iot_home_title_view)
        if (titleV == null) {
            // When no title is found, any earlier listener is removed so nothing stays registered
            // on a stale view.
            detachFromTitleView()
            return
        }
        // When the same title is already observed, returning here keeps the listener from being
        // registered twice.
        if (titleView === titleV) return
        detachFromTitleView()
        titleView = titleV
        titleV.addOnLayoutChangeListener(layoutChangeListener)
    }

    private fun detachFromTitleView() {
        titleView?.removeOnLayoutChangeListener(layoutChangeListener)
        titleView = null
    }

    /* ===================== dp 布局工具（统一接口） ===================== */

    private fun applyTopMargin(view: View, topDp: Int) {
        // The cast requires the view's layout params to be ConstraintLayout params; assigning
        // layoutParams back makes the new margin take effect on the next layout.
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = DensityUtils.intDipToPx(topDp)
        view.layoutParams = lp
    }

    private fun applyHeightDp(view: View, heightDp: Int) {
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        lp.height = DensityUtils.intDipToPx(heightDp)
        view.layoutParams = lp
    }
}
