/*
 * Holds typed references to the views of the dialog_service_scan_device layout: a top container
 * with two fixed-ratio images, a title, cancel and confirm texts, and a divider view. The static
 * bind and inflate methods pass the layout id to ViewDataBinding to obtain the concrete binding.
 * The overloads without a component argument fill in DataBindingUtil's default component before
 * delegating. No variables are declared, so callers set texts, images and click handlers directly
 * on the exposed fields.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class DialogServiceScanDeviceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final FixedRatioImageView ivBigImage;

    @NonNull
    public final FixedRatioImageView ivImage;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Stores each view supplied by the concrete class exactly once; all of them are final and
     * marked non-null.
     */
    protected DialogServiceScanDeviceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clTop, FixedRatioImageView ivBigImage,
            FixedRatioImageView ivImage, TextView tvCancel, TextView tvConfirm, TextView tvTitle,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivBigImage = ivBigImage;
        this.ivImage = ivImage;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * Binds an already inflated view tree instead of inflating one; the view must be the root of
     * this layout.
     */
    public static DialogServiceScanDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogServiceScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogServiceScanDeviceBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast is valid only when the view came from dialog_service_scan_device, since
        // ViewDataBinding picks the binding by that layout id.
        return (DialogServiceScanDeviceBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_service_scan_device);
    }

    @NonNull
    @Deprecated
    public static DialogServiceScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters; with a null
        // root the tree gets none.
        return ViewDataBinding.<DialogServiceScanDeviceBinding>inflateInternal(inflater, R.layout.dialog_service_scan_device, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogServiceScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogServiceScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates detached, so the caller adds the returned root to its window.
        return ViewDataBinding.<DialogServiceScanDeviceBinding>inflateInternal(inflater, R.layout.dialog_service_scan_device, null, false, _bindingComponent);
    }
}
