/*
 * Gives typed access to the one required child of item_chat_type_robot_product. inflate creates
 * the layout, attaches it only when asked, and passes the root to bind. bind finds tv_guide and
 * pairs it with the root, or throws a NullPointerException naming tv_guide when the layout lacks
 * it.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

/**
 * Typed handles to the views of item_chat_type_robot_product.
 */
public final class ItemChatTypeRobotProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuide;

  private ItemChatTypeRobotProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeRobotProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeRobotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that LayoutParams are still created; addView
    // then attaches, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_chat_type_robot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeRobotProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout.
      return new ItemChatTypeRobotProductBinding((ConstraintLayout) rootView, tvGuide);
    }
    // Only a missing tv_guide leads here, so its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
