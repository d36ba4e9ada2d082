/*
 * Shows a list of log files as rows with a file name and a checkbox, and collects the files the
 * user ticks for sharing. Each checkbox change is recorded twice by the listener set up in the
 * view holder. One record is a position-keyed map that onBindViewHolder reads to restore the tick.
 * The other is a boolean array parallel to the file array, which getSelectSharedLogFiles scans.
 * The array is sized from the file array in the constructor, so that array must not be null there.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LogExportListAdapter extends RecyclerView.Adapter<LogExportListAdapter.LogViewHolder> {

    private static final String TAG = LogExportListAdapter.class.getSimpleName();
    private File[] exportLogsList;
    /**
     * Indexed the same as exportLogsList; true means the file at that index is ticked.
     */
    private boolean[] selectedList;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds an entry only for ticked positions; unticking removes the key, so a non-null lookup is
     * the checked test.
     */
    private HashMap<Integer, Boolean> state = new HashMap<>();

    public LogExportListAdapter(Context context, File[] exportLogsList) {
        mLayoutInflater = LayoutInflater.from(context);
        this.exportLogsList = exportLogsList;
        selectedList = new boolean[exportLogsList.length];
    }

    /*
     * find selected sharing log files.
     */
    public List<File> getSelectSharedLogFiles() {
        // Returns null rather than an empty list when nothing is ticked; with selection [false,
        // true, false] it returns a one-element list holding the second file.
        if (selectedList != null) {
            List<File> shareLogFiles = new ArrayList<>();
            for (int i = 0; i < selectedList.length; i++) {
                if (selectedList[i]) {
                    shareLogFiles.add(exportLogsList[i]);
                }
            }
            if (!shareLogFiles.isEmpty()) {
                return shareLogFiles;
            }
        }
        return null;
    }

    public boolean[] getSelectedFiles() {
        return selectedList;
    }

    @Override
    public int getItemCount() {
        return exportLogsList == null ? 0 : exportLogsList.length;
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.iot_select_export_log_item, parent, false);
        return new LogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LogExportListAdapter.LogViewHolder holder, int position) {
        holder.mFileNameTv.setText(exportLogsList[position].getName());
        // setChecked notifies the holder's listener only when the value changes, and that listener
        // updates both the map and the array.
        holder.mCheckIv.setChecked(state.get(position) != null);
    }

    public class LogViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mCheckIv;
        private TextView mFileNameTv;

        public LogViewHolder(@NonNull View itemView) {
            super(itemView);
            mCheckIv = itemView.findViewById(R.id.file_name_check_iv);
            mFileNameTv = itemView.findViewById(R.id.file_name_tv);
            mCheckIv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        LogExportListAdapter.this.state.put(getAdapterPosition(), isChecked);
                    } else {
                        LogExportListAdapter.this.state.remove(getAdapterPosition());
                    }
                    if (selectedList != null) {
                        // The array index is the same adapter position that keys the map, so both
                        // records stay in step.
                        selectedList[getAdapterPosition()] = isChecked;
                    }
                    // SensorsData auto track code
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                }
            });
        }
    }


}
