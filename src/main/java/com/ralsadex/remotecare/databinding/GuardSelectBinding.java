/*
 * Gives typed access to the views of the activity_select_guard layout: three RelativeLayout rows,
 * a confirm TextView and six ImageViews. It also holds one bindable variable, a
 * GuardSelectActivity used as the click handler. The static inflate and bind methods all go
 * through the data binding library, which creates the concrete subclass for that layout id.
 * setHandlers is abstract, so storing the handler and scheduling the rebind is left to that
 * subclass.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.activity.GuardSelectActivity;

public abstract class GuardSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout childGuardLayout;

  @NonNull
  public final TextView guardButtonConfirm;

  @NonNull
  public final ImageView guardSelectChildIcon;

  @NonNull
  public final ImageView guardSelectPetIcon;

  @NonNull
  public final ImageView guardSelectSecurityIcon;

  @NonNull
  public final ImageView ivGuardSelectChild;

  @NonNull
  public final ImageView ivGuardSelectPet;

  @NonNull
  public final ImageView ivGuardSelectSecurity;

  @NonNull
  public final RelativeLayout petGuardLayout;

  @NonNull
  public final RelativeLayout securityGuardLayout;

  /**
   * Set through setHandlers and read by the subclass when it attaches click listeners.
   */
  @Bindable
  protected GuardSelectActivity mHandlers;

  /**
   * Views arrive as positional arguments in alphabetical order of field name, so adding a view to
   * the layout shifts every later parameter; _localFieldCount is the number of observable fields
   * being watched.
   */
  protected GuardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout childGuardLayout, TextView guardButtonConfirm, ImageView guardSelectChildIcon,
      ImageView guardSelectPetIcon, ImageView guardSelectSecurityIcon, ImageView ivGuardSelectChild,
      ImageView ivGuardSelectPet, ImageView ivGuardSelectSecurity, RelativeLayout petGuardLayout,
      RelativeLayout securityGuardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childGuardLayout = childGuardLayout;
    this.guardButtonConfirm = guardButtonConfirm;
    this.guardSelectChildIcon = guardSelectChildIcon;
    this.guardSelectPetIcon = guardSelectPetIcon;
    this.guardSelectSecurityIcon = guardSelectSecurityIcon;
    this.ivGuardSelectChild = ivGuardSelectChild;
    this.ivGuardSelectPet = ivGuardSelectPet;
    this.ivGuardSelectSecurity = ivGuardSelectSecurity;
    this.petGuardLayout = petGuardLayout;
    this.securityGuardLayout = securityGuardLayout;
  }

  public abstract void setHandlers(@Nullable GuardSelectActivity handlers);

  @Nullable
  public GuardSelectActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static GuardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with a null root the inflated view is not attached
    // and gets no layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library creates and returns.
    return ViewDataBinding.<GuardSelectBinding>inflateInternal(inflater, R.layout.activity_select_guard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuardSelectBinding>inflateInternal(inflater, R.layout.activity_select_guard, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static GuardSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_select_guard, since the library picks
    // the binding class by layout id.
    return (GuardSelectBinding)bind(component, view, R.layout.activity_select_guard);
  }
}
