/*
 * Button with three states: idle, executing with a spinning icon, and done with a success icon. A
 * tap works only when idle; it switches to executing and then calls the listener. The caller later
 * sets done or idle through updateStatus, and done returns to idle by itself after one second. The
 * animation is ended on detach and restarted on attach while still executing.
 */
package com.ralsadex.bmscene.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.databinding.SceneExecuteLayoutBinding;

public class SceneExecuteButton extends ConstraintLayout implements View.OnClickListener {

    /**
     * Any other value passed to updateStatus is still stored, and since it is not
     * STATUS_PRE_EXECUTE, taps do nothing until a known state is set.
     */
    public static final int STATUS_PRE_EXECUTE = 0;
    public static final int STATUS_EXECUTEING = 1;
    public static final int STATUS_EXECUTE_DONE = 2;

    private int currentStatus = STATUS_PRE_EXECUTE;
    private ExecuteClickListener mOnClickListener;
    private Context context;
    private SceneExecuteLayoutBinding mBinding;
    /**
     * Single rotation animator built in init and shared by every start and stop.
     */
    private ObjectAnimator mAnimator;

    public SceneExecuteButton(Context context) {
        super(context);
        init(context);
    }

    public SceneExecuteButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each constructor calls init to bind the layout.
        init(context);
    }

    public SceneExecuteButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Truncates the scaled value; for example, 5 dp at density 2.75 gives 13.75 and returns 13 px.
     */
    private int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getContext().getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this layout makes the inflated views its children.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.scene_execute_layout, this, true);
        setOnClickListener(this);

        // One full turn every 600 ms at constant speed, repeating until ended.
        mAnimator = ObjectAnimator.ofFloat(mBinding.ivExecuteIcon, "rotation", 0.0F, 360.0F);
        mAnimator.setDuration(600);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        LinearInterpolator lin = new LinearInterpolator();
        mAnimator.setInterpolator(lin);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Taps while executing or done reach no listener but are still tracked.
        if (currentStatus == STATUS_PRE_EXECUTE) {
            // The state switches first, so a listener that sets done right away still passes
            // through executing.
            updateStatus(STATUS_EXECUTEING);

            if (mOnClickListener != null) {
                mOnClickListener.onExecute();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnBtClickListener(ExecuteClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        endAnimal();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (currentStatus == STATUS_EXECUTEING) {
            startAnimal();
        }
    }

    public void updateStatus(int status) {
        // Same-state calls return early, so repeating executing does not restart the spin and
        // repeating done does not queue a second reset.
        if (currentStatus == status) {
            return;
        }
        currentStatus = status;
        switch (currentStatus) {
            case STATUS_PRE_EXECUTE:
                endAnimal();
                mBinding.ivExecuteIcon.setEnabled(true);
                mBinding.ivExecuteIcon.setImageResource(R.drawable.scene_manual_play);
                break;
            case STATUS_EXECUTEING:
                mBinding.ivExecuteIcon.setEnabled(false);
                mBinding.ivExecuteIcon.setImageResource(R.drawable.scene_manual_loading);
                startAnimal();
                break;
            case STATUS_EXECUTE_DONE:
                endAnimal();
                mBinding.ivExecuteIcon.setImageResource(R.drawable.scene_manual_success);
                mBinding.ivExecuteIcon.setEnabled(false);
                // After 1000 ms the icon returns to idle through updateStatus.
                mBinding.ivExecuteIcon.postDelayed(() -> updateStatus(STATUS_PRE_EXECUTE), 1000);
                break;
            default:
                break;
        }
    }

    private void startAnimal() {
        if (mAnimator != null) {
            mAnimator.start();
        }
    }

    private void endAnimal() {
        if (mAnimator != null && mAnimator.isRunning()) {
            // end() sets the final rotation of 360, which looks the same as 0, so the icon stops
            // upright.
            mAnimator.end();
        }
    }

    public interface ExecuteClickListener {
        void onExecute();
    }
}
