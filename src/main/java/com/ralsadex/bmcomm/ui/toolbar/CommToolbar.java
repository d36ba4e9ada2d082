/*
 * A Toolbar that inflates its own layout: left text and two left images, a centred title, two
 * right text and image slots, a Lottie slot, a custom-view area and a divider line. Construction
 * moves the content below the status bar and applies optional XML attributes. On an Activity
 * context it wires the left views to back press. It also installs the title click handler, which
 * hands each click to a custom listener or, without one, detects double clicks within 300 ms.
 * Content setters also make their view visible and replace its click listener, while the
 * visibility setters change visibility alone.
 */
package com.ralsadex.bmcomm.ui.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.R;
import com.ralsadex.libbaseui.utils.DensityUtils;

public class CommToolbar extends Toolbar {

    /**
     * Looked up once in initToolbar from toolbar_in_layout; the public setters write into these
     * views.
     */
    private TextView tvLeftTxt, tvTitleTxt, tvRightTxt, tvRightTxt2;//左边文字 右边文字
    private ImageView ivLeftImg, ivLeftImg2, ivRightImg, ivRightImg2; //左边图片1,2图片 右边图片
    private LottieAnimationView ivRightImg3; //右边第三个图片
    private LinearLayout rightRootView;
    private View viewLine; //分割线


    /**
     * Called from the title click handler only when mainTvClick is null and two clicks fall within
     * 300 ms.
     */
    private OnDoubleClickListener doubleClickListener;

    /**
     * Time in ms of the previous title click; it starts at 0, so the first click is always far
     * past the 300 ms window and is never a double click.
     */
    private long lastClickTimes = 0;

    /**
     * When non-null, it receives every title click and the double-click check is skipped.
     */
    private View.OnClickListener mainTvClick;

    public CommToolbar(Context context) {
        super(context);
        // Inflating with attachToRoot true adds the layout as a child, which initToolbar needs
        // before it can find any view by id; both constructors do this first.
        LayoutInflater.from(context).inflate(R.layout.toolbar_in_layout, this, true);
        initToolbar(context, null);
    }

    public CommToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.toolbar_in_layout, this, true);
        initToolbar(context, attrs);
    }

    /**
     * 初始化控件;
     */
    private void initToolbar(Context context, AttributeSet attrs) {
        // Clears Toolbar's default start and end content insets so the inflated layout can span
        // the full width.
        setContentInsetsRelative(0, 0);

        View toolbarRoot = findViewById(R.id.toolbar_rl);
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) toolbarRoot.getLayoutParams();
        // The content sits below the status bar, while the Toolbar's own background still reaches
        // behind it.
        params.topMargin = BarUtils.getStatusBarHeight();
        toolbarRoot.setLayoutParams(params);

        tvLeftTxt = (TextView) findViewById(R.id.left_txt);
        ivLeftImg = (ImageView) findViewById(R.id.left_img);
        ivLeftImg2 = (ImageView) findViewById(R.id.left_img2);
        tvTitleTxt = (TextView) findViewById(R.id.toolbar_title);
        tvRightTxt = (TextView) findViewById(R.id.right_txt);
        ivRightImg = (ImageView) findViewById(R.id.right_img);
        tvRightTxt2 = (TextView) findViewById(R.id.right_txt2);
        ivRightImg2 = (ImageView) findViewById(R.id.right_img2);
        ivRightImg3 = (LottieAnimationView) findViewById(R.id.right_img3);
        viewLine = findViewById(R.id.view_line);
        rightRootView = (LinearLayout) findViewById(R.id.right_ll);

        if (attrs != null) {
            // Only a toolbar declared in XML has attributes; one built in code keeps the layout's
            // defaults.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommToolbar);
            String mainTitle = array.getString(R.styleable.CommToolbar_toolbar_title);//中间标题
            String rightTxt = array.getString(R.styleable.CommToolbar_toolbar_right_txt);//右边文字
            String leftTxt = array.getString(R.styleable.CommToolbar_toolbar_left_txt);//左边文字

            //获取资源文件
            int rightImgId = array.getResourceId(R.styleable.CommToolbar_toolbar_right_img, -1);////右边图标
            // Without the attribute, the left images fall back to built-in back and close
            // drawables, while the right image defaults to -1, meaning none.
            int leftImgId = array.getResourceId(R.styleable.CommToolbar_toolbar_left_img, R.drawable.title_back_black);//左边图标
            int leftImgId2 = array.getResourceId(R.styleable.CommToolbar_toolbar_left_img2, R.drawable.title_close_black);//左边图标2
            // Read as a colour despite its name; it defaults to opaque white.
            int backgroundId = array.getColor(R.styleable.CommToolbar_toolbar_background, 0xffffffff);//背景颜色
            int textColor = array.getColor(R.styleable.CommToolbar_toolbar_text_color, Color.parseColor("#333333"));//文字颜色

            //初始化控件
            tvLeftTxt.setText(leftTxt);
            tvTitleTxt.setText(mainTitle);
            tvRightTxt.setText(rightTxt);

            tvLeftTxt.setTextColor(textColor);
            tvTitleTxt.setTextColor(textColor);
            tvRightTxt.setTextColor(textColor);

            this.setBackgroundColor(backgroundId);
            // -1 marks an absent right image; because the left images have defaults, their checks
            // normally pass.
            if (rightImgId != -1) ivRightImg.setImageResource(rightImgId);
            if (leftImgId != -1) ivLeftImg.setImageResource(leftImgId);
            if (leftImgId2 != -1) ivLeftImg2.setImageResource(leftImgId2);

            // Returns the TypedArray to the system; nothing may read it after this call.
            array.recycle();
        }

        //左边文本点击,默认返回点击;
        if (context instanceof Activity) {
            // These default back-press listeners are replaced whenever a left text or left image
            // setter passes its own listener; off an Activity context the left views have no
            // listener until such a setter runs.
            ivLeftImg.setOnClickListener(view -> {
                ((Activity) context).onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            ivLeftImg2.setOnClickListener(view -> {
                ((Activity) context).onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            tvLeftTxt.setOnClickListener(view -> {
                ((Activity) context).onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        //中间标题点击,双击点击;
        tvTitleTxt.setOnClickListener(v -> {
            if (mainTvClick != null) {
                mainTvClick.onClick(v);
            } else {
                // For example, clicks at 1000, 1250 and 1500 ms are each 250 ms apart, so the
                // second click fires the listener; lastClickTimes then moves to 1250, so the third
                // fires it again.
                if ((System.currentTimeMillis() - lastClickTimes) <= 300) {
                    lastClickTimes = System.currentTimeMillis();
                    if (doubleClickListener != null) doubleClickListener.onDoubleClick(v);
                } else {
                    lastClickTimes = System.currentTimeMillis();
                }
            }
            // Every title click is reported to analytics, whichever branch handled it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 空实现
    public void postDelayed(Runnable action) {
    }

    /**
     * 中间标题先点击判断
     */
    public void setMainTitleClick(View.OnClickListener mainTvClick) {
        // Stored and read on each title click; passing null brings back the double-click path.
        this.mainTvClick = mainTvClick;
    }

    /**
     * 中间标题控件可见性设置
     */
    public void setMainVisible(int visible) {
        if (tvTitleTxt != null) {
            tvTitleTxt.setVisibility(visible);
        }
    }

    /**
     * 设置toolbar RightCusView;
     */
    public void setRightCusView(View cusView) {
        if (rightRootView != null) {
            // Each call appends another wrap-content child with a 16dp right margin to right_ll;
            // earlier custom views are not removed.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = DensityUtils.intDipToPx(16);
            rightRootView.addView(cusView, params);
        }
    }

    /**
     * 设置toolbar背景
     */
    public void setToolbarBackground(@DrawableRes int resId) {
        // This replaces any background colour set earlier, including the one from the XML
        // attributes.
        setBackgroundResource(resId);
    }

    /**
     * 设置toolbar标题;
     */
    public void setToolBarTitle(String title) {
        if (tvTitleTxt != null) tvTitleTxt.setText(title);
    }

    /**
     * 设置toolbar颜色 标题颜色
     */
    public void setToolbarTextColor(@ColorInt int color) {
        // Colours the title, the left text and the first right text; the second right text has its
        // own setter.
        tvTitleTxt.setTextColor(color);
        tvLeftTxt.setTextColor(color);
        tvRightTxt.setTextColor(color);
    }

    /**
     * 设置toolbar分割线背景颜色;
     */
    public void setViewLineBg(int color) {
        viewLine.setBackgroundColor(color);
    }

    /**
     * 设置toolbar左边文本;
     */
    public void setToolBarLeftTxt(String title, OnClickListener onClickListener) {
        if (tvLeftTxt != null) {
            tvLeftTxt.setText(title);
            tvLeftTxt.setOnClickListener(onClickListener);
            // Content setters show the view at once, and the listener given here replaces the
            // default back-press handler.
            tvLeftTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置toolbar右边文本 颜色;
     */
    public void setRightTextColor(@ColorInt int color) {
        tvRightTxt.setTextColor(color);
    }

    /**
     * 设置toolbar右边第二个文本 颜色;
     */
    public void setRightTextColor2(@ColorInt int color) {
        tvRightTxt2.setTextColor(color);
    }

    /**
     * 设置toolbar右边文本;
     */
    public void setToolBarRightTxt(String title, OnClickListener onClickListener) {
        if (tvRightTxt != null) {
            tvRightTxt.setText(title);
            tvRightTxt.setOnClickListener(onClickListener);
            tvRightTxt.setVisibility(View.VISIBLE);
        }
    }

    public void setToolBarRightTxt2(String title, OnClickListener onClickListener) {
        if (tvRightTxt2 != null) {
            tvRightTxt2.setText(title);
            tvRightTxt2.setOnClickListener(onClickListener);
            tvRightTxt2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置toolbar右边图片;
     */
    public void setToolbarRightImg(@DrawableRes int resId, OnClickListener onClickListener) {
        if (ivRightImg != null) {
            ivRightImg.setImageResource(resId);
            ivRightImg.setOnClickListener(onClickListener);
            ivRightImg.setVisibility(View.VISIBLE);
        }
    }

    public void setToolbarRightImgByUrl(String iconUrl, OnClickListener onClickListener) {
        if (ivRightImg != null) {
            // Glide loads the image asynchronously into the view, tied to its context, while the
            // view is made visible right away.
            Glide.with(ivRightImg.getContext()).load(iconUrl).into(ivRightImg);
            ivRightImg.setOnClickListener(onClickListener);
            ivRightImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置toolbar右边第二个图片;
     */
    public void setToolbarRightImg2(@DrawableRes int resId, OnClickListener onClickListener) {
        if (ivRightImg2 != null) {
            ivRightImg2.setImageResource(resId);
            ivRightImg2.setOnClickListener(onClickListener);
            ivRightImg2.setVisibility(View.VISIBLE);
        }
    }

    public void setToolbarRightImgByUrl2(String iconUrl, OnClickListener onClickListener) {
        if (ivRightImg2 != null) {
            Glide.with(ivRightImg2.getContext()).load(iconUrl).into(ivRightImg2);
            ivRightImg2.setOnClickListener(onClickListener);
            ivRightImg2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置toolbar右边图标3;
     */
    public void setRightImg3Play(String jsonStr, OnClickListener click) {
        // While an animation is running the whole call is skipped, so the JSON, click listener and
        // visibility stay unchanged.
        if (ivRightImg3 != null && !ivRightImg3.isAnimating()) {
            ivRightImg3.setAnimation(jsonStr);
            ivRightImg3.playAnimation();
            ivRightImg3.setOnClickListener(click);
            ivRightImg3.setVisibility(View.VISIBLE);
        }
    }

    public void setRightImg3Cancel(String jsonStr, OnClickListener click) {
        if (ivRightImg3 != null) {
            ivRightImg3.setAnimation(jsonStr);
            ivRightImg3.cancelAnimation();
            // After cancelling, going back to frame 0 leaves the first frame on screen.
            ivRightImg3.setFrame(0);
            ivRightImg3.setOnClickListener(click);
            ivRightImg3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置toolbar左边图片;
     */
    public void setToolBarLeftImg(@DrawableRes int resId, OnClickListener onClickListener) {
        if (ivLeftImg != null) {
            ivLeftImg.setImageResource(resId);
            // The listener given here replaces the default back-press handler wired in
            // initToolbar.
            ivLeftImg.setOnClickListener(onClickListener);
            ivLeftImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置toolbar左边第二个图片;
     */
    public void setToolBarLeftImg2(@DrawableRes int resId, OnClickListener onClickListener) {
        if (ivLeftImg2 != null) {
            ivLeftImg2.setImageResource(resId);
            ivLeftImg2.setOnClickListener(onClickListener);
            ivLeftImg2.setVisibility(View.VISIBLE);
        }
    }

    public void setToolBarLeftImg2Visibility(int visibility) {
        if (ivLeftImg2 != null) ivLeftImg2.setVisibility(visibility);
    }

    /**
     * 设置toolbar分割线可见性
     */
    public void setViewLineVisibility(int visibility) {
        if (viewLine != null) viewLine.setVisibility(visibility);
    }

    /**
     * 设置toolbar右边文字可见性
     */
    public void setToolBarRightTxtVisibility(int visibility) {
        if (tvRightTxt != null) tvRightTxt.setVisibility(visibility);
    }

    /**
     * 设置toolbar右边第二个文字可见性
     */
    public void setToolBarRightTxtVisibility2(int visibility) {
        if (tvRightTxt2 != null) tvRightTxt2.setVisibility(visibility);
    }

    /**
     * 设置toolbar右边图片可见性
     */
    public void setToolBarRightImgVisibility(int visibility) {
        if (ivRightImg != null) ivRightImg.setVisibility(visibility);
    }

    /**
     * 设置toolbar右边第二个图片可见性
     */
    public void setToolBarRightImgVisibility2(int visibility) {
        if (ivRightImg2 != null) ivRightImg2.setVisibility(visibility);
    }

    /**
     * 设置toolbar右边第三个图片可见性
     */
    public void setToolBarRightImgVisibility3(int visibility) {
        if (ivRightImg3 != null) ivRightImg3.setVisibility(visibility);
    }

    /**
     * 设置toolbar左边文字可见性
     */
    public void setToolBarLeftTxtVisibility(int visibility) {
        if (tvLeftTxt != null) tvLeftTxt.setVisibility(visibility);
    }

    /**
     * 设置toolbar左边图片可见性
     */
    public void setToolBarLeftImgVisibility(int visibility) {
        if (ivLeftImg != null) ivLeftImg.setVisibility(visibility);
    }

    /**
     * 设置toolbar 双击触发;
     */
    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        // Called only when no mainTvClick is set; a later call replaces the earlier listener.
        this.doubleClickListener = listener;
    }

    /**
     * Callback for a double click on the title.
     */
    public interface OnDoubleClickListener {
        void onDoubleClick(View v);
    }
}
