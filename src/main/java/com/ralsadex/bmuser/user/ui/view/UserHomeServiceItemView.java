/*
 * Shows a service-menu row built from XML attributes: a title, a description, an optional icon, a
 * red point, a split line, and either a switch or a next arrow. The switch never toggles itself. A
 * click reports the current checked flag to the listener, so the owner has to call setCheck to
 * change both the state and the switch image. The description and the order-count badge can be
 * updated after inflation. Views are bound only in the attribute constructor, so every setter
 * needs the view to have been created from XML.
 */
package com.ralsadex.bmuser.user.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.R;
import com.ralsadex.libbaseui.utils.ClickUtils;

import analytics.MineViewHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UserHomeServiceItemView extends FrameLayout {

    private TextView descView;
    private TextView orderCountView;
    private ImageView redPointIcon;
    private ImageView switchView;
    /**
     * Holds the value last passed to setCheck, and it is exactly what onSwitchChanged receives,
     * not a toggled value.
     */
    private boolean checked = false;
    private SwitchClickListener switchClickListener;

    public UserHomeServiceItemView(Context context) {
        super(context);
    }

    public UserHomeServiceItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.user_service_item, this, true);
        TextView tvTitle = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        orderCountView = findViewById(R.id.tv_order_count);
        ImageView titleIcon = findViewById(R.id.title_icon);
        redPointIcon = findViewById(R.id.iv_red_icon);
        switchView = findViewById(R.id.iv_switch);
        View ivNext = findViewById(R.id.iv_next);
        View splitLine = findViewById(R.id.split_line);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserHomeServiceItemView);
        int icon = ta.getResourceId(R.styleable.UserHomeServiceItemView_titleIcon, -1);
        // 0 means no size was given, so the layout's text size stays. Otherwise the value is
        // already in pixels, and applying it with COMPLEX_UNIT_PX stops it from being scaled a
        // second time.
        int titleSize = ta.getDimensionPixelSize(R.styleable.UserHomeServiceItemView_titleSize,0);
        boolean redPoint = ta.getBoolean(R.styleable.UserHomeServiceItemView_redPoint, false);
        boolean switchVisibility = ta.getBoolean(R.styleable.UserHomeServiceItemView_switchVisibility, false);
        boolean splitLineVisibility = ta.getBoolean(R.styleable.UserHomeServiceItemView_splitLineVisibility,false);
        String desc = ta.getString(R.styleable.UserHomeServiceItemView_desc);
        String title = ta.getString(R.styleable.UserHomeServiceItemView_title);

        if(titleSize != 0){
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }

        tvTitle.setText(title);

        descView.setText(desc);


        setRedPointShow(redPoint);

        // The icon is made visible only when a resource is given; otherwise its visibility from
        // the layout is kept.
        if (icon != -1) {
            titleIcon.setVisibility(VISIBLE);
            titleIcon.setImageResource(icon);
        }
        splitLine.setVisibility(splitLineVisibility ? VISIBLE : GONE);
        // The switch and the next arrow are exclusive, so exactly one of the two is shown.
        switchView.setVisibility(switchVisibility ? VISIBLE : GONE);
        ivNext.setVisibility(switchVisibility ? GONE : VISIBLE);
        switchView.setOnClickListener(v -> onSwitchClick(v));
        ta.recycle();
    }

    @SensorsDataInstrumented
    private void onSwitchClick(View view) {
        // A fast repeated click is still tracked for analytics but never reaches the listener.
        if(ClickUtils.isFastClick()){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if(switchClickListener!=null){
            switchClickListener.onSwitchChanged(checked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void setCheck(boolean isCheck){
        checked = isCheck;
        switchView.setImageResource(isCheck ? R.drawable.switch_open : R.drawable.switch_close);
    }

    public void setSwitchClickListener(SwitchClickListener switchClickListener){
        this.switchClickListener = switchClickListener;
    }

    public void setDesc(String desc){
        // Null becomes an empty string, so the description is cleared instead of receiving null.
        descView.setText(desc == null ? "" : desc);
    }

    public void setOrderCount(int orderCount){
        MineViewHelper.showBadge(getContext(),orderCountView,orderCount);
    }

    public void setRedPointShow(boolean show) {
        ViewGroup.LayoutParams layoutParams = redPointIcon.getLayoutParams();
        // Forces the red point to a 16 dp square through the auto-size helper on every call,
        // replacing whatever size the layout declared.
        layoutParams.width = AutoSizeUtils.dp2px(getContext(),16);
        layoutParams.height = AutoSizeUtils.dp2px(getContext(),16);
        redPointIcon.setLayoutParams(layoutParams);
        redPointIcon.setImageResource(R.drawable.red_point);
        redPointIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public interface SwitchClickListener{
        void onSwitchChanged(boolean isCheck);
    }

}
