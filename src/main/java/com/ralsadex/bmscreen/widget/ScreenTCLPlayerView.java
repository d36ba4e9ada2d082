package com.ralsadex.bmscreen.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;

/**
 * The local preview player of the video cast page: the media player view with a poster image and
 * a callback on every start, so the page can hide its own play button.
 */
public class ScreenTCLPlayerView extends TCLPlayerView {

    public interface OnStartListener {
        void onStart();
    }

    private OnStartListener mOnStartListener;

    public ScreenTCLPlayerView(@NonNull Context context) {
        super(context);
    }

    public ScreenTCLPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenTCLPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the video's picture (its url) as the poster until playing starts. */
    public void setVideoImage(String url) {
        setPosterImg(url);
    }

    public void setOnStartListener(OnStartListener listener) {
        mOnStartListener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (mOnStartListener != null) {
            mOnStartListener.onStart();
        }
    }
}
