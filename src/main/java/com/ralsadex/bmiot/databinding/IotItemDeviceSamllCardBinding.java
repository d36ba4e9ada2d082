/*
 * Gives typed access to the views of the iot_item_device_samll_card layout through Android data
 * binding. The static inflate methods inflate that layout, and the bind methods wrap a view that
 * is already inflated. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and uses DataBindingUtil's default component when
 * none is given. The concrete binding made there fills the fourteen view fields once, through the
 * protected constructor, so callers read views straight from the fields instead of looking them up
 * by id.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.customview.DeviceSmallExecuteBtn;
import com.ralsadex.bmiotcommon.widgets.IotExecuteShadow;

public abstract class IotItemDeviceSamllCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView iotDeviceListAdBg;
    @NonNull
    public final IotExecuteShadow iotExeShadow;
    @NonNull
    public final ConstraintLayout iotSmallCardBg;
    @NonNull
    public final ImageView iotSmallCardChoose;
    @NonNull
    public final ImageView iotSmallCardDeviceImage;
    @NonNull
    public final TextView iotSmallCardDeviceLocation;
    @NonNull
    public final TextView iotSmallCardDeviceName;
    @NonNull
    public final DeviceSmallExecuteBtn iotSmallCardDeviceSwitch;
    @NonNull
    public final ImageView iotSmallCardLockIcon;
    @NonNull
    public final View iotSmallCardOfflineBg;
    @NonNull
    public final LinearLayout iotSmallCardScpDevicesInfo;
    @NonNull
    public final TextView iotSmallCardScpDevicesNumber;
    @NonNull
    public final TextView iotSmallCardTxtOffline;
    @NonNull
    public final View iotSmallLongPressBg;

    /**
     * Only subclasses call this. Each view argument is stored unchanged in the final field of the
     * same name, and the component, root and _localFieldCount are passed on to ViewDataBinding.
     */
    protected IotItemDeviceSamllCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView iotDeviceListAdBg, IotExecuteShadow iotExeShadow, ConstraintLayout iotSmallCardBg, 
            ImageView iotSmallCardChoose, ImageView iotSmallCardDeviceImage, TextView iotSmallCardDeviceLocation, 
            TextView iotSmallCardDeviceName, DeviceSmallExecuteBtn iotSmallCardDeviceSwitch, 
            ImageView iotSmallCardLockIcon, View iotSmallCardOfflineBg, LinearLayout iotSmallCardScpDevicesInfo, 
            TextView iotSmallCardScpDevicesNumber, TextView iotSmallCardTxtOffline, View iotSmallLongPressBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iotDeviceListAdBg = iotDeviceListAdBg;
        this.iotExeShadow = iotExeShadow;
        this.iotSmallCardBg = iotSmallCardBg;
        this.iotSmallCardChoose = iotSmallCardChoose;
        this.iotSmallCardDeviceImage = iotSmallCardDeviceImage;
        this.iotSmallCardDeviceLocation = iotSmallCardDeviceLocation;
        this.iotSmallCardDeviceName = iotSmallCardDeviceName;
        this.iotSmallCardDeviceSwitch = iotSmallCardDeviceSwitch;
        this.iotSmallCardLockIcon = iotSmallCardLockIcon;
        this.iotSmallCardOfflineBg = iotSmallCardOfflineBg;
        this.iotSmallCardScpDevicesInfo = iotSmallCardScpDevicesInfo;
        this.iotSmallCardScpDevicesNumber = iotSmallCardScpDevicesNumber;
        this.iotSmallCardTxtOffline = iotSmallCardTxtOffline;
        this.iotSmallLongPressBg = iotSmallLongPressBg;
    }

    /**
     * Inflates with no parent, so the returned root is detached. It routes through the component
     * overload below, which passes a null root and false.
     */
    @NonNull
    public static IotItemDeviceSamllCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root still supplies layout parameters for the inflated view, but
     * the view is not added to it.
     */
    @NonNull
    public static IotItemDeviceSamllCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both component overloads are marked deprecated, yet the non-deprecated overloads delegate to
     * them. component may be null.
     */
    @Deprecated
    @NonNull
    public static IotItemDeviceSamllCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.iot_item_device_samll_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IotItemDeviceSamllCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.iot_item_device_samll_card, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static IotItemDeviceSamllCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotItemDeviceSamllCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding returned by ViewDataBinding.bind for this layout id is cast to this abstract
        // type.
        return (IotItemDeviceSamllCardBinding) ViewDataBinding.bind(component, view, R.layout.iot_item_device_samll_card);
    }
}
