/*
 * Wraps the main_layout_guide_third layout, a ConstraintLayout root holding two required
 * ImageViews, ivGuideMain and ivGuideRecommend. The inflate overloads inflate the layout and route
 * its root to bind. bind looks up the two images in that order and builds the binding only when
 * both exist. Otherwise it throws with the resource name of the first one missing.
 */
package com.ralsadex.bmmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmmain.R;

public final class MainLayoutGuideThirdBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGuideMain;

    @NonNull
    public final ImageView ivGuideRecommend;

    private MainLayoutGuideThirdBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGuideMain, @NonNull ImageView ivGuideRecommend) {
        this.rootView = rootView;
        this.ivGuideMain = ivGuideMain;
        this.ivGuideRecommend = ivGuideRecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutGuideThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutGuideThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is done by addView below, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.main_layout_guide_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutGuideThirdBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the report: if both images are absent, only iv_guide_main is named,
        // because the block exits at the first failure.
        missingId: {
            id = R.id.iv_guide_main;
            ImageView ivGuideMain = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideMain == null) {
                break missingId;
            }

            id = R.id.iv_guide_recommend;
            ImageView ivGuideRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideRecommend == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new MainLayoutGuideThirdBinding((ConstraintLayout) rootView, ivGuideMain,
                    ivGuideRecommend);
        }
        // Looks up the name for whichever id was last assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
