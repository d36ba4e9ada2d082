/*
 * Wraps a version-note dialog whose ConstraintLayout root holds a title, a version and a note text
 * view. inflate inflates detached, attaches to the parent only on request, and returns what bind
 * returns. bind looks up the three children by id in the fixed order title, version, note, and
 * throws a NullPointerException naming the first id not found. The version id is also used by the
 * history-row and info-tips layouts, but the lookup searches only inside this root.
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

public final class IotOtaNewVersionNoteTipsDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tagTitle;

    @NonNull
    public final TextView textVersion;

    @NonNull
    public final TextView textVersionNote;

    @NonNull
    public static IotOtaNewVersionNoteTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotOtaNewVersionNoteTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent, and
        // bind needs that root.
        View root = inflater.inflate(R.layout.iot_ota_new_version_note_tips_dialog, parent, false);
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

    private IotOtaNewVersionNoteTipsDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tagTitle, @NonNull TextView textVersion,
            @NonNull TextView textVersionNote) {
        this.rootView = rootView;
        this.tagTitle = tagTitle;
        this.textVersion = textVersion;
        this.textVersionNote = textVersionNote;
    }

    @NonNull
    public static IotOtaNewVersionNoteTipsDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both title and version are missing, only the title id is reported, because the
            // block stops at the first lookup that fails.
            id = R.id.tagTitle;
            TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
            if (tagTitle == null) {
                break missingId;
            }

            id = R.id.text_version;
            TextView textVersion = ViewBindings.findChildViewById(rootView, id);
            if (textVersion == null) {
                break missingId;
            }

            id = R.id.text_version_note;
            TextView textVersionNote = ViewBindings.findChildViewById(rootView, id);
            if (textVersionNote == null) {
                break missingId;
            }

            // A root other than ConstraintLayout fails this cast with ClassCastException.
            return new IotOtaNewVersionNoteTipsDialogBinding((ConstraintLayout) rootView, tagTitle,
                    textVersion, textVersionNote);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }
}
