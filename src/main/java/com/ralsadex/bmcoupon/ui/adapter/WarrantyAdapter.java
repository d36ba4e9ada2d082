/*
 * Binds WarrantyBean items into warranty list cards showing a title, product name, image, time
 * range and a style chosen by expiry. An item counts as expired only when its expired field is
 * exactly "1". Expired items have the image faded to 20% alpha, a different background, greyed
 * texts and a visible overdue marker. Private helpers choose the title and format the date range.
 */
package com.ralsadex.bmcoupon.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.ItemWarrantyListBinding;
import com.ralsadex.bmcoupon.model.bean.WarrantyBean;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import ui.drawable.PlaceholderDrawable;

import java.util.Objects;

public class WarrantyAdapter extends BaseQuickAdapter<WarrantyBean, BaseDataBindingHolder<ItemWarrantyListBinding>> {
    public WarrantyAdapter() {
        super(R.layout.item_warranty_list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemWarrantyListBinding> holder, WarrantyBean data) {
        ItemWarrantyListBinding dataBinding = holder.getDataBinding();
        // A holder without a binding is skipped and keeps its previous content.
        if (dataBinding == null) {
            return;
        }
        dataBinding.tvTitle.setText(realName(data));
        dataBinding.tvProName.setText(data.proname);
        // The image URL comes from getImg with the bean's dict_img and productkey. A fresh
        // PlaceholderDrawable is shown both while the image loads and when loading fails.
        Glide.with(getContext()).load(data.getImg(false, data.dict_img, data.productkey))
                .placeholder(new PlaceholderDrawable(getContext()))
                .error(new PlaceholderDrawable(getContext()))
                .into(dataBinding.iv);
        boolean isOverdue = false;
        // Only the literal "1" marks the item overdue; any other value, null or empty keeps the
        // normal style.
        if (StringCheckUtils.isValidString(data.expired) && Objects.equals(data.expired, "1")) {
            isOverdue = true;
        }
        dataBinding.iv.setAlpha(isOverdue ? 0.2f: 1.0f);
        // Passes bjsxtime and bjdqtime as the start and end of the displayed range.
        dataBinding.tvTime.setText(setTime(data.bjsxtime, data.bjdqtime));
        // The background and every colour below are set in both branches, because holders are
        // recycled and an earlier overdue style would otherwise remain.
        dataBinding.rlBg.setBackground(ContextCompat.getDrawable(getContext(),isOverdue? R.drawable.bg_warranty_item_iv_overdue: R.drawable.bg_warranty_item_iv));
        dataBinding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), isOverdue? R.color.color_212126_20: R.color.color_2D3132));
        dataBinding.tvModel.setTextColor(ContextCompat.getColor(getContext(), isOverdue? R.color.color_212126_20: R.color.color_2D3132_60));
        dataBinding.tvTimeTitle.setTextColor(ContextCompat.getColor(getContext(),  isOverdue? R.color.color_212126_20: R.color.color_212126_40));
        dataBinding.tvTime.setTextColor(ContextCompat.getColor(getContext(), isOverdue? R.color.color_212126_20: R.color.color_2D3132_60));
        dataBinding.tvTimeTitle.setText(getContext().getString(R.string.str_ser_warranty_time));
        dataBinding.ivOverdue.setVisibility(isOverdue?  View.VISIBLE: View.GONE);
        dataBinding.executePendingBindings();
    }

    /**
     * Returns devicename when it is valid; otherwise it returns dict, even if that is null or
     * empty.
     */
    private String realName(WarrantyBean data){
        if(StringCheckUtils.isValidString(data.devicename)){
            return data.devicename;
        }
        return data.dict;
    }
    private String deviceName(WarrantyBean data){
        if(StringCheckUtils.isValidString(data.devicename)){
            return  "（"+data.devicename+"）";
        }
        return "";
    }
    /**
     * Both values must be valid to show a range joined by a dash; otherwise a fixed prompt text is
     * returned. Example: "12-34" and "56-78" become "12.34—56.78".
     */
    private String setTime(String s1,String s2){
        if(StringCheckUtils.isValidString(s1)&&StringCheckUtils.isValidString(s2)){
            return replace(s1)+"—"+replace(s2);
        }
        else {
            return  "去查看";
        }

    }
    private String replace(String s){
        if(s==null){
            return "";
        }
        else {
            // replaceAll takes "-" as a regex, which matches only the hyphen itself, so every
            // hyphen becomes a dot.
            return  s.replaceAll("-",".");
        }
    }
}
