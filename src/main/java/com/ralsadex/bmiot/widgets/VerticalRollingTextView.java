/*
 * Draws one string of a list with the following one below it and scrolls them upward so each item
 * replaces the previous in turn. ScrollAnimation moves the shared textY from the computed baseline
 * to its end, while onDraw paints the current item at textY and the next a line lower; at the end,
 * advance moves both indices forward, wrapping to the start. scrollRunnable starts the animation
 * and reposts itself every interval milliseconds, and pendingScroll keeps the text still between
 * an advance and the next start.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.R;

import java.util.List;

/**
 * 滚动公告控件, 实现文本的竖向滚动.
 */
public class VerticalRollingTextView extends View {
  List<String> dataList;
  private int currentIndex;                     // 正在展示的advice索引
  private int nextIndex;                        // 即将展示的advice索引

  private final Paint textPaint;
  Rect textBounds = new Rect();
  private final float ascentOffset;             // textMetric.ascent - textMetric.top, 文字升部高度
  private float lineOffset;                     // 两行文本的间距
  private float baseline = -1;                  // 文本的基准线
  private float textY;                          // 当前文本绘制的y坐标

  private ScrollAnimation scrollAnimation = new ScrollAnimation();
  private boolean running;                      // 是否在运行
  private boolean pendingScroll;                // 是否没有滑动
  private int duration = 1000;                  // 动画执行的时间
  private int interval = 2000;

  /**
   * Clears pendingScroll before restarting the animation, then schedules itself again;
   * removeCallbacks in onDetachedFromWindow ends the loop.
   */
  Runnable scrollRunnable = new Runnable() {
    public void run() {
      pendingScroll = false;
      startAnimation(scrollAnimation);
      postDelayed(this, interval);
    }
  };

  public VerticalRollingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // 默认属性
    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(Color.BLACK);
    textPaint.setTypeface(Typeface.DEFAULT);
    // Attributes are applied before the font metrics are read, so ascentOffset reflects the
    // configured text size.
    readAttributes(context, attrs);    // 读取布局参数

    Paint.FontMetricsInt textMetrics = textPaint.getFontMetricsInt();
    ascentOffset = textMetrics.ascent - textMetrics.top;

    // readAttributes may replace duration, so it is set on the animation only after that call.
    scrollAnimation.setDuration(duration);
  }

  /**
   * 读取布局属性
   */
  private void readAttributes(Context context, AttributeSet attrs) {
    Resources res = getResources();
    DisplayMetrics dm = res.getDisplayMetrics();

    TypedArray array = context.obtainStyledAttributes(attrs,
        R.styleable.VerticalRollingTextView);

    // 文本属性
    textPaint.setColor(array.getColor(R.styleable.VerticalRollingTextView_android_textColor,
        Color.BLACK));
    // Falls back to 14dp in pixels, e.g. 42px at density 3.0.
    textPaint.setTextSize(array.getDimensionPixelOffset(R.styleable
        .VerticalRollingTextView_android_textSize, (int) (14 * dm.density)));
    duration = array.getInt(R.styleable.VerticalRollingTextView_android_duration, duration);
    interval = array.getInt(R.styleable.VerticalRollingTextView_animInterval, interval);

    array.recycle();
  }

  /**
   * 测量尺寸
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int widthModeSpec = MeasureSpec.getMode(widthMeasureSpec);
    int widthSizeSpec = MeasureSpec.getSize(widthMeasureSpec);

    int heightModeSpec = MeasureSpec.getMode(heightMeasureSpec);
    int heightSizeSpec = MeasureSpec.getSize(heightMeasureSpec);



    // wrap_content时默认尺寸为400px
    if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT
        && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      // A wrap_content dimension becomes 400px and the other takes its spec size; when neither is
      // wrap_content, the size from super.onMeasure stays.
      setMeasuredDimension(400, 400);
    }else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
      setMeasuredDimension(400, heightSizeSpec);
    }else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      setMeasuredDimension(widthSizeSpec, 400);
    }
  }

  /**
   * 画!
   */
  @Override
  protected void onDraw(Canvas canvas) {
    // Nothing is drawn until a list is set.
    if(dataList == null) {
      return;
    }

    String current = dataList.get(currentIndex);
    String next = dataList.get(nextIndex);

    // lineOffset is half the view height plus half the text height; e.g. a 100px view and
    // 40px-high text give 70, and the baseline is 70 minus ascentOffset. These come from the first
    // item drawn and are kept afterwards.
    if (baseline == -1) {            // 不需要每次onDraw都重新计算一次.
      textPaint.getTextBounds(current, 0, current.length(), textBounds);
      lineOffset = (getHeight() + textBounds.height()) * 0.5f;
      baseline = textY = lineOffset - ascentOffset;
      // Each pass scrolls textY from the baseline up to -2 * ascentOffset.
      scrollAnimation.setRange(baseline, -2 * ascentOffset);
    }

    // draw current
    canvas.drawText(current, 0, textY, textPaint);
    // draw next
    canvas.drawText(next, 0, textY + lineOffset + ascentOffset, textPaint);
  }

  /**
   * 是否在运行
   *
   */
  public boolean isRunning() {
    return running;
  }

  /**
   * 重置 currentIndex  nextIndex 及textY
   *
   */
  public void advance() {
    // Pre-increments and wraps; e.g. with 3 items, index 2 becomes 3 and 3 % 3 gives 0. The list
    // must be non-empty, since the modulo divides by its size.
    currentIndex = ++currentIndex < dataList.size() ? currentIndex : currentIndex % dataList.size();
    updateNextIndex();

    // 重置textY
    textY = baseline;
    // Blocks further animation frames until scrollRunnable starts the next pass.
    pendingScroll = true;
  }

  /**
   * 设置数据
   *
   * @param adapterData 数据
   */
  public void setDataSetAdapter(List<String> adapterData) {
    // The list is kept as given; currentIndex restarts at 0 when it no longer fits the new list.
    dataList = adapterData;
    if (currentIndex >= dataList.size()) {
      currentIndex = 0;
    }
    // nextIndex follows the kept currentIndex, wrapping to 0 after the last item; the list must
    // not be null.
    updateNextIndex();
    invalidate();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    // Registers through super, since this class's own setOnClickListener drops every listener; the
    // index passed is the one showing at the time of the tap.
    super.setOnClickListener(new OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
       onItemClickListener.onItemClick(getCurrentIndex());
      }
    });
  }

  // 设置OnClickListener无效
  @Override
  public void setOnClickListener(View.OnClickListener l) {
  }

  /**
   * 计算插值
   *
   * @param alpha  差值器产生的[0,1]间的值
   * @param start  对应起始点的值
   * @param end    对应终点的值
   * @return 当前差值.
   */
  float interpolate(float alpha, float start, float end) {
    // Linear blend; e.g. alpha 0.5 from 90 to -20 gives 35.
    float result = (end - start) * alpha + start;
    return result;
  }

  private void updateNextIndex() {
    // With a single item nextIndex equals currentIndex, so the same text scrolls in below itself.
    nextIndex = (nextIndex = currentIndex + 1) < dataList.size() ? nextIndex : 0;
  }

  private int getCurrentIndex() {
    return currentIndex;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the repeating schedule so no further pass starts after the view leaves the window.
    removeCallbacks(scrollRunnable);        // 取消回调
    if (isRunning()) {
      scrollAnimation.cancel();
    }
  }

  /**
   * 自定义的滚动动画
   */
  class ScrollAnimation extends Animation {
    float fromY;
    float toY;

    public void setRange(float fromY, float toY) {
      this.fromY = fromY;
      this.toY = toY;
    }

    /**
     * 动画每帧调用，更新textY后重绘
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
      // Frames after an advance are ignored until scrollRunnable clears the flag.
      if (pendingScroll) {
        return;
      }

      textY = interpolate(interpolatedTime, fromY, toY);
      // Advances only when textY equals toY exactly; advance then resets textY to the baseline.
      if (textY == toY) {
        // 动画结束后才重置textY
        advance();
      }
      postInvalidate();
    }
  }

  public interface OnItemClickListener {
    void onItemClick(int index);
  }
}
