/*
 * Wraps the item_custom_service_select layout: a ConstraintLayout root with one required TextView,
 * looked up by the tv_contact id. The inflate overloads inflate the layout, optionally add it to
 * the given parent and hand the root to bind. bind succeeds only when that TextView exists;
 * otherwise it throws with the id's resource name.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.R;

public final class ItemCustomServiceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContact;

  private ItemCustomServiceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so the returned binding always wraps the layout
    // root, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_custom_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomServiceSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the same id name as in the contact item, but it is resolved inside this layout's
      // tree.
      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast.
      return new ItemCustomServiceSelectBinding((ConstraintLayout) rootView, tvContact);
    }
    // The message names the missing view's resource, built from the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
