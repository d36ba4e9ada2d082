/*
 * Exposes the views of the group control wind speed picker dialog: a title, a WheelView inside a
 * frame, a divider, and cancel and confirm texts. It matches the temperature select binding except
 * that it has no unit label. Static factories inflate dialog_group_control_wind_speed_select or
 * bind to an existing root; the shorter overloads supply DataBindingUtil's default component and
 * forward to the ones that take it.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.FontWeightValueTextView;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

public abstract class DialogGroupControlWindSpeedSelectBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout flPicker;
    @NonNull
    public final FontWeightValueTextView tvCancel;
    @NonNull
    public final FontWeightValueTextView tvConfirm;
    @NonNull
    public final FontWeightValueTextView tvTitle;
    @NonNull
    public final WheelView wheelView;

    /**
     * Stores the six views by parameter position; a subclass must pass divider, flPicker,
     * tvCancel, tvConfirm, tvTitle, wheelView in exactly this sequence.
     */
    protected DialogGroupControlWindSpeedSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, FrameLayout flPicker, FontWeightValueTextView tvCancel, FontWeightValueTextView tvConfirm, FontWeightValueTextView tvTitle, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.flPicker = flPicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    @NonNull
    public static DialogGroupControlWindSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the same inflateInternal call as inflate(inflater, null, false), so the result
        // is a detached view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupControlWindSpeedSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogGroupControlWindSpeedSelectBinding)inflateInternal(inflater, R.layout.dialog_group_control_wind_speed_select, (ViewGroup)null, false, bindingComponent);
    }

    @NonNull
    public static DialogGroupControlWindSpeedSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupControlWindSpeedSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        return (DialogGroupControlWindSpeedSelectBinding)inflateInternal(inflater, R.layout.dialog_group_control_wind_speed_select, root, attachToRoot, bindingComponent);
    }

    public static DialogGroupControlWindSpeedSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupControlWindSpeedSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result; the view must be the root of the wind speed layout.
        return (DialogGroupControlWindSpeedSelectBinding)bind(bindingComponent, view, R.layout.dialog_group_control_wind_speed_select);
    }
}
