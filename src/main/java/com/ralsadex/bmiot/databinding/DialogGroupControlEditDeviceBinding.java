/*
 * Exposes the views of the group control edit-device dialog: a RecyclerView of devices, cancel and
 * confirm controls, a tips text and a title. Static factories inflate
 * dialog_group_control_edit_device or bind to an existing view. The overloads without a component
 * fetch DataBindingUtil's default and delegate to the ones that take it, which cast the base-class
 * result to this type.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class DialogGroupControlEditDeviceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDevice;
    @NonNull
    public final ImageView tvCancel;
    @NonNull
    public final ImageView tvConfirm;
    @NonNull
    public final TextView tvEditOnlyTips;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the five views by position; subclasses must pass them in this parameter order, not in
     * the order of their ids.
     */
    protected DialogGroupControlEditDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDevice, ImageView tvCancel, ImageView tvConfirm, TextView tvEditOnlyTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDevice = rvDevice;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvEditOnlyTips = tvEditOnlyTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogGroupControlEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupControlEditDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogGroupControlEditDeviceBinding)inflateInternal(inflater, R.layout.dialog_group_control_edit_device, (ViewGroup)null, false, bindingComponent);
    }

    @NonNull
    public static DialogGroupControlEditDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupControlEditDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; with a null root there is
        // no parent to attach to.
        return (DialogGroupControlEditDeviceBinding)inflateInternal(inflater, R.layout.dialog_group_control_edit_device, root, attachToRoot, bindingComponent);
    }

    public static DialogGroupControlEditDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupControlEditDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogGroupControlEditDeviceBinding)bind(bindingComponent, view, R.layout.dialog_group_control_edit_device);
    }
}
