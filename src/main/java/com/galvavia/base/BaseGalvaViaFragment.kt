/*
 * Provides a base fragment that inflates a ViewBinding, wraps it in a LoadSir load-state layout,
 * and caches that wrapper so a recreated view reuses the same hierarchy. On the first
 * onViewCreated it runs a fixed setup chain: parameters, network observer, back handler, status
 * bar, title, view models, binding, then loadData. The isViewLoaded flag stops that chain from
 * running again when the cached view is handed back. Reload events from two LoadsirViewModel
 * scopes lead back to loadData, and back presses go to goBack. Lifecycle and visibility events are
 * also forwarded to FragmentTrackHelper.
 */
package com.galvavia.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.galvavia.R
import com.galvavia.utils.ChatToolbarManager
import com.galvavia.utils.ChatUploadImgManager
import com.galvavia.viewmodel.GalvaViaViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmbase.utils.NetworkStateManager
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ViewBindingInflater
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.bmservice2.viewmodel.UploadImgViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.pictureselector.PhotoSelectDialog

abstract class BaseGalvaViaFragment<V : ViewBinding> : Fragment() {

    /**
     * Assigned only on a fresh inflation in onCreateView, so reading it before the first
     * onCreateView throws.
     */
    lateinit var mBinding: V

    private var mOnBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Holds the LoadSir wrapper layout, not mBinding.root, so the fragment's view is the wrapper.
     */
    var rootView: View? = null
        protected set

    protected var lazyLoaded = false
    protected var isViewLoaded = false

    protected var flag: Int = 0

    private var mTimeLeftIndex = 0
    private var mTimeRightIndex = 0

    protected val toolbarViewModel: ToolbarViewModel by viewModels()
    lateinit var toolbarManager: ChatToolbarManager

    protected lateinit var mLoadService: LoadService<*>

    private var mSelectPictureDialog: PhotoSelectDialog? = null
    private val CLICK_CAMERA = 1
    private val CLICK_ALBUM = 2

    open fun getLoadSir(): LoadSir {
        return LoadSir.getDefault()
    }

    /**
     * This is not open and always returns false, so the setup chain in onViewCreated always runs
     * on the first view creation.
     */
    protected fun isLazyLoad(): Boolean = false

    protected fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): V {
        return ViewBindingInflater.inflate(this, inflater, container, false)
    }


    protected fun bindLifecycleOwner() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On recreation the cached view may still be attached to its old parent, and adding a view
        // that already has a parent throws, so it is detached first.
        return rootView?.run {
            // Marks the view as reused so onViewCreated skips the one-time setup below.
            isViewLoaded = true
            // 缓存的rootView需要判断是否已经被加过parent，防止多次添加到同一个父布局时报错
            val parent: ViewGroup? = parent as? ViewGroup
            parent?.run { removeView(this@BaseGalvaViaFragment.rootView) }
            this@BaseGalvaViaFragment.rootView
        } ?: run {
            mBinding = getViewBinding(inflater, container)
            bindLifecycleOwner()
            // register wraps the binding root in a load-state container, which showLoading and
            // showSuccess later switch between.
            mLoadService = getLoadSir().register(mBinding.root)
            rootView = mLoadService.loadLayout
            return rootView
        }
    }

    @SuppressLint("FragmentLiveDataObserve", "FragmentBackPressedCallback")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only for a freshly inflated view, so observers and the back callback are registered
        // once for the fragment's lifetime.
        if (!isViewLoaded) {
            super.onViewCreated(view, savedInstanceState)
            initParameters()
            val networkMonitor: NetworkStateManager = NetworkStateManager.getInstance()
            // Observed with the fragment as owner rather than the view lifecycle, so the single
            // registration outlives view recreation.
            networkMonitor!!.mNetworkStateCallback.observe(this
            ) { aBoolean -> onNetworkStateChanged(aBoolean) }
            // The callback is always enabled, so each back press while this fragment is active
            // goes to goBack.
            mOnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack(view)
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback!!)
            // 0 is a fully transparent ARGB color, paired with light status bar mode.
            setStatusBar(true, 0)

            if (!isLazyLoad()) {
                initTitle()?.let {
                    updateTitle(it)
                }
                initViewModel()
                initOtherViewModel()
                initBinding()
                loadData()
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }


    protected fun setStatusBar(isFull: Boolean, color: Int) {
        BarUtils.setStatusBarLightMode(requireActivity(), isFull)
        BarUtils.setStatusBarColor(requireActivity(), color)
    }

    /**
     * A null title does nothing, and the toolbar manager is then not created. Otherwise the
     * manager is created and added as a lifecycle observer only once.
     */
    protected fun updateTitle(title: TitleBean?) {
        title?.let {
            if (!this::toolbarManager.isInitialized) {
                toolbarManager = ChatToolbarManager()
                lifecycle.addObserver(toolbarManager)
            }
            toolbarViewModel.titleLiveData.value = it
        }
    }

    protected open fun initTitle(): TitleBean? {
        return null
    }

    protected open fun initParameters() {}

    protected open fun initViewModel() {}

    protected open fun initBinding() {}

    protected open fun showLoading() {
        mLoadService.showCallback(LoadingCallback::class.java)
    }

    protected open fun onNetworkStateChanged(aBoolean: Boolean?) {}


    protected open fun showSuccess() {
        mLoadService.showSuccess()
    }

    override fun onDestroy() {
        super.onDestroy()
        mOnBackPressedCallback?.remove()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SuppressLint("FragmentLiveDataObserve")
    protected fun initOtherViewModel() {
        //其他界面（非activity）的刷新界面
        val mLoadsirVM: LoadsirViewModel by activityViewModels()
        // The activity-scoped model lets other screens that share the activity trigger a reload
        // here.
        mLoadsirVM.reloadLiveData.observe(this) { viewGroup: ViewGroup? -> reloadData(viewGroup) }
        //当前界面的刷新事件
        val mVM: LoadsirViewModel by viewModels()
        // The fragment-scoped model carries reload events raised by this screen itself.
        mVM.reloadLiveData.observe(this) { viewGroup: ViewGroup? -> reloadData(viewGroup) }
    }

    /**
     * The view group argument is ignored, and each reload simply repeats loadData.
     */
    fun reloadData(viewGroup: ViewGroup?) {
        loadData()
    }

    abstract fun loadData()


    open fun goBack(view: View? = null) {
        // && binds tighter than ||, so navigateUp is tried only when view is null, or when the
        // click is not a fast repeat and the fragment is added. The activity finishes only if
        // navigateUp returns false. For example, with a fast repeat click the navigation step is
        // skipped entirely.
        if ((view == null || !ClickUtils.isFastClick() && isAdded()) && !mNavController.navigateUp()) {
            activity?.finish()
        }
        // The keyboard is hidden whenever a view is given, even when navigation was skipped.
        view?.let {
            hideSoftInput(it)
        }
    }

    fun hideSoftInput(view: View) {
        try {
            // context!! throws when the fragment is detached; the catch turns that into a printed
            // stack trace.
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected var mImgManager: ChatUploadImgManager? = null
    /**
     * Resolved on first access, which must happen while the fragment is inside a NavHostFragment.
     */
    val mNavController: NavController by lazy { NavHostFragment.findNavController(this) }

    /**
     * Does nothing unless the host activity is a BaseGalvaViaActivity. Successful uploads pass the
     * URL list, or an empty list when it is null, to the view model.
     */
    fun initImgManager(vm: BaseGalvaViaViewModel = mVM) {
        (requireActivity() as? BaseGalvaViaActivity<*>)?.let { act ->
            val manager = ChatUploadImgManager(act, mUploadImgVM)
            manager.onSuccess = { picUrl ->
                vm.realSaveAfterSalesOrder(picUrl?.toMutableList() ?: ArrayList())
            }
            manager.onFailure = {
                ToastPlus.showLong("上传图片失败")
            }
            mImgManager = manager
        }

    }

    val mVM: GalvaViaViewModel by activityViewModels()
    protected val mUploadImgVM: UploadImgViewModel by viewModels()

    /**
     * The new page slides in from the right, and on pop the current page slides out to the right.
     */
    val navOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)   // ✅ 新页面入场（右入）
        .setPopExitAnim(R.anim.slide_out_right)      // ❌ 返回时当前页面退场（右出）
        .build()

}
