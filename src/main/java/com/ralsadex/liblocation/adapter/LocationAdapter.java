/*
 * Feeds an AdapterView the rows of one region level. Each row shows a LocationBean's name, and its
 * arrow shows only when the adapter was built with hasNextLevel. The list is kept by reference, so
 * later changes to it show once the adapter is notified.
 */
package com.ralsadex.liblocation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.liblocation.R;
import com.ralsadex.liblocation.bean.LocationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one region level (provinces, cities or districts), by name. A level with a next level
 * below it shows an arrow on each row.
 */
public class LocationAdapter extends BaseAdapter {

    private final List<LocationBean> locations;
    private final boolean hasNextLevel;

    public LocationAdapter(List<LocationBean> locations, boolean hasNextLevel) {
        // A null list becomes an empty one, so getCount gives 0 instead of throwing.
        this.locations = locations != null ? locations : new ArrayList<>();
        this.hasNextLevel = hasNextLevel;
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public LocationBean getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so an id does not stay with its item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so both the name and the arrow are set on every call;
        // otherwise a row could keep an earlier position's values.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.location_item, parent, false);
        ((TextView) view.findViewById(R.id.tv_location_name)).setText(getItem(position).name);
        view.findViewById(R.id.iv_location_arrow).setVisibility(hasNextLevel ? View.VISIBLE : View.GONE);
        return view;
    }
}
