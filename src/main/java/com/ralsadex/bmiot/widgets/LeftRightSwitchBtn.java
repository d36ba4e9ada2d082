/*
 * A two-segment selector that tracks which side was tapped in status: -1 for none, 0 for left, 1
 * for right. applyStatus turns that value into the selected state of each side's layout and white
 * or grey text. Click handling is wired in onFinishInflate, so it applies only when the view is
 * inflated from XML.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsadex.bmiot.R;

public class LeftRightSwitchBtn extends LinearLayout {

    private RelativeLayout leftLayout;
    private RelativeLayout rightLayout;
    private TextView leftText;
    private TextView rightText;
    /**
     * Starts at -1, so getStatus returns -1 and neither side is highlighted until a tap.
     */
    private int status = -1;

    public LeftRightSwitchBtn(Context context) {
        // This constructor delegates to the attribute constructor, which sets up the child fields.
        this(context, null);
    }

    public LeftRightSwitchBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.iot_left_right_switch_btn, this);
        leftLayout = findViewById(R.id.ll_layout);
        rightLayout = findViewById(R.id.rl_layout);
        leftText = findViewById(R.id.tv_left);
        rightText = findViewById(R.id.tv_right);
    }

    public interface OnSwitchListener {
    }

    public void setLeftText(String leftText) {
        this.leftText.setText(leftText);
    }

    public void setRightText(String rightText) {
        this.rightText.setText(rightText);
    }

    public int getStatus() {
        return status;
    }

    public void setListener(OnSwitchListener l) {
    }

    /**
     * With -1, both sides are cleared and greyed. With 0 or 1, the tapped side is selected and
     * gets white text, and the other side gets grey text. Any other value leaves the selection
     * untouched and greys both texts.
     */
    private void applyStatus() {
        if (status == -1) {
            leftLayout.setSelected(false);
            rightLayout.setSelected(false);
            leftText.setTextColor(getResources().getColor(R.color.color_4A4A4A));
            rightText.setTextColor(getResources().getColor(R.color.color_4A4A4A));
        } else {
            if (status == 0) {
                leftLayout.setSelected(true);
                rightLayout.setSelected(false);
            }
            if (status == 1) {
                rightLayout.setSelected(true);
                leftLayout.setSelected(false);
            }
            leftText.setTextColor(getResources().getColor(status == 0 ? R.color.comm_white : R.color.color_4A4A4A));
            rightText.setTextColor(getResources().getColor(status == 1 ? R.color.comm_white : R.color.color_4A4A4A));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Applying the status here gives the initial unselected look before any tap.
        applyStatus();
        // A click selects that side and applies the new status.
        leftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 0;
                applyStatus();
            }
        });
        rightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 1;
                applyStatus();
            }
        });
    }
}
