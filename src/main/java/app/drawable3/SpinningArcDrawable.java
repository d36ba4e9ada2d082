/*
 * Draws a spinner of twelve capsules around the centre of the bounds and turns it in 30° steps
 * driven by a ValueAnimator. The capsule path is rebuilt only when the bounds size changes.
 * onAnimationUpdate snaps the animated value to a step and invalidates, and draw rotates the
 * canvas by that step before stamping the copies. start registers this drawable as update listener
 * and stop removes every listener, so the two are meant to be paired.
 */
package app.drawable3;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinningArcDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    protected ValueAnimator animator;
    protected int lastWidth = 0;
    protected int lastHeight = 0;
    protected int rotationAngle = 0;
    protected Path arcPath = new Path();

    public SpinningArcDrawable() {
        // Sweeping from 30 to 3600 degrees over 10 s is close to ten turns, about one per second;
        // a null interpolator makes the sweep linear.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Example: width 220 gives radius 10, so the capsule runs from x 170 to 210 along the
        // vertical centre and is 20 px thick. Widths under 22 keep the radius at 1.
        float radius = Math.max(1, width / 22f);
        if(lastWidth != width || lastHeight != height) {
            arcPath.reset();
            arcPath.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            arcPath.addRect(width - radius * 5, height / 2f - radius, width - radius, height / 2f + radius, Path.Direction.CW);
            arcPath.addCircle(width - radius * 5, height / 2f, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        // save and restore undo both the step rotation and the twelve per-copy rotations.
        canvas.save();
        canvas.rotate(rotationAngle, width / 2f, height / 2f);
        // Twelve copies 30° apart form a full ring. Alpha rises by 17 per copy from 85, capped at 255.
        for(int i = 0; i < 12; i ++) {
            paint.setAlpha(Math.min(255, (i + 5) * 17));
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(arcPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps to multiples of 30; a value of 1234 becomes 1230, so the ring
        // jumps a whole capsule position at a time, about twelve times a second.
        rotationAngle = (int)animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if(!animator.isRunning()) {
            // Registering only here keeps a single listener, which stop removes.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if(animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
