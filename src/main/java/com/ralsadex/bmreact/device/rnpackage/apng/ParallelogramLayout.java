package com.ralsadex.bmreact.device.rnpackage.apng;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that draws its children through a four-point canvas transform. Only drawing changes;
 * layout bounds and touch coordinates are untouched. With both ratios at 0 the target points equal
 * the source points, giving an identity transform.
 */
public class ParallelogramLayout extends FrameLayout {
    // 水平倾斜比例：0表示不启用水平倾斜，非0表示启用水平倾斜
    // 值为0.2表示水平倾斜20%的高度
    private float horizontalSkewRatio = 0f;

    // 垂直倾斜比例：0表示不启用垂直倾斜，非0表示启用垂直倾斜
    // 值为0.2表示垂直倾斜20%的宽度
    private float verticalSkewRatio = 0f;

    // 变换矩阵：用于实现Canvas的平行四边形变换
    private Matrix transformMatrix;

    /**
     * 构造函数 - 代码中创建View时使用
     *
     * @param context Android上下文
     */
    public ParallelogramLayout(Context context) {
        super(context);
        // Every constructor must call init, because dispatchDraw uses transformMatrix whenever
        // width and height are positive.
        init();
    }

    /**
     * 构造函数 - XML布局文件中使用时调用
     *
     * @param context Android上下文
     * @param attrs   XML属性集
     */
    public ParallelogramLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 构造函数 - XML布局文件中使用且指定了默认样式时调用
     *
     * @param context      Android上下文
     * @param attrs        XML属性集
     * @param defStyleAttr 默认样式属性
     */
    public ParallelogramLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化变换矩阵对象
     * 创建Matrix实例用于后续的Canvas变换操作
     */
    private void init() {
        // 创建变换矩阵对象
        transformMatrix = new Matrix();
    }

    /**
     * 设置水平和垂直倾斜比例的Setter方法
     *
     * @param horizontalRatio 水平倾斜比例
     * @param verticalRatio   垂直倾斜比例
     */
    public void setSkewRatio(float horizontalRatio, float verticalRatio) {
        // Both ratios are read only in dispatchDraw, so invalidate is what makes a change visible.
        this.horizontalSkewRatio = horizontalRatio;
        this.verticalSkewRatio = verticalRatio;
        // 参数变化时重绘
        invalidate();
    }

    /**
     * 设置水平倾斜比例，并将垂直倾斜比例重置为0
     *
     * @param horizontalRatio 水平倾斜比例
     */
    public void setSkewRatio(float horizontalRatio) {
        this.horizontalSkewRatio = horizontalRatio;
        // This overload also clears any vertical skew set earlier.
        this.verticalSkewRatio = 0;
        // 参数变化时重绘
        invalidate();
    }

    /**
     * 重写View的绘制分发方法，这是实现平行四边形变换的核心
     * dispatchDraw()负责绘制ViewGroup的子View，
     * 通过Canvas变换实现整体的平行四边形效果
     *
     * @param canvas 绘制画布对象
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 获取当前View的宽度（像素）
        int width = getWidth();
        // 获取当前View的高度（像素）
        int height = getHeight();

        // 检查View尺寸是否有效（避免无效变换）
        if (width > 0 && height > 0) {
            // 保存当前Canvas状态（包括变换矩阵、重绘区域等）
            canvas.save();

            // 重置变换矩阵，清除之前的变换状态
            transformMatrix.reset();

            // 计算水平偏移量：基于View高度和水平倾斜比例
            // 水平偏移会产生水平错切效果
            float horizontalOffset = height * horizontalSkewRatio;

            // 计算垂直偏移量：基于View宽度和垂直倾斜比例
            // 垂直偏移会产生垂直错切效果
            float verticalOffset = width * verticalSkewRatio;

            // 创建源点数组（原始矩形的四个顶点）：
            // 顺序：左上(0,0) → 右上(width,0) → 右下(width,height) → 左下(0,height)
            // 形成闭合的矩形路径
            float[] src = {
                    0, 0,                   // 左上角顶点 (x0, y0)
                    width, 0,                // 右上角顶点 (x1, y1)
                    width, height,          // 右下角顶点 (x2, y2)
                    0, height               // 左下角顶点 (x3, y3)
            };

            // 创建目标点数组（变换后的四个顶点）：
            // 顶点1：左上角向右下偏移 (+horizontalOffset, +verticalOffset)
            // 顶点2：右上角向右上偏移 (+horizontalOffset, -verticalOffset)
            // 顶点3：右下角向左上偏移 (-horizontalOffset, -verticalOffset)
            // 顶点4：左下角向左下偏移 (-horizontalOffset, +verticalOffset)
            // 这样形成4点正平行四边形错切效果
            float[] dst = {
                    horizontalOffset, verticalOffset,      // 左上角变换目标点
                    width + horizontalOffset, -verticalOffset, // 右上角变换目标点
                    width - horizontalOffset, height - verticalOffset, // 右下角变换目标点
                    -horizontalOffset, height + verticalOffset // 左下角变换目标点
            };

            // 设置多边形变换矩阵：将src四边形映射到dst四边形
            transformMatrix.setPolyToPoly(src, 0, dst, 0, 4);
            // 将变换应用到Canvas上：后续所有绘制操作都会应用此变换
            canvas.concat(transformMatrix);

            // 调用父类的dispatchDraw()方法，开始实际的子View绘制
            // 这些绘制操作会在变换后的坐标系中进行
            super.dispatchDraw(canvas);

            // 恢复Canvas到变换前的状态，避免影响后续绘制
            canvas.restore();
        } else {
            // 如果View尺寸无效，则不进行变换，直接调用父类方法
            super.dispatchDraw(canvas);
        }
    }

    /**
     * 设置水平倾斜比例的便捷方法
     *
     * @param ratio 水平倾斜比例
     */
    public void setHorizontalSkewRatio(float ratio) {
        // Vertical skew keeps its previous value. Example: height 100 and ratio 0.2 give an offset
        // of 20. The top edge is drawn 20 px to the right and the bottom edge 20 px to the left.
        this.horizontalSkewRatio = ratio;
        invalidate();
    }

    /**
     * 设置垂直倾斜比例的便捷方法
     *
     * @param ratio 垂直倾斜比例
     */
    public void setVerticalSkewRatio(float ratio) {
        // Horizontal skew keeps its previous value. Example: width 200 and ratio 0.1 give an
        // offset of 20. The left edge is drawn 20 px lower and the right edge 20 px higher.
        this.verticalSkewRatio = ratio;
        invalidate();
    }
}
