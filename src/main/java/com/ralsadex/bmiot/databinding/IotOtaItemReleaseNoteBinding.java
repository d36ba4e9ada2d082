/*
 * Wraps a release-note row whose root is a ConstraintLayout and exposes its note and version text
 * views. Each inflate overload inflates the layout detached, optionally adds it to the parent,
 * then calls bind. bind finds the two children by id in order and either builds the holder or
 * throws for the first one absent.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class IotOtaItemReleaseNoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textOtaNote;

    @NonNull
    public final TextView textOtaVersion;

    @NonNull
    public static IotOtaItemReleaseNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotOtaItemReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false still lets the inflater build layout params from parent, while
        // leaving the attaching to the check below.
        View root = inflater.inflate(R.layout.iot_ota_item_release_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private IotOtaItemReleaseNoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textOtaNote, @NonNull TextView textOtaVersion) {
        this.rootView = rootView;
        this.textOtaNote = textOtaNote;
        this.textOtaVersion = textOtaVersion;
    }

    @NonNull
    public static IotOtaItemReleaseNoteBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the throw after the block reports exactly which
        // child was missing, for example the version id when only the note was found.
        missingId: {
            id = R.id.text_ota_note;
            TextView textOtaNote = ViewBindings.findChildViewById(rootView, id);
            if (textOtaNote == null) {
                break missingId;
            }

            id = R.id.text_ota_version;
            TextView textOtaVersion = ViewBindings.findChildViewById(rootView, id);
            if (textOtaVersion == null) {
                break missingId;
            }

            return new IotOtaItemReleaseNoteBinding((ConstraintLayout) rootView, textOtaNote,
                    textOtaVersion);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }
}
