/*
 * Gives typed access to one ImageView and two TextViews of the include_add_device_item layout.
 * Static inflate and bind factories either inflate that layout or wrap a view already inflated
 * from it. The short overloads fill in DataBindingUtil's default component, which may be null, and
 * delegate to the deprecated ones. Those pass the fixed layout id to ViewDataBinding and cast the
 * result to this type, so a binding of another type fails with ClassCastException. A concrete
 * subclass sets the three final fields once, through the protected constructor.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.include_add_device_item: the views that the code reads.
 */
public abstract class IncludeAddDeviceItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvTips;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the views are stored in parameter order
     * without null checks.
     */
    protected IncludeAddDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tv, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
        this.tvTips = tvTips;
    }

    @NonNull
    public static IncludeAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the layout is inflated with no parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters for the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns the root detached, for the caller to add.
        return (IncludeAddDeviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_add_device_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With a non-null parent and attachToParent true, the root is added to parent during
        // inflation.
        return (IncludeAddDeviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_add_device_item, parent, attachToParent, bindingComponent);
    }

    public static IncludeAddDeviceItemBinding bind(@NonNull View view) {
        // view must be the root of an inflated include_add_device_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeAddDeviceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeAddDeviceItemBinding) bind(bindingComponent, view, R.layout.include_add_device_item);
    }
}
