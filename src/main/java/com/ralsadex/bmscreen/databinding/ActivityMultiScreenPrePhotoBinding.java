/*
 * Binds the activity_multi_screen_pre_photo layout: a bottom bar, a fragment container, download,
 * rotate and screen icons, and a play label. Each view is held as a final field set once by the
 * protected constructor. Besides the views, the binding carries one bindable variable, a click
 * handler from ImageScreenActivity, which getHandler reads back and which setHandler, left
 * abstract, lets a concrete subclass store and apply. The static factories mirror the other
 * bindings: default-component shortcuts forward to deprecated overloads that call ViewDataBinding
 * with this layout's id.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.ImageScreenActivity;

public abstract class ActivityMultiScreenPrePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView tvPlay;

  /**
   * Bindable marks the handler as a data binding property; it stays null until setHandler is
   * called.
   */
  @Bindable
  protected ImageScreenActivity.ClickHandler mHandler;

  /**
   * The six views arrive in the order bottom bar, container, download, rotate, screen, play.
   */
  protected ActivityMultiScreenPrePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, FragmentContainerView fragment,
      ImageView ivDownload, ImageView ivRotate, ImageView ivScreen, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.fragment = fragment;
    this.ivDownload = ivDownload;
    this.ivRotate = ivRotate;
    this.ivScreen = ivScreen;
    this.tvPlay = tvPlay;
  }

  @Nullable
  public ImageScreenActivity.ClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable ImageScreenActivity.ClickHandler handler);

  public static ActivityMultiScreenPrePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiScreenPrePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflater adds the view to root; with false, root only informs the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiScreenPrePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMultiScreenPrePhotoBinding)bind(component, view, R.layout.activity_multi_screen_pre_photo);
  }

  @Deprecated
  @NonNull
  public static ActivityMultiScreenPrePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiScreenPrePhotoBinding>inflateInternal(inflater, R.layout.activity_multi_screen_pre_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiScreenPrePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiScreenPrePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ActivityMultiScreenPrePhotoBinding>inflateInternal(inflater, R.layout.activity_multi_screen_pre_photo, null, false, component);
  }
}
