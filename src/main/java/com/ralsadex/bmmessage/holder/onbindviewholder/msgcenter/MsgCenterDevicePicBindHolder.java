/*
 * Binds a device-sent picture row and opens a full-screen preview when the picture is tapped.
 * Binding hands thumbnail loading to the inherited showImage. The click listener asks
 * MsgCenterUtils for the file's signed path, wraps it in a one-item LocalMedia list and passes
 * that list to PictureSelector's external preview, locked to portrait and using Glide as the image
 * engine.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDevicePicViewHolder;
import com.ralsadex.bmmessage.utils.GlideEngine;
import com.ralsadex.bmmessage.viewmodel.MsgCenterUtils;
import com.ralsadex.libbaseui.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class MsgCenterDevicePicBindHolder extends BaseCenterBindHolder {

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBindViewHolder(BaseAdapterViewHolder mViewHolder, int position) {
        super.onBindViewHolder(mViewHolder, position);
        MsgCenterDevicePicViewHolder picViewHolder = (MsgCenterDevicePicViewHolder) mViewHolder;
        MessageCentreBean msgPicBean = msgCenterBeanList.get(position);
        showImage(context, picViewHolder.mImagePic, msgPicBean);

        picViewHolder.mImagePic.setOnClickListener(v -> {
            // A tap that ClickUtils judges too fast is dropped, but the analytics click is still
            // recorded on that path as well.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            List<LocalMedia> imageList = new ArrayList<>();
            // The preview opens only inside this callback, once the signed path is known;
            // imageList is new for each tap, so it holds just that one image and preview index 0
            // points at it.
            MsgCenterUtils.Companion.getFileRealSignaturePath(msgPicBean, needAssemble ->{
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(needAssemble);
                localMedia.setRealPath(needAssemble);
                imageList.add(localMedia);
                // context must be an Activity here, or the cast throws.
                PictureSelector.create((Activity) context)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, imageList);
                return Unit.INSTANCE;
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
