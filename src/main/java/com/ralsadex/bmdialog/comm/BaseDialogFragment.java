/*
 * Base for dialog fragments whose content comes from a ViewBinding. onCreateView makes the
 * binding, sets its lifecycle owner and configures the dialog window. It then runs initBinding,
 * initStyle, initViewModel and loadData in that order. Window setup copies getDialog() into the
 * inherited dialog field, and isShowing, dismissAllowingStateLoss, canceledOnTouchOutside and the
 * layout-param helpers all read that field, so they depend on onCreateView having run. Window
 * placement comes from initLayoutParams, or from a centered wrap-content default when that returns
 * null. ViewModel providers for each scope are created on first request.
 */
package com.ralsadex.bmdialog.comm;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.ViewBindingInflater;

import java.util.Objects;

public abstract class BaseDialogFragment<V extends ViewBinding> extends SuperDialogFragment {
    public final static String DATA = "data";
    /**
     * Set in onCreateView before any hook runs.
     */
    protected V binding;

    protected abstract void initBinding();
    protected abstract WindowManager.LayoutParams initLayoutParams();

    @SuppressLint("InflateParams")
    protected V getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container){
        // Default inflation hands this fragment to ViewBindingInflater; the data-binding subclass
        // replaces it with a layout-id inflate.
        return ViewBindingInflater.inflate(this, inflater, container, false);
    }

    /**
     * Empty by default; the data-binding subclass uses it to set the view lifecycle owner.
     */
    protected void bindLifecycleOwner() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initDialog runs before initBinding, so the dialog field is already set when initBinding
        // calls helpers such as canceledOnTouchOutside.
        binding = getViewBinding(inflater, container);
        bindLifecycleOwner();
        initDialog();
        initBinding();
        initStyle();
        initViewModel();
        loadData();
        return binding.getRoot();
    }

    private void initDialog() {
        // Without a dialog or a window, the method returns early and leaves the window at its
        // defaults.
        dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // Zero decor padding lets the content reach the window edges instead of sitting inside the
        // default inset.
        window.setBackgroundDrawable(getWindowBg());
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Called after the dialog field is set, so an override can build its params with
        // setCenterWH or setBottomHeightLp.
        LayoutParams lp = initLayoutParams();
        if (lp == null) {
            // 设置布局参数
            lp = window.getAttributes();
            // Default placement: centered and sized to the content.
            lp.gravity = Gravity.CENTER;
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            return;
        }
        window.setAttributes(lp);
    }

    public void initStyle(){

    }

    public void initViewModel(){

    }
    public void loadData(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears only the fragment-scoped provider; the next getter call makes a new one.
        mFragmentProvider = null;
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Dismisses only while the dialog is showing; otherwise the call does nothing.
        if (dialog != null && dialog.isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    public void forceDismissAllowingStateLoss() {
        // Goes straight to the superclass, without the showing check of dismissAllowingStateLoss
        // above.
        super.forceDismissAllowingStateLoss();
    }

    /**
     * 让Dialog外面不可点击
     */
    public void canceledOnTouchOutside() {
        // Does nothing until initDialog has set the dialog field.
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes it, so back does not close the dialog; every
        // other key passes through.
        dialog.setOnKeyListener(((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK));
    }



    /*****************************ViewModel 相关获取 ******************************/
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    public ViewModelProvider getFragmentViewModelProvider(){
        // Created once for this fragment and reused.
        if(mFragmentProvider == null)
            mFragmentProvider = new ViewModelProvider(this);
        return mFragmentProvider;
    }

    public ViewModelProvider getActivityViewModelProvider() {
        if (mActivityProvider == null) {
            // Shares ViewModels with the host activity; requireActivity throws if the fragment is
            // not attached.
            mActivityProvider = new ViewModelProvider(requireActivity());
        }
        return mActivityProvider;
    }

    public ViewModelProvider getAppViewModelProvider() throws Exception {
        return BaseApplication.getInstance().getAppViewModelProvider();
    }



    public boolean isShowing(){
        // False before initDialog has set the dialog, or when the dialog is not on screen.
        return dialog != null && dialog.isShowing();
    }

    public WindowManager.LayoutParams setCenterWH(int width, int height){
        // Edits the window's current attributes and returns them without applying them; returning
        // them from initLayoutParams lets initDialog apply them. Throws NullPointerException when
        // the dialog has no window.
        LayoutParams lp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        lp.gravity = Gravity.CENTER;
        // A size of 0 means wrap content. For example, setCenterWH(600, 0) gives a width of 600 px
        // and a wrap-content height.
        lp.width = width == 0 ? LayoutParams.WRAP_CONTENT : width;
        lp.height = height == 0 ? LayoutParams.WRAP_CONTENT : height;
        return lp;
    }

    public WindowManager.LayoutParams setBottomHeightLp(int height){
        LayoutParams lp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // Anchored to the bottom at full width; a height of 0 again means wrap content.
        lp.gravity = Gravity.BOTTOM;
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height =  height == 0 ? LayoutParams.WRAP_CONTENT : height;
        return lp;
    }
}
