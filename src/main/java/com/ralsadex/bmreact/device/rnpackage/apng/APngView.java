/*
 * Plays an animated PNG in a FrameLayout that holds a single ImageView, using the shared
 * ApngImageLoader, which is initialised here if it is not yet. loadImage resets the retry count,
 * stops any running animation and starts the new one. Each start posts a check on the main thread
 * 500 ms later, which restarts playback if the drawable is not running, up to three times per
 * load. Detaching from the window cancels the pending check and stops the animation.
 */
package com.ralsadex.bmreact.device.rnpackage.apng;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmreact.device.rnpackage.apng.apngview.ApngDrawable;
import com.ralsadex.bmreact.device.rnpackage.apng.apngview.ApngImageLoader;
import com.ralsadex.liblog.TLog;

public class APngView extends FrameLayout {

    private static final String TAG = "APngView";

    public APngView(@NonNull Context context) {
        this(context, null);
    }

    public APngView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ImageView mImageView;

    private String mApngUrl;

    private int mRetryPlayCount;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public APngView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The chain ends as soon as a check finds the drawable running, since no restart means no
     * repost. Example: if playback never runs, restarts happen about 500, 1000 and 1500 ms after
     * load, and the fourth run only raises the count to 4.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mRetryPlayCount++;
            if (mRetryPlayCount <= 3) {
                checkIsRunning(mApngUrl);
            }
        }
    };

    private final ApngImageLoader.ApngConfig config = new ApngImageLoader.ApngConfig(-1, true, false);

    private void checkIsRunning(String iconUri) {
        TLog.i(TAG, "checkIsRunning");
        ApngDrawable fromView = ApngDrawable.getFromView(mImageView);
        if (fromView == null || !fromView.isRunning()) {
            TLog.i(TAG, "start retry");
            startPlay(iconUri);
        }
    }

    private void initImageLoader() {
        if (!ApngImageLoader.getInstance().isInited()) {
            ApngImageLoader.getInstance().init(getContext());
        }
    }

    private void initView() {
        TLog.d(TAG, "initView");
        initImageLoader();
        mImageView = new ImageView(getContext());
        addView(mImageView);
    }

    private void startPlay(String iconUri) {
        ApngImageLoader.getInstance().displayApng(iconUri, mImageView, config);
        // Removing first keeps at most one check pending, so two quick loads share one timer.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 500);
        TLog.i(TAG, "startPlay");
    }

    private void stopPlay() {
        ApngDrawable fromView = ApngDrawable.getFromView(mImageView);
        if (fromView != null && fromView.isRunning()) {
            TLog.i(TAG, "stop");
            fromView.stop();
        }
    }

    public void loadImage(String iconUri) {
        TLog.d(TAG, "loadImage:" + iconUri);
        // An empty or null URI leaves the current image and retry state untouched.
        if (TextUtils.isEmpty(iconUri)) {
            TLog.i(TAG, "iconUri is empty");
            return;
        }
        mRetryPlayCount = 0;
        mApngUrl = iconUri;
        stopPlay();
        startPlay(iconUri);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TLog.i(TAG, "onDetachedFromWindow");
        // Passing null clears every callback on this view's own handler, so no restart can fire
        // after detach.
        mHandler.removeCallbacksAndMessages(null);
        stopPlay();
    }
}
