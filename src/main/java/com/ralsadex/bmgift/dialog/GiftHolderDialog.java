/*
 * Shows a notice dialog with a title image, a subtitle and one action button that may open a URL.
 * Its settings live in a GiftHolderBuilder held in a field, which build() passes through the
 * private constructor. That field is not saved with the fragment, so an instance re-created by the
 * system through the public no-argument constructor starts with a null builder, a case both
 * initBinding and onActivityCreated check.
 */
package com.ralsadex.bmgift.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdialog.comm.CommonDialogFragment;
import com.ralsadex.bmgift.R;
import com.ralsadex.bmgift.databinding.DialogGiftHolderBinding;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.librouter.JumpSupport;

public class GiftHolderDialog extends CommonDialogFragment<DialogGiftHolderBinding> {

    private GiftHolderBuilder builder;

    /**
     * Needed for the system to re-create the fragment; a dialog made this way carries no builder.
     */
    public GiftHolderDialog() {
    }

    private GiftHolderDialog(GiftHolderBuilder builder) {
        this.builder = builder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_holder;
    }

    @Override
    protected void initBinding() {
        // A dialog recreated without its builder binds nothing; onActivityCreated closes it.
        if (builder == null) {
            return;
        }
        Context context = getContext();
        // With no context, the title, subtitle and confirm button stay unbound, but the close
        // button below is still wired so the dialog can be dismissed.
        if (context != null) {
            binding.tvTitle.setBackground(ContextCompat.getDrawable(context, GiftHolderBuilder.getTitleRes(builder)));
            binding.tvSubTitle.setText(GiftHolderBuilder.getSubTitle(builder));
            binding.tvCon.setText(GiftHolderBuilder.getButtonText(builder));
            binding.tvCon.setOnClickListener(v -> {
                // The URL is opened only when StringCheckUtils accepts it; the dialog closes
                // either way.
                if (StringCheckUtils.isValidString(GiftHolderBuilder.getUrl(builder))) {
                    JumpSupport.jumpByUrl(v, GiftHolderBuilder.getUrl(builder));
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
        }
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (builder == null) {
            // Closes a dialog that has no settings instead of showing it with unbound views.
            forceDismissAllowingStateLoss();
        }
        super.onActivityCreated(savedInstanceState);
    }

    public static class GiftHolderBuilder {
        /**
         * Stays 0 unless setTitleRes is called, and initBinding passes it straight to
         * ContextCompat.getDrawable, so callers are expected to set a real drawable id.
         */
        private int titleRes;
        private String subTitle;
        private String url;
        private String buttonText = "知道啦";

        /**
         * Static package-private accessors let the dialog read the private settings without
         * offering getters to other packages.
         */
        static String getButtonText(GiftHolderBuilder builder) {
            return builder.buttonText;
        }

        static String getUrl(GiftHolderBuilder builder) {
            return builder.url;
        }

        static String getSubTitle(GiftHolderBuilder builder) {
            return builder.subTitle;
        }

        static int getTitleRes(GiftHolderBuilder builder) {
            return builder.titleRes;
        }

        /**
         * The dialog keeps a reference to this builder, so setter calls made after build() but
         * before binding still show up.
         */
        public GiftHolderDialog build() {
            return new GiftHolderDialog(this);
        }

        public GiftHolderBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public GiftHolderBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public GiftHolderBuilder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public GiftHolderBuilder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }
    }
}
