/*
 * Binds the history fragment layout: a LinearLayout root holding a toolbar include, a content
 * ConstraintLayout, a FrameLayout and a TextView for delete, and the feedback RecyclerView. bind
 * looks up the five ids in a fixed order. Only the first, the toolbar, is an include wrapped
 * through its own binding's bind. Any id that is not found stops the lookup with an exception
 * naming it, so a returned binding never holds null fields.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class FragmentBleHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the toolbar include; its child views are reached through this object.
     */
    @NonNull
    public final LayoutBlePostToolbarBinding bleTopBar;

    @NonNull
    public final ConstraintLayout constraintContent;

    @NonNull
    public final FrameLayout flDelete;

    /**
     * Typed as TextView, so the layout element with this id must be a TextView or a subclass.
     */
    @NonNull
    public final TextView ivDelete;

    /**
     * Returned as found, with no adapter or layout manager set here.
     */
    @NonNull
    public final RecyclerView rvFeedback;

    private FragmentBleHistoryBinding(@NonNull
    LinearLayout rootView, @NonNull
    LayoutBlePostToolbarBinding bleTopBar, @NonNull
    ConstraintLayout constraintContent,
            @NonNull
            FrameLayout flDelete, @NonNull
            TextView ivDelete, @NonNull
            RecyclerView rvFeedback) {
        this.rootView = rootView;
        this.bleTopBar = bleTopBar;
        this.constraintContent = constraintContent;
        this.flDelete = flDelete;
        this.ivDelete = ivDelete;
        this.rvFeedback = rvFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBleHistoryBinding inflate(@NonNull
    LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBleHistoryBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachment is done by addView, which fails if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_ble_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBleHistoryBinding bind(@NonNull
    View rootView) {
        // Looks up each required child; on the first missing one, falls through to the error with its id.
        int id;
        missingId: {
            id = R.id.ble_top_bar;
            View bleTopBar = ViewBindings.findChildViewById(rootView, id);
            LayoutBlePostToolbarBinding binding_bleTopBar;
            if (bleTopBar != null) {
                // A view missing inside the toolbar layout makes this nested bind throw before any
                // of the remaining four ids are checked.
                binding_bleTopBar = LayoutBlePostToolbarBinding.bind(bleTopBar);
            } else {
                break missingId;
            }

            id = R.id.constraint_content;
            ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
            if (constraintContent == null) {
                break missingId;
            }

            id = R.id.fl_delete;
            FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
            if (flDelete == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            // The lookup's generic return is assigned to TextView, so a view of another type under
            // this id throws ClassCastException instead of the missing-view error.
            TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rv_feedback;
            RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rvFeedback == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root must be a LinearLayout or the
            // cast throws.
            return new FragmentBleHistoryBinding((LinearLayout) rootView, binding_bleTopBar,
                    constraintContent, flDelete, ivDelete, rvFeedback);
        }
        // Turns the last id checked into its package:type/entry name. For example, if only
        // rv_feedback is absent, the message ends with that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
