/*
 * Zooms and pans a TextureView through its scaleX/scaleY and translationX/translationY properties,
 * animated over 10 ms. It keeps the scaled content covering the view's own box from (0,0) to
 * (width,height). It stores the target scale, the accumulated translation and the content's edges
 * in the view's unscaled coordinates. Each animate method stores its targets first and then
 * recomputes the edges with updateSurfaceBounds. moveBy refuses any step that would uncover an
 * edge. setScale clamps to [MIN_SCALE, MAX_SCALE] and snaps the translation back to zero when the
 * new size would uncover an edge.
 */
package com.ralsadex.rtc.business.cloud.exo.handler.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class TclTextureView extends TextureView {

    /**
     * Requested scales are clamped into [MIN_SCALE, MAX_SCALE]; a request at or past a bound that
     * the view already sits on is ignored.
     */
    public static float MAX_SCALE = 5f;
    public static float MIN_SCALE = 1f;

    /**
     * Holds the target scale, set as soon as an animation starts rather than when it ends, so
     * bounds checks always work from the target.
     */
    private float scale = 1f;

    /**
     * Edges of the scaled, translated content in the view's unscaled coordinates; the content
     * covers the view while left <= 0, top <= 0, right >= width and bottom >= height.
     */
    private int surfaceScaleLeft;
    private int surfaceScaleRight;
    private int surfaceScaleTop;
    private int surfaceScaleBottom;
    /**
     * Accumulated pan in pixels, equal to the end value of the last translation animation.
     */
    private int translateX = 0;
    private int translateY = 0;

    public TclTextureView(Context context) {
        super(context);
        initView();
    }

    public TclTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TclTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
    }

    /**
     * At scale 1 the content edges equal the view edges plus the translation, so any nonzero
     * translation fails an edge check and setScale recentres it. When the scale is already
     * MIN_SCALE, nothing happens at all.
     */
    public void resetScale() {
        setScale(1);
    }

    /**
     * Each axis is checked on the edge that moves toward the visible box. A failure on either axis
     * drops the whole move, including the other axis. Example: width 1000 at scale 2 gives edges
     * -500..1500; moveBy(400,0) gives -100..1900 and is accepted, while moveBy(600,0) makes the
     * left edge 100 and is rejected.
     */
    public void moveBy(int x, int y) {
        if (x != 0) {
            int newMoveSurfaceScaleLeft = surfaceScaleLeft + x;
            if(newMoveSurfaceScaleLeft > getVisibleLeft()){
                Logger.debug("TclTextureView", "move over left");
                return;
            }else {
                int newMoveSurfaceScaleRight = surfaceScaleRight + x;
                if(newMoveSurfaceScaleRight < getVisibleRight()){
                    Logger.debug("TclTextureView", "move over right");
                    return;
                }
            }
        }

        if(y != 0) {
            int newMoveSurfaceScaleTop = surfaceScaleTop + y;
            if(newMoveSurfaceScaleTop > getVisibleTop()){
                Logger.debug("TclTextureView", "move over top");
                return;
            }else {
                int newMoveSurfaceScaleBottom = surfaceScaleBottom + y;
                if(newMoveSurfaceScaleBottom < getVisibleBottom()){
                    Logger.debug("TclTextureView", "move over bottom");
                    return;
                }
            }
        }
        // Current and new translation are passed together; animateTranslate stores the new value
        // before animating, so quick successive moves build on targets, not on animated positions.
        animateTranslate(translateX, translateX + x, translateY, translateY + y);
    }

    private void animateTranslate(int fromX, int toX, int fromY, int toY) {

        // Targets are stored before the animation starts so updateSurfaceBounds and the next
        // moveBy see the final position even mid-animation.
        translateX = toX;
        translateY = toY;

        ObjectAnimator xTranslate = ObjectAnimator.ofFloat(this, "translationX",  fromX, toX);
        xTranslate.setDuration(10);
        ObjectAnimator yTranslate = ObjectAnimator.ofFloat(this, "translationY", fromY, toY);
        yTranslate.setDuration(10);
        AnimatorSet scaleAnimatorSet = new AnimatorSet();  //组合动画
        scaleAnimatorSet.playTogether(xTranslate, yTranslate); //设置动画
        scaleAnimatorSet.start();

        // Bounds come from the stored scale and translation fields, not the animated properties,
        // so they match the end state at once.
        updateSurfaceBounds();
    }

    /**
     * Changes scale around the view's default centre pivot and leaves the translation as it is.
     */
    private void animateScale(float fromScale, float toScale) {
        scale = toScale;

        ObjectAnimator xScale = ObjectAnimator.ofFloat(this, "ScaleX",  fromScale, toScale);
        xScale.setDuration(10);
        ObjectAnimator yScale = ObjectAnimator.ofFloat(this, "ScaleY", fromScale, toScale);
        yScale.setDuration(10);
        List<Animator> animators = new ArrayList<>();
        animators.add(xScale);
        animators.add(yScale);
        AnimatorSet scaleAnimatorSet = new AnimatorSet();  //组合动画
        scaleAnimatorSet.playTogether(animators); //设置动画
        scaleAnimatorSet.start();

        updateSurfaceBounds();
    }

    /**
     * Changes scale and translation in one animator set; setScale uses it to recentre with
     * translation 0 when the new size would leave a gap.
     */
    private void animateScaleAndTranslate(float fromScale, float toScale, int fromX, int toX, int fromY, int toY) {

        scale = toScale;
        translateX = toX;
        translateY = toY;

        ObjectAnimator xScale = ObjectAnimator.ofFloat(this, "ScaleX",  fromScale, toScale);
        xScale.setDuration(10);
        ObjectAnimator yScale = ObjectAnimator.ofFloat(this, "ScaleY", fromScale, toScale);
        yScale.setDuration(10);
        ObjectAnimator xTranslate = ObjectAnimator.ofFloat(this, "translationX",  fromX, toX);
        xTranslate.setDuration(10);
        ObjectAnimator yTranslate = ObjectAnimator.ofFloat(this, "translationY", fromY, toY);
        yTranslate.setDuration(10);
        List<Animator> animators = new ArrayList<>();
        animators.add(xScale);
        animators.add(yScale);
        animators.add(xTranslate);
        animators.add(yTranslate);
        AnimatorSet scaleAnimatorSet = new AnimatorSet();  //组合动画
        scaleAnimatorSet.playTogether(animators); //设置动画
        scaleAnimatorSet.start();

        updateSurfaceBounds();
    }

    /**
     * Scaling about the centre grows the content equally on both sides by half the extra size, and
     * the translation then shifts it. Example: width 1000, scale 1.5, translateX -100 gives an
     * offset of 250, left -350 and right 1150. Integer division truncates odd differences.
     */
    public void updateSurfaceBounds() {
        int surfaceScaleHorizontalOffset = (getCurrentWidth() - getWidth())/2;
        int surfaceScaleVerticalOffset = (getCurrentHeight() - getHeight())/2;

        surfaceScaleLeft = -surfaceScaleHorizontalOffset + translateX;
        surfaceScaleRight = surfaceScaleHorizontalOffset + getWidth() + translateX;
        surfaceScaleTop = -surfaceScaleVerticalOffset + translateY;
        surfaceScaleBottom = surfaceScaleVerticalOffset + getHeight() + translateY;
    }

    public int getCurrentWidth() {
        // The int cast truncates the scaled size toward zero.
        return (int) (getWidth() * scale);
    }

    public int getCurrentHeight() {
        return (int) (getHeight() * scale);
    }

    public float getScale() {
        return scale;
    }

    public int getSurfaceScaleBottom() {
        return surfaceScaleBottom;
    }

    public int getSurfaceScaleLeft() {
        return surfaceScaleLeft;
    }

    public int getSurfaceScaleRight() {
        return surfaceScaleRight;
    }

    public int getSurfaceScaleTop() {
        return surfaceScaleTop;
    }

    public int getVisibleBottom() {
        return getVisibleTop() + getHeight();
    }

    public int getVisibleLeft() {
        // The visible box is the view's own local area, so its origin is fixed at 0 and its far
        // edges are the laid-out width and height.
        return 0;
    }

    public int getVisibleRight() {
        return getVisibleLeft() + getWidth();
    }

    public int getVisibleTop() {
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A right edge of 0 means the bounds were never computed. They are seeded once from the
        // laid-out size, and later layouts that change the size recompute them.
        if (surfaceScaleRight == 0) {
            surfaceScaleLeft = 0;
            surfaceScaleRight = getVisibleRight();
            surfaceScaleTop = 0;
            surfaceScaleBottom = getVisibleBottom();
        } else if (changed) {
            updateSurfaceBounds();
        }
    }

    public void setScale(float scale) {
        // Clamp to the upper bound: at scale 4.8, a request of 5.3 becomes 5, but at scale 5 the
        // same request returns without any change.
        if (Float.compare(scale, MAX_SCALE) >= 0) {
            if (Float.compare(getScale(), MAX_SCALE) == 0) {
                Logger.debug("TclTextureView", "has scale max");
                return;
            } else {
                scale = MAX_SCALE;
            }
        }
        // The lower bound works the same way. Any request at or below MIN_SCALE while already at
        // MIN_SCALE is ignored, which is why resetScale does nothing at scale 1.
        if (Float.compare(scale, MIN_SCALE) <= 0) {
            if (Float.compare(getScale(), MIN_SCALE) == 0) {
                Logger.debug("TclTextureView", "has scale min");
                return;
            } else {
                scale = MIN_SCALE;
            }
        }
        // 预览缩放
        int surfaceScaleNewWidth = (int) (getWidth() * scale);
        int surfaceScaleNewHeight = (int) (getHeight() * scale);
        // Candidate edges use the same formula as updateSurfaceBounds, with the requested scale
        // and the current translation.
        int surfaceScaleNewHorizontalOffset = (surfaceScaleNewWidth - getWidth())/2;
        int surfaceScaleNewVerticalOffset = (surfaceScaleNewHeight - getHeight())/2;
        int surfaceScaleNewLeft = -surfaceScaleNewHorizontalOffset + translateX;
        int surfaceScaleNewRight = surfaceScaleNewHorizontalOffset + getWidth() + translateX;
        int surfaceScaleNewTop = -surfaceScaleNewVerticalOffset + translateY;
        int surfaceScaleNewBottom = surfaceScaleNewVerticalOffset + getHeight() + translateY;
        // A gap can appear only on zoom-out while panned. Example: width 1000 going to scale 1.5
        // with translateX 600 gives a left edge of -250+600=350 > 0, so scale and translation
        // animate together back to translation 0. With scale >= 1 and zero translation every edge
        // covers the view.
        if(surfaceScaleNewLeft > getVisibleLeft()){
            Logger.debug("TclTextureView", "scale over left");
            animateScaleAndTranslate(getScale(), scale, translateX, 0, translateY, 0);
        }else if(surfaceScaleNewRight < getVisibleRight()){
            Logger.debug("TclTextureView", "scale over right");
            animateScaleAndTranslate(getScale(), scale, translateX, 0, translateY, 0);
        }else if(surfaceScaleNewTop > getVisibleTop()){
            Logger.debug("TclTextureView", "scale over top");
            animateScaleAndTranslate(getScale(), scale, translateX, 0, translateY, 0);
        }else if(surfaceScaleNewBottom < getVisibleBottom()){
            Logger.debug("TclTextureView", "scale over bottom");
            animateScaleAndTranslate(getScale(), scale, translateX, 0, translateY, 0);
        }else {
            // No edge would be uncovered, so the pan is kept and only the scale changes.
            animateScale(getScale(), scale);
        }
    }
}
