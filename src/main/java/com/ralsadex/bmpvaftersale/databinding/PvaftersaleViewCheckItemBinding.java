/*
 * Binds the check-item layout, whose views are inflated straight into a given parent, and exposes
 * its bottom line view, right-side image and two text views. inflate adds the layout's children to
 * the parent and then binds against that parent, so getRoot returns the caller's parent rather
 * than a separate root. bind throws a NullPointerException naming the first of the four IDs it
 * cannot find.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;

public final class PvaftersaleViewCheckItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private PvaftersaleViewCheckItemBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull ImageView ivRight, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleViewCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but a caller that passes null anyway gets this explicit
    // exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent and returns parent, so bind is
    // given parent and searches it for the new views.
    inflater.inflate(R.layout.pvaftersale_view_check_item, parent);
    return bind(parent);
  }

  @NonNull
  public static PvaftersaleViewCheckItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // For example, if bottom_line and iv_right are found but tv_title is not, the break leaves id
    // at tv_title's ID and tv_value is never looked up.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // No cast is needed here: the root is kept as the plain View it was given.
      return new PvaftersaleViewCheckItemBinding(rootView, bottomLine, ivRight, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
