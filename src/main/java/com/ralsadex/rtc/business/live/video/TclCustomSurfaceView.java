/*
 * Adds zoom and panning to the video renderer by driving the view's scale and translation
 * properties with 10 ms animations. It tracks where the scaled surface's edges fall
 * (surfaceScaleLeft/Right/Top/Bottom) against the unscaled view box from 0 to width and 0 to
 * height. setScale and moveBy accept only changes that keep the scaled surface covering that box.
 * Each animate method stores the target scale or translation before calling updateBounds, so the
 * bounds describe the end state, not the animation in progress.
 */
package com.ralsadex.rtc.business.live.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class TclCustomSurfaceView extends TclSurfaceViewRenderer {

    /**
     * Limits applied by setScale; the wrapping gesture view also reads MIN_SCALE to decide what a
     * double tap does.
     */
    public static float MAX_SCALE = 5.0f;
    public static float MIN_SCALE = 1.0f;

    /**
     * Edges of the scaled, translated surface in pixels, compared against
     * getVisibleLeft/Right/Top/Bottom.
     */
    private int surfaceScaleLeft, surfaceScaleRight;
    private int surfaceScaleTop, surfaceScaleBottom;
    /**
     * Target values of the last animation, not the live view properties while an animation runs.
     */
    private float scale = 1.0f;
    private int translateX = 0, translateY = 0;

    public TclCustomSurfaceView(Context context) {
        super(context);
        init2();
    }

    public TclCustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init2();
    }

    private void animateScale(float fromScale, float scale) {
        this.scale = scale;
        //animateScale
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(this, "ScaleX", fromScale, scale);
        animatorScaleX.setDuration(10);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(this, "ScaleY", fromScale, scale);
        animatorScaleY.setDuration(10);

        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(animatorScaleX);
        animatorList.add(animatorScaleY);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorList);
        set.start();
        updateBounds();
    }

    private void animateTranslate(int fromX, int toX, int fromY, int toY) {
        translateX = toX;
        translateY = toY;

        ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(this, "translationX", fromX, toX);
        animatorTranslationX.setDuration(10);

        ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(this, "translationY", fromY, toY);
        animatorTranslationY.setDuration(10);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorTranslationX, animatorTranslationY);
        animatorSet.start();
        updateBounds();
    }

    private void animateScaleAndTranslate(float fromScale, float scale, int translationX, int toX, int translationY, int toY) {
        this.scale = scale;
        translateX = toX;
        translateY = toY;

        //animateScale
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(this, "ScaleX", fromScale, scale);
        animatorScaleX.setDuration(10);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(this, "ScaleY", fromScale, scale);
        animatorScaleY.setDuration(10);

        //animateTranslate
        ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(this, "translationX", translationX, toX);
        animatorTranslationX.setDuration(10);
        ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(this, "translationY", translationY, toY);
        animatorTranslationY.setDuration(10);

        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(animatorScaleX);
        animatorList.add(animatorScaleY);
        animatorList.add(animatorTranslationX);
        animatorList.add(animatorTranslationY);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorList);
        set.start();
        updateBounds();
    }

    private void init2() {
    }

    public void moveBy(int dx, int dy) {
        if (dx != 0) {
            // At scale 1 with no translation the edges are 0 and width, so any nonzero dx fails
            // one of these checks. Example at width 1000, scale 2, translateX 0: the edges are
            // -500 and 1500; dx 400 gives a left edge of -100 and is allowed, while dx 600 gives
            // 100 and is refused.
            if (surfaceScaleLeft + dx > getVisibleLeft()) {
                Logger.info("TclCustomSurfaceView", "move over left");
                return;
            } else if (surfaceScaleRight + dx < getVisibleRight()) {
                Logger.info("TclCustomSurfaceView", "move over right");
                return;
            }
        }

        // A bad dy rejects the whole move, including a valid dx.
        if (dy != 0) {
            if (surfaceScaleTop + dy > getVisibleTop()) {
                Logger.info("TclCustomSurfaceView", "move over top");
                return;
            } else if (surfaceScaleBottom + dy < getVisibleBottom()) {
                Logger.info("TclCustomSurfaceView", "move over bottom");
                return;
            }
        }


        // Translation builds on the stored target, so rapid moves add up even while an earlier 10
        // ms animation is still running.
        animateTranslate(translateX, translateX + dx, translateY, translateY + dy);
    }

    public void resetScale() {
        setScale(1.0f);
    }

    public int getCurrentHeight() {
        // The int cast truncates, e.g. height 333 at scale 1.5 gives 499.
        return (int) (getHeight() * scale);
    }

    public int getCurrentWidth() {
        return (int) (getWidth() * scale);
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

    /**
     * The visible box is the unscaled view from 0 to width and 0 to height, in the same pixel
     * units as translation.
     */
    public int getVisibleLeft() {
        return 0;
    }

    public int getVisibleRight() {
        return getVisibleLeft() + getWidth();
    }

    public int getVisibleTop() {
        return 0;
    }

    public void updateBounds() {
        // Half the extra size goes to each side because scaling is about the centre. Example:
        // width 1000 at scale 2.5 gives a current width of 2500 and inc 750, so with translateX
        // 100 the edges are -650 and 1850. Integer division drops a half pixel when the growth is
        // odd.
        int surfaceWidthInc = (getCurrentWidth() - getWidth()) / 2;
        int surfaceHeightInc = (getCurrentHeight() - getHeight()) / 2;

        surfaceScaleLeft = translateX - surfaceWidthInc;
        surfaceScaleRight = translateX + surfaceWidthInc + getWidth();
        surfaceScaleTop = translateY - surfaceHeightInc;
        surfaceScaleBottom = translateY + surfaceHeightInc + getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A right edge of 0 means the bounds were never set, so they are seeded once from the view
        // size. Later layouts that change the size recompute them.
        if (surfaceScaleRight == 0) {
            surfaceScaleLeft = 0;
            surfaceScaleRight = getVisibleRight();
            surfaceScaleTop = 0;
            surfaceScaleBottom = getVisibleBottom();
        } else if (changed) {
            updateBounds();
        }
    }

    public void setScale(float scale) {
        // A request at or past a limit is clamped to it. It does nothing if the scale already sits
        // at that limit, so repeated pinching at the limit starts no animation.
        if (Float.compare(scale, MAX_SCALE) >= 0) {
            if (Float.compare(getScale(), MAX_SCALE) == 0) {
                Logger.info("TclCustomSurfaceView", "has scale max");
                return;
            }
            scale = MAX_SCALE;
        }

        if (Float.compare(scale, MIN_SCALE) <= 0) {
            if (Float.compare(getScale(), MIN_SCALE) == 0) {
                Logger.info("TclCustomSurfaceView", "has scale min");
                return;
            }
            scale = MIN_SCALE;
        }

        // Edges are computed for the new scale at the current translation, before anything moves.
        int surfaceWidthChange = (int) (getWidth() * scale);
        int surfaceHeightChange = (int) (getHeight() * scale);

        int surfaceWidthInc = (surfaceWidthChange - getWidth()) / 2;
        int surfaceHeightInc = (surfaceHeightChange - getHeight()) / 2;

        int rightTmp = translateX + surfaceWidthInc + getWidth();
        int topTmp = translateY - surfaceHeightInc;
        int bottomTmp = translateY + surfaceHeightInc + getHeight();
        // If any edge would open a gap, the zoom is combined with a move back to translation 0,
        // which centres the surface. Example: width 1000, scale 2, translateX 400; zooming to 1.5
        // gives inc 250 and a left edge of 150, so the translation resets.
        if (translateX - surfaceWidthInc > getVisibleLeft()) {
            Logger.info("TclCustomSurfaceView", "scale over left");
            animateScaleAndTranslate(getScale(), scale, translateX, 0, translateY, 0);
        } else if (rightTmp < getVisibleRight()) {
            Logger.info("TclCustomSurfaceView", "scale over right");
            animateScaleAndTranslate(getScale(), scale, translateX, 0, translateY, 0);
        } else if (topTmp > getVisibleTop()) {
            Logger.info("TclCustomSurfaceView", "scale over top");
            animateScaleAndTranslate(getScale(), scale, translateX, 0, translateY, 0);
        } else if (bottomTmp < getVisibleBottom()) {
            Logger.info("TclCustomSurfaceView", "scale over bottom");
            animateScaleAndTranslate(getScale(), scale, translateX, 0, translateY, 0);
        } else {
            // Otherwise the translation is kept and only the scale changes.
            animateScale(getScale(), scale);
        }

    }
}
