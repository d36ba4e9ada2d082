/*
 * Holds typed references to the views of the layout R.layout.bmreact_rn_loading_dialog: a
 * RelativeLayout root, three TextViews and a ProgressBar. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each child by ID in a fixed order and either
 * builds the instance or throws, naming the first ID it could not find.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;

public final class BmreactPelriVoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomDialogTxtInit;

  @NonNull
  public final TextView bottomDialogTxtInitPercent;

  @NonNull
  public final TextView bottomDialogTxtName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public static BmreactPelriVoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no layout params from a parent and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmreactPelriVoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params when parent is
    // non-null, and attaching is done by hand afterwards. With attachToParent true and a null
    // parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.bmreact_rn_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, now typed as RelativeLayout.
    return rootView;
  }

  private BmreactPelriVoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomDialogTxtInit, @NonNull TextView bottomDialogTxtInitPercent,
      @NonNull TextView bottomDialogTxtName, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomDialogTxtInit = bottomDialogTxtInit;
    this.bottomDialogTxtInitPercent = bottomDialogTxtInitPercent;
    this.bottomDialogTxtName = bottomDialogTxtName;
    this.progressBar = progressBar;
  }

  @NonNull
  public static BmreactPelriVoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // IDs are checked in the order init, init_percent, name, progressBar, and id is assigned
    // before each lookup. If both the name and progress views are absent, the message names
    // bottom_dialog_txt_name.
    missingId: {
      id = R.id.bottom_dialog_txt_init;
      TextView bottomDialogTxtInit = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTxtInit == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_txt_init_percent;
      TextView bottomDialogTxtInitPercent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTxtInitPercent == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_txt_name;
      TextView bottomDialogTxtName = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTxtName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. A root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new BmreactPelriVoDialogBinding((RelativeLayout) rootView, bottomDialogTxtInit,
          bottomDialogTxtInitPercent, bottomDialogTxtName, progressBar);
    }
    // getResourceName turns the integer ID back into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
