/*
 * Fills its whole area with a two-colour linear gradient, used as a shadow strip. Colours and
 * direction come from XML attributes, which fall back to the same defaults as the field
 * initializers. The paint holding the gradient is built lazily on the first draw and rebuilt only
 * after setEndColor changes the end colour.
 */
package com.ralsadex.bmdialog.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralsadex.bmdialog.R;

public class DialogShadowView extends View {

    private Paint shadowPaint;
    private boolean vertical;
    private int startColor = 0x445093, endColor = 0x0A445093;

    public DialogShadowView(Context context) {
        this(context, null);
    }

    public DialogShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(attrs!=null){
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DialogShadowView);
            vertical = attributes.getBoolean(R.styleable.DialogShadowView_isVertical, false);
            startColor = attributes.getColor(R.styleable.DialogShadowView_tabShadowStartColor, 0x445093);
            endColor = attributes.getColor(R.styleable.DialogShadowView_tabShadowEndColor, 0x0A445093);
            attributes.recycle();
        }
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null == shadowPaint) {
            shadowPaint = new Paint();
            shadowPaint.setAntiAlias(true);
            // With vertical true, the gradient runs left to right across the width; otherwise it
            // runs top to bottom. Null positions spread the two colours evenly, and CLAMP holds
            // the edge colours. The view size is captured here, so later resizes keep the first
            // gradient until setEndColor clears the paint.
            LinearGradient linearGradient = new LinearGradient(0, 0, vertical ? getWidth() : 0, vertical ? 0 : getHeight(), new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(linearGradient);
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), shadowPaint);
    }


    public void setEndColor(int endColor) {
        // An unchanged colour returns early, so the gradient is not rebuilt and no redraw is
        // requested.
        if(this.endColor==endColor){
            return;
        }
        this.endColor = endColor;
        // rebuild the gradient with the new color on the next draw
        shadowPaint = null;
        invalidate();
    }
}
