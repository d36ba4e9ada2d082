/*
 * Holds one PointDetailPagerView as a RecyclerView row and passes fragment lists through to it.
 */
package com.ralsadex.bmpointdetail.ui.adapter.viewholder;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmpointdetail.ui.PointDetailFragment;
import com.ralsadex.bmpointdetail.ui.view.PointDetailPagerView;

import java.util.List;

public class PagerViewHolder extends RecyclerView.ViewHolder {

    public PointDetailPagerView pagerView;

    public PagerViewHolder(@NonNull PointDetailPagerView itemView) {
        super(itemView);
        pagerView = itemView;
        Log.i("PagerViewHolder", "PagerViewHolder: " + pagerView);
    }

    /**
     * Delegates to setData, which ignores every call after its first, so rebinding this holder
     * never rebuilds the tabs, adapter or height.
     */
    public void setFragments(List<PointDetailFragment> list, int pageHeight, FragmentManager fragmentManager) {
        pagerView.setData(list, pageHeight, fragmentManager);
    }
}
