/*
 * Binds the timbre set item, a LinearLayout root with a label and a RecyclerView list. inflate
 * builds the views and passes the root to bind, which finds both children or throws an exception
 * naming the missing id.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechTimbreSetItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView timbreLabel;

    @NonNull
    public final RecyclerView timbreList;

    private SpeechTimbreSetItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView timbreLabel, @NonNull RecyclerView timbreList) {
        this.rootView = rootView;
        this.timbreLabel = timbreLabel;
        this.timbreList = timbreList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeechTimbreSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeechTimbreSetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, but attaching is left to the check below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.speech_timbre_set_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeechTimbreSetItemBinding bind(@NonNull View rootView) {
        int id;
        // The label is looked up first, so when both views are missing the error reports
        // timbre_label.
        missingId: {
            id = R.id.timbre_label;
            TextView timbreLabel = ViewBindings.findChildViewById(rootView, id);
            if (timbreLabel == null) {
                break missingId;
            }

            id = R.id.timbre_list;
            RecyclerView timbreList = ViewBindings.findChildViewById(rootView, id);
            if (timbreList == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new SpeechTimbreSetItemBinding((LinearLayout) rootView, timbreLabel, timbreList);
        }
        // id still holds the lookup that failed, which getResourceName turns into text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
