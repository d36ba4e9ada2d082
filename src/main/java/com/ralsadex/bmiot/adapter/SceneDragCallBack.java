/*
 * Handles drag-to-reorder and swipe for the scene list through ItemTouchHelper, passing each phase
 * (start, moving, swiping, end) on to the adapter's draggable module. A drag or swipe that starts
 * is marked with a tag on the item view. clearView reads these tags to send the matching end call
 * and then resets them. Rows of four reserved view types get no movement flags and no module
 * calls. While CommVarUtils.isInEditMode() is true, selection changes are ignored entirely.
 */
package com.ralsadex.bmiot.adapter;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotSceneItemBinding;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.liblog.TLog;

public class SceneDragCallBack extends ItemTouchHelper.Callback {
    private static final String TAG = "SceneDragCallBack";
    /**
     * Fraction of the item's size a dragged row must travel before a move is reported; 0.1 is one
     * tenth.
     */
    private float mMoveThreshold = 0.1f;
    /**
     * A swipe counts only after passing 0.7 of the item's size.
     */
    private float mSwipeThreshold = .7f;
    /**
     * By default a drag moves only along the horizontal axis, and swipes go only downward.
     */
    private int mDragMoveFlags = ItemTouchHelper.START | ItemTouchHelper.END;
    private int mSwipeMoveFlags = ItemTouchHelper.DOWN;
    private BaseDraggableModule mDraggableModule;

    /**
     * The module may be null; then every module call is skipped, and both long-press drag and
     * swipe report as disabled.
     */
    public SceneDragCallBack(BaseDraggableModule draggableModule) {
        this.mDraggableModule = draggableModule;
    }

    /**
     * The setters take effect on the next ItemTouchHelper query, because the getters and
     * getMovementFlags read the fields each time.
     */
    public void setMoveThreshold(float moveThreshold) {
        mMoveThreshold = moveThreshold;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        mSwipeThreshold = swipeThreshold;
    }

    public void setDragMoveFlags(int dragMoveFlags) {
        mDragMoveFlags = dragMoveFlags;
    }

    public void setSwipeMoveFlags(int swipeMoveFlags) {
        mSwipeMoveFlags = swipeMoveFlags;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press drag needs a module with drag enabled and no toggle view.
        return mDraggableModule != null && mDraggableModule.isDragEnabled() && !mDraggableModule
                .hasToggleView();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mDraggableModule != null && mDraggableModule.isSwipeEnabled();
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return mMoveThreshold;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return mSwipeThreshold;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isViewCreateByAdapter(viewHolder)) {
            // Zero flags mean ItemTouchHelper never drags or swipes these rows.
            return makeMovementFlags(0, 0);
        } else {
            return makeMovementFlags(mDragMoveFlags, mSwipeMoveFlags);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning true for every pair lets ItemTouchHelper go on to onMoved, where the module
        // performs the reorder.
        return true;
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos,
                        @NonNull RecyclerView.ViewHolder target,
                        int toPos,
                        int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        if (mDraggableModule != null) {
            mDraggableModule.onItemDragMoving(viewHolder, target);
        }

    }

    /**
     * Both are set when a drag starts with a module present; clearView sets isAction back to false
     * when that drag ends.
     */
    private boolean isAction;
    private boolean isBegin;

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper reports the end of a gesture with a null holder; here that case is
        // logged and returns without the superclass call.
        if (viewHolder == null) {
            TLog.w(SceneDragCallBack.TAG, "viewHolder is null");
            return;
        }
        if (CommVarUtils.isInEditMode()) {
            return;
        }
        // Any drag or swipe hides the long-press background and shows the chosen mark, binding the
        // row as a scene item.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            View itemView = viewHolder.itemView;
            IotSceneItemBinding binding = IotSceneItemBinding.bind(itemView);
            if (binding != null) {
                binding.iotSceneLongPressBg.setVisibility(View.GONE);
                binding.iotSceneCardChoose.setVisibility(View.VISIBLE);
                binding.iotSceneCardChoose.setImageResource(R.mipmap.iot_device_item_choose);
            }
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isViewCreateByAdapter(viewHolder)) {
            if (mDraggableModule != null) {
                mDraggableModule.onItemDragStart(viewHolder);
                isAction = true;
                isBegin = true;
            }
            // The tag is set even without a module, so that clearView still finds it and resets
            // it.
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
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (!isViewCreateByAdapter(viewHolder)) {
            if (mDraggableModule != null) {
                mDraggableModule.onItemSwiped(viewHolder);
            }
        }
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder,
                                float dx, float dy, int actionState, boolean isCurrentlyActive) {
        // The superclass draws first, so the module's swipe drawing lands on top.
        super.onChildDrawOver(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isViewCreateByAdapter(viewHolder)) {
            View itemView = viewHolder.itemView;
            c.save();
            // Clip to the strip the swipe has uncovered: the left edge when dx > 0, the right edge
            // when dx < 0, otherwise the top edge when dy > 0 or the bottom edge. E.g. dx = -60 on
            // an item whose right is 400 clips x 340..400 and moves the origin to 340.
            if (dx > 0) {
                c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dx, itemView.getBottom());
                c.translate(itemView.getLeft(), itemView.getTop());
            } else if (dx < 0) {
                c.clipRect(itemView.getRight() + dx, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                c.translate(itemView.getRight() + dx, itemView.getTop());
            } else if (dy > 0) {
                c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getRight(), itemView.getTop() + dy);
                c.translate(itemView.getLeft(), itemView.getTop());
            } else {
                c.clipRect(itemView.getLeft(), itemView.getBottom() + dy, itemView.getRight(), itemView.getBottom());
                c.translate(itemView.getLeft(), itemView.getBottom() + dy);
            }

            if (mDraggableModule != null) {
                // The module draws into the clipped canvas, with its origin at the corner of the
                // uncovered strip.
                mDraggableModule.onItemSwiping(c, viewHolder, dx, dy, isCurrentlyActive);
            }
            // Restoring undoes both the clip and the translate, so later drawing is unaffected.
            c.restore();
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The superclass resets the view's drag and swipe translation before the end calls run.
        super.clearView(recyclerView, viewHolder);
        if (isViewCreateByAdapter(viewHolder)) return;
        // The end call fires only for a tag set to true, which means once per drag started here;
        // afterwards the tag is reset to false, so a repeated clearView skips it.
        if (viewHolder.itemView
                .getTag(R.id.BaseQuickAdapter_dragging_support) != null && (boolean) viewHolder.itemView
                .getTag(R.id.BaseQuickAdapter_dragging_support)) {
            if (mDraggableModule != null) {
                mDraggableModule.onItemDragEnd(viewHolder);
                isAction = false;
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
        }
        if (viewHolder.itemView
                .getTag(R.id.BaseQuickAdapter_swiping_support) != null && (boolean) viewHolder.itemView
                .getTag(R.id.BaseQuickAdapter_swiping_support)) {
            if (mDraggableModule != null) {
                mDraggableModule.onItemSwipeClear(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, false);
        }
    }

    // ViewType 为 FooterView、HeaderView、EmptyView、LoadMoreView 不执行特殊操作
    private boolean isViewCreateByAdapter(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Only the four listed view types count as adapter-created; every other type, including
        // TYPE_SCENE_ITEM (0), is an ordinary row.
        int viewType = viewHolder.getItemViewType();
        switch (viewType) {
            case 268435729:
            case 268436002:
            case 268436275:
            case 268436821:
                return true;
            default:
                return false;
        }
    }

}
