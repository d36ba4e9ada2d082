/*
 * Wraps the empty-search-result layout, exposing only its LinearLayout root. Both inflate
 * overloads reach bind, which rejects a null root and casts it.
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

public final class FeedbackViewstubDevSearchEmptyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private FeedbackViewstubDevSearchEmptyBinding(@NonNull
    LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackViewstubDevSearchEmptyBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflating without a parent leaves the root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackViewstubDevSearchEmptyBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.feedback_viewstub_dev_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackViewstubDevSearchEmptyBinding bind(@NonNull
    View rootView) {
        // No child lookups exist to catch a null root, so it is checked here and fails with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new FeedbackViewstubDevSearchEmptyBinding((LinearLayout) rootView);
    }
}
