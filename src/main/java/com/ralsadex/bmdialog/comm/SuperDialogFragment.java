/*
 * A DialogFragment base that avoids showing the same tag twice and keeps its Dialog for state
 * checks. Unless the priority is negative, show() passes the dialog with its priority to a
 * DialogCallback service. When showing or dismissing throws, it falls back to state-loss-tolerant
 * transactions. mTag is set by show() and reused by dialogShow(). The dismiss listeners run after
 * the fragment's own onDismiss. The lifecycle overrides report to Sensors analytics.
 */
package com.ralsadex.bmdialog.comm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import dialog2.DialogCallback;

public class SuperDialogFragment extends DialogFragment {

    /**
     * Set by initDialog or onCreateView. A dialog set before creation is returned by
     * onCreateDialog, and dismiss and isShowing consult it.
     */
    public Dialog dialog;
    /**
     * The default priority is 8. A negative value skips the queueing service and shows the dialog
     * at once.
     */
    private int priority = 8;
    /**
     * Replaced by the tag given to each show() call.
     */
    private String mTag = "builder.tag";
    private OnBaseDismissListener onBaseDismissListener;
    private OnDismissListener onDismissListener;

    public interface OnBaseDismissListener{
        void onBaseDismiss();
    }

    public interface OnDismissListener{
        void OnDismiss();
    }

    public void setOnBaseOnDismissListener(OnBaseDismissListener listener) {
        this.onBaseDismissListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Shows with the stored tag through DialogFragment.show, bypassing the priority path. The
     * manager is only searched when this fragment is already added, and a fragment found under the
     * tag means nothing is shown.
     */
    public void dialogShow(@NonNull FragmentManager manager) {
        if (isAdded()) {
            Fragment fragment = manager.findFragmentByTag(mTag);
            if (fragment != null) {
                return;
            }
        }
        try {
            super.show(manager, mTag);
        } catch (Exception e) {
            if (isAdded()) {
                Fragment fragment = manager.findFragmentByTag(mTag);
                if (fragment != null) {
                    return;
                }
            }
            // If committing fails, for example after the host saved its state, the fragment is
            // added with a commit that tolerates state loss.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, mTag);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void dismiss() {
        // A dialog that is null or not showing is left alone, so dismissing before it appears does
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                // Falls back when a normal dismiss throws, for example after state was saved.
                super.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (dialog != null && dialog.isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * Dismisses without checking whether the dialog is showing.
     */
    public void forceDismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    /**
     * Any failure here is caught in show() and leads to the direct add.
     */
    public ViewModelProvider getAppViewModelProvider() throws Exception {
        return BaseApplication.getInstance().getAppViewModelProvider();
    }

    public int getPriority() {
        return priority;
    }

    public Drawable getWindowBg() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    public void initDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public boolean isShowing() {
        // It counts as showing only while its dialog is visible and the fragment is added and not
        // being removed.
        return dialog != null && dialog.isShowing() && isAdded() && !isRemoving();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns a dialog given in advance through initDialog instead of building a new one.
        if (this.dialog != null) {
            return dialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Caches the created dialog. It gives the window the getWindowBg background, transparent
        // by default, and clears the decor padding so the content reaches the window edges.
        this.dialog = getDialog();
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            window.setBackgroundDrawable(getWindowBg());
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The base listener runs before the plain one, and both run after DialogFragment's own
        // handling.
        if (onBaseDismissListener != null) {
            onBaseDismissListener.onBaseDismiss();
        }
        if (onDismissListener != null) {
            onDismissListener.OnDismiss();
        }
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (isAdded()) {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                return;
            }
        }
        // The tag is stored before showing, so dialogShow and the fallback use the same tag.
        this.mTag = tag;
        try {
            if (priority < 0) {
                // showNow commits synchronously, so the fragment is added before the call returns.
                super.showNow(manager, tag);
                return;
            }
            // Hands this dialog, its priority and the manager to the DialogCallback obtained from
            // the app view model's common API.
            getAppViewModelProvider().get(CommonApiViewModel.class).getCommonApi(DialogCallback.class).showDialog(this, priority, manager);
        } catch (Exception e) {
            if (isAdded()) {
                Fragment fragment = manager.findFragmentByTag(tag);
                if (fragment != null) {
                    return;
                }
            }
            // Reached on any failure, including a missing view model provider: the fragment is
            // added directly with commitAllowingStateLoss.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * This and the following overrides call the fragment method first, then report the same
     * lifecycle event to Sensors analytics.
     */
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
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
