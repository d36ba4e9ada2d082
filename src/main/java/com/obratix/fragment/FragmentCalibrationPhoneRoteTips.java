/*
 * Shows a calibration tip as a Lottie animation that loops with a pause between runs. initView
 * starts it and adds a listener. Each time it ends, the handler is asked to fire 2000 ms later,
 * and the handler then starts it again. The loop runs until onDestroy clears the handler. The page
 * index passed to newInstance is stored through the base class's setIndex.
 */
package com.obratix.fragment;

import android.animation.Animator;
import android.content.Context;
import android.os.Message;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;
import com.obratix.base.DelayedMessageHandler;
import com.ralsadex.liblog.TLog;

public class FragmentCalibrationPhoneRoteTips extends BaseCalibrationIntroduceFragment {
    private LottieAnimationView mLottieAnimationView;

    /**
     * Restarts the animation whatever the message is. The null check skips playback if initView
     * has not looked the view up yet.
     */
    private DelayedMessageHandler baseHandler = new DelayedMessageHandler() {
        @Override
        public void handleMessage(Message msg) {
            if (null != mLottieAnimationView) {
                mLottieAnimationView.playAnimation();
            }
        }
    };

    /**
     * Factory used instead of a constructor so the page index is set before the fragment is shown.
     */
    public static FragmentCalibrationPhoneRoteTips newInstance(int index) {
        FragmentCalibrationPhoneRoteTips history = new FragmentCalibrationPhoneRoteTips();
        history.setIndex(index);
        return history;
    }

    @Override
    public void initView(View rootView) {
        mLottieAnimationView = (LottieAnimationView) rootView.findViewById(R.id.lottie_view);
        mLottieAnimationView.playAnimation();
        mLottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                TLog.d("mylog","onAnimationStart:::::");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The second argument is the delay in milliseconds, so each new run starts two
                // seconds after the previous one ends.
                baseHandler.sendEmptyMessage(0, 2000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_micro_phone_rote_tip;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base teardown so that a replay scheduled by onAnimationEnd
        // is not kept for a fragment that is gone.
        baseHandler.removeCallbacks(null);
    }
}
