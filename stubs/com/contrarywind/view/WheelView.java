// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served): the
// project's own copy of that wheel (libbaseui's picker WheelView) under the library's name, for the
// layouts that declare it.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

public class WheelView extends com.ralsadex.libbaseui.view.picker.view.WheelView {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
