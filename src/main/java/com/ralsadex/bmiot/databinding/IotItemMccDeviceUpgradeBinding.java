/*
 * Declares the typed view fields and static entry points for the device-upgrade list item, built
 * on the data binding library rather than plain view binding. Every inflate and bind overload ends
 * in a ViewDataBinding helper that is given R.layout.iot_item_mcc_device_upgrade, and the instance
 * the library returns is cast to this type. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which take an
 * explicit component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotItemMccDeviceUpgradeBinding extends ViewDataBinding {

    public static IotItemMccDeviceUpgradeBinding bind(@NonNull View root) {
        // Binds views that already exist instead of inflating new ones, using the default binding
        // component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotItemMccDeviceUpgradeBinding bind(@NonNull View root,
                                    @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with the layout id, which chooses the
        // binding class for that layout; the cast relies on that choice.
        return (IotItemMccDeviceUpgradeBinding)bind(component, root, R.layout.iot_item_mcc_device_upgrade);
    }

    @NonNull
    public static IotItemMccDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static IotItemMccDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call; attachToRoot true adds the new tree to root, while false
        // only uses root to build layout params.
        return (IotItemMccDeviceUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_item_mcc_device_upgrade, root, attachToRoot, component);
    }
    
    @NonNull
    public static IotItemMccDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IotItemMccDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable Object component) {
        // Passes a null parent with attach false, so the item stays detached until the caller adds
        // it to a container.
        return (IotItemMccDeviceUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_item_mcc_device_upgrade, null, false, component);
    }

    /**
     * Parameters run alphabetically by field name, not in the slot order a subclass reads them
     * from, so each argument must be matched by name; _localFieldCount tells the base how many
     * observed fields to track.
     */
    protected IotItemMccDeviceUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUpgrade, ImageView iotOtaArrow, View lineView, RelativeLayout rlDeviceOverview, TextView tvDeviceName, TextView tvGatewayId, TextView tvSubDeviceCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgrade = btnUpgrade;
        this.iotOtaArrow = iotOtaArrow;
        this.lineView = lineView;
        this.rlDeviceOverview = rlDeviceOverview;
        this.tvDeviceName = tvDeviceName;
        this.tvGatewayId = tvGatewayId;
        this.tvSubDeviceCount = tvSubDeviceCount;
    }

    @NonNull
    public final TextView btnUpgrade;
    @NonNull
    public final ImageView iotOtaArrow;
    @NonNull
    public final View lineView;
    @NonNull
    public final RelativeLayout rlDeviceOverview;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvGatewayId;
    @NonNull
    public final TextView tvSubDeviceCount;

}
