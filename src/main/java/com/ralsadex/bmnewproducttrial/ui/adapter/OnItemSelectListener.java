/*
 * Callback with one method that receives the selected item's String key.
 */
package com.ralsadex.bmnewproducttrial.ui.adapter;

public interface OnItemSelectListener {
    void onItemSelect(String key);

}
