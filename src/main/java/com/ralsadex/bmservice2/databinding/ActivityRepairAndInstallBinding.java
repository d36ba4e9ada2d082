/*
 * Declares the thirteen views of activity_repair_and_install that callers read, and the static
 * ways to get a binding for that layout. inflate creates a new view tree and bind wraps an
 * existing one. The overloads without a component fill in DataBindingUtil's default and forward to
 * the forms that call ViewDataBinding with this layout's id.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmservice2.widgets.RepairInstallItemView;
import com.ralsadex.bmservice2.widgets.UserFeedBackView;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.activity_repair_and_install: the views that the code reads.
 */
public abstract class ActivityRepairAndInstallBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ConstraintLayout choseDevice;
    @NonNull
    public final RepairInstallItemView itemAddress;
    @NonNull
    public final RepairInstallItemView itemRepair;
    @NonNull
    public final RepairInstallItemView itemTime;
    @NonNull
    public final ImageView ivDeviceBg;
    @NonNull
    public final ImageView ivSmallPic;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvChangeDevice;
    @NonNull
    public final TextView tvCharge;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvGuarantee;
    @NonNull
    public final UserFeedBackView userFeedBackView;

    /**
     * Arguments arrive in field order, and a subclass must pass each view in its own place.
     * Several share a type (three RepairInstallItemView, five TextView, two ImageView), so a swap
     * among them would still compile.
     */
    protected ActivityRepairAndInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, ConstraintLayout choseDevice, RepairInstallItemView itemAddress, RepairInstallItemView itemRepair, RepairInstallItemView itemTime, ImageView ivDeviceBg, ImageView ivSmallPic, NestedScrollView scrollView, TextView tvChangeDevice, TextView tvCharge, TextView tvDeviceName, TextView tvGuarantee, UserFeedBackView userFeedBackView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.choseDevice = choseDevice;
        this.itemAddress = itemAddress;
        this.itemRepair = itemRepair;
        this.itemTime = itemTime;
        this.ivDeviceBg = ivDeviceBg;
        this.ivSmallPic = ivSmallPic;
        this.scrollView = scrollView;
        this.tvChangeDevice = tvChangeDevice;
        this.tvCharge = tvCharge;
        this.tvDeviceName = tvDeviceName;
        this.tvGuarantee = tvGuarantee;
        this.userFeedBackView = userFeedBackView;
    }

    @NonNull
    public static ActivityRepairAndInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairAndInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the caller adds the
        // root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairAndInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRepairAndInstallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_and_install, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityRepairAndInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the overload above, both with the layout id fixed
        // to activity_repair_and_install.
        return (ActivityRepairAndInstallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_and_install, parent, attachToParent, bindingComponent);
    }

    public static ActivityRepairAndInstallBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepairAndInstallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed with the view, so the binding found is the one for
        // activity_repair_and_install.
        return (ActivityRepairAndInstallBinding) bind(bindingComponent, view, R.layout.activity_repair_and_install);
    }
}
