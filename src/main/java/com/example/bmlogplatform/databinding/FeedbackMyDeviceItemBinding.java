/*
 * Wraps the device list item layout, holding its ConstraintLayout root, an icon ImageView and a
 * name TextView. Both inflate overloads end in bind. bind looks up each child by id and throws
 * with the missing id's resource name, so a binding object exists only when every view was found.
 */
package com.example.bmlogplatform.databinding;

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

import com.example.bmlogplatform.R;

public final class FeedbackMyDeviceItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDevIcon;

    @NonNull
    public final TextView tvDevName;

    private FeedbackMyDeviceItemBinding(@NonNull
    ConstraintLayout rootView, @NonNull
    ImageView ivDevIcon, @NonNull
    TextView tvDevName) {
        this.rootView = rootView;
        this.ivDevIcon = ivDevIcon;
        this.tvDevName = tvDevName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackMyDeviceItemBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackMyDeviceItemBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater even when attaching, so the parent only supplies layout
        // params and the add is done below. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.feedback_my_device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackMyDeviceItemBinding bind(@NonNull
    View rootView) {
        // Looks up each required child; on the first missing one, falls through to the error with its id.
        int id;
        missingId: {
            // Lookups run in field order, so if both ids are absent the error names iv_dev_icon.
            id = R.id.iv_dev_icon;
            ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDevIcon == null) {
                break missingId;
            }

            id = R.id.tv_dev_name;
            TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
            if (tvDevName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FeedbackMyDeviceItemBinding((ConstraintLayout) rootView, ivDevIcon,
                    tvDevName);
        }
        // getResourceName returns the full package:type/entry form, so the message identifies the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
