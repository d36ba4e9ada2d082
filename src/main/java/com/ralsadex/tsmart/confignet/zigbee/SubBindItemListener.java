package com.ralsadex.tsmart.confignet.zigbee;

import com.ralsadex.bmiotcommon.bean.SubBindResult;

/**
 * Taps on a row of the found sub-device list: the row itself, or its delete button.
 */
public interface SubBindItemListener {
    void onItemClick(SubBindResult subBindResult);

    void onItemDelete(SubBindResult subBindResult);
}
