/*
 * Binds the no-device layout, a LinearLayout root holding an image and a tip text. inflate creates
 * the views and bind checks both children before returning an object that exposes them along with
 * the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutVoiceNoDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView noShowImage;

    @NonNull
    public final TextView noShowTip;

    private SpeechLayoutVoiceNoDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView noShowImage, @NonNull TextView noShowTip) {
        this.rootView = rootView;
        this.noShowImage = noShowImage;
        this.noShowTip = noShowTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeechLayoutVoiceNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeechLayoutVoiceNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done separately below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.speech_layout_voice_no_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeechLayoutVoiceNoDeviceBinding bind(@NonNull View rootView) {
        int id;
        // The image is checked before the tip, so if both are missing the error names
        // no_show_image.
        missingId: {
            id = R.id.no_show_image;
            ImageView noShowImage = ViewBindings.findChildViewById(rootView, id);
            if (noShowImage == null) {
                break missingId;
            }

            id = R.id.no_show_tip;
            TextView noShowTip = ViewBindings.findChildViewById(rootView, id);
            if (noShowTip == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here.
            return new SpeechLayoutVoiceNoDeviceBinding((LinearLayout) rootView, noShowImage,
                    noShowTip);
        }
        // id still holds whichever lookup failed when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
