/*
 * Popup window that inflates a given layout as its content, sizes itself to that content, and is
 * focusable with a transparent background.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

public class SimplePopWindow extends PopupWindow {
    public SimplePopWindow(Context context, @LayoutRes int res){
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With no parent the root's layout params are not applied; the WRAP_CONTENT size set above
        // governs instead.
        View view = inflater.inflate(res, null, false);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Being focusable lets the popup take key input, such as back, while it is shown.
        setFocusable(true);
    }
}
