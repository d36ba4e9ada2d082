/*
 * Empty interface whose instances are handed to the layout manager as its selection listener.
 */
package com.android.scrollerlayout;

public interface OnSelectedListener {
}
