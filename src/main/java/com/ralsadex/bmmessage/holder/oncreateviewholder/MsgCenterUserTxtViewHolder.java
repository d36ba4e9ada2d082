/*
 * Holder for the user's own text rows, finding a selectable content view and two read-status
 * texts. The content view is the long-press anchor, so the base popup uses its selectable-text
 * placement and copies the trimmed text to the clipboard.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.view.widget.input.NewSelectableTextView;

public class MsgCenterUserTxtViewHolder extends BaseAdapterViewHolder {


    public volatile NewSelectableTextView mContent;
    public TextView mReadView;
    public TextView mCenterReadView;


    public MsgCenterUserTxtViewHolder(@NonNull View itemView) {
        super(itemView);


    }

    @Override
    protected void initWidget(View itemView) {
        mContent = itemView.findViewById(R.id.msg_txt_content);
        mReadView = itemView.findViewById(R.id.message_isread);
        mCenterReadView = itemView.findViewById(R.id.message_isread_center);
    }

    @Override
    protected void initEvent(View itemView) {

    }

    @Override
    protected View getLongClickView() {
        // Read by initListener during the base constructor, after initWidget has set it.
        return mContent;
    }
}
