/*
 * Binds the voice-manager list layout, whose NestedScrollView root holds a LinearLayout of content
 * with a RecyclerView, title and limit texts, a top image and a register control. inflate produces
 * the tree and bind looks up six children by id before building the object. srcollView is never
 * looked up; it is the root itself, so it and getRoot return the same view. A missing child ends
 * in a NullPointerException naming its id.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutVoiceManagerListBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final ImageView ivTopImg;

    /**
     * Bound to the view whose id is rv_voice_feature, not an id matching this field's name.
     */
    @NonNull
    public final RecyclerView rvSolroVik;

    @NonNull
    public final LinearLayout scrollContent;

    /**
     * Holds the same object as rootView, not a separate child view.
     */
    @NonNull
    public final NestedScrollView srcollView;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvTitle;

    private SpeechLayoutVoiceManagerListBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView btnRegister, @NonNull ImageView ivTopImg,
            @NonNull RecyclerView rvSolroVik, @NonNull LinearLayout scrollContent,
            @NonNull NestedScrollView srcollView, @NonNull TextView tvLimit,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.ivTopImg = ivTopImg;
        this.rvSolroVik = rvSolroVik;
        this.scrollContent = scrollContent;
        this.srcollView = srcollView;
        this.tvLimit = tvLimit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeechLayoutVoiceManagerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeechLayoutVoiceManagerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. If attachToParent is true, the root is
        // added afterwards, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.speech_layout_voice_manager_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeechLayoutVoiceManagerListBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first missing view,
        // and the ids after it are skipped.
        missingId: {
            id = R.id.btn_register;
            TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.iv_top_img;
            ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopImg == null) {
                break missingId;
            }

            // A layout that renames rv_voice_feature breaks this lookup even though the field
            // keeps its name.
            id = R.id.rv_voice_feature;
            RecyclerView rvSolroVik = ViewBindings.findChildViewById(rootView, id);
            if (rvSolroVik == null) {
                break missingId;
            }

            id = R.id.scroll_content;
            LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            // This step needs no lookup and no null check because the root is used directly. The
            // cast throws ClassCastException if the root is not a NestedScrollView, before any of
            // the remaining lookups run.
            NestedScrollView srcollView = (NestedScrollView) rootView;

            id = R.id.tv_limit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as srcollView.
            return new SpeechLayoutVoiceManagerListBinding((NestedScrollView) rootView, btnRegister, ivTopImg, rvSolroVik, scrollContent, srcollView, tvLimit, tvTitle);
        }
        // Only a break reaches this line, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
