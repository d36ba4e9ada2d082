/*
 * Declares the abstract data-binding holder for a header row that exposes a divider view, a check
 * box and two text views. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass the layout id to ViewDataBinding
 * and cast the returned binding to this type. View references reach the final fields only through
 * the protected constructor, which a concrete subclass calls.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotOtaItemHeadOperatorBinding extends ViewDataBinding {
    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final CheckBox iotDeviceOtaCheck;

    @NonNull
    public final TextView tagMainTitle;

    @NonNull
    public final TextView tvMainDescription;

    public static IotOtaItemHeadOperatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IotOtaItemHeadOperatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the view-binding holders, inflation and attaching to root are left to
        // ViewDataBinding.inflateInternal rather than done here by hand.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IotOtaItemHeadOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotOtaItemHeadOperatorBinding bind(@NonNull View view, @Nullable Object component) {
        return (IotOtaItemHeadOperatorBinding) bind(component, view, R.layout.iot_ota_item_head_operator);
    }

    @Deprecated
    @NonNull
    public static IotOtaItemHeadOperatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IotOtaItemHeadOperatorBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.iot_ota_item_head_operator, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IotOtaItemHeadOperatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (IotOtaItemHeadOperatorBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.iot_ota_item_head_operator, null, false, component);
    }

    /**
     * _localFieldCount goes to ViewDataBinding; the subclass shown passes 0 because it observes no
     * fields.
     */
    protected IotOtaItemHeadOperatorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider,
            CheckBox iotDeviceOtaCheck,
            TextView tagMainTitle,
            TextView tvMainDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iotDeviceOtaCheck = iotDeviceOtaCheck;
        this.tagMainTitle = tagMainTitle;
        this.tvMainDescription = tvMainDescription;
    }
}
