// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, JitPack only, not served): shows a list of tree rows, each with the
// layout its item names; its ItemManager changes the rows.
package com.baozi.treerecyclerview.adpater;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.manager.ItemManager;

import java.util.ArrayList;
import java.util.List;

public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final TreeRecyclerType type;
    private final List<TreeItem<?>> items = new ArrayList<>();
    private final ItemManager itemManager;

    public TreeRecyclerAdapter(TreeRecyclerType type) {
        this.type = type;
        this.itemManager = new ItemManager(this, items);
    }

    public TreeRecyclerType getType() {
        return type;
    }

    public ItemManager getItemManager() {
        return itemManager;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike TreeRecyclerView, which puts a click listener on each new row view that calls
        // that row's onClick, this stub sets none. Tapping a row never reaches BaseItem.onClick
        // here, so a TreeItemGroup expands or collapses only when setExpand is called.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TreeItem<?> item = items.get(position);
        item.setItemManager(itemManager);
        item.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int span = items.get(position).getSpanSize(grid.getSpanCount());
                    return span <= 0 ? grid.getSpanCount() : Math.min(span, grid.getSpanCount());
                }
            });
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position >= 0 && position < items.size()) {
                    items.get(position).getItemOffsets(outRect,
                            (RecyclerView.LayoutParams) view.getLayoutParams(), position);
                }
            }
        });
    }
}
