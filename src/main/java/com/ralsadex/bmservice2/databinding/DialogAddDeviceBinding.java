/*
 * Declares the typed binding for the add-device dialog layout. It exposes the included scan item
 * binding and a bindable handler. All its static inflate and bind methods resolve to the
 * dialog_add_device layout through ViewDataBinding, and the short forms supply the default binding
 * component.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog;

public abstract class DialogAddDeviceBinding extends ViewDataBinding {
    @NonNull
    public final IncludeAddDeviceItemBinding inScan;

    /**
     * Written only through the concrete binding's setHandler. getHandler returns the value as last
     * set, which may be null.
     */
    @Bindable
    protected AddDeviceDialog.AddDeviceHandler mHandler;

    protected DialogAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeAddDeviceItemBinding inScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inScan = inScan;
    }

    public abstract void setHandler(@Nullable AddDeviceDialog.AddDeviceHandler handler);

    @Nullable
    public AddDeviceDialog.AddDeviceHandler getHandler() {
        return mHandler;
    }

    /**
     * Delegates to the four-argument form with the default component, so the layout is attached to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This methods is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddDeviceBinding>inflateInternal(inflater, R.layout.dialog_add_device,
            root, attachToRoot, component);
    }

    /**
     * This methods is deprecated.
     * Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogAddDeviceBinding>inflateInternal(inflater, R.layout.dialog_add_device, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component. The cast in the
     * two-argument form requires a view inflated from dialog_add_device.
     */
    public static DialogAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This methods is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddDeviceBinding)bind(component, view, R.layout.dialog_add_device);
    }
}
