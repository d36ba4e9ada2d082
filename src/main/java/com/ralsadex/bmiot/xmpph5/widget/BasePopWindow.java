/*
 * Wraps a caller's layout in a shared popup frame and shows it full-width, as tall as its content,
 * with a translucent dark background. When the context is an Activity, showing the popup dims that
 * activity's window to 0.4 alpha and dismissing it restores 1.0. A show should therefore always be
 * paired with a dismiss, or the screen stays dimmed.
 */
package com.ralsadex.bmiot.xmpph5.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import com.ralsadex.bmcomm.utils.DensityUtils;
import com.ralsadex.bmiot.R;

public class BasePopWindow extends PopupWindow {
    private Context context;
    /**
     * Nothing in this class changes this flag, so dimming here depends only on the context being
     * an Activity.
     */
    private boolean dimBackground = true;

    public BasePopWindow(Context context, @LayoutRes int resId) {

        super(context);
        this.context = context;

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        this.setAnimationStyle(R.style.iot_popuowindow_anim_style);
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.iot_comm_pop_base_layout, null);
        // The caller's layout is inflated separately and placed inside pop_container, matching the
        // container's width and wrapping its own height.
        FrameLayout container = (FrameLayout) contentView.findViewById(R.id.pop_container);
        View childView = inflater.inflate(resId, null);
        container.addView(childView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setContentView(contentView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.iot_share_popupwindow_style);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
    }

    @Override
    public void dismiss() {
        // Alpha is restored before super.dismiss, so the screen brightens even while the exit
        // animation runs.
        if (context != null && context instanceof Activity && dimBackground) {
            DensityUtils.setBackgroundAlpha((Activity) context, 1.0f);
        }
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The dimming is applied before the window appears; parent, gravity and offsets are passed
        // to PopupWindow unchanged.
        if (context != null && context instanceof Activity && dimBackground) {
            DensityUtils.setBackgroundAlpha((Activity) context, 0.4f);
        }
        super.showAtLocation(parent, gravity, x, y);
    }
}
