/*
 * Logs the start and end of an Animatable2Compat drawable animation and changes no state.
 */
package com.ralsadex.bmreact.widget;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class ImpAnimationCallback extends Animatable2Compat.AnimationCallback {

    @Override
    public void onAnimationStart(Drawable drawable) {
        Log.i("ImpAnimationCallback", "onAnimationStart: ");
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        Log.i("ImpAnimationCallback", "onAnimationEnd: ");
    }

}
