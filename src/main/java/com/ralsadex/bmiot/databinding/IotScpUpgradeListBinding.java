/*
 * Declares the typed handles for the SCP upgrade list layout: text views for device, gateway,
 * version and buttons, plus the app's own MccOtaGroupView and OtaProgressView. Static inflate and
 * bind methods all resolve to R.layout.iot_scp_upgrade_list. The concrete subclass picked for that
 * layout finds the twelve views by id and passes them into the protected constructor, which stores
 * them in final fields. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.scpgroup.MccOtaGroupView;
import com.ralsadex.bmiot.widgets.scpgroup.OtaProgressView;

public abstract class IotScpUpgradeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGatewayUpgradeBtn;

  @NonNull
  public final TextView tvUpgradeBtn;

  @NonNull
  public final MccOtaGroupView vGroup;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSubDeviceCount;

  @NonNull
  public final TextView tvGatewayName;

  @NonNull
  public final TextView tvGatewayId;

  @NonNull
  public final TextView tvTotalNewestVersion;

  @NonNull
  public final OtaProgressView otaProgressView;

  @NonNull
  public final TextView tvGatewayNewestVersion;

  /**
   * Parameter order is fixed and must match the cast order used by the subclass. Ten of the twelve
   * are TextView, so a swapped pair would compile but point a field at the wrong text view.
   */
  protected IotScpUpgradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc,
      TextView tvClose,
      TextView tvGatewayUpgradeBtn,
      TextView tvUpgradeBtn,
      MccOtaGroupView vGroup,
      TextView tvDeviceName,
      TextView tvSubDeviceCount,
      TextView tvGatewayName,
      TextView tvGatewayId,
      TextView tvTotalNewestVersion,
      OtaProgressView otaProgressView,
      TextView tvGatewayNewestVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvClose = tvClose;
    this.tvGatewayUpgradeBtn = tvGatewayUpgradeBtn;
    this.tvUpgradeBtn = tvUpgradeBtn;
    this.vGroup = vGroup;
    this.tvDeviceName = tvDeviceName;
    this.tvSubDeviceCount = tvSubDeviceCount;
    this.tvGatewayName = tvGatewayName;
    this.tvGatewayId = tvGatewayId;
    this.tvTotalNewestVersion = tvTotalNewestVersion;
    this.otaProgressView = otaProgressView;
    this.tvGatewayNewestVersion = tvGatewayNewestVersion;
  }

  @NonNull
  public static IotScpUpgradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so both three-argument and four-argument inflation share one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotScpUpgradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Root may be null.
    return ViewDataBinding.<IotScpUpgradeListBinding>inflateInternal(inflater, R.layout.iot_scp_upgrade_list, root, attachToRoot, component);
  }

  @NonNull
  public static IotScpUpgradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotScpUpgradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // into a hierarchy.
    return ViewDataBinding.<IotScpUpgradeListBinding>inflateInternal(inflater, R.layout.iot_scp_upgrade_list, null, false, component);
  }

  public static IotScpUpgradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotScpUpgradeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is given explicitly, so the view must come from iot_scp_upgrade_list for the
    // matching binding to be built.
    return (IotScpUpgradeListBinding)bind(component, view, R.layout.iot_scp_upgrade_list);
  }
}
