/*
 * Gives typed access to the views of the iot_activity_locationmanager layout: an address title and
 * edit field, and a MapView with a location label. The views are public final fields. The layout
 * declares no bindable variables, so the binding offers only view access, and nothing here sets
 * text or listeners on the views. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with this layout id, optionally with an explicit binding
 * component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.ralsadex.bmiot.R;

/**
 * Has no state beyond the views; IotActivityLocationmanagerBindingImpl supplies them from the
 * inflated tree.
 */
public abstract class IotActivityLocationmanagerBinding extends ViewDataBinding {
    @NonNull
    public final EditText addressEdittext;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final TextView addressTitle;
    @NonNull
    public final MapView gaodeMap;
    @NonNull
    public final LinearLayout locationBg;
    @NonNull
    public final RelativeLayout mapLayout;
    @NonNull
    public final TextView mapLocation;

    /**
     * Stores each view as given; the first three arguments go straight to ViewDataBinding.
     */
    protected IotActivityLocationmanagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText addressEdittext, RelativeLayout addressLayout, TextView addressTitle, MapView gaodeMap,
        LinearLayout locationBg, RelativeLayout mapLayout, TextView mapLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEdittext = addressEdittext;
        this.addressLayout = addressLayout;
        this.addressTitle = addressTitle;
        this.gaodeMap = gaodeMap;
        this.locationBg = locationBg;
        this.mapLayout = mapLayout;
        this.mapLocation = mapLocation;
    }

    public static IotActivityLocationmanagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotActivityLocationmanagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Pairs an existing view tree with this layout id and casts the resulting binding to this
        // type.
        return (IotActivityLocationmanagerBinding)bind(component, view, R.layout.iot_activity_locationmanager);
    }

    @NonNull
    public static IotActivityLocationmanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IotActivityLocationmanagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IotActivityLocationmanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IotActivityLocationmanagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_activity_locationmanager, (ViewGroup)null, false, component);
    }

    @Deprecated
    @NonNull
    public static IotActivityLocationmanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload ends here or in the two-argument form above.
        return (IotActivityLocationmanagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_activity_locationmanager, root, attachToRoot, component);
    }
}
