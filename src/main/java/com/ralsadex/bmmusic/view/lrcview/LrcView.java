/*
 * Custom view that draws LrcEntry lines centred on the line for the current play position.
 * setNewLrcEntries replaces the lines and returns to the first one. seekTo moves the highlight as
 * time advances, and onDraw lays every line out relative to currentLine. When clicks are enabled,
 * a touch reports the highlighted line's start time to the listener.
 */
package com.ralsadex.bmmusic.view.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling lyrics: the line playing at the time given to seekTo is drawn highlighted in the
 * middle, with the lines before and after it above and below. Without lines, the default text is
 * drawn instead.
 */
public class LrcView extends View {
    private final List<LrcEntry> entries = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String defaultText = "";
    private int currentLine;
    private boolean showTimeline;
    private boolean clickEnabled;
    private OnLrcClickListener onLrcClickListener;

    public interface OnLrcClickListener {
        boolean onLrcClick(LrcView view, long time);
    }

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Converts 16sp to pixels, so the text follows the user's font scale. Both paints share
        // this size and differ only in colour: the other lines are white at reduced alpha.
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextSize(textSize);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(0x99FFFFFF);
        currentPaint.setTextSize(textSize);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setColor(Color.WHITE);
    }

    public void setNewLrcEntries(List<LrcEntry> lrcEntries) {
        entries.clear();
        if (lrcEntries != null) {
            // The entries are copied into this view's own list, so later changes to the caller's
            // list don't change what is drawn. The LrcEntry objects themselves are shared.
            entries.addAll(lrcEntries);
        }
        // Reset so that currentLine never points past the new, possibly shorter list.
        currentLine = 0;
        invalidate();
    }

    public void setDefaultText(String text) {
        defaultText = text == null ? "" : text;
        invalidate();
    }

    public void setShowTimeline(boolean showTimeline) {
        this.showTimeline = showTimeline;
        invalidate();
    }

    public void setOnLrcClickListener(boolean enabled, OnLrcClickListener listener) {
        clickEnabled = enabled;
        onLrcClickListener = listener;
    }

    /**
     * Moves to the last line that starts at or before {@code time} (milliseconds).
     */
    public void seekTo(long time) {
        int line = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getTime() <= time) {
                line = i;
            } else {
                break;
            }
        }
        // Redraw only when the line changes, so repeated calls within one line cause no drawing.
        if (line != currentLine) {
            currentLine = line;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickEnabled && onLrcClickListener != null && !entries.isEmpty()
                && event.getAction() == MotionEvent.ACTION_UP) {
            // The time sent is that of the highlighted line, not of the line under the finger.
            return onLrcClickListener.onLrcClick(this, entries.get(currentLine).getTime());
        }
        // While clicks are enabled every event is consumed, which keeps the view receiving the
        // gesture up to ACTION_UP.
        return clickEnabled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (entries.isEmpty()) {
            if (!TextUtils.isEmpty(defaultText)) {
                canvas.drawText(defaultText, x, centerY, currentPaint);
            }
            return;
        }
        float lineHeight = normalPaint.getTextSize() * 2;
        for (int i = 0; i < entries.size(); i++) {
            float y = centerY + (i - currentLine) * lineHeight;
            // Lines whose baseline lies more than one line height past the top or bottom edge are
            // skipped.
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            canvas.drawText(entries.get(i).getText(), x, y, i == currentLine ? currentPaint : normalPaint);
        }
        if (showTimeline) {
            canvas.drawLine(0, centerY, getWidth(), centerY, normalPaint);
        }
    }
}
