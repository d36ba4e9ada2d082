/*
 * Binds the voice-info settings layout, a LinearLayout root holding four SimpleKeyValueView rows,
 * to an object whose public fields give direct access to each row. inflate creates the tree and
 * optionally attaches it. bind then checks that every row exists and builds the object. A missing
 * row ends in an exception naming its id.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;
import com.ralsadex.libbaseui.view.SimpleKeyValueView;

public final class SpeechLayoutVoiceInfoSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleKeyValueView kvBirthday;

    @NonNull
    public final SimpleKeyValueView kvChildTalk;

    @NonNull
    public final SimpleKeyValueView kvNickname;

    @NonNull
    public final SimpleKeyValueView kvVoiceType;

    /**
     * All four rows reach this constructor non-null, because bind leaves the block before calling
     * it whenever a lookup fails.
     */
    private SpeechLayoutVoiceInfoSettingBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleKeyValueView kvBirthday, @NonNull SimpleKeyValueView kvChildTalk,
            @NonNull SimpleKeyValueView kvNickname, @NonNull SimpleKeyValueView kvVoiceType) {
        this.rootView = rootView;
        this.kvBirthday = kvBirthday;
        this.kvChildTalk = kvChildTalk;
        this.kvNickname = kvNickname;
        this.kvVoiceType = kvVoiceType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeechLayoutVoiceInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeechLayoutVoiceInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.speech_layout_voice_info_setting, parent, false);
        // Attaching after inflating, rather than inside inflate, sends both cases through the same
        // bind call. parent must not be null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeechLayoutVoiceInfoSettingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. If kv_nickname is absent,
        // kv_voice_type is never searched and the error names kv_nickname.
        missingId: {
            id = R.id.kv_birthday;
            SimpleKeyValueView kvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (kvBirthday == null) {
                break missingId;
            }

            id = R.id.kv_child_talk;
            SimpleKeyValueView kvChildTalk = ViewBindings.findChildViewById(rootView, id);
            if (kvChildTalk == null) {
                break missingId;
            }

            id = R.id.kv_nickname;
            SimpleKeyValueView kvNickname = ViewBindings.findChildViewById(rootView, id);
            if (kvNickname == null) {
                break missingId;
            }

            id = R.id.kv_voice_type;
            SimpleKeyValueView kvVoiceType = ViewBindings.findChildViewById(rootView, id);
            if (kvVoiceType == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new SpeechLayoutVoiceInfoSettingBinding((LinearLayout) rootView, kvBirthday,
                    kvChildTalk, kvNickname, kvVoiceType);
        }
        // Turns the last stored id into its resource name for the exception text. An id unknown to
        // the resources would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
