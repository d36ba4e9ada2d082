/*
 * Holds typed references to the views of the activity_qp_airbox_input_code layout: inflate builds
 * the view tree and hands it to bind, which looks up five child views by ID and either wraps them
 * with the root or throws naming the first one missing. Fields are final and set once in the
 * private constructor, so callers obtain instances only through inflate or bind.
 */
package com.ralsadex.qpairbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.libaccount.ui.widget.vercode.CodeInput;
import com.ralsadex.qpairbox.R;

/**
 * 空净绑定
 */
public final class ActivityQpAirboxInputCodeBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the given view to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CodeInput ciInputCode;

    @NonNull
    public final TextView pasteTv;

    @NonNull
    public final TextView tvInputTip;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvUnFindCode;

    private ActivityQpAirboxInputCodeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CodeInput ciInputCode,
            @NonNull TextView pasteTv,
            @NonNull TextView tvInputTip,
            @NonNull TextView tvProductName,
            @NonNull TextView tvUnFindCode
    ) {
        this.rootView = rootView;
        this.ciInputCode = ciInputCode;
        this.pasteTv = pasteTv;
        this.tvInputTip = tvInputTip;
        this.tvProductName = tvProductName;
        this.tvUnFindCode = tvUnFindCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQpAirboxInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQpAirboxInputCodeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs, while parent still supplies layout params; attaching afterwards
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_qp_airbox_input_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQpAirboxInputCodeBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out with its ID, so the error names the missing view.
        int id;
        missingId:
        {
            // Views are checked in this fixed order, so when several are missing the error names
            // the first of them.
            id = R.id.ci_input_code;
            CodeInput ciInputCode = ViewBindings.findChildViewById(rootView, id);
            if (ciInputCode == null) {
                break missingId;
            }

            id = R.id.paste_tv;
            TextView pasteTv = ViewBindings.findChildViewById(rootView, id);
            if (pasteTv == null) {
                break missingId;
            }

            id = R.id.tv_input_tip;
            TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInputTip == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_un_find_code;
            TextView tvUnFindCode = ViewBindings.findChildViewById(rootView, id);
            if (tvUnFindCode == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root of any other type fails this cast
            // with a ClassCastException.
            return new ActivityQpAirboxInputCodeBinding((ConstraintLayout) rootView,
                    ciInputCode,
                    pasteTv,
                    tvInputTip,
                    tvProductName,
                    tvUnFindCode
            );
        }
        // id still holds the ID of the lookup that failed, and it is turned into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
