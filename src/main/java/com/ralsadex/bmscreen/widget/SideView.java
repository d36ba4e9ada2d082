/*
 * Draws a vertical strip of the 27 entries in LETTERS, A to Z then "#", and turns touches on it
 * into a selected entry. dispatchTouchEvent maps the touch height to an index and, when it
 * changes, stores it, tells the listener, updates the optional hint TextView and redraws. onDraw
 * highlights the stored entry, and setCurrCharacter moves the highlight from code without calling
 * the listener.
 */
package com.ralsadex.bmscreen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

public class SideView extends View {

    public static String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * -1 means nothing is highlighted; lifting the finger does not reset it, so the last entry
     * stays coloured.
     */
    private int currentIndex = -1;
    private Paint paint = new Paint();
    private OnTouchingLetterChangedListener listener;
    private TextView hintView;

    public SideView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public SideView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SideView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int lastIndex = currentIndex;
        OnTouchingLetterChangedListener listener = this.listener;
        // Splits the height into one equal band per entry: in a 540 px view, y = 100 gives 100 /
        // 540 * 27 = 5.0, index 5, "F". Touches above or below the view fall outside 0..26 and are
        // ignored below.
        int curIndex = (int) (y / getHeight() * LETTERS.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                invalidate();
                if (hintView != null) hintView.setVisibility(View.INVISIBLE);
                break;
            default:
                // Acting only on a change keeps a finger resting in one band from firing the
                // listener on every move event.
                if (lastIndex != curIndex) {
                    if (curIndex >= 0 && curIndex < LETTERS.length) {
                        if (listener != null) listener.onLetterChanged(LETTERS[curIndex]);
                        if (hintView != null) {
                            hintView.setText(LETTERS[curIndex]);
                            hintView.setVisibility(View.VISIBLE);
                        }
                        currentIndex = curIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.rgb(33, 65, 98));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(40);
            if (i == currentIndex) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }

            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // Each baseline sits at the bottom of its band, so a 540 px height gives 20 px bands
            // with baselines at 20, 40, 60 and so on; any remainder from the integer division is
            // left blank at the bottom.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // Clearing the paint stops the highlight colour and fake bold leaking into the next
            // entry, which is why every property is set again at the top of the loop.
            paint.reset();
        }
    }

    public void setCurrCharacter(String src) {
        // LETTERS is not sorted ("#" comes last), so a linear search is needed
        int index = Arrays.asList(LETTERS).indexOf(src);
        if (index != -1) {
            currentIndex = index;
            invalidate();
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView hintView) {
        this.hintView = hintView;
    }


    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String s);
    }
}
