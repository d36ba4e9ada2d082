package com.ralsadex.libbaseui.view.picker.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker wheel as a column built in code (bmreact's WheelPick builds a row of them); it draws
 * and behaves as WheelView.
 */
public class SWheelView extends WheelView {

    public SWheelView(Context context) {
        super(context);
    }

    public SWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
