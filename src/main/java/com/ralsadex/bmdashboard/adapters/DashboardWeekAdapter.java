/*
 * Lists the days of a week as tappable cells, each labelled with a weekday name from getDay and a
 * day number from the days list. Cells after the position of curDay are disabled and greyed, and
 * the rest show a normal or a selected background depending on selectPos. A tap tells
 * OnDaySelectListener which position was hit and whether it was already selected. It then toggles
 * selectPos and rebinds every cell, so at most one cell looks selected.
 */
package com.ralsadex.bmdashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdashboard.R;

import java.util.List;

public class DashboardWeekAdapter extends RecyclerView.Adapter<DashboardWeekAdapter.WeekViewHolder> {

    /**
     * Day numbers in display order, where index 0 is shown under the first weekday label from
     * getDay.
     */
    private List<Integer> days;
    private Context context;
    /**
     * The day number whose position marks the last enabled cell.
     */
    private int curDay;


    public DashboardWeekAdapter(List<Integer> days, Context context, int curDay) {
        this.days = days;
        this.context = context;
        this.curDay = curDay;
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @Override
    public WeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_week_item, parent, false);
        return new WeekViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(WeekViewHolder holder, int position) {
        if (days == null) {
            return;
        }
        // The label comes from the position, not the day value, so the list must start on the
        // weekday that getDay returns for 0.
        holder.dayText.setText(getDay(position));
        holder.numberText.setText(days.get(position) + "");

        // indexOf finds the first match of curDay. With days 3 to 9 and curDay 5 the index is 2,
        // so positions 3 to 6 are disabled. If curDay is not in the list, indexOf gives -1 and
        // every cell is disabled.
        if (days.indexOf(curDay) < position) {
            holder.backgroundLayout.setEnabled(false);
            holder.numberText.setTextColor(context.getResources().getColor(R.color.color_2D3132_20));
            holder.dayText.setTextColor(context.getResources().getColor(R.color.color_2D3132_20));
            holder.backgroundLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_week_item_ban_bg));
        } else {
            holder.backgroundLayout.setEnabled(true);
            // The selected look is applied only to enabled cells, and a disabled cell ignores
            // selectPos.
            if (selectPos == position) {
                holder.backgroundLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_week_item_select_bg));
                holder.dayText.setTextColor(context.getResources().getColor(R.color.color_white));
                holder.numberText.setTextColor(context.getResources().getColor(R.color.color_white_40));
            } else {
                holder.backgroundLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_week_item_bg));
                holder.numberText.setTextColor(context.getResources().getColor(R.color.color_2D3132_40));
                holder.dayText.setTextColor(context.getResources().getColor(R.color.color_2D3132));
            }
        }
        // The listener gets the state from before the toggle, so selected true means this tap is
        // clearing the selection.
        holder.backgroundLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSelect(position, selectPos == position);
            }
            // Tapping another cell moves the selection there, and tapping the selected one sets
            // -1, meaning none.
            if (position != selectPos) {
                selectPos = position;
            } else {
                selectPos = -1;
            }
            // A full refresh is used because the previously selected cell must also be redrawn.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * Positions 0 to 6 map to the labels Monday through Sunday, and any other position gets an
     * empty label.
     */
    private String getDay(int position) {

        switch (position) {
            case 0:
                return "一";
            case 1:
                return "二";
            case 2:
                return "三";
            case 3:
                return "四";
            case 4:
                return "五";
            case 5:
                return "六";
            case 6:
                return "日";
            default:
                return "";
        }
    }

    class WeekViewHolder extends RecyclerView.ViewHolder {

        TextView numberText;
        TextView dayText;
        ConstraintLayout backgroundLayout;


        public WeekViewHolder(View itemView) {
            super(itemView);

            numberText = itemView.findViewById(R.id.week_item);
            dayText = itemView.findViewById(R.id.week_item_day);
            backgroundLayout = itemView.findViewById(R.id.week_item_bg);

        }
    }

    private OnDaySelectListener listener;

    public void setListener(OnDaySelectListener listener) {
        this.listener = listener;
    }

    public interface OnDaySelectListener {
        void onSelect(int position, boolean selected);
    }

    /**
     * -1 means no cell is selected, which is also the starting state.
     */
    private int selectPos = -1;

    /**
     * Lets the owner select a cell, or clear it with -1, without the listener being called.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }
}
