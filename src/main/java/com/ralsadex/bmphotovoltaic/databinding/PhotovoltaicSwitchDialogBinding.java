/*
 * Binds the photovoltaic_switch_dialog layout: a CustomShadowLayout root holding a
 * MaxHeightRecyclerView and a title TextView. inflate builds the view tree from the layout
 * resource, and bind looks up both children by id. bind returns a binding holding them, or throws
 * a NullPointerException naming the first missing id.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmphotovoltaic.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.ralsadex.libbaseui.view.MaxHeightRecyclerView;

public final class PhotovoltaicSwitchDialogBinding implements ViewBinding {
    @NonNull
    private final CustomShadowLayout rootView;

    /**
     * Declared as MaxHeightRecyclerView, so a plain RecyclerView at pv_ds_recycler would fail with
     * a ClassCastException in bind rather than being reported missing.
     */
    @NonNull
    public final MaxHeightRecyclerView pvDsRecycler;

    @NonNull
    public final TextView pvDsTitle;

    private PhotovoltaicSwitchDialogBinding(@NonNull CustomShadowLayout rootView,
            @NonNull MaxHeightRecyclerView pvDsRecycler, @NonNull TextView pvDsTitle) {
        this.rootView = rootView;
        this.pvDsRecycler = pvDsRecycler;
        this.pvDsTitle = pvDsTitle;
    }

    @Override
    @NonNull
    public CustomShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotovoltaicSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root stays detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotovoltaicSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params, and bind always
        // receives the layout root.
        View root = inflater.inflate(R.layout.photovoltaic_switch_dialog, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotovoltaicSwitchDialogBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // The recycler is checked before the title; if both are absent, the message names
            // pv_ds_recycler.
            id = R.id.pv_ds_recycler;
            MaxHeightRecyclerView pvDsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (pvDsRecycler == null) {
                break missingId;
            }

            id = R.id.pv_ds_title;
            TextView pvDsTitle = ViewBindings.findChildViewById(rootView, id);
            if (pvDsTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout with another root type fails
            // here with a ClassCastException.
            return new PhotovoltaicSwitchDialogBinding((CustomShadowLayout) rootView, pvDsRecycler, pvDsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
