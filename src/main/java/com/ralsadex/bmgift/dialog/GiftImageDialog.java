/*
 * Shows an image dialog built from a GiftImageBean, with the bean's name as subtitle, its image in
 * the content view and a button that opens the bean's URL. The builder travels in a field rather
 * than in arguments, so an instance re-created by the system has none and is force-closed in
 * onActivityCreated. Diversion tracking records a view when the dialog shows and a click with the
 * button text. onDestroyView clears Glide's request on the image view.
 */
package com.ralsadex.bmgift.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdialog.comm.CommonDialogFragment;
import com.ralsadex.bmgift.R;
import com.ralsadex.bmgift.databinding.DialogGiftImageBinding;
import com.ralsadex.bmgift.model.GiftImageBean;
import com.ralsadex.librouter.JumpSupport;
import tracking.diversion.DiversionTracker;

public class GiftImageDialog extends CommonDialogFragment<DialogGiftImageBinding> {

    private GiftImageBuilder builder;

    public GiftImageDialog() {
    }

    private GiftImageDialog(GiftImageBuilder builder) {
        this.builder = builder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_image;
    }

    @Override
    protected void initBinding() {
        // A dialog recreated without its builder binds nothing; onActivityCreated closes it.
        if (builder == null) {
            return;
        }
        binding.tvTitle.setBackground(ContextCompat.getDrawable(getContext(), GiftImageBuilder.getTitleRes(builder)));
        // The bean must be non-null: the builder constructor accepts it without a check, and these
        // calls dereference it.
        GiftImageBean bean = GiftImageBuilder.getBean(builder);
        binding.tvSubTitle.setText(bean.getName());
        binding.ivContent.loadImage(bean.getImage(), null);
        // Registered before the dialog appears, so the view event fires when it is shown, carrying
        // the bean's id and name.
        dialog.setOnShowListener(dialog -> DiversionTracker.trackDiversionView(binding.getRoot(), bean.getId(), bean.getName()));
        binding.tvCon.setOnClickListener(v -> {
            // Closes through getDialog() instead of dismiss(), then logs the click with the
            // button's current text before navigating to the bean's URL.
            getDialog().dismiss();
            DiversionTracker.trackDiversionClick(v, bean.getId(), bean.getName(), binding.tvCon.getText().toString());
            JumpSupport.jumpByUrl(v, bean.getUrl());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (builder == null) {
            forceDismissAllowingStateLoss();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending load on the content view and releases what Glide holds for it once
        // the view hierarchy is torn down.
        Glide.with(binding.ivContent)
                .clear(binding.ivContent);
    }

    public static class GiftImageBuilder {
        /**
         * Stays 0 unless setTitleRes is called; initBinding resolves it as a drawable id.
         */
        private int titleRes;
        private GiftImageBean bean;

        public GiftImageBuilder(GiftImageBean bean) {
            this.bean = bean;
        }

        static GiftImageBean getBean(GiftImageBuilder builder) {
            return builder.bean;
        }

        static int getTitleRes(GiftImageBuilder builder) {
            return builder.titleRes;
        }

        /**
         * The dialog shares this builder instance, so setter calls made before initBinding runs
         * are still seen.
         */
        public GiftImageDialog build() {
            return new GiftImageDialog(this);
        }

        public GiftImageBuilder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }
    }
}
