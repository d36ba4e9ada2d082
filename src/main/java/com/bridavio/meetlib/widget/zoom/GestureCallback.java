package com.bridavio.meetlib.widget.zoom;

/**
 * Receives taps and horizontal edge states; vertical clamping is never reported.
 */
public interface GestureCallback {

    /**
     * 单击
     */
    void onTap();

    /**
     * 水平方向边界变化
     *
     * @param state 状态：0 未到边界，1 到达右侧界限，2 到达左侧界限
     */
    void onBoundsChanged(int state);
}
