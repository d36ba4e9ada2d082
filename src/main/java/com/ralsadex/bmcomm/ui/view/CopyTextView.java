/*
 * Small preset copy button. The constructor styles it as a centered 10dip label with a fixed
 * background. A click copies whatever copyNo holds to the clipboard and reports the click to the
 * Sensors analytics SDK. Callers supply the text to copy through setCopyNo.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.R;
import com.ralsadex.libbaseui.utils.ClipboardUtils;
import com.ralsadex.libbaseui.view.TCLTextView;

/**
 * 设置了默认样式的复制
 */
public class CopyTextView extends TCLTextView implements View.OnClickListener {
    private final Context context;
    private String copyNo;

    public CopyTextView(@NonNull Context context) {
        this(context, null);
    }

    public CopyTextView(@NonNull Context context,
                        @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Runs after the superclass constructor, so any text, size, color or background given in
        // XML is overwritten by these defaults.
        initStyle();
    }

    private void initStyle() {
        setText("复制");
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        setTextColor(ContextCompat.getColor(context, R.color.color_comm_text));
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_copy));
        setGravity(Gravity.CENTER);
        // copyNo is read when the click happens, not when the listener is set, so setCopyNo may be
        // called at any time before the tap. Until then copyNo is null.
        setOnClickListener(view -> {
            ClipboardUtils.copyText(context, copyNo);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setBackground(@DrawableRes int resId) {
        setBackground(ContextCompat.getDrawable(context, resId));

    }

    public void setCopyNo(String copyNo) {
        this.copyNo = copyNo;
    }
}
