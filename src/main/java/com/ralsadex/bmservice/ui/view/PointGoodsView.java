/*
 * Card view for one points-mall goods item, backed by a data-bound layout. initData binds the
 * entity to the layout, forces a square image and loads its URL with Glide; clear cancels that
 * load. The getters expose the bound child views so callers can change them directly. The
 * setPadding override copies the padding onto the inner layout2 as well.
 */
package com.ralsadex.bmservice.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmservice.R;
import com.ralsadex.bmservice.databinding.ViewPointGoodsBinding;
import com.ralsadex.libbaseui.view.BaseCardBindingView;

public class PointGoodsView extends BaseCardBindingView<ViewPointGoodsBinding> {
    public PointGoodsView(@NonNull Context context) {
        super(context);
    }

    public PointGoodsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        Glide.with(binding.image).clear(binding.image);
    }

    public TextView getButton() {
        return binding.button;
    }

    public ImageView getImage() {
        return binding.image;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_point_goods;
    }

    public TextView getLimit() {
        return binding.limit;
    }

    public TextView getPoints() {
        return binding.points;
    }

    public TextView getPrice() {
        return binding.price;
    }


    public TextView getTitle() {
        return binding.title;
    }

    public void initData(PointGoodsEntity entity) {
        binding.setEntity(entity);
        // The square ratio is set before every load, whatever the source image's size.
        binding.image.setAspectRatio(1.0f);
        Glide.with(binding.image).load(entity.getImgUrl()).into(binding.image);
    }

    @Override
    protected void initView() {
        // Strike-through is added to the price paint's existing flags rather than replacing
        // them.
        binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setDivider(boolean show) {
        binding.setShowDivider(show);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // This view and layout2 receive the same values, so an 8dp left padding from a cell is
        // applied to both.
        super.setPadding(left, top, right, bottom);
        binding.layout2.setPadding(left, top, right, bottom);
    }

}
