/*
 * LoadSir page state built from discover_detail_load_layout. Its view is hidden on attach, and a
 * DetailLayoutListener makes it visible once it has a nonzero size.
 */
package com.ralsadex.bmdiscover.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmdiscover.R;

/**
 *
 * @ClassName: DiscoverDetailLoadingCallback
 */
public class DiscoverDetailLoadingCallback extends Callback {

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        if (null != view) {
            view.setVisibility(View.INVISIBLE);
        }
        if (null != view) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            // Without an observer the listener is never added, so the view stays invisible.
            if (null != observer) {
                observer.addOnGlobalLayoutListener(new DetailLayoutListener(view));
            }
        }
    }

    @Override
    protected int onCreateView() {
        return R.layout.discover_detail_load_layout;
    }
}
