/*
 * Drives a configuration-progress widget made of a Lottie animation between two icons, a
 * percentage text and a step label. setStep picks the animation, icons and label for a step. After
 * the one-shot success animation, AnimHandler switches to the looping connecting animation one
 * second later. setProgress animates the percentage text over 500 ms with one reusable
 * ValueAnimator and queues targets that arrive while it runs. The child fields are filled in
 * onFinishInflate, so the public methods depend on this view having been inflated from XML, and
 * onDetachedFromWindow cancels both animators and pending messages.
 */
package com.ralsadex.tsmart.confignet.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.liblog.TLog;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ConfigureLottieView extends ConstraintLayout {
    private static final String TAG = ConfigureLottieView.class.getSimpleName();
    private static final String LOTTIE_CONNECT_SUC = "config_net_success.json";
    private static final String LOTTIE_CONNECTING = "config_net_connecting.json";
    private static final String LOTTIE_CONNECT_EXTRA_WAIT = "config_extra_wait.json";

    public static final int STEP_CONNECT_DEVICE = 1;
    public static final int STEP_SEND_ROUTER_INFO = 2;
    public static final int STEP_CONNECT_ROUTER = 3;
    public static final int STEP_DEVICE_REGISTER = 4;
    public static final int STEP_ADD_DEVICE = 5;
    public static final int STEP_WAIT_DEVICE_ONLINE = 6;
    public static final int STEP_ADD_DEVICE_EXTRA_WAIT = 7;

    private ImageView mIvLeft;
    private ImageView mIvRight;
    private LottieAnimationView mLottieAnimationView;
    private TextView mTvProgress;
    private TextView mTvCurrentStep;

    private boolean isShowSuc = false;
    /**
     * Posts to the main looper and holds the view only weakly, so a pending delayed message does
     * not keep a detached view alive.
     */
    private final Handler mHandler = new AnimHandler(Looper.getMainLooper(),this);
    /**
     * Starts at 0, which matches no STEP constant, so the first setStep call always goes through.
     */
    private int mLastStep = 0;
    private ValueAnimator mValueAnimator;
    /**
     * Last value written to the percentage text; it is the start value of the next progress
     * animation.
     */
    private int mOldProgress = 0;
    /**
     * Progress targets received while the animator is running, consumed one per animation end.
     */
    Queue<Integer> mQueue = new LinkedList<>();

    /**
     * Any message starts the looping connecting animation, whatever its what value.
     */
    static class AnimHandler extends Handler{
        private final WeakReference<ConfigureLottieView> viewRef;

        public AnimHandler(@NonNull Looper looper,ConfigureLottieView view) {
            super(looper);
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final ConfigureLottieView view = viewRef.get();
            if (view == null){
                return;
            }
            view.playConnectingAnim();
        }
    }

    public ConfigureLottieView(Context context) {
        this(context,null);
    }

    public ConfigureLottieView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ConfigureLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.config_progress_display,this);
    }

    /**
     * Clearing isShowSuc lets setStep accept new steps again, and removing listeners keeps earlier
     * callbacks from firing on the endless loop.
     */
    private void playConnectingAnim(){
        isShowSuc = false;
        mLottieAnimationView.setAnimation(LOTTIE_CONNECTING);
        mLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        mLottieAnimationView.removeAllAnimatorListeners();
        mLottieAnimationView.playAnimation();
    }

    /**
     * count goes to setRepeatCount, so 0 plays once and LottieDrawable.INFINITE loops; isShowSuc
     * and the layout sizes are left unchanged, and failures are only logged when TLog.isFormal is
     * false.
     */
    private void playSingleAnimation(String fileName,int count){
        try {
            stopCurrentAnimation();
            mLottieAnimationView.setAnimation(fileName);
            mLottieAnimationView.setRepeatCount(count);
            mLottieAnimationView.playAnimation();
        }catch (Throwable throwable){
            if (!TLog.isFormal)
                TLog.e(TAG,"playSingleAnimation exception, anim[" + fileName + "]",throwable);
        }
    }

    private void showSecond(){
        mIvRight.setImageResource(R.drawable.config_router_icon);
    }

    private void showThird(){
        mIvLeft.setImageResource(R.drawable.config_device_icon);
        mIvRight.setImageResource(R.drawable.config_cloud_icon);
    }

    /**
     * Widens the animation to 110 dp and drops the icon margins to 0; updateNormalLayoutParams
     * restores 56 dp and 20 dp margins.
     */
    private void updateExtraLayoutParams(){
        ViewGroup.LayoutParams layoutParams = mLottieAnimationView.getLayoutParams();
        layoutParams.width = AutoSizeUtils.dp2px(getContext(),110);
        mLottieAnimationView.setLayoutParams(layoutParams);

        LayoutParams layoutParams1 = (LayoutParams) mIvLeft.getLayoutParams();
        layoutParams1.rightMargin = 0;
        mIvLeft.setLayoutParams(layoutParams1);
        mIvLeft.requestLayout();

        LayoutParams layoutParams2 = (LayoutParams) mIvRight.getLayoutParams();
        layoutParams2.leftMargin = 0;
        mIvRight.setLayoutParams(layoutParams2);
        mIvRight.requestLayout();
    }

    private void updateNormalLayoutParams(){
        ViewGroup.LayoutParams layoutParams = mLottieAnimationView.getLayoutParams();
        layoutParams.width = AutoSizeUtils.dp2px(getContext(),56);
        mLottieAnimationView.setLayoutParams(layoutParams);

        LayoutParams layoutParams1 = (LayoutParams) mIvLeft.getLayoutParams();
        layoutParams1.rightMargin = AutoSizeUtils.dp2px(getContext(),20);
        mIvLeft.setLayoutParams(layoutParams1);
        mIvLeft.requestLayout();

        LayoutParams layoutParams2 = (LayoutParams) mIvRight.getLayoutParams();
        layoutParams2.leftMargin = AutoSizeUtils.dp2px(getContext(),20);
        mIvRight.setLayoutParams(layoutParams2);
        mIvRight.requestLayout();
    }

    /**
     * Only steps 1, 3 and 5 set a label and icons; every other step clears the label because text
     * starts empty, and icons changed earlier are not reverted.
     */
    private void updateStep(int step){
        String text = "";
        switch (step){
            case STEP_CONNECT_DEVICE:
                text = getContext().getString(R.string.config_string_connect_conncet);
                break;
            case STEP_CONNECT_ROUTER:
                text = getContext().getString(R.string.config_connect_device_work_wifi);
                showSecond();
                break;
            case STEP_ADD_DEVICE:
                text = getContext().getString(R.string.config_str_net_add_dev);
                showThird();
                break;
            default:
                break;
        }
        mTvCurrentStep.setText(text);
    }

    public void hideProgress() {
        mTvProgress.setVisibility(GONE);
        mTvCurrentStep.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mValueAnimator != null){
            mValueAnimator.removeAllListeners();
            mValueAnimator.cancel();
            mValueAnimator = null;
        }
        if (mLottieAnimationView != null){
            mLottieAnimationView.cancelAnimation();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIvLeft = findViewById(R.id.image_left);
        mIvRight = findViewById(R.id.image_right);
        mLottieAnimationView = findViewById(R.id.lottie_connect);
        mTvProgress = findViewById(R.id.text_progress);
        mTvCurrentStep = findViewById(R.id.text_current_step);
        // Starts the text animating from 0% up to 5% as soon as inflation finishes.
        setProgress(5);
    }

    /**
     * Rewinds to the first frame and then cancels, leaving the animation stopped at its start.
     */
    public void pauseAnim(){
        mLottieAnimationView.setProgress(0);
        mLottieAnimationView.cancelAnimation();
    }

    public void playAdding(){
        playSingleAnimation(LOTTIE_CONNECTING,LottieDrawable.INFINITE);
    }

    /**
     * Does not set isShowSuc, so setStep does not wait for this run to finish.
     */
    public void playSuc(){
        playSingleAnimation(LOTTIE_CONNECT_SUC,0);
    }

    public void resetAnimInitializeStatus(){
        mLottieAnimationView.setProgress(0);
    }

    public void resumeAnim(){
        mLottieAnimationView.playAnimation();
    }

    /**
     * Example: while 5% is shown, setProgress(40) animates 5 to 40. A setProgress(60) during that
     * run is queued and, when the run ends, animates 40 to 60. A value equal to the shown one
     * returns at once only when no animation is running.
     */
    @SuppressLint("DefaultLocale")
    public void setProgress(int step){
        if (step == mOldProgress)
            return;
        if (mValueAnimator != null && mValueAnimator.isRunning()){
            mQueue.offer(step);
            return;
        }
        // Created once with its listeners; later calls only reset the values, so listeners are
        // never added twice. onDetachedFromWindow nulls it, which makes the next call build a
        // fresh one.
        if (mValueAnimator == null){
            mValueAnimator = ValueAnimator.ofInt(mOldProgress,step);
            mValueAnimator.setDuration(500);
            mValueAnimator.addUpdateListener(animation -> {
                mOldProgress = (int) animation.getAnimatedValue();
                if (!TLog.isFormal)
                    TLog.d(TAG,"show progress[" + mOldProgress + "]");
                // For example, 40 becomes "40%".
                mTvProgress.setText(String.format("%d%%",mOldProgress));
            });
            mValueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Takes one value that differs from the shown one; the next is taken when that run ends.
                    if (!mQueue.isEmpty()){
                        Integer poll = mQueue.poll();
                        while (poll != null && poll == mOldProgress){
                            poll = mQueue.poll();
                        }
                        if (poll != null){
                            // The animator has stopped running by the time this end callback runs,
                            // so this call restarts it instead of queuing the value again.
                            setProgress(poll);
                        }
                    }
                }
            });
        }else{
            mValueAnimator.setIntValues(mOldProgress,step);
        }
        mValueAnimator.start();
    }

    /**
     * Step 7 loops the extra-wait animation. Any step above 1 except 7 plays the success animation
     * once, then loops the connecting one. Step 1 or lower loops the connecting animation at once.
     * Example: setStep(3) plays success, shows the router icon and its label, and one second later
     * starts the connecting loop.
     */
    public void setStep(int step) {
        try {
            if (mLastStep == step)
                return;
            // Recorded before the success check below, so a step ignored there is also ignored on
            // a repeated call with the same value.
            mLastStep = step;
            if (mLottieAnimationView.isAnimating()){
                if (isShowSuc){
                    // 正在播放连接成功动画,无法播放其他动画,直接忽略
                    return;
                }
            }
            TLog.d(TAG,"setStep, cancelAnimation, step[" + step + "]");
            // Stops the current run before the animation file is swapped.
            mLottieAnimationView.cancelAnimation();
            if (step == STEP_ADD_DEVICE_EXTRA_WAIT){
                updateExtraLayoutParams();
                if (mLottieAnimationView.isAnimating()){
                    mLottieAnimationView.cancelAnimation();
                }
                mLottieAnimationView.setAnimation(LOTTIE_CONNECT_EXTRA_WAIT);
                mLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                mLottieAnimationView.removeAllAnimatorListeners();
                TLog.d(TAG,"setStep, playAnimation, step[" + step + "]");
                mLottieAnimationView.playAnimation();
            }else if (step > STEP_CONNECT_DEVICE){
                updateNormalLayoutParams();
                // Makes setStep ignore later steps while this run plays, until the delayed handler
                // message calls playConnectingAnim.
                isShowSuc = true;
                mLottieAnimationView.setAnimation(LOTTIE_CONNECT_SUC);
                mLottieAnimationView.setRepeatCount(0);
                TLog.d(TAG,"setStep, playAnimation, step[" + step + "]");
                mLottieAnimationView.playAnimation();
                // The handler ignores the message code, so this just schedules the connecting loop
                // 1000 ms later; onDetachedFromWindow removes it if still pending.
                mHandler.sendEmptyMessageDelayed(200,1000);
            }else{
                updateNormalLayoutParams();
                playConnectingAnim();
            }
            // Runs after the animation branch, so the icons and label follow the step even when
            // the animation changes.
            updateStep(step);
        }catch (Throwable throwable){
            if (!TLog.isFormal)
                TLog.e(TAG,"setStep exception, step[" + step + "]",throwable);
        }
    }

    public void showProgress() {
        mTvProgress.setVisibility(VISIBLE);
        mTvCurrentStep.setVisibility(VISIBLE);
    }

    public void stopCurrentAnimation() {
        mLottieAnimationView.cancelAnimation();
        mLottieAnimationView.removeAllAnimatorListeners();
    }
}
