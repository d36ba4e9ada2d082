/*
 * Declares the data-binding handle for splash_activity: a RelativeLayout root exposed as
 * layoutRoot and a FragmentContainerView host. The static inflate and bind overloads all lead to
 * ViewDataBinding with R.layout.splash_activity, and the runtime supplies the concrete subclass.
 * When no component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.ralsadex.bmmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmmain.R;

public abstract class SplashActivityBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final FragmentContainerView splashFragmentHost;

    /**
     * Called by the concrete subclass once both views are located; the base constructor records
     * the root before the two references are stored.
     */
    protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutRoot, FragmentContainerView splashFragmentHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.splashFragmentHost = splashFragmentHost;
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or root only provides
        // layout parameters.
        return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
    }

    public static SplashActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from splash_activity and casts the base result to this
        // type.
        return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
    }
}
