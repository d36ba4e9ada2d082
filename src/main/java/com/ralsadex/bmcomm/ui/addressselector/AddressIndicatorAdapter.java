/*
 * Shows the picker's level names as a row of indicator labels, one per string, with the current
 * one dark and the rest light. The current label is the one equal to check, or the first one while
 * check is empty. setCheck redraws all rows.
 */
package com.ralsadex.bmcomm.ui.addressselector;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmcomm.R;

public class AddressIndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddressIndicatorAdapter() {
        super(R.layout.address_indicator_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String name) {
        holder.setText(R.id.text, name);
        TextView view = holder.getView(R.id.text);
        // With no check, for example after setCheck(null), only position 0 gets color333333.
        if (TextUtils.isEmpty(check)) {
            view.setTextColor(getContext().getResources().getColor(holder.getAdapterPosition() == 0 ? R.color.color333333 : R.color.color999999));
        } else {
            view.setTextColor(getContext().getResources().getColor(check.equals(name) ? R.color.color333333 : R.color.color999999));
        }
    }

    public String getCheck() {
        return check;
    }

    private String check;

    public void setCheck(@Nullable String check) {
        this.check = check;
        notifyDataSetChanged();
    }
}
