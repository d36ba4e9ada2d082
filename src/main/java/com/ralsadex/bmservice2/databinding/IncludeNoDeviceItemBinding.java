/*
 * Gives typed access to the shadow card and image of the include_no_device_item layout, and
 * carries the click handler that the layout's expressions read. Callers get an instance from an
 * inflate overload for a new view tree, or from bind for a view already inflated from this layout.
 * Every path ends in a ViewDataBinding helper that picks the concrete subclass for this layout id,
 * and the result is cast to this type. The subclass passes both views into the protected
 * constructor and implements setHandler.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

/**
 * Data-binding base for R.layout.include_no_device_item: the card shown when no device is bound,
 * whose image opens the add-device dialog through the handler.
 */
public abstract class IncludeNoDeviceItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomShadowChildLayout clNoDevice;
    @NonNull
    public final ImageView ivNoDevice;

    /**
     * Marked Bindable so the library can report changes to this property; it stays null until a
     * subclass assigns it, and getHandler returns whatever is current.
     */
    @Bindable
    protected ServiceCenterActivity.ClickHandler mHandler;

    /**
     * The views arrive already located by the subclass, and being final they always point into the
     * one tree this binding was made for.
     */
    protected IncludeNoDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomShadowChildLayout clNoDevice, ImageView ivNoDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoDevice = clNoDevice;
        this.ivNoDevice = ivNoDevice;
    }

    /**
     * Left to the concrete subclass, because only it knows which layout expressions depend on the
     * handler and must be marked for rebinding.
     */
    public abstract void setHandler(@Nullable ServiceCenterActivity.ClickHandler handler);

    @Nullable
    public ServiceCenterActivity.ClickHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static IncludeNoDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent
        // was called; the new root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeNoDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params and the caller adds
        // the root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeNoDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means no parent layout params are applied to the inflated root.
        return (IncludeNoDeviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_no_device_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeNoDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (IncludeNoDeviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_no_device_item, parent, attachToParent, bindingComponent);
    }

    public static IncludeNoDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeNoDeviceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The static ViewDataBinding.bind resolves the binding class from the view's layout tag
        // and this layout id, so the cast holds for views inflated from include_no_device_item.
        return (IncludeNoDeviceItemBinding) bind(bindingComponent, view, R.layout.include_no_device_item);
    }
}
