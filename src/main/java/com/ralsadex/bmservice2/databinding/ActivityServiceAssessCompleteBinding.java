/*
 * Binds the finished-assessment layout, whose root is a ConstraintLayout, to nine named child
 * views without any data-binding expressions. inflate always inflates with attachToRoot false,
 * adds the root to the parent itself when asked, then calls bind. bind looks up the children in a
 * fixed order, nesting each lookup inside the previous one's null check, so the first missing view
 * stops the chain. The local id always holds the id looked up last, which lets the shared failure
 * path name exactly that view.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

/**
 * Plain view binding for R.layout.activity_service_assess_complete. All nine child views are
 * required.
 */
public final class ActivityServiceAssessCompleteBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, typed as ConstraintLayout rather than View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomShadowChildLayout clMoreAssess;
    @NonNull
    public final CustomShadowChildLayout clThanks;
    @NonNull
    public final ImageView icIcon;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final RecyclerView rvAssess;
    @NonNull
    public final RecyclerView rvRecommend;
    @NonNull
    public final TextView tvRecommend;
    @NonNull
    public final TextView tvThanks;
    @NonNull
    public final TextView tvTitleMore;

    /**
     * Private, so bind is the only way to build an instance, and every field is non-null once it
     * is built.
     */
    private ActivityServiceAssessCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull CustomShadowChildLayout clMoreAssess, @NonNull CustomShadowChildLayout clThanks, @NonNull ImageView icIcon, @NonNull ImageView ivExpand, @NonNull RecyclerView rvAssess, @NonNull RecyclerView rvRecommend, @NonNull TextView tvRecommend, @NonNull TextView tvThanks, @NonNull TextView tvTitleMore) {
        this.rootView = rootView;
        this.clMoreAssess = clMoreAssess;
        this.clThanks = clThanks;
        this.icIcon = icIcon;
        this.ivExpand = ivExpand;
        this.rvAssess = rvAssess;
        this.rvRecommend = rvRecommend;
        this.tvRecommend = tvRecommend;
        this.tvThanks = tvThanks;
        this.tvTitleMore = tvTitleMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityServiceAssessCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root that the caller must add to a hierarchy.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ActivityServiceAssessCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps attachment in this method's hands,
        // while the parent still supplies the root's layout parameters. With attachToParent true
        // and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_service_assess_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding happens after attachment, so if a child is missing the exception comes with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityServiceAssessCompleteBinding bind(@NonNull View rootView) {
        // id is set before each lookup. For example, if the iv_expand lookup returns null, id
        // still holds R.id.iv_expand when control falls through to the error below.
        int id = R.id.cl_more_assess;
        CustomShadowChildLayout clMoreAssess = (CustomShadowChildLayout)ViewBindings.findChildViewById(rootView, id);
        if (clMoreAssess != null) {
            id = R.id.cl_thanks;
            CustomShadowChildLayout clThanks = (CustomShadowChildLayout)ViewBindings.findChildViewById(rootView, id);
            if (clThanks != null) {
                id = R.id.ic_icon;
                ImageView icIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (icIcon != null) {
                    id = R.id.iv_expand;
                    ImageView ivExpand = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivExpand != null) {
                        id = R.id.rv_assess;
                        RecyclerView rvAssess = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                        if (rvAssess != null) {
                            id = R.id.rv_recommend;
                            RecyclerView rvRecommend = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                            if (rvRecommend != null) {
                                id = R.id.tv_recommend;
                                TextView tvRecommend = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvRecommend != null) {
                                    id = R.id.tv_thanks;
                                    TextView tvThanks = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvThanks != null) {
                                        id = R.id.tv_title_more;
                                        TextView tvTitleMore = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitleMore != null) {
                                            // Reached only when all nine lookups succeed; the cast
                                            // throws ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            return new ActivityServiceAssessCompleteBinding((ConstraintLayout)rootView, clMoreAssess, clThanks, icIcon, ivExpand, rvAssess, rvRecommend, tvRecommend, tvThanks, tvTitleMore);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the integer id into its package, type and entry name for the
        // message, and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, so callers never
        // receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
