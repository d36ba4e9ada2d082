/*
 * Holds typed references to a ConstraintLayout root and three plain View children for a loading
 * placeholder layout. The binding is built either by inflating the layout or by binding an
 * existing view, and building fails if any of the three ids is missing.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdiscover.R;

public final class IncludeCommentLoadingListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View vContent1;

    @NonNull
    public final View vHeadImg1;

    @NonNull
    public final View vNickName2;

    @NonNull
    public static IncludeCommentLoadingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCommentLoadingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so that the returned view is the layout
        // root itself, then added to the parent by hand. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.include_comment_loading_list, parent, false);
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

    private IncludeCommentLoadingListBinding(@NonNull ConstraintLayout rootView,
            @NonNull View vContent1, @NonNull View vHeadImg1, @NonNull View vNickName2) {
        this.rootView = rootView;
        this.vContent1 = vContent1;
        this.vHeadImg1 = vHeadImg1;
        this.vNickName2 = vNickName2;
    }

    @NonNull
    public static IncludeCommentLoadingListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A break then leaves that id holding the
        // first missing view, and the exception message names it.
        missingId: {
            id = R.id.v_content1;
            View vContent1 = ViewBindings.findChildViewById(rootView, id);
            if (vContent1 == null) {
                break missingId;
            }

            id = R.id.v_head_img1;
            View vHeadImg1 = ViewBindings.findChildViewById(rootView, id);
            if (vHeadImg1 == null) {
                break missingId;
            }

            id = R.id.v_nick_name2;
            View vNickName2 = ViewBindings.findChildViewById(rootView, id);
            if (vNickName2 == null) {
                break missingId;
            }

            // The cast requires the given view to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new IncludeCommentLoadingListBinding((ConstraintLayout) rootView, vContent1,
                vHeadImg1, vNickName2);
        }
        // getResourceName gives the full package:type/entry name, so the error message identifies
        // the view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
