/*
 * Abstract data-binding class for the scene_can_setting_item layout, holding its five views as
 * final fields that the constructor fills. The static inflate and bind factories all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, they use DataBindingUtil.getDefaultComponent(). A subclass supplies the actual view
 * lookup and binding execution.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

@SuppressWarnings("all")
public abstract class SceneCanSettingItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSceneIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSceneName;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final View viewDivide;

    /**
     * _localFieldCount is the number of observable local fields the base class tracks; the views
     * arrive already resolved from the layout.
     */
    protected SceneCanSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSceneIcon, TextView tvContent, TextView tvSceneName, TextView tvSetting, View viewDivide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSceneIcon = ivSceneIcon;
        this.tvContent = tvContent;
        this.tvSceneName = tvSceneName;
        this.tvSetting = tvSetting;
        this.viewDivide = viewDivide;
    }

    @NonNull
    public static SceneCanSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SceneCanSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SceneCanSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the new row has no parent, and no parent layout
        // params are applied while it is inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_can_setting_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SceneCanSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as part of inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_can_setting_item, root, attachToRoot, component);
    }

    public static SceneCanSettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SceneCanSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must come from scene_can_setting_item; the result is cast to
        // this type.
        return (SceneCanSettingItemBinding)ViewDataBinding.bind(component, view, R.layout.scene_can_setting_item);
    }
}
