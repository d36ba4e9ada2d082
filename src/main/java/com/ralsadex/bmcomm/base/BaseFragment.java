/*
 * Inflates a view binding, wraps its root in a LoadSir load layout, and runs a fixed setup
 * sequence of subclass hooks against it. onCreateView builds the binding and load layout once and
 * hands back the cached rootView on later calls. onViewCreated then runs initOtherViewModel,
 * initBinding, initStyle, initViewModel and loadData, unless isLazyLoad defers them to the first
 * onResume after setVisibility(true). A reload posted to the activity- or fragment-scoped
 * LoadsirViewModel reruns loadData, and lifecycle callbacks are forwarded to the Sensors tracking
 * helper, which reads getTrackProperties and getScreenUrl.
 */
package com.ralsadex.bmcomm.base;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.loadsir.EmptyCallback;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmbase.loadsir.LoadingCallback;
import com.ralsadex.bmbase.utils.NetworkStateManager;
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.utils.ViewBindingInflater;
import com.ralsadex.libsensors.report.ReportPageMap;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.json.JSONException;
import org.json.JSONObject;

import com.kingja.loadsir.core.LoadService;

public abstract class BaseFragment<V extends ViewBinding> extends Fragment implements ScreenAutoTracker {
    /**
     *  显示隐藏状态
     */
    private boolean isShow;
    /**
     *  是否布局已经初始化
     */
    protected boolean isViewLoaded;
    /**
     * 是否已经加载过
     */
    protected boolean lazyLoaded;
    /**
     * fragment所在的activity
     */
    private Class<?> activityClass;
    /**
     * Both providers are created on first use by their getters and then reused; only
     * mFragmentProvider is cleared, in onDestroy.
     */
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mFragmentProvider;
    /**
     * Holds the LoadSir wrapper rather than the binding root, and survives onDestroyView so a
     * recreated view reuses the same hierarchy and binding.
     */
    protected View rootView;
    protected LoadService<?> mLoadService;
    /**
     * Viewbinding
     */
    public V mBinding;

    /**
     * Subscriptions converted with this stop at the fragment's ON_DESTROY, not the view's, so they
     * outlive a destroyed view while the fragment stays alive.
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle(){
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Hook called after mBinding is inflated but before the load layout wraps it, so the binding
     * is usable here.
     */
    protected void bindLifecycleOwner(){

    }


    public void initStyle() {
    }

    protected abstract void loadData();

    protected abstract void initBinding();

    protected abstract void initViewModel();

    /**
     * 初始化参数
     */
    protected void initParameters() {
    }

    protected boolean supportNavigation() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls detach the cached rootView from its old
        // parent, since a view with a parent cannot be added to a new container.
        if (rootView == null) {
            mBinding = getViewBinding(inflater, container);
            bindLifecycleOwner();
            // The state callbacks swap content inside this wrapper, which is why rootView is the
            // load layout and not mBinding.getRoot().
            mLoadService = getLoadSir().register(mBinding.getRoot());
            rootView = mLoadService.getLoadLayout();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // isViewLoaded is reset in onDestroyView, so this block runs once for each new view,
        // including the super call.
        if (!isViewLoaded) {
            super.onViewCreated(view, savedInstanceState);
            initParameters();
            // Observed with the view lifecycle as owner, so this stays registered only until the
            // view is destroyed.
            NetworkStateManager.getInstance().mNetworkStateCallback.observe(getViewLifecycleOwner(),
                    this::onNetworkStateChanged);

            // viewCreatedFlag is never reset, so navigation fragments run setup only for their
            // first view. Other fragments rerun it for each new view unless lazy, in which case
            // onResume does it.
            if (supportNavigation() && !viewCreatedFlag){
                initOtherViewModel();
                initBinding();
                initStyle();
                initViewModel();
                loadData();
            }else if (!supportNavigation() && !isLazyLoad()) {
                initOtherViewModel();
                initBinding();
                initStyle();
                initViewModel();
                loadData();
            }
        }
        // Set outside the guard so repeated onViewCreated calls for the same view skip setup.
        isViewLoaded = true;
        viewCreatedFlag = true;
        FragmentTrackHelper.onFragmentViewCreated(this,view, savedInstanceState);
    }

    /**
     * Subclasses can override this to register with a LoadSir configured with other callbacks.
     */
    protected com.kingja.loadsir.core.LoadSir getLoadSir() {
        return com.kingja.loadsir.core.LoadSir.getDefault();
    }

    protected boolean viewCreatedFlag;

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // isShow changes only through setVisibility, so a lazy fragment loads nothing until its
        // host calls setVisibility(true). lazyResume then runs on every resume while shown.
        if (isShow && isLazyLoad()) {
            if (!lazyLoaded) {
                lazyLoaded = true;
                // Here initOtherViewModel runs after initViewModel, the reverse of the order in
                // onViewCreated.
                initBinding();
                initStyle();
                initViewModel();
                initOtherViewModel();
                loadData();
            }
            lazyResume();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null){
            // Kept for getTrackProperties; if no activity is present it stays null and $title is
            // omitted.
            activityClass = getActivity().getClass();
        }
    }

    protected boolean isLazyLoad() {
        return false;
    }

    protected void lazyResume() {
    }

    /**
     * One observer instance is reused, so a repeat observe with the same owner from a later setup
     * pass is ignored by LiveData rather than adding a second callback.
     */
    private final Observer<ViewGroup> mReloadObserver = this::reloadData;

    @SuppressLint("FragmentLiveDataObserve")
    protected void initOtherViewModel() {
        // Both the activity-scoped and fragment-scoped LoadsirViewModel can trigger reloadData, so
        // a sibling sharing the activity scope can also cause a reload here.
        getActivityViewModelProvider().get(LoadsirViewModel.class).getReloadLiveData().observe(this, mReloadObserver);
        getFragmentViewModelProvider().get(LoadsirViewModel.class).getReloadLiveData().observe(this, mReloadObserver);
    }

    protected NavOptions getNavOptions(){
        return new NavOptions.Builder()
                .setEnterAnim(R.anim.anim_slide_in_right)
                .setExitAnim(R.anim.anim_slide_out_left)
                .setPopEnterAnim(R.anim.anim_slide_in_left)
                .setPopExitAnim(R.anim.anim_slide_out_right)
                .build();
    }

    /**
     * Receives NetworkStateManager values only while the view lifecycle is active.
     */
    protected void onNetworkStateChanged(Boolean isConnected) {

    }

    /**
     * @param viewGroup
     * 重试加载数据
     */
    public void reloadData(ViewGroup viewGroup) {
        // The ViewGroup passed by the reload LiveData is ignored; reloading simply reruns
        // loadData.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing lazyLoaded makes the next shown onResume redo full setup for the new view.
        if (isLazyLoad()) {
            lazyLoaded = false;
        }
        isViewLoaded = false;
    }



    public void setVisibility(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * 获取状态栏高度
     */
    protected int getStatusBarHeight() {
        Resources resources = getResources();
        // getIdentifier returns 0 when the dimension is absent, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    protected V getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ViewBindingInflater.inflate(this, inflater, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a later call builds a new provider; mActivityProvider is kept.
        mFragmentProvider = null;
    }

    /**
     * 展示loading状态
     */
    public void showLoading() {
        // mLoadService is null until onCreateView runs, so state calls made earlier do nothing.
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * 展示空数据状态
     */
    protected void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }



    /**
     * 展示异常版
     */
    @SuppressLint("MissingPermission")
    protected void showError() {
        if (mLoadService != null) {
            // ErrorCallback is shown when the device reports a connection, HttpErrorCallback when
            // it does not.
            if (NetworkUtils.isConnected()) {
                mLoadService.showCallback(ErrorCallback.class);
            }else {
                mLoadService.showCallback(HttpErrorCallback.class);
            }
        }
    }

    /**
     * 界面展示加载成功
     */
    protected void showSuccess() {
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }

    /**
     * 根据Activity获取到的ViewModelProvider
     *
     * @return {@link ViewModelProvider}
     */
    public ViewModelProvider getActivityViewModelProvider() {
        if (mActivityProvider == null) {
            // requireActivity throws if the fragment is not attached, so call this only between
            // attach and detach.
            mActivityProvider = new ViewModelProvider(requireActivity());
        }
        return mActivityProvider;
    }

    /**
     * 根据当前Fragment获取到的ViewModelProvider
     *
     * @return {@link ViewModelProvider}
     */
    public ViewModelProvider getFragmentViewModelProvider() {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider;
    }

    /**
     * 获取app全局作用域内的ViewModelProvider
     * <p>
     * 若想将ViewModel的作用扩大到整个app,则用该方法获得ViewModel
     *
     * @return {@link ViewModelProvider}
     */
    public ViewModelProvider getAppViewModelProvider() {
        // The cast requires the application to be a BaseApplication, which holds the app-wide
        // provider and store.
        return ((BaseApplication) requireActivity().getApplication()).getAppViewModelProvider();
    }

    /**
     * 清理指定的ViewModel
     * 若出现viewModel多次调用数据未刷新情况，可按照惯例，在onDestroy中或在你认为需要清理的地方调用
     * 保证你指定清理ViewModel不会错误
     *
     * @param clazz viewModel字节码
     */
    public <T extends ViewModel> void cleanAppViewModel(@NonNull Class<T> clazz) {
        ((BaseApplication) requireActivity().getApplication()).cleanViewModel(clazz);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject object = new JSONObject();
        if (activityClass != null){
            // The page name is looked up from the activity class together with this fragment's
            // concrete class.
            object.put("$title", ReportPageMap.getPageName(activityClass,this.getClass()));
        }
        return object;
    }

    @Override
    public String getScreenUrl() {
        // getCanonicalName returns null for anonymous or local subclasses, so those report no
        // screen URL.
        return this.getClass().getCanonicalName();
    }
}
