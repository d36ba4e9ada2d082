/*
 * Feeds a multi-type list of products grouped under headings: type 1 rows show a product name as a
 * heading, and type 2 rows show a product's name and an image loaded with Glide. simulateEmpty
 * measures the last group at the end of the data and turns its item count into grid rows using the
 * span count. It then adds a blank footer that fills whatever height of the RecyclerView that
 * group leaves uncovered.
 */
package com.example.bmlogplatform.log.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bmlogplatform.R;
import com.ralsadex.bmcomm.ui.dialog.comm.CBAlignTextView;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;

import ui.drawable.PlaceholderDrawable;

import com.ralsadex.tsmart.confignet.bean.AddDeviceContentCover;
import com.ralsadex.tsmart.confignet.bean.AddDeviceTitleCover;

public class FeedbackOptionDeviceContentCoverAdapter extends BaseMultiItemQuickAdapter<AddDeviceContentCover,
        BaseViewHolder> {

    private static final String TAG = "FeedbackOptionDeviceContentCoverAdapter";

    @Override
    protected void convert(BaseViewHolder helper, AddDeviceContentCover item) {
        ProductInfo product = item.getData();
        // Any item type other than 1 or 2 is left unbound.
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_title, product.getProductName());

                break;
            case 2:
                CBAlignTextView tvDevName = helper.findView(R.id.tv_dev_name);
                if (tvDevName != null) {
                    tvDevName.reset();
                    tvDevName.setText(product.getProductName());
                }
                // The same placeholder class is used both while loading and on failure, with a new
                // instance created for each.
                Glide.with(getContext()).load(product.getProductUrl()).error(new PlaceholderDrawable(getContext())).placeholder(new PlaceholderDrawable(getContext())).centerInside().into((ImageView) helper.getView(R.id.iv_dev_icon));
                break;
        }
    }

    public FeedbackOptionDeviceContentCoverAdapter() {
        // These type values must match the cases in convert: 1 inflates the heading layout and 2
        // inflates the product cell.
        addItemType(1,
                R.layout.item_feedback_option_device_sub_device_title);
        addItemType(2,
                R.layout.item_feedback_option_device_sub_device);
    }

    private int getLineCount() {
        if (getRecyclerView().getLayoutManager() instanceof GridLayoutManager) {
            return ((GridLayoutManager) getRecyclerView().getLayoutManager()).getSpanCount();
        } else {
            return 3;//默认返回3
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void simulateEmpty() {
        //寻找到最后一组第一个，为了生成尾布局
        int end = getData().size() - 1;
        AddDeviceTitleCover endGroup = null;
        int subItemPos = 0;
        int subTitlePos = 0;
        // Walks backward from the last item. Content rows are counted only until the first title
        // is met, titles are counted while they share that title's parent, the walk stops at a
        // title from another group, and nulls are skipped. For [T(A), C, C, T(B), C, C, C, C] it
        // counts 4 items and 1 title, then stops at T(A).
        while (end >= 0) {
            AddDeviceContentCover item = getData().get(end);
            if (item == null) {
                end--;
                continue;
            }
            if (item.isTitle()) {
                AddDeviceTitleCover group = item.getParent();
                if (endGroup == null) {
                    endGroup = group;
                }
                // Parents are compared by reference, so two equal but distinct parent objects
                // count as different groups.
                if (endGroup != group) {//找寻到了当前组标记中的最后一个
                    break;
                } else {
                    subTitlePos = subTitlePos + 1;
                }
            } else {//组标记中的内容
                if (endGroup == null) {
                    //第一组的内容
                    subItemPos = subItemPos + 1;
                }
            }
            end--;
        }
        int singleLineCount = getLineCount();
        // Rounds up to whole rows: with 4 items and 3 columns, 4/3 gives 1, plus 1 for the
        // remainder, so 2 rows.
        int result = subItemPos / singleLineCount;
        if (subItemPos % singleLineCount != 0) {
            result++;
        }
        subItemPos = result;
        float totalHeight = getContext().getResources().getDimension(com.example.bmlogplatform.R.dimen.feedback_option_dev_title_height) * subTitlePos + getContext().getResources().getDimension(com.example.bmlogplatform.R.dimen.feedback_option_dev_content_height) * subItemPos;
        //最小高度，撑开屏幕
        final int minHeight = getRecyclerView().getHeight();
        int showHeight = (int) totalHeight;
        // The footer covers the gap between the RecyclerView's height and the estimate, and is 0
        // when the estimate already fills it. Before layout the RecyclerView's height reads as 0,
        // so no space is added.
        int emptyPagingHeight = Math.max(0, minHeight - showHeight);
        View v = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, emptyPagingHeight);
        v.setLayoutParams(params);
        this.addFooterView(v);
    }
}
