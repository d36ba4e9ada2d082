/*
 * Layout that, on its first touch down, shows a red 200 by 200 px button as a separate window
 * through WindowManager at the touch point. It then moves that window to follow each touch move.
 * The window is removed and forgotten when the layout is detached, so the next touch down creates
 * it again. Touches reach this layout, not the button, because the window is flagged not
 * touchable.
 */
package com.ralsadex.bmscene.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class DragView extends RelativeLayout {
    private Button dragButton;
    /**
     * Set when the button window is added and cleared after removal; null means no window is
     * shown.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        dragButton = new Button(getContext());
        dragButton.setText("我的");
        dragButton.setBackgroundColor(Color.RED);
    }


    private void initLayoutParams(int x, int y) {
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;// gravity默认居中（在这里这样写只是为了强调左上角坐标）
        layoutParams.x = x;
        layoutParams.y = y;
        layoutParams.width = 200;
        layoutParams.height = 200;
        //不获取焦点，不可触摸，保持屏幕常亮
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;//支持透明
        layoutParams.windowAnimations = 0;//系统默认window动画
    }

    @Override
    protected void onDetachedFromWindow() {
        if (windowManager != null) {
            windowManager.removeView(dragButton);
            windowManager = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are relative to this layout but are used unchanged as window offsets from
        // the top-left corner set by the gravity.
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //开启浮窗
                if (windowManager == null) {
                    initLayoutParams(x, y);
                    windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.addView(dragButton, layoutParams);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //拖动浮窗
                layoutParams.x = x;
                layoutParams.y = y;
                // Reapplies the shared params to reposition the existing window.
                windowManager.updateViewLayout(dragButton, layoutParams);
                break;
        }
        // Returning true consumes the down event, which is what keeps the following move events
        // coming to this view.
        return true;
    }
}
