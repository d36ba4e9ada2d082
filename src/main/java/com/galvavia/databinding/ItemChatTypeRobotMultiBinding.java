/*
 * Binds item_chat_type_robot_multi, whose views are inflated straight into a caller's container
 * instead of under a root of their own. inflate adds the layout's views into parent and then binds
 * parent itself, so getRoot returns that container typed only as View. bind requires both rvPhoto
 * and tv_tips and throws on the first one it cannot find.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

/**
 * Typed handles to the views of item_chat_type_robot_multi.
 */
public final class ItemChatTypeRobotMultiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvTips;

  private ItemChatTypeRobotMultiBinding(@NonNull View rootView, @NonNull RecyclerView rvPhoto, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeRobotMultiBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The views are attached to parent during inflation, and parent then becomes the binding's
    // root, so a null parent is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent immediately, which is why
    // bind below searches parent.
    inflater.inflate(R.layout.item_chat_type_robot_multi, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemChatTypeRobotMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Unlike the single-root bindings there is no cast, because the root is whatever container
      // the views were added to.
      return new ItemChatTypeRobotMultiBinding(rootView, rvPhoto, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
