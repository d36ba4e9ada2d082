/*
 * Describes a title bar: a centre title, two left slots and three right slots, background, colours
 * and a divider line. Callers chain setters on Build, which starts from preset defaults, and then
 * call build(). build() passes the Build to the private TitleBean constructor, which copies every
 * field. After that the bean's public fields and its own setters can change single values without
 * touching the Build. Visibility fields start at -1. Colours start at fixed ARGB constants, alpha
 * starts at 1.0f and rightImageEnable starts at true.
 */
package com.ralsadex.bmcomm.bean;

import android.view.View;

public class TitleBean {

    /**
     * Copied from Build, where it defaults to 1.0f; setAlpha can change it after build.
     */
    public float alpha;
    //居中文字
    public String mainTitle;
    //居中文字可见
    public int mainVisible;
    public View.OnClickListener mainListener;

    //左边第一个图标
    public View.OnClickListener leftListener;
    public String leftTitle;
    public int leftTextVisibility;
    public int leftDrawableId;
    public int leftImgVisibility;
    //左边第二个图标
    public View.OnClickListener leftListener2;
    public int leftDrawableId2;
    public int leftImgVisibility2;

    //右边第一个图标
    public View.OnClickListener rightListener;
    public String rightTitle;
    public int rightTextVisibility;
    public int rightTextColor;
    public int rightDrawableId;
    public String rightDrawableUrl;
    public int rightImgVisibility;
    //右边第二个图标
    public View.OnClickListener rightListener2;
    public String rightTitle2;
    public int rightTextVisibility2;
    public int rightTextColor2;
    public int rightDrawableId2;
    public String rightDrawableUrl2;
    public int rightImgVisibility2;
    //右边第三个图标
    public View.OnClickListener rightListener3;
    public int rightImgVisibility3;
    public Boolean rightAnim3Play;
    public String rightAnimJson3;
    //控制右边图标是否可点击(默认true)
    public Boolean rightImageEnable;

    public View cusRightView;

    public int titleColor;
    public int bgColor;
    public int bgDrawableId;

    //分割线
    public int viewLineBgColor;
    public int viewLineVisibility;

    /**
     * Copies all 37 Build fields one at a time, so later changes to the same Build do not reach
     * this bean. Listeners and cusRightView are copied as references and still point at the
     * objects the Build held. A new field needs a Build field and a line here, or it keeps its
     * Java default.
     */
    private TitleBean(Build build) {
        mainTitle = build.mainTitle;
        leftDrawableId = build.leftDrawableId;
        leftDrawableId2 = build.leftDrawableId2;
        leftTitle = build.leftTitle;
        rightDrawableId = build.rightDrawableId;
        rightDrawableUrl = build.rightDrawableUrl;
        rightDrawableUrl2 = build.rightDrawableUrl2;
        rightTitle = build.rightTitle;
        titleColor = build.titleColor;
        rightTextColor = build.rightTextColor;
        rightTextColor2 = build.rightTextColor2;
        leftListener = build.leftListener;
        leftListener2 = build.leftListener2;
        rightListener = build.rightListener;
        rightListener2 = build.rightListener2;
        mainListener = build.mainListener;
        mainVisible = build.mainVisible;
        bgDrawableId = build.bgDrawableId;
        bgColor = build.bgColor;
        viewLineBgColor = build.viewLineBgColor;
        leftTextVisibility = build.leftTextVisibility;
        leftImgVisibility = build.leftImgVisibility;
        leftImgVisibility2 = build.leftImgVisibility2;
        rightTextVisibility = build.rightTextVisibility;
        rightImgVisibility = build.rightImgVisibility;
        rightTextVisibility2 = build.rightTextVisibility2;
        rightImgVisibility2 = build.rightImgVisibility2;
        rightImgVisibility3 = build.rightImgVisibility3;
        rightAnim3Play = build.rightAnim3Play;
        rightAnimJson3 = build.rightAnimJson3;
        rightListener3 = build.rightListener3;
        viewLineVisibility = build.viewLineVisibility;
        rightDrawableId2 = build.rightDrawableId2;
        rightTitle2 = build.rightTitle2;
        alpha = build.alpha;
        rightImageEnable = build.rightImageEnable;
        cusRightView = build.cusRightView;
    }

    /**
     * The setters from here on change one field of an already built bean. mainVisible,
     * viewLineBgColor and cusRightView have no setter here but are public and can be assigned
     * directly.
     */
    public void setAlpha(float mAlpha) {
        this.alpha = mAlpha;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgDrawableId(int bgDrawableId) {
        this.bgDrawableId = bgDrawableId;
    }

    public void setLeftDrawableId(int leftDrawableId) {
        this.leftDrawableId = leftDrawableId;
    }

    public void setLeftDrawableId2(int leftDrawableId2) {
        this.leftDrawableId2 = leftDrawableId2;
    }

    public void setLeftImgVisibility(int leftImgVisibility) {
        this.leftImgVisibility = leftImgVisibility;
    }

    public void setLeftImgVisibility2(int leftImgvisibility) {
        this.leftImgVisibility2 = leftImgvisibility;
    }

    public void setLeftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setLeftListener2(View.OnClickListener leftListener2) {
        this.leftListener2 = leftListener2;
    }

    public void setLeftTextVisibility(int leftTextVisibility) {
        this.leftTextVisibility = leftTextVisibility;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setMainListener(View.OnClickListener mainListener) {
        this.mainListener = mainListener;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    /**
     * Takes a primitive, so through this setter the Boolean field becomes only true or false,
     * never null.
     */
    public void setRightAnim3Play(boolean rightPlay) {
        this.rightAnim3Play = rightPlay;
    }

    public void setRightAnimJson3(String rightAnimJson3) {
        this.rightAnimJson3 = rightAnimJson3;
    }

    public void setRightDrawableId(int rightDrawableId) {
        this.rightDrawableId = rightDrawableId;
    }

    public void setRightDrawableId2(int rightDrawableId2) {
        this.rightDrawableId2 = rightDrawableId2;
    }

    public void setRightDrawableUrl(String rightDrawableUrl) {
        this.rightDrawableUrl = rightDrawableUrl;
    }

    public void setRightDrawableUrl2(String rightUrl2) {
        this.rightDrawableUrl2 = rightUrl2;
    }

    /**
     * Like setRightAnim3Play, it boxes a primitive into the Boolean field.
     */
    public void setRightImageEnable(boolean rightImg) {
        this.rightImageEnable = rightImg;
    }

    public void setRightImgVisibility(int rightImgVisibility) {
        this.rightImgVisibility = rightImgVisibility;
    }

    public void setRightImgVisibility2(int rightImgVisibility2) {
        this.rightImgVisibility2 = rightImgVisibility2;
    }

    public void setRightImgVisibility3(int rightImgVisibility3) {
        this.rightImgVisibility3 = rightImgVisibility3;
    }

    public void setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setRightListener2(View.OnClickListener rightListener2) {
        this.rightListener2 = rightListener2;
    }

    public void setRightListener3(View.OnClickListener rightListener3) {
        this.rightListener3 = rightListener3;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public void setRightTextColor2(int rightTextColor2) {
        this.rightTextColor2 = rightTextColor2;
    }

    public void setRightTextVisibility(int rightTextVisibility) {
        this.rightTextVisibility = rightTextVisibility;
    }

    public void setRightTextVisibility2(int rightTextVisibility2) {
        this.rightTextVisibility2 = rightTextVisibility2;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public void setRightTitle2(String rightTitle2) {
        this.rightTitle2 = rightTitle2;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setViewLineVisibility(int viewLineVisibility) {
        this.viewLineVisibility = viewLineVisibility;
    }

    /**
     * Mutable collector of title bar settings. Every setter except setRightImageEnable returns
     * this for chaining. The constructor is private, so a Build can only be obtained from
     * newBuild.
     */
    public static final class Build {
        /**
         * Full opacity unless setAlpha is called.
         */
        private float alpha = 1.0f;

        //居中文字
        public Build setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
            return this;
        }

        //居中文字可见
        public Build setMainVisible(int downListener) {
            this.mainVisible = downListener;
            return this;
        }

        public Build setMainListener(View.OnClickListener downListener) {
            this.mainListener = downListener;
            return this;
        }

        private String mainTitle;
        /**
         * -1 is none of View's visibility constants (VISIBLE 0, INVISIBLE 4, GONE 8), so a bean
         * built without setMainVisible carries a value that no View constant passed in could
         * produce.
         */
        private int mainVisible = -1;
        private View.OnClickListener mainListener;

        //左边第一个图标
        public Build setLeftDrawableId(int leftDrawableId) {
            this.leftDrawableId = leftDrawableId;
            return this;
        }

        public Build setLeftImgVisibility(int leftImgVisibility) {
            this.leftImgVisibility = leftImgVisibility;
            return this;
        }

        public Build setLeftTextVisibility(int leftTextVisibility) {
            this.leftTextVisibility = leftTextVisibility;
            return this;
        }

        public Build setLeftListener(View.OnClickListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        //左边第二个图标
        public Build setLeftDrawableId2(int leftDrawableId2) {
            this.leftDrawableId2 = leftDrawableId2;
            return this;
        }

        public Build setLeftImgVisibility2(int leftImgVisibility2) {
            this.leftImgVisibility2 = leftImgVisibility2;
            return this;
        }

        public Build setLeftListener2(View.OnClickListener leftListener2) {
            this.leftListener2 = leftListener2;
            return this;
        }

        public Build setLeftTitle(String leftTitle) {
            this.leftTitle = leftTitle;
            return this;
        }

        private int leftDrawableId;
        private int leftDrawableId2;
        private String leftTitle;
        private View.OnClickListener leftListener;
        private View.OnClickListener leftListener2;
        /**
         * These three public visibility fields share the same -1 default and can also be assigned
         * directly instead of through their setters.
         */
        public int leftTextVisibility = -1;
        public int leftImgVisibility = -1;
        public int leftImgVisibility2 = -1;

        //右边第一个图标
        public Build setRightDrawableId(int rightDrawableId) {
            this.rightDrawableId = rightDrawableId;
            return this;
        }

        /**
         * Stores into rightDrawableUrl. rightDrawableId is a separate field, so a Build can carry
         * both an id and a URL string, and the bean receives both.
         */
        public Build setRightDrawableString(String rightDrawableUrl) {
            this.rightDrawableUrl = rightDrawableUrl;
            return this;
        }

        public Build setRightImgVisibility(int rightImgVisibility) {
            this.rightImgVisibility = rightImgVisibility;
            return this;
        }

        public Build setRightTextVisibility(int rightTextVisibility) {
            this.rightTextVisibility = rightTextVisibility;
            return this;
        }

        public Build setRightTextColor(int rightTextColor) {
            this.rightTextColor = rightTextColor;
            return this;
        }

        public Build setRightListener(View.OnClickListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        public Build setRightTitle(String rightTitle) {
            this.rightTitle = rightTitle;
            return this;
        }

        //右边第二个图标
        public Build setRightDrawableId2(int rightDrawableId2) {
            this.rightDrawableId2 = rightDrawableId2;
            return this;
        }

        public Build setRightDrawableString2(String rightDrawableUrl2) {
            this.rightDrawableUrl2 = rightDrawableUrl2;
            return this;
        }

        public Build setRightImgVisibility2(int rightImgVisibility2) {
            this.rightImgVisibility2 = rightImgVisibility2;
            return this;
        }

        public Build setRightTextVisibility2(int rightTextVisibility2) {
            this.rightTextVisibility2 = rightTextVisibility2;
            return this;
        }

        public Build setRightTextColor2(int rightTextColor2) {
            this.rightTextColor2 = rightTextColor2;
            return this;
        }

        public Build setRightListener2(View.OnClickListener rightListener2) {
            this.rightListener2 = rightListener2;
            return this;
        }

        public Build setRightTitle2(String rightTitle2) {
            this.rightTitle2 = rightTitle2;
            return this;
        }

        //右边第三个图标
        public int rightImgVisibility3 = -1;
        /**
         * A primitive here with default false, while the bean's field is a Boolean; the
         * constructor boxes it, so a built bean never holds null for it.
         */
        public boolean rightAnim3Play;
        public String rightAnimJson3;

        public Build setRightImgVisibility3(int rightImgVisibility3) {
            this.rightImgVisibility3 = rightImgVisibility3;
            return this;
        }

        public Build setRightAnim3Play(boolean rightAnim3Play) {
            this.rightAnim3Play = rightAnim3Play;
            return this;
        }

        public Build setRightAnimJson3(String rightAnimJson3) {
            this.rightAnimJson3 = rightAnimJson3;
            return this;
        }

        public Build setRightListener3(View.OnClickListener rightListener3) {
            this.rightListener3 = rightListener3;
            return this;
        }

        /**
         * Keeps a reference to the caller's View; the bean shares the same instance and does not
         * copy it.
         */
        public Build setRightView(View cusRightView) {
            this.cusRightView = cusRightView;
            return this;
        }

        /**
         * Unlike the other Build setters it returns nothing, so it must be called as its own
         * statement rather than inside a chain.
         */
        public void setRightImageEnable(boolean rightImg) {
            this.rightImageEnable = rightImg;
        }

        public Build setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        private int rightDrawableId;
        private int rightDrawableId2;
        private String rightDrawableUrl;
        private String rightDrawableUrl2;
        private String rightTitle;
        private String rightTitle2;
        /**
         * Both right text colours start at the same ARGB constant, so the second text matches the
         * first unless one of them is set.
         */
        private int rightTextColor = 0xFF333333;
        private int rightTextColor2 = 0xFF333333;
        private View.OnClickListener rightListener;
        private View.OnClickListener rightListener2;
        private View.OnClickListener rightListener3;
        public int rightTextVisibility = -1;
        public int rightImgVisibility = -1;
        public int rightTextVisibility2 = -1;
        public int rightImgVisibility2 = -1;
        /**
         * Boxed and preset to true. It is public, so it can be set directly on the Build as well
         * as through setRightImageEnable.
         */
        public Boolean rightImageEnable = true;
        private View cusRightView;

        //设置标题颜色
        public Build setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Build setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Build setBgDrawableId(int bgDrawableId) {
            this.bgDrawableId = bgDrawableId;
            return this;
        }

        /**
         * Unless set, the bean gets these ARGB values for title and background, and bgDrawableId
         * stays 0.
         */
        private int titleColor = 0xFF2D3132;
        private int bgColor = 0xFFFFFFFF;
        private int bgDrawableId;

        //分割线
        public int viewLineBgColor = 0xFFF4F5F7;
        /**
         * Same -1 default as the other visibility fields; the divider colour above has its own
         * preset constant.
         */
        public int viewLineVisibility = -1;

        /**
         * Writes viewLineBgColor and replaces its preset value.
         */
        public Build setViewLineBg(int viewLineBg) {
            this.viewLineBgColor = viewLineBg;
            return this;
        }

        public Build setViewLineVisibility(int viewLineVisibility) {
            this.viewLineVisibility = viewLineVisibility;
            return this;
        }

        /**
         * The only way to get a Build, since the constructor is private.
         */
        public static Build newBuild() {
            return new Build();
        }

        private Build() {
        }

        /**
         * Can be called more than once. Each call makes an independent bean from the current
         * values, so one Build can serve as a template for several beans.
         */
        public TitleBean build() {
            return new TitleBean(this);
        }
    }
}
