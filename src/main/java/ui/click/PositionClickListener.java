/*
 * Click listener that carries a fixed adapter position and reports it, along with the clicked
 * view, to a callback and then to the Sensors Data click tracker.
 */
package ui.click;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @describe : "可以获取点击View所在ItemView的位置"的通用ClickListener
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface ClickCallback {
        /**
         * ClickListener用于自动获取position的内部回调方法
         *
         * @param position on adapter items
         * @param view     on this click-event triggered view.
         */
        void _internalCallbackOnClick(int position, View view);
    }

    final ClickCallback callback;
    /**
     * This is final, so the listener always reports the position it was built with.
     */
    final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The callback runs first, and tracking follows only if the callback returns without
        // throwing.
        callback._internalCallbackOnClick(position, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
