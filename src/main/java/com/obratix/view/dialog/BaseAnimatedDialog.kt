package com.obratix.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.obratix.R

/**
 * @Desc: the base animated dialog
 */
abstract class BaseAnimatedDialog(
    context: Context,
    private val cancelable: Boolean = false,

    private val canceledOnTouchOutside: Boolean = false,

    private val gravity: Int = Gravity.CENTER,

    private val windowAnimations: Int = R.style.th_dialog_bottom_out_in,


    private val themeResId: Int = R.style.TransparentDialogTheme

) : Dialog(context, themeResId) {

    /**
     * Content is set before initViews so subclass view lookups find the inflated layout, and
     * listeners are bound only after views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ✅ 设置 Dialog 的根布局（统一加载方式）
        setContentView(getLayoutId())

        // ✅ 配置窗口属性：可否取消、是否外部点击取消
        setCancelable(cancelable)
        // Both flags default to false, so a dialog built with defaults closes only from code.
        setCanceledOnTouchOutside(canceledOnTouchOutside)

        // ✅ 配置窗口显示效果：动画、位置、大小
        window?.run {
            setWindowAnimations(windowAnimations)  // 设置入场动画
            setGravity(gravity) // 设置 Dialog 停靠位置
            // Applied after setContentView; the window wraps its content, and gravity decides
            // where that box sits.
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // ✅ 初始化控件视图
        initViews()
        // ✅ 初始化点击事件或交互逻辑
        initListeners()
    }

    /**
     * ✅ 获取当前 Dialog 使用的布局资源 ID
     * 子类必须实现
     *
     * @return Layout ID
     */
    abstract fun getLayoutId(): Int

    /**
     * ✅ 初始化页面中的 View 控件（findViewById、ViewBinding 等）
     * 子类必须实现
     */
    abstract fun initViews()

    /**
     * ✅ 初始化控件的事件监听，如按钮点击等
     * 子类必须实现
     */
    abstract fun initListeners()


}
