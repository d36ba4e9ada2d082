/*
 * Typed handle to the dashboard_view layout: an entry background image, the root ConstraintLayout,
 * and texts for a days state, a spend amount and a currency label. The inflate overloads create
 * the tree, and the bind overloads wrap a tree that already exists. The short forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. The concrete subclass supplies
 * the views.
 */
package com.ralsadex.bmdashboard.databinding;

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

import com.ralsadex.bmdashboard.R;

public abstract class DashboardViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEnterBg;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDaysState;
    @NonNull
    public final TextView tvSpend;
    @NonNull
    public final TextView tvYuan;

    /**
     * Field order follows the parameters. The three TextView arguments must arrive in days-state,
     * spend, yuan order, because a swap compiles without error.
     */
    protected DashboardViewBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.ivEnterBg = imageView;
        this.rootView = constraintLayout;
        this.tvDaysState = textView;
        this.tvSpend = textView2;
        this.tvYuan = textView3;
    }

    /**
     * viewGroup and z go straight to inflateInternal as the parent and the attach flag.
     */
    @NonNull
    public static DashboardViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DashboardViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dashboard_view, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static DashboardViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DashboardViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dashboard_view, null, false, obj);
    }

    /**
     * For a view that is already inflated. The layout id passed selects the binding that is built.
     */
    public static DashboardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DashboardViewBinding) ViewDataBinding.bind(obj, view, R.layout.dashboard_view);
    }
}
