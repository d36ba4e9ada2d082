/*
 * Gives typed access to the scene_healthy_air_bottom_view layout's button, dividing line and main
 * tip text through final public fields. Each static inflate or bind call ends in ViewDataBinding
 * with that layout id, and the overloads without a component fill in DataBindingUtil's default
 * one. The constructor stores the views that a subclass has found.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public abstract class HealthyAirSceneBottomBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBottom;

    /**
     * Held as a plain View, so only View methods such as setVisibility can be used without a cast.
     */
    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView tvMainTip;

    /**
     * The parameter order is button, line, then tip, and subclasses must pass their views in that
     * order.
     */
    protected HealthyAirSceneBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBottom,
            View divideLine, TextView tvMainTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBottom = btnBottom;
        this.divideLine = divideLine;
        this.tvMainTip = tvMainTip;
    }

    @NonNull
    public static HealthyAirSceneBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and attachToRoot decides whether the new view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HealthyAirSceneBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast assumes that DataBindingUtil maps this layout id to a subclass of this type.
        return (HealthyAirSceneBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_healthy_air_bottom_view, root, attachToRoot, component);
    }

    @NonNull
    public static HealthyAirSceneBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the view detached, with no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HealthyAirSceneBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HealthyAirSceneBottomBinding)ViewDataBinding.<HealthyAirSceneBottomBinding>inflateInternal(inflater, R.layout.scene_healthy_air_bottom_view, null, false, component);
    }

    public static HealthyAirSceneBottomBinding bind(@NonNull View view) {
        // Binds an existing root of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HealthyAirSceneBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (HealthyAirSceneBottomBinding)ViewDataBinding.bind(component, view, R.layout.scene_healthy_air_bottom_view);
    }
}
