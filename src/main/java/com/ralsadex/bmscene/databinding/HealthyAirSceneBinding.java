/*
 * Exposes the four views of the activity_healthy_air_scene layout as final public fields: a bottom
 * view, a content RecyclerView, a toolbar and an ImageLifecycleView. Each static inflate or bind
 * overload resolves to a ViewDataBinding call with that layout id, and the shorter overloads
 * supply DataBindingUtil's default component. The result is cast to this type. The protected
 * constructor only stores views that a subclass has already located.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.SceneHealthyAirBottomView;
import com.ralsadex.bmscene.widgets.SceneHealthyToolBar;
import com.ralsadex.libbaseui.view.ImageLifecycleView;

public abstract class HealthyAirSceneBinding extends ViewDataBinding {
    @NonNull
    public final SceneHealthyAirBottomView bottomView;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final SceneHealthyToolBar healthyToolbar;

    @NonNull
    public final ImageLifecycleView ivBg;

    /**
     * Subclasses must pass the views in this order, with the bottom view first, which differs from
     * the order of their slot numbers.
     */
    protected HealthyAirSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SceneHealthyAirBottomView bottomView, RecyclerView contentList, SceneHealthyToolBar healthyToolbar,
            ImageLifecycleView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.contentList = contentList;
        this.healthyToolbar = healthyToolbar;
        this.ivBg = ivBg;
    }

    @NonNull
    public static HealthyAirSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, and attachToRoot decides whether the inflated root
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HealthyAirSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Casts the binding that DataBindingUtil creates for R.layout.activity_healthy_air_scene,
        // so a binding class that does not extend this type would throw ClassCastException here.
        return (HealthyAirSceneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_healthy_air_scene, root, attachToRoot, component);
    }

    @NonNull
    public static HealthyAirSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HealthyAirSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root starts out detached and the caller must attach
        // it.
        return (HealthyAirSceneBinding)ViewDataBinding.<HealthyAirSceneBinding>inflateInternal(inflater, R.layout.activity_healthy_air_scene, null, false, component);
    }

    public static HealthyAirSceneBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from the same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HealthyAirSceneBinding bind(@NonNull View view, @Nullable Object component) {
        return (HealthyAirSceneBinding)ViewDataBinding.bind(component, view, R.layout.activity_healthy_air_scene);
    }
}
