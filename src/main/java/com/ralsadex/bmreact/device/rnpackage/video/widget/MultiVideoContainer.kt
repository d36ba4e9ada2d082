/*
 * Arranges three VideoContainer children of one ConstraintLayout as picture-in-picture, a two-way
 * split or a three-way split, chosen by a MultiVideoLayoutMode. A click on a container whose
 * surface has rendered its first frame goes to getNewScene, which maps it to a mode. gotoScene
 * stores that mode at once and, about 16 ms later, innerGotoScene builds a fresh ConstraintSet for
 * it and applies it to this layout. Once the layout has been laid out, the change runs inside a
 * zero-length ChangeBounds transition whose end callback calls onTransitionFinish; before that,
 * onTransitionFinish is called directly, so it always runs after the new constraints are set.
 */
package com.ralsadex.bmreact.device.rnpackage.video.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.ralsadex.bmreact.databinding.MultiVideoContainerLayoutContentBinding
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.liblog.TLog

/**
 * 多路视频渲染容器
 */
class MultiVideoContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    //初始化布局控件
    val mBinding: MultiVideoContainerLayoutContentBinding
    
    //子view布局模型
    private var mMultiVideoLayoutMode: MultiVideoLayoutMode
    
    //日志前缀
    private var TAG = "MultiVideoContainer"

    //画中画的宽度
    private val pipWidth: Int by lazy {
        // Computed once, on first use. getPipTopEnd compares layout params to this exact pixel
        // value, which matches because createPip gives the small view this same width.
        getDp(102f)
    }

    //画中画的高度
    private val pipHeight: Int by lazy {
        getDp(182f)
    }

    /**
     * Construction lays out the default TWO_VIDEO_SPLIT_1_2 scene without animation and, unlike
     * gotoScene, makes no onTransitionFinish call, so no changeSurfaceViewContainer or
     * delayUpdateTipsTopMargin call happens for this first scene.
     */
    init {
        // The two-argument ViewBinding inflate attaches the inflated views straight to this
        // layout, and the ConstraintSets below rely on that because they constrain
        // videoFrameLayout1..3 by id as children of this layout.
        mBinding = MultiVideoContainerLayoutContentBinding.inflate(LayoutInflater.from(context),this)
        mMultiVideoLayoutMode = MultiVideoLayoutMode.TWO_VIDEO_SPLIT_1_2
        // One sequence number from TLog tags the init log line and is passed on to the
        // setSmallContainerType calls of the first scene.
        val seq = TLog.genSeq()
        TLog.d(TAG, "seq[$seq], init")
        // All three containers use the same handler; the clicked View is cast back to
        // VideoContainer so onClickContainer can read its surface state.
        mBinding.videoFrameLayout1.setOnClickListener {
            onClickContainer(it as VideoContainer)
        }
        mBinding.videoFrameLayout2.setOnClickListener {
            onClickContainer(it as VideoContainer)
        }
        mBinding.videoFrameLayout3.setOnClickListener {
            onClickContainer(it as VideoContainer)
        }
        //画面布局变化通知
        innerGotoScene(seq, mMultiVideoLayoutMode, false)
    }

    /**
     * Only log lines written after this call use the new tag; the init log lines always carry the
     * default tag, because this can only be called after construction.
     */
    fun setLogTag(tag: String) {
        TAG = tag
    }

    /**
     * 布局调整动画开始
     * @param seq Long 布局调整seq
     */
    private fun beginDelayedTransition(seq: Long) {
        TLog.d(TAG, "beginDelayedTransition, seq[$seq], mMultiVideoLayoutMode[$mMultiVideoLayoutMode]")
        val transition = ChangeBounds()
        // With duration 0 the new bounds take effect with no visible motion, while the listener
        // still gets onTransitionEnd, which is where onTransitionFinish runs.
        transition.duration = 0
        transition.addListener(object: Transition.TransitionListener {
            override fun onTransitionCancel(transition: Transition) {
                TLog.d(TAG, "onTransitionCancel, seq[$seq], mMultiVideoLayoutMode[$mMultiVideoLayoutMode]")
            }

            override fun onTransitionEnd(transition: Transition) {
                TLog.d(TAG, "onTransitionEnd, seq[$seq], mMultiVideoLayoutMode[$mMultiVideoLayoutMode]")
                // The seq passed on is the one captured when this transition was started, so the
                // finish log and container calls pair with their own scene change.
                onTransitionFinish(seq)
            }

            override fun onTransitionPause(transition: Transition) {
                TLog.d(TAG, "onTransitionPause, seq[$seq], mMultiVideoLayoutMode[$mMultiVideoLayoutMode]")
            }

            override fun onTransitionResume(transition: Transition) {
                TLog.d(TAG, "onTransitionResume, seq[$seq], mMultiVideoLayoutMode[$mMultiVideoLayoutMode]")
            }

            override fun onTransitionStart(transition: Transition) {
                TLog.d(TAG, "onTransitionStart, seq[$seq], mMultiVideoLayoutMode[$mMultiVideoLayoutMode]")
            }

        })
        // Has to run before the ConstraintSet is applied: TransitionManager records the views'
        // current bounds now and compares them with the bounds after the next layout pass.
        TransitionManager.beginDelayedTransition(this, transition)
    }

    /**
     * 获取大小窗的当前位置
     * @param container VideoContainer
     * @return Point?
     */
    private fun getPipTopEnd(container: VideoContainer): Point? {
        // Gives a position only when the container is the small one and still has exactly the pip
        // size; any other case gives null, and createPip falls back to its default corner.
        if (container.isSmallType) {
            val layoutParams = container.layoutParams as LayoutParams
            if (layoutParams.width == pipWidth && layoutParams.height == pipHeight) {
                // x carries the top margin and y the end margin, e.g. topMargin 200 and marginEnd
                // 30 give Point(200, 30), which createPip reads back as top 200 and end 30.
                return Point(layoutParams.topMargin, layoutParams.marginEnd)
            }
        }
        return null
    }

    /**
     * 创建画中画布局
     * @param parentId Int 父布局
     * @param largeId Int 大视图布局
     * @param smallId Int 小视图一布局
     * @param smallTwoId Int 小视图二布局
     * @param pipTopEnd Point? 大小视图的位置信息
     * @return ConstraintSet
     */
    private fun createPip(parentId: Int, largeId: Int, smallId: Int, smallTwoId: Int, pipTopEnd: Point?): ConstraintSet {
        // Each builder starts from an empty ConstraintSet, so applying it sets the listed views'
        // constraints from scratch instead of editing the ones left by the previous mode.
        val constraintSet = ConstraintSet()
        // With no saved position, the small window sits getDp(44.5f) plus the status bar height
        // below the top edge and getDp(8f) from the end edge.
        val topMargin = pipTopEnd?.x ?: (getDp(44.5f) + StatusBarUtils.getStatusBarHeight(context))
        val endMargin = pipTopEnd?.y ?: getDp(8f)
        //大窗口
        constraintSet.constrainWidth(largeId, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(largeId, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        constraintSet.connect(largeId, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
        constraintSet.connect(largeId, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
        constraintSet.connect(largeId, ConstraintSet.START, parentId, ConstraintSet.START)
        constraintSet.connect(largeId, ConstraintSet.END, parentId, ConstraintSet.END)
        // VISIBILITY_MODE_IGNORE makes applyTo leave this view's current visibility as it is; only
        // constraints and elevation change.
        constraintSet.setVisibilityMode(largeId, ConstraintSet.VISIBILITY_MODE_IGNORE)
        constraintSet.setElevation(largeId, 1f)

        //小窗口一
        constraintSet.constrainWidth(smallId, pipWidth)
        constraintSet.constrainHeight(smallId, pipHeight)
        constraintSet.connect(smallId, ConstraintSet.TOP, parentId, ConstraintSet.TOP, topMargin)
        constraintSet.connect(smallId, ConstraintSet.END, parentId, ConstraintSet.END, endMargin)
        constraintSet.setVisibilityMode(smallId, ConstraintSet.VISIBILITY_MODE_IGNORE)
        // Elevation 4, against 1 for the other two views, keeps the small window drawn above the
        // full-size one.
        constraintSet.setElevation(smallId, 4f)

        //小窗口二
        constraintSet.constrainWidth(smallTwoId, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(smallTwoId, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        constraintSet.connect(smallTwoId, ConstraintSet.TOP, smallId, ConstraintSet.TOP)
        constraintSet.connect(smallTwoId, ConstraintSet.BOTTOM, smallId, ConstraintSet.BOTTOM)
        constraintSet.connect(smallTwoId, ConstraintSet.START, smallId, ConstraintSet.START)
        constraintSet.connect(smallTwoId, ConstraintSet.END, smallId, ConstraintSet.END)
        constraintSet.setElevation(smallTwoId, 1f)
        // The third view has no ignore mode, so applying this set does hide it, stacked on the
        // small window's bounds.
        constraintSet.setVisibility(smallTwoId, ConstraintSet.INVISIBLE)
        return constraintSet
    }

    /**
     * 创建三窗口均分布局
     * @param parentId Int 父布局
     * @param targetViewId1 Int
     * @param targetViewId2 Int
     * @param targetViewId3 Int
     * @return ConstraintSet
     */
    private fun createThreeVideoSplit(parentId: Int, targetViewId1: Int, targetViewId2: Int, targetViewId3: Int): ConstraintSet {
        val constraintSet = ConstraintSet()

        //主窗口
        constraintSet.constrainWidth(targetViewId1, 0)
        constraintSet.constrainHeight(targetViewId1, 0)
        constraintSet.connect(targetViewId1, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
        constraintSet.connect(targetViewId1, ConstraintSet.START, parentId, ConstraintSet.START)
        constraintSet.connect(targetViewId1, ConstraintSet.END, parentId, ConstraintSet.END)
        // The main view has no fixed height: its bottom is held getDp(4f) above the second view's
        // top, so it takes whatever height is left above the bottom row.
        constraintSet.connect(targetViewId1, ConstraintSet.BOTTOM, targetViewId2, ConstraintSet.TOP, getDp(4f))
        constraintSet.setVisibilityMode(targetViewId1, ConstraintSet.VISIBILITY_MODE_IGNORE)
        constraintSet.setElevation(targetViewId1, 1f)

        //次级窗口一
        constraintSet.constrainWidth(targetViewId2, 0)
        constraintSet.constrainHeight(targetViewId2, 0)
        constraintSet.connect(targetViewId2, ConstraintSet.START, parentId, ConstraintSet.START)
        // The second and third views link to each other start to end, with getDp(2f) on each side
        // of the link, forming a horizontal chain along the parent's bottom; the packed style is
        // set on its first view, the chain head.
        constraintSet.connect(targetViewId2, ConstraintSet.END, targetViewId3, ConstraintSet.START, getDp(2f))
        constraintSet.connect(targetViewId2, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
        // Width and height are both 0, so the 1:1 ratio ties height to width and each bottom view
        // is square.
        constraintSet.setDimensionRatio(targetViewId2,"1:1")
        constraintSet.setHorizontalChainStyle(targetViewId2, ConstraintSet.CHAIN_PACKED)
        constraintSet.setVisibilityMode(targetViewId2, ConstraintSet.VISIBILITY_MODE_IGNORE)
        constraintSet.setElevation(targetViewId2, 1f)

        //次级窗口二
        constraintSet.constrainWidth(targetViewId3, 0)
        constraintSet.constrainHeight(targetViewId3, 0)
        constraintSet.connect(targetViewId3, ConstraintSet.START, targetViewId2, ConstraintSet.END, getDp(2f))
        constraintSet.connect(targetViewId3, ConstraintSet.END, parentId, ConstraintSet.END)
        constraintSet.connect(targetViewId3, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
        constraintSet.setDimensionRatio(targetViewId3,"1:1")
        // None of the three views has its visibility set by this builder, so applyTo keeps
        // whatever visibility each view has at that moment.
        constraintSet.setVisibilityMode(targetViewId3, ConstraintSet.VISIBILITY_MODE_IGNORE)
        constraintSet.setElevation(targetViewId3, 1f)
        return constraintSet
    }

    /**
     * 创建双窗口区域等分布局
     * @param parentId Int 父布局
     * @param targetViewId1 Int
     * @param targetViewId2 Int
     * @return ConstraintSet
     */
    private fun createTwoVideoSplit(parentId: Int, targetViewId1: Int, targetViewId2: Int, targetViewId3: Int): ConstraintSet {
        val constraintSet = ConstraintSet()

        //窗口一
        constraintSet.constrainWidth(targetViewId1, 0)
        constraintSet.constrainHeight(targetViewId1, 0)
        constraintSet.connect(targetViewId1, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
        constraintSet.connect(targetViewId1, ConstraintSet.START, parentId, ConstraintSet.START)
        constraintSet.connect(targetViewId1, ConstraintSet.END, parentId, ConstraintSet.END)
        // Window one fills the space above window two, minus a getDp(4f) gap.
        constraintSet.connect(targetViewId1, ConstraintSet.BOTTOM, targetViewId2, ConstraintSet.TOP, getDp(4f))
        // When window two is GONE, that gap becomes 0 instead of getDp(4f).
        constraintSet.setGoneMargin(targetViewId1, ConstraintSet.BOTTOM, 0)
        constraintSet.setVisibilityMode(targetViewId1, ConstraintSet.VISIBILITY_MODE_IGNORE)
        constraintSet.setElevation(targetViewId1, 1f)

        //窗口二
        constraintSet.constrainWidth(targetViewId2, 0)
        constraintSet.constrainHeight(targetViewId2, 0)
        constraintSet.connect(targetViewId2, ConstraintSet.START, parentId, ConstraintSet.START)
        constraintSet.connect(targetViewId2, ConstraintSet.END, parentId, ConstraintSet.END)
        constraintSet.connect(targetViewId2, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM, getDp(-2f))
        // The ratio is width to height, so window two spans the full width at half that height,
        // e.g. 1080 pixels wide gives 540 pixels high, and window one takes the rest above.
        constraintSet.setDimensionRatio(targetViewId2,"2:1")
        constraintSet.setVisibilityMode(targetViewId2, ConstraintSet.VISIBILITY_MODE_IGNORE)
        constraintSet.setElevation(targetViewId2, 1f)

        //增强窗口
        constraintSet.constrainWidth(targetViewId3, 0)
        constraintSet.constrainHeight(targetViewId3, 0)
        constraintSet.connect(targetViewId3, ConstraintSet.TOP, targetViewId2, ConstraintSet.TOP)
        constraintSet.connect(targetViewId3, ConstraintSet.BOTTOM, targetViewId2, ConstraintSet.BOTTOM)
        constraintSet.connect(targetViewId3, ConstraintSet.END, targetViewId2, ConstraintSet.END)
        constraintSet.connect(targetViewId3, ConstraintSet.START, targetViewId2, ConstraintSet.START)
        constraintSet.setElevation(targetViewId3, 1f)
        // The third view covers window two's bounds and is hidden by this set, since it has no
        // ignore mode, as in createPip.
        constraintSet.setVisibility(targetViewId3, ConstraintSet.INVISIBLE)
        return constraintSet
    }

    /**
     * All sizes and margins in the builders go through this one helper, so a change here moves
     * every layout at once.
     */
    internal fun getDp(dp: Float): Int {
        return DensityUtils.dipToPx(dp)
    }

    /**
     * 获取新的line布局
     * 规则
     * 1. 点击小窗后，和原主窗口交换位置
     * 2. 主窗口、小窗口静止点击，则根据当前布局切换
     *
     * @param targetViewId Int 目标区域id
     * @return MultiVideoLayoutMode
     */
    private fun getNewScene(targetViewId: Int): MultiVideoLayoutMode {
        // The when is an expression over the enum with no else, so a new MultiVideoLayoutMode
        // fails to compile here until it gets a branch.
        return when(mMultiVideoLayoutMode) {
            //画中画布局
            MultiVideoLayoutMode.TWO_VIDEO_PIP_1_2, MultiVideoLayoutMode.TWO_VIDEO_PIP_2_1 -> {
                // Clicking window two makes it the large view; any other id, window three
                // included, picks the mode where window one is large. Clicking the view that is
                // already large returns the current mode.
                if (targetViewId == mBinding.videoFrameLayout2.id) {
                    MultiVideoLayoutMode.TWO_VIDEO_PIP_2_1
                } else {
                    MultiVideoLayoutMode.TWO_VIDEO_PIP_1_2
                }
            }
            MultiVideoLayoutMode.TWO_VIDEO_SPLIT_1_2, MultiVideoLayoutMode.TWO_VIDEO_SPLIT_2_1 -> {
                if (targetViewId == mBinding.videoFrameLayout2.id) {
                    MultiVideoLayoutMode.TWO_VIDEO_SPLIT_2_1
                } else {
                    MultiVideoLayoutMode.TWO_VIDEO_SPLIT_1_2
                }
            }
            MultiVideoLayoutMode.THREE_VIDEO_SPLIT_1_2_3,
            MultiVideoLayoutMode.THREE_VIDEO_SPLIT_2_1_3,
            MultiVideoLayoutMode.THREE_VIDEO_SPLIT_3_2_1 -> {
                // Example: in THREE_VIDEO_SPLIT_1_2_3, a click on window three gives
                // THREE_VIDEO_SPLIT_3_2_1; innerGotoScene then passes ids in the order 3, 2, 1, so
                // window three becomes the top view, window two stays bottom left and window one
                // moves to bottom right.
                when (targetViewId) {
                    mBinding.videoFrameLayout3.id -> MultiVideoLayoutMode.THREE_VIDEO_SPLIT_3_2_1
                    mBinding.videoFrameLayout2.id -> MultiVideoLayoutMode.THREE_VIDEO_SPLIT_2_1_3
                    else -> MultiVideoLayoutMode.THREE_VIDEO_SPLIT_1_2_3
                }
            }
        }
    }

    /**
     * 渲染布局切换
     * @param seq Long 调用序列号
     * @param mode MultiVideoLayoutMode 布局模型
     * @param animation Boolean 是否允许做动画
     */
    private fun innerGotoScene(seq: Long, mode: MultiVideoLayoutMode, animation: Boolean = true) {

        //动画
        if (animation) {
            // When animation is false no transition is started and nothing here calls
            // onTransitionFinish; the caller has to call it, as gotoScene does.
            beginDelayedTransition(seq)
        }

        //视图切换
        when (mode) {
            MultiVideoLayoutMode.TWO_VIDEO_PIP_1_2 -> {
                // Read before applyTo and setSmallContainerType, so it sees window one as the
                // previous mode left it: if window one was the small window at top 200, window two
                // now appears at top 200.
                val pipTopEnd = getPipTopEnd(mBinding.videoFrameLayout1)
                createPip(this.id,
                    mBinding.videoFrameLayout1.id,
                    mBinding.videoFrameLayout2.id,
                    mBinding.videoFrameLayout3.id,
                    pipTopEnd)
                    .applyTo(this)
                // Small type is set after the constraints are applied and only for windows one and
                // two; window three's type is not touched in picture-in-picture or two-way modes.
                mBinding.videoFrameLayout1.setSmallContainerType(seq, false)
                mBinding.videoFrameLayout2.setSmallContainerType(seq, true)
            }
            MultiVideoLayoutMode.TWO_VIDEO_PIP_2_1 -> {
                val pipTopEnd = getPipTopEnd(mBinding.videoFrameLayout2)
                createPip(this.id,
                    mBinding.videoFrameLayout2.id,
                    mBinding.videoFrameLayout1.id,
                    mBinding.videoFrameLayout3.id,
                    pipTopEnd)
                    .applyTo(this)
                mBinding.videoFrameLayout1.setSmallContainerType(seq, true)
                mBinding.videoFrameLayout2.setSmallContainerType(seq, false)
            }
            MultiVideoLayoutMode.TWO_VIDEO_SPLIT_1_2 -> {
                createTwoVideoSplit(this.id,
                    mBinding.videoFrameLayout1.id,
                    mBinding.videoFrameLayout2.id,
                    mBinding.videoFrameLayout3.id)
                    .applyTo(this)
                mBinding.videoFrameLayout1.setSmallContainerType(seq, false)
                mBinding.videoFrameLayout2.setSmallContainerType(seq, false)
            }
            MultiVideoLayoutMode.TWO_VIDEO_SPLIT_2_1 -> {
                // The same builder as TWO_VIDEO_SPLIT_1_2 with the first two ids swapped puts
                // window two on top and window one in the 2:1 bottom slot.
                createTwoVideoSplit(this.id,
                    mBinding.videoFrameLayout2.id,
                    mBinding.videoFrameLayout1.id,
                    mBinding.videoFrameLayout3.id)
                    .applyTo(this)
                mBinding.videoFrameLayout1.setSmallContainerType(seq, false)
                mBinding.videoFrameLayout2.setSmallContainerType(seq, false)
            }
            MultiVideoLayoutMode.THREE_VIDEO_SPLIT_1_2_3 -> {
                createThreeVideoSplit(this.id,
                    mBinding.videoFrameLayout1.id,
                    mBinding.videoFrameLayout2.id,
                    mBinding.videoFrameLayout3.id)
                    .applyTo(this)
                mBinding.videoFrameLayout1.setSmallContainerType(seq, false)
                mBinding.videoFrameLayout2.setSmallContainerType(seq, false)
                mBinding.videoFrameLayout3.setSmallContainerType(seq, false)
            }
            MultiVideoLayoutMode.THREE_VIDEO_SPLIT_2_1_3 -> {
                createThreeVideoSplit(this.id,
                    mBinding.videoFrameLayout2.id,
                    mBinding.videoFrameLayout1.id,
                    mBinding.videoFrameLayout3.id)
                    .applyTo(this)
                mBinding.videoFrameLayout2.setSmallContainerType(seq, false)
                mBinding.videoFrameLayout1.setSmallContainerType(seq, false)
                mBinding.videoFrameLayout3.setSmallContainerType(seq, false)
            }
            MultiVideoLayoutMode.THREE_VIDEO_SPLIT_3_2_1 -> {
                // Window one is passed last here, so it takes the bottom-right square; the three
                // calls below clear small type on every window.
                createThreeVideoSplit(this.id,
                    mBinding.videoFrameLayout3.id,
                    mBinding.videoFrameLayout2.id,
                    mBinding.videoFrameLayout1.id)
                    .applyTo(this)
                mBinding.videoFrameLayout3.setSmallContainerType(seq, false)
                mBinding.videoFrameLayout2.setSmallContainerType(seq, false)
                mBinding.videoFrameLayout1.setSmallContainerType(seq, false)
            }
        }
    }

    /**
     * 渲染布局切换
     * @param seq Long 调用序列号
     * @param mode MultiVideoLayoutMode 布局模型
     */
    fun gotoScene(seq: Long, mode: MultiVideoLayoutMode) {
        TLog.d(TAG, "gotoScene, mMultiVideoLayoutMode[$mMultiVideoLayoutMode->$mode], seq[$seq]")
        mMultiVideoLayoutMode = mode
        // The mode field changes now, but the layout changes only when this block runs about 16 ms
        // later, so a click in between is already judged by getNewScene against the new mode.
        postDelayed({
            // Every scene change made through gotoScene ends in onTransitionFinish, through the
            // transition when the container is laid out, otherwise directly.
            if (isLaidOut) {
                // Ends any transition still pending or running on this layout first, so two scene
                // changes do not run as overlapping transitions.
                TransitionManager.endTransitions(this)
                innerGotoScene(seq, mode)
            } else {
                innerGotoScene(seq, mode, false)
                onTransitionFinish(seq)
            }
        }, 16L)
    }

    /**
     * 容器点击事件
     * @param container VideoContainer view处理为当容器
     */
    fun onClickContainer(container: VideoContainer) {
        val firstFrameRendered = container.surfaceView?.firstFrameRendered
        TLog.d(TAG, "onClickContainer, renderViewName[${container.renderViewName}], firstFrameRendered[$firstFrameRendered]")
        // A missing surfaceView gives null, and the comparison with true rejects null as well as
        // false, so an unrendered container never changes the layout.
        if (firstFrameRendered != true) {
            //没有渲染完成，禁止切换布局
            return
        }
        val newScene = getNewScene(container.id)
        val seq = TLog.genSeq()
        TLog.d(TAG, "onClickContainer, seq[$seq], mMultiVideoLayoutMode[${mMultiVideoLayoutMode}], newScene[$newScene]")
        // A click on the view that is already large maps to the current mode and stops here, so
        // gotoScene is not called for it.
        if (newScene != mMultiVideoLayoutMode) {
            gotoScene(seq, newScene)
        }
    }

    /**
     * 布局调整结束，渲染容器切换
     * @param seq Long 序列号
     */
    fun onTransitionFinish(seq: Long) {
        TLog.d(TAG, "onTransitionFinish, seq[$seq], mMultiVideoLayoutMode[$mMultiVideoLayoutMode]")
        // Windows one and two get changeSurfaceViewContainer but window three does not, while all
        // three get delayUpdateTipsTopMargin.
        mBinding.videoFrameLayout1.changeSurfaceViewContainer(seq)
        mBinding.videoFrameLayout2.changeSurfaceViewContainer(seq)
        //延迟调整间距
        mBinding.videoFrameLayout1.delayUpdateTipsTopMargin()
        mBinding.videoFrameLayout2.delayUpdateTipsTopMargin()
        mBinding.videoFrameLayout3.delayUpdateTipsTopMargin()
    }
}
