/*
 * A single no-argument click callback.
 */
package com.bridavio.meetlib.callback;

public interface OnWhiteBoradClick {
    void onClick();
}
