/*
 * Wraps the main_layout_guide_second layout, whose ConstraintLayout root contains a single
 * required ImageView, ivGuideMain. inflate produces the root view and hands it to bind. bind
 * resolves the image and returns a new binding, or throws a NullPointerException naming the absent
 * id.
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

public final class MainLayoutGuideSecondBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGuideMain;

    private MainLayoutGuideSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGuideMain) {
        this.rootView = rootView;
        this.ivGuideMain = ivGuideMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutGuideSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent supplies layout parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the explicit addView does that instead, so a
        // null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.main_layout_guide_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutGuideSecondBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is searched among rootView's descendants, so it must appear below the root.
            id = R.id.iv_guide_main;
            ImageView ivGuideMain = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideMain == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MainLayoutGuideSecondBinding((ConstraintLayout) rootView, ivGuideMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
