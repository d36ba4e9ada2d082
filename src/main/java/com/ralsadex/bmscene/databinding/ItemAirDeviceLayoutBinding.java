/*
 * Exposes the views of the item_air_device_layout layout as final public fields: a check box, an
 * icon, a ConstraintLayout and four text views. Each static inflate or bind overload reaches
 * ViewDataBinding with that layout id. It fills in DataBindingUtil's default component when none
 * is given and casts the result to this type. The protected constructor only stores the views that
 * a subclass looks up.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public abstract class ItemAirDeviceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbOption;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDeviceLocation;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvErrorTip;

    @NonNull
    public final TextView tvRemove;

    /**
     * The four TextView parameters share a type, so their order must match what the subclass
     * passes, or the wrong text views would be wired without any compile error.
     */
    protected ItemAirDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbOption,
            ImageView ivIcon, ConstraintLayout rootView, TextView tvDeviceLocation, TextView tvDeviceName,
            TextView tvErrorTip, TextView tvRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbOption = cbOption;
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvDeviceLocation = tvDeviceLocation;
        this.tvDeviceName = tvDeviceName;
        this.tvErrorTip = tvErrorTip;
        this.tvRemove = tvRemove;
    }

    @NonNull
    public static ItemAirDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAirDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on DataBindingUtil creating a subclass of this type for
        // R.layout.item_air_device_layout.
        return (ItemAirDeviceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_air_device_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAirDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters from a container are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAirDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAirDeviceLayoutBinding)ViewDataBinding.<ItemAirDeviceLayoutBinding>inflateInternal(inflater, R.layout.item_air_device_layout, null, false, component);
    }

    public static ItemAirDeviceLayoutBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAirDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes an explicit component, while the one-argument bind passes the default component.
        return (ItemAirDeviceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_air_device_layout);
    }
}
