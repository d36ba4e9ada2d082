/*
 * Declares the view fields of the picture show layout as a data binding base type: a download
 * view, a picture image, a ConstraintLayout and an explanation text. The protected constructor
 * sets each field once. The static inflate and bind overloads route through ViewDataBinding with
 * this layout's id, which builds the concrete binding, and use DataBindingUtil's default component
 * where none is given.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.DownloadView;

public abstract class BmreactKtPictureShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DownloadView downloadView;

  @NonNull
  public final ImageView ivPicture;

  /**
   * A public field that is not the same member as getRoot() from ViewDataBinding; it holds the
   * ConstraintLayout handed to the constructor.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExplain;

  protected BmreactKtPictureShowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadView downloadView, ImageView ivPicture, ConstraintLayout rootView,
      TextView tvExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadView = downloadView;
    this.ivPicture = ivPicture;
    this.rootView = rootView;
    this.tvExplain = tvExplain;
  }

  @NonNull
  public static BmreactKtPictureShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactKtPictureShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmreactKtPictureShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding typed as this class.
    return ViewDataBinding.<BmreactKtPictureShowLayoutBinding>inflateInternal(inflater, R.layout.bmreact_kt_picture_show_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmreactKtPictureShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmreactKtPictureShowLayoutBinding>inflateInternal(inflater, R.layout.bmreact_kt_picture_show_layout, null, false, component);
  }

  public static BmreactKtPictureShowLayoutBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactKtPictureShowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the layout id decides which binding class is
    // built.
    return (BmreactKtPictureShowLayoutBinding)bind(component, view, R.layout.bmreact_kt_picture_show_layout);
  }
}
