/*
 * Exposes the views of the group control temperature picker dialog: a title, a framed WheelView, a
 * unit label, a divider, and cancel and confirm texts. Static factories inflate
 * dialog_group_control_temperature_select or bind to a view that already shows it. The overloads
 * without a component use DataBindingUtil's default and delegate to the ones taking a component,
 * which cast the base-class result.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.FontWeightValueTextView;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

public abstract class DialogGroupControlTemperatureSelectBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout flPicker;
    /**
     * The title and both buttons use FontWeightValueTextView while tvUnit is a plain TextView, so
     * code that styles them must handle the two types.
     */
    @NonNull
    public final FontWeightValueTextView tvCancel;
    @NonNull
    public final FontWeightValueTextView tvConfirm;
    @NonNull
    public final FontWeightValueTextView tvTitle;
    @NonNull
    public final TextView tvUnit;
    /**
     * Comes from the libbaseui picker package, not from android.widget.
     */
    @NonNull
    public final WheelView wheelView;

    /**
     * _localFieldCount is the number of observed fields; the Impl passes 0, so nothing here is
     * watched for changes.
     */
    protected DialogGroupControlTemperatureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, FrameLayout flPicker, FontWeightValueTextView tvCancel, FontWeightValueTextView tvConfirm, FontWeightValueTextView tvTitle, TextView tvUnit, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.flPicker = flPicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.wheelView = wheelView;
    }

    @NonNull
    public static DialogGroupControlTemperatureSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupControlTemperatureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is detached until the caller adds it somewhere.
        return (DialogGroupControlTemperatureSelectBinding)inflateInternal(inflater, R.layout.dialog_group_control_temperature_select, (ViewGroup)null, false, bindingComponent);
    }

    @NonNull
    public static DialogGroupControlTemperatureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupControlTemperatureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogGroupControlTemperatureSelectBinding)inflateInternal(inflater, R.layout.dialog_group_control_temperature_select, root, attachToRoot, bindingComponent);
    }

    public static DialogGroupControlTemperatureSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupControlTemperatureSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding cast to this type; the view must be the root of the temperature
        // select layout.
        return (DialogGroupControlTemperatureSelectBinding)bind(bindingComponent, view, R.layout.dialog_group_control_temperature_select);
    }
}
