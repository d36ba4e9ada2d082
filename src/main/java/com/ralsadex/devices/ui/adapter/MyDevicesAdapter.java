/*
 * Binds each ItemInfo into the item_my_devices layout: the icon is set on the holder directly, and
 * the other fields go through the data-binding item variable.
 */
package com.ralsadex.devices.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralsadex.devices.R;
import com.ralsadex.devices.databinding.ItemMyDevicesBinding;

import app.item.ItemInfo;

import java.util.List;

public class MyDevicesAdapter extends BaseQuickAdapter<ItemInfo, BaseDataBindingHolder<ItemMyDevicesBinding>> {

    public MyDevicesAdapter(List<ItemInfo> data) {
        super(R.layout.item_my_devices, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyDevicesBinding> holder, ItemInfo item) {
        ItemMyDevicesBinding itemMoreBinding = holder.getDataBinding();
        // A holder without a data binding leaves the row unbound.
        if (itemMoreBinding == null) {
            return;
        }
        holder.setImageResource(R.id.iv_image, item.getIconRes());
        itemMoreBinding.setItem(item);
        // Applies the new item at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        itemMoreBinding.executePendingBindings();
    }
}
