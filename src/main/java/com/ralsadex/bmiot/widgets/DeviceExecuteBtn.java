/*
 * Shows a round device button with three looks: close, open and running. updateStatus picks the
 * icon and enabled flag for each status. In the running status the icon spins by way of one
 * infinite rotation animator, which init creates once. That animator is started by updateStatus or
 * on reattach, and ended on detach or when the status becomes close or open.
 */
package com.ralsadex.bmiot.widgets;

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

/**
 * des: 设备执行按钮
 */
public class DeviceExecuteBtn extends ConstraintLayout {
    /**
     * Status codes for updateStatus; any other value is stored in currentStatus but changes
     * neither the icon nor the animation.
     */
    public static final int CLOSE=1;
    public static final int OPEN=2;
    public static final int RUNNING=3;
    /**
     * Only updateStatus changes this; onAttachedToWindow reads it to decide whether to resume
     * spinning.
     */
    private int currentStatus=OPEN;
    private IotDeviceExecuteBtnBinding binding;
    private ObjectAnimator  mAnimator;
    private Context context;
    public DeviceExecuteBtn(Context context) {
        this(context,null);
    }

    public DeviceExecuteBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DeviceExecuteBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    //结束动画
    private void endAnimal() {
      if(mAnimator!=null && mAnimator.isRunning()){
          mAnimator.end();
      }
    }

    private void init(Context context) {
        this.context=context;
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.iot_device_execute_btn,this,true);
        // Turns executeBtn from 0 to 360 degrees every 600 ms, repeating forever; the linear
        // interpolator keeps the speed even so each turn flows into the next without a visible
        // pause.
        mAnimator=ObjectAnimator.ofFloat(binding.executeBtn,"rotation",0,360);
        mAnimator.setDuration(600);
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        mAnimator.setInterpolator(linearInterpolator );
    }
    //启动动画
    private void startAnimal() {
        if(mAnimator!=null){
            mAnimator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the spin for a view reattached while RUNNING, because onDetachedFromWindow ended
        // it; the isRunning check leaves an already spinning animator alone.
        if(currentStatus==RUNNING && mAnimator!=null && !mAnimator.isRunning()){
            startAnimal();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // end() jumps the rotation to its final 360 degrees, which looks the same as upright, and
        // stops the infinite animator once the view leaves the window.
        endAnimal();
        super.onDetachedFromWindow();
    }

    public int getCurrentStatus(){
        return  currentStatus;
    }
    public void setButtonOnline(boolean isOnLine){
        if(isOnLine){
            // 255 is fully opaque; 102 is 40% of 255 (102 / 255 = 0.4), so the icon is dimmed
            // while the device is offline.
            binding.executeBtn.setImageAlpha(255);
        }else {
            binding.executeBtn.setImageAlpha(102);
        }
    }
    public void updateStatus(int status){
        currentStatus=status;
        switch (status){
            case CLOSE:
                endAnimal();
                binding.executeBtn.setEnabled(true);
                binding.executeBtn.setImageResource(R.mipmap.iot_close_device_btn);
                break;
            case OPEN:
                endAnimal();
                binding.executeBtn.setImageResource(R.mipmap.iot_open_device_btn);
                binding.executeBtn.setEnabled(true);
                break;
            case RUNNING:
                // Disabled while running so the image can't be clicked again until the status
                // returns to CLOSE or OPEN.
                binding.executeBtn.setEnabled(false);
                binding.executeBtn.setImageResource(R.mipmap.iot_dev_running_btn);
                startAnimal();
                break;
        }
    }

}
