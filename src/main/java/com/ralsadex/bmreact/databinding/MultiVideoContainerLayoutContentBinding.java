/*
 * Binds a layout whose views are inflated straight into a caller's parent and hold three
 * VideoContainer children. inflate requires a parent, adds the layout's views to it, then binds
 * the parent itself as root. bind finds each container by id in order and throws naming the first
 * one missing.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.video.widget.VideoContainer;

public final class MultiVideoContainerLayoutContentBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view from the
   * layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final VideoContainer videoFrameLayout1;

  @NonNull
  public final VideoContainer videoFrameLayout2;

  @NonNull
  public final VideoContainer videoFrameLayout3;

  private MultiVideoContainerLayoutContentBinding(@NonNull View rootView,
      @NonNull VideoContainer videoFrameLayout1, @NonNull VideoContainer videoFrameLayout2,
      @NonNull VideoContainer videoFrameLayout3) {
    this.rootView = rootView;
    this.videoFrameLayout1 = videoFrameLayout1;
    this.videoFrameLayout2 = videoFrameLayout2;
    this.videoFrameLayout3 = videoFrameLayout3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiVideoContainerLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, so a null one fails early with a message naming it instead of failing
    // deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so callers have no attachToParent
    // choice here.
    inflater.inflate(R.layout.multi_video_container_layout_content, parent);
    // The parent, not an inflated view, is bound, so the lookups search everything under it.
    return bind(parent);
  }

  @NonNull
  public static MultiVideoContainerLayoutContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoFrameLayout1;
      VideoContainer videoFrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameLayout1 == null) {
        break missingId;
      }

      id = R.id.videoFrameLayout2;
      VideoContainer videoFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.videoFrameLayout3;
      VideoContainer videoFrameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameLayout3 == null) {
        break missingId;
      }

      // No cast is applied to rootView, so a parent of any view type is accepted once all three
      // containers are found.
      return new MultiVideoContainerLayoutContentBinding(rootView, videoFrameLayout1,
          videoFrameLayout2, videoFrameLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
