/*
 * Loading state for the point mall detail screen, showing its loading layout.
 */
package com.ralsadex.bmservice.ui.view;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmservice.R;

public class PointMallDetailLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_point_mall_detail_loading;
    }
}
