/*
 * Compound button that shows a device's closed, open or running state using an inflated
 * data-binding layout. updateStatus records the state, swaps the icon, sets clickability, and
 * starts or ends a looping rotation of the icon while the device is running. The attach and detach
 * hooks end that rotation when the view leaves the window and resume it on return if the device is
 * still running. setButtonOnline separately dims the icon for offline devices.
 */
package com.ralsadex.bmiot.widgets.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotDeviceExecuteBtnBinding;

public class DeviceSmallExecuteBtn extends ConstraintLayout {

    //dev status
    public static final int CLOSE = 1;
    public static final int OPEN = 2;
    public static final int RUNNING = 3;

    private Context context;

    private ObjectAnimator mAnimator;

    private IotDeviceExecuteBtnBinding binding;

    /**
     * Starts as OPEN, but no icon or enabled state is applied for it until updateStatus runs.
     */
    private int currentStatus = OPEN;




    public DeviceSmallExecuteBtn(Context context) {
        this(context, null);
    }

    public DeviceSmallExecuteBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceSmallExecuteBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.iot_device_execute_btn, this, true);
        // Turns the icon one full circle every 600 ms, repeating without end at a constant speed
        // because of the linear interpolator. It is built once and reused each time the state
        // becomes RUNNING.
        mAnimator = ObjectAnimator.ofFloat(binding.executeBtn, "rotation", 0f, 360.0f);
        mAnimator.setDuration(600);
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        LinearInterpolator lin = new LinearInterpolator();
        mAnimator.setInterpolator(lin);
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setButtonOnline(boolean isOnLine) {
        if (isOnLine) {
            binding.executeBtn.setImageAlpha(255);
        }else{
            // Offline icons are drawn at 40% opacity: (int)(0.4*255) = 102 out of 255.
            binding.executeBtn.setImageAlpha((int) (0.4*255));
        }
    }


    /**
     * Values other than the three constants are still stored as the current status, but they leave
     * the icon, the enabled state and the animation unchanged.
     */
    public void updateStatus(int status) {
        currentStatus = status;
        switch (status) {
            case CLOSE:
                endAnimal();
                binding.executeBtn.setEnabled(true);
                binding.executeBtn.setImageResource(R.mipmap.iot_close_dev_btn);
                break;
            case RUNNING:
                // The button is disabled while running, so the icon can't be tapped again until a
                // new status arrives.
                binding.executeBtn.setEnabled(false);
                binding.executeBtn.setImageResource(R.mipmap.iot_dev_running_btn);
                startAnimal();
                break;
            case OPEN:
                endAnimal();
                binding.executeBtn.setImageResource(R.mipmap.iot_open_dev_btn);
                binding.executeBtn.setEnabled(true);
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
            mAnimator.end();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spin when a view that was detached mid-run is attached again, because
        // detaching ended the animation.
        if (currentStatus == RUNNING && mAnimator != null && !mAnimator.isRunning()) {
            startAnimal();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        endAnimal();
        super.onDetachedFromWindow();
    }
}
