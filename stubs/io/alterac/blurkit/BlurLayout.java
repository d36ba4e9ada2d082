// Stand-in for BlurKit (io.alterac.blurkit), not served by the registry. It shows its children
// as they are: the blur of what lies behind the layout is left out.
package io.alterac.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {

    public BlurLayout(Context context) {
        super(context);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBlur() {
        invalidate();
    }

    public void prepare() {
        invalidate();
    }

    public void stopBlur() {
    }
}
