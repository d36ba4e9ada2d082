/*
 * Binds the baseui_button_image layout to its icon ImageView and text TextView. Unlike the other
 * bindings here, inflate has no detached form. It inflates the layout straight into the given
 * parent and then binds the parent itself, so getRoot returns that parent and both views are
 * looked up beneath it.
 */
package com.ralsadex.libbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.libbaseui.R;

public final class BaseuiButtonImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private BaseuiButtonImageBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiButtonImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message parent, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.baseui_button_image, parent);
    // Binding parent rather than a fresh root is needed because the two-argument inflate has
    // already attached the layout's views to it.
    return bind(parent);
  }

  @NonNull
  public static BaseuiButtonImageBinding bind(@NonNull View view) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(view, id);
      if (tvText == null) {
        break missingId;
      }

      return new BaseuiButtonImageBinding(view, ivIcon, tvText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
