/*
 * LoadSir page state that shows the circle_loading_layout view when a page is switched to this
 * callback.
 */
package com.ralsadex.bmdiscover.ui.view;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmdiscover.R;

/**
 * @ClassName: CircleLoadingCallback
 * @Description: 页面加载中进度条
 */
public final class CircleLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.circle_loading_layout;
    }
}
