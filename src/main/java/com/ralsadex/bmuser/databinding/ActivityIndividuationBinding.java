/*
 * Defines the data-binding base for the individuation layout, holding four located views and a
 * bindable handler variable. The constructor stores the views and passes the root and the
 * observable-field count to ViewDataBinding. setHandler is abstract; getHandler returns mHandler,
 * which stays null until something assigns it. The bind and inflate overloads without a component
 * use DataBindingUtil's default component and cast the result from ViewDataBinding.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.IndividuationActivity;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

public abstract class ActivityIndividuationBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton btSwitch;

  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWorkTime;

  @Bindable
  protected IndividuationActivity.IndividuationHandler mHandler;

  protected ActivityIndividuationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton btSwitch, ConstraintLayout clBt, TextView tvContent,
      TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSwitch = btSwitch;
    this.clBt = clBt;
    this.tvContent = tvContent;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * Left to the subclass; null is an allowed argument.
   */
  public abstract void setHandler(@Nullable IndividuationActivity.IndividuationHandler handler);

  @Nullable
  public IndividuationActivity.IndividuationHandler getHandler() {
    return mHandler;
  }

  public static ActivityIndividuationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndividuationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout, so a view from another
    // layout fails at the cast.
    return (ActivityIndividuationBinding)bind(component, view, R.layout.activity_individuation);
  }

  @Deprecated
  @NonNull
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIndividuationBinding)inflateInternal(inflater, R.layout.activity_individuation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to add the root to a view tree.
    return (ActivityIndividuationBinding)inflateInternal(inflater, R.layout.activity_individuation, null, false, component);
  }
}
