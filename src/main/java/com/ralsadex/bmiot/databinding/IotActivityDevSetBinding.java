/*
 * Declares the typed binding for the device settings layout: public final references to its views,
 * plus three bindable variables (the current device, a normal-mode flag and a click handler).
 * Instances come only from the static inflate and bind factories, which pass the layout resource
 * to the data binding runtime; the runtime builds the concrete subclass, and that subclass's
 * constructor fills the view fields. Callers then push data through the abstract setters, which
 * the subclass implements to mark state dirty and schedule a rebind. The getters return the last
 * value set, not what the views currently show.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.setting.DeviceSetActivity;
import com.ralsadex.bmiot.widgets.LeftRightSwitchBtn;
import com.ralsadex.bmiot.widgets.MyGridView;

/**
 * Abstract so that view references and variable getters live here while setter logic and the
 * binding pass come from the implementation subclass; every view field is public final and
 * assigned exactly once in the constructor.
 */
public abstract class IotActivityDevSetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnLay;
    @NonNull
    public final TextView buRidRelation;
    @NonNull
    public final ToggleButton devNotifSwitch;
    @NonNull
    public final LinearLayout devSetBg;
    @NonNull
    public final RelativeLayout deviceHomemode;
    @NonNull
    public final RelativeLayout disturbeLayout;
    @NonNull
    public final MyGridView gvShareUser;
    @NonNull
    public final ImageView ibUserPic;
    @NonNull
    public final RelativeLayout layClearCache;
    @NonNull
    public final LinearLayout linSet02;
    @NonNull
    public final ImageView nameArrow;
    @NonNull
    public final RelativeLayout relaChangeDevLocation;
    @NonNull
    public final RelativeLayout relaChangeDevName;
    @NonNull
    public final RelativeLayout relaShareControlUser;
    @NonNull
    public final ImageView roomArrow;
    @NonNull
    public final RelativeLayout shareEntry;
    @NonNull
    public final RelativeLayout sharedControlUserRelativelayout;
    @NonNull
    public final LeftRightSwitchBtn switchBtn;
    @NonNull
    public final TextView tvDevBindNet;
    @NonNull
    public final TextView tvDevBindTime;
    @NonNull
    public final TextView tvDevID;
    @NonNull
    public final TextView tvDevLocation;
    @NonNull
    public final TextView tvDevMaster;
    @NonNull
    public final TextView tvDevName;
    @NonNull
    public final TextView tvDevNickName;
    @NonNull
    public final TextView tvDevType;
    @NonNull
    public final RelativeLayout warmPromptRelativelayout;
    @NonNull
    public final ToggleButton warmPromptSwitch;
    /**
     * Last device passed to setCurDevice, read during the binding pass to fill name, ID, master,
     * type, network, firmware, location and bind-time text; null is allowed and leaves the
     * empty-value lines hidden.
     */
    @Bindable
    protected Device mCurDevice;
    /**
     * Mode flag read during binding; in the implementation, true hides the name and room arrows
     * and makes the rename and relocation rows unclickable.
     */
    @Bindable
    protected boolean mIsNormal;
    /**
     * Target of click callbacks; the subclass wraps it in listener stubs, and setting null removes
     * those listeners on the next binding pass.
     */
    @Bindable
    protected DeviceSetActivity.ClickHandler mHandler;

    /**
     * Called only from a subclass constructor with views already located by the runtime;
     * _localFieldCount tells the base class how many observable fields to track. Each view
     * argument is stored as given, so the subclass must pass them in this parameter order or
     * fields get the wrong views.
     */
    protected IotActivityDevSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RelativeLayout btnLay,
                                       TextView buRidRelation, ToggleButton devNotifSwitch,
                                       LinearLayout devSetBg, RelativeLayout deviceHomemode, RelativeLayout disturbeLayout, MyGridView gvShareUser, ImageView ibUserPic,
                                       RelativeLayout layClearCache, LinearLayout linSet02, ImageView nameArrow, RelativeLayout relaChangeDevLocation, RelativeLayout relaChangeDevName,
                                       RelativeLayout relaShareControlUser, ImageView roomArrow, RelativeLayout shareEntry,
                                       RelativeLayout sharedControlUserRelativelayout,
                                       LeftRightSwitchBtn switchBtn, TextView tvDevBindNet, TextView tvDevBindTime, TextView tvDevID, TextView tvDevLocation, TextView tvDevMaster,
                                       TextView tvDevName, TextView tvDevNickName, TextView tvDevType, RelativeLayout warmPromptRelativelayout, ToggleButton warmPromptSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLay = btnLay;
        this.buRidRelation = buRidRelation;
        this.devNotifSwitch = devNotifSwitch;
        this.devSetBg = devSetBg;
        this.deviceHomemode = deviceHomemode;
        this.disturbeLayout = disturbeLayout;
        this.gvShareUser = gvShareUser;
        this.ibUserPic = ibUserPic;
        this.layClearCache = layClearCache;
        this.linSet02 = linSet02;
        this.nameArrow = nameArrow;
        this.relaChangeDevLocation = relaChangeDevLocation;
        this.relaChangeDevName = relaChangeDevName;
        this.relaShareControlUser = relaShareControlUser;
        this.roomArrow = roomArrow;
        this.shareEntry = shareEntry;
        this.sharedControlUserRelativelayout = sharedControlUserRelativelayout;
        this.switchBtn = switchBtn;
        this.tvDevBindNet = tvDevBindNet;
        this.tvDevBindTime = tvDevBindTime;
        this.tvDevID = tvDevID;
        this.tvDevLocation = tvDevLocation;
        this.tvDevMaster = tvDevMaster;
        this.tvDevName = tvDevName;
        this.tvDevNickName = tvDevNickName;
        this.tvDevType = tvDevType;
        this.warmPromptRelativelayout = warmPromptRelativelayout;
        this.warmPromptSwitch = warmPromptSwitch;
    }

    @NonNull
    public static IotActivityDevSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default binding component set globally in
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IotActivityDevSetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // A null parent with attach false means the root is not added to any hierarchy; the caller
        // must attach it, for example through setContentView.
        return ViewDataBinding.<IotActivityDevSetBinding>inflateInternal(
                inflater, R.layout.iot_activity_dev_set, null, false, component);
    }

    @NonNull
    public static IotActivityDevSetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Same as the four-argument form with the default component; when attachToParent is true
        // the root is added to parent during inflation, so parent must then be non-null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IotActivityDevSetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent,
                                                   @Nullable Object component) {
        return ViewDataBinding
                .<IotActivityDevSetBinding>inflateInternal(inflater, R.layout.iot_activity_dev_set, parent, attachToParent, component);
    }

    public static IotActivityDevSetBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from iot_activity_dev_set, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotActivityDevSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with this layout id; the runtime looks up the binding class
        // registered for that id, which is why the cast to this type holds for views of this
        // layout.
        return (IotActivityDevSetBinding) bind(component, view, R.layout.iot_activity_dev_set);
    }

    @Nullable
    public Device getCurDevice() {
        return mCurDevice;
    }

    /**
     * Implementations store the value, flag it dirty and request a rebind; the views change on the
     * next binding pass, not during this call.
     */
    public abstract void setCurDevice(@Nullable Device curDevice);

    public boolean getIsNormal() {
        return mIsNormal;
    }

    /**
     * Same contract as setCurDevice: the value takes effect on the next binding pass.
     */
    public abstract void setIsNormal(boolean isNormal);

    @Nullable
    public DeviceSetActivity.ClickHandler getHandler() {
        return mHandler;
    }

    /**
     * Passing null makes the next pass detach every click listener this binding installs.
     */
    public abstract void setHandler(@Nullable DeviceSetActivity.ClickHandler handler);
}
