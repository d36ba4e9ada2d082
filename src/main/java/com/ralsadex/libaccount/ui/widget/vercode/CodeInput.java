/*
 * The length filter and the watcher are installed in the constructor, so every instance has them.
 * setCode, resetCode and clearCode all go through setText and therefore also fire the watcher.
 * Keyboard handling lives in requestCodeFocus and closeInput, and the prohibit flag reuses
 * closeInput.
 */
package com.ralsadex.libaccount.ui.widget.vercode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The SMS code field: takes up to six characters, tells its listener of every edit and, once all
 * six are in, hands them over as the ready code. While input is prohibited it takes no focus.
 */
public class CodeInput extends EditText {

    private static final int CODE_SIZE = 6;

    public interface CodeReadyListener {
        void onChange();

        void onCodeReady(Character[] chars);
    }

    private CodeReadyListener codeReadyListener;
    private boolean prohibitInput;

    public CodeInput(Context context) {
        this(context, null);
    }

    public CodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextView applies filters to setText as well as typing, so setCode("12345678") keeps only
        // "123456".
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_SIZE)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener, edits pass without any callback.
                if (codeReadyListener == null) {
                    return;
                }
                // Runs on every edit, including clearing the field, and before any ready code.
                codeReadyListener.onChange();
                // The filter keeps the text at six or fewer, so this fires each time an edit
                // leaves exactly six characters; retyping one digit of a full code fires it again.
                if (s.length() == CODE_SIZE) {
                    Character[] chars = new Character[CODE_SIZE];
                    for (int i = 0; i < CODE_SIZE; i++) {
                        chars[i] = s.charAt(i);
                    }
                    codeReadyListener.onCodeReady(chars);
                }
            }
        });
    }

    public void setCodeReadyListener(CodeReadyListener listener) {
        codeReadyListener = listener;
    }

    public String getCode() {
        // Returns an empty string rather than null.
        return getText() == null ? "" : getText().toString();
    }

    public void setCode(String code) {
        setText(code);
        if (code != null) {
            // length() is read after setText, so the cursor lands after any truncated text.
            setSelection(length());
        }
    }

    /**
     * The number of characters entered so far.
     */
    public int getCodeLength() {
        return length();
    }

    public void resetCode() {
        // Fires the watcher, so onChange runs with an empty field.
        setText("");
    }

    public void clearCode() {
        resetCode();
    }

    /** Focuses the input and shows the keyboard. */
    public void requestCodeFocus() {
        requestFocus();
        // Showing the keyboard is posted so that it runs after the focus request has been handled.
        post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void closeInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        clearFocus();
    }

    public boolean getProhibitInput() {
        return prohibitInput;
    }

    public void setProhibitInput(boolean prohibitInput) {
        this.prohibitInput = prohibitInput;
        refreshInputState();
    }

    public void refreshInputState() {
        setFocusable(!prohibitInput);
        setFocusableInTouchMode(!prohibitInput);
        setCursorVisible(!prohibitInput);
        // Turning prohibition off does not reopen the keyboard; requestCodeFocus does that.
        if (prohibitInput) {
            closeInput();
        }
    }
}
