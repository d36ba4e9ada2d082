/*
 * Handles long-press drag reordering of the scene list through ItemTouchHelper and forwards start,
 * move and end events to the adapter's draggable module. Drag runs only along start/end, swipe is
 * off, and a card at adapter position 0 or with no position can be neither dragged nor a drop
 * target. Long-press drag starts only while the shared scene edit flag is set. While the group or
 * big-card edit flag is set, selection changes skip the item highlight and the module's start
 * callback.
 */
package com.ralsadex.bmiot.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotSceneItemBinding;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;

/**
 * @description : 首页场景列表拖拽
 */

public class MineSceneDragCallBack extends ItemTouchHelper.Callback {
    private final int dragMoveFlags = ItemTouchHelper.START | ItemTouchHelper.END;
    private final BaseDraggableModule draggableModule;

    /**
     * @param draggableModule 拖拽监听
     */
    public MineSceneDragCallBack(BaseDraggableModule draggableModule) {
        this.draggableModule = draggableModule;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // All four conditions must hold: scene edit mode on, a module present, dragging enabled in
        // it, and no toggle view.
        return CommVarUtils.isSceneInEditMode && draggableModule != null && draggableModule.isDragEnabled()
                && !draggableModule.hasToggleView();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        // Empty flags keep ItemTouchHelper from picking up a fixed card at all.
        if (isFixedCard(holder)) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(dragMoveFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Rejecting the move when either side is fixed stops other cards from being dropped onto
        // position 0, so the first card stays first.
        if (isFixedCard(source) || isFixedCard(target)) {
            return false;
        }
        if (draggableModule != null) {
            draggableModule.onItemDragMoving(source, target);
        }
        return true;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Fixed cards never receive a start from onSelectedChanged, so they get no end callback
        // here either.
        if (draggableModule != null && !isFixedCard(viewHolder)) {
            draggableModule.onItemDragEnd(viewHolder);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // In group or big-card edit mode, only the default selection handling runs.
        if (CommVarUtils.isGroupInEditMode || CommVarUtils.isBigCardInEditMode) {
            super.onSelectedChanged(viewHolder, actionState);
            return;
        }
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG && draggableModule != null && !isFixedCard(viewHolder)) {
            // Binds to the existing item view and switches it from the long-press background to
            // the chosen-state icon while it is dragged.
            IotSceneItemBinding itemBinding = IotSceneItemBinding.bind(viewHolder.itemView);
            if (itemBinding != null) {
                itemBinding.iotSceneLongPressBg.setVisibility(View.GONE);
                itemBinding.iotSceneCardChoose.setVisibility(View.VISIBLE);
                itemBinding.iotSceneCardChoose.setImageResource(R.mipmap.iot_device_item_choose);
            }
            draggableModule.onItemDragStart(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    // 无有效位置或首张卡片固定，不可拖拽
    private boolean isFixedCard(@NonNull RecyclerView.ViewHolder viewHolder) {
        // The binding adapter position is this adapter's own index, which stays correct even when
        // it is nested in a concatenated adapter.
        int adapterPosition = viewHolder.getBindingAdapterPosition();
        return adapterPosition == RecyclerView.NO_POSITION || adapterPosition == 0;
    }
}
