/*
 * Binds light-group cards and handles the taps on them. bindLightGroup fills a card from
 * DeviceListBean and cached status, then sets three handlers: an item click routed to
 * selectLightGroup, a touch filter that swallows long presses, and a power button routed to
 * toggleLightGroup. Three pieces of shared state drive the behaviour: the CommVarUtils edit-mode
 * flags, the adapter's isChoosedList selection map, and the IotInfoHelper status cache, which
 * toggleLightGroup updates only after a successful control call.
 */
package com.ralsadex.bmiot.adapter.presenter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.iot.api.LightGroupListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.GroupListAdapter;
import com.ralsadex.bmiot.databinding.IotCardLightGroupBinding;
import com.ralsadex.bmiot_object_model.interfaces.CallBack;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.bmiotcommon.bean.LightGroupStatusBean;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.liblog.TLog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import iot.control.GeneralControlManager;

public class GroupListPresenter {
    private static final String TAG = "GroupListPresenter";
    private Context context;
    private GroupListAdapter adapter;
    private LightGroupListener listener;
    /**
     * One timestamp serves every card bound by this presenter. It is overwritten on each
     * ACTION_DOWN and read on the next ACTION_UP.
     */
    private long clickDownTime = 0;

    public GroupListPresenter(Context context, GroupListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * The checks run in a fixed order: fast click, then big-card edit mode, then group edit mode,
     * then missing device. So in group edit mode, a button tap selects the group instead of
     * switching it.
     */
    private void toggleLightGroup(IotCardLightGroupBinding binding, int position, DeviceListBean deviceListBean){
        //if is quick clicked
        if (ClickUtils.isFastClick()){
            return;
        }

        if (CommVarUtils.isBigCardInEditMode){
            TLog.w(TAG, "current is in bid card edit");
            return;
        }

        if (CommVarUtils.isGroupInEditMode){
            selectLightGroup(deviceListBean, position);
            return;
        }

        if (deviceListBean.getDevice() == null){
            TLog.w(TAG, "device is null");
            return;
        }

        //get current group id
        String groupId = deviceListBean.getGroupId();
        //get current group status
        LightGroupStatusBean value = IotInfoHelper.getInstance().getLightGroupStatusBean(groupId);
        // With no cached status, the group is treated as off with identifier "onOff", so the first
        // press sends onOff = 1.
        if (value == null)
        {
            value = new LightGroupStatusBean();
            value.setValue(0);
            value.setIdentifier("onOff");
        }

        //construct light group control params
        try {
            JSONObject object = new JSONObject();
            //toggle current value
            object.put("onOff", (value.getValue() == 0)?1:0);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(object);


            // This is the same object returned by the cache, or the new default. onSuccess changes
            // it in place and then stores it under groupId.
            LightGroupStatusBean status = value;
            GeneralControlManager.getInstance()
                    .invoke(jsonArray, new CallBack() {
                        @Override
                        public void onFail() {
                        }

                        @Override
                        public void onSuccess() {
                            //if status is opened ,just close
                            if (1 == status.getValue())
                            {
                                binding.iotDeviceLightGroupBtn.setImageResource(R.mipmap.iot_close_device_btn);
                                //set current status to close
                                status.setValue(0);
                            }
                            //if current status is closed
                            else {
                                binding.iotDeviceLightGroupBtn.setImageResource(R.mipmap.iot_open_device_btn);
                                //set current status to open
                                status.setValue(1);
                            }
                            IotInfoHelper.getInstance().setLightGroupBtnStatus(groupId, status);
                        }
                    }, groupId,"common_control");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * In group edit mode, this flips the group's entry in isChoosedList, where a missing or false
     * entry becomes true, and reports the new state with the group's device. Outside edit mode, it
     * reports the group's first device as unselected, and does nothing for an empty or null device
     * list.
     */
    private void selectLightGroup(DeviceListBean deviceListBean, int position) {
        if (CommVarUtils.isBigCardInEditMode){
            TLog.w(TAG, "current is in bid card edit");
            return;
        }
        if (CommVarUtils.isGroupInEditMode){
            boolean isSelected = false;
            // Checked for null first, because unboxing an absent Boolean would throw.
            if (adapter.isChoosedList.get(deviceListBean.getGroupId()) != null && adapter.isChoosedList.get(deviceListBean.getGroupId())){
                isSelected = true;
            }

            adapter.isChoosedList.put(deviceListBean.getGroupId(), !isSelected);
            if (listener != null){
                listener.onClickLightGroup(!isSelected, deviceListBean.getDevice(), position);
            }
        }else {
            List<Device> devices = deviceListBean.getDevices();
            if (devices == null || devices.size() == 0){
                return;
            }
            if (listener != null){
                listener.onClickLightGroup(false, devices.get(0), position);
            }
        }

    }

    /**
     * 加载灯组 view
     */
    public void bindLightGroup(BaseViewHolder helper, DeviceListBean deviceListBean) {
        // Returns null when the item view is not a data-binding layout. In that case nothing on
        // the card is set up.
        IotCardLightGroupBinding iotCardLightGroupBinding = DataBindingUtil.bind(helper.itemView);
        if (null == iotCardLightGroupBinding) {
            TLog.w(TAG, "iotCardLightGroupBinding is null");
            return;
        }

        //click event
        helper.itemView.setOnClickListener((view) -> {
            // The position is read when the click happens, so it follows any moves in the list
            // since binding.
            selectLightGroup(deviceListBean, helper.getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //touch event
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:
                        clickDownTime = System.currentTimeMillis();
                        TLog.d(TAG, "clickDownTIme is " + clickDownTime);
                        break;
                    case MotionEvent.ACTION_UP:
                        long currentUpTime = System.currentTimeMillis();
                        TLog.d(TAG, "currentUpTime = " + currentUpTime + ", clickDownTIme is " + clickDownTime);
                        //if long click
                        if (currentUpTime - clickDownTime  > 200) {
                            TLog.w(TAG, "current click is a long click");
                            return true;
                        }
                        break;
                }
                return false;
            }
        });

        iotCardLightGroupBinding.iotDeviceLightGroupBtn.setOnClickListener((view) -> {
            toggleLightGroup(iotCardLightGroupBinding, helper.getAdapterPosition(), deviceListBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //initial close btn
        iotCardLightGroupBinding.iotDeviceLightGroupBtn.setImageResource(R.mipmap.iot_close_device_btn);

        //get current group button status and set
        LightGroupStatusBean bean = IotInfoHelper.getInstance().getLightGroupStatusBean(deviceListBean.getGroupId());
        if (bean != null)
        {
            TLog.d(TAG, "bean value is " + bean.getValue());
            iotCardLightGroupBinding.iotDeviceLightGroupBtn.setImageResource(((1 == bean.getValue() )? R.mipmap.iot_open_device_btn : R.mipmap.iot_close_device_btn));
        }
        //set group name
        iotCardLightGroupBinding.iotDeviceLightGroupTxtName.setText(deviceListBean.getGroupName());

        if (deviceListBean.getDevices() != null)
        {
            // Shows the device count; a group of 3 devices reads "灯组  (3)".
            iotCardLightGroupBinding.iotDeviceLightGroupTxtRoom.setText("灯组 "  + " (" + deviceListBean.getDevices().size() + ")");
        }
        //set edit mode visible
        iotCardLightGroupBinding.iotDeviceLightListImageChoose.setVisibility(CommVarUtils.isGroupInEditMode ? View.VISIBLE : View.GONE);
        iotCardLightGroupBinding.iotDeviceLightGroupBtn.setVisibility(CommVarUtils.isGroupInEditMode ? View.GONE : View.VISIBLE);
        boolean selected = false;
        if (adapter.isChoosedList.containsKey(deviceListBean.getGroupId())){
            selected = adapter.isChoosedList.get(deviceListBean.getGroupId());
        }

        TLog.d(TAG, "deviceListBean.getGroupId() " + deviceListBean.getGroupId() + " is " + selected);
        // A stored selection is shown only while in group edit mode; outside it, every card
        // renders unselected.
        selected = CommVarUtils.isGroupInEditMode && selected;
        //show selected status
        iotCardLightGroupBinding.iotDeviceLightLongPressBg.setVisibility(selected ? View.VISIBLE : View.GONE);
        iotCardLightGroupBinding.iotDeviceLightListImageChoose.setImageResource(selected ? R.mipmap.iot_device_item_choose : R.mipmap.iot_device_item_unchoose);
    }

    public void setListener(LightGroupListener listener){
        this.listener = listener;
    }
}
