/*
 * Declares the typed view fields for the center banner item layout, which covers the avatar, user
 * name, level, growth texts and progress bar, plus the static factories that create or attach its
 * data binding. Every inflate and bind overload passes R.layout.item_center_banner to the library,
 * which builds the layout's concrete binding class and fills these fourteen fields. Overloads that
 * take no component use DataBindingUtil's default.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

public abstract class ItemCenterBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGrowth;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivEnter;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivUserInfoBg;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * In the static inflate overloads below, root names the parent ViewGroup parameter, not this
     * field, because static methods cannot reach instance fields.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout slAvatar;
    @NonNull
    public final TextView tvGrowthTip;
    @NonNull
    public final TextView tvGrowthValue;
    @NonNull
    public final TextView tvMaxLevelTip;
    @NonNull
    public final TextView tvNextGrowth;
    @NonNull
    public final TextView tvUserName;
    /**
     * Parameters follow alphabetical field order, which differs from the slot order the subclass
     * reads them from.
     */
    protected ItemCenterBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clGrowth, ImageView ivAvatar, ImageView ivEnter, ImageView ivLevel,
            ImageView ivRight, ImageView ivUserInfoBg, ProgressBar progressBar,
            ConstraintLayout root, FrameLayout slAvatar, TextView tvGrowthTip,
            TextView tvGrowthValue, TextView tvMaxLevelTip, TextView tvNextGrowth,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGrowth = clGrowth;
        this.ivAvatar = ivAvatar;
        this.ivEnter = ivEnter;
        this.ivLevel = ivLevel;
        this.ivRight = ivRight;
        this.ivUserInfoBg = ivUserInfoBg;
        this.progressBar = progressBar;
        this.root = root;
        this.slAvatar = slAvatar;
        this.tvGrowthTip = tvGrowthTip;
        this.tvGrowthValue = tvGrowthValue;
        this.tvMaxLevelTip = tvMaxLevelTip;
        this.tvNextGrowth = tvNextGrowth;
        this.tvUserName = tvUserName;
    }
    @NonNull
    public static ItemCenterBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent receives the view only when attachToRoot is true, but it still supplies
        // layout parameters either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCenterBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCenterBannerBinding>inflateInternal(inflater, R.layout.item_center_banner, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemCenterBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCenterBannerBinding>inflateInternal(inflater, R.layout.item_center_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCenterBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the deprecated component overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCenterBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCenterBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from the layout ID; the cast relies on that class
        // extending this one, as ItemCenterBannerBindingImpl does.
        return (ItemCenterBannerBinding)bind(component, view, R.layout.item_center_banner);
    }
}
