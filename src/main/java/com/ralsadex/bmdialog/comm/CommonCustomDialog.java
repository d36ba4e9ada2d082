/*
 * Shows a caller-supplied content view above either one button or a pair of side-by-side buttons,
 * all set up through a builder. Builder holds the shared settings, and SingleOptionBuilder or
 * DualOptionBuilder add button text, colors and a click listener. build or create instantiates the
 * dialog class reflectively through its public constructor that takes a Builder. When the base
 * onCreateView calls initBinding, the dialog applies the cancel flags, inserts the content view
 * and picks the button row by the builder's runtime type. show uses the builder's FragmentManager
 * and tag, and both dismiss paths first detach the content view from its parent so the same view
 * can be placed in another dialog.
 */
package com.ralsadex.bmdialog.comm;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.databinding.CommonCustomDialogBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * 自定义内容的公共弹窗
 */
public class CommonCustomDialog extends CommonDialogFragment<CommonCustomDialogBinding> {
    /**
     * Null when the no-arg constructor is used. initBinding and onActivityCreated check for that,
     * while show, getContentView and both dismiss methods read it directly.
     */
    protected Builder builder;

    public CommonCustomDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * Leaves builder null; such an instance is force-dismissed in onActivityCreated.
     */
    public CommonCustomDialog() {}

    /**
     * T is the dialog type handed back to the listener on a tap.
     */
    public static class SingleOptionBuilder<T extends CommonCustomDialog> extends Builder{
        private SingleClickListener<T> listener;
        private String text;
        private int textColor = Color.parseColor("#2D3132");

        public SingleOptionBuilder(FragmentManager manager) {
            super(manager);
        }

        /**
         * Static accessors let the enclosing dialog read these private fields from a raw-typed
         * builder.
         */
        static SingleClickListener getListener(SingleOptionBuilder builder) {
            return builder.listener;
        }

        static String getText(SingleOptionBuilder builder) {
            return builder.text;
        }

        static int getTextColor(SingleOptionBuilder builder) {
            return builder.textColor;
        }

        /**
         * Always builds a plain CommonCustomDialog; a subclass has to go through create with its
         * own class.
         */
        public T build() {
            return create((Class<T>) CommonCustomDialog.class);
        }


        /**
         * Needs a public constructor whose single parameter is declared as
         * CommonCustomDialog.Builder, since getConstructor matches declared types exactly. A null
         * class throws NullPointerException. Any reflection failure prints its stack trace and
         * returns null.
         */
        public T create(Class<T> dialog) {
            if (dialog == null){
                throw new NullPointerException("cls must be non-null");
            }
            try {
                return dialog.getConstructor(CommonCustomDialog.Builder.class).newInstance(this);
            } catch (Fragment.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            return null;
        }
        /**
         * Setters return this builder for chaining, but the return type drops T.
         */
        public SingleOptionBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * When true, initBinding calls canceledOnTouchOutside.
         */
        public SingleOptionBuilder setCancelableOnTouchOutside(boolean val) {
            this.cancelableOnTouchOutside = val;
            return this;
        }

        public SingleOptionBuilder setListener(SingleClickListener<T> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The view is added to the dialog's content area, so it must not already have a parent
         * when the dialog builds its view; dismiss removes it again.
         */
        public SingleOptionBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public SingleOptionBuilder setText(String text) {
            this.text = text;
            return this;
        }

    }

    /**
     * Like SingleOptionBuilder, but for a left and a right button, each with its own text and
     * color.
     */
    public static class DualOptionBuilder<T extends CommonCustomDialog> extends Builder{
        private DualClickListener<T> listener;
        private String leftText;
        private int leftTextColor = Color.parseColor("#212126");
        private String rightText;
        private int rightTextColor = Color.parseColor("#4D79FF");

        public DualOptionBuilder(FragmentManager manager) {
            super(manager);
        }

        static DualClickListener getListener(DualOptionBuilder builder) {
            return builder.listener;
        }

        static int getLeftTextColor(DualOptionBuilder builder) {
            return builder.leftTextColor;
        }

        static String getLeftText(DualOptionBuilder builder) {
            return builder.leftText;
        }

        static int getRightTextColor(DualOptionBuilder builder) {
            return builder.rightTextColor;
        }

        static String getRightText(DualOptionBuilder builder) {
            return builder.rightText;
        }

        public T build() {
            return create((Class<T>) CommonCustomDialog.class);
        }

        /**
         * Same reflective construction and failure handling as SingleOptionBuilder.create.
         */
        public T create(Class<T> dialog) {
            if (dialog == null){
                throw new NullPointerException("cls must be non-null");
            }
            try {
                return dialog.getConstructor(CommonCustomDialog.Builder.class).newInstance(this);
            } catch (Fragment.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            return null;
        }

        public DualOptionBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DualOptionBuilder setCancelableOnTouchOutside(boolean val) {
            this.cancelableOnTouchOutside = val;
            return this;
        }

        public DualOptionBuilder setListener(DualClickListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public DualOptionBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public DualOptionBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public DualOptionBuilder setRightTextColor(int rightTextColor) {
            this.rightTextColor = rightTextColor;
            return this;
        }

        public DualOptionBuilder setRightText(String rightText){
            this.rightText = rightText;
            return this;
        }

    }

    /**
     * Settings shared by both option builders. A plain Builder gives a dialog whose button rows
     * keep the visibility set in the layout.
     */
    public static class Builder{
        protected View contentView;
        protected boolean cancelable;
        protected boolean cancelableOnTouchOutside;
        protected FragmentManager fragmentManager;
        protected String tag = "CommonCustomDialog";
        /**
         * Read by every option click handler; false by default.
         */
        protected boolean dismissOnOptionClick;

        public Builder(FragmentManager fragmentManager){
            this.fragmentManager = fragmentManager;
        }
    }

    @Override
    protected int getLayoutId() {
        // One layout serves both variants; the two option rows are switched by visibility.
        return R.layout.common_dialog_custom;
    }

    @Override
    protected void initBinding() {
        // Without a builder nothing is configured, and onActivityCreated then force-dismisses the
        // dialog.
        if (builder == null){
            return;
        }

        // canceledOnTouchOutside turns off touch-outside cancel, consumes the back key and marks
        // the dialog not cancelable.
        if (builder.cancelableOnTouchOutside) {
            canceledOnTouchOutside();
        }
        // Runs after that call, so builder.cancelable still decides whether the dialog can be
        // cancelled. Touch-outside stays off and the back-key listener stays in place.
        setCancelable(builder.cancelable);
        showContent();
        showOptions();
    }

    public void show(){
        // Does nothing when the builder has no FragmentManager.
        if (builder.fragmentManager != null) {
            show(builder.fragmentManager, builder.tag);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // An instance made by the no-arg constructor, as the framework does when it recreates a
        // fragment, has no builder and is closed before super runs.
        if (builder == null) {
            forceDismissAllowingStateLoss();
        }
        super.onActivityCreated(savedInstanceState);
    }

    private void showOptions() {
        // The builder's runtime type picks the row; a plain Builder matches neither branch.
        if (builder instanceof CommonCustomDialog.SingleOptionBuilder){
            SingleOptionBuilder singleBuilder = (SingleOptionBuilder) builder;
            binding.includeSingleOption.getRoot().setVisibility(View.VISIBLE);
            binding.includeHorizontalOption.getRoot().setVisibility(View.GONE);
            binding.includeSingleOption.tvButton.setText(SingleOptionBuilder.getText(singleBuilder));
            binding.includeSingleOption.tvButton.setTextColor(SingleOptionBuilder.getTextColor(singleBuilder));
            binding.includeSingleOption.tvButton.setOnClickListener(view -> {
                // The listener is looked up on each tap and receives this dialog; the builder is
                // raw-typed, hence the unchecked call.
                if (SingleOptionBuilder.getListener(singleBuilder) != null){
                    //noinspection unchecked
                    SingleOptionBuilder.getListener(singleBuilder).onClick(this);
                }
                // Dismissal comes after the listener, so the listener still sees the dialog open.
                if (singleBuilder.dismissOnOptionClick) {
                    dismissAllowingStateLoss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }else if (builder instanceof CommonCustomDialog.DualOptionBuilder){
            DualOptionBuilder dualBuilder = (DualOptionBuilder) builder;
            // Only the horizontal row is shown, and the left and right buttons each get their own
            // text, color and callback.
            binding.includeSingleOption.getRoot().setVisibility(View.GONE);
            binding.includeHorizontalOption.getRoot().setVisibility(View.VISIBLE);
            binding.includeHorizontalOption.tvLeft.setText(DualOptionBuilder.getLeftText(dualBuilder));
            binding.includeHorizontalOption.tvLeft.setTextColor(DualOptionBuilder.getLeftTextColor(dualBuilder));
            binding.includeHorizontalOption.tvLeft.setOnClickListener(v -> {
                if (DualOptionBuilder.getListener(dualBuilder) != null){
                    //noinspection unchecked
                    DualOptionBuilder.getListener(dualBuilder).onClickLeft(this);
                }
                if (dualBuilder.dismissOnOptionClick) {
                    dismissAllowingStateLoss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            binding.includeHorizontalOption.tvRight.setText(DualOptionBuilder.getRightText(dualBuilder));
            binding.includeHorizontalOption.tvRight.setTextColor(DualOptionBuilder.getRightTextColor(dualBuilder));
            binding.includeHorizontalOption.tvRight.setOnClickListener(v -> {
                if (DualOptionBuilder.getListener(dualBuilder) != null){
                    //noinspection unchecked
                    DualOptionBuilder.getListener(dualBuilder).onClickRight(this);
                }
                if (dualBuilder.dismissOnOptionClick) {
                    dismissAllowingStateLoss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void showContent() {
        // Placed into contentLayout; both dismiss paths detach it again.
        if (builder.contentView != null){
            binding.contentLayout.addView(builder.contentView);
        }
    }

    public View getContentView() {
        return builder.contentView;
    }

    /**
     * 隐藏弹窗的按钮布局
     */
    public void hintBottomBtn() {
        // Hides both rows, whatever the builder type.
        binding.includeSingleOption.getRoot().setVisibility(View.GONE);
        binding.includeHorizontalOption.getRoot().setVisibility(View.GONE);
    }

    public void showBottomBtn() {
        // Restores only the row that matches the builder type; a plain or missing builder shows
        // nothing.
        if (this.builder != null) {
            if (this.builder instanceof SingleOptionBuilder) {
                binding.includeSingleOption.getRoot().setVisibility(View.VISIBLE);
            }
            if (this.builder instanceof DualOptionBuilder) {
                binding.includeHorizontalOption.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void dismiss() {
        // Removing the view from its parent first lets the same builder's view be added to a new
        // dialog later. Otherwise addView throws IllegalStateException for a child that already
        // has a parent.
        if (builder.contentView != null && builder.contentView.getParent() != null) {
            if (builder.contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.contentView.getParent()).removeView(builder.contentView);
            }
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Detaches the content view even when the base class then skips dismissing because the
        // dialog is not showing.
        if (builder.contentView != null && builder.contentView.getParent() != null) {
            if (builder.contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.contentView.getParent()).removeView(builder.contentView);
            }
        }
        super.dismissAllowingStateLoss();
    }
}
