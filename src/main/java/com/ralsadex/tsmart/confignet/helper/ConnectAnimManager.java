package com.ralsadex.tsmart.confignet.helper;

import com.ralsadex.tsmart.confignet.bean.ConfigureProcessStateBean;
import com.ralsadex.tsmart.confignet.bean.ConfigureProgressStatus;
import com.ralsadex.tsmart.confignet.view.ConfigureLottieView;

/**
 * Drives the configure page's animation from the progress states: the step running is the
 * animation's step (the state ids 1 to 5 are the view's steps 1 to 5), and the percentage grows
 * by a fifth for each step done.
 */
public class ConnectAnimManager {
    private static final int STEP_COUNT = 5;
    private final ConfigureLottieView lottieView;

    public ConnectAnimManager(ConfigureLottieView lottieView) {
        this.lottieView = lottieView;
    }

    public void onProgressUpdate(ConfigureProcessStateBean state) {
        if (lottieView == null || state == null) {
            return;
        }
        int step = Math.max(1, Math.min(STEP_COUNT, state.getStateId()));
        ConfigureProgressStatus status = state.getProgressStatus();
        if (status == ConfigureProgressStatus.PROGRESS_STATUS_ING) {
            lottieView.setStep(step);
            lottieView.setProgress((step - 1) * 100 / STEP_COUNT + 5);
        } else if (status == ConfigureProgressStatus.PROGRESS_STATUS_SUC) {
            lottieView.setProgress(step * 100 / STEP_COUNT);
            if (step == STEP_COUNT) {
                lottieView.playSuc();
            }
        } else if (status == ConfigureProgressStatus.PROGRESS_STATUS_WAIT_EXTRA) {
            lottieView.setStep(ConfigureLottieView.STEP_ADD_DEVICE_EXTRA_WAIT);
        }
    }
}
