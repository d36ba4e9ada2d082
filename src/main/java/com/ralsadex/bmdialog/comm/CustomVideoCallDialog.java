/*
 * Shows a call-style dialog with a round avatar, title, content and time, and up to three image
 * buttons. Each button is tied by its position in the message's button list. The constructor only
 * copies the builder's message into dialogInfo and does not keep the builder. initBinding fills
 * the views and attaches click listeners. Each listener forwards its ButtonInfo to the base
 * class's btnClickListener and reports the click for analytics. The window is sized through
 * initLayoutParams.
 */
package com.ralsadex.bmdialog.comm;

import android.graphics.Color;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.bean.ButtonInfo;
import com.ralsadex.bmdialog.bean.MessageInfo;
import com.ralsadex.bmdialog.databinding.BmdialogCustomVideoCallBinding;

import java.util.List;

public class CustomVideoCallDialog extends BaseCustomBtnDialog<BmdialogCustomVideoCallBinding>{

    public CustomVideoCallDialog() {
    }

    public CustomVideoCallDialog(CustomVideoCallDialog.CustomVideoCallDialogBuilder builder) {
        dialogInfo = builder.info;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bmdialog_custom_video_call;
    }

    @Override
    protected void initBinding() {
        if (binding != null && dialogInfo != null) {
            binding.tvContent.setText(dialogInfo.getContentText());
            binding.tvTitle.setText(dialogInfo.getTitleText());
            // Unlike the image dialog, the time is set as it is, with no hiding when empty.
            binding.tvTime.setText(dialogInfo.getMsgTime());

            // CircleCrop makes the avatar round, and a placeholder drawable is shown until the
            // image arrives.
            Glide.with(requireContext()).load(dialogInfo.getImg())
                    .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.push_dialog_head_place))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivHead);

            List<ButtonInfo> btnInfoList = dialogInfo.getBtnInfoList();
            // Without a button list, none of the three buttons gets a listener, and nothing after
            // this point runs.
            if (btnInfoList == null) {
                return;
            }
            // The position decides the view: 0 goes to ivRefuse, 1 to ivOpen and 2 to ivPhone.
            // Entries past index 2 are ignored, and a two-entry list leaves ivPhone without a
            // listener.
            for (int i = 0; i < btnInfoList.size(); i++) {
                ButtonInfo buttonInfo = btnInfoList.get(i);
                if (i==0) {
                    // btnClickListener is read at click time, so it may be set after binding. The
                    // view click is still tracked when no listener is set.
                    binding.ivRefuse.setOnClickListener(view -> {
                        if (btnClickListener != null) {
                            btnClickListener.onClick(buttonInfo);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else if (i ==1) {
                    binding.ivOpen.setOnClickListener(view -> {
                        if (btnClickListener != null) {
                            btnClickListener.onClick(buttonInfo);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else if (i == 2) {
                    binding.ivPhone.setOnClickListener(view -> {
                        if (btnClickListener != null) {
                            btnClickListener.onClick(buttonInfo);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }
        }
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // Passes MATCH_PARENT as the height to the base class's layout-params helper.
        return setBottomHeightLp(WindowManager.LayoutParams.MATCH_PARENT);
    }

    public static class CustomVideoCallDialogBuilder {

        /**
         * 内容字体色值，默认  2D3132
         *
         */
        private int contentColor = Color.parseColor("#2D3132");

        private MessageInfo info;

        /**
         * 标题字体色值
         */
        private int titleColor = Color.parseColor("#2D3132");

        public CustomVideoCallDialogBuilder setInfo(MessageInfo info) {
            this.info = info;
            return this;
        }

        public CustomVideoCallDialog build() {
            return new CustomVideoCallDialog(this);
        }
    }
}
