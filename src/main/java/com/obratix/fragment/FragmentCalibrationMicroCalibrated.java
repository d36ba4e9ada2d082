/*
 * Transitional page that marks step 1 on a step indicator, animates a progress bar and advances to
 * the next page after 3 seconds. Once layout is done, it reports the tip text's laid-out Y to a
 * TextPositionHolder, if one was given. Both the advance and the progress ticks run on one
 * delayed-message handler, keyed by message what.
 */
package com.obratix.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obratix.R;
import com.obratix.base.DelayedMessageHandler;
import com.obratix.view.CalibrationStepView;
import com.ralsadex.liblog.TLog;

import listener.TextPositionHolder;

public class FragmentCalibrationMicroCalibrated extends BaseCalibrationIntroduceFragment{

    private ProgressBar mProgressBar;

    private TextView mTvTip;

    private TextPositionHolder mTextPos;

    private int mAnimalStep = 0;

    DelayedMessageHandler iotBaseHandler = new DelayedMessageHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // Adds 2 every 110 ms toward 100, which would take about 5.5 s. The advance
                    // fires at 3 s, when the bar is near 54 (ticks at 100, 210 and so on, up to
                    // 2960 ms).
                    if(mProgressBar.getProgress() < 100){
                        mProgressBar.setProgress(mProgressBar.getProgress() + 2);
                        iotBaseHandler.sendEmptyMessage(1,110);
                    }
                    break;
                case 0:
                    onNextPage();
                    break;
            }
        }
    };

    public static FragmentCalibrationMicroCalibrated newInstance(TextPositionHolder textPositionHolder, int index) {
        FragmentCalibrationMicroCalibrated instance = new FragmentCalibrationMicroCalibrated();
        instance.setIndex(index);
        instance.setTextPos(textPositionHolder);
        return instance;
    }

    @Override
    public void initView(View view) {
        mTvTip = view.findViewById(R.id.tv_tip);
        // Read before layout, so this first value is usually 0. The posted read below gets the
        // laid-out position.
        TLog.d("mylog","y:::"+mTvTip.getY());
        mTvTip.post(() -> {
            if(mTextPos != null){
                // The cast truncates the float Y to whole pixels.
                mTextPos.positionY((int) mTvTip.getY());
            }
            TLog.d("mylog","y2:::"+mTvTip.getY());
        });
        mProgressBar = view.findViewById(R.id.sys_progress);
        // Message 0 advances the page after 3000 ms whether or not the progress bar has filled.
        iotBaseHandler.sendEmptyMessage(0,3000);
        iotBaseHandler.sendEmptyMessage(1,100);

        CalibrationStepView calibrationStepView = view.findViewById(R.id.step_view);
        calibrationStepView.setStep(1);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_micro_calibrated;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        iotBaseHandler.removeCallbacks(null);
        super.onDestroyView();
    }

    public void setTextPos(TextPositionHolder textPositionHolder){
        this.mTextPos = textPositionHolder;
    }
}
