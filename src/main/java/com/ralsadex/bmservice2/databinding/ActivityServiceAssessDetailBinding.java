/*
 * Binds the assessment-detail layout, rooted at a NestedScrollView, to a remark container, remark
 * text, an image list and the nested binding of the included top-info layout. inflate inflates
 * without attaching, adds the root to the parent when asked, then calls bind. bind finds each
 * child in turn and sets id before each lookup, so a failure names the view that was not found. It
 * then throws a NullPointerException carrying that resource name.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmservice2.R;

/**
 * Plain view binding for R.layout.activity_service_assess_detail, whose root is a
 * NestedScrollView.
 */
public final class ActivityServiceAssessDetailBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final ConstraintLayout clRemark;
    /**
     * A nested binding rather than a view, built from the include's root view during bind.
     */
    @NonNull
    public final IncludeAssessTopInfoBinding includeAssessInfo;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tvRemark;

    private ActivityServiceAssessDetailBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clRemark, @NonNull IncludeAssessTopInfoBinding includeAssessInfo, @NonNull RecyclerView rvImage, @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.clRemark = clRemark;
        this.includeAssessInfo = includeAssessInfo;
        this.rvImage = rvImage;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityServiceAssessDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ActivityServiceAssessDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters; attachment is done by addView below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_service_assess_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityServiceAssessDetailBinding bind(@NonNull View rootView) {
        int id = R.id.cl_remark;
        ConstraintLayout clRemark = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (clRemark != null) {
            id = R.id.include_assess_info;
            // The include is found as a plain View by its include id and then handed to
            // IncludeAssessTopInfoBinding.bind to get its binding.
            View includeAssessInfoView = ViewBindings.findChildViewById(rootView, id);
            if (includeAssessInfoView != null) {
                IncludeAssessTopInfoBinding includeAssessInfo = IncludeAssessTopInfoBinding.bind(includeAssessInfoView);
                // id moves on only after the nested bind returns, so a later failure names
                // rv_image or tv_remark.
                id = R.id.rv_image;
                RecyclerView rvImage = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if (rvImage != null) {
                    id = R.id.tv_remark;
                    TextView tvRemark = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvRemark != null) {
                        // The cast requires the layout's root to be a NestedScrollView.
                        return new ActivityServiceAssessDetailBinding((NestedScrollView)rootView, clRemark, includeAssessInfo, rvImage, tvRemark);
                    }
                }
            }
        }

        // id holds the lookup that failed, for example R.id.tv_remark when only the remark text is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
