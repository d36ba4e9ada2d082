/*
 * Draws a fixed-length PIN entry as a rounded box split into cells, with one filled dot per typed
 * character, over an EditText whose own text and cursor are hidden. A TextWatcher records the
 * typed length for the dots and, when it reaches mCodeLength, posts a task that hands the text to
 * OnInputOverListener; a true result drops the focused style and hides the soft keyboard.
 * mHasFocused, set through setFocused from taps, view focus and window focus, picks the border
 * style. onMeasure sets mCellWidth, which onDraw uses for every divider and dot. checkSelf
 * separately rejects and clears codes whose characters are all equal or run consecutively.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PasswordInputView extends AppCompatEditText {
    private static final String TAG = "PasswordInputView";
    /**
     * Border colour while focused; onDraw switches between this and UN_FOCUS_COLOR and changes
     * stroke width and shadow with it.
     */
    private static final int FOCUS_COLOR = Color.parseColor("#994863E1");
    private static final int UN_FOCUS_COLOR = Color.parseColor("#A4A4A4");
    //错误提示码
    public static final int ERR_REPEAT = 1;
    /**
     * Returned by checkSelf when the characters step by exactly one in either direction; checkSelf
     * returns 0 when neither error applies.
     */
    public static final int ERR_CONTINUES = 2;
    private OnInputOverListener mInputOverListener;
    //输入密码的长度
    private int mCodeLength = 6;

    private int mBorderColor = UN_FOCUS_COLOR;
    private int mDividerColor = Color.parseColor("#A4A4A4");
    private int mCodeColor = Color.parseColor("#666666");

    /**
     * Pixel sizes filled by initValue from dp values at the current screen density, before the
     * paints are built.
     */
    private int mRadius;
    private int mCodeRadius;
    private int mFocusBorderWidth;
    private int mUnFocusBorderWidth;
    /**
     * Width of one cell in pixels, set in onMeasure and used by onDraw to place each divider and
     * dot.
     */
    private int mCellWidth;
    /**
     * Shadow blur radius for the focused border; half of it is the inset of the border and the
     * offset of all dividers and dots.
     */
    private int mShaderRadius;
    private Paint mBorderPaint;
    private Paint mDividerPaint;
    private Paint mCodePaint;
    private int mCurrentLength;//已输入的密码长度
    private boolean mHasFocused = false;
    /**
     * Text of the last completed entry, stored by the posted completion task after the listener's
     * check, whatever its result; null until the first completion.
     */
    private String mCode;
    private boolean mAutoFocus = true; //是否自动获取焦点

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initValue();
        setMaxEms(mCodeLength);
        setCursorVisible(false);
        setBackground(null);
        setLongClickable(false);
        // With transparent text and no cursor, the only visible content is what onDraw paints.
        setTextColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER_VERTICAL|Gravity.BOTTOM);
        setFocusable(true);
        setFocusableInTouchMode(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clear(), updates the dot count; each edit that lands
                // exactly on mCodeLength triggers the completion task.
                mCurrentLength = s.length();
                if (mCurrentLength == mCodeLength) {
                    notifyInputOver(s);
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap forces the focused border and requests focus; the analytics call only
                // records the click.
                setFocused(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Style.STROKE);
        mBorderPaint.setColor(mBorderColor);

        mDividerPaint = new Paint();
        mDividerPaint.setAntiAlias(true);
        mDividerPaint.setColor(mDividerColor);
        mDividerPaint.setStyle(Style.STROKE);
        mDividerPaint.setStrokeWidth(dp2px(0.33f));

        mCodePaint = new Paint();
        mCodePaint.setAntiAlias(true);
        mCodePaint.setStyle(Style.FILL);
        mCodePaint.setColor(mCodeColor);
    }

    private void initValue() {
        mRadius = dp2px(4);
        mCodeRadius = dp2px(4);
        mFocusBorderWidth = dp2px(1);
        mUnFocusBorderWidth = dp2px(0.33f);
        mShaderRadius = dp2px(6);
    }

    /**
     * Rounds to whole pixels; e.g. 0.33dp at density 3.0 is 0.99, rounded to 1px.
     */
    private int dp2px(float dpValue) {
        return Math.round(this.getContext().getResources().getDisplayMetrics().density * dpValue);
    }

    private void notifyInputOver(final Editable editable) {
        // Posting defers the check until the current text change has finished; the text is read
        // from the Editable when the task runs.
        post(new Runnable() {
            @Override
            public void run() {
                // With no listener set, nothing is stored and focus is kept.
                if (mInputOverListener != null) {
                    String code = editable.toString();
                    //验证密码是否合法
                    boolean isValid = mInputOverListener.check(code);
                    //保存输入密码
                    mCode = code;
                    // A false result leaves focus and keyboard in place so the entry can be
                    // edited.
                    if (isValid) {
                        //验证密码合法后取消焦点并隐藏软键盘
                        setFocused(false);
                        hideSoftInput();
                    }
                }
            }
        });
    }


    public interface OnInputOverListener {
        /**
         * 输入完成后回调，返回true将取消焦点并隐藏软键盘
         * @param code 输入的结果
         * @return 是否正确验证通过
         */
        boolean check(String code);
    }

    public void setInputOverListener(OnInputOverListener overListener) {
        this.mInputOverListener = overListener;
    }

    public void setAutoFocus(boolean focus) {
        mAutoFocus = focus;
    }

    /**
     * Compares character codes, so for digits a step of 1 is the next digit; with desc the list is
     * reversed first, so descending runs are tested too. E.g. "345678" passes ascending, "876543"
     * passes with desc, "124567" fails both. Zero or one character returns true because the loop
     * never runs.
     */
    private boolean checkContinuous(String codeString, boolean desc) {
        char[] chars = codeString.toCharArray();
        List<Integer> values = new ArrayList<>();
        for (char c : chars) {
            values.add((int)c);
        }
        if (desc) {
            Collections.reverse(values);
        }

        for (int i = 1; i < values.size(); i++) {
            if(values.get(i) - values.get(i-1) != 1) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true when every character equals the first; pwd must be non-empty because chars[0]
     * is read before the loop.
     */
    private boolean checkRepeat(String codeString) {
        char[] chars = codeString.toCharArray();
        char lastChar = chars[0];
        for (int i = 1; i < chars.length; i++) {
            if (chars[i] != lastChar) {
                return false;
            }
        }
        return true;
    }

    /**
     * The repeat test runs first, so "111111" yields ERR_REPEAT; either error empties the field,
     * which resets the dot count through the TextWatcher.
     */
    public int checkSelf(String pwd) {
        if (checkRepeat(pwd)) {
            //数字全部相同，不符合
            //直接清空
            clear();
            return ERR_REPEAT;
        } else if (checkContinuous(pwd, false) || checkContinuous(pwd, true)) {
            //数字连续，不符合
            //直接清空
            clear();
            return ERR_CONTINUES;
        } else {
            return 0;
        }
    }

    public void clear() {
        setText("");
    }

    /**
     * 获取最近一次输入完成的结果
     */
    public String getCode() {
        return mCode;
    }

    /**
     * Reads the live text rather than mCode, trimming surrounding whitespace; returns "" when the
     * text is null.
     */
    public String getCurCode() {
        if (getText() == null) {
            return "";
        }

        return getText().toString().trim();
    }

    private void showInputSoft() {
        // After 200ms on the UI thread, takes focus and asks the input method to show the
        // keyboard, only when the service is available.
        this.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager =
                    (InputMethodManager)PasswordInputView.this.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    PasswordInputView.this.requestFocus();
                    inputManager.showSoftInput(PasswordInputView.this, 0);
                }
            }
        }, 200L);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Keeps the drawn border in step with real focus changes, including focus moving to
        // another view.
        setFocused(focused);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gains focus with auto focus on, the view takes focus and opens the
        // keyboard; setAutoFocus(false) turns this off.
        if (hasFocus && mAutoFocus) {
            setFocused(true);
            showInputSoft();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            // The exact width minus padding and the shadow inset is split evenly; e.g. 360px wide,
            // no padding, mShaderRadius 18px at density 3: (360 - 18) / 6 = 57px per cell. Other
            // width modes fall back to 50dp per cell.
            mCellWidth = (widthSpecSize - getPaddingLeft() - getPaddingRight() - mShaderRadius) / mCodeLength;
        } else {
            mCellWidth = dp2px(50);
        }
        // Both spec sizes are used as given in every mode.
        setMeasuredDimension(widthSpecSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        if (mHasFocused) {
            mBorderPaint.setColor(FOCUS_COLOR);
            mBorderPaint.setStrokeWidth(mFocusBorderWidth);
            mBorderPaint.setShadowLayer(mShaderRadius,0,dp2px(2),Color.parseColor("#C0D8FE"));
        } else {
            mBorderPaint.setColor(UN_FOCUS_COLOR);
            mBorderPaint.setStrokeWidth(mUnFocusBorderWidth);
            mBorderPaint.clearShadowLayer();
        }
        // The border is inset by half the shadow radius on all sides, e.g. 9px when mShaderRadius
        // is 18px.
        canvas.drawRoundRect(mShaderRadius/2, mShaderRadius/2, width-mShaderRadius/2, height-mShaderRadius/2, mRadius, mRadius, mBorderPaint);
        //画分割线
        for (int i = 1; i < mCodeLength; i++) {
            // Draws mCodeLength - 1 dividers at the cell boundaries, shifted by the same inset;
            // with 57px cells and a 9px inset the first is at x = 66.
            canvas.drawLine(mCellWidth * i + mShaderRadius/2, mShaderRadius/2, mCellWidth * i + mShaderRadius/2, height-mShaderRadius/2, mDividerPaint);
        }

        int centerY = height>>1;
        //画点
        for (int i = 0; i < mCurrentLength; i++) {
            // Dot i is centred in cell i: x = 57 * i + 28 + 9 for the sizes above, so the first
            // dot is at x = 37.
            canvas.drawCircle(mCellWidth * i + mCellWidth / 2 + mShaderRadius/2, centerY, mCodeRadius, mCodePaint);
        }
    }

    /**
     * Only true requests focus; false changes the drawn style and does not clear the view's actual
     * focus.
     */
    public void setFocused(boolean hasFocused) {
        this.mHasFocused = hasFocused;
        if (hasFocused) {
            requestFocus();
        }
        invalidate();
    }

    /**
     * Changes the completion length and the number of dividers drawn; mCellWidth keeps its value
     * until the next onMeasure.
     */
    public void setCodeLength(int codeLength) {
        this.mCodeLength = codeLength;
        invalidate();
    }
}
