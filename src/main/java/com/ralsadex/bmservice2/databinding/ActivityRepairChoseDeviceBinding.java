/*
 * Declares the title widget and the ViewPager2 of activity_repair_chose_device, and the static
 * ways to get a binding for that layout. inflate builds a new tree and bind wraps an existing one.
 * The overloads without a component use DataBindingUtil's default and forward to the forms that
 * call ViewDataBinding with this layout's id.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ralsadex.bmservice2.widgets.RepairChoseDeviceTitle;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.activity_repair_chose_device: the views that the code reads.
 */
public abstract class ActivityRepairChoseDeviceBinding extends ViewDataBinding {

    @NonNull
    public final RepairChoseDeviceTitle choseDeviceTitle;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Only a subclass calls this, passing the title and pager it found; both fields are final
     * afterwards.
     */
    protected ActivityRepairChoseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, RepairChoseDeviceTitle choseDeviceTitle, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choseDeviceTitle = choseDeviceTitle;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityRepairChoseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller adds the returned root to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairChoseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false uses parent only for layout params; true also adds the root to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairChoseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRepairChoseDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_chose_device, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityRepairChoseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityRepairChoseDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_chose_device, parent, attachToParent, bindingComponent);
    }

    public static ActivityRepairChoseDeviceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepairChoseDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as the inflate forms, so the view must come from
        // activity_repair_chose_device.
        return (ActivityRepairChoseDeviceBinding) bind(bindingComponent, view, R.layout.activity_repair_chose_device);
    }
}
