/*
 * Holds typed references to the views of the voice-info mode layout. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up six required child views by
 * id and wraps them, together with the root, in one object whose fields never change. Callers put
 * getRoot on screen and fill the public fields. If any required view is absent, binding stops with
 * an exception naming that id, so a returned object never holds a null field.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;
import com.ralsadex.libbaseui.view.SimpleKeyValueView;

public final class SpeechLayoutVoiceInfoModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleKeyValueView kvMode;

    @NonNull
    public final SimpleKeyValueView kvModeScp;

    @NonNull
    public final ConstraintLayout kvModeScpParent;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvModeContent;

    @NonNull
    public final TextView tvModeTitle;

    /**
     * Private so that every instance comes from bind, which has already checked each view for
     * null.
     */
    private SpeechLayoutVoiceInfoModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleKeyValueView kvMode, @NonNull SimpleKeyValueView kvModeScp,
            @NonNull ConstraintLayout kvModeScpParent, @NonNull View line,
            @NonNull TextView tvModeContent, @NonNull TextView tvModeTitle) {
        this.rootView = rootView;
        this.kvMode = kvMode;
        this.kvModeScp = kvModeScp;
        this.kvModeScpParent = kvModeScpParent;
        this.line = line;
        this.tvModeContent = tvModeContent;
        this.tvModeTitle = tvModeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeechLayoutVoiceInfoModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeechLayoutVoiceInfoModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build the root's layout
        // params from that parent without adding the root to it. Adding happens just below, and
        // only when asked. When attachToParent is true, parent must be non-null, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.speech_layout_voice_info_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeechLayoutVoiceInfoModeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the view that was
        // missing. For example, if kv_mode is found but kv_mode_scp is not, the message reports
        // kv_mode_scp, and the ids after it are never searched.
        missingId: {
            id = R.id.kv_mode;
            SimpleKeyValueView kvMode = ViewBindings.findChildViewById(rootView, id);
            if (kvMode == null) {
                break missingId;
            }

            id = R.id.kv_mode_scp;
            SimpleKeyValueView kvModeScp = ViewBindings.findChildViewById(rootView, id);
            if (kvModeScp == null) {
                break missingId;
            }

            id = R.id.kv_mode_scp_parent;
            ConstraintLayout kvModeScpParent = ViewBindings.findChildViewById(rootView, id);
            if (kvModeScpParent == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_mode_content;
            TextView tvModeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvModeContent == null) {
                break missingId;
            }

            id = R.id.tv_mode_title;
            TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvModeTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new SpeechLayoutVoiceInfoModeBinding((ConstraintLayout) rootView, kvMode,
                    kvModeScp, kvModeScpParent, line, tvModeContent, tvModeTitle);
        }
        // Reached only through a break. getResourceName turns the int id into readable text for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
