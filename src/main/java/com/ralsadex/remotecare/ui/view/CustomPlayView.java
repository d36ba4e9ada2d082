/*
 * Shows video frames only. Every constructor leads into the three-argument one, which turns off
 * PlayerView's controller, so no way of creating the view brings back the built-in control
 * overlay.
 */
package com.ralsadex.remotecare.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The cloud-playback page's player view (ExoPlayer's PlayerView; the page draws its own controls).
 */
public class CustomPlayView extends PlayerView {

    public CustomPlayView(@NonNull Context context) {
        this(context, null);
    }

    public CustomPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUseController(false);
    }
}
