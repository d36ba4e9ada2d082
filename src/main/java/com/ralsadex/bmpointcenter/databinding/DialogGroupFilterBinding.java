/*
 * Holds typed references to the group filter dialog's views: the root ConstraintLayout, a bottom
 * view, a MaxHeightRecyclerView, confirm and reset TextViews, and three background views. inflate
 * turns the layout resource into a view tree and passes it to bind. bind looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpointcenter.R;
import com.ralsadex.libbaseui.view.MaxHeightRecyclerView;

public final class DialogGroupFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind fills this field with the root view itself rather
     * than a lookup.
     */
    @NonNull
    public final ConstraintLayout clytRoot;

    @NonNull
    public final View filterBottom;

    @NonNull
    public final MaxHeightRecyclerView filterRecycler;

    @NonNull
    public final TextView txtFilterConfirm;

    @NonNull
    public final TextView txtFilterReset;

    @NonNull
    public final View vBackdialog;

    @NonNull
    public final View vBackgroupBottom;

    @NonNull
    public final View vBackgroupTop;

    private DialogGroupFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clytRoot, @NonNull View filterBottom,
            @NonNull MaxHeightRecyclerView filterRecycler, @NonNull TextView txtFilterConfirm,
            @NonNull TextView txtFilterReset, @NonNull View vBackdialog,
            @NonNull View vBackgroupBottom, @NonNull View vBackgroupTop) {
        this.rootView = rootView;
        this.clytRoot = clytRoot;
        this.filterBottom = filterBottom;
        this.filterRecycler = filterRecycler;
        this.txtFilterConfirm = txtFilterConfirm;
        this.txtFilterReset = txtFilterReset;
        this.vBackdialog = vBackdialog;
        this.vBackgroupBottom = vBackgroupBottom;
        this.vBackgroupTop = vBackgroupTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when attachToParent is true. In that case parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_group_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGroupFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child exists.
            ConstraintLayout clytRoot = (ConstraintLayout) rootView;

            // Each id is stored before its lookup. The checks run in the order filter_bottom,
            // filter_recycler, txt_filter_confirm, txt_filter_reset, v_backdialog,
            // v_backgroup_bottom, v_backgroup_top, and only the first missing id is reported.
            id = R.id.filter_bottom;
            View filterBottom = ViewBindings.findChildViewById(rootView, id);
            if (filterBottom == null) {
                break missingId;
            }

            id = R.id.filter_recycler;
            MaxHeightRecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
            if (filterRecycler == null) {
                break missingId;
            }

            id = R.id.txt_filter_confirm;
            TextView txtFilterConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtFilterConfirm == null) {
                break missingId;
            }

            id = R.id.txt_filter_reset;
            TextView txtFilterReset = ViewBindings.findChildViewById(rootView, id);
            if (txtFilterReset == null) {
                break missingId;
            }

            id = R.id.v_backdialog;
            View vBackdialog = ViewBindings.findChildViewById(rootView, id);
            if (vBackdialog == null) {
                break missingId;
            }

            id = R.id.v_backgroup_bottom;
            View vBackgroupBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBackgroupBottom == null) {
                break missingId;
            }

            id = R.id.v_backgroup_top;
            View vBackgroupTop = ViewBindings.findChildViewById(rootView, id);
            if (vBackgroupTop == null) {
                break missingId;
            }

            // rootView is cast again and passed twice, once as the root and once as clytRoot.
            return new DialogGroupFilterBinding((ConstraintLayout) rootView, clytRoot, filterBottom,
                    filterRecycler, txtFilterConfirm, txtFilterReset, vBackdialog, vBackgroupBottom,
                    vBackgroupTop);
        }
        // getResourceName returns the full resource name of the missing id. For example, when only
        // the reset text is absent the name ends in id/txt_filter_reset, and that name becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
