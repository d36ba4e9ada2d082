/*
 * Holds the look of a text label: its text, a 3D offset, size, colors, font resource, stroke,
 * shadow offsets, opacity and paint style. The constructor fills in defaults, and each setter
 * returns the same instance so calls can be chained. Only the offset, text size, text color and
 * opacity have setters here, so the other fields keep their constructor or Java default values.
 */
package overlay;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.FontRes;

/**
 * 标签样式
 */
public class LabelStyle {
    private String text;
    /**
     * Created once in the constructor and returned by getOffset as the same object, so changes
     * made through the offset setters are seen by anyone holding that reference.
     */
    private Vector3 offset;

    //文字大小
    private int textSize;

    private float strokeWidth;

    @ColorInt
    private int textColor;

    @FontRes
    private int fontResId;

    private float shadowOffsetX; // 阴影偏移X
    private float shadowOffsetY; // 阴影偏移Y
    private double opacity; // 透明度

    // 标签背景色
    @ColorInt
    private int backgroundColor;

    // 描边颜色
    @ColorInt
    private int strokeColor;

    //线的样式
    private Paint.Style style;

    /**
     * Text size defaults to 50, text color to black, background to transparent and style to FILL;
     * strokeWidth and both shadow offsets are never set here and stay 0.
     */
    public LabelStyle(String text) {
        textSize = 50;
        opacity = 20;
        textColor = Color.BLACK;
        backgroundColor = Color.TRANSPARENT;
        style = Paint.Style.FILL;
        fontResId = 0;
        strokeColor = 0XFFFFFFFF;
        offset = new Vector3(0, 0, 0);
        this.text = text;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public Vector3 getOffset() {
        return offset;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getFontResId() {
        return fontResId;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getShadowOffsetX() {
        return shadowOffsetX;
    }

    public float getShadowOffsetY() {
        return shadowOffsetY;
    }

    public double getOpacity() {
        return opacity;
    }

    public Paint.Style getStyle() {
        return style;
    }

    public LabelStyle setOffsetX(double offsetX) {
        this.offset.setX(offsetX);
        return this;
    }

    public LabelStyle setOffsetY(double offsetY) {
        this.offset.setY(offsetY);
        return this;
    }

    public LabelStyle setOffsetZ(double offsetZ) {
        this.offset.setZ(offsetZ);
        return this;
    }

    public LabelStyle setTextSize(int textSize) {
        this.textSize = textSize;
        return this;

    }

    public LabelStyle setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    public LabelStyle setOpacity(double opacity) {
        this.opacity = opacity;
        return this;
    }

}
