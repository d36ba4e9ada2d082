/*
 * Holds direct references to the views of the dialog_app_upgrade1 layout: a LinearLayout root with
 * a progress bar, a spacer view and two text views. The inflate methods create the layout and pass
 * its root to bind. bind looks up each child by id and builds the instance through the private
 * constructor. A missing view stops construction with an exception that names its id.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.R;

public final class DialogAppUpgrade1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View space;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public static DialogAppUpgrade1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpgrade1Binding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the new root rather than the parent, so bind
        // receives the layout's own view. Attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_app_upgrade1, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogAppUpgrade1Binding(@NonNull LinearLayout rootView
            , @NonNull  ProgressBar progressBar
            , @NonNull View space
            , @NonNull TextView tvDesc
            , @NonNull  TextView tvProgress) {
        this.rootView = rootView;

        this.progressBar = progressBar;
        this.space = space;
        this.tvDesc = tvDesc;
        this.tvProgress = tvProgress;
    }

    /**
     * rootView must be the LinearLayout root of this layout, because it is cast once every child
     * is found.
     */
    @NonNull
    public static DialogAppUpgrade1Binding bind(@NonNull View rootView) {
        int _v;
        // The single-pass loop lets each failed lookup break to the shared error path, with _v
        // still holding the id that was not found. For example, if tv_desc is absent, the two
        // earlier lookups succeed and the loop exits with _v equal to R.id.tv_desc. The exception
        // message then ends with that id's full resource name.
        do {
        _v = R.id.progressBar;

        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, _v);
        if (progressBar == null) {
            break;
        }

        _v = R.id.space;

        View space = ViewBindings.findChildViewById(rootView, _v);
        if (space == null) {
            break;
        }

        _v = R.id.tv_desc;

        TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, _v);
        if (tvDesc == null) {
            break;
        }

        _v = R.id.tv_progress;

        TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, _v);
        if (tvProgress == null) {
            break;
        }

        return new DialogAppUpgrade1Binding((LinearLayout) rootView
                , progressBar
                , space
                , tvDesc
                , tvProgress);
        } while(false);
        // a required view is missing
        String _missName  = rootView.getResources().getResourceName(_v);
        throw new NullPointerException("Missing required view with ID: ".concat(_missName));
    }
}
