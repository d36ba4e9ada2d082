/*
 * Callback that receives the IxvaDexUIBean of a clicked item.
 */
package com.calnevex.dialog;

import com.calnevex.bean.IxvaDexUIBean;

public interface OnItemClickListener {
    void onItemClick(IxvaDexUIBean itemData);
}
