/*
 * Binds each IntegralOrderBean to an order row with data binding and a Glide-loaded image. The
 * price text is always struck through. A flashSaleStatus of 1 also strikes through the regular
 * point text, shows the flash-sale point view and gives the point text a 5 dp left margin. Any
 * other status clears the strike, hides that view and sets the margin to 0.
 */
package com.ralsadex.bmintegralorder.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.databinding.ItemIntegralOrderBinding;
import com.ralsadex.bmintegralorder.model.bean.IntegralOrderBean;
import com.ralsadex.libbaseui.utils.DensityUtils;
import ui.drawable.PlaceholderDrawable;

import java.util.List;

public class IntegralOrderAdapter extends BaseQuickAdapter<IntegralOrderBean, BaseDataBindingHolder<ItemIntegralOrderBinding>> {


    public IntegralOrderAdapter(List<IntegralOrderBean> data) {
        super(R.layout.item_integral_order, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemIntegralOrderBinding> holder, IntegralOrderBean data) {
        ItemIntegralOrderBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setBean(data);

        TextView tvPrice = holder.getView(R.id.tv_price);
        // OR-ing the flag leaves it set however often the row is rebound.
        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // In dp; stays 0 unless the row is a flash sale.
        int margin = 0;
        TextView pointTv = holder.getView(R.id.tv_integral);
        // The cast requires tv_integral to sit directly inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pointTv.getLayoutParams();
        if (data.getFlashSaleStatus() == 1) {
            pointTv.getPaint().setFlags(pointTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getView(R.id.tv_flash_sale_point).setVisibility(View.VISIBLE);
            margin = 5;
        } else {
            // The flag is cleared explicitly because rows are reused; a row that last showed a
            // flash sale would otherwise keep the strike.
            pointTv.getPaint().setFlags(pointTv.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getView(R.id.tv_flash_sale_point).setVisibility(View.GONE);
        }
        // The dp value is turned into pixels before being assigned, so both branches end with a
        // known margin.
        layoutParams.leftMargin = DensityUtils.intDipToPx(margin);

        Glide.with(getContext())
                .load(data.getImageUrl())
                .placeholder(new PlaceholderDrawable(getContext()))
                .into(binding.ivImage);
        binding.executePendingBindings();
    }
}
