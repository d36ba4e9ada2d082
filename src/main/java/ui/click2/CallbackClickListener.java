/*
 * Click listener that forwards each click to a callback, together with a position fixed at
 * construction, and then reports the click to Sensors Data tracking.
 */
package ui.click2;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 带回调的 item 点击事件
 */
public final class CallbackClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    final ItemClickCallback callback;
    /**
     * Captured once, so a click still reports this stored value even if the item's place in the
     * list changes later.
     */
    final int position;

    public CallbackClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The callback runs before the tracking call, so a callback that throws skips tracking for
        // that click.
        callback._internalCallbackOnClick(position, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
