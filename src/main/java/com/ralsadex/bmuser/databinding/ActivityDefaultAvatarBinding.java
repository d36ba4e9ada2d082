/*
 * Declares the binding type for the activity_default_avatar layout, holding twelve view references
 * and a bindable AvatarClickHandler. The constructor receives those views already resolved and
 * stores them in final fields. The static inflate and bind overloads build an instance for that
 * layout or attach one to it, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Storing the handler is left to a concrete subclass
 * through setHandler.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.FixedRatioImageView;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.DefaultAvatarActivity;

import io.alterac.blurkit.BlurLayout;

public abstract class ActivityDefaultAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final ConstraintLayout flHeadView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * This field is typed as a blurkit BlurLayout rather than an image view.
   */
  @NonNull
  public final BlurLayout ivBlur;

  @NonNull
  public final FixedRatioImageView ivCamera;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  protected DefaultAvatarActivity.AvatarClickHandler mHandler;

  protected ActivityDefaultAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout flBottom, ConstraintLayout flHeadView,
      ImageView ivAvatar, BlurLayout ivBlur, FixedRatioImageView ivCamera, ImageView ivHeadBg,
      RecyclerView rvAvatar, RecyclerView rvMedal, NestedScrollView scrollView, TextView tvCancel,
      TextView tvNickName) {
    // The local field count is passed straight through, and each view goes into the field of the
    // same name in the order listed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.flBottom = flBottom;
    this.flHeadView = flHeadView;
    this.ivAvatar = ivAvatar;
    this.ivBlur = ivBlur;
    this.ivCamera = ivCamera;
    this.ivHeadBg = ivHeadBg;
    this.rvAvatar = rvAvatar;
    this.rvMedal = rvMedal;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvNickName = tvNickName;
  }

  /**
   * This method is abstract, so the concrete binding decides how the handler is stored and
   * rebound; getHandler only reads mHandler.
   */
  public abstract void setHandler(@Nullable DefaultAvatarActivity.AvatarClickHandler handler);

  @Nullable
  public DefaultAvatarActivity.AvatarClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityDefaultAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDefaultAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_default_avatar into root when attachToRoot is true; the cast throws
    // ClassCastException if the binding made for that layout is not this type.
    return (ActivityDefaultAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_default_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDefaultAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view to a view
    // hierarchy itself.
    return (ActivityDefaultAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_default_avatar, null, false, component);
  }

  public static ActivityDefaultAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_default_avatar rather than inflating a new one.
    return (ActivityDefaultAvatarBinding)bind(component, view, R.layout.activity_default_avatar);
  }
}
