/*
 * Declares the view fields, the handler property and the factory methods of the binding for the
 * personal data layout, and leaves handler binding to a subclass. Each inflate and bind method
 * ends in a ViewDataBinding call for R.layout.activity_personal_data, and its result is cast to
 * this type. The view references are fixed in the constructor; afterwards only the handler
 * changes, through setHandler.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.PersonalDataActivity;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBirthdayNext;

  @NonNull
  public final ImageView ivDefaultAvatar;

  @NonNull
  public final ImageView ivDefaultAvatarNext;

  @NonNull
  public final ImageView ivIntroNext;

  @NonNull
  public final ImageView ivNicknameNext;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlIntro;

  @NonNull
  public final TextView tvBirthdayText;

  @NonNull
  public final TextView tvIntroText;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameText;

  @Bindable
  protected PersonalDataActivity.PersonalDataHandler mHandler;

  /**
   * Called by the generated subclass with views taken from its bindings array; _localFieldCount is
   * the number of observable fields that subclass tracks.
   */
  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBirthdayNext, ImageView ivDefaultAvatar, ImageView ivDefaultAvatarNext,
      ImageView ivIntroNext, ImageView ivNicknameNext, LinearLayout llParent,
      RelativeLayout rlBirthday, RelativeLayout rlIntro, TextView tvBirthdayText, TextView tvIntroText,
      TextView tvMobilePhone, TextView tvNickname, TextView tvNicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBirthdayNext = ivBirthdayNext;
    this.ivDefaultAvatar = ivDefaultAvatar;
    this.ivDefaultAvatarNext = ivDefaultAvatarNext;
    this.ivIntroNext = ivIntroNext;
    this.ivNicknameNext = ivNicknameNext;
    this.llParent = llParent;
    this.rlBirthday = rlBirthday;
    this.rlIntro = rlIntro;
    this.tvBirthdayText = tvBirthdayText;
    this.tvIntroText = tvIntroText;
    this.tvMobilePhone = tvMobilePhone;
    this.tvNickname = tvNickname;
    this.tvNicknameText = tvNicknameText;
  }

  /**
   * Implementations store the handler and schedule a rebind; a null handler leaves the bound views
   * without click listeners.
   */
  public abstract void setHandler(@Nullable PersonalDataActivity.PersonalDataHandler Handler);

  @Nullable
  public PersonalDataActivity.PersonalDataHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for this layout id.
    return (ActivityPersonalDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityPersonalDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
  }

  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for example one found inside a larger layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_personal_data, the layout id passed for
    // the lookup.
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }
}
