/*
 * Gives typed access to the one required child of item_chat_type_robot_loading. Both inflate
 * overloads create the layout and pass its root to bind, which finds iv_robot_avatar and keeps it
 * beside the root. A layout lacking that ImageView id makes bind throw a NullPointerException that
 * names the resource.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

/**
 * Typed handles to the views of item_chat_type_robot_loading.
 */
public final class ItemChatTypeRobotLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRobotAvatar;

  private ItemChatTypeRobotLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRobotAvatar) {
    this.rootView = rootView;
    this.ivRobotAvatar = ivRobotAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeRobotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no LayoutParams from its XML until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeRobotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its LayoutParams but attached separately, so
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_type_robot_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeRobotLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_robot_avatar;
      ImageView ivRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotAvatar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemChatTypeRobotLoadingBinding((ConstraintLayout) rootView, ivRobotAvatar);
    }
    // id still holds iv_robot_avatar here, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
