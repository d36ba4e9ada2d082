/*
 * Paints a checkerboard: the constructor copies the square size and two colors from a Builder,
 * then buildTile draws one two-by-two-square bitmap and installs it as a repeating shader on
 * paint. Drawing, alpha and color filter all act through that single paint. buildTile runs only
 * from the constructor, so the tile is built once per instance.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckerDrawable extends Drawable {
    /**
     * Side of one square in pixels; the tile is twice this in each direction, so zero would make
     * createBitmap throw.
     */
    private int cellSize;
    private int firstColor;
    private int secondColor;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CheckerDrawable(Builder builder) {
        cellSize = builder.getSize();
        firstColor = builder.getFirstColor();
        secondColor = builder.getSecondColor();

        buildTile();
    }

    private void buildTile() {
        Bitmap tile = Bitmap.createBitmap(cellSize * 2, cellSize * 2, Bitmap.Config.ARGB_8888);

        Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tilePaint.setStyle(Paint.Style.FILL);

        Canvas tileCanvas = new Canvas(tile);
        Rect rect = new Rect(0, 0, cellSize, cellSize);

        tilePaint.setColor(firstColor);
        tileCanvas.drawRect(rect, tilePaint);
        // With the default 40, the first color fills (0,0,40,40) then (40,40,80,80), and the
        // second fills (0,40,40,80) then (40,0,80,40), so matching colors sit on the diagonals of
        // the 80x80 tile.
        rect.offset(cellSize, cellSize);
        tileCanvas.drawRect(rect, tilePaint);
        tilePaint.setColor(secondColor);
        rect.offset(-cellSize, 0);
        tileCanvas.drawRect(rect, tilePaint);
        rect.offset(cellSize, -cellSize);
        tileCanvas.drawRect(rect, tilePaint);

        // REPEAT on both axes lets the single tile cover an area of any size.
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    /**
     * Create a new checker drawable with the default settings
     *
     * @return the new checker drawable
     */
    public static CheckerDrawable create() {
        return new CheckerDrawable(new CheckerDrawable.Builder());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // drawPaint fills the whole clip, not just getBounds, and the pattern is aligned to the
        // canvas origin.
        canvas.drawPaint(paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    public static final class Builder {
        private int size;
        private int firstColor;
        private int secondColor;

        /**
         * Constructs builder
         */
        public Builder() {
            this.size = 40;
            this.firstColor = 0xFFC2C2C2;
            this.secondColor = 0xFFF3F3F3;
        }

        int getSize() {
            return size;
        }

        int getFirstColor() {
            return firstColor;
        }

        int getSecondColor() {
            return secondColor;
        }
    }
}
