/*
 * Shows a dialog with a title and content text in colours taken from the builder, followed by the
 * base class's bottom buttons. build() passes the builder to the constructor. The constructor
 * keeps the builder and copies its message into dialogInfo, and initBinding reads both once the
 * layout is bound.
 */
package com.ralsadex.bmdialog.comm;

import android.graphics.Color;
import android.util.Log;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.bean.MessageInfo;
import com.ralsadex.bmdialog.databinding.BmdialogCustomTextBinding;
import com.ralsadex.liblog.TLog;

/**
 * 上面标题，中间文案，底部按钮
 */
public class CustomTextDialog extends BaseCustomBtnDialog<BmdialogCustomTextBinding> {

    public CustomTextDialog() {
    }

    public CustomTextDialog(CustomTextDialog.CustomTextDialogBuilder builder) {
        this.builder = builder;
        dialogInfo = builder.info;
    }

    @Override
    protected int getLayoutId() {
        Log.i("CustomTextDialog", "getLayoutId: ");
        return R.layout.bmdialog_custom_text;
    }

    /**
     * Read by initBinding for the title and content colours.
     */
    private CustomTextDialogBuilder builder;

    @Override
    protected void initBinding() {
        // Logs the binding and the message, so a dialog that stays empty because one of them is
        // null can be traced.
        TLog.i("CustomTextDialog", "initBinding: " + binding  + "   ,   " + dialogInfo );
        if (binding != null && dialogInfo != null) {
            binding.tvContent.setText(dialogInfo.getContentText());
            binding.tvContent.setTextColor(builder.contentColor);
            binding.tvTitle.setText(dialogInfo.getTitleText());
            binding.tvTitle.setTextColor(builder.titleColor);
            // Buttons go into llBottom after the texts are set.
            addBottomBtnView(binding.llBottom);
        }
    }

    public static class CustomTextDialogBuilder {

        /**
         * 内容字体色值，默认  2D3132
         */
        private int contentColor = Color.parseColor("#2D3132");

        private MessageInfo info;

        /**
         * 标题字体色值
         */
        private int titleColor = Color.parseColor("#2D3132");

        public CustomTextDialogBuilder setInfo(MessageInfo info) {
            this.info = info;
            return this;
        }

        public CustomTextDialog build() {
            return new CustomTextDialog(this);
        }
    }
}
