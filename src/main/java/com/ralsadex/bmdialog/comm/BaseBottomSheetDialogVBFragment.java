/*
 * Base for bottom-sheet dialog fragments whose view comes from a ViewBinding that a subclass
 * creates. onCreateView builds the binding and then runs initBinding, initStyle, initViewModel and
 * loadData in that order, so each hook can rely on the binding and on the steps before it. onStart
 * hides the soft keyboard, sizes the sheet container to getDialogHeight (by default the display
 * height minus getTopOffset) and opens it fully expanded. The lifecycle callbacks also report to
 * the analytics fragment tracker. ViewModel providers at fragment, activity and application scope
 * are created on first request and then reused.
 */
package com.ralsadex.bmdialog.comm;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdialog.R;

public abstract class BaseBottomSheetDialogVBFragment<V extends ViewBinding> extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it can only be used while the
     * fragment's view exists.
     */
    protected V binding;
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    /**
     * Taken from the sheet container in onStart; it stays null if that container is not found.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * @param inflater 解析布局
     * @param container 容器
     * @param attachToRoot 是否显示到 container
     * @return 内部视图绑定
     */
    protected abstract V onCreateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                             boolean attachToRoot);

    /**
     * Runs right after binding is assigned and before initStyle, initViewModel and loadData.
     */
    protected abstract void initBinding();

    /**
     * 设置内容距离顶部的距离,单位是 px
     * @return 偏离顶部距离
     */
    protected abstract int getTopOffset();

    // 设置 弹窗高度，默认为窗口高度-getTopOffset
    protected int getDialogHeight(){
        // Height in px for the sheet container. onStart writes whatever this returns into the
        // container's layout params, so an override changes the sheet height.
        return getHeight();
    }

    /**
     * Gives the default display height as reported by getSize, minus getTopOffset. For example, a
     * display 2340 px tall with an offset of 200 gives 2140. Returns 0 when there is no context or
     * no WindowManager, and can go negative if the offset is larger than the display height.
     */
    private int getHeight() {
        int h = 0;
        if(getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(outSize);
                h = outSize.y;
                h -= getTopOffset();
            }
        }
        return h;
    }

    /**
     * 默认 Dialog
     * @param savedInstanceState 状态储存
     * @return Dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context it falls back to the plain dialog from the superclass. Otherwise it
        // uses a BottomSheetDialog with the sheet style, which is the type onStart casts to.
        if (getContext() == null){
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), R.style.ActionSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = onCreateViewBinding(inflater, container, false);
        initBinding();
        initStyle();
        initViewModel();
        loadData();
        return binding.getRoot();
    }

    public void initStyle(){

    }

    public void initViewModel(){

    }
    public void loadData(){

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so the analytics tracker sees the view already in place; the other
        // tracked callbacks below follow the same pattern.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so its views are not held after the view hierarchy is destroyed.
        binding = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Keeps the soft keyboard hidden when the sheet first appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // design_bottom_sheet is the Material container that holds the content inside the
        // BottomSheetDialog's CoordinatorLayout.
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (null != bottomSheet) {
            CoordinatorLayout.LayoutParams contentViewParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Changes the existing params object in place before the sheet is laid out, so the new
            // height takes effect without a setLayoutParams call.
            contentViewParams.height = getDialogHeight();
            behavior = BottomSheetBehavior.from(bottomSheet);
            // Expanded rather than collapsed, so the whole sized sheet shows instead of only its
            // peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    @Override
    public void dismiss() {
        // A plain dismiss throws IllegalStateException once the host's state is saved. The
        // fallback dismisses anyway and accepts losing that state.
        try {
            super.dismiss();
        } catch (Exception e) {
            super.dismissAllowingStateLoss();
        }
    }

    /*****************************ViewModel 相关获取 ******************************/
    public ViewModelProvider getFragmentViewModelProvider(){
        // Created once for this fragment and reused on later calls.
        if(mFragmentProvider == null)
            mFragmentProvider = new ViewModelProvider(this);
        return mFragmentProvider;
    }
    public ViewModelProvider getActivityViewModelProvider(){
        // Bound to the host activity, so fragments in it share ViewModels; requireActivity throws
        // if the fragment is not attached.
        if(mActivityProvider == null)
            mActivityProvider = new ViewModelProvider(requireActivity());
        return mActivityProvider;
    }
    public ViewModelProvider getAppViewModelProvider() throws Exception {
        // Returns the application-wide provider taken from the BaseApplication singleton; the call
        // may throw.
        return BaseApplication.getInstance().getAppViewModelProvider();
    }
}
