/*
 * Animated link diagram. It draws two gray rings, an image at each end of the horizontal line
 * through the center, pulsing rings around the end that is active for the current step, and a
 * white arc that grows, shrinks and turns around the inner ring. onDraw advances all animation
 * state by one frame and calls invalidate while spinning, so the view redraws itself continuously.
 * stopSpinning ends that loop, which also freezes the pulses. The layout geometry comes from the
 * width in onSizeChanged.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralsadex.bmconfignet.R;

import java.util.ArrayList;
import java.util.List;

public class LinkView extends View {

    private Paint linePaint;//灰色线条画笔

    private Paint outlinePaint;///转起来的小圆点画笔
    private Paint fillPaint;//转起来的小圆点画笔

    private int arcStart = -90;//扇形起始角度
    private int arcBase = arcStart;//第二次起始角度参考线
    private int sweepAngle = 120;//扇形长度
    private int rotation = 0;//旋转指针

    //波纹相关
    private Paint pulsePaint;//波纹画笔
    /**
     * Parallel lists for each step: index i of a radii list pairs with index i of its alphas list.
     * Each list starts with one ring at radius 0 and alpha 255.
     */
    private List<Integer> step1Radii = new ArrayList<>();
    private List<Integer> step1Alphas = new ArrayList<>();
    private List<Integer> step2Radii = new ArrayList<>();
    private List<Integer> step2Alphas = new ArrayList<>();
    private List<Integer> step3Radii = new ArrayList<>();
    private List<Integer> step3Alphas = new ArrayList<>();

    private Bitmap yunNormalBitmap,yunLightBitmap,routeLightBitmap;

    private float routeHeight,yunHeight;

    private int ringSpeed = 1;//波纹速度
    private int maxRadius = 60;//波纹最大半径
    private Paint bitmapPaint;

    private int center;//中间点坐标
    private RectF arcRect;//扇形范围
    private Bitmap currentBitmap, stepBitmap;
    private boolean spinning = true;
    private int step = 1;

    public LinkView(Context context) {
        super(context);
        initPaints(context);
    }

    public LinkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public LinkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * 绘制波纹
     * @param canvas 画布
     * @param x 起始点x(路由器/宠米即中心点坐标)
     * @param y 起始点y
     * @param radii 扩散半径数组
     * @param alphas 透明度数组
     */
    private void drawRings(Canvas canvas, float x, float y, List<Integer> radii, List<Integer> alphas) {
        // Draws every ring 20 px outside its stored radius, then ages it by ringSpeed. Alpha falls
        // but never below 1, and the radius grows until it reaches 300.
        for (int i = 0; i < radii.size(); i++) {
            int alpha = alphas.get(i);
            pulsePaint.setAlpha(alpha);
            int radius = radii.get(i);
            canvas.drawCircle(x, y, radius + 20, pulsePaint);
            if (alpha > 0 && radius < 300) {
                alphas.set(i, alpha - ringSpeed > 0 ? alpha - ringSpeed : 1);
                radii.set(i, radius + ringSpeed);
            }
        }

        // Reads the newest ring, so the list must never be empty. It never is, because each list
        // starts with one ring and a ring is removed only at three or more. A new ring spawns once
        // the newest passes maxRadius; for example, center 360 gives maxRadius 30, so a ring
        // spawns about every 31 frames.
        if (radii.get(radii.size() - 1) > maxRadius) {
            radii.add(0);
            alphas.add(255);
        }
        if (radii.size() >= 3) {
            alphas.remove(0);
            radii.remove(0);
        }
    }

    /**
     * The step parameter shadows the field. The parameter says whether this end is active, and
     * this.step picks which ring lists animate.
     */
    private void drawStep(Canvas canvas, float x, float y, Bitmap bitmap, boolean yes, boolean step){
        int paintAlpha = 255;
        if (step){
            switch (this.step){
                case 1:
                    drawRings(canvas, x, y, step1Radii,step1Alphas);
                    break;
                case 2:
                    drawRings(canvas, x, y, step2Radii,step2Alphas);
                    break;
                case 3:
                    drawRings(canvas, x, y, step3Radii,step3Alphas);
                    break;
            }

        }else{
            // An inactive end gets two fixed circles: i = 2 draws radius 60 at alpha 127, and i =
            // 3 draws radius 70 at alpha 85.
            for (int i = 2; i <= 3; i++) {
                paintAlpha = 255/i;
                pulsePaint.setAlpha(paintAlpha);
                canvas.drawCircle(x, y, 40 + (10 * i), pulsePaint);
            }
        }

        float bmpHeight = yes ? routeHeight/2:yunHeight/2;
        canvas.drawBitmap(bitmap, x - bmpHeight, y - bmpHeight, bitmapPaint);
    }


    /**
     * 初始化画笔
     */
    private void initPaints(Context context) {
        //********************灰色线条 开始********************
        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.config_link_line_color));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3.0f);
        //********************灰色线条 结束********************
        //********************转起来的小圆点 开始********************
        outlinePaint = new Paint();
        outlinePaint.setColor(ContextCompat.getColor(context,R.color.color_white));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(8.0f);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(context,R.color.config_blue_line));
        //********************转起来的小圆点 结束********************

        //********************路由--宠米 开始********************
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);
        routeLightBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.comm_link_route_light);
        yunNormalBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.comm_link_yun_normal);
        yunLightBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.comm_link_yun_light);
        currentBitmap = routeLightBitmap;
        stepBitmap = yunNormalBitmap;

        routeHeight = currentBitmap.getHeight();
        yunHeight = stepBitmap.getHeight();

        step1Alphas.add(255);
        step1Radii.add(0);

        step2Alphas.add(255);
        step2Radii.add(0);

        step3Alphas.add(255);
        step3Radii.add(0);
        //********************路由--宠米 结束********************


        //********************波纹 开始********************
        pulsePaint = new Paint();
        pulsePaint.setStyle(Paint.Style.STROKE);
        pulsePaint.setAntiAlias(true);
        pulsePaint.setAlpha(255);
        pulsePaint.setColor(ContextCompat.getColor(context, R.color.color_white));
        //********************波纹 结束********************
    }

    public void stopSpinning(){
        spinning = false;
    }

    public int getStep(){
        return step;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Arc cycle: while arcStart equals arcBase the sweep grows 5 degrees per frame. From a
        // sweep of 300, the start advances 5 degrees per frame while the sweep shrinks to a floor
        // of 20. For example, starting from -90 with a sweep of 120, the arc grows for 36 frames.
        if (arcStart == arcBase) sweepAngle += 5;
        if (sweepAngle >= 300 || arcStart > arcBase) {
            arcStart += 5;
            if (sweepAngle > 20) {
                sweepAngle -= 5;
            }
        }
        // Starts the next cycle from the current start, wrapped below 360. For example, -90 + 305
        // = 215 becomes the new base, with a sweep of 20.
        if (arcStart > arcBase + 300) {
            arcStart = arcStart % 360;
            arcBase = arcStart;
            sweepAngle = 20;
        }
        //最大范围外的锁定圆
        linePaint.setAlpha(85);
        linePaint.setStrokeWidth(3.0f);
        canvas.drawCircle(center,center,center * 2 / 3,linePaint);
        linePaint.setAlpha(95);
        linePaint.setStrokeWidth(5.0f);
        canvas.drawCircle(center,center,center / 3,linePaint);

        //肉眼所见的两头
        drawStep(canvas,center*0.333f,center,currentBitmap,true,step==1);
        drawStep(canvas,center*1.666f,center,stepBitmap,step > 1,step==2);

        if (spinning){
            outlinePaint.setStrokeWidth(8.0f);
            outlinePaint.setAntiAlias(true);
            // The rotation is applied after both ends are drawn, so only the arc turns. It adds 2
            // degrees per frame on top of the arc's own movement.
            rotation += 2;
            canvas.rotate(rotation,center,center);
            canvas.drawArc(arcRect,arcStart,sweepAngle,false,outlinePaint);

            // Requesting the next frame from inside onDraw is what drives every animation here.
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        center = getWidth()/2;
        // Integer division from 2/3 to 4/3 of center matches the inner ring. With center 360, the
        // ring radii are 240 and 120, and the arc rect runs from 240 to 480.
        arcRect = new RectF(center*2/3, center*2/3, center * 4/3, center * 4/3);
        maxRadius =  center / 12;
    }

    public void setStep(int step) {
        this.step = step;
        // Values outside 1 to 3 keep the previous right image. No redraw is requested here, so the
        // change appears on the next frame while the view is spinning.
        if (step == 1){
            stepBitmap = yunNormalBitmap;
        }
        if (step == 2){
            stepBitmap = yunLightBitmap;
        }else if (step == 3){
            stepBitmap = yunLightBitmap;
        }
    }
}
