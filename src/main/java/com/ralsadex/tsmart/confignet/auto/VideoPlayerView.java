/*
 * Player view that keeps all three standard view constructors of its base player. It sends each
 * pre-download URL straight to playback preparation.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;

public class VideoPlayerView extends TCLPlayerView {

    public VideoPlayerView(@NonNull Context context) {
        super(context);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called with a URL to pre-download; this view passes it directly to preparePlay instead.
     */
    @Override
    protected void preDownload(String url) {
        preparePlay(url);
    }
}
