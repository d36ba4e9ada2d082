/*
 * Exposes the two included layouts of fragment_extent_recommend, a service description and an
 * extent recommendation block, as their own typed bindings. Static inflate and bind factories
 * either inflate the layout or wrap a view already inflated from it. The short overloads fill in
 * DataBindingUtil's default component, which may be null, and delegate to the deprecated ones.
 * Those pass the fixed layout id to ViewDataBinding and cast the result to this type, so a
 * mismatch fails with ClassCastException. A concrete subclass fills both final fields once,
 * through the protected constructor.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.fragment_extent_recommend: the views that the code reads.
 */
public abstract class FragmentExtentRecommendBinding extends ViewDataBinding {

    /**
     * Child binding for the included layout_service_desc; set once by the subclass constructor.
     */
    @NonNull
    public final LayoutServiceDescBinding inDesc;
    @NonNull
    public final LayoutExtentRecommendBinding inExtent;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the child bindings are stored as given,
     * with no null check.
     */
    protected FragmentExtentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutServiceDescBinding inDesc, LayoutExtentRecommendBinding inExtent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inDesc = inDesc;
        this.inExtent = inExtent;
    }

    @NonNull
    public static FragmentExtentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the layout is inflated with no parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExtentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters for the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExtentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the root is returned detached, ready for the caller to
        // add.
        return (FragmentExtentRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extent_recommend, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentExtentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With a non-null parent and attachToParent true, the root is added to parent during
        // inflation.
        return (FragmentExtentRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extent_recommend, parent, attachToParent, bindingComponent);
    }

    public static FragmentExtentRecommendBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_extent_recommend.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExtentRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (FragmentExtentRecommendBinding) bind(bindingComponent, view, R.layout.fragment_extent_recommend);
    }
}
