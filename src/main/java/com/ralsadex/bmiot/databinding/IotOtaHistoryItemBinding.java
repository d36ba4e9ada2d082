/*
 * Wraps an inflated history-row layout whose root is a RelativeLayout and exposes its date,
 * release-note and version TextViews as final fields. Both inflate overloads funnel into bind,
 * which looks up each child by id in a fixed order and either builds the holder or throws naming
 * the first id it could not find. The one-argument inflate passes a null parent and false, so the
 * row is inflated without a parent and left detached.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class IotOtaHistoryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textReleaseNote;

    @NonNull
    public final TextView textVersion;

    @NonNull
    public static IotOtaHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotOtaHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the layout's own root comes
        // back; attaching is done separately below. When attachToParent is true, parent must not
        // be null or addView throws.
        View root = inflater.inflate(R.layout.iot_ota_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private IotOtaHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textDate,
            @NonNull TextView textReleaseNote, @NonNull TextView textVersion) {
        this.rootView = rootView;
        this.textDate = textDate;
        this.textReleaseNote = textReleaseNote;
        this.textVersion = textVersion;
    }

    @NonNull
    public static IotOtaHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every lookup break out to one shared throw, and id holds the last
        // id tried, so the message names the view that was missing.
        missingId: {
            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_release_note;
            TextView textReleaseNote = ViewBindings.findChildViewById(rootView, id);
            if (textReleaseNote == null) {
                break missingId;
            }

            id = R.id.text_version;
            TextView textVersion = ViewBindings.findChildViewById(rootView, id);
            if (textVersion == null) {
                break missingId;
            }

            // The cast assumes the passed root is a RelativeLayout; any other view type fails with
            // ClassCastException.
            return new IotOtaHistoryItemBinding((RelativeLayout) rootView, textDate, textReleaseNote,
                    textVersion);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }
}
