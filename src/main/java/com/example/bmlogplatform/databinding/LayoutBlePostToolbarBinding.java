/*
 * Binds the layout_ble_post_toolbar layout, a RelativeLayout holding a back image and three text
 * views, to typed fields. Both inflate overloads end in bind, which looks up the four children by
 * id in a fixed order. bind either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

/**
 * 布局：layout_ble_post_toolbar.xml
 */
public final class LayoutBlePostToolbarBinding implements ViewBinding {
    /**
     * Root of the toolbar layout, returned by getRoot for callers that place the toolbar
     * themselves.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 控件：ImageView
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * 控件：TextView
     */
    @NonNull
    public final TextView tvPublish;

    /**
     * 控件：TextView
     */
    @NonNull
    public final TextView tvSelectAll;

    /**
     * 控件：TextView
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static LayoutBlePostToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBlePostToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only gives layout parameters, then adds the view by hand
        // when attachToParent is true. In that case parent must not be null.
        View view = inflater.inflate(R.layout.layout_ble_post_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private LayoutBlePostToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvPublish, @NonNull TextView tvSelectAll, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvPublish = tvPublish;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutBlePostToolbarBinding bind(@NonNull View view) {
        int id;
        // The labeled block lets each failed lookup break out with id still set to the id just
        // searched, so the error path can name it.
        missingId: {
            // Checked in the order iv_back, tv_publish, tv_select_all, tv_title. With several
            // missing, the earliest in this order is reported.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(view, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(view, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children are found; a root of
            // another type fails here with a ClassCastException.
            return new LayoutBlePostToolbarBinding((RelativeLayout) view, ivBack, tvPublish,
                    tvSelectAll, tvTitle);
        }
        // getResourceName turns the numeric id into a readable entry name for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
