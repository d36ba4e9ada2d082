package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button-like bar that fills from the left with the download progress and shows it as a
 * percentage; progress at or below the minimum shows an empty bar.
 */
public class DownloadProgressButton extends AppCompatTextView {

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMinProgress;
    private int mProgress;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFillPaint.setColor(0x331E6FD9);
    }

    public void setMinProgress(int minProgress) {
        mMinProgress = minProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(mMinProgress, Math.min(100, progress));
        setText(mProgress > mMinProgress ? mProgress + "%" : "");
        invalidate();
    }

    /** Back to an empty bar. */
    public void reset() {
        setProgress(mMinProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgress > mMinProgress) {
            canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mFillPaint);
        }
        super.onDraw(canvas);
    }
}
