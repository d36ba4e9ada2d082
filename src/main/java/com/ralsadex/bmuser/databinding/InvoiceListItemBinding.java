/*
 * Binds the invoice list item layout to typed fields by looking up six child views under a
 * ConstraintLayout root, with no variables and no rebinds. inflate builds the view tree and hands
 * it to bind. bind either finds all six children or throws, so every instance holds all its fields
 * non-null.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

public final class InvoiceListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivEditInvoice;
    @NonNull
    public final ImageView ivInvoiceType;
    @NonNull
    public final TextView tvInvoiceName;
    @NonNull
    public final TextView tvType;
    private InvoiceListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivCheck, @NonNull ImageView ivEditInvoice,
            @NonNull ImageView ivInvoiceType, @NonNull TextView tvInvoiceName,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivCheck = ivCheck;
        this.ivEditInvoice = ivEditInvoice;
        this.ivInvoiceType = ivInvoiceType;
        this.tvInvoiceName = tvInvoiceName;
        this.tvType = tvType;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static InvoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static InvoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so the returned root
        // is the item view rather than the parent. parent must be non-null when attachToParent is
        // true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.invoice_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child is reported only once the view is
        // already inside the parent.
        return bind(root);
    }
    @NonNull
    public static InvoiceListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Children are checked in a fixed order, so when several are missing only the first
            // one in this sequence is named.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }
            id = R.id.iv_edit_invoice;
            ImageView ivEditInvoice = ViewBindings.findChildViewById(rootView, id);
            if (ivEditInvoice == null) {
                break missingId;
            }
            id = R.id.iv_invoice_type;
            ImageView ivInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (ivInvoiceType == null) {
                break missingId;
            }
            id = R.id.tv_invoice_name;
            TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceName == null) {
                break missingId;
            }
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            // The root is cast without a check; a root that is not a ConstraintLayout throws
            // ClassCastException here even when every child was found.
            return new InvoiceListItemBinding((ConstraintLayout) rootView, divider, ivCheck,
                    ivEditInvoice, ivInvoiceType, tvInvoiceName, tvType);
        }
        // Reached only by a break, with id holding the ID whose lookup just failed; a root lacking
        // only tv_type gets here after five successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, such as "com.ralsadex.bmuser:id/iv_check", not
        // the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
