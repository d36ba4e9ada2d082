/*
 * Wraps a title row whose FrameLayout root holds a single TextView, found by id in bind. Inflation
 * is always detached first, and the view is added to the parent only when attachToParent is true.
 * bind throws, naming the id, if the title view is absent.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class IotOtaItemTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public static IotOtaItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotOtaItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If given, parent is used here only to build layout params; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.iot_ota_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private IotOtaItemTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
    }

    @NonNull
    public static IotOtaItemTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The root cast assumes a FrameLayout; any other root type fails with
            // ClassCastException.
            return new IotOtaItemTitleBinding((FrameLayout) rootView, tvItemTitle);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }
}
