/*
 * Draws one detected code on a GraphicOverlay: a white outline built from barcode.a() and mapped
 * into view coordinates, with a white label box above it showing the text from barcode.c(). The
 * three paints are built once in the constructor and reused on every draw call.
 */
package app.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ralsadex.libmlkit.GraphicOverlay;

import n7.a_2;

public class BarcodeGraphic extends GraphicOverlay.Graphic {

    private final Paint backgroundPaint;
    private final Paint textPaint;
    private final Paint strokePaint;
    private final a_2 barcode;

    BarcodeGraphic(GraphicOverlay barcodeGraphicOverlay, a_2 barcode) {
        super(barcodeGraphicOverlay);
        this.barcode = barcode;

        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4.0f);
        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(54.0f);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        // The constructor accepts null, so a null barcode only fails here, on the first draw.
        if (barcode == null) {
            throw new IllegalStateException("Attempting to draw a null barcode.");
        }

        // Draws the bounding box around the barcode.
        RectF rect = new RectF(barcode.a());
        rect.left = translateX(rect.left);
        rect.right = translateX(rect.right);
        // 镜像后左右可能颠倒，取较小值为 left
        float left = Math.min(rect.left, rect.right);
        // left is saved first so rect.left is still unchanged when right is computed; for example,
        // translated values 290 and 210 become left 210 and right 290.
        rect.right = Math.max(rect.left, rect.right);
        rect.left = left;
        rect.top = translateY(rect.top);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, strokePaint);

        // Draws a label above the barcode indicating the barcode value that was detected.
        float textWidth = textPaint.measureText(barcode.c());
        // The label box is 62 px tall and ends at the outline's top. It starts 4 px left of the
        // outline and is 8 px wider than the measured text, fitting the 54 px text drawn 4 px
        // above the top.
        canvas.drawRect(
                rect.left - 4.0f,
                rect.top - 62.0f,
                rect.left + textWidth + 8.0f,
                rect.top,
                backgroundPaint);
        canvas.drawText(barcode.c(), rect.left, rect.top - 4.0f, textPaint);
    }
}
