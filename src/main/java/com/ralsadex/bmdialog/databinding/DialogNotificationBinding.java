/*
 * View binding for dialog_notification, whose RoundRelativeLayout root also serves as the dialog
 * border layout, so bind only has to look up the title TextView.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.view.RoundRelativeLayout;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout dialogBorderLayout;

  @NonNull
  public final TextView title;

  private DialogNotificationBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout dialogBorderLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogBorderLayout = dialogBorderLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are dropped until the view is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflating, which keeps root pointing at the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is itself the border layout, so no lookup is needed; a root of another type
      // fails here with a ClassCastException instead of the missing-view exception.
      RoundRelativeLayout dialogBorderLayout = (RoundRelativeLayout) rootView;

      // id is set before the lookup so the error path after the block can name the view that was
      // not found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogNotificationBinding((RoundRelativeLayout) rootView, dialogBorderLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
