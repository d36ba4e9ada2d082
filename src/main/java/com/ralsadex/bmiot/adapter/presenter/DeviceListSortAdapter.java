/*
 * Adapts device list beans into draggable small device cards. Each bound item has its view type
 * checked, and only type 5 is bound, through a shared DeviceListSmallPresenter. Selection and
 * open-state maps are static, so they are shared by every instance, and each construction clears
 * both.
 */
package com.ralsadex.bmiot.adapter.presenter;

import android.content.Context;
import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.iot.api.DeviceCardListener;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.AdapterModule;
import com.ralsadex.bmiot.adapter.DeviceListDragCallBack;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.liblog.TLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceListSortAdapter extends BaseMultiItemQuickAdapter<DeviceListBean, BaseViewHolder>
        implements DraggableModule {
    private static final String TAG = "DeviceListMultiAdapter";
    /**
     * save all selected devices id
     */
    public static final Map<String, Boolean> isChoosedList = new HashMap<>();

    /**
     * save all card openState
     */
    public static final SparseBooleanArray mOpenState = new SparseBooleanArray();

    private final DeviceListSmallPresenter deviceListSmallCardPresenter;

    public DeviceListSortAdapter(Context mContext, List<DeviceListBean> data) {
        super(data);
        // small size card
        addItemType(5, R.layout.iot_item_device_card_small);
        // Created with null collaborators and a false flag. It is the only object that binds card
        // views and holds the click listener.
        deviceListSmallCardPresenter = new DeviceListSmallPresenter(mContext, null, null, false);

        isChoosedList.clear();
        mOpenState.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListBean item) {
        int type = helper.getItemViewType();
        // Type 3 is only logged and nothing is bound. Unknown types fall through with no effect.
        switch (type){
            case 3:
                TLog.d(TAG, "TYPE_GROUP_CARD");
                break;
            case 5:
                TLog.d(TAG, "TYPE_BIG_CARD");
                deviceListSmallCardPresenter.bindView(helper, item, null);
                break;
        }
    }

    /**
     * 增加拖拽
     */
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Wraps the adapter in AdapterModule and attaches an ItemTouchHelper whose callback is
        // built around that same module.
        BaseDraggableModule draggableModule = new AdapterModule(baseQuickAdapter);
        draggableModule.setItemTouchHelper(new ItemTouchHelper(new DeviceListDragCallBack(draggableModule)));
        return draggableModule;
    }

    public SparseBooleanArray getOpenState() {
        return mOpenState;
    }

    /**
     * Forwards the listener to the card presenter, which handles the clicks; the adapter does not
     * keep it.
     */
    public void setOnItemClickListener(DeviceCardListener onItemClickListener) {
        deviceListSmallCardPresenter.setListener(onItemClickListener);
    }

}
