/*
 * Exposes the three views of avtivity_my_service that the code reads: a Banner, its FrameLayout
 * container and a LinearLayout for the service list. The inflate overloads without a component
 * delegate with DataBindingUtil's default component, and the others call inflateInternal with
 * R.layout.avtivity_my_service and cast the result. bind does the same for a view that is already
 * inflated.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;

import com.ralsadex.bmuser.R;

/**
 * Data-binding base for R.layout.avtivity_my_service: the views that the code reads.
 */
public abstract class AvtivityMyServiceBinding extends ViewDataBinding {

    /**
     * The Banner view class comes from the com.youth.banner library.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout bannerLayout;
    @NonNull
    public final LinearLayout myServiceLayout;

    /**
     * A subclass must supply all three views in this order; the fields are final and set only
     * here.
     */
    protected AvtivityMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, FrameLayout bannerLayout, LinearLayout myServiceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.myServiceLayout = myServiceLayout;
    }

    @NonNull
    public static AvtivityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component on to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvtivityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only gives the root its layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvtivityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the root starts detached.
        return (AvtivityMyServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.avtivity_my_service, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AvtivityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal returns ViewDataBinding here, so the explicit cast brings it to this
        // type.
        return (AvtivityMyServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.avtivity_my_service, parent, attachToParent, bindingComponent);
    }

    public static AvtivityMyServiceBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvtivityMyServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id makes the library build the binding for avtivity_my_service, and the cast
        // gives it this type.
        return (AvtivityMyServiceBinding) bind(bindingComponent, view, R.layout.avtivity_my_service);
    }
}
