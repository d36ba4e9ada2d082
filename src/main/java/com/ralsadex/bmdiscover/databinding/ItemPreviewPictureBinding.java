/*
 * Finds a zoomable subsampling image view and a ViewPager2 under a FrameLayout root, and keeps
 * them as typed fields. inflate creates the tree and passes its root to bind. bind looks each
 * child up in turn and throws an error naming the first id it does not find; otherwise it builds
 * the binding.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralsadex.bmdiscover.R;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of item_preview_picture (one page of the picture preview). The module's data-binding mapper does
 * not list this layout, so it is a plain view binding.
 */
public final class ItemPreviewPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivImage;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemPreviewPictureBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView ivImage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added below when asked; attachToParent set to true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.item_preview_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewPictureBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names exactly the one that failed.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor call.
    missingId: {
      id = R.id.ivImage;
      SubsamplingScaleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemPreviewPictureBinding((FrameLayout) rootView, ivImage, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ivImage is found but viewPager is not, id is R.id.viewPager and its resource
    // name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
