/*
 * Builds a booking-form row in code rather than from a layout file. The row is a vertical
 * container holding a horizontal line of title and value, then an address line that stays hidden
 * until setAddress gets non-empty text. Callers fill it through setTitle, setContent and
 * setAddress, and read the value back with getContent.
 */
package com.ralsadex.bmservice2.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.utils.DensityUtils;

/**
 * One row of the repair / install booking form (fault, time, address): its title on the left, the
 * chosen value on the right and, for an address, the address on a second line.
 */
public class RepairInstallItemView extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvAddress;

    public RepairInstallItemView(Context context) {
        this(context, null);
    }

    public RepairInstallItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 16dp is converted to pixels once, then used as the padding on all four sides.
        int padding = DensityUtils.dipToPx(16f);
        setPadding(padding, padding, padding, padding);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        row.addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        tvContent.setGravity(Gravity.END);
        tvContent.setSingleLine(true);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives the value all the width the title leaves. A long value is
        // cut with an ellipsis at its end instead of squeezing the title.
        row.addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvAddress = new TextView(context);
        tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        tvAddress.setGravity(Gravity.END);
        // Starts GONE so the address line takes no height until setAddress shows it.
        tvAddress.setVisibility(View.GONE);
        addView(tvAddress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getContent() {
        // Returns the text on screen, so an empty string when setContent was never called.
        return tvContent.getText().toString();
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Shows the address under the value; an empty one hides the line.
     */
    public void setAddress(String address) {
        tvAddress.setText(address);
        // TextUtils.isEmpty treats null like an empty string, so setAddress(null) also hides the
        // line.
        tvAddress.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
    }
}
