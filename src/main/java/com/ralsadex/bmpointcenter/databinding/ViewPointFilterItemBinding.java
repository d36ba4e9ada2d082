/*
 * Plain view binding for one filter-dialog item, a FrameLayout root holding a single TextView
 * found by id. The inflate overloads inflate view_point_filter_item without attaching it, add it
 * to the parent only when asked, and then pass the root to bind. bind throws if the TextView is
 * absent.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpointcenter.R;

public final class ViewPointFilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtFilterDialogItem;

  private ViewPointFilterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtFilterDialogItem) {
    this.rootView = rootView;
    this.txtFilterDialogItem = txtFilterDialogItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the item's root are not applied until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated item root and not the parent.
    View root = inflater.inflate(R.layout.view_point_filter_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup straight to the error path, with id holding the id
    // that was not found.
    missingId: {
      id = R.id.txt_filter_dialog_item;
      TextView txtFilterDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterDialogItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ViewPointFilterItemBinding((FrameLayout) rootView, txtFilterDialogItem);
    }
    // Reports the missing view by resource name, e.g. the qualified name of
    // txt_filter_dialog_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
