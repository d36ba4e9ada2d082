/*
 * Lets the user draw, select, move and resize several rectangles over the image this ImageView
 * shows, and converts them to and from the image's own pixel coordinates. onLayout records where
 * the drawable lands on screen (mBitmapRect) and its scale. The touch handlers pick a rectangle
 * and a handle with getPressPosition, and onActionMove then edits currentEdge in view coordinates,
 * kept inside mBitmapRect and above minRectSize. onDraw paints every rectangle, with handles on
 * the current one. getRelativePosition and setEdges depend on the offset and scale from the latest
 * layout, so they give meaningful results only after a layout with a drawable.
 */
package com.ralsadex.remotecare.ui.view.rect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.Gson;
import com.ralsadex.bmcomm.utils.DensityUtils;
import com.ralsadex.remotecare.R;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

import pp.RectGeometry;

public class RectImageView extends AppCompatImageView {
    private Paint mBorderPaint;
    private Paint mBorderPaintSmall;
    private Paint mFillPaint;
    private Paint mCirclePaint;
    private Paint mTextPaint;
    /**
     * Rectangles in view pixel coordinates, in the order added; index 0 is the only one that can
     * carry the tip text.
     */
    private List<RectEdge> edges = new ArrayList<>();
    /**
     * The selected rectangle; drawing and deletion compare it by reference, since RectEdge does
     * not override equals.
     */
    private RectEdge currentEdge;
    /**
     * Handle code from getPressPosition for the current gesture: 0 none, 1 to 4 the top-left,
     * top-right, bottom-left and bottom-right corners, 5 the interior.
     */
    private int position;
    private float mSnapRadius;
    /**
     * Finger position at the previous event; each move applies only the delta since then.
     */
    private PointF mTouchPoint = new PointF();
    /**
     * Area the drawable occupies on screen after the image matrix, filled by onLayout; it bounds
     * every drag.
     */
    private RectF mBitmapRect = new RectF();
    private int minRectSize;
    private int smallCircleRadius;
    private int circleRadius;
    private int rectWidth;
    private int rectHeight;
    private float scale;   // 相对坐标缩放比例
    private String resolution;
    private int textSize;
    private String text;
    /**
     * When true, the tip string is drawn in the middle of the first rectangle if that rectangle is
     * current; any drag clears it.
     */
    private boolean showTipsFlag;

    private OnPressListener pressListener;
    /**
     * onAreaChanged fires after adding, deleting, resetting or dragging with a real edge change,
     * but setEdges does not call it.
     */
    public interface OnPressListener {
        void onPressDown();

        void onPressUp();

        void onAreaChanged();
    }


    public RectImageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RectImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RectImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Sizes are converted from dp or sp once here; minRectSize is the smallest width or height a
     * corner drag may leave.
     */
    private void init(Context context) {

        smallCircleRadius = DensityUtils.dp2px(context, 7f);
        circleRadius = DensityUtils.dp2px(context, 13f);  // 圆圈的半径
        rectWidth = DensityUtils.dp2px(context, 287f);    // 初始化矩形宽度
        rectHeight = DensityUtils.dp2px(context, 173f);   // 初始化矩形高度
        mSnapRadius = DensityUtils.dp2px(context, 10f);    // 近距离检测范围
        textSize = DensityUtils.sp2px(context, 14f);       // 字体大小

        // 初始化画笔
        mBorderPaint = new Paint();
        mBorderPaint.setStrokeWidth(DensityUtils.dp2px(context, 4f));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        int color = context.getResources().getColor(R.color.color_5971E5);
        mBorderPaint.setColor(color);

        mBorderPaintSmall = new Paint();
        mBorderPaintSmall.setStrokeWidth(DensityUtils.dp2px(context, 1f));
        mBorderPaintSmall.setStyle(Paint.Style.STROKE);
        mBorderPaintSmall.setColor(color);

        mFillPaint = new Paint();
        mFillPaint.setStrokeWidth(DensityUtils.dp2px(context, 1f));
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(context.getResources().getColor(R.color.color_4C5971E5));

        mCirclePaint = new Paint();
        mCirclePaint.setStrokeWidth(DensityUtils.dp2px(context, 1f));
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(color);

        mTextPaint = new Paint();
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(context.getResources().getColor(R.color.color_white));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        text = context.getResources().getString(R.string.guard_rect_tips);

        minRectSize = DensityUtils.dp2px(context, 40f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable drawable = getDrawable();
        // Without a drawable, mBitmapRect, scale and resolution keep their earlier values (zero
        // and null before the first layout with one).
        if (drawable == null) return;

        Matrix matrix = getImageMatrix();

        // 1. 从矩阵中获取图片显示的实际矩形
        mBitmapRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // mapRect transforms the intrinsic bounds by the image matrix, giving the on-screen
        // rectangle including the scale-type offset, e.g. a 1920-wide image fitted into 960 pixels
        // maps to a 960-wide rect.
        matrix.mapRect(mBitmapRect);

        // 计算缩放比例
        scale = (mBitmapRect.right - mBitmapRect.left) / drawable.getIntrinsicWidth();
        Log.d("RectImageView", "缩放比例：" + scale);

        // 2. 直接从drawable获取原始尺寸
        resolution = drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight();
        Log.d("RectImageView","bitmap实际分辨率：" + resolution);

        // 验证缩放后的分辨率
        float scaledWidth = mBitmapRect.right - mBitmapRect.left;
        float scaledHeight = mBitmapRect.bottom - mBitmapRect.top;
        Log.d("RectImageView", "bitmap缩放后分辨率：" + scaledWidth + " x " + scaledHeight);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) return;
        drawBorder(canvas);
        drawCircle(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image, touches are not handled and false is returned so the event can go
        // elsewhere.
        if (getDrawable() == null) return false;

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onActionDown(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                onActionMove(event.getX(), event.getY());
                // While dragging, the parent is asked not to intercept so a scrolling container
                // cannot take the gesture; the request is lifted on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                onActionUp();
                break;


            default:
                // Any other action value is reported as unhandled.
                return false;
        }

        return true;
    }

    /**
     * Decides which rectangle and handle the finger grabbed. The current rectangle is tested
     * first, so it wins over others that overlap it; only on a miss are all rectangles scanned in
     * list order, and the first hit becomes current. If nothing is hit, position stays 0 and the
     * following moves do nothing.
     */
    private void onActionDown(float downX, float downY) {
        if (currentEdge == null) return;

        this.position = getPressPosition(downX, downY, currentEdge);
        if (position ==0) {
            for (RectEdge edge : edges) {
                position = getPressPosition(downX, downY, edge);
                if (position == 0) continue;

                currentEdge = edge;
                mTouchPoint.x = downX;
                mTouchPoint.y = downY;
                invalidate();
                break;
            }
        } else if (position==1||position==2||position==3||position==4||position==5) {
            mTouchPoint.x = downX;
            mTouchPoint.y = downY;
        }

        // onPressDown is reported only when something was grabbed.
        if (position != 0 && pressListener != null) {
            pressListener.onPressDown();
        }
    }


    /**
     * Returns a corner code when RectGeometry.distance to that corner is within mSnapRadius,
     * testing top-left, top-right, bottom-left, bottom-right in that order, else 5 when the point
     * is inside, else 0. Corners come first, so a touch near a corner resizes rather than moves.
     */
    private int getPressPosition(float x, float y, RectEdge rectF) {
        if (RectGeometry.distance(x, y, rectF.getLeft(), rectF.getTop()) <= mSnapRadius) {
            return 1;
        } else if (RectGeometry.distance(x, y, rectF.getRight(), rectF.getTop()) <= mSnapRadius) {
            return 2;
        } else if (RectGeometry.distance(x, y, rectF.getLeft(), rectF.getBottom()) <= mSnapRadius) {
            return 3;
        } else if (RectGeometry.distance(x, y, rectF.getRight(), rectF.getBottom()) <= mSnapRadius) {
            return 4;
        } else if (RectGeometry.contains(x, y, rectF)) {
            return 5;
        }
        return 0;
    }
    /**
     * 手指按下位置和矩形四个顶点重合时，当前手指必须处于按下状态(属于矩形边框中)，才能移动。
     */
    private void onActionMove(float moveX, float moveY) {
            // Moves are ignored when the down event grabbed nothing.
            if (position == 0 || currentEdge == null) return;


            // Deltas are relative to the previous event, not to the down point.
            float dx = moveX - mTouchPoint.x;
            float dy = moveY - mTouchPoint.y;

          // For each corner, an axis delta is zeroed when the moved edge would reach the image
          // border or cross the opposite edge, e.g. with left 100 and right 300, a dx of 250 makes
          // left 350 >= 300, so dx becomes 0.
          if (this.position == 1){//左上角

                if (currentEdge.getLeft()+dx<=mBitmapRect.left||currentEdge.getLeft()+dx>=currentEdge.getRight()){
                     dx = 0;
                }
                if(currentEdge.getTop()+dy<=mBitmapRect.top||currentEdge.getTop()+dy>=currentEdge.getBottom()){
                     dy = 0;
                }

            }
            if (this.position == 2){//右上角
                if (currentEdge.getRight() + dx >= mBitmapRect.right || currentEdge.getLeft() + dx >= currentEdge.getRight()) {

                     dx = 0;
                }
                if(currentEdge.getTop()+dy<=mBitmapRect.top||currentEdge.getTop()+dy>=currentEdge.getBottom()){
                    dy = 0;
                }
            }
            if (this.position == 3){//左下角
                if(currentEdge.getLeft()+dx<=mBitmapRect.left||currentEdge.getLeft()+dx>=currentEdge.getRight()){

                    dx = 0;
                }
                if (currentEdge.getBottom() + dy >= mBitmapRect.bottom || currentEdge.getTop() + dy >= currentEdge.getBottom()) {
                     dy = 0;
                }
            }
            if (this.position == 4){//右下角
                if (currentEdge.getRight() + dx >= mBitmapRect.right || currentEdge.getLeft() + dx >= currentEdge.getRight()) {
                    dx = 0;
                }
                if (currentEdge.getBottom() + dy >= mBitmapRect.bottom || currentEdge.getTop() + dy >= currentEdge.getBottom()) {
                    dy = 0;
                }
            }

            // A move zeroes an axis when either edge on it would leave mBitmapRect, so the whole
            // rectangle stays inside the image and keeps its size.
            if (this.position == 5) {//移动
                if (currentEdge.getLeft() + dx <= mBitmapRect.left || currentEdge.getLeft() + dx >= currentEdge.getRight()|| currentEdge.getRight() + dx >= mBitmapRect.right) {
                     dx = 0;
                }
                if (currentEdge.getTop() + dy <= mBitmapRect.top || currentEdge.getBottom() + dy >= mBitmapRect.bottom || currentEdge.getTop() + dy >= currentEdge.getBottom()) {
                    dy = 0;
                }
            }


        // The old edges are kept to tell whether this step changed anything, which decides whether
        // onAreaChanged fires.
        float oldLeft = currentEdge.getLeft();
        float oldTop = currentEdge.getTop();
        float oldRight = currentEdge.getRight();
        float oldBottom = currentEdge.getBottom();
        switch (position) {
            case 1:
                // Corner resizes apply each edge only if the resulting width or height stays above
                // minRectSize, e.g. with width 200 and minRectSize 80, a dx of 150 would leave 50,
                // so left stays put while top can still move.
                if(currentEdge.getRight()-currentEdge.getLeft()-dx>minRectSize){
                    currentEdge.setLeft(currentEdge.getLeft()+dx);
                }
                if(currentEdge.getBottom()-currentEdge.getTop()-dy>minRectSize){
                    currentEdge.setTop(currentEdge.getTop()+dy);
                }
                break;

            case 2:
                if(currentEdge.getRight()+dx-currentEdge.getLeft()>minRectSize){
                    currentEdge.setRight(currentEdge.getRight()+dx);
                }
                if(currentEdge.getBottom()-currentEdge.getTop()-dy>minRectSize){
                    currentEdge.setTop(currentEdge.getTop()+dy);
                }
                break;

            case 3:
                if(currentEdge.getRight()-currentEdge.getLeft()-dx>minRectSize){
                    currentEdge.setLeft(currentEdge.getLeft()+dx);
                }
                if(currentEdge.getBottom()+dy-currentEdge.getTop()>minRectSize){
                    currentEdge.setBottom(currentEdge.getBottom()+dy);
                }
                break;

            case 4:
                if(currentEdge.getRight()+dx-currentEdge.getLeft()>minRectSize){
                    currentEdge.setRight(currentEdge.getRight()+dx);
                }
                if(currentEdge.getBottom()+dy-currentEdge.getTop()>minRectSize){
                    currentEdge.setBottom(currentEdge.getBottom()+dy);
                }
                break;

            case 5:
                    // Moving shifts all four edges by the same already-clamped delta.
                    currentEdge.setLeft(currentEdge.getLeft()+dx);
                    currentEdge.setRight(currentEdge.getRight()+dx);
                    currentEdge.setTop(currentEdge.getTop()+dy);
                    currentEdge.setBottom(currentEdge.getBottom()+dy);
                break;
        }

            // The touch point advances even when a step was zeroed, so a blocked step is dropped
            // instead of being applied later.
            mTouchPoint.x = moveX;
            mTouchPoint.y = moveY;
            showTipsFlag = false;
            invalidate();

            // Any actual change of the rectangle triggers onAreaChanged.
            if(currentEdge.getLeft()!=oldLeft||currentEdge.getTop()!=oldTop||currentEdge.getRight()!=oldRight||currentEdge.getBottom()!=oldBottom){
                if (pressListener != null) {
                    pressListener.onAreaChanged();
                }
            }

    }

    private void onActionUp() {
        if (pressListener != null) {
            pressListener.onPressUp();
        }
    }

    /**
     * Adds a rectangle of the default size centred in the view (not in mBitmapRect) and selects
     * it; integer division truncates, e.g. view width 1080 and rectWidth 861 give left 540 - 430 =
     * 110 and right 970.
     */
    private void addRect() {
        RectEdge edge = new RectEdge(getWidth()/2 - rectWidth/2, getHeight()/2 - rectHeight/2, getWidth()/2 + rectWidth/2, getHeight()/2 + rectHeight/2);
        edges.add(edge);
        currentEdge = edge;
    }

    /**
     * Every rectangle gets the translucent fill; the current one gets the thick border and the
     * rest get the thin one.
     */
    private void drawBorder(@NonNull Canvas canvas) {
        for (RectEdge edge : edges) {
            canvas.drawRect(edge.getLeft(), edge.getTop(), edge.getRight(), edge.getBottom(), mFillPaint);
            if (edge.equals(currentEdge)) {
                canvas.drawRect(edge.getLeft(), edge.getTop(), edge.getRight(), edge.getBottom(), mBorderPaint);
            } else {
                canvas.drawRect(edge.getLeft(), edge.getTop(), edge.getRight(), edge.getBottom(), mBorderPaintSmall);
            }
        }
    }

    private void drawCircle(Canvas canvas) {

        //获取font属性
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float bottom = fontMetrics.bottom;

        // Drawing also repairs the selection: if rectangles exist but none is current, the first
        // becomes current, which affects later touches and deletes.
        if (currentEdge == null && edges.size() > 0) {
            currentEdge = edges.get(0);
        }

        for (int i = 0; i < edges.size(); i++) {
            RectEdge rectF = edges.get(i);
            // Corner handles are drawn only on the current rectangle, at the same four points
            // getPressPosition tests.
            if (rectF.equals(currentEdge)) {
                canvas.drawCircle(rectF.getLeft(), rectF.getTop(), smallCircleRadius, mCirclePaint);
                canvas.drawCircle(rectF.getLeft(), rectF.getBottom(), smallCircleRadius, mCirclePaint);
                canvas.drawCircle(rectF.getRight(), rectF.getBottom(), smallCircleRadius, mCirclePaint);
                canvas.drawCircle(rectF.getRight(), rectF.getTop(), smallCircleRadius, mCirclePaint);
                // The tip is centred horizontally by the paint's CENTER alignment, with its
                // baseline at the rectangle's vertical middle.
                if(i==0&&showTipsFlag)
                    canvas.drawText(text, (rectF.getRight()+rectF.getLeft())/2,  (rectF.getBottom()+rectF.getTop())/2, mTextPaint);
            }

        }

    }

    /**
     * Public entry point that adds and selects a default rectangle, then redraws and notifies.
     */
    public void addNewArea() {
        addRect();
        invalidate();
        if (pressListener != null) {
            pressListener.onAreaChanged();
        }

    }

    /**
     * Removes the selected rectangle and selects the last remaining one; with none selected it
     * returns without notifying.
     */
    public void deleteArea() {
        if (currentEdge != null) {
            edges.remove(currentEdge);
            invalidate();
        }else{
            return;
        }
        if (edges.size() > 0) {
            currentEdge = edges.get(edges.size() - 1);
        } else {
            currentEdge = null;
        }
        if (pressListener != null) {
            pressListener.onAreaChanged();
        }


    }

    /**
     * Clears all rectangles; the listener is notified even when there was nothing to clear.
     */
    public void reset() {
        if (edges.size() > 0) {
            currentEdge = null;
            edges.clear();
            invalidate();
        }
        if (pressListener != null) {
            pressListener.onAreaChanged();
        }

    }

    /**
     * 获取当前绘制所有区域的相对坐标
     */
    public String getRelativePosition() {
        // Converts each rectangle to image pixels by removing the on-screen offset and dividing by
        // scale, truncating to int, e.g. left 120 with mBitmapRect.left 20 and scale 0.5 gives
        // 200.
        List<RectEdge> array = new ArrayList<>();

        // While scale is still 0 (no layout with a drawable yet), no rectangle is converted and
        // Gson produces an empty JSON array.
        if(scale!=0){
            for (RectEdge edge : edges) {
                RectEdge result = new RectEdge(
                        (int) ((edge.getLeft() - mBitmapRect.left) / scale),
                        (int) ((edge.getTop() - mBitmapRect.top) /scale),
                        (int) ((edge.getRight() - mBitmapRect.left) / scale),
                        (int) ((edge.getBottom() - mBitmapRect.top) /scale)
                );
                array.add(result);
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(array);
        Log.d("RectImageView", "相对坐标：" + json);
        return json;
    }

    /**
     * Replaces all rectangles with ones given in image pixels, mapping back to view pixels as the
     * inverse of getRelativePosition, e.g. 20 + 200 * 0.5 = 120. Before a layout with a drawable,
     * scale is 0, so every edge lands at mBitmapRect's origin. The listener is not notified.
     */
    public void setEdges(List<RectEdge> list) {
        edges.clear();
        currentEdge = null;
        if (list != null && list.size() > 0) {
            for (RectEdge edge : list) {
                RectEdge result = new RectEdge(
                        mBitmapRect.left + edge.getLeft() * scale,
                        mBitmapRect.top + edge.getTop() * scale,
                        mBitmapRect.left + edge.getRight() * scale,
                        mBitmapRect.top + edge.getBottom() * scale
                );
                edges.add(result);
            }
            // The first supplied rectangle becomes current. An empty or null list leaves
            // no current rectangle.
            currentEdge = edges.get(0);
        }
        invalidate();
    }

    public void setOnPressListener(OnPressListener onPressListener) {
        this.pressListener = onPressListener;
    }

    /**
     * Intrinsic size string from the last onLayout with a drawable; null until then.
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Takes effect at the next draw, since this setter does not call invalidate.
     */
    public void setShowTipsFlag(boolean showTipsFlag) {
        this.showTipsFlag = showTipsFlag;
    }
}
