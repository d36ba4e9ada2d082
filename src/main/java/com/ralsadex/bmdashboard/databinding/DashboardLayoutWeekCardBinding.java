/*
 * Typed handle to the views of the dashboard_layout_week_card layout, which shows a weekly
 * electricity charge and a weekly water charge, each with its own container, symbol, amount, unit
 * and an extra text, plus an adjust-charge row. The static inflate overloads build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one. A subclass finds the views and hands them to the
 * protected constructor.
 */
package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdashboard.R;

public abstract class DashboardLayoutWeekCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adjustCharge;
    @NonNull
    public final ConstraintLayout electricityEnergeView;
    @NonNull
    public final ConstraintLayout waterEnergeView;
    @NonNull
    public final TextView weekElectricityCharge;
    @NonNull
    public final TextView weekElectricityChargeUnit;
    @NonNull
    public final TextView weekElectricitySymbol;
    @NonNull
    public final TextView weekElectricityUnknown;
    @NonNull
    public final TextView weekWaterCharge;
    @NonNull
    public final TextView weekWaterChargeUnit;
    @NonNull
    public final TextView weekWaterSymbol;
    @NonNull
    public final TextView weekWaterUnknown;

    /**
     * Copies each view into its final field in argument order. Nine arguments share the type
     * TextView, so a caller that swaps two of them still compiles but wires the wrong view. The
     * int goes to ViewDataBinding as its count of observed local fields.
     */
    protected DashboardLayoutWeekCardBinding(Object obj, View view, int i, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, i);
        this.adjustCharge = linearLayout;
        this.electricityEnergeView = constraintLayout;
        this.waterEnergeView = constraintLayout2;
        this.weekElectricityCharge = textView;
        this.weekElectricityChargeUnit = textView2;
        this.weekElectricitySymbol = textView3;
        this.weekElectricityUnknown = textView4;
        this.weekWaterCharge = textView5;
        this.weekWaterChargeUnit = textView6;
        this.weekWaterSymbol = textView7;
        this.weekWaterUnknown = textView8;
    }

    /**
     * The flag z is the attach-to-parent choice and is passed unchanged to inflateInternal
     * together with viewGroup.
     */
    @NonNull
    public static DashboardLayoutWeekCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardLayoutWeekCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DashboardLayoutWeekCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dashboard_layout_week_card, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching the result, as the null and false arguments
     * below show. The caller must add the returned root view to a container.
     */
    @NonNull
    public static DashboardLayoutWeekCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardLayoutWeekCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DashboardLayoutWeekCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dashboard_layout_week_card, null, false, obj);
    }

    /**
     * Builds the binding for a view that was already inflated from this layout. The layout id
     * passed to ViewDataBinding.bind tells it which binding to create.
     */
    public static DashboardLayoutWeekCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardLayoutWeekCardBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DashboardLayoutWeekCardBinding) ViewDataBinding.bind(obj, view, R.layout.dashboard_layout_week_card);
    }
}
