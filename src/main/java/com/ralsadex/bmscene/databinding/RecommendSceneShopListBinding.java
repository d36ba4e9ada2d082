/*
 * Abstract data-binding class for scene_recommend_shop_list_layout, holding references to the exit
 * icon, the shop RecyclerView, the state container and the title text. All six factories pass that
 * layout id to ViewDataBinding and cast the result to this type. When no binding component is
 * given, they use DataBindingUtil's default one. No bindable variables are declared here.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmscene.R;

public abstract class RecommendSceneShopListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExit;
    @NonNull
    public final RecyclerView recyclerviewShopList;
    @NonNull
    public final FrameLayout stateView;
    @NonNull
    public final TextView textShopName;

    /**
     * _localFieldCount comes from the subclass, and the four views are assigned to final fields in
     * this order.
     */
    protected RecommendSceneShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivExit, RecyclerView recyclerviewShopList, FrameLayout stateView,
            TextView textShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExit = ivExit;
        this.recyclerviewShopList = recyclerviewShopList;
        this.stateView = stateView;
        this.textShopName = textShopName;
    }

    public static RecommendSceneShopListBinding bind(@NonNull View view) {
        // Binds a view already inflated from scene_recommend_shop_list_layout, with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendSceneShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendSceneShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendSceneShopListBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast requires the binding found for this layout id to be a
        // RecommendSceneShopListBinding.
        return (RecommendSceneShopListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.scene_recommend_shop_list_layout);
    }

    @Deprecated
    @NonNull
    public static RecommendSceneShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // If attachToRoot is true, root receives the inflated view. The binding returned still
        // wraps the inflated layout.
        return (RecommendSceneShopListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_recommend_shop_list_layout, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecommendSceneShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent with attach set to false: the view is created unattached, and its XML
        // layout params are not resolved.
        return (RecommendSceneShopListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_recommend_shop_list_layout, null, false, _bindingComponent);
    }
}
