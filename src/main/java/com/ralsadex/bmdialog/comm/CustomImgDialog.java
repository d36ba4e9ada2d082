/*
 * Shows a dialog with a title, content text, a remote image, an optional time line and bottom
 * buttons. The nested builder holds the text colours, image colours and the MessageInfo, and
 * build() hands itself to the constructor. The constructor keeps the builder and copies its info
 * into dialogInfo. initBinding later reads both of them to fill the bound views.
 */
package com.ralsadex.bmdialog.comm;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.bean.MessageInfo;
import com.ralsadex.bmdialog.databinding.BmdialogCustomImgBinding;
import ui.drawable.PlaceholderDrawable;

public class CustomImgDialog extends BaseCustomBtnDialog<BmdialogCustomImgBinding> {

    /**
     * Kept so that initBinding can read the colours chosen on the builder after the view is bound.
     */
    private CustomImgDialogBuilder builder;

    public CustomImgDialog() {
    }

    public CustomImgDialog(CustomImgDialog.CustomImgDialogBuilder builder) {
        this.builder = builder;
        dialogInfo = builder.info;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bmdialog_custom_img;
    }

    @Override
    protected void initBinding() {
        // Nothing is filled in unless the view is bound and a message is present.
        if (binding != null && dialogInfo != null) {
            binding.tvContent.setText(dialogInfo.getContentText());
            binding.tvContent.setTextColor(builder.contentColor);
            binding.tvTitle.setText(dialogInfo.getTitleText());
            binding.tvTitle.setTextColor(builder.titleColor);

            // Glide loads the message image into ivImage. It shows a placeholder drawable tinted
            // with placeholderColor while loading, and errorImage if the load fails.
            Glide.with(requireContext()).load(dialogInfo.getImg())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, so the error image
                            // is still applied.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The dark background is set only once the image has loaded, so the
                            // placeholder is never drawn over it. Returning false lets Glide still
                            // put the drawable into the view.
                            binding.ivImage.setBackgroundColor(builder.imageBackgroundColor);
                            return false;
                        }
                    })
                    .placeholder(new PlaceholderDrawable(requireContext(), builder.placeholderColor))
                    .error(builder.errorImage)
                    .into(binding.ivImage);

            String msgTime = dialogInfo.getMsgTime();
            // TextUtils.isEmpty treats both null and "" as empty, and in either case the time row
            // is removed from the layout.
            if (TextUtils.isEmpty(msgTime)) {
                binding.tvTime.setVisibility(View.GONE);
            } else {
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(msgTime);
            }
            // The base class adds the bottom buttons into llBottom.
            addBottomBtnView(binding.llBottom);
        }

    }


    /**
     * Collects the colours and the message, then creates the dialog with build().
     */
    public static class CustomImgDialogBuilder {

        /**
         * 内容字体色值，默认  2D3132
         */
        private int contentColor = Color.parseColor("#2D3132");

        private MessageInfo info;

        /**
         * 标题字体色值
         */
        private int titleColor = Color.parseColor("#2D3132");

        /**
         * Background colour behind a successfully loaded image.
         */
        private int imageBackgroundColor = Color.parseColor("#2B2E2F");

        /**
         * Colour passed to the placeholder drawable shown during loading.
         */
        private int placeholderColor = Color.parseColor("#F4F4F5");

        /**
         * 图片加载失败显示的图
         */
        private int errorImage;

        public CustomImgDialogBuilder setInfo(MessageInfo info) {
            this.info = info;
            return this;
        }

        public CustomImgDialog build() {
            return new CustomImgDialog(this);
        }
    }
}
