/*
 * Wraps the optional-content item layout, holding its LinearLayout root, an icon ImageView and a
 * content TextView. Both inflate overloads delegate to bind. bind resolves the two children by id
 * in a fixed order and throws naming the first one it cannot find, so a returned binding always
 * has every field set.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class FeedbackOptionalContentItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDevIcon;

    @NonNull
    public final TextView tvContent;

    private FeedbackOptionalContentItemBinding(@NonNull
    LinearLayout rootView, @NonNull
    ImageView ivDevIcon, @NonNull
    TextView tvContent) {
        this.rootView = rootView;
        this.ivDevIcon = ivDevIcon;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackOptionalContentItemBinding inflate(@NonNull
    LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackOptionalContentItemBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; the parent only supplies layout params here. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.feedback_optional_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackOptionalContentItemBinding bind(@NonNull
    View rootView) {
        // Looks up each required child; on the first missing one, falls through to the error with its id.
        int id;
        missingId: {
            // The icon is checked first, so when both children are missing the exception names
            // iv_dev_icon.
            id = R.id.iv_dev_icon;
            ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDevIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Casting to LinearLayout means a layout whose root is another type throws
            // ClassCastException rather than the missing-view error.
            return new FeedbackOptionalContentItemBinding((LinearLayout) rootView, ivDevIcon,
                    tvContent);
        }
        // Converts the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
