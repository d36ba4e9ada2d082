// Stand-in for react-native-gesture-handler's RNGestureHandlerEnabledRootView (npm, not served to
// Maven): a plain ReactRootView, with no gesture handler root helper in front of its touches.
package com.swmansion.gesturehandler.react;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.react.ReactRootView;

public class RNGestureHandlerEnabledRootView extends ReactRootView {
    public RNGestureHandlerEnabledRootView(Context context) {
        super(context);
    }

    public RNGestureHandlerEnabledRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
