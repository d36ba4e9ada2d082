/*
 * Shows Integer items with the system-notice row layout and leaves the inflated views as the
 * layout defines them.
 */
package com.ralsadex.bmuser.user.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmuser.R;

public class MessageSubListAdater extends BaseQuickAdapter<Integer, BaseViewHolder> {
  public MessageSubListAdater() {
    super(R.layout.bmuser_message_system_notice);
  }

  @Override
  protected void convert(BaseViewHolder helper, Integer item) {

  }
}
