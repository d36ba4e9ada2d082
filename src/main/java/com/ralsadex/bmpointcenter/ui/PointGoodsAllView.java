/*
 * Card view that shows one goods item from FlashSaleGoods in the full goods list. initView sets
 * the card corners and a strike-through on the original-price text. initData then fills the card:
 * a rounded image with placeholders, a title with labels when present, dimming when stock is zero,
 * and flash-sale versus regular point prices.
 */
package com.ralsadex.bmpointcenter.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.databinding.ViewPointGoodsAllBinding;
import com.ralsadex.bmpointcenter.utils.PointNavigator;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.BaseCardBindingView;

import points.model.FlashSaleGoods;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.drawable2.PlaceholderDrawable;

public class PointGoodsAllView extends BaseCardBindingView<ViewPointGoodsAllBinding> {

    /**
     * Kept for building the placeholder drawables in initData.
     */
    private Context context;

    public PointGoodsAllView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PointGoodsAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public int dp2px(int dpVal) {
        // The card radius in initView goes through this AutoSizeUtils conversion, while the image
        // corners use DensityUtils.
        return AutoSizeUtils.dp2px(this.getContext(), dpVal);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_point_goods_all;
    }

    public void initData(FlashSaleGoods flashSaleGoods) {
        Glide.with(binding.imgCommodity)
                .load(flashSaleGoods.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.intDipToPx(8))))
                .placeholder(new PlaceholderDrawable(context))
                .error(new PlaceholderDrawable(context))
                .into(binding.imgCommodity);
        // Labels are used only when the list is non-null and non-empty; otherwise the plain goods
        // name is shown.
        if (flashSaleGoods.getLabelInfos() != null && !flashSaleGoods.getLabelInfos().isEmpty()) {
            binding.txtTitle.setText(PointNavigator.buildLabeledTitle(flashSaleGoods.getGoodsName(), flashSaleGoods.getLabelInfos()));
        } else {
            binding.txtTitle.setText(flashSaleGoods.getGoodsName());
        }
        // Only a stock of exactly 0 counts as not exchangeable; the image is then dimmed to 40 %,
        // an alpha of (int) 102.0 = 102.
        binding.setExchangable(flashSaleGoods.getStock() != 0);
        if (flashSaleGoods.getStock() != 0) {
            binding.imgCommodity.setImageAlpha(255);
        } else {
            binding.imgCommodity.setImageAlpha((int) (255 * 0.4));
        }
        // Status 1 shows the regular price as the struck-through origin and the flash price as the
        // point value, for example "500" and "300". Any other status clears the origin and shows
        // the regular price.
        if (flashSaleGoods.getFlashSaleStatus() == 1) {
            binding.setOrigin(flashSaleGoods.getPointMoney() + "");
            binding.setPoint(flashSaleGoods.getFlashSalePoint() + "");
            binding.imgSale.setVisibility(View.VISIBLE);
        } else {
            binding.setOrigin("");
            binding.setPoint(flashSaleGoods.getPointMoney() + "");
            binding.imgSale.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // Sets the whole flag set, keeping anti-aliasing alongside the strike-through.
        binding.txtPointOrigin.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        setRadius(dp2px(8));
        setCardBackgroundColor(Color.TRANSPARENT);
    }
}
