/*
 * Fills a ListView with the partitions of a FirmwareVersion, one name/version pair per row, using
 * the bmreact_dev_item_dev_version layout. Position doubles as the item id.
 */
package com.ralsadex.bmreact.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.beans.FirmwareVersion;

import java.util.List;

public class PartitionVersionAdapter extends BaseAdapter {
    Context context;
    List<FirmwareVersion.Partition> partitions;

    public PartitionVersionAdapter(Context context, FirmwareVersion version) {
        this.context = context;
        // The partition list is read once here. The version passed in must not be null, and
        // getCount needs a non-null list.
        partitions = version.getPartitions();
    }

    @Override
    public int getCount() {
        return partitions.size();
    }

    @Override
    public FirmwareVersion.Partition getItem(int position) {
        return partitions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.bmreact_dev_item_dev_version, parent, false);
        TextView versionTitle = view.findViewById(R.id.version_name);
        TextView versionValue = view.findViewById(R.id.version_value);
        // A null partition entry leaves both text views with the layout's default text.
        if (partitions.get(position) != null) {
            versionTitle.setText(partitions.get(position).getPartitionName());
            versionValue.setText(partitions.get(position).getPartitionVersion());

        }
        return view;
    }
}
