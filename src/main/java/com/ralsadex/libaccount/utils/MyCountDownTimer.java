/*
 * An abstract CountDownTimer whose total run is 500 ms longer than requested; for example, 60000
 * ms runs for 60500 ms.
 */
package com.ralsadex.libaccount.utils;

import android.os.CountDownTimer;

public abstract class MyCountDownTimer extends CountDownTimer{

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        //总时长额外加 0.5s
        super(millisInFuture+500, countDownInterval);
    }

}
