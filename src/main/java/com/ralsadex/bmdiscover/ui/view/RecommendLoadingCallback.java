/*
 * LoadSir page state that shows the recommend_loading_layout view when a page is switched to this
 * callback.
 */
package com.ralsadex.bmdiscover.ui.view;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmdiscover.R;

/**
 * @ClassName: RecommendLoadingCallback
 * @Description: 加载中页面
 */
public final class RecommendLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.recommend_loading_layout;
    }
}
