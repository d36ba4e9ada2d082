/*
 * Builds and shows a centred dialog fragment whose title, message, optional round image, custom
 * view and button row all come from a builder object. One of three builders collects settings
 * through chained setters: single button, two side-by-side buttons, or two stacked buttons. Its
 * build() passes the builder to the private constructor. show() then adds the fragment through the
 * builder's FragmentManager and records it in a static weak reference. When the view is bound,
 * initBinding reads the builder to set cancel behaviour, fills the title, content and custom view,
 * and picks the button row by the builder's runtime type. closeCommonDialog dismisses whichever
 * dialog was last recorded.
 */
package com.ralsadex.bmdialog.comm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.databinding.CommDialogBaseBinding;

import java.lang.ref.WeakReference;

/**
 * <p>
 * 通用对话框，此类不要直接去new对象，通过 CommonDialog.VerticalOptionBuilder 、
 * CommonDialog.HorizontalOptionBuilder、CommonDialog.SingleOptionBuilder
 * 等三个Builder去建造不同类型的弹窗
 * 1、纵向两个选项
 * 2、横向两个选项
 * 3、仅内容和单选项
 * <p>
 * 3个Builder都有setTitle()设置标题，setSelfView()设置自定义视图；
 * 横向和单选项的Builder还有setContent()设置内容文字，setTitleVisible()设置标题是否可见，
 * setContentVisible() 设置内容文字是否可见
 * <p>
 * 横向和单选项的Builder还有些公共方法,比如：
 * setDismissOnClick() true：点击确定或取消之后，自动dismiss掉；
 */
public class CommonDialog extends CommonDialogFragment<CommDialogBaseBinding> {
    /**
     * Holds every setting read by initBinding and the click handlers. Only the private constructor
     * sets it, so a dialog made through the public no-arg constructor keeps it null.
     */
    private BaseBuilder builder;
    /**
     * 最近一次show出来的CommonDialog，可以通过 {@link #closeCommonDialog} 关闭这个Dialog
     */
    public static WeakReference<CommonDialog> dialogWeakReference = new WeakReference<>(null);

    /**
     * Leaves builder null. The fragment framework uses a public no-arg constructor when it
     * re-creates a fragment, which is the path that onActivityCreated and initBinding guard
     * against.
     */
    public CommonDialog() {
    }


    /**
     * Reached only from the build() methods of the three builders. The builder's priority (default
     * -1) is handed to the base class's setPriority before any show.
     */
    private CommonDialog(final BaseBuilder builder) {
        this.builder = builder;
        this.setPriority(builder.priority);
    }

    /**
     * 关闭{@link #dialogWeakReference} 当前显示的弹窗
     */
    public static void closeCommonDialog() {
        // If no dialog was recorded or it has been collected, get() returns null. The resulting
        // NullPointerException is swallowed here.
        try {
            dialogWeakReference.get().dismissAllowingStateLoss();
        } catch (Exception ignored) {
        }
        // This second call runs whether or not the first succeeded, and any exception it throws is
        // ignored as well.
        try {
            dialogWeakReference.get().dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected int getLayoutId() {
        // The binding for this layout exposes includeContent plus the three button-row includes
        // that showOptions toggles.
        return R.layout.comm_dialog_base;
    }

    @Override
    protected void initBinding() {
        // Without a builder there is nothing to bind, so the layout stays as inflated.
        if (builder == null) {
            return;
        }
        //是否可以通过点击空白区域关闭
        if (!builder.canceledOnTouchOutside) {
            // The base-class hook is only invoked when outside touches must not close the dialog.
            // With the default true, nothing is changed here.
            canceledOnTouchOutside();
        }
        //是否可以通过点击back关闭弹窗
        setCancelable(builder.cancelable);
        // Each show step sets its own views' visibility from the builder, and together they decide
        // the final layout. All of them dereference builder without a check, which the early
        // return above makes possible.
        showTitle();
        showContent();
        showSelfView();
        showOptions();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (builder == null) {
            // 这种情况是 dialog 恢复了，但是builder是null,就会空指针，这里就强制关掉dialog
            forceDismissAllowingStateLoss();
        }
        // super must still run after the forced dismiss, because Android fragments throw if an
        // overriding lifecycle method skips the superclass call.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 显示弹窗，并将自己设置到{@link #dialogWeakReference} 中
     */
    public void show() {
        try {
            // On a dialog made with the no-arg constructor this throws NullPointerException, and
            // the catch below only prints it.
            FragmentManager fragmentManager = builder.fragmentManager;
            // When fragmentManager is null nothing is added, but the static reference below is
            // still updated.
            if (fragmentManager != null) {
                show(fragmentManager, builder.tag);
            }
            // Recorded after show so that closeCommonDialog targets this instance. The previously
            // recorded dialog is no longer reachable through the static field.
            dialogWeakReference = new WeakReference<>(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //处理消息内容部分
    private void showContent() {
        // Hidden when the visibility flag is off or the text is null or empty. The notes line is
        // handled only inside the else branch, so with hidden content tvNotes keeps its layout
        // visibility.
        if (!builder.contentVisible || TextUtils.isEmpty(builder.content)) {
            //content不可见
            binding.includeContent.tvContent.setVisibility(View.GONE);
        } else {
            binding.includeContent.tvContent.setVisibility(View.VISIBLE);
            binding.includeContent.tvContent.setText(builder.content);
            binding.includeContent.tvContent.setTextColor(builder.contentColor);
            binding.includeContent.tvContent.setGravity(builder.contentGravity);
            // Only SingleOptionBuilder.setLayoutGravity sets this. With null, tvContent keeps the
            // params from the XML.
            LinearLayout.LayoutParams lp = builder.contentLayoutParams;
            if (lp != null) {
                binding.includeContent.tvContent.setLayoutParams(lp);
            }
            int size = builder.contentSize;
            // 0 is the unset value and keeps the layout's text size. Any other value is taken as
            // dp, e.g. 16 becomes 16dp.
            if (size != 0) {
                binding.includeContent.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            }
            // notes may be null, which hides the notes view like an empty value. The default is
            // the empty string, which hides the notes view.
            if (!TextUtils.isEmpty(builder.notes)) {
                binding.includeContent.tvNotes.setVisibility(View.VISIBLE);
                binding.includeContent.tvNotes.setText(builder.notes);
            } else {
                binding.includeContent.tvNotes.setVisibility(View.GONE);
            }
        }
    }

    //设置标题部分显示的内容
    @SuppressLint("CheckResult")
    private void showTitle() {
        // A hidden or empty title hides tvTitle. The round image is only loaded inside the
        // visible-title branch, so an image URL without a shown title never loads.
        if (!builder.titleVisible || TextUtils.isEmpty(builder.title)) {
            binding.includeContent.tvTitle.setVisibility(View.GONE);
        } else {
            binding.includeContent.tvTitle.setVisibility(View.VISIBLE);
            binding.includeContent.tvTitle.setText(builder.title);
            binding.includeContent.tvTitle.setTextColor(builder.titleColor);
            //imageUrl
            if (!TextUtils.isEmpty(builder.imageUrl)) {
                binding.includeContent.tvRoundImage.setVisibility(View.VISIBLE);
                // circleCropTransform crops the loaded image to a circle.
                RequestOptions options = RequestOptions.circleCropTransform();
                // Glide.with(this) ties the request to this fragment's lifecycle, so the load
                // stops along with the fragment.
                RequestBuilder<Drawable> requestBuilder = Glide
                        .with(this)
                        .load(builder.imageUrl).
                        apply(options);
                // imageRes is 0 unless setImageRes was called, and 0 means no placeholder. The
                // return value of placeholder is not used, which is what the CheckResult
                // suppression on this method covers.
                if (builder.imageRes != 0) {
                    requestBuilder.placeholder(builder.imageRes);
                }
                requestBuilder.into(binding.includeContent.tvRoundImage);
            }
        }
    }

    //展示自定义视图
    private void showSelfView() {
        // A View can have only one parent, so addView throws if selfView is already attached
        // elsewhere. That includes a second dialog built from the same builder while the first
        // still holds the view.
        if (builder.selfView != null) {
            binding.includeContent.tvContentLayout.setVisibility(View.VISIBLE);
            binding.includeContent.tvContentLayout.addView(builder.selfView);
        }
    }

    //动态管理弹框的选项部分
    private void showOptions() {
        // The builder's runtime type picks the row: one of the three included button layouts is
        // made visible and the other two hidden. Each click handler calls the listener first, then
        // dismisses if dismissOnClick is true, then reports the click via
        // SensorsDataAutoTrackHelper.
        if (builder instanceof SingleOptionBuilder) {
            //显示单选项
            SingleOptionBuilder singleBuilder = (SingleOptionBuilder) this.builder;
            binding.includeSingleOption.getRoot().setVisibility(View.VISIBLE);
            binding.includeHorizontalOption.getRoot().setVisibility(View.GONE);
            binding.includeVerticalOption.getRoot().setVisibility(View.GONE);
            binding.includeSingleOption.tvButton.setText(SingleOptionBuilder.getButtonText(singleBuilder));
            binding.includeSingleOption.tvButton.setTextColor(SingleOptionBuilder.getButtonColor(singleBuilder));
            // The listener is read from the builder at click time, so a setListener call on the
            // same builder after build() still takes effect. A null listener skips straight to the
            // dismiss check.
            binding.includeSingleOption.tvButton.setOnClickListener(v -> {
                if (SingleOptionBuilder.getListener(singleBuilder) != null) {
                    SingleOptionBuilder.getListener(singleBuilder).onClick(this);
                }
                // Dismiss runs after the callback, so the callback still sees a showing dialog.
                // With dismissOnClick false, the dialog stays open until something else closes it,
                // such as the listener or closeCommonDialog.
                if (singleBuilder.dismissOnClick) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (builder instanceof HorizontalOptionBuilder) {
            //显示横向两个选项
            HorizontalOptionBuilder horizontalBuilder = (HorizontalOptionBuilder) this.builder;
            binding.includeSingleOption.getRoot().setVisibility(View.GONE);
            binding.includeHorizontalOption.getRoot().setVisibility(View.VISIBLE);
            binding.includeVerticalOption.getRoot().setVisibility(View.GONE);
            binding.includeHorizontalOption.tvLeft.setText(HorizontalOptionBuilder.getLeftText(horizontalBuilder));
            binding.includeHorizontalOption.tvLeft.setTextColor(HorizontalOptionBuilder.getLeftColor(horizontalBuilder));
            // The left button reports onClickLeft and the right one onClickRight. Both share the
            // builder's single dismissOnClick flag.
            binding.includeHorizontalOption.tvLeft.setOnClickListener(v -> {
                if (HorizontalOptionBuilder.getListener(horizontalBuilder) != null) {
                    HorizontalOptionBuilder.getListener(horizontalBuilder).onClickLeft(this);
                }
                if (horizontalBuilder.dismissOnClick) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            binding.includeHorizontalOption.tvRight.setText(HorizontalOptionBuilder.getRightText(horizontalBuilder));
            binding.includeHorizontalOption.tvRight.setTextColor(HorizontalOptionBuilder.getRightColor(horizontalBuilder));
            binding.includeHorizontalOption.tvRight.setOnClickListener(v -> {
                if (HorizontalOptionBuilder.getListener(horizontalBuilder) != null) {
                    HorizontalOptionBuilder.getListener(horizontalBuilder).onClickRight(this);
                }
                if (horizontalBuilder.dismissOnClick) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (builder instanceof VerticalOptionBuilder) {
            //显示竖向两个选项
            VerticalOptionBuilder verticalBuilder = (VerticalOptionBuilder) this.builder;
            binding.includeSingleOption.getRoot().setVisibility(View.GONE);
            binding.includeHorizontalOption.getRoot().setVisibility(View.GONE);
            binding.includeVerticalOption.getRoot().setVisibility(View.VISIBLE);
            binding.includeVerticalOption.tvTop.setText(VerticalOptionBuilder.getTopText(verticalBuilder));
            binding.includeVerticalOption.tvTop.setTextColor(VerticalOptionBuilder.getTopColor(verticalBuilder));
            // The top button calls onConfirm and the bottom one onCancel. VerticalOptionBuilder
            // has no setters for colours, dismissOnClick or the cancel flags, so these keep their
            // defaults here.
            binding.includeVerticalOption.tvTop.setOnClickListener(v -> {
                if (VerticalOptionBuilder.getListener(verticalBuilder) != null) {
                    VerticalOptionBuilder.getListener(verticalBuilder).onConfirm(this);
                }
                if (verticalBuilder.dismissOnClick) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            binding.includeVerticalOption.tvBottom.setText(VerticalOptionBuilder.getBottomText(verticalBuilder));
            binding.includeVerticalOption.tvBottom.setTextColor(VerticalOptionBuilder.getBottomColor(verticalBuilder));
            binding.includeVerticalOption.tvBottom.setOnClickListener(v -> {
                if (VerticalOptionBuilder.getListener(verticalBuilder) != null) {
                    VerticalOptionBuilder.getListener(verticalBuilder).onCancel(this);
                }
                if (verticalBuilder.dismissOnClick) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 公共方法具体建造
     */
    public static class BaseBuilder {
        /**
         * Used by CommonDialog.show to add the fragment; if it is null, show adds nothing.
         */
        protected FragmentManager fragmentManager;
        protected String title, content;
        protected String imageUrl;
        protected @DrawableRes
        int imageRes;
        protected View selfView;
        /**
         * Fragment tag passed to show. Every dialog uses this value unless
         * SingleOptionBuilder.setTag changes it.
         */
        protected String tag = "commDialog";
        protected boolean titleVisible = true;
        protected int titleColor = Color.parseColor("#212126");
        protected boolean contentVisible = true;
        protected String notes = "";
        /**
         * 0 means the layout's text size is kept; see showContent.
         */
        protected int contentSize = 0;
        protected int contentColor = Color.parseColor("#212126");
        protected int contentGravity = Gravity.NO_GRAVITY;
        //点击空白区域是否可以关闭弹窗
        protected boolean canceledOnTouchOutside = true;
        //点击确定按钮后是否关闭弹窗
        protected boolean dismissOnClick = true;
        /**
         * Passed to setCancelable, so false also stops the back button from closing the dialog.
         */
        protected boolean cancelable = true;
        protected LinearLayout.LayoutParams contentLayoutParams;
        protected int priority = -1;

        /**
         * @param fragmentManager 必须是 androidx.fragment.app.FragmentManager
         */
        public BaseBuilder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /**
         * 自动获取FragmentManager，尽量以第一个传参为FragmentManager的构造方法使用 CommDialog
         *
         * @param context Activity对象 或 使用它的子类
         */
        public BaseBuilder(Context context) {
            // The field has no initializer and nothing sets it before this line, so the check
            // always passes and the FragmentManager is always looked up from the context.
            if (fragmentManager == null) {
                fragmentManager = FragmentManagerProvider.getFragmentManager(context);
            }
        }
    }

    /**
     * <p>
     * 通用对话框-仅内容和单选项
     */
    public static class SingleOptionBuilder extends BaseBuilder {
        /**
         * Read through the static getter by showOptions. With null, a click only runs the dismiss
         * check.
         */
        private SingleClickListener<CommonDialog> listener;
        /**
         * Default label and colour, used when setButtonText or setButtonColor is not called.
         */
        private String buttonText = "\u786e\u8ba4";
        private int buttonColor = Color.parseColor("#FF4040");

        /**
         * @param fragmentManager 必须是 androidx.fragment.app.FragmentManager
         */
        public SingleOptionBuilder(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public SingleOptionBuilder(Context context) {
            super(context);
        }

        /**
         * These static getters let CommonDialog read the private builder fields. The return type
         * here is the raw SingleClickListener, without its type argument.
         */
        static SingleClickListener getListener(SingleOptionBuilder builder) {
            return builder.listener;
        }

        static String getButtonText(SingleOptionBuilder builder) {
            return builder.buttonText;
        }

        static int getButtonColor(SingleOptionBuilder builder) {
            return builder.buttonColor;
        }

        /**
         * Only this builder exposes setTag; the other two always use the default tag.
         */
        public SingleOptionBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public SingleOptionBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SingleOptionBuilder setSelfView(@NonNull View selfView) {
            this.selfView = selfView;
            return this;
        }

        public SingleOptionBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public SingleOptionBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public SingleOptionBuilder setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public SingleOptionBuilder setListener(SingleClickListener<CommonDialog> listener) {
            this.listener = listener;
            return this;
        }

        public SingleOptionBuilder setTitleVisible(boolean titleVisible) {
            this.titleVisible = titleVisible;
            return this;
        }

        public SingleOptionBuilder setContentVisible(boolean contentVisible) {
            this.contentVisible = contentVisible;
            return this;
        }

        public SingleOptionBuilder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public SingleOptionBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SingleOptionBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * int Gravity
         */
        public SingleOptionBuilder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        /**
         * int Gravity
         */
        public SingleOptionBuilder setLayoutGravity(int gravity) {
            // Each call replaces any previous params with a new WRAP_CONTENT one. Its gravity
            // becomes tvContent's layout gravity within its parent.
            contentLayoutParams = new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLayoutParams.gravity = gravity;
            return this;
        }

        /**
         * DP
         */
        public SingleOptionBuilder setContentSize(int size) {
            // Value in dp; 0 keeps the layout's size.
            this.contentSize = size;
            return this;
        }

        public SingleOptionBuilder setNotes(String notes) {
            // Only this builder sets notes. A null or empty value hides the notes line, but only
            // while the content itself is shown.
            this.notes = notes;
            return this;
        }


        /**
         * Stored in the base field and handed to setPriority when build() creates the dialog.
         */
        public SingleOptionBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Each call creates a new dialog holding this same builder. Setter calls made before a
         * dialog binds its view therefore still affect it.
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }


    /**
     * <p>
     * 通用对话框-横向两个选项
     */
    public static class HorizontalOptionBuilder extends BaseBuilder {
        /**
         * Receives onClickLeft and onClickRight. With null, both buttons only run the dismiss
         * check.
         */
        private DualClickListener<CommonDialog> listener;
        private String leftText = "\u53d6\u6d88";
        /**
         * parseColor reads an eight-digit value as #AARRGGBB, so the leading CC is an alpha byte.
         */
        private int leftColor = Color.parseColor("#CC212126");
        private String rightText = "\u786e\u8ba4";
        private int rightColor = Color.parseColor("#4d79ff");

        public HorizontalOptionBuilder(Context context) {
            super(context);
        }

        /**
         * @param fragmentManager 必须是 androidx.fragment.app.FragmentManager
         */
        public HorizontalOptionBuilder(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        static DualClickListener getListener(HorizontalOptionBuilder builder) {
            return builder.listener;
        }

        static int getLeftColor(HorizontalOptionBuilder builder) {
            return builder.leftColor;
        }

        static String getLeftText(HorizontalOptionBuilder builder) {
            return builder.leftText;
        }

        static int getRightColor(HorizontalOptionBuilder builder) {
            return builder.rightColor;
        }

        static String getRightText(HorizontalOptionBuilder builder) {
            return builder.rightText;
        }

        public HorizontalOptionBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public HorizontalOptionBuilder setTitleVisible(boolean titleVisible) {
            this.titleVisible = titleVisible;
            return this;
        }

        public HorizontalOptionBuilder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public HorizontalOptionBuilder setSelfView(@NonNull View selfView) {
            this.selfView = selfView;
            return this;
        }

        public HorizontalOptionBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public HorizontalOptionBuilder setLeftColor(int leftColor) {
            this.leftColor = leftColor;
            return this;
        }

        public HorizontalOptionBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public HorizontalOptionBuilder setRightColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        /**
         * Only this builder sets an image. It is loaded only while the title is shown, with
         * imageRes as its placeholder.
         */
        public HorizontalOptionBuilder setImageUrl(String url) {
            this.imageUrl = url;
            return this;
        }

        /**
         * 0 means no placeholder is applied.
         */
        public HorizontalOptionBuilder setImageRes(@DrawableRes int res) {
            this.imageRes = res;
            return this;
        }

        public HorizontalOptionBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public HorizontalOptionBuilder setContentVisible(boolean contentVisible) {
            this.contentVisible = contentVisible;
            return this;
        }

        /**
         * Only HorizontalOptionBuilder exposes title and content colours; the others keep the
         * defaults.
         */
        public HorizontalOptionBuilder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        /**
         * DP
         */
        public HorizontalOptionBuilder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public HorizontalOptionBuilder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public HorizontalOptionBuilder setListener(DualClickListener<CommonDialog> listener) {
            this.listener = listener;
            return this;
        }

        public HorizontalOptionBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public HorizontalOptionBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public HorizontalOptionBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Like the other build methods, it hands this builder to the private constructor; nothing
         * is shown until show() is called.
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }

    /**
     * 通用对话框-纵向建造
     */
    public static class VerticalOptionBuilder extends BaseBuilder {
        /**
         * Receives onConfirm from the top button and onCancel from the bottom one.
         */
        private OnDialogActionListener<CommonDialog> listener;
        private String topText = "\u786e\u8ba4";
        private int topColor = Color.parseColor("#4D79FF");
        private String bottomText = "\u53d6\u6d88";
        private int bottomColor = Color.parseColor("#212126");

        /**
         * This is the only constructor, so the FragmentManager is always looked up from the
         * context.
         */
        public VerticalOptionBuilder(Context context) {
            super(context);
        }

        static int getBottomColor(VerticalOptionBuilder builder) {
            return builder.bottomColor;
        }

        static String getBottomText(VerticalOptionBuilder builder) {
            return builder.bottomText;
        }

        static OnDialogActionListener getListener(VerticalOptionBuilder builder) {
            return builder.listener;
        }

        static int getTopColor(VerticalOptionBuilder builder) {
            return builder.topColor;
        }

        static String getTopText(VerticalOptionBuilder builder) {
            return builder.topText;
        }

        public VerticalOptionBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public VerticalOptionBuilder setSelfView(@NonNull View selfView) {
            this.selfView = selfView;
            return this;
        }

        public VerticalOptionBuilder setTopText(String topText) {
            this.topText = topText;
            return this;
        }

        public VerticalOptionBuilder setBottomText(String bottomText) {
            this.bottomText = bottomText;
            return this;
        }

        public VerticalOptionBuilder setListener(OnDialogActionListener<CommonDialog> listener) {
            this.listener = listener;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }

}
