/*
 * Loading view that keeps LoadingCallback's hidden-until-laid-out centring and sets a Lottie
 * animation asset on the icon after attach.
 */
package com.ralsadex.bmbase.loadsir;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmbase.R;

public class RedLoadingCallback extends LoadingCallback {
    /**
     * Kept from onAttach so onDetach can cancel the animation; null if never attached.
     */
    LottieAnimationView lottieAnimationView;

    @Override
    protected int onCreateView() {
        return R.layout.base_loading_layout;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        lottieAnimationView = view.findViewById(R.id.icon_lottie);
        lottieAnimationView.setAnimation("tcl_refresh_header_blue.json");
    }

    @Override
    public void onDetach() {
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }
}
