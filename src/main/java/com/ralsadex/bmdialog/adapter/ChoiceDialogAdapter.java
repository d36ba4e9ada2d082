/*
 * Binds a list of ChoiceItem entries into RecyclerView rows showing text with optional start and
 * end icons, and turns taps into single-choice or multi-choice selection. In single-choice mode
 * lastSelectedPosition tracks the selected row, so a tap on another row clears it; in multi-choice
 * mode a tap toggles the row. With recording on, changedBefore keeps each touched position's state
 * from before its first change, so callers can see what the user altered. setChoicesData and
 * setItemClickListener must be called before rows are bound or tapped.
 */
package com.ralsadex.bmdialog.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.bean.ChoiceItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.ItemClickListener;

public class ChoiceDialogAdapter<V> extends RecyclerView.Adapter<ChoiceDialogAdapter.ChoiceDialogViewHolder> {
    /**
     * 子条目文字对齐方式:{@link Gravity#START},{@link Gravity#CENTER}
     */
    private int textAlignment = Gravity.CENTER;
    /**
     * Items are held by reference and their selected flags are changed in place on each tap.
     */
    private List<ChoiceItem<V>> choicesData;
    /**
     * 子条目点击监听设置
     */
    private ItemClickListener<V> itemClickListener;
    /**
     * 是否记录选中状态的改变
     */
    private boolean isRecordChanged = false;
    /**
     * 是否为单选
     */
    private boolean isSingleChoice = true;
    /**
     * 最后选择项索引
     */
    private int lastSelectedPosition = -1;
    /**
     * 修改操作之前的状态,key-position,value-是否选中
     */
    private Map<Integer, Boolean> changedBefore;

    @NonNull
    @Override
    public ChoiceDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_choice, parent, false);
        return new ChoiceDialogViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceDialogViewHolder holder, int position) {
        ChoiceItem<V> choiceItem = choicesData.get(position);
        // In single-choice mode the first selected row to be bound becomes lastSelectedPosition,
        // and any other selected row bound later is cleared in the data. For example, if items 1
        // and 3 are both marked selected and row 1 binds first, row 3 is shown unselected.
        if (isSingleChoice && choiceItem.isSelected()) {
            //备份一次
            if (lastSelectedPosition == -1) {
                lastSelectedPosition = holder.getBindingAdapterPosition();
            } else {
                if (lastSelectedPosition != holder.getBindingAdapterPosition()) {
                    choiceItem.setSelected(false);
                }
            }
        }
        holder.content.setText(choiceItem.getText());
        //设置文字的align
        holder.content.setGravity(textAlignment | Gravity.CENTER_VERTICAL);
        // With START alignment and no start icon, the end icon appears only if a normal or
        // selected icon is set. With CENTER and no icons at all, both icons are hidden. Otherwise
        // both are shown.
        if (textAlignment == Gravity.START && choiceItem.getStartIcon() == 0) {
            holder.imgStart.setVisibility(View.GONE);
            boolean isGone = choiceItem.getNormalIcon() == 0 && choiceItem.getSelectedIcon() == 0;
            holder.imgEnd.setVisibility(isGone ? View.GONE : View.VISIBLE);
            if (!isGone) {
                holder.imgEnd.setImageResource(choiceItem.isSelected() ? choiceItem.getSelectedIcon() : choiceItem.getNormalIcon());
            }
        } else if (textAlignment == Gravity.CENTER && choiceItem.getStartIcon() == 0 && choiceItem.getNormalIcon() == 0 && choiceItem.getSelectedIcon() == 0) {
            holder.imgStart.setVisibility(View.GONE);
            holder.imgEnd.setVisibility(View.GONE);
        } else {
            holder.imgStart.setVisibility(View.VISIBLE);
            holder.imgStart.setImageResource(choiceItem.getStartIcon());
            holder.imgEnd.setVisibility(View.VISIBLE);
            holder.imgEnd.setImageResource(choiceItem.isSelected() ? choiceItem.getSelectedIcon() : choiceItem.getNormalIcon());

        }
        //点击事件
        holder.itemView.setOnClickListener(v -> {
            // In single-choice mode a tap always selects, including a tap on the row that is
            // already selected. In multi-choice mode it toggles.
            final boolean isCurChangedSelect = isSingleChoice || !choiceItem.isSelected();
            if (this.isRecordChanged && changedBefore != null) {
                // position is the value captured when this row was bound, not the holder's current
                // position.
                final Boolean isChangedBefore = changedBefore.get(position);
                // The first change stores the original state. A later change that returns to that
                // state removes the entry, so the map holds only positions whose state differs
                // from where they started.
                if (isChangedBefore == null) {
                    changedBefore.put(position, choiceItem.isSelected());
                } else if (isChangedBefore == isCurChangedSelect) {
                    changedBefore.remove(position);
                }
            }
            choiceItem.setSelected(isCurChangedSelect);
            onItemChanged(holder, position);
            // The previous row is cleared only when it is a different row. Tapping the selected
            // row again leaves nothing to clear.
            if (this.isSingleChoice && (lastSelectedPosition != -1 && lastSelectedPosition != position)) {
                if (this.isRecordChanged && changedBefore != null) {
                    final Boolean isLastChangedBefore = changedBefore.get(lastSelectedPosition);
                    // The previous row goes to false. Its original state is recorded if this is
                    // its first change, and its entry is removed if it was originally false.
                    if (isLastChangedBefore == null) {
                        changedBefore.put(lastSelectedPosition, choicesData.get(lastSelectedPosition).isSelected());
                    } else if (!isLastChangedBefore) {
                        changedBefore.remove(lastSelectedPosition);
                    }
                }
                choicesData.get(lastSelectedPosition).setSelected(false);
                onItemChanged(holder, lastSelectedPosition);
            }
            // A tap throws if no listener has been set.
            itemClickListener.onItemClick(choiceItem, holder.itemView, position);
            // The holder's current position is the value compared on the next tap.
            this.lastSelectedPosition = holder.getBindingAdapterPosition();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return choicesData != null ? choicesData.size() : 0;
    }

    /**
     * Returns null until setRecordChanged(true) has been called.
     */
    public Map<Integer, Boolean> getChangedBefore() {
        return changedBefore;
    }

    /**
     * The map is created only once. Turning recording off keeps the existing map and its entries.
     */
    public void setRecordChanged(boolean recordChanged) {
        this.isRecordChanged = recordChanged;
        if (isRecordChanged && changedBefore == null) {
            changedBefore = new HashMap<>();
        }
    }

    public void setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
    }

    /**
     * Lets the caller seed the selected row. -1 means no row is selected.
     */
    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    /**
     * Requires the map, so setRecordChanged(true) must have been called first.
     */
    public void clearChangedBefore() {
        changedBefore.clear();
    }

    public void setItemClickListener(@NonNull ItemClickListener<V> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setChoicesData(@NonNull List<ChoiceItem<V>> choicesData) {
        this.choicesData = choicesData;
    }

    public List<ChoiceItem<V>> getChoicesData() {
        return choicesData;
    }

    public void setSingleChoice(boolean singleChoice) {
        isSingleChoice = singleChoice;
    }

    /**
     * The holder is unused. Notifying the position makes RecyclerView rebind that row, which
     * refreshes its icon.
     */
    public void onItemChanged(ChoiceDialogViewHolder holder, int position) {
        notifyItemChanged(position);
    }

    /**
     * Looks up the three child views once per inflated row so that binding can reuse them.
     */
    public static class ChoiceDialogViewHolder extends RecyclerView.ViewHolder {
        ImageView imgStart;
        TextView content;
        ImageView imgEnd;

        public ChoiceDialogViewHolder(@NonNull View itemView) {
            super(itemView);
            imgStart = itemView.findViewById(R.id.item_choice_start_icon);
            content = itemView.findViewById(R.id.item_choice_content);
            imgEnd = itemView.findViewById(R.id.item_choice_end_icon);
        }
    }
}
