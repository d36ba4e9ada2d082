/*
 * Declares the data-binding type for the dialog_bottom layout. It exposes the bordered root
 * layout, a title with its divider, a height-limited content area holding a frame, a divider
 * before the buttons, and two view stubs for content and buttons. The stubs are exposed as
 * ViewStubProxy objects, so callers inflate them on demand and reach the inflated view or binding
 * through the proxy. The static factories pass R.layout.dialog_bottom to the ViewDataBinding
 * helpers and cast the result. Overloads without a component use DataBindingUtil's default one.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.view.MaxHeightView;
import com.ralsadex.bmdialog.view.RoundRelativeLayout;

@SuppressWarnings("unchecked")
public abstract class DialogBottomBinding extends ViewDataBinding {

    
    @NonNull
    public final View contentDivider;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final MaxHeightView contentLayoutLimit;
    /**
     * This is the root view of the layout; the implementation takes it from slot 0 of the mapped
     * views.
     */
    @NonNull
    public final RoundRelativeLayout dialogBorderLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final View titleDivider;
    /**
     * The proxies stay usable before inflation, while their stub has not yet been replaced by its
     * layout.
     */
    @NonNull
    public final ViewStubProxy viewStubButton;
    @NonNull
    public final ViewStubProxy viewStubContent;

    // bind and inflate methods
    public static DialogBottomBinding bind (@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomBinding bind (@NonNull View root, @Nullable Object component) {
        // Wraps an existing view from dialog_bottom instead of inflating a new one.
        return (DialogBottomBinding)ViewDataBinding.bind(component,root,R.layout.dialog_bottom);
    }
    @Deprecated
    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching it.
        return (DialogBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom, null, false, component);
    }

    /**
     * Assigns each final field once. The subclass supplies the views and stub proxies after
     * mapping the layout.
     */
    protected DialogBottomBinding (
         Object localFieldCount, View boundView, int fieldCount,
        View contentDivider,
        FrameLayout contentLayout,
        MaxHeightView contentLayoutLimit,
        RoundRelativeLayout dialogBorderLayout,
        TextView title,
        View titleDivider,
        ViewStubProxy viewStubButton,
        ViewStubProxy viewStubContent

    ) {
         super(localFieldCount,boundView,fieldCount);
        this.contentDivider = contentDivider;
        this.contentLayout = contentLayout;
        this.contentLayoutLimit = contentLayoutLimit;
        this.dialogBorderLayout = dialogBorderLayout;
        this.title = title;
        this.titleDivider = titleDivider;
        this.viewStubButton = viewStubButton;
        this.viewStubContent = viewStubContent;
    }

}
