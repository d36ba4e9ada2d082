/*
 * Finds the six child views of the iot_scene_item layout with plain view binding and exposes them
 * as final fields. The ConstraintLayout root is returned by getRoot. The inflate overloads inflate
 * the layout and hand the view to bind. bind looks up each required id in turn and either builds
 * the binding or throws, naming the first id it could not find. Nothing is observed or rebound, so
 * the fields are fixed once bind succeeds.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiotcommon.widgets.IotExecuteShadow;

public final class IotSceneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iotSceneCardArrow;

  @NonNull
  public final ImageView iotSceneCardChoose;

  @NonNull
  public final ImageView iotSceneItemImage;

  @NonNull
  public final TextView iotSceneItemName;

  @NonNull
  public final View iotSceneLongPressBg;

  @NonNull
  public final IotExecuteShadow sceneExecuteShadow;

  private IotSceneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iotSceneCardArrow, @NonNull ImageView iotSceneCardChoose, @NonNull ImageView iotSceneItemImage,
      @NonNull TextView iotSceneItemName, @NonNull View iotSceneLongPressBg,
      @NonNull IotExecuteShadow sceneExecuteShadow) {
    this.rootView = rootView;
    this.iotSceneCardArrow = iotSceneCardArrow;
    this.iotSceneCardChoose = iotSceneCardChoose;
    this.iotSceneItemImage = iotSceneItemImage;
    this.iotSceneItemName = iotSceneItemName;
    this.iotSceneLongPressBg = iotSceneLongPressBg;
    this.sceneExecuteShadow = sceneExecuteShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays unattached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root; addView then attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.iot_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotSceneItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it identifies the view that was not
    // found.
    int id;
    // The first missing view breaks out of this labeled block, skipping the remaining lookups and
    // the constructor; if iot_scene_item_image is absent, id still holds that id when the throw is
    // reached.
    missingId: {
      id = R.id.iot_scene_card_arrow;
      ImageView iotSceneCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (iotSceneCardArrow == null) {
        break missingId;
      }

      id = R.id.iot_scene_card_choose;
      ImageView iotSceneCardChoose = ViewBindings.findChildViewById(rootView, id);
      if (iotSceneCardChoose == null) {
        break missingId;
      }

      id = R.id.iot_scene_item_image;
      ImageView iotSceneItemImage = ViewBindings.findChildViewById(rootView, id);
      if (iotSceneItemImage == null) {
        break missingId;
      }

      id = R.id.iot_scene_item_name;
      TextView iotSceneItemName = ViewBindings.findChildViewById(rootView, id);
      if (iotSceneItemName == null) {
        break missingId;
      }

      id = R.id.iot_scene_long_press_bg;
      View iotSceneLongPressBg = ViewBindings.findChildViewById(rootView, id);
      if (iotSceneLongPressBg == null) {
        break missingId;
      }

      id = R.id.scene_execute_shadow;
      IotExecuteShadow sceneExecuteShadow = ViewBindings.findChildViewById(rootView, id);
      if (sceneExecuteShadow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IotSceneItemBinding((ConstraintLayout) rootView, iotSceneCardArrow, iotSceneCardChoose,
          iotSceneItemImage, iotSceneItemName, iotSceneLongPressBg, sceneExecuteShadow);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
