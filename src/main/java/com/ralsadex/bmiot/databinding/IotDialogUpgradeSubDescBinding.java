/*
 * Declares the view handles for the upgrade description dialog layout and the static ways to
 * create them. The constructor fills the seven TextView fields once, from views the subclass finds
 * in the layout. The inflate overloads build the tree from R.layout.iot_dialog_upgrade_sub_desc,
 * while the bind overloads wrap a view that already exists. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the work.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotDialogUpgradeSubDescBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvCurrentVersionVaule;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvIdValue;

  @NonNull
  public final android.widget.TextView tvUpdateTimeValue;

  @NonNull
  public final android.widget.TextView tvUpgradeTip;

  @NonNull
  public final android.widget.TextView tvUpgradeVersionValue;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The view
   * arguments must arrive in the order the subclass reads them from its bindings array, because
   * each one is stored straight into its final field.
   */
  protected IotDialogUpgradeSubDescBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvClose, android.widget.TextView tvCurrentVersionVaule, android.widget.TextView tvDeviceName, android.widget.TextView tvIdValue, android.widget.TextView tvUpdateTimeValue, android.widget.TextView tvUpgradeTip, android.widget.TextView tvUpgradeVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvCurrentVersionVaule = tvCurrentVersionVaule;
    this.tvDeviceName = tvDeviceName;
    this.tvIdValue = tvIdValue;
    this.tvUpdateTimeValue = tvUpdateTimeValue;
    this.tvUpgradeTip = tvUpgradeTip;
    this.tvUpgradeVersionValue = tvUpgradeVersionValue;
  }

  @NonNull
  public static IotDialogUpgradeSubDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When root is given, it also
    // supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotDialogUpgradeSubDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotDialogUpgradeSubDescBinding>inflateInternal(inflater, R.layout.iot_dialog_upgrade_sub_desc, root, attachToRoot, component);
  }

  @NonNull
  public static IotDialogUpgradeSubDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotDialogUpgradeSubDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<IotDialogUpgradeSubDescBinding>inflateInternal(inflater, R.layout.iot_dialog_upgrade_sub_desc, null, false, component);
  }

  public static IotDialogUpgradeSubDescBinding bind(@NonNull View view) {
    // Uses the default component, so the view must come from this layout for the lookup below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotDialogUpgradeSubDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and builds it over the given view;
    // the cast relies on that id selecting this type.
    return (IotDialogUpgradeSubDescBinding)bind(component, view, R.layout.iot_dialog_upgrade_sub_desc);
  }
}
