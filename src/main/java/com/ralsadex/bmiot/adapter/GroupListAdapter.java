/*
 * Shows DeviceListBean items of item type 3 as light-group cards. Each card's binding and click
 * handling is delegated to a GroupListPresenter that is built with this adapter. Dragging comes
 * from DraggableModule, using an ItemTouchHelper driven by DeviceListDragCallBack. isChoosedList
 * maps group id to a selected flag. beginDragToChoose rebuilds that map and chooseAll only
 * overwrites keys that already exist, so beginDragToChoose must run before chooseAll can select
 * anything.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.presenter.GroupListPresenter;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.liblog.TLog;

import app.iot.api.LightGroupListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupListAdapter extends BaseMultiItemQuickAdapter<DeviceListBean, BaseViewHolder>
        implements DraggableModule {

    private static final String TAG = "GroupListAdapter";

    /**
     * Keyed by group id, so two cards with the same id share one entry.
     */
    public Map<String, Boolean> isChoosedList = new HashMap<>();

    private GroupListPresenter groupListPresenter;

    public GroupListAdapter(Context context, List<DeviceListBean> data) {
        super(data);
        // Only type 3 has a registered layout.
        addItemType(3, R.layout.iot_card_light_group);
        if(groupListPresenter == null){
            groupListPresenter = new GroupListPresenter(context,this);
        }
        isChoosedList.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListBean item) {
        // Only type 3 is handled; rows of any other type get no binding from this adapter.
        switch (helper.getItemViewType()) {
            case 3:
                TLog.d(TAG, "TYPE_GROUP_CARD");
                groupListPresenter.bindLightGroup(helper,item);
                break;
        }
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> adapter) {
        // Supplies the module that the quick-adapter library uses for dragging, with its
        // ItemTouchHelper set before the module is returned.
        BaseDraggableModule module = new AdapterModule(adapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DeviceListDragCallBack(module));
        module.setItemTouchHelper(itemTouchHelper);
        return module;
    }

    public void beginDragToChoose(List<DeviceListBean> list,DeviceListBean curAll){
        isChoosedList.clear();
        for(int i = 0; i < list.size(); i++){
            if(list.get(i).getItemType() == 3){
                // Each group card is true only when its id equals curAll's. For example, ids A, B,
                // C with curAll B give {A:false, B:true, C:false}. curAll's group id must be
                // non-null for equals to be called.
                isChoosedList.put(list.get(i).getGroupId(),curAll.getGroupId().equals(list.get(i).getGroupId()));
            }
        }
    }

    public void chooseAll(boolean isGroupAll){
        // Replacing values for existing keys is not a structural change to the HashMap, so this
        // loop does not throw ConcurrentModificationException.
        for(String groupId:isChoosedList.keySet()){
            isChoosedList.put(groupId,isGroupAll);
        }
    }

    public void setOnItemClickListener(LightGroupListener listener) {
        groupListPresenter.setListener(listener);
    }
}
