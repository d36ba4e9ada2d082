/*
 * Binds each IntegralExchangeBean to an exchange row: data binding fills the fields, Glide loads
 * the image, and two buttons are set up. The after-sale button's visibility, label and click
 * action depend on the bean's category, status code and after-sale flags. Its clicks go to an
 * ItemChildClickListener set by the host. The "update received" button needs an
 * ItemVisibilityListener that allows it, plus status 0 or 1. Both listeners are optional: with no
 * click listener the after-sale button does nothing, and with no visibility listener the received
 * button stays hidden.
 */
package com.ralsadex.bmintegralorder.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.bean.OrderGoodsInfo;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.databinding.ItemIntegralExchangeBinding;
import com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean;
import com.ralsadex.libbaseui.utils.ClickUtils;
import ui.drawable.PlaceholderDrawable;

import java.util.List;

public class IntegralExchangeAdapter extends BaseQuickAdapter<IntegralExchangeBean, BaseDataBindingHolder<ItemIntegralExchangeBinding>> {

    private ItemChildClickListener itemChildClickListener;
    private ItemVisibilityListener itemVisibilityListener;

    public IntegralExchangeAdapter(List<IntegralExchangeBean> data) {
        super(R.layout.item_integral_exchange, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemIntegralExchangeBinding> holder, IntegralExchangeBean data) {
        ItemIntegralExchangeBinding binding = holder.getDataBinding();
        // Without a data binding the row is left unbound.
        if (binding == null) {
            return;
        }
        binding.setBean(data);
        Glide.with(getContext())
                .load(data.getImageUrl())
                .placeholder(new PlaceholderDrawable(getContext()))
                .into(binding.ivImage);
        // Applies the bound values now, so a reused row does not show the previous item's data for
        // a frame.
        binding.executePendingBindings();

        // Shown for category 4, or for category 1 when the item belongs to a vendor; status 0 or 4
        // then hides it whatever the category, so category 4 with status 4 stays hidden.
        binding.tvAftersale.setVisibility(canShowAfterSaleEntrance(data) ? View.VISIBLE : View.GONE);
        if(data.getStatusCode() == 0 || data.getStatusCode() == 4) {
            binding.tvAftersale.setVisibility(View.GONE);
        }
        // Only the in-after-sale state gets its own label; every other state reads as an
        // application.
        if (data.isInAfterSale()) {
            binding.tvAftersale.setText("售后中");
        } else {
            binding.tvAftersale.setText("申请售后");
        }
        binding.tvAftersale.setOnClickListener((v) -> {
            // A fast repeat tap or a missing listener skips the action but is still recorded for
            // analytics.
            if (ClickUtils.isFastClick() || itemChildClickListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Checked in order, so a bean flagged both in after-sale and ended takes the first
            // branch and opens the existing after-sale order by its number.
            if (data.isInAfterSale()) {
                itemChildClickListener.onViewAfterSale(data.getAfterSaleOrderNo());
            } else if (data.isAfterSaleEnd()){
                itemChildClickListener.onAfterSaleEnded();
            } else if (data.isEnableAfterSale()) {
                OrderGoodsInfo orderGoodsInfo;
                // Arguments are positional and must stay in the constructor's order.
                orderGoodsInfo = new OrderGoodsInfo(
                        data.getImageUrl(),
                        data.getTitle(),
                        data.getBuyNum(),
                        data.getPointNum(),
                        data.getOrderSn(),
                        data.getStatusCode(),
                        data.getGoodsid()
                );
                itemChildClickListener.onApplyAfterSale(orderGoodsInfo);
            } else {
                // When after-sale is neither active, ended nor enabled, the tap offers a repeat
                // exchange and passes the vendor flag with the goods id.
                itemChildClickListener.onExchangeAgain(data.isBelong2Vendor(), data.getGoodsid());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // All three conditions must hold, and a null listener hides the button.
        boolean show = itemVisibilityListener != null && itemVisibilityListener.isReceiveAllowed() && itemVisibilityListener.isItemVisible() &&
                (data.getStatusCode() == 0 || data.getStatusCode() == 1);
        binding.tvUpdateReceived.setVisibility(show ? View.VISIBLE : View.GONE);
        // The click listener is set even when the button is hidden, so it is ready if a later bind
        // shows it.
        binding.tvUpdateReceived.setOnClickListener((v) -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.onReceiveClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * True for category 4, or for category 1 only when isBelong2Vendor is true; for example a
     * non-vendor category 1 item gives false.
     */
    private static boolean canShowAfterSaleEntrance(IntegralExchangeBean item) {
        return item.getCategory() == 4 || (item.isBelong2Vendor() && item.getCategory() == 1);
    }

    public void setItemChildClickListener(ItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public void setItemVisibilityListener(ItemVisibilityListener itemVisibilityListener) {
        this.itemVisibilityListener = itemVisibilityListener;
    }

    /**
     * Callbacks for the row buttons; the adapter calls exactly one per accepted after-sale tap.
     */
    public interface ItemChildClickListener {
        void onReceiveClick();
        void onViewAfterSale(String afterSaleId);
        void onExchangeAgain(boolean isPlatformPoint, String goodsId);
        void onApplyAfterSale(OrderGoodsInfo orderGoodsInfo);
        void onAfterSaleEnded();
    }

    /**
     * Lets the host decide whether the received button may show at all.
     */
    public interface ItemVisibilityListener {
        boolean isItemVisible();
        boolean isReceiveAllowed();
    }

}
