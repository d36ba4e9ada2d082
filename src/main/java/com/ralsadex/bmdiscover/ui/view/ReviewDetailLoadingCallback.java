/*
 * LoadSir page state built from callback_review_detail_loading. Its view is hidden on attach, and
 * a ReviewLayoutListener later shows it once it has a nonzero size and pads its top by the status
 * bar height.
 */
package com.ralsadex.bmdiscover.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmdiscover.R;

/**
 * @ClassName: ReviewDetailLoadingCallback
 * @Description: 加载中页面，布局完成后才显示
 */
public final class ReviewDetailLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.callback_review_detail_loading;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        if (null != view) {
            view.setVisibility(View.INVISIBLE);
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ReviewLayoutListener(view,observer,context));
        }
    }
}
