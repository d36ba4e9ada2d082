/*
 * Maps the dialog_content_example_max_height layout to typed fields; its root is a MaxHeightView
 * holding descText, exampleImage and exampleText. bind looks the three children up in that order
 * and throws on the first absent one, and both inflate overloads go through bind. The root is
 * exposed twice, through getRoot() and as viewMaxHeight, and both refer to the same object.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.view.MaxHeightView;

public final class DialogContentExampleMaxHeightBinding implements ViewBinding {
  @NonNull
  private final MaxHeightView rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView exampleImage;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final MaxHeightView viewMaxHeight;

  @NonNull
  public static DialogContentExampleMaxHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentExampleMaxHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added by hand when asked, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.dialog_content_example_max_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaxHeightView getRoot() {
    return rootView;
  }

  private DialogContentExampleMaxHeightBinding(@NonNull MaxHeightView rootView,
      @NonNull TextView descText, @NonNull ImageView exampleImage, @NonNull TextView exampleText,
      @NonNull MaxHeightView viewMaxHeight) {
    this.rootView = rootView;
    this.descText = descText;
    this.exampleImage = exampleImage;
    this.exampleText = exampleText;
    this.viewMaxHeight = viewMaxHeight;
  }

  @NonNull
  public static DialogContentExampleMaxHeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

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

      // viewMaxHeight is not looked up by id: the root view itself is the MaxHeightView, so it is
      // cast rather than searched for, and a root of another type throws ClassCastException here.
      MaxHeightView viewMaxHeight = (MaxHeightView) rootView;

      return new DialogContentExampleMaxHeightBinding((MaxHeightView) rootView, descText,
          exampleImage, exampleText, viewMaxHeight);
    }
    // For example, if exampleText is missing, id holds R.id.exampleText and getResourceName turns
    // it into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
