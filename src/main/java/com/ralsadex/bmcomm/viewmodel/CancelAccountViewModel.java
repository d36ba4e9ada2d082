/*
 * Runs an account-cancellation countdown against server time and signals logout through
 * logoutLiveData. checkCancelDateByToken is the entry point: an empty or unparseable end date
 * stops any timer; otherwise calculateNeedCountDown signals logout, waits, or starts a one-second
 * timer. The timer handle, end time and remaining time are shared fields, and cancelCountDown runs
 * before each new timer and again in onCleared.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmcomm.utils.ServerTimeUtil;
import com.ralsadex.liblog.TLog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class CancelAccountViewModel extends AndroidViewModel {
    /**
     * 2*24*60*60*1000 = 172,800,000 ms, which is small enough to compute in int before widening to
     * long.
     */
    private final static long TWO_DAYS_MS = 2 * 24 * 1000 * 60 * 60;

    private Disposable mCancelDisposable;
    private long mRestTime;
    private long mEndTime;

    private final MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();

    public CancelAccountViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 计算是否需要倒计时
     *
     * @param endDate 倒计时结束日期
     */
    private void calculateNeedCountDown(final String endDate) {
        long currentDate = ServerTimeUtil.getInstance().getServerTime();
        mEndTime = DateUtils2.timestampToMillis(DateUtils2.replaceTWithSpace(endDate));
        TLog.i("cancelAccount", "currentDate : " + currentDate);
        TLog.i("cancelAccount", "mEndTime : " + mEndTime);
        // For example, an end 3 days ahead exceeds the window and starts no timer, an end 1 hour
        // ahead leaves 3,600,000 ms and starts it, and a past end signals logout. setValue
        // requires the caller to be on the main thread.
        mRestTime = mEndTime - currentDate;
        if (mRestTime <= 0) {
            //倒计时已经结束
            cancelCountDown();
            logoutLiveData.setValue(true);
        } else if (mRestTime > TWO_DAYS_MS) {
            //仍然未到开始倒计时日期
            cancelCountDown();
        } else {
            //开始倒计时
            startCancelCountDown();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCancelCountDown() {
        cancelCountDown();
        mCancelDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((tick) -> {
                    // Each tick is delivered on the main thread, starting one second after
                    // subscribing. It recomputes the remaining time from server time rather than
                    // decrementing it.
                    long currentDate = ServerTimeUtil.getInstance().getServerTime();
                    mRestTime = mEndTime - currentDate;
                    if (mRestTime <= 0) {
                        //倒计时结束，清空倒计时
                        cancelCountDown();
                        logoutLiveData.setValue(true);
                    }
                    TLog.d("cancelAccount", "mRestTime : " + mRestTime);
                }, (throwable) -> {
                });
    }

    /**
     * 清空倒计时
     */
    public void cancelCountDown() {
        if (null != mCancelDisposable && !mCancelDisposable.isDisposed()) {
            mCancelDisposable.dispose();
        }
    }


    public void checkCancelDateByToken(String endDate) {
        try {
            TLog.d("cancelAccount", "a endDate is " + endDate);
            if (TextUtils.isEmpty(endDate)) {
                //注销为空，清空倒计时
                cancelCountDown();
            } else {
                //结束日期不为空，与当前时间比较，2天内开始倒计时
                calculateNeedCountDown(endDate);
            }
        } catch (Exception e) {
            //结束日期无法计算，清空旧的倒计时
            cancelCountDown();
            TLog.i("cancelAccount", "checkCancelDateByToken failed : " + e);
        }

    }

    public MutableLiveData<Boolean> getLogoutLiveData() {
        return logoutLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops the interval when the ViewModel is cleared, so ticks no longer
        // touch a discarded instance.
        cancelCountDown();
    }
}
