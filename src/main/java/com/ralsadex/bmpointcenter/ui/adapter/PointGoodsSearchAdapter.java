/*
 * Shows goods search results with BaseQuickAdapter, using PointGoodsSearchView instances built in
 * code. onCreateDefViewHolder creates each view and wraps it in a holder that keeps the root.
 * convert fills the view with one item. A click opens the goods detail page and then records the
 * click for tracking.
 */
package com.ralsadex.bmpointcenter.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmpointcenter.ui.PointGoodsSearchView;
import com.ralsadex.bmpointcenter.utils.PointNavigator;

import points.model.FlashSaleGoods;

public class PointGoodsSearchAdapter extends BaseQuickAdapter<FlashSaleGoods, PointGoodsSearchAdapter.PointGoodsSearchViewHolder> {

    /**
     * Holds the item root so convert can cast it back to PointGoodsSearchView.
     */
    static class PointGoodsSearchViewHolder extends BaseViewHolder {

        private final View view;

        public PointGoodsSearchViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Returns null rather than failing when the id is not found.
         */
        @Override
        public View getView(int position) {
            return getViewOrNull(position);
        }

    }

    public PointGoodsSearchAdapter() {
        // Layout id 0 is passed because item views are created in onCreateDefViewHolder, not
        // inflated.
        super(0);
    }

    @Override
    protected void convert(PointGoodsSearchViewHolder helper, FlashSaleGoods item) {
        PointGoodsSearchView root = (PointGoodsSearchView) helper.view;
        root.initData(item);
        // Rebinding the handler on every convert keeps a recycled view tied to the item it
        // currently shows.
        root.setOnClickListener(v -> {
            PointNavigator.openGoodsDetail(item, v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected PointGoodsSearchViewHolder createBaseViewHolder(View view) {
        return new PointGoodsSearchViewHolder(view);
    }

    @Override
    protected PointGoodsSearchViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        PointGoodsSearchView itemView = new PointGoodsSearchView(parent.getContext());
        return createBaseViewHolder(itemView);
    }

    public void setItemClickListener(PointGoodsSearchItemClickListener listener) {

    }

    public interface PointGoodsSearchItemClickListener {

    }
}
