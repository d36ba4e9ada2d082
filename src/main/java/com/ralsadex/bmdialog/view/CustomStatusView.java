/*
 * Draws one of three states: a spinning arc whose sweep grows and shrinks while loading, a check
 * mark traced on success, and two crossing diagonals otherwise. startLoading and loadSuccess set
 * the status that onDraw branches on. The loading branch keeps animating by invalidating each
 * frame, while an AnimatorSet drives successProgress. Geometry is recomputed from the width on
 * every draw, so a square view is assumed, and the end listener is called from onDraw once
 * progress reaches 1.
 */
package com.ralsadex.bmdialog.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralsadex.bmdialog.R;

import app.drawable2.LoadState;

public class CustomStatusView extends View {
    /**
     * Arc angles in degrees, changed only by the loading branch of onDraw; equal start and end
     * mark the growing phase of a cycle.
     */
    private int startAngle = -90, endAngle = -90;
    private int sweepAngle = 120;
    private int rotation = 0;
    private int progressColor;//进度条颜色
    private int successColor;//成功颜色
    private int failureColor;//失败颜色
    private float strokeWidth;//画笔宽度
    private float radius;//半径
    private Path basePath;
    private ValueAnimator progressAnimator;
    private Paint paint;
    private Path segmentPath;
    private Path secondCrossPath;
    private Path firstCrossPath;
    private Path checkPath;
    private float successProgress;
    private float loadingProgress;
    private OnAnimationEndListener animationEndListener;
    private float firstCrossProgress;
    private float secondCrossProgress;
    private LoadState showSuccess;
    private PathMeasure pathMeasure;
    private int viewWidth;

    public CustomStatusView(Context context) {
        this(context, null);
    }

    public CustomStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStatusView(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.comm_CustomStatusView, defStyles, 0);
        int color_white = R.color.color_white;
        progressColor = attributes.getColor(R.styleable.comm_CustomStatusView_comm_progress_color, ContextCompat.getColor(context, color_white));
        successColor = attributes.getColor(R.styleable.comm_CustomStatusView_comm_load_success_color, ContextCompat.getColor(context, color_white));
        failureColor = attributes.getColor(R.styleable.comm_CustomStatusView_comm_load_failure_color, ContextCompat.getColor(context, color_white));
        // The fallbacks are raw pixels, not dp, because getDimension returns the default value
        // unchanged.
        strokeWidth = attributes.getDimension(R.styleable.comm_CustomStatusView_comm_progress_width, 10);
        // radius only feeds wrap_content sizing in onMeasure until the first draw overwrites it
        // with a third of the width.
        radius = attributes.getDimension(R.styleable.comm_CustomStatusView_comm_progress_radius, 60);
        attributes.recycle();

        initPaint();
        initPaths();
        initProgressAnimator();
    }

    private void initProgressAnimator() {
        progressAnimator = ValueAnimator.ofFloat(0, 1f);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // get current animation value
                loadingProgress = ((float) animation.getAnimatedValue());
                // and then refresh current view so that can call onDraw method instantly
                invalidate();
            }
        });
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initPaths() {
        basePath = new Path();
        pathMeasure = new PathMeasure();
        segmentPath = new Path();
        checkPath = new Path();
        secondCrossPath = new Path();
        firstCrossPath = new Path();
    }

    private void resetPaths() {
        successProgress = loadingProgress = secondCrossProgress = firstCrossProgress = 0;
        basePath.reset();
        segmentPath.reset();
        secondCrossPath.reset();
        firstCrossPath.reset();
        checkPath.reset();
    }


    /**
     * No animator is started here: Loading is enough, because the loading branch of onDraw calls
     * invalidate itself and keeps redrawing until the status changes.
     */
    public void startLoading() {
        setStatus(LoadState.Loading);
        invalidate();
    }

    public void loadSuccess() {
        // Paths and progress values are cleared before switching, so the check is traced from an
        // empty segment rather than on top of leftover geometry.
        resetPaths();
        setStatus(LoadState.LoadSuccess);
        startSuccessAnimation();
    }

    private void startSuccessAnimation() {
        ValueAnimator successAnimator = ValueAnimator.ofFloat(0, 1f);
        successAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                successProgress = (float) (animation.getAnimatedValue());
                invalidate();
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        // setDuration on the set gives both children 300 ms, so the check starts tracing about 300
        // ms after this call and takes another 300 ms.
        animatorSet.play(successAnimator).after(progressAnimator);//动画执行完progressAnimator后执行successAnimator
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    private void setStatus(LoadState status) {
        showSuccess = status;
    }

    public LoadState getmStatus() {
        return showSuccess;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        radius = getWidth() / 3;
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (showSuccess == LoadState.Loading) {
            // The loading cycle moves 6 degrees per frame. From -90/-90 with sweep 120, the sweep
            // first grows to 300. Then start advances while the sweep shrinks to 18. Once start
            // passes end + 300, which is at 216, both ends reset to 216 (mod 360) and the sweep
            // resets to 20.
            if (startAngle == endAngle) {
                sweepAngle += 6;
            }
            if (sweepAngle >= 300 || startAngle > endAngle) {
                startAngle += 6;
                if (sweepAngle > 20) {
                    sweepAngle -= 6;
                }
            }
            if (startAngle > endAngle + 300) {
                endAngle = startAngle %= 360;
                sweepAngle = 20;
            }
            canvas.rotate(rotation += 4, viewWidth / 2, viewWidth / 2);
            // The arc box spans width/6 to width/6 + 2*radius; for a 300 px view that is 50 to
            // 250, centred at 150.
            canvas.drawArc(new RectF(viewWidth / 6, viewWidth / 6, viewWidth / 6 + radius * 2, viewWidth / 6 + radius * 2), startAngle, sweepAngle, false, paint);
            invalidate();
        } else if (showSuccess == LoadState.LoadSuccess) {

            // Check points for a 100 px view are (20,60), (40,80) and (80,40); the integer
            // division truncates before each multiplication.
            checkPath.moveTo(viewWidth / 10 * 2, viewWidth / 5 * 3);
            checkPath.lineTo(viewWidth / 5 * 2, viewWidth / 10 * 8);
            checkPath.lineTo(viewWidth / 10 * 8, viewWidth / 5 * 2);

            pathMeasure.nextContour();
            pathMeasure.setPath(checkPath, false);
            // Draws the first successProgress fraction of the check's length, so the mark is
            // traced from its start.
            pathMeasure.getSegment(0, pathMeasure.getLength() * successProgress, segmentPath, true);
            canvas.drawPath(segmentPath, paint);

            // The listener is called on every draw while progress stays at 1, and it must be set
            // beforehand because it is not null-checked.
            if (successProgress == 1) {
                animationEndListener.onAnimationEnd();
            }

        } else {
            // Reached for any status other than Loading and LoadSuccess, including null before
            // either start method runs; in a 100 px view the first stroke runs from (75,25) to
            // (25,75).
            firstCrossPath.moveTo(viewWidth / 4 * 3, viewWidth / 4);
            firstCrossPath.lineTo(viewWidth / 4, viewWidth / 4 * 3);

            pathMeasure.nextContour();
            pathMeasure.setPath(firstCrossPath, false);
            pathMeasure.getSegment(0, pathMeasure.getLength() * firstCrossProgress, segmentPath, true);

            canvas.drawPath(segmentPath, paint);

            // The second diagonal, (25,25) to (75,75) in a 100 px view, is traced only once the
            // first is complete.
            if (firstCrossProgress == 1) {
                secondCrossPath.moveTo(viewWidth / 4, viewWidth / 4);
                secondCrossPath.lineTo(viewWidth / 4 * 3, viewWidth / 4 * 3);

                pathMeasure.nextContour();
                pathMeasure.setPath(secondCrossPath, false);
                pathMeasure.getSegment(0, pathMeasure.getLength() * secondCrossProgress, segmentPath, true);
                canvas.drawPath(segmentPath, paint);
            }
            if (secondCrossProgress == 1) {
                animationEndListener.onAnimationEnd();
            }

        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthComputed = widthSize;
        // Any mode other than EXACTLY, AT_MOST included, uses the content size without capping it
        // to widthSize; with the defaults that is 130 px plus padding.
        if (widthMode != MeasureSpec.EXACTLY) {
            //wrap_content
            widthComputed = (int) (radius * 2 + strokeWidth + getPaddingLeft() + getPaddingRight());
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightComputed = heightSize;
        if (heightMode != MeasureSpec.EXACTLY) {
            //wrap_content
            heightComputed = (int) (radius * 2 + strokeWidth + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(widthComputed, heightComputed);

    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public void setOnAnimationEndListener(OnAnimationEndListener onAnimationEndListener) {
        this.animationEndListener = onAnimationEndListener;
    }
}
