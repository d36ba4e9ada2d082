/*
 * Typed holder for scene_execute_text_button, whose views are inflated directly into a caller's
 * parent. inflate adds the layout to parent and then passes parent itself to bind, so parent
 * becomes the binding's root. bind finds the icon and the text by id and throws, naming the first
 * one missing.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmscene.R;

/**
 * Holds the views of scene_execute_text_button; written from its callers, as view binding generates it.
 */
public final class SceneExecuteTextButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivExecuteIcon;

  @NonNull
  public final TextView tvText;

  private SceneExecuteTextButtonBinding(@NonNull View rootView, @NonNull ImageView ivExecuteIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivExecuteIcon = ivExecuteIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneExecuteTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the layout is always attached to it and parent becomes the root
    // view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument form attaches the inflated views inside parent.
    inflater.inflate(R.layout.scene_execute_text_button, parent);
    // Binds against parent rather than the inflated view, so getRoot() returns the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static SceneExecuteTextButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's resource. For example, a found icon
    // but a missing tv_text leaves id as R.id.tv_text for the exception message.
    missingId: {
      id = R.id.iv_execute_icon;
      ImageView ivExecuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExecuteIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new SceneExecuteTextButtonBinding(rootView, ivExecuteIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
