/*
 * Provides a base dialog fragment that builds its view once from a generic view binding and keeps
 * that view when the view is re-created. onCreateView sets up the window (size, gravity, cancel
 * behaviour) and inflates the binding only while rootView is null. onViewCreated then runs
 * initParameters, initBinding, initViewModel and loadData in that order, once per view until
 * onDestroyView clears the loaded flag. Dismiss listeners run in insertion order on dismissal and
 * are then cleared, and ViewModel providers for application, activity and fragment scope are
 * created lazily and cached.
 */
package com.ralsadex.bmdialog.dialog;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.bmcomm.utils.ViewBindingInflater;
import com.ralsadex.bmdialog.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.dialog.DismissListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 基础dialog
 * </p>
 *
 */
public abstract class BaseDialogFragment<V extends ViewBinding> extends DialogFragment {
    /**
     * DialogFragment的布局View
     */
    protected View rootView;

    /**
     * dialog的关闭监听
     */
    protected final List<DismissListener> dialogDismissListenerList = new ArrayList<>();

    /**
     * Set by initWindow from the dialog's window; it stays null when getDialog returned null at
     * that point, which is why subclasses check it before use.
     */
    protected Window mWindow;

    /**
     * Inflated once in onCreateView and kept together with rootView, so subclasses can use it from
     * initBinding onward and across view re-creation.
     */
    protected V mBinding;

    /**
     * Cached by getAppViewModelProvider; unlike the fragment provider it is not cleared in
     * onDestroy.
     */
    private ViewModelProvider mAppViewModelProvider;

    private ViewModelProvider mActivityProvider;

    /**
     * Reset to null in onDestroy so that a later call builds a new provider for this fragment.
     */
    private ViewModelProvider mFragmentProvider;

    /**
     * Guards onViewCreated so the init chain runs once per view; onDestroyView clears it so a
     * re-created view is set up again.
     */
    private boolean isViewLoaded;

    /**
     * Both flags are only read in initWindow, which runs on the first onCreateView, so changing
     * them after that has no effect on the shown dialog.
     */
    private boolean canceledOnTouchOutside = true;
    private boolean cancelable = true;

    /**
     * Stores the touch-outside flag read by initWindow; passing false stops taps outside the
     * window from cancelling the dialog.
     */
    public void canceledOnTouchOutside(boolean cancelable) {
        canceledOnTouchOutside = cancelable;
    }

    /**
     * Passing false makes initWindow disable cancelling and also consume the back key.
     */
    public void cancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }


    /**
     * Listeners run in the order added when the dialog is dismissed and are then removed, so each
     * registration fires at most once; adding the same listener twice makes it fire twice.
     */
    public void addDialogDismissListener(DismissListener dialogDismissListener) {
        dialogDismissListenerList.add(dialogDismissListener);
    }

    /**
     * 初始化窗口属性
     */
    protected void initWindow() {
        // When getDialog returns null, the window sizing below is skipped and mWindow stays unset.
        if (getDialog() != null) {
            mWindow = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = mWindow.getAttributes();
            // Removing the decor padding lets the sizes from setWindowLayoutParams apply to the
            // content without extra inset.
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            // Subclasses change size and gravity through this hook; setAttributes afterwards
            // writes the edited params back so they take effect.
            setWindowLayoutParams(windowParams);
            mWindow.setAttributes(windowParams);
        }

        if (!canceledOnTouchOutside) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        if (!cancelable) {
            getDialog().setCancelable(false);
            // Returning true for the back key consumes it, so back presses cannot close the
            // dialog.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
    }

    /**
     * 初始化binding，相当于attacheView
     */
    protected abstract void initBinding();

    /**
     * 初始化viewModel
     */
    protected abstract void initViewModel();


    /**
     * 初始化初始参数，相当于intent
     */
    protected void initParameters() {

    }

    /**
     * viewBinding的初始化，需要子类传入具体泛型
     */
    protected V getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passes false so the inflated root is not attached to the container; the fragment
        // framework attaches the returned view itself.
        return ViewBindingInflater.inflate(this, inflater, container, false);
    }

    /**
     * 绑定到fragment的ON_DESTROY生命周期
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        // Streams converted with this are disposed when the fragment reaches ON_DESTROY rather
        // than when its view is destroyed.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public int getTheme() {
        return R.style.dialog_fragment_base_theme;
    }

    /**
     * 窗口加载数据
     */
    protected abstract void loadData();

    /**
     * Read by setWindowLayoutParams; subclasses override it to move the window, for example
     * BottomDialog returns BOTTOM.
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 设置窗口比例
     */
    protected void setWindowLayoutParams(WindowManager.LayoutParams windowParams) {
        // The default size wraps the content; subclasses override this method to fix the width.
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = getGravity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFragmentProvider = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView survives onDestroyView, so window setup and binding inflation happen only on
        // the first creation, and later calls return the same view.
        if (rootView == null) {
            initWindow();
            mBinding = getViewBinding(inflater, container);
            // Hook that runs after the binding exists and before its root is taken, so subclasses
            // can attach a lifecycle owner to the binding.
            bindLifecycleOwner();
            rootView = mBinding.getRoot();
        } else {
            // A reused root may still be attached to its previous container; detaching it avoids
            // the framework error for adding a view that already has a parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    protected void bindLifecycleOwner() {
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: initBinding can rely on parameters read first, and loadData on
        // bindings and view models already set up.
        if (!isViewLoaded) {
            super.onViewCreated(view, savedInstanceState);
            initParameters();
            initBinding();
            initViewModel();
            loadData();
        }
        isViewLoaded = true;
        // Tracking is reported on every call, including re-created views that skip the init chain.
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The size is re-read on each pass, so a listener added during this loop is also called
        // before the list is cleared.
        for (int i = 0; i < dialogDismissListenerList.size(); i++) {
            DismissListener dismissListener = dialogDismissListenerList.get(i);
            dismissListener.onDismiss();
        }
        removeAllDialogDismissListener();
    }

    /**
     * 移除所有dialog监听
     */
    public void removeAllDialogDismissListener() {
        dialogDismissListenerList.clear();
    }


    @Override
    public void dismiss() {
        // If the normal dismiss throws, for example after state has been saved, it falls back to
        // dismissAllowingStateLoss so the dialog still closes.
        try {
            super.dismiss();
        }catch ( Exception e){
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * These lifecycle overrides only add analytics tracking after the framework call.
     */
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Centres the window and sets its size, with 0 for either side meaning WRAP_CONTENT; for
     * example setCenterWH(600, 0) gives 600 px width and a wrapping height. It only edits the
     * attribute object and does not call setAttributes itself, and it returns null when there is
     * no dialog or window.
     */
    @Nullable
    public WindowManager.LayoutParams setCenterWH(int width, int height) {

        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams mLayoutParams = getDialog().getWindow().getAttributes();
            mLayoutParams.gravity = Gravity.CENTER;
            if (width == 0) {
                width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (height == 0) {
                height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            mLayoutParams.width = width;
            mLayoutParams.height = height;
            return mLayoutParams;
        } else {
            return null;
        }
    }

    /**
     * 按 Activity 作用域创建或返回一个已存在的 {@link ViewModelProvider}.
     */
    public ViewModelProvider getActivityViewModelProvider() {
        // Created on first use and then reused; requireActivity throws when the fragment is not
        // attached.
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(requireActivity());
        }
        return mActivityProvider;
    }

    /**
     * 按 Fragment 作用域创建或返回一个已存在的 {@link ViewModelProvider}.
     */
    public ViewModelProvider getFragmentViewModelProvider() {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider;
    }

    /**
     * 按 Application 作用域创建或返回一个已存在的 {@link ViewModelProvider}
     */
    public ViewModelProvider getAppViewModelProvider() {
        // Returns null before attach because there is no context to reach the application from.
        if (getContext() == null) {
            return null;
        }

        if (mAppViewModelProvider == null) {
            Context applicationContext = getContext().getApplicationContext();
            // The application context is cast to ViewModelStoreOwner, so the Application class
            // must implement that interface or this throws ClassCastException.
            mAppViewModelProvider = new ViewModelProvider(
                    (ViewModelStoreOwner) applicationContext,
                    ViewModelProvider.AndroidViewModelFactory.getInstance((Application) applicationContext));
        }
        return mAppViewModelProvider;
    }

}
