/*
 * Gives typed access to the page label and the image view of the picture preview layout, and
 * provides factories that inflate R.layout.fragment_preview_picture or bind an existing view. Each
 * factory defers to a ViewDataBinding helper, and the concrete subclass that helper creates
 * assigns both fields through the protected constructor.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class FragmentPreviewPictureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPage;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  /**
   * ivImage is declared before tvPage because the implementation passes slot 1, the ivImage id,
   * first and slot 2, tv_page, second. Swapping the parameters would make both casts fail at
   * construction time.
   */
  protected FragmentPreviewPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      android.widget.TextView tvPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPage = tvPage;
    this.ivImage = ivImage;
  }

  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is the normal entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step and returns the binding, not the view. The view is available
    // from the binding's root.
    return ViewDataBinding.<FragmentPreviewPictureBinding>inflateInternal(inflater, R.layout.fragment_preview_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and does not attach it, so the caller adds it to a container.
    return ViewDataBinding.<FragmentPreviewPictureBinding>inflateInternal(inflater, R.layout.fragment_preview_picture, null, false, component);
  }

  public static FragmentPreviewPictureBinding bind(@NonNull View view) {
    // Wraps an already inflated tree without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for this layout id and casts it to the preview type.
    return (FragmentPreviewPictureBinding)bind(component, view, R.layout.fragment_preview_picture);
  }
}
