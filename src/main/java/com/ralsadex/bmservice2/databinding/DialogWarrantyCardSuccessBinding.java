/*
 * Holds typed references to the views of the dialog_warranty_card_success layout. It has two
 * containers, one for a success state and one for an audit state, each with its own acknowledge
 * text. It also has an image, an audit time text, a detail text and a divider. The static bind and
 * inflate methods pass the layout id to ViewDataBinding to obtain a concrete binding, and the
 * overloads without a component argument use DataBindingUtil's default component. No variables are
 * declared, so callers make any visibility or text changes through these fields.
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

public abstract class DialogWarrantyCardSuccessBinding extends ViewDataBinding {
    /**
     * clAudit and clGetSuccess are separate containers, exposed so callers can handle each group
     * of views as a whole.
     */
    @NonNull
    public final ConstraintLayout clAudit;

    @NonNull
    public final ConstraintLayout clGetSuccess;

    @NonNull
    public final FixedRatioImageView ivImage;

    @NonNull
    public final TextView tvAuditIKnow;

    @NonNull
    public final TextView tvAuditTime;

    @NonNull
    public final TextView tvAuditing;

    @NonNull
    public final TextView tvCheckDetail;

    @NonNull
    public final TextView tvGetSuccess;

    @NonNull
    public final TextView tvIKnow;

    @NonNull
    public final View viewLine;

    /**
     * Views arrive already resolved and in this parameter order. Several parameters are TextViews,
     * so a subclass that passed them in a different order would silently store the wrong view in a
     * field.
     */
    protected DialogWarrantyCardSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clAudit, ConstraintLayout clGetSuccess,
            FixedRatioImageView ivImage, TextView tvAuditIKnow, TextView tvAuditTime,
            TextView tvAuditing, TextView tvCheckDetail, TextView tvGetSuccess, TextView tvIKnow,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAudit = clAudit;
        this.clGetSuccess = clGetSuccess;
        this.ivImage = ivImage;
        this.tvAuditIKnow = tvAuditIKnow;
        this.tvAuditTime = tvAuditTime;
        this.tvAuditing = tvAuditing;
        this.tvCheckDetail = tvCheckDetail;
        this.tvGetSuccess = tvGetSuccess;
        this.tvIKnow = tvIKnow;
        this.viewLine = viewLine;
    }

    /**
     * Wraps an existing view tree from this layout using the default binding component.
     */
    public static DialogWarrantyCardSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWarrantyCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWarrantyCardSuccessBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from dialog_warranty_card_success, as
        // ViewDataBinding selects the binding by that layout id.
        return (DialogWarrantyCardSuccessBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_warranty_card_success);
    }

    @NonNull
    @Deprecated
    public static DialogWarrantyCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // Even with attachToRoot true, which adds the tree to root, the result is still the
        // binding for the inflated layout.
        return ViewDataBinding.<DialogWarrantyCardSuccessBinding>inflateInternal(inflater, R.layout.dialog_warranty_card_success, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogWarrantyCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWarrantyCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates detached with no parent, leaving the caller to place the returned root view.
        return ViewDataBinding.<DialogWarrantyCardSuccessBinding>inflateInternal(inflater, R.layout.dialog_warranty_card_success, null, false, _bindingComponent);
    }
}
