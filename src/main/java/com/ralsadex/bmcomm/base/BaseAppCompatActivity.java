/*
 * Base activity that inflates a layout id, finds an optional toolbar with id R.id.toolbar and
 * caches its child views, and makes the status bar draw with dark icons. The public setters fill
 * in and show those cached views. When the layout has no toolbar, every setter does nothing, so
 * such layouts stay usable.
 */
package com.ralsadex.bmcomm.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.ui.toolbar.CommToolbar;
import com.ralsadex.liblog.TLog;

public abstract class BaseAppCompatActivity extends AppCompatActivity {


    private CommToolbar toolbar;
    private TextView titleTxt, leftTxt, rightTxt;
    private ImageView leftImg, rightImg;
    private LinearLayout leftLl, rightLl;
    public final long logSeq = TLog.genSeq();
    /**
     * Non-final, unlike logSeq, so a subclass can change its log tag; by default it joins the
     * simple class name and logSeq.
     */
    public String TAG = this.getClass().getSimpleName() + "." + logSeq;

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Overridable hook; it must leave a content view in place, because initToolBarView runs right
     * after and looks the toolbar up with findViewById.
     */
    protected void addContentView(){
        setContentView(getLayoutId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView();
        initToolBarView();

        setStatusBar(true, 0);
    }

    /**
     * 初始化toolbar相关view
     */
    private void initToolBarView() {
        toolbar = findViewById(R.id.toolbar);
        if(toolbar == null){
            return;
        }
        //沉浸式适配
        RelativeLayout toolbarRl = toolbar.findViewById(R.id.toolbar_rl);
        // The toolbar's inner layout is pushed down by the status bar height so its content sits
        // below a status bar drawn over the window; the cast needs that layout's parent to be a
        // Toolbar.
        if(toolbarRl != null){
            Toolbar.LayoutParams tolbarRlParams = (Toolbar.LayoutParams) toolbarRl.getLayoutParams();
            tolbarRlParams.topMargin = getStatusBarHeight();
            toolbarRl.setLayoutParams(tolbarRlParams);
        }
        setSupportActionBar(toolbar);
        leftLl = toolbar.findViewById(R.id.left_ll);
        leftTxt = toolbar.findViewById(R.id.left_txt);
        leftImg = toolbar.findViewById(R.id.left_img);
        titleTxt = toolbar.findViewById(R.id.toolbar_title);
        rightLl = toolbar.findViewById(R.id.right_ll);
        rightTxt = toolbar.findViewById(R.id.right_txt);
        rightImg = toolbar.findViewById(R.id.right_img);
    }

    /**
     * 设置状态栏图标为深色和亮色
     */
    private void setLightStatusBarIcon(boolean dark) {
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the status bar background itself,
        // which the light-status-bar flag relies on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int ui = window.getDecorView().getSystemUiVisibility();
        // Only the LIGHT_STATUS_BAR bit is set or cleared, leaving other system UI flags as they
        // were; with it set the status bar icons are drawn dark.
        if (dark) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(ui);
    }

    /**
     * 设置状态栏的黑白色，非侵入式
     *
     * @param blackStatusBar 黑色字体传true，反之为白色
     * @param color          背景色
     */
    private void setStatusBar(boolean blackStatusBar, @ColorInt int color) {
        // 修改状态栏的颜色
        BarUtils.setStatusBarLightMode(this, blackStatusBar);
        // onCreate calls this with true and 0, so every subclass gets dark icons over a color of
        // 0, which as an ARGB int is fully transparent.
        BarUtils.setStatusBarColor(this, color);

        // 修改状态栏里的图标为黑色或者白色
        setLightStatusBarIcon(blackStatusBar);
    }


    /**
     * @param iconRes 图标
     * @param listener 点击事件
     */
    public void setToolBarLeftImg(@DrawableRes int iconRes, View.OnClickListener listener) {
        if (leftImg != null) {
            leftImg.setImageResource(iconRes);
            leftImg.setOnClickListener(listener);
            leftImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param title 标题
     * @param listener 点击事件
     */
    public void setToolBarTitle(String title, View.OnClickListener listener) {
        if (titleTxt != null){
            titleTxt.setText(title);
            titleTxt.setOnClickListener(listener);
        }
        // Setting a title also always shows the back icon, wired to onBackPressed and then
        // reported to SensorsDataAutoTrackHelper as a click.
        setToolBarLeftImg(R.drawable.title_back_black, view -> {
            BaseAppCompatActivity.this.onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * @param text 文字
     * @param listener 点击事件
     */
    public void setToolBarLeftTxt(String text, View.OnClickListener listener) {
        if (leftTxt != null) {
            leftTxt.setText(text);
            leftTxt.setOnClickListener(listener);
            leftTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param iconRes 图标
     * @param listener 点击事件
     */
    public void setToolbarRightImg(@DrawableRes int iconRes, View.OnClickListener listener) {
        if (rightImg != null) {
            rightImg.setImageResource(iconRes);
            rightImg.setOnClickListener(listener);
            rightImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param text 文字
     * @param listener 点击事件
     */
    public void setToolBarRightTxt(String text, View.OnClickListener listener) {
        if (rightTxt != null) {
            rightTxt.setText(text);
            rightTxt.setOnClickListener(listener);
            rightTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param color toolbar title文字颜色
     */
    public void setToolbarTextColor(@ColorInt int color) {
        if (toolbar != null) {
            leftTxt.setTextColor(color);
            titleTxt.setTextColor(color);
            rightTxt.setTextColor(color);
        }
    }

    public void setToolbarBackground(@DrawableRes int backgroudResId){
        if (toolbar != null) {
            toolbar.setBackgroundResource(backgroudResId);
        }
    }

    public void setToolbarDoubleClickListener(CommToolbar.OnDoubleClickListener listener){
        if(toolbar != null){
            toolbar.setOnDoubleClickListener(listener);
        }
    }

    /**
     * 获取状态栏高度
     */
    protected int getStatusBarHeight() {
        // Reads the platform's status_bar_height dimension by name; getIdentifier returns 0 when
        // it is not found, and getDimensionPixelSize then throws Resources.NotFoundException.
        Resources resources = getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height","dimen", "android"));
    }


    @Override
    protected void onResume() {
        // Lifecycle logging here runs in every build, without the TLog.isFormal check that
        // BaseActivity uses.
        TLog.d(TAG, "Lifecycle.onResume");
        super.onResume();
    }

    @Override
    protected void onPause() {
        TLog.d(TAG, "Lifecycle.onPause");
        super.onPause();
    }
}
