/*
 * Player view whose source is a URL string, parsed into a Uri and resolved against this view's
 * Context through MediaPlayer.setDataSource.
 */
package com.ralsadex.libmediaplayer.mediaplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public class UriPlayerView extends TCLPlayerView {
    public UriPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public UriPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UriPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * An IOException is only printed. The method returns normally, so the failure does not reach
     * the caller.
     */
    @Override
    protected void mediaPlayerSetDataSource(MediaPlayer mediaPlayer, String url) {
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
