/*
 * Item view contract that exposes its image and text views and accepts a checked state.
 */
package com.android.scrollerlayout;

import android.widget.ImageView;
import android.widget.TextView;

public interface ScrollItemView {
    public ImageView getImageView();
    public TextView getTextView();
    public void setChecked(boolean checked);
}
