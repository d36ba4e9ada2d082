/*
 * Push dialog fragment laid out as an incoming video call. It binds the popup data, loads a round
 * avatar, and maps the first three popup buttons onto the ivRefuse, ivOpen and ivPhone views. A
 * click stores the button's string form through setListenerData and, when analytics data exists,
 * reports the click and updates the message status. The window sits at the bottom with full
 * height.
 */
package com.ralsadex.bmpush.pushdialog.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsadex.bmpush.R;
import com.ralsadex.bmpush.databinding.DialogVideoCallBinding;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupSensorsData;
import com.ralsadex.bmpush.pushdialog.sensors.PushPopupSensorsUtils;

public class VideoCallDialog extends BasePushDialogFragment {
    public static VideoCallDialog getInstance(String pushMessage) {
        VideoCallDialog fragment = new VideoCallDialog();
        Bundle args = new Bundle();
        args.putString("jsonData", pushMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_call;
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        if (binding != null) {
            DialogVideoCallBinding b = (DialogVideoCallBinding) binding;
            if (popupDTO != null) {
                b.setPopupDTO(popupDTO);
                // The avatar is cropped to a circle and shows a placeholder drawable until the
                // image loads.
                Glide.with(requireContext())
                        .load(popupDTO.getImg())
                        .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.push_dialog_head_place))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(b.ivHead);
            }

            // Button position decides the view: index 0 goes to ivRefuse, 1 to ivOpen and 2 to
            // ivPhone. Further buttons are ignored, and views without a matching button get no
            // listener. This loop runs even when popupDTO is null.
            for (int i = 0; i < popupButtonBeans.size(); i++) {
                String s = popupButtonBeans.get(i).toString();
                String content = popupButtonBeans.get(i).getContent();
                if (i == 0) {
                    b.ivRefuse.setOnClickListener(new OnListener(s, content));
                } else if (i == 1) {
                    b.ivOpen.setOnClickListener(new OnListener(s, content));
                } else if (i == 2) {
                    b.ivPhone.setOnClickListener(new OnListener(s, content));
                }
            }
        }
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        return setBottomHeightLp(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Holds one button's string form and its display content. The string goes to setListenerData,
     * and the content becomes the analytics element name.
     */
    private class OnListener implements View.OnClickListener {

        private final String listenerData;
        private final String content;

        public OnListener(String str, String content) {
            this.listenerData = str;
            this.content = content;
        }

        @Override
        public void onClick(View v) {
            setListenerData(listenerData);
            // Click reporting and the status update run only when sensorsData exists;
            // setListenerData runs either way.
            if (sensorsData != null) {
                sensorsData.setType(PushPopupSensorsData.SensorsType.PUSH_POPUP_CLICK);
                sensorsData.setElement_name(content);
                PushPopupSensorsUtils.pushPopupSensorsData(sensorsData);
                updateMessageStatus();
            }
        }
    }

}
