/*
 * Wraps a ConstraintLayout root and its single title TextView for a review list item, either by
 * inflating that layout or by binding an existing view. Binding throws if the title id is not
 * found under the root.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdiscover.R;

public final class ItemAllReviewLeftViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ItemAllReviewLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllReviewLeftViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that bind receives the layout's own root. It
        // is added to the parent afterward only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_all_review_left_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemAllReviewLeftViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemAllReviewLeftViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that the failure path below reports which view was
            // missing.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws.
            return new ItemAllReviewLeftViewBinding((ConstraintLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
