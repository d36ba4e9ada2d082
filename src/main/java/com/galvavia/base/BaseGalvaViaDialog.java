/*
 * Base for bottom-sheet dialog fragments whose content comes from a view binding. onCreateView
 * asks the subclass for a binding and stores it. It then runs initBinding, initViewModel and
 * loadData in that order and returns the binding's root. onDestroyView clears the binding, so
 * getBinding only works between those two callbacks. onStart switches the window to pan for the
 * soft keyboard, expands the sheet and keeps its behavior for subclasses, and makes a released
 * back key dismiss the dialog. Most lifecycle overrides wrap their super call with tracing and
 * analytics hooks.
 */
package com.galvavia.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.galvavia.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * VB is the generated binding type a subclass inflates in onCreateViewBinding.
 */
@NBSInstrumented
public abstract class BaseGalvaViaDialog<VB extends ViewBinding> extends DialogFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; read through getBinding.
     */
    private VB _binding;
    public NBSTraceUnit _nbs_trace;
    private OnBackPressedCallback mOnBackPressedCallback;

    /**
     * Stays null until onStart finds the sheet container. It also stays null if the lookup there
     * returns no view.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * checkNotNull throws if this is called before onCreateView stores the binding or after
     * onDestroyView clears it.
     */
    public final VB getBinding() {
        VB vb = this._binding;
        Intrinsics.checkNotNull(vb);
        return vb;
    }

    public final BottomSheetBehavior<FrameLayout> getBehavior() {
        return this.behavior;
    }

    public final void setBehavior(BottomSheetBehavior<FrameLayout> bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    /**
     * Runs from onCreateView right after the binding is stored, so getBinding is usable inside it.
     */
    protected abstract void initBinding();

    /**
     * Optional hook with an empty default; runs after initBinding and before loadData.
     */
    public void initViewModel() {
    }

    public void loadData() {
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. If the name does not resolve,
     * getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    @SuppressLint("InternalInsetResource")
    protected int getStatusBarHeight() {
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        return resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * The returned binding's root becomes this fragment's view. It must not be attached to
     * viewGroup, since the fragment adds it itself.
     */
    public abstract VB onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // onStart casts getDialog() to BottomSheetDialog, so an override of this method must still
        // return one or that cast throws ClassCastException.
        return new BottomSheetDialog(requireContext(), R.style.RightToLeftDialog);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galvavia.base.BaseGalvaViaDialog", viewGroup);
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Must happen before initBinding, because initBinding implementations call getBinding.
        this._binding = onCreateViewBinding(layoutInflater, viewGroup);
        initBinding();
        initViewModel();
        loadData();

        VB binding = getBinding();

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galvavia.base.BaseGalvaViaDialog");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        this._binding = null;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galvavia.base.BaseGalvaViaDialog");
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNullExpressionValue(dialog, "dialog!!");
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        Intrinsics.checkNotNull(bottomSheetDialog);
        // The sheet's container is looked up through the dialog's delegate by the Material
        // design_bottom_sheet id.
        FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
            Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior, "it");
            // Shows the sheet fully open. Because skipCollapsed is false, dragging down can still
            // stop at the collapsed state.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setSkipCollapsed(false);
            // Saved so subclass onStart overrides can adjust height and hiding after calling
            // super.
            setBehavior(bottomSheetBehavior);
        }
        // Replaces any key listener already on the dialog.
        bottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Dismiss when the back key is released
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Intrinsics.checkNotNullExpressionValue(keyEvent, "event");
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        BaseGalvaViaDialog.this.dismiss();
                        return true;
                    }
                }
                // Any other key, and the back ACTION_DOWN, returns false so the dialog's default
                // key handling still runs.
                return false;
            }
        });
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galvavia.base.BaseGalvaViaDialog");
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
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
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galvavia.base.BaseGalvaViaDialog");
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galvavia.base.BaseGalvaViaDialog");
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
