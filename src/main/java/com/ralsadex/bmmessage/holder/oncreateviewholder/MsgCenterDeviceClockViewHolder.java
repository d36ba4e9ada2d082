/*
 * Holder for device clock rows, adding the time-period, clock time, clock message and
 * stale-indicator views to the base header views. getLongClickView returns null, so the base class
 * attaches no long-press popup.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsadex.bmmessage.R;

public class MsgCenterDeviceClockViewHolder extends BaseAdapterViewHolder {

    public ImageView mStale;
    public TextView mQuantum;
    public TextView mClockTime;
    public TextView mClockMsg;

    public MsgCenterDeviceClockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void initWidget(View itemView) {
        // A view ID missing from the row layout leaves its field null.
        mQuantum = itemView.findViewById(R.id.iv_time_quantum);
        mClockTime = itemView.findViewById(R.id.iv_clock_time);
        mClockMsg = itemView.findViewById(R.id.iv_clock_msg);
        mStale = itemView.findViewById(R.id.iv_stale);
    }

    @Override
    protected void initEvent(View itemView) {

    }

    @Override
    protected View getLongClickView() {
        return null;
    }
}
