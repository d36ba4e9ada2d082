/*
 * Supplies the point center's loading layout to LoadSir as the view shown while content loads.
 */
package com.ralsadex.bmpointcenter.ui.view;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmpointcenter.R;

/**
 * 积分中心Loading
 */
public class PointCenterLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_point_center_loading;
    }
}
