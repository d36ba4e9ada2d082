/*
 * Declares the data-binding type for item_soundbar_ota_update_succ, exposing a ConstraintLayout,
 * two text views and a line view. The class is abstract: every static factory goes through
 * ViewDataBinding, which resolves the layout ID to a concrete binding, and the result is cast to
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * all paths end in the component-taking variants.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;

public abstract class ItemSoundbarOtaUpdateSuccBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOtaUpdateSucc;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvUpgradeSuccVCurrent;

  @NonNull
  public final View viewLine1;

  protected ItemSoundbarOtaUpdateSuccBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOtaUpdateSucc, TextView tvSystem,
      TextView tvUpgradeSuccVCurrent, View viewLine1) {
    // The local field count passed upward tells ViewDataBinding how many observable fields this
    // binding tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtaUpdateSucc = clOtaUpdateSucc;
    this.tvSystem = tvSystem;
    this.tvUpgradeSuccVCurrent = tvUpgradeSuccVCurrent;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ItemSoundbarOtaUpdateSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundbarOtaUpdateSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundbarOtaUpdateSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates its binding. The cast holds only
    // because the layout ID given is the one this type represents.
    return (ItemSoundbarOtaUpdateSuccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_soundbar_ota_update_succ, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSoundbarOtaUpdateSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment, so the returned tree is
    // detached.
    return (ItemSoundbarOtaUpdateSuccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_soundbar_ota_update_succ, null, false, component);
  }

  public static ItemSoundbarOtaUpdateSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundbarOtaUpdateSuccBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by looking up the binding registered for this layout ID. The
    // cast relies on that layout ID matching this type.
    return (ItemSoundbarOtaUpdateSuccBinding) ViewDataBinding.bind(component, view, R.layout.item_soundbar_ota_update_succ);
  }
}
