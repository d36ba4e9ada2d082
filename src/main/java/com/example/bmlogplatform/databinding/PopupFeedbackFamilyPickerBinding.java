/*
 * Wraps the family-picker popup layout: inflate builds the view tree and passes it to bind, which
 * looks up the list RecyclerView by id and returns an object holding the root LinearLayout and
 * that list, or throws if the list is absent.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class PopupFeedbackFamilyPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFamilyList;

  @NonNull
  public static PopupFeedbackFamilyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFeedbackFamilyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens by hand below only when
    // requested; when a parent is given, the root still gets layout params generated from it.
    View root = inflater.inflate(R.layout.popup_feedback_family_picker, parent, false);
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

  private PopupFeedbackFamilyPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFamilyList) {
    this.rootView = rootView;
    this.rvFamilyList = rvFamilyList;
  }

  @NonNull
  public static PopupFeedbackFamilyPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path, which names the
    // missing id by its resource name.
    missingId: {
      id = R.id.rv_family_list;
      RecyclerView rvFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyList == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast fails.
      return new PopupFeedbackFamilyPickerBinding((LinearLayout) rootView, rvFamilyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
