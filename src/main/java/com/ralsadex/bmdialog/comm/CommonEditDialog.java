/*
 * Builds and shows a two-button dialog with an editable text field, configured through the nested
 * EditDialogBuilder. The dialog keeps a reference to the builder and reads it in initBinding() to
 * fill the title, subtitle, input, buttons and watchers. After that, the input can be read or
 * changed through the public methods, and onDestroy() detaches the watchers that were attached. A
 * dialog created without a builder, which is what the public no-arg constructor gives, binds
 * nothing and dismisses itself in onActivityCreated().
 */
package com.ralsadex.bmdialog.comm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.utils.KeyboardVisibilityHelper;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.databinding.CommDialogEditBinding;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

/**
 * 带编辑框项弹窗
 */
public class CommonEditDialog extends CommonDialogFragment<CommDialogEditBinding> {
    
    /**
     * Holds every display setting. It stays null when the fragment is made through the public
     * no-arg constructor.
     */
    private EditDialogBuilder builder;

    private CommonEditDialog(EditDialogBuilder builder) {
        this.builder = builder;
    }

    /**
     * The no-arg constructor lets the fragment system recreate the dialog. It leaves builder null,
     * so that instance is dismissed in onActivityCreated().
     */
    public CommonEditDialog() {
    }

    /**
     * Collects the settings that initBinding() reads later. Fields with no setter here keep the
     * initial values shown.
     */
    public static class EditDialogBuilder {
        private String tag = "editTextDialog";// Fragment的Tag标识
        private FragmentManager fragmentManager;// Fragment关联的Fragment管理器

        private boolean titleVisible = true;// 标题是否显示，默认显示
        private String title;//弹窗标题
        private int titleColor = Color.parseColor("#2D3132");// 标题文字颜色

        private boolean canceledOnTouchOutside = false;//点击空白处是否关闭，默认不关闭
        /**
         * When true, each button click runs the listener callback and then dismisses the dialog.
         */
        protected boolean dismissOnClick = true;
        protected boolean cancelable = true;
        private DualClickListener<CommonEditDialog> listener;//点击按钮回调
        private String leftText = "取消";//底部左侧按钮文字
        private int leftColor = Color.parseColor("#2D3132");
        private String rightText = "确认";//底部右侧按钮文字
        private int rightColor = Color.parseColor("#E64C3D");

        /**
         * A raw TextWatcher attached as given. textChangeListener instead receives the whole
         * current text through mTextWatcher.
         */
        private TextWatcher textWatcher;// 输入框监听事件
        private OnInputConfirmListener<CommonEditDialog> textChangeListener;//输入内容变化回调

        private String hint;// 输入框提示
        private String text;// 输入框文本
        private String tips;// 输入框错误提示
        private String subtitle;// 副标题提示

        private boolean showSoftInput;// 是否显示软键盘

        /**
         * Resolves the FragmentManager from the context here, because show() needs it later.
         */
        public EditDialogBuilder(Context context) {
            if (fragmentManager == null) {
                fragmentManager = FragmentManagerProvider.getFragmentManager(context);
            }
        }

        public EditDialogBuilder setTitleVisible(boolean titleVisible) {
            this.titleVisible = titleVisible;
            return this;
        }

        public EditDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public EditDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The dialog keeps this same builder object rather than a copy. Setter calls made after
         * build() but before the view is bound still take effect.
         */
        public CommonEditDialog build() {
            return new CommonEditDialog(this);
        }

        public EditDialogBuilder setListener(DualClickListener<CommonEditDialog> listener) {
            this.listener = listener;
            return this;
        }

        public EditDialogBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public EditDialogBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public EditDialogBuilder setTextChangeListener(OnInputConfirmListener<CommonEditDialog> textChangeListener) {
            this.textChangeListener = textChangeListener;
            return this;
        }

        public EditDialogBuilder setRightColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        public EditDialogBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public EditDialogBuilder setShowSoftInput(boolean showSoftInput) {
            this.showSoftInput = showSoftInput;
            return this;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_dialog_edit;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void initBinding() {
        if (builder == null) {
            return;
        }
        //点击空白处是否关闭,默认不关闭
        if (builder.canceledOnTouchOutside) {
            canceledOnTouchOutside();
        }
        setCancelable(builder.cancelable);
        showTitle();
        showEditText();
        showOptions();
        setTextWatcher();
        showSoftInput();
        setErrorTip();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // A recreated instance has no builder and cannot render, so it is dismissed before the
        // normal lifecycle continues.
        if (builder == null) {
            forceDismissAllowingStateLoss();
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Forwards the full text after every single edit, not only on confirm. For example, typing
     * "ab" calls onInputConfirmed with "a" and then with "ab".
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (builder.textChangeListener != null) {
                builder.textChangeListener.onInputConfirmed(CommonEditDialog.this, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Removes only the watchers that setTextWatcher() added, using the same two null checks so add
     * and remove stay paired.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (builder == null) {
            return;
        }
        if (builder.textWatcher != null) {
            ((CommDialogEditBinding) binding).includeContent.etInput.removeTextChangedListener(builder.textWatcher);
        }
        if (builder.textChangeListener != null) {
            ((CommDialogEditBinding) binding).includeContent.etInput.removeTextChangedListener(mTextWatcher);
        }
    }

    /**
     * 设置input输入框内容
     */
    public void setInputText(String text) {
        ((CommDialogEditBinding) binding).includeContent.etInput.setText(text);
        ((CommDialogEditBinding) binding).includeContent.etInput.setSelection(text.length());
    }

    /**
     * 设置右边按钮是否可用
     */
    public void setRightBtEnable(boolean enable) {
        ((CommDialogEditBinding) binding).includeHorizontalOption.tvRight.setEnabled(enable);
        ((CommDialogEditBinding) binding).includeHorizontalOption.tvRight.setAlpha(enable ? 1f : 0.4f);
    }

    /**
     * 设置提示信息
     */
    public void setTips(String tips) {
        ((CommDialogEditBinding) binding).includeContent.tvTips.setText(tips);
    }

    /**
     * 显示弹窗
     */
    public void show() {
        // Shows the dialog with the builder's manager under the fixed tag "editTextDialog".
        show(builder.fragmentManager, builder.tag);
    }

    /**
     * 获取EditText中输入框内容
     */
    public String getInputText() {
        // Returns the live field content, which is an empty string when nothing is typed.
        return ((CommDialogEditBinding) binding).includeContent.etInput.getText().toString();
    }

    /**
     * 显示输入框提示
     */
    private void setErrorTip() {
        // Tips text is applied only when StringCheckUtils.isValidString accepts it. Otherwise
        // tvTips keeps whatever the layout gives it.
        if (StringCheckUtils.isValidString(builder.tips)) {
            setTips(builder.tips);
        }
    }

    /**
     * 设置输入文字的监听
     */
    private void setTextWatcher() {
        if (builder.textWatcher != null) {
            ((CommDialogEditBinding) binding).includeContent.etInput.addTextChangedListener(builder.textWatcher);
        }
        // The internal wrapper is attached only when a change listener exists, so edits do no
        // forwarding work otherwise.
        if (builder.textChangeListener != null) {
            ((CommDialogEditBinding) binding).includeContent.etInput.addTextChangedListener(mTextWatcher);
        }
    }

    /**
     * 设置EditText
     */
    private void showEditText() {
        // A null text or hint leaves the layout's own value in place. An empty string would still
        // be applied.
        if (builder.text != null) {
            ((CommDialogEditBinding) binding).includeContent.etInput.setText(builder.text);
        }
        if (builder.hint != null) {
            ((CommDialogEditBinding) binding).includeContent.etInput.setHint(builder.hint);
        }
    }

    /**
     * 设置底部tv
     */
    private void showOptions() {
        //左侧按钮
        ((CommDialogEditBinding) binding).includeHorizontalOption.tvLeft.setText(builder.leftText);
        ((CommDialogEditBinding) binding).includeHorizontalOption.tvLeft.setTextColor(builder.leftColor);
        ((CommDialogEditBinding) binding).includeHorizontalOption.tvLeft.setOnClickListener(v -> {
            // The callback runs before dismiss(), so it sees the dialog still showing and can call
            // getInputText() or setTips().
            if (builder.listener != null) {
                builder.listener.onClickLeft(CommonEditDialog.this);
            }
            // With dismissOnClick false the dialog stays open, and the listener decides when to
            // close it.
            if (builder.dismissOnClick) {
                dismiss();
            }
            // Reports the click to the Sensors Analytics auto-track helper after the dialog logic
            // has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //右侧按钮
        ((CommDialogEditBinding) binding).includeHorizontalOption.tvRight.setText(builder.rightText);
        ((CommDialogEditBinding) binding).includeHorizontalOption.tvRight.setTextColor(builder.rightColor);
        ((CommDialogEditBinding) binding).includeHorizontalOption.tvRight.setOnClickListener(v -> {
            // Same sequence as the left button: callback, optional dismiss, then click tracking.
            if (builder.listener != null) {
                builder.listener.onClickRight(CommonEditDialog.this);
            }
            if (builder.dismissOnClick) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 显示输入软键盘
     */
    private void showSoftInput() {
        // Off by default. The keyboard opens only when setShowSoftInput(true) was called.
        if (builder.showSoftInput) {
            EditText editText = ((CommDialogEditBinding) binding).includeContent.etInput;
            // The 200 ms delay lets the dialog window attach before the field takes focus.
            editText.postDelayed(() -> {
                // Moves the cursor to the end. For example, with the initial text "abc" the
                // selection becomes 3.
                editText.setSelection(editText.getText().toString().length());
                KeyboardVisibilityHelper.focusAndShowKeyboard(editText);
            }, 200);
        }
    }

    /**
     * 设置标题
     */
    private void showTitle() {
        // A hidden title uses GONE rather than INVISIBLE, so it takes up no space. The subtitle is
        // shown only when it is non-null and non-empty.
        if (builder.titleVisible) {
            ((CommDialogEditBinding) binding).includeContent.tvTitle.setVisibility(View.VISIBLE);
            ((CommDialogEditBinding) binding).includeContent.tvTitle.setText(builder.title);
            ((CommDialogEditBinding) binding).includeContent.tvTitle.setTextColor(builder.titleColor);
        } else {
            ((CommDialogEditBinding) binding).includeContent.tvTitle.setVisibility(View.GONE);
        }
        //设置副标题
        if (builder.subtitle != null && !builder.subtitle.isEmpty()) {
            ((CommDialogEditBinding) binding).includeContent.tvSubTitle.setVisibility(View.VISIBLE);
            ((CommDialogEditBinding) binding).includeContent.tvSubTitle.setText(builder.subtitle);
        } else {
            ((CommDialogEditBinding) binding).includeContent.tvSubTitle.setVisibility(View.GONE);
        }
    }
}
