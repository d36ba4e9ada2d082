/*
 * Holds the root LinearLayout of an empty-state row layout and has no child fields. The inflate
 * overloads inflate the layout detached, optionally add it to the parent, and pass the root to
 * bind, which only checks for null and casts.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmiot.R;

public final class IotOtaItemEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static IotOtaItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotOtaItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.iot_ota_item_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private IotOtaItemEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static IotOtaItemEmptyViewBinding bind(@NonNull View rootView) {
        // The explicit check throws NullPointerException with the message rootView before the
        // cast; a root that is not a LinearLayout fails the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IotOtaItemEmptyViewBinding((LinearLayout) rootView);
    }
}
