/*
 * Holder for device text rows that adds the content TextView to the base views; it returns no
 * long-press anchor, so the base copy popup is never attached here.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsadex.bmmessage.R;

public class MsgCenterDeviceTxtViewHolder extends BaseAdapterViewHolder {

    public TextView mTxtContent;


    public MsgCenterDeviceTxtViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void initWidget(View itemView) {
        mTxtContent = itemView.findViewById(R.id.msg_txt_content);

    }

    @Override
    protected void initEvent(View itemView) {

    }

    @Override
    protected View getLongClickView() {
        return null;
    }
}
