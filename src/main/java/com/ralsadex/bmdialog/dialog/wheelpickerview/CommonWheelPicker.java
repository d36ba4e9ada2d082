/*
 * Renders a list as a vertical wheel whose single scroll offset, scrollY, decides which items are
 * drawn, how faded they are and which one is centred. Setters change appearance and call
 * requestLayout or invalidate. onMeasure derives the row height from the larger text size plus
 * spacing, and onDraw paints the rows around the offset. Drags move scrollY directly, while
 * flings, taps, settling and animated jumps run through the Scroller and are applied in
 * computeScroll. A motion that runs to its end finishes in onScrollStopped, which snaps scrollY to
 * a whole row, updates currentPosition and notifies the listeners.
 */
package com.ralsadex.bmdialog.dialog.wheelpickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import picker.PickerViewText;
import wheel.WheelItem;

/**
 * One wheel column of a wheel picker: draws its items around the selected one, scrolls and flings
 * vertically and snaps to the nearest item, then reports the selection.
 */
public class CommonWheelPicker extends View implements WheelPickerListeners {

    /**
     * Receives the item at the stopped position as a WheelItem, or null when the list element is
     * some other type.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(CommonWheelPicker picker, WheelItem item, int position);
    }

    /**
     * Called with the new row height in pixels whenever it changes, and also at registration if
     * the wheel is already measured.
     */
    public interface OnItemHeightChangeListener {
        void onItemHeightChanged(int height);
    }

    /** Told how far the wheel has scrolled, where it stopped and when dragging starts or ends. */
    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    /**
     * States passed to onWheelScrollStateChanged: dragging once a drag passes the touch slop, and
     * idle when the wheel stops.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drives the fling, settle, tap and animated-jump motions; its current Y is copied into
     * scrollY in computeScroll.
     */
    private final Scroller scroller;
    /**
     * Obtained at the first touch of a gesture and recycled on up or cancel, so it is null between
     * gestures.
     */
    private VelocityTracker velocityTracker;
    /**
     * Distance in pixels a finger must move from downY before the touch counts as a drag rather
     * than a tap.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * Elements may be WheelItem, PickerViewText or any other object, all shown through textOf;
     * setData never leaves this null.
     */
    private List data = new ArrayList();
    private OnItemSelectedListener onItemSelectedListener;
    private OnItemHeightChangeListener onItemHeightChange;
    private OnWheelChangeListener onWheelChangeListener;

    private int selectedTextColor = 0xFF000000;
    private int itemTextColor = 0xFF888888;
    private float selectedTextSize;
    private float normalTextSize;
    private int visibleItemCount = 5;
    private int itemSpace;
    private boolean cyclic;
    private boolean indicator;

    /**
     * Row height in pixels, zero until the first measure; drawing, touch handling and animated
     * scrolling do nothing while it is zero.
     */
    private int itemHeight;
    private int currentPosition;
    /** Scroll distance in pixels from item 0 at the centre. */
    private int scrollY;
    /**
     * lastY is the previous event's Y, used for incremental scrolling; downY is where the gesture
     * began, used for the slop test.
     */
    private float lastY;
    private float downY;
    private boolean dragging;

    public CommonWheelPicker(Context context) {
        this(context, null);
    }

    public CommonWheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Touch thresholds come from ViewConfiguration, so drags and flings match the device. Sizes
     * are converted from sp and dp to pixels here because the later setters take raw pixels.
     */
    public CommonWheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        selectedTextSize = sp(18);
        normalTextSize = sp(16);
        itemSpace = (int) dp(16);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Clamps the kept position to the new list: a wheel at position 8 given a 3-item list lands on
     * 2, and an empty or null list gives 0.
     */
    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        int size = this.data.size();
        if (currentPosition >= size) {
            currentPosition = Math.max(0, size - 1);
        }
        // Stopping a running animation keeps computeScroll from overwriting the new scrollY;
        // forceFinished does not lead to onScrollStopped, so no selection is reported.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        scrollY = currentPosition * itemHeight;
        // Width depends on the item texts, so the view must be measured again.
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    /**
     * Jumps without animation and without notifying listeners; an out-of-range position is
     * clamped, so 12 on a 5-item list becomes 4.
     */
    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            currentPosition = 0;
            return;
        }
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        scrollY = currentPosition * itemHeight;
        invalidate();
    }

    /**
     * Moves to position; with animate the wheel scrolls there and reports the selection when it
     * stops, without it the position is set at once.
     */
    public void scrollToPosition(int position, boolean animate) {
        // Before the first measure itemHeight is zero and no target offset can be computed, so the
        // position is set directly.
        if (!animate || itemHeight == 0 || data.isEmpty()) {
            setSelectedItemPosition(position);
            return;
        }
        // For example, position 3 with 60px rows gives a target of 180; computeScroll reports the
        // selection when the 300 ms animation ends.
        int target = Math.max(0, Math.min(position, data.size() - 1)) * itemHeight;
        scroller.forceFinished(true);
        scroller.startScroll(0, scrollY, 0, target - scrollY, 300);
        postInvalidateOnAnimation();
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.onWheelChangeListener = listener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemHeightChange(OnItemHeightChangeListener listener) {
        this.onItemHeightChange = listener;
        // Fires at once if the wheel is already measured, so a listener registered late still
        // learns the current height.
        if (listener != null && itemHeight > 0) {
            listener.onItemHeightChanged(itemHeight);
        }
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public boolean hasIndicator() {
        return indicator;
    }

    public void setSelectedItemTextColor(int color) {
        this.selectedTextColor = color;
        invalidate();
    }

    public void setItemTextColor(int color) {
        this.itemTextColor = color;
        invalidate();
    }

    /** Text size of the selected item, in pixels. */
    public void setItemTextSize(int size) {
        this.selectedTextSize = size;
        requestLayout();
        invalidate();
    }

    /** Text size of the items around the selected one, in pixels. */
    public void setNormalItemTextSize(int size) {
        this.normalTextSize = size;
        requestLayout();
        invalidate();
    }

    /**
     * For example, 4 becomes 5, 0 becomes 1, and any negative count becomes 1.
     */
    public void setVisibleItemCount(int count) {
        // An odd count keeps the selected item in the middle.
        this.visibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
    }

    /**
     * A WheelItem with null text shows as empty; other objects go through String.valueOf, so a
     * null element shows as "null".
     */
    private String textOf(Object item) {
        if (item instanceof WheelItem) {
            String text = ((WheelItem) item).getText();
            return text == null ? "" : text;
        }
        if (item instanceof PickerViewText) {
            return ((PickerViewText) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    /**
     * Row height is the font's ascent-to-descent span at the larger text size plus itemSpace, so
     * both sizes fit: a 50.2px span with 16dp spacing at density 2 gives 51 + 32 = 83.
     */
    private void updateItemHeight() {
        paint.setTextSize(Math.max(selectedTextSize, normalTextSize));
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + itemSpace;
        if (height != itemHeight) {
            itemHeight = height;
            // Rescales scrollY to the new height so the current item stays centred.
            scrollY = currentPosition * itemHeight;
            if (onItemHeightChange != null) {
                onItemHeightChange.onItemHeightChanged(itemHeight);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row height must be current before the desired height is computed below.
        updateItemHeight();
        paint.setTextSize(Math.max(selectedTextSize, normalTextSize));
        // Width is the widest item text at the larger size, so no item is clipped when it becomes
        // selected.
        int maxWidth = 0;
        for (Object item : data) {
            maxWidth = Math.max(maxWidth, (int) paint.measureText(textOf(item)));
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // For example, 83px rows with 5 visible items and no padding ask for 415px.
        int height = resolveSize(itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = data.size();
        if (size == 0 || itemHeight == 0) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // first is the row nearest above the centre, and floorDiv keeps it correct for negative
        // cyclic offsets. With 5 visible items half is 3, so 60px rows at scrollY 130 give first
        // 2, and rows -1 to 6 are tried, covering partly visible rows at both edges.
        int first = Math.floorDiv(scrollY, itemHeight);
        int half = visibleItemCount / 2 + 1;
        for (int i = first - half; i <= first + half + 1; i++) {
            int index = i;
            // A cyclic wheel wraps any row into the list, so -1 on a 10-item list draws item 9;
            // otherwise rows outside the list are skipped.
            if (cyclic) {
                index = Math.floorMod(i, size);
            } else if (i < 0 || i >= size) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - scrollY;
            float distance = Math.abs(itemCenter - centerY);
            // Only the row within half a row of the centre gets the selected colour and size.
            boolean selected = distance < itemHeight / 2f;
            paint.setColor(selected ? selectedTextColor : itemTextColor);
            paint.setTextSize(selected ? selectedTextSize : normalTextSize);
            // Items fade out towards the edges of the wheel.
            float fraction = Math.min(1f, distance / (itemHeight * (visibleItemCount / 2f + 0.5f)));
            // With 5 visible items the alpha falls from 255 at the centre to 195 one row away, and
            // bottoms out at 76 three or more rows away.
            paint.setAlpha((int) (255 * (1f - 0.7f * fraction)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on itemCenter.
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(textOf(data.get(index)), centerX, baseline, paint);
        }
        // Restores full alpha so the shared paint is not left faded for the next measure or draw.
        paint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled, empty or unmeasured wheel leaves the event to the default View handling.
        if (!isEnabled() || data.isEmpty() || itemHeight == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps parent scrolling containers from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (!scroller.isFinished()) {
                    // Touching a moving wheel stops it where it is, and the release then settles
                    // or flings from that point.
                    scroller.forceFinished(true);
                }
                lastY = downY = event.getY();
                dragging = false;
                // Returning true claims the gesture so the following move and up events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    if (onWheelChangeListener != null) {
                        onWheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                    }
                }
                if (dragging) {
                    // A finger moving up gives a positive delta, which advances to later items;
                    // clampScroll keeps a non-cyclic wheel between its first and last item.
                    scrollY += (int) (lastY - y);
                    clampScroll();
                    if (onWheelChangeListener != null) {
                        onWheelChangeListener.onWheelScrolled(scrollY);
                    }
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity is measured in pixels per second and capped at the platform
                    // maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // Negated because an upward swipe has negative velocity but must increase
                        // scrollY.
                        fling(-velocity);
                    } else {
                        settle();
                    }
                } else {
                    // A tap above or below the centre moves one item that way.
                    float centerY = getHeight() / 2f;
                    // For example, on a 300px view with 60px rows, a tap at y 250 is 100px below
                    // the centre, rounds to 2 steps and scrolls two items forward from the nearest
                    // aligned offset.
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    if (steps != 0) {
                        scroller.startScroll(0, scrollY, 0, steps * itemHeight + nearestScroll(scrollY) - scrollY, 250);
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                    // Lets click listeners and accessibility services see the tap.
                    performClick();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps to the nearest row, so the wheel does not rest
                // between rows.
                settle();
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int minScroll() {
        // A cyclic wheel is bounded at half the int range, which leaves room for drag deltas to be
        // added without overflow.
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        // A non-cyclic wheel runs from item 0 to the last item, for example 0 to 240 for 5 rows of
        // 60px.
        return cyclic ? Integer.MAX_VALUE / 2 : (data.size() - 1) * itemHeight;
    }

    private void clampScroll() {
        scrollY = Math.max(minScroll(), Math.min(maxScroll(), scrollY));
    }

    private int nearestScroll(int y) {
        // Rounds to the closest row boundary: with 60px rows, 130 gives 120 and 150 gives 180.
        return Math.round((float) y / itemHeight) * itemHeight;
    }

    private void fling(int velocityY) {
        // The Scroller works out where the fling would naturally stop, within the scroll bounds.
        scroller.fling(0, scrollY, 0, velocityY, 0, 0, minScroll(), maxScroll());
        // The fling ends on an item boundary.
        int end = nearestScroll(scroller.getFinalY());
        // For example, a natural stop at 1000 with 60px rows moves to 1020, which is then clamped
        // to the bounds.
        scroller.setFinalY(Math.max(minScroll(), Math.min(maxScroll(), end)));
        postInvalidateOnAnimation();
    }

    private void settle() {
        // An offset that is already aligned reports the selection at once; otherwise a 200 ms
        // animation runs and computeScroll reports it at the end.
        int target = nearestScroll(scrollY);
        if (target != scrollY) {
            scroller.startScroll(0, scrollY, 0, target - scrollY, 200);
            postInvalidateOnAnimation();
        } else {
            onScrollStopped();
        }
    }

    @Override
    public void computeScroll() {
        // Called by the framework while drawing. Each frame copies the animated offset and
        // schedules another frame until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            clampScroll();
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                // Reached only by animations that finish on their own, since forceFinished stops
                // them without this call.
                onScrollStopped();
            }
        }
    }

    private void onScrollStopped() {
        int size = data.size();
        if (size == 0 || itemHeight == 0) {
            return;
        }
        // For example, scrollY -180 with 60px rows on a 10-item cyclic wheel is index -3, which
        // wraps to position 7; a non-cyclic wheel clamps the index instead.
        int index = Math.round((float) scrollY / itemHeight);
        int position = cyclic ? Math.floorMod(index, size) : Math.max(0, Math.min(index, size - 1));
        // Keep the scroll near the start so a cyclic wheel does not drift far from item 0.
        scrollY = position * itemHeight;
        currentPosition = position;
        invalidate();
        // The wheel listener hears the position and then the idle state before the item listener
        // is told.
        if (onWheelChangeListener != null) {
            onWheelChangeListener.onWheelSelected(position);
            onWheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
        }
        if (onItemSelectedListener != null) {
            Object item = data.get(position);
            // Elements that are not WheelItem are reported as null, along with their position.
            onItemSelectedListener.onItemSelected(this, item instanceof WheelItem ? (WheelItem) item : null, position);
        }
    }
}
