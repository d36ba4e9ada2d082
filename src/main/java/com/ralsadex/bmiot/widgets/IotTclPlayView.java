/*
 * Extends the media player view so that every instance turns on caching and installs an
 * IotVideoControlView as its controller during construction. Callers reach that controller only
 * through setOnActionListener.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;

public class IotTclPlayView extends TCLPlayerView {

    private IotVideoControlView controlView;

    public IotTclPlayView(@NonNull Context context) {
        // The shorter constructors chain to the three-argument one, so caching and the controller
        // are set up whichever constructor is used.
        this(context,null);
    }

    public IotTclPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public IotTclPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configNeedCache(true);
        controlView=new IotVideoControlView(context);
        setController(controlView);
    }

    public void setOnActionListener(IotVideoControlView.OnActionListener onActionListener){
        // The listener is passed to the control view created in the constructor, so it is never
        // null here.
        controlView.setOnActionListener(onActionListener);
    }
}
