/*
 * LoadSir page state that shows the recommend2_loading_layout view when a page is switched to this
 * callback.
 */
package com.ralsadex.bmdiscover.ui.view;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmdiscover.R;

/**
 * @ClassName: Recommend2LoadingCallback
 * @Description: 加载中页面
 */
public final class Recommend2LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.recommend2_loading_layout;
    }
}
