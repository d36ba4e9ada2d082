/*
 * Base activity that inflates a view binding, sets it as the content view, and runs a fixed setup
 * order in onCreate. That order is status bar, router injection, orientation, network observation,
 * title, initViewModel, initBinding, live data subscriptions and finally loadData. Subclasses
 * supply initViewModel, initBinding and loadData, and reload events from the LoadSir view model
 * call loadData again. One submit dialog is created lazily and reused across show and hide calls.
 * A LoadSir service wraps the target from registerLoadSir to switch between loading and success
 * states.
 */
package com.galvavia.base

import com.ralsadex.libbaseui.utils.isActivityTranslucent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import app.dialog2.SubmitDialog
import com.blankj.utilcode.util.BarUtils
import com.galvavia.utils.ChatToolbarManager
import com.ralsadex.bmbase.R
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmbase.utils.NetworkStateManager
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ViewBindingInflater
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.librouter.TclRouter
import java.lang.reflect.Field
import com.kingja.loadsir.core.LoadSir

abstract class BaseGalvaViaActivity<V : ViewBinding> : AppCompatActivity() {

    /**
     * 标题处理
     */
    protected lateinit var toolbarManager: ChatToolbarManager

    /**
     * LoadSir
     */
    val mLoadService by lazy {
        // Lazy, so the first showLoading or showSuccess must come after onCreate assigns binding,
        // because the default registerLoadSir target is binding.root.
        LoadSir.getDefault()
            .register(registerLoadSir())
    }

    /**
     * navOptions
     */
    protected val navOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.anim_slide_in_right)  // 设置进入动画
        .setExitAnim(R.anim.anim_slide_out_left)  // 设置退出动画
        .setPopEnterAnim(R.anim.anim_slide_in_left)  // 设置返回动画
        .setPopExitAnim(R.anim.anim_slide_out_right)  // 设置返回退出动画
        .build()

    /**
     * Created on the first show call; later shows only update its message and back-press flag.
     */
    protected var mSubmitDialog: SubmitDialog? = null
    /**
     * Assigned once in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: V

    /**
     * 通过toolbarViewModel对toolbar进行修改
     */
    protected val toolbarViewModel: ToolbarViewModel by ViewModelLazy(
        ToolbarViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Its reloadLiveData is observed in initOtherViewModel and routed to reloadData.
     */
    protected val loadSirViewModel: LoadsirViewModel by ViewModelLazy(
        LoadsirViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    protected abstract fun initBinding()

    protected abstract fun loadData()

    private var observer: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applies only to API 26 exactly and only to translucent activities; it runs before
        // super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isActivityTranslucent()) {
                fixOrientation()
            }
        }
        super.onCreate(savedInstanceState)
        setStatusBar(true, Color.TRANSPARENT)
        TclRouter.getInstance().inject(this)
        // The viewBinding getter inflates a new binding on every access, so it is read once here
        // and kept in binding.
        binding = viewBinding
        setContentView(binding.root)
        // Runs after setContentView; subclasses override it to keep an orientation other than
        // portrait.
        setActivityOrientation()
        bindLifecycleOwner()
        // Observed with this activity as lifecycle owner, so callbacks stop once it is destroyed.
        NetworkStateManager.getInstance().mNetworkStateCallback.observe(this) {
            onNetworkStateChanged(it)
        }
        // With the default initTitle returning null, updateTitle does nothing and toolbarManager
        // stays uninitialized.
        updateTitle(initTitle())
        initViewModel()
        initBinding()
        // Subscribes to reload and title double-click events before the first loadData call below.
        initOtherViewModel()
        loadData()
    }

    /**
     * 是否沿用主Activity方向
     */
    protected open fun setActivityOrientation() {
        try {
            // On API 26 translucent activities the overridden setRequestedOrientation drops this
            // request.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 with a translucent activity every orientation request is ignored, including
        // those from subclasses.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isActivityTranslucent()) {
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    /**
     * andoird 8.0 修复
     */
    @SuppressLint("DiscouragedPrivateApi")
    private fun fixOrientation(): Boolean {
        try {
            val field: Field =
                Activity::class.java.getDeclaredField("mActivityInfo") //通过Java反射机制，调用Activity清单文件参数
            field.isAccessible = true
            val o: ActivityInfo = field.get(this) as ActivityInfo
            // Clearing the orientation in the activity's own ActivityInfo removes the fixed
            // orientation that came from the manifest.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any lookup or access failure is logged and reported as false; onCreate ignores the
            // result.
            return false
        }
    }

    /**
     * 绑定生命周期
     */
    protected fun bindLifecycleOwner() {

    }


    /**
     * 需要进行检测的网络状态
     */
    protected fun onNetworkStateChanged(isConnect: Boolean?) {

    }

    /**
     * 注册要拦截的加载载图，默认拦截当前页面
     */
    protected open fun registerLoadSir(): Any {
        // The default target is the whole inflated root; override this to limit the loading
        // overlay to another view.
        return binding.root
    }

    /**
     * 初始化标题
     */
    protected open fun initTitle(): TitleBean? {
        return null
    }

    /**
     * 初始化Otherviewmodel，并给livedata订阅，loadviewmodel
     */
    protected fun initOtherViewModel() {
        // The emitted ViewGroup is passed to reloadData, whose default ignores it and calls
        // loadData again.
        loadSirViewModel.reloadLiveData.observe(this) {
            reloadData(it)
        }
        toolbarViewModel.doubleClickLiveData.observe(this) {
            // Only true values trigger the handler; false emissions are ignored.
            if (it) onTitleDoubleClick()
        }
    }

    /**
     *
     * @param rootView ViewGroup
     */
    protected open fun reloadData(rootView: ViewGroup?) {
        loadData()
    }

    protected fun onTitleDoubleClick() {

    }

    /**
     * 初始化ViewModel
     */
    protected abstract fun initViewModel()


    /**
     * 将titlebean推送到viewmodel，交给activity处理
     */
    protected fun updateTitle(bean: TitleBean?) {
        bean?.let {
            // The manager is created and added as a lifecycle observer only on the first non-null
            // title; later calls only push the new title.
            if (!::toolbarManager.isInitialized) {
                toolbarManager = ChatToolbarManager()
                lifecycle.addObserver(toolbarManager)
            }
            // Assigning value uses LiveData.setValue, so this must run on the main thread.
            toolbarViewModel.titleLiveData.value = it
        }
    }

    /**
     * 1.显示提交转圈对话框
     */
    fun showSubmitDialog() = showSubmitDialog("加载中")

    /**
     * 1.显示提交转圈对话框
     * @param message String
     */
    fun showSubmitDialog(message: String) =
        showSubmitDialog(message, false)

    /**
     * 1.显示提交转圈对话框
     * @param message String
     * @param canBackPress Boolean
     * @param hideWindow Boolean
     */
    open fun showSubmitDialog(
        message: String,
        canBackPress: Boolean,
        hideWindow: Boolean
    ) {
        try {
            // hideWindow only takes effect when the dialog is first created. After a call with
            // hideWindow false, a later call with true keeps the existing dialog unchanged.
            if (mSubmitDialog == null) {
                mSubmitDialog = SubmitDialog(
                    this, message, hideWindow
                )
            } else {
                mSubmitDialog?.setMessage(message)
            }
            // canBackPress false blocks the back key while the dialog is shown.
            mSubmitDialog?.setBackPressBlocked(!canBackPress)
            // Skips showDialog when the dialog is already visible, so repeated calls do not stack
            // shows.
            if (mSubmitDialog?.isShowing == false) {
                mSubmitDialog?.showDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 2.关闭提交转圈对话框
     */
    fun hiddenSubmitDialog() {
        try {
            // Hides but keeps the instance so the next show reuses it.
            mSubmitDialog?.hideDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 3.判断提交
     * @return Boolean
     */
    fun isSubmitDialogShowing(): Boolean {
        return mSubmitDialog != null && mSubmitDialog!!.isShowing
    }

    /**
     * The application must be a BaseApplication; otherwise the cast throws ClassCastException.
     */
    val appViewModelProvider: ViewModelProvider
        get() = (applicationContext as BaseApplication).appViewModelProvider

    /**
     * 基于内容视图生成 ViewBinding
     * @return V
     */
    protected open val viewBinding: V
        get() = ViewBindingInflater.inflate(this, window.decorView.findViewById(android.R.id.content))

    fun showSubmitDialog(
        message: String,
        canBackPress: Boolean,
    ) {
        // Two-argument form with hideWindow fixed to false.
        showSubmitDialog(message, canBackPress, false)
    }

    protected open fun showLoading() {
        // Switches the registered target to the loading state; showSuccess restores the original
        // content.
        mLoadService.showCallback(LoadingCallback::class.java)
    }

    protected fun showSuccess() {
        mLoadService.showSuccess()
    }

    /**
     * 状态栏颜色
     * statusBarMode 状态栏文字图标模式
     * statusBarColor 状态栏颜色
     */
    protected fun setStatusBar(statusBarMode: Boolean, statusBarColor: Int) {
        // onCreate calls this with true and a transparent colour, selecting light status bar mode.
        BarUtils.setStatusBarLightMode(this, statusBarMode)
        BarUtils.setStatusBarColor(this, statusBarColor)
    }
}
