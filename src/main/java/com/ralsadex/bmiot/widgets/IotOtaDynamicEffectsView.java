/*
 * Drives an OTA animation panel with a circular progress bar, a numeric label and a Lottie view.
 * setSate takes integer codes from 1 to 5 that pick a layout: 1 progress, 2 resetting, 3 success,
 * 4 fail and 5 upgrading. setProgress animates the number toward each target and queues targets
 * that arrive while an animation runs. Code 4 first animates the shown value down to zero and
 * shows the fail screen only if the state is still 4 when that ends. initData starts the panel in
 * code 5.
 */
package com.ralsadex.bmiot.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotOtaDynamicEffectsBinding;
import com.ralsadex.liblog.TLog;

import java.util.LinkedList;
import java.util.Queue;

public class IotOtaDynamicEffectsView extends BaseWidget<IotOtaDynamicEffectsBinding> {

    /**
     * Created on the first non-zero setProgress call and reused afterwards, so its end listener is
     * attached only once.
     */
    private ValueAnimator progressAnimator;
    /**
     * The value currently on screen, updated on each animation frame, so the next animation starts
     * from wherever the last one stopped.
     */
    private int progress = 0;
    /**
     * Starts at 0, which matches no case, so the setSate(5) call in initData is not skipped by the
     * equality guard.
     */
    private int state;
    /**
     * FIFO of targets received while progressAnimator was running; they are played in arrival
     * order.
     */
    private Queue<Integer> pendingProgress;

    public IotOtaDynamicEffectsView(@NonNull Context context) {
        super(context);
    }

    public IotOtaDynamicEffectsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IotOtaDynamicEffectsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onProgressUpdate(ValueAnimator valueAnimator) {
        // ValueAnimator.ofInt yields boxed Integer values, hence the cast.
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        setShowProgress(animatedValue);
    }

    private void onResetProgressUpdate(ValueAnimator valueAnimator) {
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        setShowProgress(animatedValue);
    }

    private void showUpgrading() {
        TLog.d("<DeviceOta>IotOtaDynamicEffectsView", "showDefaultUpgrading");
        mBinding.textProgress.setVisibility(GONE);
        mBinding.textUnit.setVisibility(GONE);
        mBinding.circleProgressBar.setVisibility(VISIBLE);
        mBinding.textOtaTips.setVisibility(VISIBLE);
        mBinding.textReset.setVisibility(VISIBLE);
        mBinding.lottieView.setVisibility(VISIBLE);

        // The running Lottie animation is cancelled before a new asset is set, so the new one
        // plays from its start.
        if (mBinding.lottieView.isAnimating()) {
            mBinding.lottieView.cancelAnimation();
        }
        mBinding.textReset.setText("升级中");
        mBinding.lottieView.setAnimation("ota_resetting.json");
        mBinding.lottieView.setRepeatCount(ValueAnimator.INFINITE);
        mBinding.lottieView.playAnimation();
    }

    private void showFail() {
        TLog.d("<DeviceOta>IotOtaDynamicEffectsView", "showFail");
        mBinding.textOtaTips.setVisibility(GONE);
        mBinding.textProgress.setVisibility(GONE);
        mBinding.textReset.setVisibility(GONE);
        mBinding.textUnit.setVisibility(GONE);
        mBinding.circleProgressBar.setVisibility(GONE);
        mBinding.lottieView.setVisibility(VISIBLE);
        if (mBinding.lottieView.isAnimating()) {
            mBinding.lottieView.cancelAnimation();
        }
        mBinding.lottieView.setAnimation("ota_fail.json");
        mBinding.lottieView.setRepeatCount(0);
        mBinding.lottieView.playAnimation();
    }

    private void showOtaProgress() {
        TLog.d("<DeviceOta>IotOtaDynamicEffectsView", "showOtaIng");
        mBinding.textOtaTips.setVisibility(VISIBLE);
        mBinding.textProgress.setVisibility(VISIBLE);
        mBinding.textUnit.setVisibility(VISIBLE);

        mBinding.textReset.setVisibility(GONE);
        if (mBinding.lottieView.isAnimating()) {
            mBinding.lottieView.cancelAnimation();
        }
        mBinding.lottieView.setVisibility(GONE);
        mBinding.circleProgressBar.setVisibility(VISIBLE);
    }

    /**
     * Uses its own animator, separate from progressAnimator and its queue. For example, from
     * progress 70 it runs 70 down to 0 over 600 ms. If setSate changes the state during that time,
     * the end check fails and the fail screen is not shown.
     */
    private void animateToZeroThenFail() {
        ValueAnimator zeroAnimator = ValueAnimator.ofInt(progress, 0);
        zeroAnimator.setDuration(600);
        zeroAnimator.addUpdateListener(this::onResetProgressUpdate);
        zeroAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (state == 4) {
                    showFail();
                }
            }
        });
        zeroAnimator.start();
    }

    private void showResetting() {
        TLog.d("<DeviceOta>IotOtaDynamicEffectsView", "showResetting");
        mBinding.textProgress.setVisibility(GONE);
        mBinding.textUnit.setVisibility(GONE);
        mBinding.circleProgressBar.setVisibility(VISIBLE);
        mBinding.textOtaTips.setVisibility(VISIBLE);
        mBinding.textReset.setVisibility(VISIBLE);
        mBinding.lottieView.setVisibility(VISIBLE);
        // This overwrites any text set earlier through setTips.
        mBinding.textOtaTips.setText("正在升级新版本…");
        if (mBinding.lottieView.isAnimating()) {
            mBinding.lottieView.cancelAnimation();
        }
        mBinding.lottieView.setAnimation("ota_resetting.json");
        mBinding.lottieView.setRepeatCount(ValueAnimator.INFINITE);
        mBinding.lottieView.playAnimation();
    }

    private void showSuccess() {
        TLog.d("<DeviceOta>IotOtaDynamicEffectsView", "showSuccess");
        mBinding.textOtaTips.setVisibility(GONE);
        mBinding.textProgress.setVisibility(GONE);
        mBinding.textReset.setVisibility(GONE);
        mBinding.textUnit.setVisibility(GONE);
        mBinding.circleProgressBar.setVisibility(GONE);
        mBinding.lottieView.setVisibility(VISIBLE);
        if (mBinding.lottieView.isAnimating()) {
            mBinding.lottieView.cancelAnimation();
        }
        mBinding.lottieView.setAnimation("ota_success.json");
        mBinding.lottieView.setRepeatCount(0);
        mBinding.lottieView.playAnimation();
    }

    /**
     * Writes the field as well as the views, which is how animations keep progress in step with
     * what is displayed.
     */
    private void setShowProgress(int progress) {
        this.progress = progress;
        mBinding.circleProgressBar.setProgress(progress);
        mBinding.textProgress.setText(String.valueOf(progress));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_ota_dynamic_effects_layout;
    }

    @Override
    protected void initData() {
        mBinding.circleProgressBar.setProgressFormatter(null);
        mBinding.textProgress.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        pendingProgress = new LinkedList<>();
        // Code 5 shows the upgrading layout with a looping animation until a caller sets another
        // state.
        setSate(5);
    }

    public void setProgress(int targetProgress) {
        // Zero is a hard reset: it jumps straight to 0 with no animation. The queue is cleared
        // before cancel because cancel also fires onAnimationEnd, which would otherwise pull and
        // play the next pending target.
        if (targetProgress == 0) {
            pendingProgress.clear();
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            setShowProgress(0);
            return;
        }

        if (progress == targetProgress) {
            return;
        }
        // For example, while 10 is animating to 40, calls with 50 and then 60 are queued and
        // played one after another once 40 is reached.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            pendingProgress.offer(targetProgress);
            return;
        }
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(progress, targetProgress);
            progressAnimator.setDuration(500);
            progressAnimator.addUpdateListener(animation -> onProgressUpdate(animation));
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Leading queued values equal to the landed progress are dropped, because
                    // setProgress returns without animating on equality. No end event would then
                    // fire, and the rest of the queue would stall.
                    while (!pendingProgress.isEmpty() && pendingProgress.peek() == progress) {
                        pendingProgress.poll();
                    }
                    if (!pendingProgress.isEmpty()) {
                        Integer pending = pendingProgress.poll();
                        // Each chained call starts a new 500 ms animation from the current value,
                        // so several queued targets play one step at a time.
                        setProgress(pending);
                    }
                }
            });
        } else {
            // The reused animator is re-pointed from the current shown value to the new target.
            progressAnimator.setIntValues(progress, targetProgress);
        }
        progressAnimator.start();
    }

    public void setSate(int state) {
        // Repeating the current code does nothing, so a layout is not rebuilt and its Lottie
        // animation is not restarted. A code outside 1 to 5 is still stored but changes no views.
        if (this.state == state) {
            return;
        }
        this.state = state;
        switch (state) {
            case 1:
                showOtaProgress();
                break;
            case 2:
                showResetting();
                break;
            case 3:
                showSuccess();
                break;
            case 4:
                animateToZeroThenFail();
                break;
            case 5:
                showUpgrading();
                break;
            default:
                break;
        }
    }

    /**
     * The tips label is visible in codes 1, 2 and 5; showResetting replaces whatever text is set
     * here.
     */
    public void setTips(String text) {
        mBinding.textOtaTips.setText(text);
    }
}
