/*
 * Binds the voice-manager intro layout, a ConstraintLayout root with two ImageViews and three
 * TextViews, including the start and register-reminder controls. inflate turns the layout resource
 * into views and hands the root to bind. bind checks for each of the five required children in
 * turn and returns an object exposing them as public fields. If one is missing, an exception
 * reports its resource name.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutVoiceManagerPreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView apngBg;

    @NonNull
    public final ImageView apngTop;

    @NonNull
    public final TextView btRegisterReminder;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final TextView tvLimit;

    /**
     * Only bind calls this constructor, after each of the five views has been found.
     */
    private SpeechLayoutVoiceManagerPreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView apngBg, @NonNull ImageView apngTop,
            @NonNull TextView btRegisterReminder, @NonNull TextView btnStart,
            @NonNull TextView tvLimit) {
        this.rootView = rootView;
        this.apngBg = apngBg;
        this.apngTop = apngTop;
        this.btRegisterReminder = btRegisterReminder;
        this.btnStart = btnStart;
        this.tvLimit = tvLimit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeechLayoutVoiceManagerPreBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent to size layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeechLayoutVoiceManagerPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false, then calling addView only when attachToParent is
        // true, keeps one bind path for both cases. A null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.speech_layout_voice_manager_pre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeechLayoutVoiceManagerPreBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code while id still
        // holds that view's id. For example, if btn_start is missing, tv_limit is never searched
        // and the error names btn_start.
        missingId: {
            id = R.id.apng_bg;
            ImageView apngBg = ViewBindings.findChildViewById(rootView, id);
            if (apngBg == null) {
                break missingId;
            }

            id = R.id.apng_top;
            ImageView apngTop = ViewBindings.findChildViewById(rootView, id);
            if (apngTop == null) {
                break missingId;
            }

            id = R.id.bt_register_reminder;
            TextView btRegisterReminder = ViewBindings.findChildViewById(rootView, id);
            if (btRegisterReminder == null) {
                break missingId;
            }

            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.tv_limit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new SpeechLayoutVoiceManagerPreBinding((ConstraintLayout) rootView, apngBg,
                    apngTop, btRegisterReminder, btnStart, tvLimit);
        }
        // Builds the error text from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
