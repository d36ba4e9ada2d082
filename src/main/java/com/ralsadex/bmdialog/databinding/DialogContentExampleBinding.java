/*
 * Maps the dialog_content_example layout, a LinearLayout root holding two TextViews and an
 * ImageView, to typed fields. inflate always delegates to bind. bind resolves the children in the
 * order descText, exampleImage, exampleText and stops at the first missing one. A binding is
 * returned only when all three are found, so its public fields are never null.
 */
package com.ralsadex.bmdialog.databinding;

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

import com.ralsadex.bmdialog.R;

public final class DialogContentExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView exampleImage;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public static DialogContentExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it still receives layout params from parent; attaching
    // happens explicitly afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogContentExampleBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull ImageView exampleImage, @NonNull TextView exampleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.exampleImage = exampleImage;
    this.exampleText = exampleText;
  }

  @NonNull
  public static DialogContentExampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // Checked only after descText is found, so if both are absent the error names descText,
      // because the lookups run in this order.
      id = R.id.exampleImage;
      ImageView exampleImage = ViewBindings.findChildViewById(rootView, id);
      if (exampleImage == null) {
        break missingId;
      }

      id = R.id.exampleText;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new DialogContentExampleBinding((LinearLayout) rootView, descText, exampleImage,
          exampleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
