/*
 * Wraps the optional-title item layout: a RelativeLayout root with one required TextView. Both
 * inflate overloads end in bind. bind either finds tv_title and returns a complete binding, or
 * throws an exception naming that id.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class FeedbackOptionalTitleItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private FeedbackOptionalTitleItemBinding(@NonNull
    RelativeLayout rootView, @NonNull
    TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackOptionalTitleItemBinding inflate(@NonNull
    LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackOptionalTitleItemBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the explicit addView below does. That call throws if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.feedback_optional_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackOptionalTitleItemBinding bind(@NonNull
    View rootView) {
        // Looks up the required child; if it is missing, falls through to the error with its id.
        int id;
        missingId: {
            id = R.id.tv_title;
            // A null result here is the only way to reach the missing-view error in this class.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException at this cast.
            return new FeedbackOptionalTitleItemBinding((RelativeLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
