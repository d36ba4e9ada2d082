/*
 * LoadSir page state that shows the comment_loading_layout view when a page is switched to this
 * callback.
 */
package com.ralsadex.bmdiscover.ui.view;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmdiscover.R;

/**
 * @ClassName: CommentLoadingCallback
 * @Description: 加载中页面
 */
public final class CommentLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.comment_loading_layout;
    }
}
