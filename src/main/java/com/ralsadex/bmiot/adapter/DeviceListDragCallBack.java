/*
 * Decides, for each item view type, whether a list card may be dragged or swiped, and relays the
 * gesture lifecycle to a BaseDraggableModule. ItemTouchHelper asks getMovementFlags and onMove
 * whether to allow a gesture. onSelectedChanged sets the chosen-card visuals and tags the item
 * view as dragging or swiping. clearView later reads those tags to send the matching end or clear
 * event and then resets them. During a drag, onChildDrawOver shows long-press backgrounds on the
 * other visible cards; the shared flags isBegin and action limit that to once at drag start and
 * once after each move.
 */
package com.ralsadex.bmiot.adapter;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotCardLightGroupBinding;
import com.ralsadex.bmiot.databinding.IotItemDeviceCardSmallBinding;
import com.ralsadex.bmiot.databinding.IotItemDeviceListBinding;
import com.ralsadex.bmiot.databinding.IotItemDeviceSamllCardBinding;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.liblog.TLog;

/**
 * description TouchHelper回调，拖动和滑动
 */
public class DeviceListDragCallBack extends ItemTouchHelper.Callback {

    private static final String TAG = "DeviceListDragCallBack";

    /**
     * Fraction of the item's size the dragged view must travel before ItemTouchHelper looks for a
     * drop target; 0.1 on a 200 px tall card means 20 px.
     */
    private float mMoveThreshold = 0.1f;

    /**
     * Fraction of the item's size a swipe must pass to count as swiped on release; 0.7 on a 1000
     * px wide card means 700 px.
     */
    private float mSwipeThreshold = 0.7f;

    /**
     * These are defaults only. getMovementFlags overrides both for view type 5 and the drag
     * flags for type 2, without changing the fields.
     */
    private int mDragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

    /**
     * Default swipe direction, toward the end edge only; type 2 keeps it, type 5 replaces it, and
     * items refused early in getMovementFlags get no swipe at all.
     */
    private int mSwipeMoveFlags = ItemTouchHelper.END;


    /**
     * Armed when a drag starts and after each onMoved; cleared only when a highlight pass in
     * onChildDrawOver finishes without an exception.
     */
    private boolean isBegin = true;

    /**
     * True only while the current selection state is a drag, so the highlight pass does not run
     * during a swipe or after release.
     */
    private boolean action = true;

    /**
     * May be null; every forward to it is guarded, and without it swiping and long-press dragging
     * report as disabled.
     */
    private BaseDraggableModule mDraggableModule;

    public DeviceListDragCallBack(BaseDraggableModule draggableModule) {
        this.mDraggableModule = draggableModule;
    }

    /**
     * True for the header, load-more, footer and empty views the base adapter adds itself; they
     * get no movement flags, and the drag start, swipe and clear events skip them.
     */
    private boolean isViewCreateByAdapter(@NonNull RecyclerView.ViewHolder viewHolder) {
        int itemViewType = viewHolder.getItemViewType();
        return itemViewType == BaseQuickAdapter.HEADER_VIEW || itemViewType == BaseQuickAdapter.LOAD_MORE_VIEW
                || itemViewType == BaseQuickAdapter.FOOTER_VIEW || itemViewType == BaseQuickAdapter.EMPTY_VIEW;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (isViewCreateByAdapter(viewHolder)) {
            return;
        }
        // The tag is set true only when onSelectedChanged starts a drag on this view, so a view
        // never dragged has no tag, hence the null check. Resetting it to false keeps a later
        // clearView on the same recycled view from sending a second drag end.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)) {
            if (mDraggableModule != null) {
                mDraggableModule.onItemDragEnd(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
        }
        // Same pairing for swipes: onItemSwipeClear is sent only if onSelectedChanged tagged this
        // view at swipe start.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support) != null && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support)) {
            if (mDraggableModule != null) {
                mDraggableModule.onItemSwipeClear(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, false);
        }
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return mMoveThreshold;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Checked first, so a non-device item gets no flags whatever its view type and cannot be
        // dragged or swiped.
        if (IotUtils.isNotDeviceType(viewHolder.getItemViewType())) {
            TLog.w(TAG, "getMovementFlags ad");
            return makeMovementFlags(0, 0);
        }
        // HEADER, FOOTER, LOAD_MORE or EMPTY view can not be draggable
        if (isViewCreateByAdapter(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        // IRC-type items may only be dragged upward and never swiped; onMove refuses every move
        // that involves one, so such a drag does not reorder them.
        if(IotUtils.isIRCDeviceType(viewHolder.getItemViewType())) {
            return makeMovementFlags(ItemTouchHelper.UP, 0);
        }
        int dragFlags = mDragMoveFlags;
        int swipeFlags = mSwipeMoveFlags;
        // Type 2 uses vertical-only dragging and keeps the configured swipe flags.
        if (viewHolder.getItemViewType() == 2) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Both flag sets hold all four directions here, so a type 5 card can move sideways as well
        // as vertically, whatever the setters were given.
        if (viewHolder.getItemViewType() == 5) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
            swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return mSwipeThreshold;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        if (mDraggableModule != null) {
            return mDraggableModule.isSwipeEnabled();
        }
        return false;
    }

    /**
     * Long press starts a drag only with a module that has dragging enabled and no toggle view;
     * otherwise a long press starts nothing.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return mDraggableModule != null && mDraggableModule.isDragEnabled() && !mDraggableModule.hasToggleView();
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // This runs once per drag. It shows the long-press background on every other visible card
        // of types 5, 3 and 2, marking them as possible targets. Any exception ends the pass
        // without clearing isBegin, so it is tried
        // again on the next draw.
        if (isBegin && action) {
            try {
                for (int i = 0, childCount = recyclerView.getChildCount(); i < childCount; i++) {
                    View view = recyclerView.getChildAt(i);
                    RecyclerView.ViewHolder viewHolderFind = recyclerView.getChildViewHolder(view);
                    // The held card is skipped, so its long-press background stays as
                    // onSelectedChanged left it.
                    if (viewHolderFind != viewHolder) {
                        switch (viewHolderFind.getItemViewType()) {
                            case 5: {
                                IotItemDeviceSamllCardBinding iotItemDeviceSamllCardBinding = DataBindingUtil.bind(view);
                                if (null != iotItemDeviceSamllCardBinding) {
                                    iotItemDeviceSamllCardBinding.iotSmallLongPressBg.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                            case 3: {
                                IotCardLightGroupBinding iotCardLightGroupBinding = DataBindingUtil.bind(view);
                                if (null != iotCardLightGroupBinding) {
                                    iotCardLightGroupBinding.iotDeviceLightLongPressBg.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                            case 2: {
                                IotItemDeviceListBinding iotItemDeviceListBinding = DataBindingUtil.bind(view);
                                if (null != iotItemDeviceListBinding) {
                                    iotItemDeviceListBinding.iotItemDeviceLongPressBg.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                isBegin = false;
            } catch (Exception e) {
                // highlighting the other cards is best effort
            }
        }
        if (IotUtils.isNotDeviceType(viewHolder.getItemViewType())) {
            TLog.w(TAG, "onChildDrawOver ad");
            return;
        }
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // While swiping, the module draws into the strip the card has uncovered. With dX = 120 on
        // a card whose left edge is 0, the clip spans x 0 to 120; with dX = -120 and a right edge
        // of 1080, it spans 960 to 1080 and the origin moves to 960, so the module draws in
        // coordinates local to the strip.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isViewCreateByAdapter(viewHolder)) {
            View itemView = viewHolder.itemView;
            // Saved so that restore below undoes the clip and translation before any later
            // drawing.
            c.save();
            if (dX > 0) {
                c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                c.translate(itemView.getLeft(), itemView.getTop());
            } else {
                c.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                c.translate(itemView.getRight() + dX, itemView.getTop());
            }
            if (mDraggableModule != null) {
                mDraggableModule.onItemSwiping(c, viewHolder, dX, dY, isCurrentlyActive);
            }
            c.restore();
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Refused when either side is IRC-type or non-device, then allowed only between equal view
        // types; a type 5 card over a type 3 card returns false, so no swap happens.
        if(IotUtils.isIRCDeviceType(viewHolder.getItemViewType()) || IotUtils.isIRCDeviceType(target.getItemViewType())) {
            return false;
        }
        boolean isAd = IotUtils.isNotDeviceType(viewHolder.getItemViewType());
        boolean isAdTarget = IotUtils.isNotDeviceType(target.getItemViewType());
        if (isAd || isAdTarget) {
            TLog.d(TAG, "isAd = ");
            return false;
        }
        return viewHolder.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        // Called only after onMove returned true. The module is told of the move, and isBegin is
        // re-armed so the next draw repeats the highlight pass for cards at their new positions.
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        if (mDraggableModule != null) {
            mDraggableModule.onItemDragMoving(viewHolder, target);
        }
        isBegin = true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // The flags are updated before the null check because ItemTouchHelper reports the end of a
        // gesture with a null holder, which must still clear action.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            action = true;
            isBegin = true;
        } else {
            action = false;
        }
        if (viewHolder == null) {
            TLog.w(TAG, "viewHolder is null");
            return;
        }
        if (IotUtils.isNotDeviceType(viewHolder.getItemViewType())) {
            TLog.w(TAG, "onSelectedChanged ad");
            return;
        }
        // These early returns, like those above, also skip the tag and module start event below
        // and the default handling, so clearView later sends no matching end event.
        if (CommVarUtils.isInEditMode()) {
            if (CommVarUtils.isGroupInEditMode && IotCommonUtils.isDeviceCard(viewHolder.getItemViewType())
                    || CommVarUtils.isBigCardInEditMode && viewHolder.getItemViewType() == 3) {
                return;
            }
        } else {
            if (CommVarUtils.isLoadDataMode) {
                return;
            }
            // When a type 2, 5 or 3 card is picked up, its long-press background and its button or
            // info view are hidden and the choose icon is shown with the chosen image; on idle
            // these blocks do nothing.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder.getItemViewType() == 2) {
                IotItemDeviceListBinding iotItemDeviceListBinding = DataBindingUtil.bind(viewHolder.itemView);
                if (null != iotItemDeviceListBinding) {
                    iotItemDeviceListBinding.iotItemDeviceLongPressBg.setVisibility(View.GONE);
                    iotItemDeviceListBinding.iotItemDeviceListImageChoose.setVisibility(View.VISIBLE);
                    iotItemDeviceListBinding.iotItemDeviceBtn.setVisibility(View.GONE);
                    iotItemDeviceListBinding.iotItemDeviceListImageChoose.setImageResource(R.mipmap.iot_device_item_choose);
                }
            }

            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder.getItemViewType() == 5) {
                IotItemDeviceCardSmallBinding iotItemDeviceCardSmallBinding = IotItemDeviceCardSmallBinding.bind(viewHolder.itemView);
                if (null != iotItemDeviceCardSmallBinding) {
                    iotItemDeviceCardSmallBinding.iotSmallLongPressBg.setVisibility(View.GONE);
                    iotItemDeviceCardSmallBinding.iotSmallCardChoose.setVisibility(View.VISIBLE);
                    iotItemDeviceCardSmallBinding.iotSmallCardScpDevicesInfo.setVisibility(View.GONE);
                    iotItemDeviceCardSmallBinding.iotSmallCardChoose.setImageResource(R.mipmap.iot_device_item_choose);
                }
            }

            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder.getItemViewType() == 3) {
                IotCardLightGroupBinding iotCardLightGroupBinding = DataBindingUtil.bind(viewHolder.itemView);
                if (null != iotCardLightGroupBinding) {
                    iotCardLightGroupBinding.iotDeviceLightLongPressBg.setVisibility(View.GONE);
                    iotCardLightGroupBinding.iotDeviceLightListImageChoose.setVisibility(View.VISIBLE);
                    iotCardLightGroupBinding.iotDeviceLightGroupBtn.setVisibility(View.GONE);
                    iotCardLightGroupBinding.iotDeviceLightListImageChoose.setImageResource(R.mipmap.iot_device_item_choose);
                }
            }
        }

        // Only a drag or swipe start reaches the module and tags the view; clearView relies on
        // these tags at the end.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isViewCreateByAdapter(viewHolder)) {
            if (mDraggableModule != null) {
                mDraggableModule.onItemDragStart(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, true);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isViewCreateByAdapter(viewHolder)) {
            if (mDraggableModule != null) {
                mDraggableModule.onItemSwipeStart(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (!isViewCreateByAdapter(viewHolder)) {
            if (mDraggableModule != null) {
                mDraggableModule.onItemSwiped(viewHolder);
            }
        }
    }

    /**
     * A value set here is not used by getMovementFlags for type 2 or type 5 holders, which use
     * their own drag flags.
     */
    public void setDragMoveFlags(int dragMoveFlags) {
        this.mDragMoveFlags = dragMoveFlags;
    }

    public void setMoveThreshold(float moveThreshold) {
        this.mMoveThreshold = moveThreshold;
    }

    /**
     * Used for every device type except 5, which uses all four directions, and IRC-type items,
     * which get no swipe.
     */
    public void setSwipeMoveFlags(int swipeMoveFlags) {
        this.mSwipeMoveFlags = swipeMoveFlags;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.mSwipeThreshold = swipeThreshold;
    }

}
