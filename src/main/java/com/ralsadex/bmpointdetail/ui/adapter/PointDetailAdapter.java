/*
 * RecyclerView adapter for one points tab that mixes two kinds of rows. Items of display type 1
 * are MemberInfo entries drawn by PointsTaskView. Every other type is a TextItem date header drawn
 * by PointsDetailByMonthView. The fragment calls setData for the first page and addData for later
 * pages. Binding looks at the neighbouring items, so inserting a page also rebinds the former last
 * row.
 */
package com.ralsadex.bmpointdetail.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmpointdetail.R;
import com.ralsadex.bmpointdetail.ui.view.PointsDetailByMonthView;
import com.ralsadex.bmpointdetail.ui.view.PointsTaskView;

import model.bean.DisplayItem;
import model.bean.MemberInfo;
import model.bean.TextItem;

import java.util.List;

public class PointDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setData stores the caller's list rather than a copy, so addData and clear change that same
     * list.
     */
    private List<DisplayItem> data;

    public PointDetailAdapter(List<DisplayItem> data) {
        this.data = data;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setData(List<DisplayItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<DisplayItem> lastData) {
        int curSize = lastData.size();
        int oldPosition = this.data.size();
        this.data.addAll(lastData);
        // 原来的最后一项也要刷新，以更新它的背景
        notifyItemRangeInserted(oldPosition, curSize);
        notifyItemChanged(oldPosition - 1);
    }

    /**
     * Negative positions fall back to the base adapter type (0). This happens when
     * onBindViewHolder looks at the row before position 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < 0) {
            return super.getItemViewType(position);
        }
        return data.get(position).getDisplayType();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.initData((MemberInfo) data.get(position));
            // The divider line is hidden on the first row, because the lookup at -1 returns 0, and
            // on any row that comes after a type-0 item.
            boolean topLineVisible = getItemViewType(position - 1) != 0;
            itemViewHolder.view.setTopLineVisible(topLineVisible);
            // Only the last row gets the background with rounded bottom corners. Every other row
            // gets plain white, so rows must be rebound when the last position changes.
            if (position == getItemCount() - 1) {
                itemViewHolder.view.setBackgroundResource(R.drawable.bg_ffffff_radius_12_bottom);
            } else {
                itemViewHolder.view.setBackgroundResource(R.color.color_white);
            }
        } else {
            MonthViewHolder itemViewHolder = (MonthViewHolder) holder;
            itemViewHolder.initData((TextItem) data.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 builds a task row. Any other type builds a date header, which matches the cast
        // used in onBindViewHolder.
        if (viewType == 1) {
            PointsTaskView taskView = new PointsTaskView(parent.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            taskView.setLayoutParams(layoutParams);
            return new PointDetailAdapter.ItemViewHolder(taskView);
        } else {
            PointsDetailByMonthView monthView = new PointsDetailByMonthView(parent.getContext());
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            monthView.setLayoutParams(layoutParams);
            return new PointDetailAdapter.MonthViewHolder(monthView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        PointsTaskView view;

        public ItemViewHolder(@NonNull PointsTaskView itemView) {
            super(itemView);
            view = itemView;
        }

        /**
         * Copies the MemberInfo fields onto the row's setters in the order shown, then calls the
         * view's initData after they are set.
         */
        public void initData(MemberInfo item) {
            view.setTitle(item.getName());
            view.setSubtitle(item.getCode());
            view.setTime(item.getLevel());
            view.setPoints(item.getRemark());
            view.setMonthFirst(item.isVip());
            view.initData();
        }
    }


    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        PointsDetailByMonthView view;

        public MonthViewHolder(@NonNull PointsDetailByMonthView itemView) {
            super(itemView);
            view = itemView;
        }

        public void initData(TextItem item) {
            view.setDate(item.getText());
            view.bindDate();
        }

    }
}
