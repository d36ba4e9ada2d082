/*
 * Hosts one MySurfaceView and moves it between two inflated holders: roundedContainer in small
 * mode and rectContainer in large mode. createSurfaceView picks the view and setSmallContainerType
 * flips the mode. changeSurfaceViewContainer then reparents the view, shows only the active
 * holder, and turns dragging on in small mode and off in large mode. Media-overlay z-order and
 * elevation follow the mode, so the small window stays above the large one. A tips label is pushed
 * down by however far the container's top reaches into the status bar. This offset is rechecked
 * after each margin change until it stops changing.
 */
package com.ralsadex.bmreact.device.rnpackage.video.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.ralsadex.bmreact.databinding.VideoContainerLayoutContentBinding
import com.ralsadex.bmreact.device.rnpackage.video.rtc.DragViewManager
import com.ralsadex.bmrtc.lock.RtcVideoPlayer
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.liblog.TLog

class VideoContainer : ConstraintLayout {
    val mBinding = VideoContainerLayoutContentBinding.inflate(LayoutInflater.from(context), this)

    private fun getDp(dp: Float): Int {
        return DensityUtils.dipToPx(dp)
    }

    /**
     * The first read happens in updateTipsTopMargin before any margin is written, so this keeps
     * the layout's own margin as the base for every later offset.
     */
    private val baseTipsTopMargin: Int by lazy {
        ((mBinding.tips.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
    }

    private val windowLocation = IntArray(2)
    /**
     * Read once at construction and not refreshed afterwards.
     */
    private var statusBarInset = StatusBarUtils.getStatusBarHeight(getContext())
    /**
     * With a 72 px status bar and the container's window top at 30, dy is 42 and the margin
     * becomes base+42. A top at 100 gives an offset of 0. The method does nothing when detached or
     * when the tip text is empty.
     */
    private fun updateTipsTopMargin() {
        if (!ViewCompat.isAttachedToWindow(this)) {
            return
        }
        if (TextUtils.isEmpty(mBinding.tips.text)) {
            return
        }
        getLocationInWindow(windowLocation)
        val windowTop = windowLocation[1]
        val dy = statusBarInset - windowTop
        val offset = if (dy > 0) {
            //视图顶部处于状态栏区域内
            dy
        } else {
            0
        }
        val newTopMargin = baseTipsTopMargin + offset
        val layoutParams : ViewGroup.MarginLayoutParams = mBinding.tips.layoutParams as ViewGroup.MarginLayoutParams
        // The margin has settled, so the tip is shown and faded to full opacity over 300 ms.
        if(layoutParams.topMargin == newTopMargin){
            if(mBinding.tips.visibility != VISIBLE){
                mBinding.tips.visibility = VISIBLE
            }
            if (mBinding.tips.alpha != 1f) {
                mBinding.tips.animate().cancel()
                mBinding.tips.animate().alpha(1f).setDuration(300).start()
            }
        }else {
            layoutParams.topMargin = newTopMargin
            mBinding.tips.layoutParams = layoutParams
            // A new margin can move the layout, so position is measured again after the next
            // layout instead of being trusted now.
            post { delayUpdateTipsTopMargin() }
        }
    }

    /**
     * Removing the pending runnable first makes a burst of calls collapse into one check, 150 ms
     * after the last call.
     */
    fun delayUpdateTipsTopMargin() {
        removeCallbacks(runnable)
        postDelayed(runnable, 150L)
    }

    val runnable = Runnable {
        updateTipsTopMargin()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    var isSmallType = false
        private set

    /**
     * Both are read during construction, so a tag set later does not change them. With no tag,
     * both become the string "null".
     */
    val renderViewName : String = getTag().toString()

    private val TAG: String = getTag().toString()

    /**
     * The default position of -1 appends the view after any existing children.
     */
    fun addViewWithMatchParent(parent: RelativeLayout, view: View?, position: Int = -1) {
        view ?: return
        parent.addView(
            view, position,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Does nothing when no surface view exists. Handlers are touched only when the parent actually
     * changes, so repeated calls do not register drag handling again. In small mode, a tap on the
     * draggable container goes to performClick on this container.
     */
    fun changeSurfaceViewContainer(seq: Long) {
        val mySurfaceView = this.mySurfaceView ?: return
        //判断父布局是否变更了
        val changed: Boolean = if (isSmallType) {
            //小画面
            changedParent(mySurfaceView, mBinding.roundedContainer)
        } else {
            //大画面
            changedParent(mySurfaceView, mBinding.rectContainer)
        }
        if (changed) {
            TLog.d(TAG, "changeSurfaceViewContainer, seq[$seq], isSmallType[$isSmallType]")
            mBinding.roundedContainer.visibility = if (isSmallType) VISIBLE else INVISIBLE
            mBinding.rectContainer.visibility = if (isSmallType) INVISIBLE else VISIBLE
            //大窗口和小窗口，添加事件的逻辑不一样
            if (isSmallType) {
                //小窗口的时候，可以拖动，并且监听点击事件
                DragViewManager.addTouchMove(this, getParent() as ViewGroup) {
                    val se = TLog.genSeq()
                    TLog.d(TAG, "addTouchMove.click to switch scene , seq[$se]")
                    performClick()
                }
                // The drag bounds are inset 8 dp on the sides and bottom and 40 dp at the top.
                DragViewManager.dragBoundsInset = (
                    Rect(
                        getDp(8f),
                        getDp(40f),
                        getDp(8f),
                        getDp(8f)
                    )
                )
            } else {
                //大窗口的时候设置不能拖动
                DragViewManager.disableTouchMove(this)
            }
        }
    }

    /**
     * The parent is compared by identity. The view is detached from any current parent first,
     * because Android rejects adding a view that already has a parent.
     */
    fun changedParent(view: View, targetParent: RelativeLayout): Boolean {
        return if (view.parent != targetParent) {
            removeViewFromParent(view)
            addViewWithMatchParent(targetParent, view)
            true
        } else {
            false
        }
    }

    private var mySurfaceView: MySurfaceView? = null

    val surfaceView: MySurfaceView?
        get() = mySurfaceView

    /**
     * The field is cleared before detaching. The view is only removed from the hierarchy, not
     * released.
     */
    fun removeSurfaceView(seq: Long) {
        val mySurfaceView = this.mySurfaceView ?: return
        this.mySurfaceView = null
        if (!TLog.isFormal) {
            TLog.d(TAG, "removeSurfaceView, seq[$seq], $renderViewName[${RtcVideoPlayer.describeView(mySurfaceView)}]")
        }
        removeViewFromParent(mySurfaceView)
    }

    /**
     * The chosen view is eglHost if given, else the current view, else a new view tagged with
     * renderViewName. Reparenting and z-order run only when the choice differs from the stored
     * view. The "cached" log line fires whenever eglHost is non-null.
     */
    fun createSurfaceView(seq: Long, eglHost: MySurfaceView?): MySurfaceView {
        val mySurfaceView = eglHost ?: this.mySurfaceView ?: let {
            val mySurfaceView = MySurfaceView(context)
            mySurfaceView.setLogTag(renderViewName)
            if (!TLog.isFormal) {
                TLog.d(
                    TAG, "createSurfaceView, seq[$seq], 创建新的SurfaceView, $renderViewName[${
                        RtcVideoPlayer.describeView(
                            mySurfaceView
                        )
                    }]"
                )
            }
            mySurfaceView
        }
        if (!TLog.isFormal && eglHost != null) {
            TLog.d(TAG, "createSurfaceView, seq[$seq], 使用缓存的SurfaceView, $renderViewName[${RtcVideoPlayer.describeView(mySurfaceView)}]")
        }
        if (this.mySurfaceView != mySurfaceView) {
            this.mySurfaceView = mySurfaceView
            changeSurfaceViewContainer(seq)
            updateZOrderMediaOverlay(seq)
        }
        return mySurfaceView
    }

    /**
     * Returns true only when the mode changed. Every change turns dragging off. Reparenting waits
     * for a later changeSurfaceViewContainer call unless updateImmediately is true, but z-order
     * and elevation update at once.
     */
    fun setSmallContainerType(seq: Long, isSmallType: Boolean, updateImmediately: Boolean = false) : Boolean {
        return if (this.isSmallType != isSmallType) {
            this.isSmallType = isSmallType
            TLog.d(TAG, "setSmallContainerType, isSmallType[$isSmallType], updateContainerImmediately[$updateImmediately]")
            DragViewManager.disableTouchMove(this) //容器切换的时候，禁止拖动
            if (updateImmediately) {
                changeSurfaceViewContainer(seq)
            }
            updateZOrderMediaOverlay(seq)
            true
        } else {
            false
        }
    }

    /**
     * In small mode the surface is placed above other media surfaces, and elevation 4 (versus 1)
     * ranks the container above its siblings.
     */
    fun updateZOrderMediaOverlay(seq: Long) {
        TLog.d(TAG, "updateZOrderMediaOverlay, seq[$seq], isSmallType[$isSmallType]")

        surfaceView?.setZOrderMediaOverlay(isSmallType)

        setElevation(if (isSmallType) 4f else 1f)
    }

    /**
     * Null and empty text both hide the label with GONE. Position is not recomputed here; that
     * happens on attach.
     */
    fun setTips(text: String?) {
        if (TextUtils.isEmpty(text)) {
            mBinding.tips.text = ""
            mBinding.tips.visibility = View.GONE
        } else {
            mBinding.tips.text = text
            mBinding.tips.visibility = View.VISIBLE
        }
    }

    /**
     * The tip offset is measured when the container's window position first becomes available.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewCompat.requestApplyInsets(this);
        updateTipsTopMargin()
    }

    /**
     * Detaches the view from whatever ViewGroup holds it, not only from this container's holders.
     */
    fun removeViewFromParent(view: View?) {
        view ?: return
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        TLog.d(TAG, "VideoContainer.setElevation[$elevation]")
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        TLog.d(TAG, "VideoContainer.setVisibility[$visibility]")
    }

    /**
     * Pins the surface buffer to the container's pixel size only once it has been laid out (width
     * and height above 0). The size log is written even when the size was not applied.
     */
    fun updateFixedSize() {
        val surfaceView = this.surfaceView?:return
        val holder = surfaceView.holder
        if(holder != null && width > 0 && height > 0){
            holder.setFixedSize(width,height)
        }
        surfaceView.setEnableHardwareScaler(false)
        TLog.i(
            TAG,
            "updateFixedSize, $renderViewName[${RtcVideoPlayer.describeView(surfaceView)}], size[$width x $height]"
        )
    }
}
