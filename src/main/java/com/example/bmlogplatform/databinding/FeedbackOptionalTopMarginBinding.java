/*
 * Wraps the top-margin item layout, which exposes only its ConstraintLayout root. The inflate
 * overloads reach bind, which just checks for null and casts the root.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.bmlogplatform.R;

public final class FeedbackOptionalTopMarginBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private FeedbackOptionalTopMarginBinding(@NonNull
    ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackOptionalTopMarginBinding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackOptionalTopMarginBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachment happens through addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.feedback_optional_top_margin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackOptionalTopMarginBinding bind(@NonNull
    View rootView) {
        // There are no child lookups to fail, so a null root is caught explicitly here. Without
        // this check, the cast would accept null and the binding would hold it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here.
        return new FeedbackOptionalTopMarginBinding((ConstraintLayout) rootView);
    }
}
