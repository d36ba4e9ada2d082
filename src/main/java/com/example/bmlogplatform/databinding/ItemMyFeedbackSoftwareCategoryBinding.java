/*
 * Binds the item_my_feedback_software_category layout, a LinearLayout root with an icon and a
 * title text, to typed fields. Both inflate overloads end in bind. bind casts the view to
 * LinearLayout, looks up the icon and then the title by id, and either builds the binding or
 * throws naming the first id that was not found.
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

/**
 * 布局：item_my_feedback_software_category.xml
 */
public final class ItemMyFeedbackSoftwareCategoryBinding implements ViewBinding {
    /**
     * Holds the same object as itemRoot, since the root layout is also the item container exposed
     * to callers.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 控件：LinearLayout（即根布局）
     */
    @NonNull
    public final LinearLayout itemRoot;

    /**
     * 控件：ImageView
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * 控件：TextView
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ItemMyFeedbackSoftwareCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyFeedbackSoftwareCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent is only used for layout parameters.
        // Adding to the parent happens below, and a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.item_my_feedback_software_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemMyFeedbackSoftwareCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
            @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyFeedbackSoftwareCategoryBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The root needs no lookup; it is the view itself. A root of any other type than
            // LinearLayout throws ClassCastException here, before the child checks.
            LinearLayout itemRoot = (LinearLayout) view;
            // iv_icon is checked first, then tv_title. With both missing, the reported id is
            // iv_icon.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMyFeedbackSoftwareCategoryBinding((LinearLayout) view, itemRoot, ivIcon,
                    tvTitle);
        }
        // Converts the failing id into its resource name for the message, for example a missing
        // title reports the tv_title entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
