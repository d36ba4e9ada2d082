/*
 * Shows the full goods list with BaseQuickAdapter, using PointGoodsAllView instances built in code
 * rather than inflated from a layout. onCreateDefViewHolder creates the view and wraps it in a
 * holder that keeps the root. convert fills the view with one item and sets its click handler. On
 * click, the optional listener registered through setItemClickListener is notified first, then the
 * goods detail page opens and the click is tracked.
 */
package com.ralsadex.bmpointcenter.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmpointcenter.ui.PointGoodsAllView;
import com.ralsadex.bmpointcenter.utils.PointNavigator;

import points.model.FlashSaleGoods;

public class PointGoodsAllAdapter extends BaseQuickAdapter<FlashSaleGoods, PointGoodsAllAdapter.PointGoodsAllViewHolder> {

    /**
     * Keeps the item root so convert can cast it back to PointGoodsAllView.
     */
    static class PointGoodsAllViewHolder extends BaseViewHolder {

        private final View view;

        public PointGoodsAllViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Returns null instead of failing when no child has the given id.
         */
        @Override
        public View getView(int position) {
            return getViewOrNull(position);
        }

    }

    private PointGoodsAllItemClickListener itemClickListener;

    public PointGoodsAllAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder builds the item view itself and
        // never inflates a layout.
        super(0);
    }

    @Override
    protected void convert(PointGoodsAllViewHolder helper, FlashSaleGoods item) {
        PointGoodsAllView root = (PointGoodsAllView) helper.view;
        root.initData(item);
        // The listener is rebound on each convert so it always refers to the item currently shown
        // in this view.
        root.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
            PointNavigator.openGoodsDetail(item, v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected PointGoodsAllViewHolder createBaseViewHolder(View view) {
        return new PointGoodsAllViewHolder(view);
    }

    @Override
    protected PointGoodsAllViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        PointGoodsAllView itemView = new PointGoodsAllView(parent.getContext());
        return createBaseViewHolder(itemView);
    }

    public void setItemClickListener(PointGoodsAllItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface PointGoodsAllItemClickListener {
        void onItemClick(FlashSaleGoods goods);
    }
}
