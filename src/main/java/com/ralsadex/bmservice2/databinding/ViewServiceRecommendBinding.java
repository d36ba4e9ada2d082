/*
 * Gives typed access to the views of the service recommendation layout and holds the click handler
 * that layout binds. Callers get an instance from one of the static factories, which either
 * inflate the layout or bind an existing view through ViewDataBinding and then cast the result.
 * The concrete subclass fills the view fields through the constructor and implements setHandler.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import androidx.databinding.Bindable;
import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.view_service_recommend: the views that the code reads.
 */
public abstract class ViewServiceRecommendBinding extends ViewDataBinding {

    /**
     * Each view field is set once at construction and never reassigned. inInfo is the binding of
     * the included device-card layout, not a plain view.
     */
    @NonNull
    public final ConstraintLayout clService;
    @NonNull
    public final Banner contentBanner;
    @NonNull
    public final TextView contentTip;
    @NonNull
    public final LayoutServiceDeviceInfoBinding inInfo;
    @NonNull
    public final ImageView ivForNew;
    @NonNull
    public final RecyclerView rvArticle;
    @NonNull
    public final RecyclerView rvService;

    /**
     * getHandler reads this field. Only the subclass's setHandler writes it, so it stays null
     * until that method is called.
     */
    @Bindable
    protected com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler mHandler;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks for
     * change notices. The views arrive already found in the inflated layout.
     */
    protected ViewServiceRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clService, Banner contentBanner, TextView contentTip, LayoutServiceDeviceInfoBinding inInfo, ImageView ivForNew, RecyclerView rvArticle, RecyclerView rvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clService = clService;
        this.contentBanner = contentBanner;
        this.contentTip = contentTip;
        this.inInfo = inInfo;
        this.ivForNew = ivForNew;
        this.rvArticle = rvArticle;
        this.rvService = rvService;
    }

    /**
     * The subclass stores the handler and wires the views that depend on it. Passing null detaches
     * the handler again.
     */
    public abstract void setHandler(@Nullable com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler handler);

    @Nullable
    public com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    @NonNull
    public static ViewServiceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the root is added to parent at once. With false, parent only
     * supplies layout params.
     */
    @NonNull
    public static ViewServiceRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewServiceRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewServiceRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_service_recommend, null, false, bindingComponent);
    }

    /**
     * Both component-taking overloads pass this layout's fixed id to inflateInternal and cast the
     * result to this binding type.
     */
    @Deprecated
    @NonNull
    public static ViewServiceRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ViewServiceRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_service_recommend, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewServiceRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewServiceRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewServiceRecommendBinding) bind(bindingComponent, view, R.layout.view_service_recommend);
    }
}
