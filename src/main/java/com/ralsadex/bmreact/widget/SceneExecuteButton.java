/*
 * Scene-run button with three states: idle, executing and done. A click while idle switches to
 * executing, which disables the icon, shows the loading image and starts an endless rotation, and
 * then calls the listener. Clicks in other states change nothing. The caller reports the result
 * with updateStatus, where done shows the success icon and returns to idle after 1000 ms. The
 * rotation is ended on detach and restarted on reattach if the button is still executing.
 */
package com.ralsadex.bmreact.widget;

import android.animation.ObjectAnimator;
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
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.databinding.BmreactSceneExecuteLayoutBinding;

public class SceneExecuteButton extends ConstraintLayout implements View.OnClickListener {

    public final static int STATUS_PRE_EXECUTE = 0;//未执行
    public final static int STATUS_EXECUTEING = 1;//执行中
    public final static int STATUS_EXECUTE_DONE = 2;//执行成功

    /**
     * Only updateStatus changes this, and only to one of the three status constants.
     */
    private int currentStatus = STATUS_PRE_EXECUTE;//初始状态给未执行
    private ExecuteClickListener mOnClickListener;
    private ObjectAnimator mAnimator;
    private BmreactSceneExecuteLayoutBinding mBinding;


    /**
     * Every constructor calls init, which sets mBinding and mAnimator.
     */
    public SceneExecuteButton(Context context) {
        super(context);
        init(context);
    }


    public SceneExecuteButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SceneExecuteButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                this.getContext().getResources().getDisplayMetrics());
    }

    private void endAnimal() {
        // end() on the running animator jumps the icon to its 360° end value, which looks the same
        // as 0°.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
    }

    private Context context;

    private void init(Context context) {
        this.context = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bmreact_scene_execute_layout, this, true);
        this.setOnClickListener(this);
        // One full turn every 600 ms, repeated without end at constant speed, until endAnimal.
        mAnimator = ObjectAnimator.ofFloat(mBinding.ivExecuteIcon, "rotation", 0f, 360f);
        mAnimator.setDuration(600);
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        mAnimator.setInterpolator(linearInterpolator);

    }

    private void startAnimal() {
        if (mAnimator != null) {
            mAnimator.start();
        }
    }


    public void hideTxt() {
        mBinding.ivExecuteText.setVisibility(GONE);
    }

    public interface ExecuteClickListener {
        void onExecute();
    }

    public void setOnBtClickListener(ExecuteClickListener onCLickListener) {
        this.mOnClickListener = onCLickListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The status changes before the listener runs, so a listener that calls updateStatus right
        // away is not overwritten afterwards.
        if (currentStatus == STATUS_PRE_EXECUTE) {
            //添加动画
            updateStatus(STATUS_EXECUTEING);
            if (mOnClickListener != null) {
                mOnClickListener.onExecute();
            }
        } else if (currentStatus == STATUS_EXECUTEING) {
            //执行中
            updateStatus(STATUS_EXECUTEING);
        }
        // Each click is tracked, whatever the state.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        endAnimal();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching ended the rotation, so it is restarted if the scene is still executing.
        if (currentStatus == STATUS_EXECUTEING) {
            startAnimal();
        }
    }

    public void updateStatus(int status) {
        // Setting the current status again does nothing, so the animator is not restarted and the
        // icon is not reset.
        if (currentStatus == status) {
            return;
        }
        currentStatus = status;
        switch (status) {
            case STATUS_PRE_EXECUTE:
                endAnimal();
                mBinding.ivExecuteIcon.setEnabled(true);
                mBinding.ivExecuteIcon.setImageResource(R.drawable.scene_manual_play);
                break;
            case STATUS_EXECUTEING:
                mBinding.ivExecuteIcon.setEnabled(false);
                mBinding.ivExecuteIcon.setImageResource(R.mipmap.scene_manual_loading);
                startAnimal();
                break;
            case STATUS_EXECUTE_DONE:
                endAnimal();
                mBinding.ivExecuteIcon.setImageResource(R.mipmap.scene_manual_success);
                mBinding.ivExecuteIcon.setEnabled(false);
                // The delayed call runs whatever happens in between; any status other than idle at
                // that moment is switched back to idle.
                mBinding.ivExecuteIcon.postDelayed(() -> {
                    updateStatus(STATUS_PRE_EXECUTE);
                }, 1000);
                break;

        }
    }

}
