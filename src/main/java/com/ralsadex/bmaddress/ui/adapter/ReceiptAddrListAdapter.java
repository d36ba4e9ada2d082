/*
 * Binds customer addresses into a list of cards, masking 11-character mobile numbers, shortening
 * long names and showing default and tag labels. One tracked position is the selection; its card
 * is highlighted only while selection display is on, and getSelectItem reads that same position
 * back.
 */
package com.ralsadex.bmaddress.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmaddress.R;
import com.ralsadex.bmcomm.bean.CustomerAddress;

import java.util.List;

/**
 * 选择收货地址
 */
public class ReceiptAddrListAdapter extends BaseQuickAdapter<CustomerAddress, BaseViewHolder> {
    private boolean isShowSelect = false;
    /**
     * Starts at 0, so before any choice the first row counts as selected.
     */
    private int selectPosition = 0;
    private String selectUuid;


    public ReceiptAddrListAdapter() {
        super(R.layout.receipt_addr_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerAddress item) {
        if (!TextUtils.isEmpty(item.getMobile()) && item.getMobile().length() == 11) {
            // Keeps the first three and last four characters, e.g. 13812345678 shows as
            // 138****5678; other lengths, empty or null, are shown as is.
            helper.setText(R.id.tv_phone_number, item.getMobile().substring(0, 3) + "****" + item.getMobile().substring(7));
        } else {
            helper.setText(R.id.tv_phone_number, item.getMobile());
        }
        int position = getItemPosition(item);
        if (isShowSelect && position == selectPosition) {
            helper.setBackgroundResource(R.id.cl_content, R.drawable.address_content_select);
        } else {
            helper.setBackgroundResource(R.id.cl_content, R.drawable.bg_base_white_radius_10);
        }
        if (item.getConsignee() != null) {
            // Names longer than three characters keep three and gain an ellipsis.
            helper.setText(R.id.tv_name, item.getConsignee().length() > 3 ? item.getConsignee().substring(0, 3) + "..." : item.getConsignee());
        }

        helper.setGone(R.id.tv_default, !"1".equals(item.getIsDefault()))
                .setGone(R.id.tv_label, TextUtils.isEmpty(item.getTagText()))
                .setText(R.id.tv_label, item.getTagText())
                .setText(R.id.tv_receive_addr, item.getArea() + item.getAddress());
    }

    /**
     * 获取选中
     */
    public CustomerAddress getSelectItem() {
        List<CustomerAddress> datas = getData();
        if (datas.isEmpty()) {
            return null;
        }
        // An out-of-range position falls back to the first item, e.g. position 5 with three
        // addresses returns item 0.
        if (selectPosition >= 0 && selectPosition < getData().size()) {
            return getData().get(selectPosition);
        } else {
            return getData().get(0);
        }
    }

    public void setSelectPosition(int position) {
        int oldSelect = selectPosition;
        this.selectPosition = position;

        // Both rows are redrawn: the old one drops the highlight, the new one gains it.
        notifyItemChanged(oldSelect);//刷新原先选项
        notifyItemChanged(selectPosition);//刷新新选项
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public void setSelectUuid(String selectUuid) {
        this.selectUuid = selectUuid;
    }
}
