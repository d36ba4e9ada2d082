/*
 * Renders the description-image rows of the point mall detail list, registered under view type 2.
 * convert takes the data binding from the row's view and hands ImgDesc items to bindDesc. bindDesc
 * sizes the image by the source's height-to-width ratio and loads it with Glide.
 */
package com.ralsadex.bmservice.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmcomm.bean.PointsMallBaseEntity;
import com.ralsadex.bmservice.R;
import com.ralsadex.bmservice.databinding.PointMallDetailDescLayoutBinding;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class PointMallDescProvider extends BaseItemProvider<PointsMallBaseEntity> {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.point_mall_detail_desc_layout;
    }

    public void bindDesc(PointMallDetailDescLayoutBinding binding, PointGoodsEntity.ImgDesc item) {

        String url = item.getImgUrl();
        // An invalid URL clears the image and the ratio before returning, so a recycled view does
        // not keep what it showed before.
        if (!StringCheckUtils.isValidString(url)) {
            Glide.with(binding.image).clear(binding.image);
            binding.image.setImageDrawable(null);
            binding.image.setAspectRatio(0f);
            return;
        }

        // A missing width or height falls back to a square ratio of 1, which also keeps a zero
        // width out of the division below.
        if (item.getWidth() == 0 || item.getHeight() == 0) {
            binding.image.setAspectRatio(1f);
        } else {
            // Multiplying by 1f first makes the division floating point: width 750 and height 500
            // give about 0.667, where integer division would give 0.
            binding.image.setAspectRatio(1f * item.getHeight() / item.getWidth());
        }

        Glide.with(binding.image).load(url)
                .placeholder(R.drawable.ic_placeholder)
                .into(binding.image);

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PointsMallBaseEntity item) {

        BaseDataBindingHolder holder = new BaseDataBindingHolder(baseViewHolder.itemView);
        PointMallDetailDescLayoutBinding binding = (PointMallDetailDescLayoutBinding) holder.getDataBinding();
        // Rows whose binding is missing, or whose item is not an ImgDesc, are left unbound.
        if (binding != null && item instanceof PointGoodsEntity.ImgDesc) {
            bindDesc(binding, (PointGoodsEntity.ImgDesc) item);
        }
    }
}
