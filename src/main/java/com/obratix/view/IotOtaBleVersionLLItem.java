/*
 * Final LinearLayout subclass whose only constructor is protected and takes no arguments.
 */
package com.obratix.view;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

@SuppressLint("ViewConstructor")
public final class IotOtaBleVersionLLItem extends LinearLayout {

    protected IotOtaBleVersionLLItem() {
        super(null);
    }
}
