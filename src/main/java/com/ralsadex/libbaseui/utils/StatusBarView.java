/*
 * A plain View with the two standard constructors, including the attribute constructor that XML
 * inflation uses.
 */
package com.ralsadex.libbaseui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
