/*
 * Lists the user's exchange orders. Tapping a row opens "/point2/exchangeDetail" with that row's
 * order id passed as "integralExchangeId". Tapping tv_right copies the bean's copy number to the
 * clipboard.
 */
package com.ralsadex.bmintegralorder.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.databinding.ItemMyIntegralExchangeBinding;
import com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.ClipboardUtils;
import com.ralsadex.librouter.TclRouter;
import ui.drawable.PlaceholderDrawable;

import java.util.List;

public class MyIntegralExchangeAdapter extends BaseQuickAdapter<IntegralExchangeBean, BaseDataBindingHolder<ItemMyIntegralExchangeBinding>> {

    public MyIntegralExchangeAdapter(List<IntegralExchangeBean> data) {
        super(R.layout.item_my_integral_exchange, data);
        // Registered once here and reads getData() at tap time, so the id comes from the current
        // list at that position.
        setOnItemClickListener((adapter, view, position) -> {
            // A fast repeat tap opens nothing.
            if (ClickUtils.isFastClick()) return;
            TclRouter.getInstance().from(view).build("/point2/exchangeDetail")
                    .withString("integralExchangeId", getData().get(position).getOrderId())
                    .navigation();
        });
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyIntegralExchangeBinding> holder, IntegralExchangeBean data) {
        ItemMyIntegralExchangeBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setBean(data);
        Glide.with(getContext())
                .load(data.getImageUrl())
                .placeholder(new PlaceholderDrawable(getContext()))
                .into(binding.ivImage);

        // Captures this row's bean, so each rebind points the copy at the item now shown; there is
        // no fast-click check, so every tap copies.
        holder.getView(R.id.tv_right).setOnClickListener((v) -> {
            ClipboardUtils.copyText(getContext(), data.getCopyNo());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Applies the bound values now, so a reused row does not briefly show stale text.
        binding.executePendingBindings();
    }
}
