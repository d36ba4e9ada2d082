/*
 * Binds a grid of month numbers for one year and decides, from flags set by resetData, whether
 * each month is enabled and how it is coloured. The rules run in a fixed order, and each can
 * overwrite the last: the start/end range, then the end-month marker, then the canClick override,
 * and finally the selected-month highlight. A tap reports the month number through clickMonth of a
 * MonthClickListener, the same callback that CalendarAdapter's per-year listener implements. All
 * state lives in adapter fields that resetData replaces together.
 */
package com.ralsadex.bmdashboard.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.interfaces.MonthClickListener;

import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    /**
     * Month numbers in display order, compared with startMonth, endMonth and selectMonth by value,
     * not by position.
     */
    private List<Integer> months;
    private Context context;

    /**
     * Inclusive range bounds, both 0 until resetData runs.
     */
    private int startMonth = 0;
    private int endMonth = 0;

    private boolean isStart = false;
    private boolean isEnd = false;
    private boolean isSelected = false;
    private boolean canClick = false;
    private int selectMonth = 0;


    public MonthAdapter(List<Integer> months, Context context) {
        this.months = months;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return months == null ? 0 : months.size();
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_calendar_month_item, parent, false);
        return new MonthViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        if (position >= months.size()) {
            return;
        }

        holder.monthText.setText(months.get(position) + "");
        // With both flags set, only months in [startMonth, endMonth] are enabled. For example,
        // startMonth 3 and endMonth 8 enable 3 to 8 and grey the rest.
        if (isStart || isEnd) {
            if (isStart && isEnd) {
                if (months.get(position) >= startMonth && months.get(position) <= endMonth) {
                    holder.backgroundLayout.setEnabled(true);
                    holder.unitText.setTextColor(context.getResources().getColor(R.color.color_000000_20));
                    holder.monthText.setTextColor(context.getResources().getColor(R.color.color_2D3132));
                } else {
                    holder.backgroundLayout.setEnabled(false);
                    holder.unitText.setTextColor(context.getResources().getColor(R.color.color_332D3132));
                    holder.monthText.setTextColor(context.getResources().getColor(R.color.color_332D3132));
                }
            } else {
                // With only isStart set, startMonth is not consulted and every month is enabled.
                if (isStart) {
                    holder.backgroundLayout.setEnabled(true);
                    holder.unitText.setTextColor(context.getResources().getColor(R.color.color_000000_20));
                    holder.monthText.setTextColor(context.getResources().getColor(R.color.color_2D3132));
                }
                if (isEnd) {
                    // With only isEnd set, months after endMonth are disabled, so endMonth 6 greys
                    // 7 to 12.
                    if (months.get(position) > endMonth) {
                        holder.backgroundLayout.setEnabled(false);
                        holder.unitText.setTextColor(context.getResources().getColor(R.color.color_332D3132));
                        holder.monthText.setTextColor(context.getResources().getColor(R.color.color_332D3132));
                    } else {
                        holder.backgroundLayout.setEnabled(true);
                        holder.unitText.setTextColor(context.getResources().getColor(R.color.color_000000_20));
                        holder.monthText.setTextColor(context.getResources().getColor(R.color.color_2D3132));
                    }
                }
            }
        } else {
            // 之前都可以点击
            holder.backgroundLayout.setEnabled(true);
            holder.unitText.setTextColor(context.getResources().getColor(R.color.color_000000_20));
            holder.monthText.setTextColor(context.getResources().getColor(R.color.color_2D3132));
        }

        // Attached on every bind, including for disabled cells, and mListener is read at tap time.
        holder.backgroundLayout.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.clickMonth(months.get(position));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 是否最后一个
        if (isEnd && months.get(position) == endMonth) {
            // Runs after the range colours, so the end month's theme colours replace them.
            holder.selectView.setVisibility(View.VISIBLE);
            holder.monthText.setTextColor(context.getResources().getColor(R.color.color_default_theme));
            holder.unitText.setTextColor(context.getResources().getColor(R.color.color_default_theme_40));
        } else {
            holder.selectView.setVisibility(View.GONE);
        }

        // 不可点击时设置灰色不可选
        if (!canClick) {
            // Comes after the end marker, so in a non-clickable year the end month's text is
            // greyed while its marker stays visible.
            holder.backgroundLayout.setEnabled(false);
            holder.unitText.setTextColor(context.getResources().getColor(R.color.color_332D3132));
            holder.monthText.setTextColor(context.getResources().getColor(R.color.color_332D3132));
        }

        // Runs last, so the selected month shows white text even when an earlier rule greyed or
        // disabled it. Other months get the normal background, which also clears a selected
        // background left on a recycled cell.
        if (isSelected) {
            if (months.get(position) == selectMonth) {
                holder.backgroundLayout.setBackground(context.getDrawable(R.drawable.dashboard_month_item_select_bg));
                holder.monthText.setTextColor(Color.WHITE);
                holder.unitText.setTextColor(Color.WHITE);
            } else {
                holder.backgroundLayout.setBackground(context.getDrawable(R.drawable.dashboard_month_item_normal_bg));
            }
        } else {
            holder.backgroundLayout.setBackground(context.getDrawable(R.drawable.dashboard_month_item_normal_bg));
        }

    }

    /**
     * Sets every flag and bound together and redraws all cells. isSelect only turns the highlight
     * on, and the highlight goes to the month equal to sm.
     */
    public void resetData(int stm, int edm, boolean isSta, boolean isEnd, boolean isSelect, int sm, boolean canClick) {
        startMonth = stm;
        endMonth = edm;
        isStart = isSta;
        this.isEnd = isEnd;
        isSelected = isSelect;
        selectMonth = sm;
        this.canClick = canClick;
        notifyDataSetChanged();
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {

        public TextView monthText;
        public TextView unitText;
        public ConstraintLayout backgroundLayout;
        public View selectView;

        public MonthViewHolder(View itemView) {
            super(itemView);
            monthText = itemView.findViewById(R.id.month_item);
            backgroundLayout = itemView.findViewById(R.id.month_item_bg);
            selectView = itemView.findViewById(R.id.month_item_select);
            unitText = itemView.findViewById(R.id.month_item_unit);
        }
    }

    /**
     * Null until set, and taps before then are only tracked.
     */
    private MonthClickListener mListener;

    public void setListener(MonthClickListener mListener) {
        this.mListener = mListener;
    }
}
