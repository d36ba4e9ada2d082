package com.ralsadex.bmcomm.ui.addressselector;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.bean.Address;

import java.util.List;

/**
 * Grid of the hot cities above the province list; each cell shows the city's name.
 */
public class HotCityAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public HotCityAdapter(List<Address> data) {
        super(R.layout.address_hot_city_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Address address) {
        holder.setText(R.id.tv_hot_city, address.getCityName());
    }
}
