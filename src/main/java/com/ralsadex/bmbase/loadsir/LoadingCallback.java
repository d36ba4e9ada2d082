/*
 * LoadSir loading view that stays invisible until its first layout with a non-zero size. It then
 * sets the top margin of the loading content so the content is centred on half the app screen
 * height, subtracting the view's own position in the window.
 */
package com.ralsadex.bmbase.loadsir;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.ScreenUtils;
import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmbase.R;

public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_loading_layout;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        view.setVisibility(View.INVISIBLE);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    // One-shot: the listener goes as soon as a real size is seen, so later layouts
                    // keep the first margin.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    view.setVisibility(View.VISIBLE);
                    int[] pos = new int[2];
                    view.getLocationInWindow(pos);
                    View f = view.findViewById(R.id.layout_loading);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)f.getLayoutParams();
                    // Not clamped, so it can go negative. E.g. ScreenUtils.getAppScreenHeight() = 2000, content height 200,
                    // window y 300 gives 1000 - 100 - 300 = 600.
                    lp.topMargin = ScreenUtils.getAppScreenHeight() / 2 - f.getHeight() / 2 - pos[1];
                    f.setLayoutParams(lp);
                }
            }
        });
    }
}
