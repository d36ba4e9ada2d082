/*
 * Holds direct references to the views of the device SMS notice layout, each found once by id.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child in
 * turn and either returns a binding holding all of them or throws a NullPointerException for the
 * first id it could not find. The root also serves as the main field, so rootView and main point
 * at the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

public final class ActivityDeviceSmsNoticeBinding implements ViewBinding {
    /**
     * This is the same object as main; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchButton btAllSwitch;

    @NonNull
    public final RelativeLayout divNoticeSwitch;

    @NonNull
    public final ImageView iotImageArrow;

    @NonNull
    public final TextView iotTxtHomeName;

    @NonNull
    public final ImageView ivEmptyEquipment;

    @NonNull
    public final LinearLayout llEmptyEquipment;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvDeviceSetting;

    private ActivityDeviceSmsNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchButton btAllSwitch, @NonNull RelativeLayout divNoticeSwitch,
            @NonNull ImageView iotImageArrow, @NonNull TextView iotTxtHomeName,
            @NonNull ImageView ivEmptyEquipment, @NonNull LinearLayout llEmptyEquipment,
            @NonNull ConstraintLayout main, @NonNull RecyclerView rvDeviceSetting) {
        this.rootView = rootView;
        this.btAllSwitch = btAllSwitch;
        this.divNoticeSwitch = divNoticeSwitch;
        this.iotImageArrow = iotImageArrow;
        this.iotTxtHomeName = iotTxtHomeName;
        this.ivEmptyEquipment = ivEmptyEquipment;
        this.llEmptyEquipment = llEmptyEquipment;
        this.main = main;
        this.rvDeviceSetting = rvDeviceSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root is left detached and its layout parameters are not taken
     * from any parent.
     */
    @NonNull
    public static ActivityDeviceSmsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSmsNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the view is added afterwards only when attachToParent is
        // true. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_device_sms_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSmsNoticeBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so breaking out of the block leaves it set to the
        // view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block. Reaching the return means every
        // required view was found.
        missingId: {
            id = R.id.bt_all_switch;
            SwitchButton btAllSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btAllSwitch == null) {
                break missingId;
            }

            id = R.id.div_notice_switch;
            RelativeLayout divNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (divNoticeSwitch == null) {
                break missingId;
            }

            id = R.id.iot_image_arrow;
            ImageView iotImageArrow = ViewBindings.findChildViewById(rootView, id);
            if (iotImageArrow == null) {
                break missingId;
            }

            id = R.id.iot_txt_home_name;
            TextView iotTxtHomeName = ViewBindings.findChildViewById(rootView, id);
            if (iotTxtHomeName == null) {
                break missingId;
            }

            id = R.id.iv_empty_equipment;
            ImageView ivEmptyEquipment = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyEquipment == null) {
                break missingId;
            }

            id = R.id.ll_empty_equipment;
            LinearLayout llEmptyEquipment = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyEquipment == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type throws
            // ClassCastException here instead of reaching the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rv_device_setting;
            RecyclerView rvDeviceSetting = ViewBindings.findChildViewById(rootView, id);
            if (rvDeviceSetting == null) {
                break missingId;
            }

            return new ActivityDeviceSmsNoticeBinding((ConstraintLayout) rootView, btAllSwitch,
                    divNoticeSwitch, iotImageArrow, iotTxtHomeName, ivEmptyEquipment,
                    llEmptyEquipment, main, rvDeviceSetting);
        }
        // getResourceName gives the full name, for example "com.ralsadex.bmuser:id/rv_device_setting",
        // so the message pinpoints the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
