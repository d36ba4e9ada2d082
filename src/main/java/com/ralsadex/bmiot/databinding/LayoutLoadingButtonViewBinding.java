/*
 * Binds the loading-button layout's three required child views (two images and a text view) to
 * typed fields, so callers need no lookups of their own. bind looks each id up under the given
 * root and builds the holder only when all three are found. Otherwise it throws, naming the
 * missing id. inflate adds the layout into a caller-supplied parent and then binds that parent,
 * which becomes the root.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class LayoutLoadingButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView loadingProgressBar;

  @NonNull
  public final AppCompatTextView textView;

  private LayoutLoadingButtonViewBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull ImageView loadingProgressBar, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingProgressBar = loadingProgressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing lookup. For example, if imageView is found but loadingProgressBar is not,
    // the message names loadingProgressBar's resource name.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ImageView loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutLoadingButtonViewBinding(rootView, imageView, loadingProgressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLoadingButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, because the views are attached to parent and then found
    // through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent and its views are then searched under parent, so parent is
    // what getRoot returns afterwards.
    inflater.inflate(R.layout.layout_loading_button_view, parent);
    return bind(parent);
  }
}
