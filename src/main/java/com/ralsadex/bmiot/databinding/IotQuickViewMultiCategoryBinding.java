/*
 * Abstract binding for the iot_quick_view_multi_category layout. It exposes six child views as
 * public final fields, among them a TabLayout and a ViewPager2, and provides static bind and
 * inflate factories for that layout id. The non-deprecated factories fill in DataBindingUtil's
 * default component and call the deprecated overloads, which go through ViewDataBinding and cast
 * the result to this type. Fields are assigned only in the protected constructor that the concrete
 * subclass calls.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmiot.R;

public abstract class IotQuickViewMultiCategoryBinding extends ViewDataBinding {

    public static IotQuickViewMultiCategoryBinding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull IotQuickViewMultiCategoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull IotQuickViewMultiCategoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotQuickViewMultiCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast works only for views inflated from iot_quick_view_multi_category.
        return (IotQuickViewMultiCategoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.iot_quick_view_multi_category);
    }

    @Deprecated
    public static @NonNull IotQuickViewMultiCategoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout params. With true, the inflated
        // view is added to it.
        return (IotQuickViewMultiCategoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.iot_quick_view_multi_category, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static @NonNull IotQuickViewMultiCategoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: no parent layout params and no attachment.
        return (IotQuickViewMultiCategoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.iot_quick_view_multi_category, null, false, bindingComponent);
    }

    /**
     * An ImageView here, whereas the other quick views type quickClose as a plain View.
     */
    @NonNull
    public final ImageView quickClose;
    @NonNull
    public final TextView quickMultiCount;
    @NonNull
    public final TextView quickPutAway;
    @NonNull
    public final TextView quickTitle;
    /**
     * The only TabLayout among this binding's fields.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager2;
    /**
     * The subclass passes views in this parameter order, so it must be kept in step with the
     * subclass's constructor call.
     */
    protected IotQuickViewMultiCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView quickClose
        , TextView quickMultiCount
        , TextView quickPutAway
        , TextView quickTitle
        , TabLayout tabLayout
        , ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is set once from its argument.
        this.quickClose = quickClose;
        this.quickMultiCount = quickMultiCount;
        this.quickPutAway = quickPutAway;
        this.quickTitle = quickTitle;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }
}
