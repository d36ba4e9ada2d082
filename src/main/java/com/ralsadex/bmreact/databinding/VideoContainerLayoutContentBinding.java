/*
 * Holds direct references to the three views of video_container_layout_content. inflate adds the
 * layout's views to the given parent and then binds that same parent, so the parent becomes the
 * binding's root view. bind looks up each required child by id and either builds the binding or
 * throws a NullPointerException that names the id it failed to find.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;
import com.yalantis.ucrop.view.widget.rcimage.RCRelativeLayout;

public final class VideoContainerLayoutContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rectContainer;

  @NonNull
  public final RCRelativeLayout roundedContainer;

  @NonNull
  public final TextView tips;

  private VideoContainerLayoutContentBinding(@NonNull View rootView,
      @NonNull RelativeLayout rectContainer, @NonNull RCRelativeLayout roundedContainer,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.rectContainer = rectContainer;
    this.roundedContainer = roundedContainer;
    this.tips = tips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoContainerLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" instead of failing later inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why parent is bound
    // rather than a returned view.
    inflater.inflate(R.layout.video_container_layout_content, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoContainerLayoutContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves the missing id
    // in it. For example, if rectContainer and roundedContainer are found but tips is not, the
    // message names R.id.tips.
    missingId: {
      id = R.id.rectContainer;
      RelativeLayout rectContainer = ViewBindings.findChildViewById(rootView, id);
      if (rectContainer == null) {
        break missingId;
      }

      id = R.id.roundedContainer;
      RCRelativeLayout roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new VideoContainerLayoutContentBinding(rootView, rectContainer, roundedContainer, tips);
    }
    // getResourceName returns the full package:type/entry name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
