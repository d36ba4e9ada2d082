/*
 * Feeds a horizontal time ruler with 145 placeholder cells. Each cell stands for a half hour drawn
 * (itemWidth + zoom) pixels wide, so one millisecond is (itemWidth + zoom) / 1.8e6 pixels. The
 * first and last cells are trimmed by how far the start time lies past a half-hour boundary, and
 * each gets half the timeline width as outer margin so either end can reach the view's centre.
 * convert hands position, start time, zoom and the shared slot list to each TimelineItemView, and
 * setTimeSlots and setZoom redraw every bound cell.
 */
package com.ralsadex.remotecare.ui.view.timeline;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.remotecare.R;

import java.util.ArrayList;
import java.util.List;

import model.TimeSlot;
import com.ralsadex.libbaseui.utils.DensityUtils;

public class TimelineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private static final String TAG = "RulerAdapter";
    private List<TimeSlot> timeSlots = new ArrayList<>();
    private long startTimeMs;
    private int timelineWidth;
    private long offsetTime;
    private int itemWidth;
    private int zoom;

    public TimelineAdapter(long startTimeMs) {
        super(R.layout.item_ruler);
        this.startTimeMs = startTimeMs;

        // Milliseconds the start lies past the last whole half hour counted from the epoch; e.g. a
        // start 10 minutes past a boundary gives 600000.
        offsetTime = startTimeMs % (30 * 60 * 1000);
        itemWidth = DensityUtils.dpToPx(63f);

        List<Integer> list = new ArrayList<>();
        // 144 steps plus one extra entry makes 145 positions; the item view treats index 144 as
        // the trailing partial cell.
        int duration = 24 * 60 / 10;
        for (int i = 0; i < duration + 1; i++) {
            list.add(0);
        }
        setNewInstance(list);
    }

    public long getOffsetTime() {
        return offsetTime;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer data) {
        TimelineItemView itemView = holder.getView(R.id.riv_ruler_item);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemView.getLayoutParams();

        if (holder.getAdapterPosition() == 0) {
            layoutParams.leftMargin = timelineWidth / 2;
            layoutParams.rightMargin = 0;
            // Example: offset 600000 and a 180 px cell give ceil(1200000 * 180 / 1.8e6) = 120 px,
            // the two thirds of the half hour left after the start.
            int over = (int) Math.ceil((30 * 60 * 1000 - offsetTime) * (itemWidth + zoom) / 1.8e6f);
            layoutParams.width = over;
        } else if (holder.getAdapterPosition() == getItemCount() - 1) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = timelineWidth / 2;
            // The trailing cell holds the remaining offsetMs of time, so the two partial cells
            // together make one full cell.
            int over = (int) Math.ceil(offsetTime * (itemWidth + zoom) / 1.8e6f);
            layoutParams.width = over;
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.width = itemWidth + zoom;
        }

        itemView.setItemData(holder.getAdapterPosition(), startTimeMs, zoom);
        itemView.setVideoTimeSlot(timeSlots);
    }

    public void setTimeSlots(List<TimeSlot> timeSlots, int timelineWidth) {
        this.timeSlots.clear();
        this.timeSlots.addAll(timeSlots);
        this.timelineWidth = timelineWidth;
        notifyDataSetChanged();
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
        notifyDataSetChanged();
    }
}
