/*
 * Gives typed access to the single TextView child of the scene_item_device_list_add layout, whose
 * root is a LinearLayout. inflate inflates the layout, attaches it to the parent if asked, and
 * hands it to bind. bind looks up the child and either wraps both views or throws with the missing
 * id's resource name.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscene.R;

public final class SceneItemDeviceListAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sceneItemDeviceListAddButton;

  /**
   * Private, so bind is the only way to create an instance, which keeps both fields non-null.
   */
  private SceneItemDeviceListAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sceneItemDeviceListAddButton) {
    this.rootView = rootView;
    this.sceneItemDeviceListAddButton = sceneItemDeviceListAddButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemDeviceListAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemDeviceListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.scene_item_device_list_add, parent, false);
    // If attachToParent is true, parent has to be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemDeviceListAddBinding bind(@NonNull View rootView) {
    // Only one view is required, so a plain check replaces the labelled-block pattern used when
    // there are several children.
    int id = R.id.scene_item_device_list_add_button;
    TextView sceneItemDeviceListAddButton = ViewBindings.findChildViewById(rootView, id);
    if (sceneItemDeviceListAddButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new SceneItemDeviceListAddBinding((LinearLayout) rootView, sceneItemDeviceListAddButton);
  }
}
