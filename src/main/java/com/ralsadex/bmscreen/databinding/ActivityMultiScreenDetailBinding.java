/*
 * Wraps the activity_multi_screen_detail layout, whose ConstraintLayout root holds one fragment
 * container. bind fetches that container by id and, if it is absent, throws a NullPointerException
 * carrying the id's resource name. inflate inflates the layout without attaching it, optionally
 * adds it to the given parent itself, and then runs bind on it.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ActivityMultiScreenDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView fragmentMain;

    private ActivityMultiScreenDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentMain) {
        this.rootView = rootView;
        this.fragmentMain = fragmentMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMultiScreenDetailBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // 查找子控件
            id = R.id.fragment_main;
            // Only the fragment container is required, and a null result drops to the error path
            // below.
            FragmentContainerView fragmentMain = ViewBindings.findChildViewById(view, id);
            if (fragmentMain == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
            return new ActivityMultiScreenDetailBinding((ConstraintLayout) view, fragmentMain);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityMultiScreenDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiScreenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // 根布局
        View view = inflater.inflate(R.layout.activity_multi_screen_detail, root, false);
        // The parent is only touched here, so a null root is fine unless attachToRoot is true.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
