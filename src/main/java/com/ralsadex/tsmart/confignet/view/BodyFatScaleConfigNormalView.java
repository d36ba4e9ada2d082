/*
 * Normal pairing screen for a body fat scale, showing a weight text, a status text with an icon,
 * and a looping Lottie circle. The child views are found in onFinishInflate, which the
 * one-argument constructor calls itself. updateStatus switches between a spinning icon with a
 * connecting label and a still icon with a connected label. The Lottie animation starts at
 * inflation and is cancelled when the view is detached.
 */
package com.ralsadex.tsmart.confignet.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmconfignet.R;

/**
 * 体脂称配网普通界面
 */
public class BodyFatScaleConfigNormalView extends ConstraintLayout {

    /**
     * Status codes for updateStatus; any other value leaves the icon and label unchanged.
     */
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_SUCCESS = 2;

    private TextView mTvWeight;
    private TextView mTvStatus;
    private ImageView mIvStatus;
    private LottieAnimationView lottieAnimationView;

    public BodyFatScaleConfigNormalView(Context context) {
        super(context);
        initView(context);
        // Created in code, no inflater calls onFinishInflate: look the children up here.
        onFinishInflate();
    }

    /**
     * Inflated from XML, where onFinishInflate runs after construction and finds the children.
     */
    public BodyFatScaleConfigNormalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BodyFatScaleConfigNormalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_body_fat_scale_config_net_normal,this);
    }

    private void startAnim() {
        // Builds a rotation only when none is attached, so repeated CONNECTING updates do not
        // restart the spin.
        Animation currentAnimation = mIvStatus.getAnimation();
        if (currentAnimation == null) {
            // Turns 0 to 360 degrees around the icon's centre, one turn per 1000 ms, repeating
            // without end at a constant speed.
            Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setFillAfter(true);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setDuration(1000);
            LinearInterpolator lir = new LinearInterpolator();
            animation.setInterpolator(lir);
            mIvStatus.setAnimation(animation);
            animation.start();
        }
    }

    /**
     * Cancels the rotation and detaches it from the icon.
     */
    private void stopAnim() {
        Animation currentAnimation = mIvStatus.getAnimation();
        // Does nothing when no rotation is attached, so SUCCESS can be sent more than once.
        if(currentAnimation != null) {
            currentAnimation.cancel();
            mIvStatus.clearAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers an exception in onFinishInflate before the Lottie view was found.
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTvWeight = findViewById(R.id.tv_weight);
        mTvStatus = findViewById(R.id.tv_status);
        mIvStatus = findViewById(R.id.iv_status);
        // If loading the animation asset or starting it throws, the error is only printed and the
        // screen stays up without the circle animation.
        try {
            lottieAnimationView = findViewById(R.id.lottie_circle);
            lottieAnimationView.setAnimation("config_body_fast_scale.json");
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            lottieAnimationView.playAnimation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWeight(String weight) {
        // The text is shown exactly as given; no unit or formatting is added here.
        mTvWeight.setText(weight);
    }

    public void updateStatus(int status) {
        if (status == STATUS_CONNECTING) {
            startAnim();
            mTvStatus.setText("连接设备");
        } else if (status == STATUS_SUCCESS) {
            stopAnim();
            mTvStatus.setText("已连接设备");
        }
    }

}
