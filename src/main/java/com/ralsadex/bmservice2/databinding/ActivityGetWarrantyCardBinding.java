/*
 * Gives typed access to the views of the activity_get_warranty_card layout: an area for adding
 * credentials with its intro text, a credentials picture with a delete control, the binding of an
 * included header, and text views for checking, check time and submitting. Callers get an instance
 * from inflate, which builds the hierarchy, or from bind, which wraps a view already inflated from
 * this layout. Each short overload supplies DataBindingUtil's default component and delegates to a
 * deprecated form that names R.layout.activity_get_warranty_card.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ActivityGetWarrantyCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddCredentials;

  @NonNull
  public final ConstraintLayout clCredentialsPic;

  @NonNull
  public final FrameLayout deleteCredentialsPicBg;

  @NonNull
  public final FrameLayout flAddCredentials;

  /**
   * Holds the included header's binding, not a View, so the header's own views are reached through
   * includeHead.
   */
  @NonNull
  public final LayoutGetWarrantyCardHeadBinding includeHead;

  @NonNull
  public final FixedRatioImageView ivCredentialsPic;

  @NonNull
  public final ImageView ivDeleteCredentialsPic;

  @NonNull
  public final LinearLayout llAddCredentialsIntro;

  @NonNull
  public final TextView tvAddCredentials;

  @NonNull
  public final TextView tvAddCredentialsTitle;

  @NonNull
  public final TextView tvCredentialsCheck;

  @NonNull
  public final TextView tvCredentialsCheckTime;

  @NonNull
  public final TextView tvCredentialsSubmit;

  /**
   * Thirteen final fields, one of them a child binding, are each set once here from references the
   * subclass located in the inflated hierarchy.
   */
  protected ActivityGetWarrantyCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddCredentials, ConstraintLayout clCredentialsPic,
      FrameLayout deleteCredentialsPicBg, FrameLayout flAddCredentials,
      LayoutGetWarrantyCardHeadBinding includeHead, FixedRatioImageView ivCredentialsPic,
      ImageView ivDeleteCredentialsPic, LinearLayout llAddCredentialsIntro,
      TextView tvAddCredentials, TextView tvAddCredentialsTitle, TextView tvCredentialsCheck,
      TextView tvCredentialsCheckTime, TextView tvCredentialsSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddCredentials = clAddCredentials;
    this.clCredentialsPic = clCredentialsPic;
    this.deleteCredentialsPicBg = deleteCredentialsPicBg;
    this.flAddCredentials = flAddCredentials;
    this.includeHead = includeHead;
    this.ivCredentialsPic = ivCredentialsPic;
    this.ivDeleteCredentialsPic = ivDeleteCredentialsPic;
    this.llAddCredentialsIntro = llAddCredentialsIntro;
    this.tvAddCredentials = tvAddCredentials;
    this.tvAddCredentialsTitle = tvAddCredentialsTitle;
    this.tvCredentialsCheck = tvCredentialsCheck;
    this.tvCredentialsCheckTime = tvCredentialsCheckTime;
    this.tvCredentialsSubmit = tvCredentialsSubmit;
  }

  @NonNull
  public static ActivityGetWarrantyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the new hierarchy is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGetWarrantyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetWarrantyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this form or the two-argument one, and both name the same layout
    // id.
    return ViewDataBinding.<ActivityGetWarrantyCardBinding>inflateInternal(inflater, R.layout.activity_get_warranty_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGetWarrantyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached for the caller to
    // attach.
    return ViewDataBinding.<ActivityGetWarrantyCardBinding>inflateInternal(inflater, R.layout.activity_get_warranty_card, null, false, component);
  }

  public static ActivityGetWarrantyCardBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetWarrantyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_get_warranty_card, the layout id
    // the base bind is given.
    return (ActivityGetWarrantyCardBinding)bind(component, view, R.layout.activity_get_warranty_card);
  }
}
