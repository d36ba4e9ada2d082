/*
 * Shows a row of single-character cells for a numeric verification code, each with a blinking
 * cursor, and collects the digits through one transparent EditText stretched over the row. Each
 * text change is mirrored into the cells by showCode, which puts one character per cell and moves
 * the cursor to the first empty one; losing focus hides the cursors and gaining it redraws them.
 * Cell count and spacing come from XML attributes read before the views are built. Whenever the
 * window gains focus the keyboard is opened for the EditText.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.ralsadex.bmiot.R;

import java.util.ArrayList;
import java.util.List;

public class VerifyPhoneView extends FrameLayout {
    private int cellSpace;
    private int codeLength;
    private List<WrapView> wrapViews;
    private AppCompatEditText codeEditText;

    public VerifyPhoneView(@NonNull Context context) {
        this(context, null);
    }

    public VerifyPhoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyPhoneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first: initViews uses codeLength to create the cells and
        // cellSpace for their padding.
        readAttributes(attrs);
        initViews();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.VerifyPhoneView);
        try {
            // The fallback 12 is used as raw pixels, while a value from XML is converted from its
            // unit to pixels.
            cellSpace = (int) ta.getDimension(R.styleable.VerifyPhoneView_vpv_cellSpace, 12);
            codeLength = ta.getInt(R.styleable.VerifyPhoneView_vpv_codeLength, 6);
        } finally {
            ta.recycle();
        }
    }

    private void initViews() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // One params object is shared by every cell: zero width with weight 1 gives each cell an
        // equal share of the row.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        p.weight = 1;

        wrapViews = new ArrayList<>();
        WrapView wrapView;
        for (int i = 0; i < codeLength; i++) {
            wrapView = new WrapView(getContext());
            wrapViews.add(wrapView);
            // Half the spacing on each side puts neighbouring cells cellSpace apart; e.g. 12px
            // gives 6px on each side.
            wrapView.setPadding(cellSpace >> 1, 0, cellSpace >> 1, 0);
            if (i == 0) {
                // Before any input the cursor sits in the first cell.
                wrapView.setCursorShown(true);
            }
            linearLayout.addView(wrapView, p);
        }
        addView(linearLayout);

        // Added after the row, so it lies on top and receives taps and key input while its text
        // and cursor stay invisible.
        codeEditText = new AppCompatEditText(getContext());
        codeEditText.setCursorVisible(false);
        codeEditText.setBackgroundColor(Color.TRANSPARENT);
        codeEditText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        codeEditText.setLongClickable(false);
        codeEditText.setMaxEms(codeLength);
        codeEditText.setTextColor(Color.TRANSPARENT);
        // The filter caps the text at codeLength, so showCode never gets more characters than
        // there are cells.
        codeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString().trim();
                showCode(code);
                if (code.length() == codeLength) {
                    getInputOverListener();
                }
            }

        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        codeEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On gaining focus the cells are rebuilt from the current text, which also
                    // puts the cursor back in the right cell.
                    refreshCodeFromEditText();
                } else {
                    hideAllCursors();
                }
            }
        });
        addView(codeEditText, params);
    }

    private void hideAllCursors() {
        for (WrapView w : wrapViews) {
            w.setCursorShown(false);
        }
    }

    private void refreshCodeFromEditText() {
        Editable editable = codeEditText.getText();
        // A null text counts as empty, clearing every cell and putting the cursor in the first.
        showCode(editable == null ? "" : editable.toString().trim());
    }

    private void showKeyboardDelayed() {
        // After 200ms, focuses the EditText and asks the input method to show the keyboard for it;
        // nothing happens when the service is unavailable.
        this.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) VerifyPhoneView.this.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    codeEditText.requestFocus();
                    inputManager.showSoftInput(VerifyPhoneView.this.codeEditText, 0);
                }
            }
        }, 200L);
    }

    /**
     * Cell i shows character i or is blanked, and only cell len shows the cursor; e.g. "47" with 6
     * cells fills cells 0 and 1 and blinks in cell 2. When every cell is filled len equals
     * codeLength, so no cursor shows.
     */
    private void showCode(String code) {
        int len = code.length();
        for (int i = 0; i < codeLength; i++) {
            WrapView wrapView = wrapViews.get(i);
            if (i < len) {
                wrapView.setCode("" + code.charAt(i));
            } else {
                wrapView.setCode("");
            }
            wrapView.setCursorShown(i == len);
        }
    }

    public String getCurCode() {
        Editable editable = codeEditText.getText();
        if (editable == null) {
            return "";
        }

        // Trims surrounding whitespace; returns "" when the text is null.
        return editable.toString().trim();
    }

    public void setInputOverListener(OnCodeInputListener listener) {

    }

    private OnCodeInputListener getInputOverListener() {
        return null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Runs each time the window gains focus, not only the first.
        if (hasWindowFocus) {
            showKeyboardDelayed();
        }
    }

    /**
     * One cell: a text view for its character and a cursor view, inflated from the item layout.
     */
    private static class WrapView extends FrameLayout {
        private View cursorView;
        private TextView codeText;
        private AlphaAnimation cursorAnimation;

        public WrapView(@NonNull Context context) {
            this(context, null);
        }

        public WrapView(@NonNull Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public WrapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }

        private void initView() {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            layoutInflater.inflate(R.layout.iot_item_verify_phone, this);
            codeText = (TextView) findViewById(R.id.tv_code);
            cursorView = findViewById(R.id.cursor);
            // Fades the cursor in over 500ms and back out, repeating without end, which makes it
            // blink.
            cursorAnimation = new AlphaAnimation(0.0f,1.0f);
            cursorAnimation.setDuration(500);
            cursorAnimation.setRepeatCount(Animation.INFINITE);//-1表示设置动画循环播放
            cursorAnimation.setRepeatMode(Animation.REVERSE);
        }

        public void setCode(String code) {
            codeText.setText(code);
        }

        /**
         * Showing restarts the blink; hiding stops it and removes the cursor from layout with
         * GONE.
         */
        public void setCursorShown(boolean show) {
            if (show) {
                cursorView.setVisibility(VISIBLE);
                cursorView.startAnimation(cursorAnimation);
            } else {
                cursorView.clearAnimation();
                cursorView.setVisibility(GONE);
            }
        }
    }

    public interface OnCodeInputListener {

    }
}
