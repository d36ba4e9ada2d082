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

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdialog.R;

/**
 * Base data-binding bottom sheet. It fills the screen height minus getTopOffset() and opens fully
 * expanded.
 */
public abstract class BaseBottomSheetDialogFragment<V extends ViewDataBinding> extends BottomSheetDialogFragment {
    public V binding;
    private BottomSheetBehavior<FrameLayout> behavior;
    private ViewModelProvider mActivityProvider, mFragmentProvider;

    /**
     * Space left free above the sheet, in the same pixels as the display size.
     */
    protected abstract int getTopOffset();

    /**
     * init binding
     */
    protected abstract void initBinding();

    /**
     * 初始化ViewModel
     */
    public void initViewModel() {
    }

    /**
     * load init data
     */
    public void loadData() {
    }

    /**
     * Created on first use and cached. It is scoped to the hosting activity, so ViewModels are
     * shared with it.
     */
    public ViewModelProvider getActivityViewModelProvider() {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(requireActivity());
        }
        return mActivityProvider;
    }

    /**
     * Any exception from the application-level provider reaches the caller.
     */
    public ViewModelProvider getAppViewModelProvider() throws Exception {
        return BaseApplication.getInstance().getAppViewModelProvider();
    }

    public ViewModelProvider getFragmentViewModelProvider() {
        if (mFragmentProvider == null) {
            // Scoped to this fragment, so ViewModels end with it.
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public void dismiss() {
        // A plain dismiss throws IllegalStateException once state has been saved. The fallback
        // dismisses while allowing state loss.
        try {
            super.dismiss();
        } catch (Exception e) {
            super.dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context the default dialog is used, without ActionSheetDialogStyle.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), R.style.ActionSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is assigned first so initBinding, initViewModel and loadData can all use it,
        // in that order.
        binding = (V) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initBinding();
        initViewModel();
        loadData();
        return binding.getRoot();
    }

    /**
     * Screen height minus the top offset, for example 2000 - 200 = 1800. It is 0 when there is no
     * context or window manager.
     */
    private int getHeight() {
        int height = 0;
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point p = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(p);
                height = p.y - getTopOffset();
            }
        }
        return height;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 高度为屏幕高度减去顶部偏移
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Keeps the soft keyboard hidden when the sheet opens.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // design_bottom_sheet is the sheet container inside the Material BottomSheetDialog.
            FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                int windowHeight = getHeight();
                // The height is set on the sheet's own layout params before it is expanded.
                layoutParams.height = windowHeight;
                behavior = BottomSheetBehavior.from(bottomSheet);
                // 初始为展开状态
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each tracked callback calls super first, then reports the event to the analytics helper.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Called when the fragment is no longer resumed.  This is generally
     * tied to {@link android.app.Activity#onPause() Activity.onPause} of the containing
     * Activity's lifecycle.
     */
    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * This is generally
     * tied to {@link android.app.Activity#onResume() Activity.onResume} of the containing
     * Activity's lifecycle.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Called when the hidden state (as returned by {@link #isHidden()} of
     * the fragment has changed.  Fragments start out not hidden; this will
     * be called whenever the fragment changes state from that.
     *
     * @param hidden True if the fragment is now hidden, false if it is not
     *               visible.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Set a hint to the system about whether this fragment's UI is currently visible
     * to the user. This hint defaults to true and is persistent across fragment instance
     * state save and restore.
     * <p>
     * <p>An app may set this to false to indicate that the fragment's UI is
     * scrolled out of visibility or is otherwise not directly visible to the user.
     * This may be used by the system to prioritize operations such as fragment lifecycle updates
     * or loader ordering behavior.</p>
     *
     * @param isVisibleToUser true if this fragment's UI is currently visible to the user (default),
     *                        false if it is not.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
