/*
 * Holds the feedback layout's text input, picture list and count text view, along with the static
 * ways to create or recover the binding. The public inflate overloads and bind(View) pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.service2_repair_feedback_layout and cast
 * the result. The concrete subclass fills the final fields through the constructor.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.service2_repair_feedback_layout: the views that the code reads.
 */
public abstract class UserFeedBackViewBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView pictureRecycler;
    @NonNull
    public final TextView tvNum;

    /**
     * ViewDataBinding is set up first with the root and local field count; a subclass then passes
     * etContent, pictureRecycler and tvNum in that order.
     */
    protected UserFeedBackViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, RecyclerView pictureRecycler, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.pictureRecycler = pictureRecycler;
        this.tvNum = tvNum;
    }

    @NonNull
    public static UserFeedBackViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFeedBackViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFeedBackViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root comes back detached and without container layout params.
        return (UserFeedBackViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service2_repair_feedback_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserFeedBackViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is false the parent only supplies layout params; when true the
        // inflated root is also added to it.
        return (UserFeedBackViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service2_repair_feedback_layout, parent, attachToParent, bindingComponent);
    }

    public static UserFeedBackViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFeedBackViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks the data binding mapper for this layout's binding over an already inflated view;
        // the cast expects that binding to be of this type.
        return (UserFeedBackViewBinding) bind(bindingComponent, view, R.layout.service2_repair_feedback_layout);
    }
}
