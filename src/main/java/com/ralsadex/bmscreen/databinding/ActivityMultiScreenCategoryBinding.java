/*
 * Finds the single recycler view inside the activity_multi_screen_category layout and wraps it
 * with the FrameLayout root. bind looks the child up by id and, if it is absent, throws a
 * NullPointerException naming the missing id's resource. inflate builds the layout detached,
 * attaches it only when asked, and then binds it.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ActivityMultiScreenCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvContent;

    private ActivityMultiScreenCategoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMultiScreenCategoryBinding bind(@NonNull View view) {
        int id;
        // The labelled block lets a failed lookup break out to the shared error path, with id
        // still holding the id that was missing.
        missingId: {
            // 查找子控件
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(view, id);
            if (rvContent == null) {
                break missingId;
            }
            // The cast assumes the passed view is the layout's FrameLayout root; any other root
            // type throws ClassCastException.
            return new ActivityMultiScreenCategoryBinding((FrameLayout) view, rvContent);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityMultiScreenCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiScreenCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // 根布局
        View view = inflater.inflate(R.layout.activity_multi_screen_category, root, false);
        // Inflation always passes false, so the view is added only here; root must be non-null
        // when attachToRoot is true.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
