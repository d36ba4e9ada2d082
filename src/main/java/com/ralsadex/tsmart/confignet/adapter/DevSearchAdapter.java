/*
 * Shows device search results, each with an icon loaded by Glide and a name in a
 * KeywordHiLightTextView. For most entries the stored keyword and highlight points are applied to
 * the name. Source types 1 and 4 are drawn without any highlighting, and type 4 rows also show a
 * delete control. hasContain compares a new batch of results against the current data by name.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.tsmart.confignet.bean.DevSearchWrapper;
import com.ralsadex.tsmart.confignet.view.KeywordHiLightTextView;
import ui.drawable.PlaceholderDrawable;

import java.util.ArrayList;
import java.util.List;

public class DevSearchAdapter extends BaseQuickAdapter<DevSearchWrapper, BaseViewHolder> {

    public DevSearchAdapter() {
        super(R.layout.config_item_dev_search, new ArrayList<DevSearchWrapper>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DevSearchWrapper item) {
        if (item == null) {
            return;
        }
        // The same placeholder drawable type covers both the loading state and a failed load, and
        // centerInside scales the icon down to fit without cropping.
        Glide.with(getContext())
            .load(item.getIcon())
            .error(new PlaceholderDrawable(this.getContext()))
            .placeholder(new PlaceholderDrawable(this.getContext()))
            .centerInside()
            .into((ImageView)helper.getView(R.id.iv_head));
        KeywordHiLightTextView keywordHiLightTextView = helper.findView(R.id.tv_content);
        if (keywordHiLightTextView != null) {
            // Clearing both the points and the keyword for these types stops a recycled view from
            // keeping an earlier row's highlighting.
            if (item.getSourceType() == 1 || item.getSourceType() == 4) {
                keywordHiLightTextView.setHighLightPoints(null);
                keywordHiLightTextView.setKeyword("");
            } else {
                keywordHiLightTextView.setHighLightPoints(item.getHighLightPoints());
                keywordHiLightTextView.setKeyword(item.getKeyword());
            }
            // Highlight colour is fixed here regardless of the item.
            keywordHiLightTextView.setKeywordTextColor(Color.parseColor("#FF4040"));
            keywordHiLightTextView.setText(item.getName(), TextView.BufferType.NORMAL);
        }
        // the delete button is only shown for source type 4
        helper.setGone(R.id.fl_delete, item.getSourceType() != 4);
    }

    public boolean hasContain(List<DevSearchWrapper> data) {
        // An empty or null incoming list, or an empty current list, always yields false.
        if (!StringCheckUtils.isNotEmptyList(data)) {
            return false;
        }
        List<DevSearchWrapper> olds = getData();

        if (!StringCheckUtils.isNotEmptyList(olds)) {
            return false;
        }
        for (DevSearchWrapper wrapper : data) {

            for (DevSearchWrapper old : olds) {
                if (!TextUtils.equals(wrapper.getName(), old.getName())) {
                    return false;
                }
            }
        }



        return true;
    }
}
