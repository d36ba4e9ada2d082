// Stand-in for Matisse (com.zhihu.android:matisse, not served): why an item can't be picked, and how to tell it.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    private final int mForm;
    private final String mMessage;

    public IncapableCause(String message) {
        this(0, message);
    }

    public IncapableCause(int form, String message) {
        mForm = form;
        mMessage = message;
    }

    public int getForm() {
        return mForm;
    }

    public String getMessage() {
        return mMessage;
    }
}
