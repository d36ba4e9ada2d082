/*
 * Base for view-binding screens. onCreate swaps TextView tags for TCLTextView, inflates the
 * binding, wraps its root in a LoadSir status layer, and then calls the subclass hooks in a fixed
 * order ending with loadData. View models come from two providers: this activity's provider
 * supplies toolbar and LoadSir state, and the application's provider supplies page state. LiveData
 * from them drives reloads, title double-clicks and auto-finish. The show* methods switch the
 * status layer between loading, success, error and empty, and one lazily built SubmitDialog covers
 * blocking progress.
 */
package com.ralsadex.bmcomm.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.loadsir.EmptyCallback;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmbase.loadsir.LoadingCallback;
import com.ralsadex.bmbase.utils.NetworkStateManager;
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel;
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager;
import com.ralsadex.bmcomm.utils.ViewBindingInflater;
import com.ralsadex.bmcomm.viewmodel.PageStateViewModel;
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel;
import com.ralsadex.libbaseui.utils.StatusBarUtils;
import com.ralsadex.libbaseui.view.TCLTextView;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsensors.report.ReportPageMap;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog2.SubmitDialog;

public abstract class BaseActivity<V extends ViewBinding> extends AppCompatActivity implements ScreenAutoTracker {

    protected LoadsirViewModel loadsirViewModel;
    protected ToolbarViewModel toolbarViewModel;
    protected PageStateViewModel pageStateViewModel;
    private ViewModelProvider mActivityProvider;
    protected String fromChildPage;
    protected String fromMainPage;
    protected LoadService<?> mLoadService;
    protected SubmitDialog mSubmitDialog;
    /**
     * Adds a value from TLog.genSeq() to the simple class name; toString reuses this tag in
     * non-formal builds.
     */
    public final String TAG = this.getClass().getSimpleName() + "." + TLog.genSeq();
    public V binding;


    public void showSubmitDialog() {
        showSubmitDialog("加载中");
    }

    public void showSubmitDialog(String str) {
        showSubmitDialog(str,false);
    }

    /**
     * The dialog is built once, so isTransParent only takes effect on that first call; later calls
     * just update the message and back-press blocking. A dialog already showing is not shown
     * again, and exceptions are printed and caught so they do not reach the caller.
     */
    public void showSubmitDialog(String str, boolean isBlocked,boolean isTransParent) {
        try {
            if (mSubmitDialog == null) {
                mSubmitDialog = new SubmitDialog(this,str,isTransParent);
            } else {
                mSubmitDialog.setMessage(str);
            }
            mSubmitDialog.setBackPressBlocked(isBlocked);
            if(!mSubmitDialog.isShowing()) {
                mSubmitDialog.showDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showSubmitDialog(String str, boolean isBlocked){
        showSubmitDialog(str,isBlocked,false);
    }

    /**
     * Runs after initTitle and before initOtherViewModel, so pageStateViewModel and
     * loadsirViewModel are still null here unless a subclass has set them.
     */
    protected abstract void initBinding();

    /**
     * The factory is set before super.onCreate because a LayoutInflater accepts only one factory,
     * and setFactory2 throws IllegalStateException once one is set. Going first also means
     * AppCompat does not install its own factory, which is why unmatched tags are passed on to
     * getDelegate().createView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.onCreate");
        }

        // 将布局中的TextView替换为TCLTextView
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new LayoutInflater.Factory2() {
            @Nullable
            @Override
            public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                // Only the exact tag "TextView" is replaced. Every other tag goes to the AppCompat
                // delegate, which returns null for tags it does not handle.
                if ("TextView".equals(name)) {
                    return new TCLTextView(context, attrs);
                }
                return getDelegate().createView(parent, name, context, attrs);
            }

            // LayoutInflater calls the overload with a parent when a Factory2 is set, so this one
            // just returns null and leaves creation to the inflater.
            @Nullable
            @Override
            public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                return null;
            }
        });
        super.onCreate(savedInstanceState);
        //增加自动绑定key
        TclRouter.getInstance().inject(this);
        // Both extras are null when the launching Intent did not carry them; getFromMainPage and
        // getFromChildPage return them unchanged.
        fromMainPage = getIntent().getStringExtra("fromMainPage");
        fromChildPage = getIntent().getStringExtra("fromChildPage");

        // The binding must exist before setContentView and before registerLoadSir, whose default
        // returns binding.getRoot().
        binding = getViewBinding();
        setContentView(binding.getRoot());
        setStatusBar(true, 0);
        setActivityOrientation();
        bindLifecycleOwner();

        // LoadSir wraps the registered target so the show* methods can swap status pages over it;
        // a subclass returning a narrower view from registerLoadSir limits the swap to that area.
        mLoadService = getLoadSir().register(registerLoadSir());
        // Observed with this activity as owner, so onNetworkStateChanged stops being called once
        // the activity is destroyed.
        NetworkStateManager.getInstance().mNetworkStateCallback.observe(this, this::onNetworkStateChanged);

        // Fetched before the hooks because initOtherViewModel subscribes to its double-click
        // LiveData and getMainTitle reads it; fetching it later would make those calls throw
        // NullPointerException.
        toolbarViewModel = getActivityViewModelProvider().get(ToolbarViewModel.class);

        // Hook order matters. autoFinish needs the pageStateViewModel set by initOtherViewModel,
        // so an override that skips super makes autoFinish throw. loadData runs last so views and
        // observers are ready when data arrives.
        initIntentData();
        initTitle();
        initBinding();
        initOtherViewModel();
        initViewModel();
        autoFinish();
        loadData();
    }

    protected void onNetworkStateChanged(Boolean state) {
    }

    protected void initIntentData(){
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.onNewIntent");
        }
        super.onNewIntent(intent);
    }

    protected void setStatusBar(boolean black, int color) {
        StatusBarUtils.setStatusBarMode(this, black, color);
    }

    private Observer<Integer> observer;

    /**
     * observeForever is not bound to a lifecycle, so the observer is kept in a field and removed
     * in onDestroy. A page state of 1002 finishes this activity, and also every other activity
     * observing the same view model instance.
     */
    protected void autoFinish() {
        if (observer == null) {
            observer = pageState -> {
                if (pageState == 1002) {
                    finish();
                }
            };
        }
        pageStateViewModel.getPageStateLiveData().observeForever(observer);
    }

    @Override
    protected void onDestroy() {
        // The null check on pageStateViewModel covers an onCreate that stopped before
        // initOtherViewModel ran.
        super.onDestroy();

        hiddenSubmitDialog();
        if (observer != null && pageStateViewModel != null) {
            pageStateViewModel.getPageStateLiveData().removeObserver(observer);
        }
    }

    public void hiddenSubmitDialog(){
        try {
            if(mSubmitDialog != null){
                mSubmitDialog.hideDialog();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean isSubmitDialogShowing(){
        if(mSubmitDialog != null){
            return mSubmitDialog.isShowing();
        }
        return false;
    }
    /**
     * 同步加载，必须你的数据和view初始化完
     */
    protected abstract void initViewModel();

    /**
     * A value posted to the reload LiveData calls reloadData, and only a true double-click value
     * reaches onTitleDoubleClick.
     */
    protected void initOtherViewModel() {
        pageStateViewModel = getAppViewModelProvider().get(PageStateViewModel.class);
        loadsirViewModel = getActivityViewModelProvider().get(LoadsirViewModel.class);
        //注册一个数据观察者，以实现重新加载
        loadsirViewModel.getReloadLiveData().observe(this, BaseActivity.this::reloadData);
        toolbarViewModel.getDoubleClickLiveData().observe(this, aBoolean -> {
            if (aBoolean){
                onTitleDoubleClick();
            }
        });
    }

    /**
     * 初始化标题栏
     */
    protected void initTitle() {
        getLifecycle().addObserver(new ToolbarManager());
    }

    /**
     * 异步加载
     */
    protected abstract void loadData();

    protected Object registerLoadSir() {
        return binding.getRoot();
    }


    /**
     * 重新加载数据
     */
    protected void reloadData(ViewGroup viewGroup) {
        loadData();
    }

    /**
     * 强制竖屏
     */
    protected void setActivityOrientation() {
        // Any exception from setRequestedOrientation is printed and ignored, so the activity still
        // opens in its current orientation.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected LoadSir getLoadSir() {
        return LoadSir.getDefault();
    }

    protected V getViewBinding() {
        return ViewBindingInflater.inflate(this, getContentView());
    }

    protected ViewGroup getContentView() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Streams converted with this are disposed when the activity reaches ON_DESTROY.
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    protected void bindLifecycleOwner() {

    }

    /**
     * Created lazily and cached, so view models from it are scoped to this activity and survive
     * configuration changes.
     */
    public ViewModelProvider getActivityViewModelProvider() {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        }
        return mActivityProvider;
    }

    /**
     * The cast assumes the application is a BaseApplication; any other Application class makes
     * this throw ClassCastException.
     */
    public ViewModelProvider getAppViewModelProvider() {
        return ((BaseApplication)getApplicationContext()).getAppViewModelProvider();
    }

    public <T extends ViewModel> void cleanAppViewModel(@NonNull Class<T> modelClass) {
        ((BaseApplication)getApplicationContext()).cleanViewModel(modelClass);
    }

    protected void onTitleDoubleClick() {
    }

    public PageStateViewModel getPageStateViewModel() {
        return pageStateViewModel;
    }

    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    public void showSuccess() {
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }

    /**
     * Chooses ErrorCallback when NetworkUtils reports a connection and HttpErrorCallback when it
     * does not; before mLoadService is registered nothing happens.
     */
    @SuppressLint("MissingPermission")
    public void showError() {
        if (mLoadService != null) {
            if (NetworkUtils.isConnected()) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                mLoadService.showCallback(HttpErrorCallback.class);
            }
        }
    }

    protected void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }


    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", ReportPageMap.getPageName(getClass(), null));
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return this.getClass().getCanonicalName();
    }

    /**
     * Returns an empty string, not null, when no title value has been posted yet.
     */
    public String getMainTitle(){
        if(toolbarViewModel.getTitleLiveData().getValue() != null){
            return toolbarViewModel.getTitleLiveData().getValue().mainTitle;
        }
        return "";
    }

    /**
     * In non-formal builds the tag gets state flags, so a finishing, destroyed instance prints as
     * its TAG followed by (isFinishing)(isDestroyed).
     */
    @Override
    @NonNull
    public String toString() {
        if (!TLog.isFormal) {
            return TAG + (isFinishing() ? "(isFinishing)" : "") + (isDestroyed() ? "(isDestroyed)" : "");
        }
        return super.toString();
    }

    public String getFromChildPage() {
        return fromChildPage;
    }

    public String getFromMainPage() {
        return fromMainPage;
    }
}
