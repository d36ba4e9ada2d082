/*
 * Declares typed fields and static entry points for the photovoltaic item layout, built on the
 * data binding library. Callers reach it through bind or inflate. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.iot_item_photovoltaic to ViewDataBinding helpers and cast the result to this type. The
 * fields hold two CustomShadowChildLayout containers, four title and count text pairs (All, Build,
 * Run, Fault), several detail texts, and an energy row with today and yesterday values, all set
 * once in the constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public abstract class IotItemPhotovoltaicBinding extends ViewDataBinding {

    public static IotItemPhotovoltaicBinding bind(@NonNull View root) {
        // Binds views that already exist instead of inflating, using the default binding
        // component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotItemPhotovoltaicBinding bind(@NonNull View root,
                                    @Nullable Object component) {
        // Delegates to the inherited static ViewDataBinding.bind, which picks the binding class
        // from the layout id; the cast relies on that class being a subtype of this one.
        return (IotItemPhotovoltaicBinding)bind(component, root, R.layout.iot_item_photovoltaic);
    }

    @NonNull
    public static IotItemPhotovoltaicBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static IotItemPhotovoltaicBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call; attachToRoot true adds the new tree to root, while false
        // only uses root to build layout params.
        return (IotItemPhotovoltaicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_item_photovoltaic, root, attachToRoot, component);
    }
    
    @NonNull
    public static IotItemPhotovoltaicBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that have no container yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IotItemPhotovoltaicBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add getRoot() to a container
        // itself.
        return (IotItemPhotovoltaicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_item_photovoltaic, null, false, component);
    }

    /**
     * Parameters follow alphabetical field order, not the slot order the subclass reads them in,
     * so each argument must be matched by name; for example, clPVDetail comes from slot 11 and
     * clPVMulti from slot 1.
     */
    protected IotItemPhotovoltaicBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomShadowChildLayout clPVDetail, CustomShadowChildLayout clPVMulti, LinearLayout llGeneratedEnergy, TextView tvGenerateElectricityToday, TextView tvGenerateElectricityYesterday, TextView tvLightToday, TextView tvLightYesterday, TextView tvPV, TextView tvPVAddress, TextView tvPVAllCount, TextView tvPVAllTitle, TextView tvPVBuildCount, TextView tvPVBuildTitle, TextView tvPVFaultCount, TextView tvPVFaultTitle, TextView tvPVIdData, TextView tvPVIdTxt, TextView tvPVNickName, TextView tvPVRunCount, TextView tvPVRunTitle, TextView tvPVState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPVDetail = clPVDetail;
        this.clPVMulti = clPVMulti;
        this.llGeneratedEnergy = llGeneratedEnergy;
        this.tvGenerateElectricityToday = tvGenerateElectricityToday;
        this.tvGenerateElectricityYesterday = tvGenerateElectricityYesterday;
        this.tvLightToday = tvLightToday;
        this.tvLightYesterday = tvLightYesterday;
        this.tvPV = tvPV;
        this.tvPVAddress = tvPVAddress;
        this.tvPVAllCount = tvPVAllCount;
        this.tvPVAllTitle = tvPVAllTitle;
        this.tvPVBuildCount = tvPVBuildCount;
        this.tvPVBuildTitle = tvPVBuildTitle;
        this.tvPVFaultCount = tvPVFaultCount;
        this.tvPVFaultTitle = tvPVFaultTitle;
        this.tvPVIdData = tvPVIdData;
        this.tvPVIdTxt = tvPVIdTxt;
        this.tvPVNickName = tvPVNickName;
        this.tvPVRunCount = tvPVRunCount;
        this.tvPVRunTitle = tvPVRunTitle;
        this.tvPVState = tvPVState;
    }

    /**
     * Each field is final and set only by the constructor; it refers to a view inside the bound
     * root.
     */
    @NonNull
    public final CustomShadowChildLayout clPVDetail;
    @NonNull
    public final CustomShadowChildLayout clPVMulti;
    @NonNull
    public final LinearLayout llGeneratedEnergy;
    @NonNull
    public final TextView tvGenerateElectricityToday;
    @NonNull
    public final TextView tvGenerateElectricityYesterday;
    @NonNull
    public final TextView tvLightToday;
    @NonNull
    public final TextView tvLightYesterday;
    @NonNull
    public final TextView tvPV;
    @NonNull
    public final TextView tvPVAddress;
    /**
     * Pairs with tvPVAllTitle; the Build, Run and Fault fields below follow the same title and
     * count pattern.
     */
    @NonNull
    public final TextView tvPVAllCount;
    @NonNull
    public final TextView tvPVAllTitle;
    @NonNull
    public final TextView tvPVBuildCount;
    @NonNull
    public final TextView tvPVBuildTitle;
    @NonNull
    public final TextView tvPVFaultCount;
    @NonNull
    public final TextView tvPVFaultTitle;
    @NonNull
    public final TextView tvPVIdData;
    @NonNull
    public final TextView tvPVIdTxt;
    @NonNull
    public final TextView tvPVNickName;
    @NonNull
    public final TextView tvPVRunCount;
    @NonNull
    public final TextView tvPVRunTitle;
    @NonNull
    public final TextView tvPVState;

}
