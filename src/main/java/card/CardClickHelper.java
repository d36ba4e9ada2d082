/*
 * Binds the light-group card each time it is shown, installing listeners that capture that bean,
 * and routes its two taps. The switch icon comes from the shared IotInfoHelper status cache, keyed
 * by group id. The edit-mode flags come from CommVarUtils. A card tap goes to selectLightGroup. A
 * button tap goes to toggleLightGroup, which falls back to selection in group edit mode and
 * otherwise sends an onOff command through GeneralControlManager. Only on success does it flip the
 * icon and write the status back to the cache. Big-card edit mode blocks both taps.
 */
package card;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.iot.api.DeviceCardListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.DeviceListMultiAdapter;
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

/**
 * Binds the single light-group card of the device list (view type 3) and handles its taps: the
 * card opens the group (or selects it in group edit mode), its button switches the whole group.
 * The device-list counterpart of bmiot's GroupListPresenter; selection is kept in the adapter's
 * isChoseList, by group id.
 */
public class CardClickHelper {
    private static final String TAG = "CardClickHelper";
    private final Context context;
    private final DeviceListMultiAdapter adapter;
    private DeviceCardListener listener;

    public CardClickHelper(Context context, DeviceListMultiAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public void setListener(DeviceCardListener listener) {
        this.listener = listener;
    }

    public void bindView(BaseViewHolder helper, DeviceListBean deviceListBean) {
        IotCardLightGroupBinding binding = DataBindingUtil.bind(helper.itemView);
        // Without a binding the card gets no listeners or content.
        if (binding == null) {
            TLog.w(TAG, "light group binding is null");
            return;
        }
        helper.itemView.setOnClickListener(view -> {
            // The position is read at tap time, so it reflects moves made after binding.
            selectLightGroup(deviceListBean, helper.getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.iotDeviceLightGroupBtn.setOnClickListener(view -> {
            toggleLightGroup(binding, deviceListBean, helper.getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        LightGroupStatusBean bean = IotInfoHelper.getInstance().getLightGroupStatusBean(deviceListBean.getGroupId());
        // A group missing from the status cache is shown as off; only value 1 shows the open icon.
        boolean open = bean != null && bean.getValue() == 1;
        binding.iotDeviceLightGroupBtn.setImageResource(open ? R.mipmap.iot_open_device_btn : R.mipmap.iot_close_device_btn);
        binding.iotDeviceLightGroupTxtName.setText(deviceListBean.getGroupName());
        if (deviceListBean.getDevices() != null) {
            // For example, 4 devices give "灯组  (4)", with two spaces from the joined literals;
            // with a null device list the text is not set.
            binding.iotDeviceLightGroupTxtRoom.setText("灯组 " + " (" + deviceListBean.getDevices().size() + ")");
        }

        // In group edit mode the choose icon takes the switch button's place.
        binding.iotDeviceLightListImageChoose.setVisibility(CommVarUtils.isGroupInEditMode ? View.VISIBLE : View.GONE);
        binding.iotDeviceLightGroupBtn.setVisibility(CommVarUtils.isGroupInEditMode ? View.GONE : View.VISIBLE);
        Boolean chosen = adapter.isChoseList.get(deviceListBean.getGroupId());
        // A group with no entry in isChoseList counts as not chosen.
        boolean selected = CommVarUtils.isGroupInEditMode && chosen != null && chosen;
        binding.iotDeviceLightLongPressBg.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.iotDeviceLightListImageChoose.setImageResource(selected ? R.mipmap.iot_device_item_choose : R.mipmap.iot_device_item_unchoose);
    }

    private void selectLightGroup(DeviceListBean deviceListBean, int position) {
        if (CommVarUtils.isBigCardInEditMode) {
            TLog.w(TAG, "current is in big card edit");
            return;
        }
        if (CommVarUtils.isGroupInEditMode) {
            // Flips the group's entry, for example missing to true, and reports the new value with
            // the bean's own device.
            Boolean chosen = adapter.isChoseList.get(deviceListBean.getGroupId());
            boolean isSelected = chosen != null && chosen;
            adapter.isChoseList.put(deviceListBean.getGroupId(), !isSelected);
            if (listener != null) {
                listener.onClickLightGroup(!isSelected, deviceListBean.getDevice(), position);
            }
        } else {
            // Outside edit mode, the listener receives the group's first device with false; an
            // empty group does nothing.
            List<Device> devices = deviceListBean.getDevices();
            if (devices == null || devices.isEmpty()) {
                return;
            }
            if (listener != null) {
                listener.onClickLightGroup(false, devices.get(0), position);
            }
        }
    }

    private void toggleLightGroup(IotCardLightGroupBinding binding, DeviceListBean deviceListBean, int position) {
        // Checked before the edit-mode checks, so a fast second tap is dropped in every mode.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (CommVarUtils.isBigCardInEditMode) {
            TLog.w(TAG, "current is in big card edit");
            return;
        }
        if (CommVarUtils.isGroupInEditMode) {
            selectLightGroup(deviceListBean, position);
            return;
        }
        // The bean's device must be present even though the command is addressed by groupId.
        if (deviceListBean.getDevice() == null) {
            TLog.w(TAG, "device is null");
            return;
        }
        String groupId = deviceListBean.getGroupId();
        LightGroupStatusBean value = IotInfoHelper.getInstance().getLightGroupStatusBean(groupId);
        // With no cached status the group is taken as off, so the first tap sends onOff 1.
        if (value == null) {
            value = new LightGroupStatusBean();
            value.setValue(0);
            value.setIdentifier("onOff");
        }
        final LightGroupStatusBean status = value;
        try {
            JSONObject object = new JSONObject();
            // Sends the opposite of the known state: a cached 1 sends 0.
            object.put("onOff", status.getValue() == 0 ? 1 : 0);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(object);
            GeneralControlManager.getInstance().invoke(jsonArray, new CallBack() {
                // A failed command leaves the icon and the cache unchanged.
                @Override
                public void onFail() {
                }

                @Override
                public void onSuccess() {
                    // Flips from the value read before sending, then stores it with
                    // setLightGroupBtnStatus so later binds show the new state.
                    if (1 == status.getValue()) {
                        binding.iotDeviceLightGroupBtn.setImageResource(R.mipmap.iot_close_device_btn);
                        status.setValue(0);
                    } else {
                        binding.iotDeviceLightGroupBtn.setImageResource(R.mipmap.iot_open_device_btn);
                        status.setValue(1);
                    }
                    IotInfoHelper.getInstance().setLightGroupBtnStatus(groupId, status);
                }
            }, groupId, "common_control");
        } catch (JSONException e) {
            // If building the JSON fails, no command is sent.
            TLog.e(TAG, "light group control params: " + e.getMessage());
        }
    }
}
