/*
 * Declares the binding for the layout_common_tab_pager_cell layout, which exposes its TabLayout,
 * the ConstraintLayout tabLayoutWapper and a RecyclerViewPager as final fields set once by the
 * constructor. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout id, and the result is cast to this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that
 * take it as an Object.
 */
package com.ralsadex.bmcardpager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmcardpager.R;
import com.ralsadex.bmcomm.ui.view.RecyclerViewPager;

public abstract class LayoutCommonTabPagerCellBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout tabLayoutWapper;
    @NonNull
    public final RecyclerViewPager tabViewPager;

    @Deprecated
    public static LayoutCommonTabPagerCellBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is the binding component; the cast holds only if the view was inflated from this
        // same layout.
        return (LayoutCommonTabPagerCellBinding) bind(obj, view, R.layout.layout_common_tab_pager_cell);
    }

    @Deprecated
    @NonNull
    public static LayoutCommonTabPagerCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the new view is attached to viewGroup; viewGroup also supplies the
        // layout params used while inflating.
        return (LayoutCommonTabPagerCellBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_common_tab_pager_cell, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static LayoutCommonTabPagerCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and no attach, the caller must add the returned root view to a
        // container itself.
        return (LayoutCommonTabPagerCellBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_common_tab_pager_cell, null, false, obj);
    }

    public static LayoutCommonTabPagerCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommonTabPagerCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommonTabPagerCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * i is the count of observed fields, which is handed straight to ViewDataBinding.
     */
    protected LayoutCommonTabPagerCellBinding(Object obj, View view, int i, TabLayout tabLayout, ConstraintLayout tabLayoutWapper, RecyclerViewPager tabViewPager) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.tabLayoutWapper = tabLayoutWapper;
        this.tabViewPager = tabViewPager;
    }
}
