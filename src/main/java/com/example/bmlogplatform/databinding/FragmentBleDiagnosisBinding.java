/*
 * Holds the diagnosis fragment's FrameLayout root, a nested binding for the included pre-start
 * layout, and two ViewStubs for the fail and processing states. bind resolves the include first
 * and binds it through that layout's own bind, then finds the two stubs. The first id that is not
 * found ends the lookup with an exception naming it. Both inflate overloads lead to the same bind,
 * so every path yields either a complete binding or that exception.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class FragmentBleDiagnosisBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The included layout's children are reached through this nested binding rather than through
     * fields of this class.
     */
    @NonNull
    public final DiagnosisPreStateLayoutBinding includePreStart;

    /**
     * Refers to the stub object itself. An inflated ViewStub removes itself from the hierarchy, so
     * this field does not reach the views it produces.
     */
    @NonNull
    public final ViewStub viewstubFail;

    @NonNull
    public final ViewStub viewstubProcessing;

    private FragmentBleDiagnosisBinding(@NonNull
    FrameLayout rootView, @NonNull
    DiagnosisPreStateLayoutBinding includePreStart, @NonNull
    ViewStub viewstubFail, @NonNull
    ViewStub viewstubProcessing) {
        this.rootView = rootView;
        this.includePreStart = includePreStart;
        this.viewstubFail = viewstubFail;
        this.viewstubProcessing = viewstubProcessing;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBleDiagnosisBinding inflate(@NonNull
    LayoutInflater inflater) {
        // No parent is passed, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBleDiagnosisBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done by the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ble_diagnosis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBleDiagnosisBinding bind(@NonNull
    View rootView) {
        // Looks up each required child; on the first missing one, falls through to the error with its id.
        int id;
        missingId: {
            id = R.id.include_pre_start;
            View includePreStart = ViewBindings.findChildViewById(rootView, id);
            DiagnosisPreStateLayoutBinding binding_includePreStart;
            if (includePreStart != null) {
                // The nested bind runs its own checks and can throw for a view missing inside the
                // included layout, before either stub is looked up.
                binding_includePreStart = DiagnosisPreStateLayoutBinding.bind(includePreStart);
            } else {
                break missingId;
            }

            id = R.id.viewstub_fail;
            // If the include is found but this stub is not, the pre-start binding already built is
            // discarded and the error names viewstub_fail.
            ViewStub viewstubFail = ViewBindings.findChildViewById(rootView, id);
            if (viewstubFail == null) {
                break missingId;
            }

            id = R.id.viewstub_processing;
            ViewStub viewstubProcessing = ViewBindings.findChildViewById(rootView, id);
            if (viewstubProcessing == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException at this cast.
            return new FragmentBleDiagnosisBinding((FrameLayout) rootView, binding_includePreStart,
                    viewstubFail, viewstubProcessing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
