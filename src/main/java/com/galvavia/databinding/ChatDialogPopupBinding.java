/*
 * Binds the chat_dialog_popup layout, whose root is a LinearLayout with a single required
 * RecyclerView. Inflation leads into bind, which fails if pop_recycler is not in the hierarchy.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatDialogPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popRecycler;

  private ChatDialogPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popRecycler) {
    this.rootView = rootView;
    this.popRecycler = popRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogPopupBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id always names pop_recycler when the block is left early.
    missingId: {
      id = R.id.pop_recycler;
      RecyclerView popRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ChatDialogPopupBinding((LinearLayout) rootView, popRecycler);
    }
    // Reports the missing view by resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
