/*
 * Pans and zooms a view inside its parent by setting the view's translation from gesture
 * callbacks. The first onDown records the view's unscaled size, the parent's size and the starting
 * edge limits. applyScale takes an absolute factor, recomputes the scaled size and the four
 * limits, and pulls the translation back when a scale change leaves it beyond them. onScroll
 * passes finger movement to moveHorizontal and moveVertical, which clamp translateX and translateY
 * to those limits, and onSingleTapUp tests taps against the scaled bounds; all of these share the
 * size, limit and translation fields, so applyScale relies on onDown having run.
 */
package com.bridavio.meetlib.widget.zoom;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bridavio.meetlib.util.LogUtils;

public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * 目标图片
     */
    private View targetView;

    /**
     * Container whose width and height feed every limit and overflow check.
     */
    private ViewGroup parentView;

    /**
     * 缩放比例
     */
    private float scale = 1;

    /**
     * 水平位移量
     */
    private float translateX = 0;

    /**
     * 垂直位移量
     */
    private float translateY = 0;

    /***
     * 缩放后宽
     */
    private float scaledWidth = 0;

    /***
     * 缩放后高
     */
    private float scaledHeight = 0;

    /**
     * Scaled width from the previous applyScale call; a translation correction is half the
     * difference between it and the new scaled width.
     */
    private float lastWidth = 0;

    private float lastHeight = 0;

    /**
     * 初始化
     */
    boolean initialized = false;

    /**
     * 基于该宽度位移
     */
    private int baseWidth = 0;

    /**
     * 基于该高度位移
     */
    private int baseHeight = 0;

    /**
     * Parent size captured on first onDown; a scaled size above it means that axis overflows the
     * parent.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;

    /**
     * Each limit is how far the view may travel from its layout position: left and top are checked
     * against negative translation, right and bottom against positive.
     */
    private float leftLimit = 0;                                    //左边界限
    private float topLimit = 0;                                    //上部界限
    private float rightLimit = 0;                                    //右边界限
    private float bottomLimit = 0;                                    //下部界限
    /**
     * 缩放后未超出父布局时是否复位位移，且只在超出父布局的方向上允许滑动
     */
    boolean centered = false;

    /**
     * 是否允许滑动
     */
    boolean scrollEnabled;

    /**
     * Optional; every use checks it for null.
     */
    GestureCallback listener;


    /**
     * Only stores the views; sizes and limits stay zero until the first onDown.
     */
    ImageGestureListener(View targetView, ViewGroup parentView) {
        this.targetView = targetView;
        this.parentView = parentView;
    }


    /**
     * 水平方向位移
     *
     * @param transX 位移量
     */
    private void moveHorizontal(float transX) {

        //更新位移
        if (transX < 0 && -(translateX + transX) < leftLimit
                || transX > 0 && translateX + transX < rightLimit) {

            // Reached when the new offset stays inside the limit for the direction moved; the step
            // is applied as is and state 0 is reported.
            translateX += transX;                                                        //更新位移量
            targetView.setTranslationX(translateX);
            if (listener != null) {
                listener.onBoundsChanged(0);
            }
            LogUtils.debugInfo("translationXOnScrollEvent ---> 1111");
        } else if (transX < 0 && Math.abs(translateX + transX) > leftLimit) {                //移动左界
            // Example: leftLimit 100, translateX -80, transX -30 gives 110 past the edge, so
            // translateX is clamped to -100 and state 2 is reported. A zero step, or one landing
            // exactly on a limit, matches no branch and changes nothing.
            translateX = -leftLimit;
            targetView.setTranslationX(translateX);
            if (listener != null) {
                listener.onBoundsChanged(2);
            }
            LogUtils.debugInfo("translationXOnScrollEvent ---> 2222");
        } else if (transX > 0 && (translateX + transX) > rightLimit) {                        //移动右界
            translateX = rightLimit;
            targetView.setTranslationX(translateX);
            if (listener != null) {
                listener.onBoundsChanged(1);
            }
            LogUtils.debugInfo("translationXOnScrollEvent ---> 33333");
        }
    }

    /**
     * 垂直方向位移
     *
     * @param transY 位移量
     */
    private void moveVertical(float transY) {

        //更新位移
        if (transY < 0 && -(translateY + transY) < topLimit
                || transY > 0 && translateY + transY < bottomLimit) {

            // Same clamping as the horizontal case, but without a bounds callback.
            translateY += transY;                                                        //更新位移量
            targetView.setTranslationY(translateY);
        } else if (transY < 0 && Math.abs(translateY + transY) > topLimit) {                //移动上界
            translateY = -topLimit;
            targetView.setTranslationY(translateY);
        } else if (transY > 0 && (translateY + transY) > bottomLimit) {                        //移动下界
            translateY = bottomLimit;
            targetView.setTranslationY(translateY);
        }
    }

    /**
     * 扩大缩小处理
     *
     * @param scale 缩放量
     */
    final void applyScale(float scale) {

        // Layout edges ignore translation, so these distances depend only on where the view was
        // laid out.
        float rightDistance = parentView.getWidth() - targetView.getRight();
        float bottomDistance = parentView.getHeight() - targetView.getBottom();
        //更新位移量
        scaledWidth = baseWidth * scale;
        scaledHeight = baseHeight * scale;

        //水平方向位移受上次位移量影响
        if (scaledWidth <= viewWidth) {
            if (this.centered) {
                translateX = 0;
                targetView.setTranslationX(0);
            }

            // When the scaled view fits, each side grows by half the size change, e.g. left 100,
            // base 200, scale 1.5: scaled 300, leftLimit 100 - 50 = 50.
            leftLimit = targetView.getLeft() - (scaledWidth - baseWidth) / 2f;
            rightLimit = rightDistance - (scaledWidth - baseWidth) / 2f;

            // this.scale still holds the previous factor until the end of the method, so this
            // compares zoom-in against zoom-out; a view already past the smaller limit is pulled
            // back by half the growth.
            if (scale > this.scale && translateX < 0 && -translateX > leftLimit) {
                float increase = (scaledWidth - lastWidth) / 2f;

                targetView.setTranslationX(targetView.getTranslationX() + increase);
                translateX += increase;
            } else if (scale > this.scale && translateX > 0 && translateX > rightLimit) {

                float increase = (scaledWidth - lastWidth) / 2f;

                targetView.setTranslationX(targetView.getTranslationX() - increase);
                translateX -= increase;
            }
        } else {
            // When wider than the parent, a limit is the overhang on the opposite side, e.g.
            // parent 400, left 100, right 300, scale 3: scaled 600, half growth 200, leftLimit 200
            // - 100 = 100, rightLimit 200 - 100 = 100.
            leftLimit = (scaledWidth - baseWidth) / 2f - rightDistance;
            rightLimit = (scaledWidth - baseWidth) / 2f - targetView.getLeft();
            //更新位移 放大水平方向位移
            if (scale < this.scale && translateX < 0 && -translateX > leftLimit) {
                float increase = (lastWidth - scaledWidth) / 2f;

                targetView.setTranslationX(targetView.getTranslationX() + increase);
                translateX += increase;
            } else if (scale < this.scale && translateX > 0 && translateX > rightLimit) {
                float increase = (lastWidth - scaledWidth) / 2f;

                targetView.setTranslationX(targetView.getTranslationX() - increase);
                translateX -= increase;
            }
        }

        //垂直方向位移受上次位移量影响
        if (scaledHeight <= viewHeight) {
            // Vertical limits follow the same rules as the horizontal ones, using top and bottom.
            topLimit = targetView.getTop() - (scaledHeight - baseHeight) / 2f;
            bottomLimit = bottomDistance - (scaledHeight - baseHeight) / 2f;
            if (this.centered) {
                translateY = 0;
                targetView.setTranslationY(0);
            }

            if (scale > this.scale && translateY < 0 && -translateY > topLimit) {
                float increase = (scaledHeight - lastHeight) / 2f;

                targetView.setTranslationY(targetView.getTranslationY() + increase);
                translateY += increase;
            } else if (scale > this.scale && translateY > 0 && translateY > bottomLimit) {
                float increase = (scaledHeight - lastHeight) / 2;

                targetView.setTranslationY(targetView.getTranslationY() - increase);
                translateY -= increase;
            }
        } else {
            topLimit = (scaledHeight - baseHeight) / 2f - (parentView.getHeight() - targetView.getBottom());
            bottomLimit = (scaledHeight - baseHeight) / 2f - targetView.getTop();

            //更新位移 缩小垂直方向位移
            if (scale < this.scale && translateY < 0 && -translateY > topLimit) {
                float increase = (lastHeight - scaledHeight) / 2f;

                targetView.setTranslationY(targetView.getTranslationY() + increase);
                translateY += increase;
            } else if (scale < this.scale && translateY > 0 && translateY > bottomLimit) {
                float increase = (lastHeight - scaledHeight) / 2;

                targetView.setTranslationY(targetView.getTranslationY() - increase);
                translateY -= increase;
            }
        }

        // Stored after all corrections so the next call measures its change from this size.
        lastWidth = scaledWidth;
        lastHeight = scaledHeight;

        LogUtils.debugInfo("当前的长宽：" + baseWidth + "*" + baseHeight);
        LogUtils.debugInfo("当前的缩放因子：" + scale);
        LogUtils.debugInfo("当前缩放后的长宽：" + scaledWidth + "*" + scaledHeight);
        this.scale = scale;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Runs once; sizes taken here are not refreshed on later layout changes.
        if (!initialized) {
            initialized = true;

            //记录view的原始最大边界(不包括图片放大)
            leftLimit = targetView.getLeft();
            topLimit = targetView.getTop();
            // Before any scaling, the limits are just the gaps between the view and the parent's
            // edges.
            rightLimit = parentView.getWidth() - targetView.getRight();
            bottomLimit = parentView.getHeight() - targetView.getBottom();
            //初始化原始内容的长宽
            baseWidth = targetView.getWidth();
            baseHeight = targetView.getHeight();
            LogUtils.debugInfo("移动的长宽：" + baseWidth + "*" + baseHeight);
            lastWidth = baseWidth;
            lastHeight = baseHeight;
            scaledWidth = baseWidth;
            scaledHeight = baseHeight;
            viewWidth = parentView.getWidth();
            viewHeight = parentView.getHeight();
        }
        // Returning true marks the down event as handled by the detector.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX and distanceY are the previous position minus the current one, so they are
        // negated to follow the finger.
        float transX = distanceX;
        float transY = distanceY;
        if (scrollEnabled) {
            transX = -distanceX;
            transY = -distanceY;
            // Unscaled and not centered: both axes move freely. Otherwise only an axis whose
            // scaled size exceeds the parent can scroll.
            if (!centered && !(scale > 1.0)) {
                moveHorizontal(transX);
                moveVertical(transY);
            } else {
                if (scaledWidth > viewWidth) {
                    moveHorizontal(transX);
                }
                if (scaledHeight > viewHeight) {
                    moveVertical(transY);
                }
                LogUtils.debugInfo("ScrollGestureListener--->处理滑动：onScroll:拦截掉onscroll事件");
            }
            LogUtils.debugInfo("ScrollGestureListener--->处理滑动：onScroll");
        }
        // SimpleOnGestureListener's own onScroll returns false. With scrolling disabled, the raw
        // distances are passed on unchanged.
        return super.onScroll(e1, e2, transX, transY);
    }

    /**
     * 单击处理
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        LogUtils.debugInfo("ScrollGestureListener--->处理滑动：onSingleTapUp");

        // Hit area is the scaled view at its layout position, without translation, or the whole
        // parent on an axis that overflows; right works out to getRight() plus half the growth.
        float left = scaledWidth > viewWidth ? 0 : targetView.getLeft() - (scaledWidth - baseWidth) / 2f;
        float top = scaledHeight > viewHeight ? 0 : targetView.getTop() - (scaledHeight - baseHeight) / 2f;
        float right = scaledWidth > viewWidth ? viewWidth : parentView.getWidth() - (parentView.getWidth() - targetView.getRight() - (scaledWidth - baseWidth) / 2f);
        float bottom = scaledHeight > viewHeight ? viewHeight : parentView.getHeight() - (parentView.getHeight() - targetView.getBottom() - (scaledHeight - baseHeight) / 2f);
        RectF hitRect = new RectF(
                left,
                top,
                right,
                bottom);

        if (hitRect.contains(e.getX(), e.getY())) {
            // A click fires only inside the area, but onTap below is sent for every single tap.
            targetView.performClick();
        }

        if (listener != null) {
            listener.onTap();
        }

        return super.onSingleTapUp(e);
    }
}
