/*
 * A TCLPlayerView that installs a TCLVideoControlView as its controller. Both shorter constructors
 * delegate to the three-argument one, so every way of creating the view gets this controller.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.libmediaplayer.mediaplayer.BaseControlView;
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;

public class MyTCLPlayerView extends TCLPlayerView {
    public MyTCLPlayerView(@NonNull Context context) {
        this(context,null);
    }

    public MyTCLPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MyTCLPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The controller is built from the context alone; attrs and defStyleAttr are not passed on
        // to it.
        BaseControlView baseControlView=new TCLVideoControlView(context);
        setController(baseControlView);
    }
}
