/*
 * Base activity that ties a data-binding layout to a shared toolbar, a loading dialog and optional
 * EventBus registration. onCreate runs the orientation workaround before super. It then stores the
 * binding in mBinding, registers the bus when doRegisterEventBus is true, and calls initView and
 * then initData, so subclasses can use mBinding in both. initTitle builds titleBean. Every toolbar
 * setter edits that one object and reassigns it to toolbarViewModel.titleLiveData, and that
 * reassignment is how each change reaches the toolbar. When useTitle returns false, titleBean
 * stays null and the null-safe edits are skipped.
 */
package com.obratix.base

import com.ralsadex.libbaseui.utils.isActivityTranslucent
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import com.obratix.R
import com.obratix.view.dialog.LoadingDialog
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import app.controller.EventBusHelper
import com.blankj.utilcode.util.BarUtils

abstract class IotBaseActivity2<VB : ViewDataBinding> : BaseDataBindingActivity<VB>() {
    /**
     * Set in epoch milliseconds at the very end of onCreate, after initView and initData have run.
     */
    protected var pageStartTime: Long = 0

    /**
     * Assigned right after super.onCreate, so it must not be read before that point.
     */
    lateinit var mBinding: VB
        protected set
    /**
     * Shared toolbar state, which stays null unless initTitle runs with useTitle true.
     */
    protected var titleBean: TitleBean? = null
    protected val TAG: String = javaClass.simpleName

    abstract fun initData()
    abstract fun initView()

    /**
     * 将Activity的屏幕方向重置为未指定
     */
    @SuppressLint("DiscouragedPrivateApi")
    private fun fixOrientation(): Boolean {
        // Reaches Activity's private mActivityInfo by reflection and clears its requested
        // orientation. Any failure, such as a missing or inaccessible field, is printed and
        // returned as false, and onCreate ignores that result.
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo = field[this] as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 底部导航栏颜色，默认白色
     */
    @ColorInt
    private fun getBottomBarColor(): Int {
        return Color.WHITE
    }

    private fun registerEventBus() {
        EventBusHelper.register(this)
    }

    private fun unRegisterEventBus() {
        EventBusHelper.unregister(this)
    }

    /**
     * Built on first use, so activities that never show loading never create the dialog.
     */
    protected val loadingDialog by lazy { LoadingDialog(this) }

    val loadingDialogState: Boolean
        get() = loadingDialog.isShowing

    protected fun showSubmitLoading() {
        // Does nothing on a destroyed activity and avoids a second show while the dialog is
        // visible.
        if (!isDestroyed && !loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }


    open fun hideLoading() {
        // Errors from dismissing are printed and swallowed, so hiding never throws.
        try {
            if (loadingDialogState) {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun setToolBarBackGround(bgColor: Int) {
        titleBean?.bgColor = bgColor
        // Unlike setToolBarBg, this applies a 0 color too.
        toolbarViewModel.titleLiveData?.value = titleBean
    }


    fun useEventBus(): Boolean {
        return false
    }

    open fun useTitle(): Boolean {
        return true
    }

    protected fun setLeftMenuVisible(visible: Boolean) {
        titleBean?.leftImgVisibility = if (visible) View.VISIBLE else View.GONE
        toolbarViewModel.titleLiveData?.value = titleBean
    }

    protected fun setRightMenuVisible(titleVisible: Boolean, imageVisible: Boolean) {
        titleBean?.rightTextVisibility = if (titleVisible) View.VISIBLE else View.GONE
        titleBean?.rightImgVisibility = if (imageVisible) View.VISIBLE else View.GONE
        toolbarViewModel.titleLiveData?.value = titleBean
    }

    protected fun setStateBarTextDarkColor(isDark: Boolean) {
        if (isDark) {
            com.ralsadex.libbaseui.utils.StatusBarUtils.setStatusBarLight(this)
        } else {
            com.ralsadex.libbaseui.utils.StatusBarUtils.setStatusBarDefault(this)
        }
    }

    open fun setToolBarBg(@ColorInt bgColor: Int) {
        // A 0 color changes and republishes nothing, so Color.TRANSPARENT, which is 0, cannot be
        // set through this method.
        if (bgColor == 0) return
        titleBean?.setBgColor(bgColor)
        toolbarViewModel.titleLiveData?.value = titleBean
    }

    open fun setToolBar(
        leftTitle: String?,
        centerTitle: String?,
        rightTitle: String?,
        rightListener: View.OnClickListener?,
        rightDrawableRes: Int
    ) {
        // Null or empty titles keep the current text. The right listener is always replaced, so
        // passing null clears it, while a drawable id of 0 keeps the current icon.
        leftTitle?.let {
            if (it.isNotEmpty())
                titleBean?.setLeftTitle(it)
        }
        centerTitle?.let {
            if (it.isNotEmpty())
                titleBean?.setMainTitle(it)
        }
        rightTitle?.let {
            if (it.isNotEmpty())
                titleBean?.setRightTitle(it)
        }
        titleBean?.setRightListener(rightListener)
        if (rightDrawableRes != 0) {
            titleBean?.setRightDrawableId(rightDrawableRes)
        }
        toolbarViewModel.titleLiveData?.value = titleBean
    }

    protected fun setRightIcon(@DrawableRes drawableRes: Int) {
        // A 0 id leaves the icon unchanged and republishes nothing.
        if (drawableRes != 0) {
            titleBean?.setRightDrawableId(drawableRes)
            toolbarViewModel.titleLiveData?.value = titleBean
        }
    }

    protected fun setRightText(rightTitle: String?) {
        // Shows the right text and hides the right image first, so the text and the icon never
        // show together.
        setRightMenuVisible(true, false)
        titleBean?.setRightTitle(rightTitle)
        toolbarViewModel.titleLiveData?.value = titleBean
    }

    protected fun setRightTextColor(@ColorInt color: Int) {
        if (color != 0) {
            titleBean?.rightTextColor = color
            toolbarViewModel.titleLiveData?.value = titleBean
        }
    }

    open fun setLeftButtonListener(listener: View.OnClickListener?) {
        titleBean?.setLeftListener(listener)
        toolbarViewModel.titleLiveData?.value = titleBean
    }

    open fun setTitleViewVisible(isVisible: Boolean) {
        // Hides by setting alpha to 0, not by changing visibility.
        titleBean?.setAlpha(if (isVisible) 1f else 0f)
        toolbarViewModel.titleLiveData?.value = titleBean
    }

    open fun setBackIcon(@DrawableRes resId: Int) {
        titleBean?.setLeftDrawableId(resId)
        toolbarViewModel.titleLiveData?.value = titleBean
    }

    /**
     * 菜单项点击
     */
    open fun rightMenuClick() {}

    /**
     * 返回
     */
    open fun onBackArrowClick() {
        onBackPressed()
    }

    open fun setRightViewEnable(isEnable: Boolean) {
        titleBean?.setRightImageEnable(isEnable)
        toolbarViewModel.titleLiveData?.value = titleBean

    }

    open fun setToolBarTitle(mainTitle: String?) {
        titleBean?.setMainTitle(mainTitle)
        toolbarViewModel.titleLiveData?.value = titleBean
    }

    override fun initTitle() {
        if (useTitle()) {
            super.initTitle()
            // The toolbar starts transparent with a black back arrow whose click goes to
            // onBackArrowClick, so subclasses change the back behavior by overriding that method.
            // The click is then reported to SensorsData auto-tracking.
            titleBean = TitleBean.Build
                .newBuild()
                .setBgColor(Color.TRANSPARENT)
                .setLeftDrawableId(R.mipmap.title_back_black)
                .setLeftListener { v ->
                    onBackArrowClick()
                    com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                .setViewLineVisibility(View.GONE)
                .build()
            toolbarViewModel.titleLiveData?.value = titleBean
            // Pushes the content frame down by 44dp plus BarUtils.getStatusBarHeight() so it sits below the toolbar.
            // This only happens when the parent is a FrameLayout.
            binding.root.parent?.let {
                if (it is FrameLayout) {
                    val layoutParams = it.layoutParams
                    (layoutParams as FrameLayout.LayoutParams).topMargin =
                        DensityUtils.dipToPx(44f) + BarUtils.getStatusBarHeight()
                }
            }
        }
    }

    override fun loadData() {}
    override fun initViewModel() {}
    override fun initBinding() {
        showSuccess()
    }

    override fun showLoading() {
        // The base class's loading hook shows the submit dialog here, and hideLoading is its
        // counterpart.
        showSubmitLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26 with a translucent activity only, the requested orientation is cleared, and
        // this must happen before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isActivityTranslucent()
        ) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        // Exposes the base class's binding typed as VB.
        mBinding = binding as VB
        if (doRegisterEventBus()) {
            registerEventBus()
        }
        // initView runs before initData, so data setup can rely on views that already exist.
        initView()
        initData()
        pageStartTime = System.currentTimeMillis()
    }

    /**
     * Read in both onCreate and onDestroy, so it must return the same value both times or
     * registration and unregistration will not match.
     */
    open fun doRegisterEventBus(): Boolean {
        return false
    }

    /**
     * 设置导航栏的颜色
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected fun setBottomBarColor() {
        window.apply {
            // Drops the translucent bars, lays content out under both bars, and asks the window to
            // draw bar backgrounds so that navigationBarColor takes effect. That color always
            // comes from getBottomBarColor, which is white.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = getBottomBarColor()
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, mirroring the registration in onCreate.
        if (doRegisterEventBus()) {
            unRegisterEventBus()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (useEventBus()) {
            EventBusHelper.register(this)
        }
    }

}
