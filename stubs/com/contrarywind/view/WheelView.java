// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served): only what
// the project uses, a view that layouts can declare; it draws no wheel.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
