/*
 * Draws a vertical wheel of rows whose position is one float offset. Touches go through a
 * GestureDetector, which drags the offset or starts an OverScroller fling, and computeScroll feeds
 * the scroller's position back into the offset. When a drag ends with no fling running, or the
 * fling finishes, settle() rounds the offset to a row, maps the row to an adapter index (wrapping
 * when cyclic) and updates currentItem. onDraw reads only offset and the style fields. Each setter
 * that changes row height rebuilds offset from currentItem, so the same row stays centred.
 */
package com.ralsadex.libbaseui.view.picker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import app.list.ItemProvider;
import picker.PickerViewText;

/**
 * A vertical picker wheel: the adapter's items in rows, the centre row between two divider lines
 * is the selection. Dragging or flinging moves the rows and settles on a row; then the item
 * selected listener is told its index. Setting currentItem selects without telling it.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * May be null; the item count then reads 0 and only the divider lines are drawn.
     */
    private ItemProvider adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    /**
     * Text sizes are kept in pixels: the constructor uses dp, the setters take sp and multiply by
     * scaledDensity, and the getters divide back.
     */
    private float textSize;
    /**
     * A value of 0 means the centre row uses textSize; see centerTextSizePx.
     */
    private float centerTextSize;
    private float unitTextSize;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6f;
    /**
     * Kept odd by setItemsVisibleCount, so the selected row sits in the middle.
     */
    private int itemsVisibleCount = 7;
    private int gravity = Gravity.CENTER;
    /**
     * When cyclic, the offset has no bounds and rows wrap around through the items.
     */
    private boolean isCyclic = true;
    private boolean alphaGradient = false;
    private Typeface typeface = Typeface.MONOSPACE;
    private String label;

    private int currentItem;
    /** Offset of the rows in pixels; row i is centred when offset == i * itemHeight. */
    private float offset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textSize = 20 * density;
        unitTextSize = 14 * density;
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling, so the finger takes over at the current
                // offset.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises the offset and
                // brings later rows into the centre.
                offset = clampOffset(offset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int count = getItemsCount();
                // Cyclic flings get bounds far past any real fling; non-cyclic ones stop between
                // the first row's offset and the last row's.
                int min = isCyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = isCyclic ? Integer.MAX_VALUE / 2 : (int) ((count - 1) * itemHeight());
                // The velocity is negated because a downward finger fling must lower the offset;
                // the fling starts from the offset cut to an int.
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /**
     * Row height is the larger of the two text sizes times the spacing; e.g. 20dp text at density
     * 2 is 40 px, and times 1.6 gives 64 px.
     */
    private float itemHeight() {
        return Math.max(textSize, centerTextSizePx()) * lineSpacingMultiplier;
    }

    private float centerTextSizePx() {
        return centerTextSize > 0 ? centerTextSize : textSize;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * A non-cyclic offset is held between 0 and the last row's offset; with 0 or 1 items the range
     * is just 0.
     */
    private float clampOffset(float value) {
        if (isCyclic) {
            return value;
        }
        float max = Math.max(0, (getItemsCount() - 1) * itemHeight());
        return Math.max(0, Math.min(max, value));
    }

    private int indexAt(int row) {
        int count = getItemsCount();
        if (count == 0) {
            return -1;
        }
        if (isCyclic) {
            // The double modulo makes negative rows wrap too: with 5 items, row -1 gives ((-1 % 5)
            // + 5) % 5 = 4.
            return ((row % count) + count) % count;
        }
        // -1 marks a row outside the list; onDraw skips it and settle ignores it.
        return row >= 0 && row < count ? row : -1;
    }

    private String textOf(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof PickerViewText) {
            String text = ((PickerViewText) item).getPickerViewText();
            return text == null ? "" : text;
        }
        if (item instanceof Integer) {
            return String.valueOf(item);
        }
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The detector goes first so onFling can start the scroller before the finished check
        // below.
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // A drag that ends without a fling settles at once; a fling settles from computeScroll
        // when it stops.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps scrolling parents from taking the gesture once the wheel is touched.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Runs each frame while the scroller moves; postInvalidateOnAnimation asks for the next
        // frame and so for the next call.
        if (scroller.computeScrollOffset()) {
            offset = clampOffset(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /** Snaps to the nearest row and reports it. */
    private void settle() {
        float h = itemHeight();
        // Picks the nearest row: offset 100 with 64 px rows gives round(1.5625) = 2, so the offset
        // becomes 128.
        int row = Math.round(offset / h);
        offset = clampOffset(row * h);
        // In cyclic mode the row can be any integer and the offset stays on it; only the index
        // wraps.
        int index = indexAt(row);
        invalidate();
        // The listener is told only when the index differs from currentItem.
        if (index >= 0 && index != currentItem) {
            currentItem = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        } else if (index >= 0) {
            currentItem = index;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for exactly itemsVisibleCount rows; e.g. 7 rows of 64 px want 448 px, which
        // resolveSize may cut down to the parent's limit.
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paintDivider.setColor(dividerColor);
        // The divider lines mark the top and bottom edges of the centre row and are drawn even
        // when there are no items.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        if (count == 0) {
            return;
        }
        // floor(x + 0.5) rounds to the nearest row, with halves going up, for negative cyclic
        // offsets as well.
        int centerRow = (int) Math.floor(offset / h + 0.5f);
        // One extra row on each side, so rows partly shown at the edges are drawn while scrolling;
        // 7 visible rows draw rows centerRow-4 to centerRow+4.
        int half = itemsVisibleCount / 2 + 1;
        for (int row = centerRow - half; row <= centerRow + half; row++) {
            int index = indexAt(row);
            if (index < 0) {
                continue;
            }
            // E.g. offset 80 and h 64: row 1 sits 16 px above the middle, which is under h/2, so
            // it is drawn as the centre row.
            float y = centerY + row * h - offset;
            float distance = Math.abs(y - centerY);
            boolean center = distance < h / 2;
            Paint paint = center ? paintCenter : paintOuter;
            paint.setTypeface(typeface);
            paint.setTextSize(center ? centerTextSizePx() : textSize);
            paint.setColor(center ? textColorCenter : textColorOut);
            if (alphaGradient && !center) {
                // Alpha falls in a straight line with distance, reaching 0 at half rows away; with
                // half 4 and h 64, a row 128 px away keeps half its alpha.
                float fraction = Math.max(0f, 1f - distance / (h * half));
                // Color255 takes the alpha byte of the colour just set, so the fade scales that
                // colour's own alpha.
                paint.setAlpha((int) (Color255(paint.getColor()) * fraction));
            }
            String text = textOf(adapter.getItem(index));
            float textWidth = paint.measureText(text);
            float x;
            // Only horizontal gravity is used; anything other than left/start or right/end centres
            // the text.
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Taking away the average of ascent and descent centres the glyphs vertically on y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, x, baseline, paint);
            if (center && label != null && !label.isEmpty()) {
                paint.setTextSize(unitTextSize);
                // The label follows the centre text after a gap of a third of the label's text
                // size.
                canvas.drawText(label, x + textWidth + paint.getTextSize() / 3f, baseline, paint);
            }
        }
    }

    private static int Color255(int color) {
        // The unsigned shift gives the top byte as 0–255 even for opaque colours, whose int value
        // is negative.
        return color >>> 24;
    }

    public void setAdapter(ItemProvider adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        // A shorter list pulls the selection back to the last item (0 when empty) before the
        // offset is set from it; the listener is not told.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        offset = currentItem * itemHeight();
        requestLayout();
        invalidate();
    }

    public ItemProvider getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        // Stopping the fling keeps computeScroll from overwriting the new offset or settling
        // somewhere else.
        scroller.forceFinished(true);
        offset = currentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        // Switching to non-cyclic clamps the offset back into the item range.
        offset = clampOffset(currentItem * itemHeight());
        invalidate();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setTextSize(float size) {
        if (size > 0) {
            // Sizes of 0 or less are ignored; otherwise sp goes to pixels, e.g. 18 sp at
            // scaledDensity 3 gives 54 px.
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            // Row height changed, so the offset is rebuilt from currentItem to keep the same row
            // centred.
            offset = currentItem * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    public float getTextSize() {
        return textSize / getResources().getDisplayMetrics().scaledDensity;
    }

    public void setCenterTextSize(float size) {
        if (size > 0) {
            centerTextSize = size * getResources().getDisplayMetrics().scaledDensity;
            offset = currentItem * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    /** Text size of the label after the centre item. */
    public void setUnitTextSize(float size) {
        if (size > 0) {
            unitTextSize = size * getResources().getDisplayMetrics().scaledDensity;
            invalidate();
        }
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public int getTextColorOut() {
        return textColorOut;
    }

    public int getTextColorCenter() {
        return textColorCenter;
    }

    /** Text size of the centre item, in sp like getTextSize. */
    public float getCenterTextSize() {
        return centerTextSizePx() / getResources().getDisplayMetrics().scaledDensity;
    }

    public int getGravity() {
        return gravity;
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    public String getLabel() {
        return label;
    }

    /** The same as isCyclic, for Kotlin's cyclic property. */
    public boolean getCyclic() {
        return isCyclic;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            // Multipliers of 0 or less are ignored, since they would give the rows no height.
            lineSpacingMultiplier = multiplier;
            offset = currentItem * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    /** Rows shown at once; an even count shows one more so the selection stays in the middle. */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            // E.g. 4 becomes 5; only the measured height changes, so the offset is left as it is.
            itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** Rows fade towards the edges. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
