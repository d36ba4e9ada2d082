/*
 * Ties the feedback fragment's LinearLayout root to three nested bindings: the toolbar, the
 * feedback content and the feedback array. bind finds each include by id, in that order, and wraps
 * it with that layout's own bind. All three must be present, or the first absent id is reported in
 * an exception. For example, if ble_top_bar and include_feedback are found but
 * include_feedback_array is not, the two nested bindings already built are dropped and the message
 * names include_feedback_array. Both inflate overloads end in the same bind.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class FragmentBleFeedbackBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Gives access to the toolbar include's own views; this class exposes none of that layout's
     * children directly.
     */
    @NonNull
    public final LayoutBlePostToolbarBinding bleTopBar;

    @NonNull
    public final LayoutBleFeedbackContentBinding includeFeedback;

    @NonNull
    public final LayoutBleFeedbackArrayBinding includeFeedbackArray;

    private FragmentBleFeedbackBinding(@NonNull
    LinearLayout rootView, @NonNull
    LayoutBlePostToolbarBinding bleTopBar, @NonNull
    LayoutBleFeedbackContentBinding includeFeedback,
            @NonNull
            LayoutBleFeedbackArrayBinding includeFeedbackArray) {
        this.rootView = rootView;
        this.bleTopBar = bleTopBar;
        this.includeFeedback = includeFeedback;
        this.includeFeedbackArray = includeFeedbackArray;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBleFeedbackBinding inflate(@NonNull
    LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBleFeedbackBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; when attachToParent is true, the addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ble_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBleFeedbackBinding bind(@NonNull
    View rootView) {
        // Looks up each required child; on the first missing one, falls through to the error with its id.
        int id;
        missingId: {
            id = R.id.ble_top_bar;
            View bleTopBar = ViewBindings.findChildViewById(rootView, id);
            LayoutBlePostToolbarBinding binding_bleTopBar;
            if (bleTopBar != null) {
                // A view missing inside the toolbar layout makes this nested bind throw its own
                // error, before the other includes are checked.
                binding_bleTopBar = LayoutBlePostToolbarBinding.bind(bleTopBar);
            } else {
                break missingId;
            }

            id = R.id.include_feedback;
            View includeFeedback = ViewBindings.findChildViewById(rootView, id);
            LayoutBleFeedbackContentBinding binding_includeFeedback;
            if (includeFeedback != null) {
                // Only runs once the toolbar binding has succeeded; an error from this nested bind
                // names a view inside the content layout.
                binding_includeFeedback = LayoutBleFeedbackContentBinding.bind(includeFeedback);
            } else {
                break missingId;
            }

            id = R.id.include_feedback_array;
            View includeFeedbackArray = ViewBindings.findChildViewById(rootView, id);
            LayoutBleFeedbackArrayBinding binding_includeFeedbackArray;
            if (includeFeedbackArray != null) {
                // This is the last lookup, so reaching the constructor below means all three
                // nested bindings were built.
                binding_includeFeedbackArray = LayoutBleFeedbackArrayBinding.bind(includeFeedbackArray);
            } else {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new FragmentBleFeedbackBinding((LinearLayout) rootView, binding_bleTopBar,
                    binding_includeFeedback, binding_includeFeedbackArray);
        }
        // Reports whichever id was checked last before the break, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
