/*
 * Lets the user reorder cards by dragging them up or down, but stands aside while a card resize is
 * in progress. Each ItemTouchHelper callback first asks the resize manager whether its drag is
 * active. If it is, the callback does nothing or reports no movement; otherwise it forwards drag
 * start, move and end to the draggable module. Long-press drag and swiping are both off, so a drag
 * begins only when other code starts one explicitly. canDrag and cancelResizeDrag let that code
 * check for or end a resize first.
 */
package com.ralsadex.bmiot.adapter;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.ralsadex.bmiot.views.iotfragment.CardResizeDragManager;

public class CardResizeDragCallback extends ItemTouchHelper.Callback {

    private static final String TAG = "CardResizeDragCallback";
    /**
     * Either field may be null: a null manager never blocks reordering, and a null module disables
     * reordering entirely.
     */
    private BaseDraggableModule draggableModule;
    private CardResizeDragManager resizeDragManager;

    public CardResizeDragCallback(CardResizeDragManager resizeDragManager, BaseDraggableModule draggableModule) {
        this.resizeDragManager = resizeDragManager;
        this.draggableModule = draggableModule;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first so the view's drag state is reset even when the resize check below
        // returns early.
        super.clearView(recyclerView, viewHolder);
        if (resizeDragManager != null && resizeDragManager.isDragActive()) {
            return;
        }
        if (draggableModule != null) {
            draggableModule.onItemDragEnd(viewHolder);
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (resizeDragManager != null && resizeDragManager.isDragActive()) {
            // Returning no flags while a resize is active stops ItemTouchHelper from starting a
            // reorder on any card.
            return makeMovementFlags(0, 0);
        }
        if (draggableModule != null) {
                // Only vertical drags are allowed, and swipe flags of 0 match the empty onSwiped.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
        }
        return makeMovementFlags(0, 0);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Swiping is disabled.
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (resizeDragManager != null && resizeDragManager.isDragActive()) {
            // Refusing the move keeps positions unchanged during a resize; ItemTouchHelper calls
            // onMoved only after onMove returns true.
            return false;
        }

        if (draggableModule != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        // super still runs during a resize; only the module notification is skipped.
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        if (resizeDragManager != null && resizeDragManager.isDragActive()) {
            return;
        }

        if (draggableModule != null) {
            draggableModule.onItemDragMoving(viewHolder, target);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (resizeDragManager != null && resizeDragManager.isDragActive()) {
            return;
        }
        if (draggableModule != null) {
            // Only the start of a drag is forwarded. Idle and other state changes are ignored, as
            // is the null holder sent when selection clears.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                draggableModule.onItemDragStart(viewHolder);
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float x, float y, int actionState, boolean isCurrentlyActive) {
        if (resizeDragManager != null && resizeDragManager.isDragActive()) {
            // Skipping super leaves the dragged view untranslated while a resize is active.
            return;
        }
        super.onChildDraw(c, recyclerView, viewHolder, x, y, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float x, float y, int actionState, boolean isCurrentlyActive) {
        if (resizeDragManager != null && resizeDragManager.isDragActive()) {
            return;
        }
        super.onChildDrawOver(c, recyclerView, viewHolder, x, y, actionState, isCurrentlyActive);
    }

    private boolean isViewCreateByAdapter(@NonNull RecyclerView.ViewHolder viewHolder) {
        int itemViewType = viewHolder.getItemViewType();
        return itemViewType == 268435729 || itemViewType == 268436002 || itemViewType == 268436275 || itemViewType == 268436821;
    }

    /**
     * Returns true when there is no manager or its drag is inactive, the exact opposite of the
     * guard the callbacks above use.
     */
    public boolean canDrag(){

        if(resizeDragManager == null || (resizeDragManager != null && !resizeDragManager.isDragActive())){
            return true;
        }else {
            return false;
        }
    }

    public void cancelResizeDrag(){
        // With no manager this does nothing.
        if(resizeDragManager != null){
            resizeDragManager.cancelDrag();
        }
    }
}
