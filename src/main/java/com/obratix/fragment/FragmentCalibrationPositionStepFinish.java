/*
 * Completion screen of the position step. It moves the completion block to a vertical position
 * given by the caller and advances to the next page automatically after 3000 ms.
 */
package com.obratix.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.obratix.R;
import com.obratix.base.DelayedMessageHandler;

public class FragmentCalibrationPositionStepFinish extends BaseCalibrationIntroduceFragment {

    /**
     * Y position in pixels applied to the completion layout, set through newInstance.
     */
    private int mTipY;

    private LinearLayout mLlComplete;

    public static FragmentCalibrationPositionStepFinish newInstance(int index, int y) {
        FragmentCalibrationPositionStepFinish joyAdjust = new FragmentCalibrationPositionStepFinish();
        joyAdjust.setTipY(y);
        joyAdjust.setIndex(index);
        return joyAdjust;
    }

    @Override
    public void initView(View rootView) {
        mLlComplete = (LinearLayout) rootView.findViewById(R.id.ll_complete);
        // setY sets a translation measured from the view's laid-out top, so it is posted to run
        // after layout has placed the view.
        mLlComplete.post(() -> {
            mLlComplete.setY(mTipY);
        });
        iotBaseHandler.sendEmptyMessage(0, 3000L);
    }

    /**
     * Only message 0 is acted on. It is the delayed advance scheduled in initView.
     */
    DelayedMessageHandler iotBaseHandler = new DelayedMessageHandler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                onNextPage();
            }
        }
    };

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_setting_position_finish;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setTipY(int mTipY) {
        this.mTipY = mTipY;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the pending advance so that onNextPage does not run after the view is torn down.
        iotBaseHandler.removeCallbacks(null);
    }
}
