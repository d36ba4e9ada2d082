/*
 * Wraps a ConstraintLayout item root with a FixedRatioImageView and two text views, created either
 * by inflating the layout or by binding an already inflated view. bind looks the three views up in
 * turn and stops at the first one that is missing.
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
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class ItemAllReviewRightViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FixedRatioImageView ivHead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ItemAllReviewRightViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllReviewRightViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the item root. The
        // optional addView afterward requires a non-null parent.
        View root = inflater.inflate(R.layout.item_all_review_right_view, parent, false);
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

    private ItemAllReviewRightViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FixedRatioImageView ivHead, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemAllReviewRightViewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block works as a single exit: each failed lookup breaks out with id still
        // set to that view, so if tv_content is absent the message names tv_content even when
        // tv_title would also be missing.
        missingId: {
            id = R.id.iv_head;
            FixedRatioImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with ClassCastException if the layout
            // root changes type.
            return new ItemAllReviewRightViewBinding((ConstraintLayout) rootView, ivHead, tvContent,
                tvTitle);
        }
        // A NullPointerException with the resource name is thrown instead of a null field, which
        // keeps every public field non-null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
