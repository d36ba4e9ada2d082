package com.ralsadex.libreact.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

/**
 * The root view that the React pages and the message box start their React application in.
 */
public class MyRNGestureHandlerEnabledRootView extends RNGestureHandlerEnabledRootView {
    public MyRNGestureHandlerEnabledRootView(Context context) {
        super(context);
    }

    public MyRNGestureHandlerEnabledRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
