/*
 * A player view whose constructors all chain to the three-argument one, which creates a new
 * TCLVideoControlView and installs it with setController, so every instance starts with that
 * controller attached.
 */
package com.ralsadex.libmediaplayer.mediaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyTCLPlayerView extends TCLPlayerView {
    public MyTCLPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public MyTCLPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTCLPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TCLVideoControlView controller = new TCLVideoControlView(context);
        setController(controller);
    }
}
