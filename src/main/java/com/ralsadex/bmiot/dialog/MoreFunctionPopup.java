/*
 * Shows a dimmed popup menu with four rows: room management, device classification, screen editing
 * and a virtual device entry. Which rows appear is decided once, in the constructor, from
 * isFlagshipScreen, isInvisibleArea and CommVarUtils.power. A later change to power does not
 * affect a popup that already exists. Each row closes the popup, then calls the matching
 * MoreFunctionListener method if one was set through setClickListener, then reports the tap.
 * showAnchored places the popup under its anchor and moves it up when it would run past the bottom
 * of the screen.
 */
package com.ralsadex.bmiot.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.zyyoona7.popup.EasyPopup;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.iot.report.IotReport;

/**
 * @ClassName MoreFunctionPopup
 */
public class MoreFunctionPopup {
    private final EasyPopup popup;

    private Context context;

    private LinearLayout roomManageLayout;
    private LinearLayout deviceClassifyLayout;
    private LinearLayout editScreenLayout;
    private LinearLayout editVirtualLayout;
    private View splitLine;

    /**
     * When this is null, a tap only closes the popup.
     */
    private MoreFunctionListener listener;

    public MoreFunctionPopup(Context context, boolean isFlagshipScreen, boolean isInvisibleArea) {
        View view = LayoutInflater.from(context).inflate(R.layout.iot_more_function_dialog_layout, null);
        this.context = context;
        initViews(view, isFlagshipScreen, isInvisibleArea);
        // The popup is built after initViews. This is safe because the row handlers read popup
        // only when a tap happens.
        popup = EasyPopup.create()
                .setContentView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimColor(context.getResources().getColor(R.color.color_000000_20))
                .apply();
    }

    private void initViews(View view, boolean isFlagshipScreen, boolean isInvisibleArea) {
        roomManageLayout = (LinearLayout) view.findViewById(R.id.ll_room_manage);
        deviceClassifyLayout = (LinearLayout) view.findViewById(R.id.ll_device_classify);
        editScreenLayout = (LinearLayout) view.findViewById(R.id.ll_edit_screen);
        editVirtualLayout = (LinearLayout) view.findViewById(R.id.ll_edit_virtual_device);
        splitLine = view.findViewById(R.id.split_line);

        roomManageLayout.setOnClickListener(this::onRoomManageClick);
        deviceClassifyLayout.setOnClickListener(this::onDeviceClassifyClick);
        editScreenLayout.setOnClickListener(this::onEditScreenClick);
        editVirtualLayout.setOnClickListener(this::onEditVirtualClick);


        // Example: a flagship screen with power 2 and isInvisibleArea true shows room management,
        // classification, the split line and the virtual row, but not screen editing. With power
        // 1, only classification, the split line and the virtual row are shown.
        if (isFlagshipScreen) {
            if (CommVarUtils.power > 1) {
                roomManageLayout.setVisibility(View.VISIBLE);
                editScreenLayout.setVisibility((isInvisibleArea) ? View.GONE : View.VISIBLE);
            } else {
                roomManageLayout.setVisibility(View.GONE);
                editScreenLayout.setVisibility(View.GONE);
            }
            deviceClassifyLayout.setVisibility(View.VISIBLE);
            splitLine.setVisibility(View.VISIBLE);
        } else {
            // Off flagship screens, only room management depends on power. With power 1, the
            // virtual row is the only one left visible.
            if (CommVarUtils.power > 1) {
                roomManageLayout.setVisibility(View.VISIBLE);
            } else {
                roomManageLayout.setVisibility(View.GONE);
            }
            editScreenLayout.setVisibility(View.GONE);
            deviceClassifyLayout.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
        }
        // This row is shown in every combination of the three inputs.
        editVirtualLayout.setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    private void onRoomManageClick(View view) {
        // Each row handler calls popup.dismiss() before the listener callback and reports the click
        // last.
        popup.dismiss();
        if (null != listener) {
            listener.onRoomManage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onDeviceClassifyClick(View view) {
        popup.dismiss();
        if (null != listener) {
            listener.onDeviceClassify();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onEditScreenClick(View view) {
        popup.dismiss();
        if (null != listener) {
            listener.onEditScreen();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onEditVirtualClick(View view) {
        popup.dismiss();
        if (null != listener) {
            listener.onEditVirtual();
            // This extra report is sent only when a listener is set. The generic click tracking
            // below runs in every case.
            IotReport.reportElementClick("更多功能-虚拟体验");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When the anchor's y, its height and popup.getHeight() together pass the screen height, the y offset
     * is the negated overflow; otherwise it is 11 dp. For example, y 1800, height 100, B() 300 and
     * screen 2000 give 2200 > 2000 and an offset of 2000-1800-100-300 = -200. The screen height
     * comes from the system display metrics, not the anchor's window.
     */
    public void showAnchored(View anchor) {
        if (anchor == null) {
            return;
        }
        int[] pos = new int[2];
        // pos receives the anchor's screen x and y, and only y is used.
        anchor.getLocationOnScreen(pos);
        int y = pos[1];
        // Uses the full display height, which may include areas the app's window does not cover.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        if (y + anchor.getHeight() + popup.getHeight() > screenHeight) {
            popup.showAtAnchorView(anchor, 2, 4, 0, screenHeight - y - anchor.getHeight() - popup.getHeight());
        } else {
            // When the popup fits, it sits 11 dp below the anchor, converted to pixels with the
            // anchor's context.
            popup.showAtAnchorView(anchor, 2, 4, 0, AutoSizeUtils.dp2px(anchor.getContext(), 11));
        }
    }

    public void setClickListener(MoreFunctionListener listener) {
        this.listener = listener;
    }

    public interface MoreFunctionListener {
        void onEditScreen();

        void onDeviceClassify();

        void onRoomManage();

        void onEditVirtual();
    }
}
