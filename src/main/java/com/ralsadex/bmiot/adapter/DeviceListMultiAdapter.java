/*
 * Binds list items of types 5 and 7, which share the small card layout, type 1 head cards and type
 * 3 light-group cards, handing each type to its own binding helper. Its draggable module is driven
 * by DeviceListDragCallBack, which decides per view type what may move. isChoseList maps a device
 * id or group id to a chosen flag; beginDragToChoose and initChooseList rebuild it, while
 * chooseAll and chooseAllForce set flags in bulk.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import card.CardClickHelper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.presenter.DeviceListSmallPresenter;
import com.ralsadex.bmiot.views.iotfragment.CardResizeDragManager;
import com.ralsadex.bmiot.views.iotfragment.DeviceListCardBinder;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.liblog.TLog;

import app.iot.api.DeviceCardListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description 设备列表MAP ROOT总
 */
public class DeviceListMultiAdapter extends BaseMultiItemQuickAdapter<DeviceListBean, BaseViewHolder> implements DraggableModule {
    private List<DeviceListBean> deviceListBeans;
    private static final String TAG = "DeviceListMultiAdapter";
    /**
     * Static, so all adapter instances share this map, and constructing a new adapter also clears
     * the state seen by older ones.
     */
    public static final HashMap<Integer, Boolean> mOpenState = new HashMap<>(1);
    private final DeviceListCardBinder deviceListHeadManager;
    private final DeviceListSmallPresenter deviceListSmallPresenter;
    private final CardClickHelper deviceListLightGroupPresenter;
    private CardResizeDragManager cardResizeDragManager;

    /**
     * Keyed by device id for device cards and by group id for type 3 cards; chooseAll changes only
     * keys already present, so a missing key stays missing.
     */
    public Map<String, Boolean> isChoseList = new HashMap<>();


    /**
     * description 实例化管理器
     *
     * @param context
     * @param data
     */
    public DeviceListMultiAdapter(Context context, List<DeviceListBean> data, String currentRoom, ViewModelProvider viewModelProvider, LifecycleOwner owner) {
        super(data);
        this.deviceListBeans = data;
        // Types 5 and 7 share one layout and one binder; convertData binds no type other than
        // these four.
        addItemType(5, R.layout.iot_item_device_card_small);
        addItemType(7, R.layout.iot_item_device_card_small);
        addItemType(1, R.layout.iot_card_head);
        addItemType(3, R.layout.iot_card_light_group);
        deviceListHeadManager = new DeviceListCardBinder(context,this,viewModelProvider,owner);
        deviceListSmallPresenter = new DeviceListSmallPresenter(context, currentRoom,this, true);
        deviceListLightGroupPresenter = new CardClickHelper(context,this);
        isChoseList.clear();
        mOpenState.clear();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceListBean deviceListBean) {
        // A full bind passes null payloads; only the small-card binder receives payloads at all.
        convertData(baseViewHolder, deviceListBean, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceListBean item, @NonNull List<?> payloads) {
        TLog.i(TAG, "convert payload");
        convertData(holder, item, payloads);
    }

    private void convertData(BaseViewHolder baseViewHolder, DeviceListBean deviceListBean, List<?> payloads) {
        TLog.i(TAG, "convertData");
        switch (baseViewHolder.getItemViewType()){
            case 3:
                TLog.d(TAG,"TYPE_GROUP_CARD");
                deviceListLightGroupPresenter.bindView(baseViewHolder,deviceListBean);
                break;
            case 1:
                TLog.d(TAG,"TYPE_MORE_GROUP_CARD");
                deviceListHeadManager.bindCard(baseViewHolder,deviceListBean);
                break;
            case 7:
            case 5:
                TLog.d(TAG,"TYPE_SMALL_CARD");
                deviceListSmallPresenter.bindView(baseViewHolder,deviceListBean,payloads);
                break;
            default:
                break;
        }

    }

    /**
     * description 添加item拖拽功能
     *
     * @param baseQuickAdapter
     * @return com.chad.library.adapter.base.module.BaseDraggableModule
     */
    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The callback is given the same module it is installed on, so drag and swipe events from
        // DeviceListDragCallBack come back to this module.
        BaseDraggableModule mDraggableModule = new AdapterModule(baseQuickAdapter);
        mDraggableModule.setItemTouchHelper(new ItemTouchHelper(new DeviceListDragCallBack(mDraggableModule)));
        return mDraggableModule;
    }

    public void beginDragToChoose(List<DeviceListBean> deviceListBeans, DeviceListBean deviceListBean) {
        //本类所有item置为不选，拖动的选中
        isChoseList.clear();
        // Every device card is set false except those whose id equals the dragged card's; with
        // cards A, B, C and B dragged, the map becomes A false, B true, C false. Group ids are
        // added only by the type 3 branch below.
        if (IotCommonUtils.isDeviceCard(deviceListBean.getItemType())) {
            for (int i = 0; i < deviceListBeans.size(); i++) {
                DeviceListBean dataBean = deviceListBeans.get(i);
                if (IotCommonUtils.isDeviceCard(dataBean.getItemType())) {
                    Device tempDevice = dataBean.getDevice();
                    isChoseList.put(tempDevice.getDeviceId(),deviceListBean.getDevice().getDeviceId().equals(tempDevice.getDeviceId()));
                }
            }
        }
        if (deviceListBean.getItemType() == 3) {
            for (int i=0; i< deviceListBeans.size();i++) {
                if (deviceListBeans.get(i).getItemType() == 3) {
                    isChoseList.put(deviceListBeans.get(i).getGroupId(),deviceListBean.getGroupId().equals(deviceListBeans.get(i).getGroupId()));
                }
            }
        }
    }

    public void chooseAll(boolean chooseAllORNot) {
        // replaceAll changes only keys already in the map, so cards not recorded by
        // beginDragToChoose or initChooseList stay unrecorded.
        isChoseList.replaceAll((k,v)->chooseAllORNot);
    }

    public void chooseAllForce(boolean chooseALLORNot) {
        // Unlike chooseAll, this adds an entry for every bean's device id whatever its item type,
        // and adds no group ids.
        for (DeviceListBean deviceListBean : deviceListBeans) {
            isChoseList.put(deviceListBean.getDevice().getDeviceId(),chooseALLORNot);
        }
    }

    public List<DeviceListBean> getDeviceList() {
        return deviceListBeans;
    }

    /**
     * Returns the shared static map itself, so changes through it are seen by every instance.
     */
    public HashMap<Integer, Boolean> getOpenState() {
        return mOpenState;
    }

    /**
     * Builds from the data argument rather than the adapter's own list; an entry is true only when
     * its device id or group id equals the currentRoom string, so with currentRoom r1 and ids d1
     * and g1 both entries are false.
     */
    public void initChooseList(List<DeviceListBean> data, String currentRoom) {
        isChoseList.clear();
        for (int i = 0; i < data.size(); i++) {
            DeviceListBean deviceListBean = data.get(i);
            if (IotCommonUtils.isDeviceCard(deviceListBean.getItemType())) {
                Device device = deviceListBean.getDevice();
                isChoseList.put(device.getDeviceId(),currentRoom.equals(device.getDeviceId()));
            }
            if (deviceListBean.getItemType() == 3) {
                isChoseList.put(deviceListBean.getGroupId(),currentRoom.equals(deviceListBean.getGroupId()));
            }
        }
    }

    public void setOnItemClickListener(DeviceCardListener deviceCardListener) {
        // One listener goes to all three binders, so head, light-group and small cards report to
        // the same DeviceCardListener.
        deviceListHeadManager.setCardItemClickListener(deviceCardListener);
        deviceListLightGroupPresenter.setListener(deviceCardListener);
        deviceListSmallPresenter.setListener(deviceCardListener);
    }

    public void setCardResizeDragManager(CardResizeDragManager cardResizeDragManager) {
        this.cardResizeDragManager = cardResizeDragManager;
    }
}
