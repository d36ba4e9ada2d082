/*
 * A rounded button that starts a manual action and shows its progress through three states: idle
 * text, a spinning loading icon, and a success icon. A click while idle, with a listener set,
 * moves the button to executing and calls onExecute. The caller must later call updateStatus with
 * the done or idle state, because nothing here leaves executing on its own. The done state returns
 * to idle by itself after one second.
 */
package com.ralsadex.bmscene.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.databinding.SceneExecuteTextButtonBinding;

public class SceneExecuteTextButton extends ConstraintLayout implements View.OnClickListener {

    /**
     * These are the status values that updateStatus accepts; any other value is stored but changes
     * nothing visible.
     */
    public static final int STATUS_PRE_EXECUTE = 0;
    public static final int STATUS_EXECUTING = 1;
    public static final int STATUS_EXECUTE_DONE = 2;


    private SceneExecuteTextButtonBinding mBinding;
    private OnBtClickListener mOnClickListener;
    private ObjectAnimator mAnimator;
    /**
     * The status starts as idle, so the updateStatus(STATUS_PRE_EXECUTE) call in init returns
     * early, and init sets the idle background itself.
     */
    private int currentStatus = STATUS_PRE_EXECUTE;

    public SceneExecuteTextButton(Context context) {
        this(context, null);
    }

    public SceneExecuteTextButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneExecuteTextButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = SceneExecuteTextButtonBinding.inflate(LayoutInflater.from(context), this);
        setOnClickListener(this);
        setBackgroundResource(R.drawable.shape_4d79ff_radius_21dp_bg);
        //动画属性
        mAnimator = ObjectAnimator.ofFloat(mBinding.ivExecuteIcon, "rotation", 0f, 360f);
        // One full 0–360 turn every 600 ms, repeated indefinitely; the linear interpolator keeps
        // the spin speed constant.
        mAnimator.setDuration(600);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        LinearInterpolator interpolator = new LinearInterpolator();
        mAnimator.setInterpolator(interpolator);

        mBinding.ivExecuteIcon.setImageResource(R.drawable.scene_manual_play);
        updateStatus(STATUS_PRE_EXECUTE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks are ignored while executing or done, and also while no listener is set, so the
        // state only advances when onExecute has a receiver.
        if (currentStatus == STATUS_PRE_EXECUTE) {
            if (mOnClickListener != null) {
                updateStatus(STATUS_EXECUTING);
                mOnClickListener.onExecute();
            }
        }
        // Click tracking runs for every click, including the ignored ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setOnBtClickListener(OnBtClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    private void startAnimal() {
        if (mAnimator != null) {
            mAnimator.start();
        }
    }

    private void endAnimal() {
        // end() jumps to the final value, so the icon rests at 360°, which looks the same as 0°.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
    }

    public void updateStatus(int status) {
        // Repeated calls with the current status do nothing, so each transition into done
        // schedules its delayed revert once.
        if (currentStatus == status) {
            return;
        }
        currentStatus = status;
        switch (status) {
            case STATUS_PRE_EXECUTE:
                endAnimal();
                setBackgroundResource(R.drawable.shape_4d79ff_radius_21dp_bg);
                mBinding.tvText.setVisibility(VISIBLE);
                mBinding.ivExecuteIcon.setVisibility(GONE);
                break;
            case STATUS_EXECUTING:
                setBackgroundResource(R.drawable.shape_4d79ff_60_radius_21dp_bg);
                mBinding.ivExecuteIcon.setVisibility(VISIBLE);
                mBinding.tvText.setVisibility(GONE);
                mBinding.ivExecuteIcon.setImageResource(R.drawable.scene_manual_loading);
                startAnimal();
                break;
            case STATUS_EXECUTE_DONE:
                endAnimal();
                setBackgroundResource(R.drawable.shape_4d79ff_radius_21dp_bg);
                mBinding.ivExecuteIcon.setVisibility(VISIBLE);
                mBinding.tvText.setVisibility(GONE);
                mBinding.ivExecuteIcon.setImageResource(R.drawable.scene_manual_success);
                // After 1000 ms the button goes back to idle through updateStatus, which does
                // nothing if it is already idle by then.
                mBinding.ivExecuteIcon.postDelayed(()->{
                    updateStatus(STATUS_PRE_EXECUTE);
                },1000);
                break;
            default:
                break;
        }
    }


    public interface OnBtClickListener {
        void onExecute();
    }

}
