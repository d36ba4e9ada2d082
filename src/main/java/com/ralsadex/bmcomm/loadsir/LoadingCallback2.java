/*
 * Shows a Lottie loading state that stays invisible until it has been laid out with a nonzero
 * size, which avoids a visible flash. The animation is cancelled when LoadSir detaches the state.
 */
package com.ralsadex.bmcomm.loadsir;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmcomm.R;

/**
 * 初次加载动画
 */

public class LoadingCallback2 extends Callback {
    /**
     * Set in onAttach so onDetach can stop the animation; it is null until the first attach.
     */
    LottieAnimationView lottieView;
    @Override
    protected int onCreateView() {
        return R.layout.comm_child_load_layout;
    }


    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        //防止页面闪突
        view.setVisibility(View.INVISIBLE);
        lottieView = view.findViewById(R.id.icon_lottie);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A layout pass can report a zero size, so the listener stays registered until
                // both dimensions are positive. It then removes itself and shows the view, so this
                // runs only once.
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDetach() {
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
    }
}
