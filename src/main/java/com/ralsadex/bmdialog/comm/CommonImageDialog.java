/*
 * Builds and shows a dialog with an image, up to two text lines, and either one button or a
 * left/right pair. The builder subclass passed in decides which button row is used, and its
 * dialogType picks between a small and a big image view. initBinding() reads the stored builder to
 * fill the content, the image and the buttons in that order. As in the other dialogs, an instance
 * recreated without a builder binds nothing and dismisses itself in onActivityCreated().
 */
package com.ralsadex.bmdialog.comm;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.databinding.CommDialogImageBinding;

import app.drawable2.PlaceholderDrawable;
import com.ralsadex.bmcomm.utils.RoundedCornersTransform;

/**
 * 带图片弹窗
 */
public class CommonImageDialog extends CommonDialogFragment<CommDialogImageBinding> {

    /**
     * These are the two dialogType values that showImage() handles. Any other value matches no
     * case.
     */
    public static final int BIG = 1, SMALL = 2;

    /**
     * Set only through the private constructor. It is null for instances made with the public
     * no-arg constructor.
     */
    private ImageDialogBuilderBase builder;

    private CommonImageDialog(ImageDialogBuilderBase builder) {
        this.builder = builder;
    }

    /**
     * Used when the fragment is recreated. The resulting null builder makes onActivityCreated()
     * dismiss the dialog.
     */
    public CommonImageDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_dialog_image;
    }

    @Override
    protected void initBinding() {
        // With no builder there is nothing to render. onActivityCreated() then dismisses the
        // dialog.
        if (builder == null) {
            return;
        }
        //点击空白处是否关闭
        if (builder.canceledOnTouchOutside) {
            canceledOnTouchOutside();
        }
        setCancelable(builder.cancelable);
        showContent();
        showImage();
        showOptions();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (builder == null) {
            forceDismissAllowingStateLoss();
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 显示图片
     */
    private void showImage() {
        // A type other than BIG or SMALL, such as the 0 that HorizontalOptionImageBuilder passes,
        // leaves both image views untouched.
        int dialogType = builder.dialogType;
        switch (dialogType) {
            case SMALL:
                binding.ivBigImage.setVisibility(View.GONE);
                binding.ivSmallImage.setVisibility(View.VISIBLE);
                // A non-empty imageUrl takes priority. The resource id is loaded only when the URL
                // is null or empty.
                if (!TextUtils.isEmpty(builder.imageUrl)) {
                    // SizeUtils.dp2px turns 8 dp into pixels by screen density, for example 16 px
                    // at density 2.0. The small variant passes 8f as the last two transform
                    // arguments.
                    Glide.with(this).load(builder.imageUrl)
                            .placeholder(new PlaceholderDrawable(getContext()))
                            .transform(new RoundedCornersTransform(SizeUtils.dp2px(8f),
                                    SizeUtils.dp2px(8f), 8f, 8f)).into(binding.ivSmallImage);
                } else {
                    Glide.with(this).load(builder.imageRes)
                            .placeholder(new PlaceholderDrawable(getContext()))
                            .transform(new RoundedCornersTransform(SizeUtils.dp2px(8f),
                                    SizeUtils.dp2px(8f), 8f, 8f)).into(binding.ivSmallImage);
                }
                break;
            case BIG:
                // The big variant uses the same two dp2px(8f) radii as the small one, but passes
                // 0f for the last two transform arguments.
                binding.ivBigImage.setVisibility(View.VISIBLE);
                binding.ivSmallImage.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(builder.imageUrl)) {
                    Glide.with(this).load(builder.imageUrl)
                            .placeholder(new PlaceholderDrawable(getContext()))
                            .transform(new RoundedCornersTransform(SizeUtils.dp2px(8f),
                                    SizeUtils.dp2px(8f), 0f, 0f)).into(binding.ivBigImage);
                } else {
                    Glide.with(this).load(builder.imageRes)
                            .placeholder(new PlaceholderDrawable(getContext()))
                            .transform(new RoundedCornersTransform(SizeUtils.dp2px(8f),
                                    SizeUtils.dp2px(8f), 0f, 0f)).into(binding.ivBigImage);
                }
                break;
        }
    }

    /**
     * 设置底部按钮
     */
    private void showOptions() {
        // The builder's runtime class selects the button row. Exactly one row is made visible and
        // the other is set to GONE.
        if (builder instanceof SingleOptionImageBuilder) {
            SingleOptionImageBuilder b = (SingleOptionImageBuilder) builder;
            binding.includeSingleOption.getRoot().setVisibility(View.VISIBLE);
            binding.includeHorizontalOption.getRoot().setVisibility(View.GONE);
            //确定按钮
            binding.includeSingleOption.tvButton.setText(b.confirmText);
            binding.includeSingleOption.tvButton.setTextColor(b.confirmColor);
            // Runs the single callback, dismisses if dismissOnClick is set, then reports the click
            // to the analytics helper.
            binding.includeSingleOption.tvButton.setOnClickListener(v -> {
                if (b.listener != null) {
                    b.listener.onClick(this);
                }
                if (b.dismissOnClick) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (builder instanceof HorizontalOptionImageBuilder) {
            HorizontalOptionImageBuilder b = (HorizontalOptionImageBuilder) builder;
            binding.includeSingleOption.getRoot().setVisibility(View.GONE);
            binding.includeHorizontalOption.getRoot().setVisibility(View.VISIBLE);
            //左侧按钮
            binding.includeHorizontalOption.tvLeft.setText(b.leftText);
            binding.includeHorizontalOption.tvLeft.setTextColor(b.leftColor);
            // The left click calls onClickLeft before any dismiss, so the callback still sees the
            // dialog showing.
            binding.includeHorizontalOption.tvLeft.setOnClickListener(v -> {
                if (b.listener != null) {
                    b.listener.onClickLeft(this);
                }
                if (b.dismissOnClick) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //右侧按钮
            binding.includeHorizontalOption.tvRight.setText(b.rightText);
            binding.includeHorizontalOption.tvRight.setTextColor(b.rightColor);
            // The right button follows the same order as the left one but calls onClickRight.
            binding.includeHorizontalOption.tvRight.setOnClickListener(v -> {
                if (b.listener != null) {
                    b.listener.onClickRight(this);
                }
                if (b.dismissOnClick) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 显示内容文字
     */
    private void showContent() {
        // A line is shown only when its visibility flag is true and its text is non-empty. The
        // flags default to true, so an empty text alone hides the line.
        if (builder.content1Visible && !TextUtils.isEmpty(builder.content1)) {
            binding.tvContent1.setVisibility(View.VISIBLE);
            binding.tvContent1.setText(builder.content1);
            binding.tvContent1.setTextColor(builder.content1Color);
        } else {
            binding.tvContent1.setVisibility(View.GONE);
            // The spacer is hidden whenever either line is hidden and is never made visible here.
            // It keeps its layout state only when both lines show.
            binding.spaceContent.setVisibility(View.GONE);
        }
        if (builder.content2Visible && !TextUtils.isEmpty(builder.content2)) {
            binding.tvContent2.setVisibility(View.VISIBLE);
            binding.tvContent2.setText(builder.content2);
            binding.tvContent2.setTextColor(builder.content2Color);
        } else {
            binding.tvContent2.setVisibility(View.GONE);
            binding.spaceContent.setVisibility(View.GONE);
        }
    }

    /**
     * 显示弹窗
     */
    public void show() {
        // If no FragmentManager was supplied, show() does nothing.
        if (builder.fragmentManager != null) {
            show(builder.fragmentManager, builder.tag);
        }
    }

    /**
     * Holds the fields shared by both button styles. Being private, it is reached only through its
     * public subclasses. Here, tapping outside cancels by default, which is the opposite of the
     * edit dialog.
     */
    private static class ImageDialogBuilderBase {
        protected String imageUrl;//图片链接
        protected int imageRes;//图片
        protected String content1, content2;//内容
        protected String tag = "commImageDialog";// Fragment的Tag标识
        protected FragmentManager fragmentManager;// Fragment关联的Fragment管理器
        protected boolean content1Visible = true;// 第一行文字是否显示，默认显示
        protected int content1Color = Color.parseColor("#2D3132");// 第一行文字的颜色
        protected boolean content2Visible = true;// 第二行文字是否显示，默认显示
        protected int content2Color = Color.parseColor("#2D3132");// 第二行文字的颜色
        protected boolean canceledOnTouchOutside = true;// 点击空白处是否取消，默认取消
        protected boolean dismissOnClick = true;
        protected boolean cancelable = true;

        /**
         * Should be BIG or SMALL for an image to be loaded.
         */
        protected int dialogType;//弹窗样式

        public ImageDialogBuilderBase(FragmentManager fragmentManager, int dialogType) {
            this.fragmentManager = fragmentManager;
            this.dialogType = dialogType;
        }
    }

    /**
     * The single-button builder. Only content2, the image resource, the listener and the confirm
     * text and color have setters, and the other shared fields keep their defaults.
     */
    public static class SingleOptionImageBuilder extends ImageDialogBuilderBase {
        private SingleClickListener<CommonImageDialog> listener;//按钮点击回调
        private String confirmText = "确认";//底部按钮文字
        private int confirmColor = Color.parseColor("#2D3132");

        public SingleOptionImageBuilder(FragmentManager fragmentManager, int dialogType) {
            super(fragmentManager, dialogType);
        }

        /**
         * Passes this builder to the dialog, which reads it when the view is bound.
         */
        public CommonImageDialog build() {
            return new CommonImageDialog(this);
        }

        public SingleOptionImageBuilder setListener(SingleClickListener<CommonImageDialog> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * content1 has no setter here, so the first line stays empty and is hidden by
         * showContent().
         */
        public SingleOptionImageBuilder setContent2(String content2) {
            this.content2 = content2;
            return this;
        }

        public SingleOptionImageBuilder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public SingleOptionImageBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public SingleOptionImageBuilder setConfirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }
    }

    /**
     * The dual-button builder. Its texts stay null and its colors stay 0 unless something assigns
     * them.
     */
    public static class HorizontalOptionImageBuilder extends ImageDialogBuilderBase {
        private DualClickListener<CommonImageDialog> listener;//按钮点击回调
        private String leftText;//底部左侧按钮文字
        private int leftColor;
        private String rightText;//底部右侧按钮文字
        private int rightColor;

        protected HorizontalOptionImageBuilder() {
            // Passes a null manager and type 0. On that path show() returns without showing, and
            // showImage() matches no case.
            super(null, 0);
        }
    }
}
