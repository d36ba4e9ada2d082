/*
 * Wraps the network-error search layout, exposing only its LinearLayout root. Each inflate path
 * ends in bind, which rejects a null root and casts it.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.bmlogplatform.R;

public final class FeedbackViewstubDevSearchNetErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private FeedbackViewstubDevSearchNetErrorBinding(@NonNull
    LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackViewstubDevSearchNetErrorBinding inflate(@NonNull
    LayoutInflater inflater) {
        // No parent is supplied, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackViewstubDevSearchNetErrorBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attachment out of the inflater; the explicit addView handles it and
        // fails on a null parent.
        View root = inflater.inflate(R.layout.feedback_viewstub_dev_search_net_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackViewstubDevSearchNetErrorBinding bind(@NonNull
    View rootView) {
        // A null root is rejected here with the message rootView, since no child lookup would
        // otherwise catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new FeedbackViewstubDevSearchNetErrorBinding((LinearLayout) rootView);
    }
}
