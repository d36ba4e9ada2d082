/*
 * Lists the accounts a device is shared with, one row per account with a circular avatar, a
 * nickname that falls back to the user id, the user id and a remove button. Clicks on the button
 * go to a RemoveShareListener with the device id given at construction and the row's user id;
 * refreshData swaps the contents by refilling the same backing list.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:设备的成员画像
 */
public class DeviceSharedUserAdapter extends BaseQuickAdapter<ShareAccountInfo, BaseViewHolder> {
    private final String TAG = "DeviceSharedUserAdapter";
    /**
     * Backing list refilled by refreshData; it is the list passed to the constructor unless that
     * was null.
     */
    private List<ShareAccountInfo> sharerList;
    private Context context;
    private String deviceId;

    @Override
    protected void convert(BaseViewHolder item, final ShareAccountInfo account) {
        TLog.d(TAG, "convert");
        // Wraps the same itemView again, so views found through it are those of the holder passed
        // in.
        BaseViewHolder shareUser = new BaseViewHolder(item.itemView);
        ImageView headImageView = shareUser.getView(R.id.iv_user_pic);
        TextView txtUserNick = shareUser.getView(R.id.txtUserNick);
        TextView btnCancelShare = shareUser.getView(R.id.btnCancelShare);
        TextView txtUserNum = shareUser.getView(R.id.txtUserNum);
        View splitView = shareUser.getView(R.id.split_view);

        btnCancelShare.setVisibility(View.VISIBLE);
        btnCancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TLog.d(TAG, "convert: btnRemove onClick");
                // Without a listener a click is only recorded by the analytics tracker.
                if (removeShareListener != null) {
                    removeShareListener.onRemoveShare(deviceId, account.getUserId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        String headUrl = account.getHeadUrl();
        //圆形
        RequestOptions options = RequestOptions.circleCropTransform();
        // Loaded with the constructor's Context; the default head icon shows until the image
        // arrives, and the result is cropped to a circle.
        Glide.with(context).load(headUrl)
                .placeholder(R.mipmap.iot_default_head_icon)
                .apply(options).into(headImageView);
        String nickName = account.getNickName();
        // A nickname StringCheckUtils rejects is replaced by the user id, so both text views can
        // show the same id.
        if (!StringCheckUtils.isValidString(nickName)) {
            nickName = account.getUserId();
        }
        txtUserNick.setText(nickName);
        txtUserNum.setText(account.getUserId());

        // The divider is hidden only on the last row: with 3 items maxPosition is 2, so the row at
        // index 2 has none while rows 0 and 1 show one.
        int maxPosition = getItemCount() - 1;
        int currentPosition = getItemPosition(account);
        if (maxPosition == currentPosition) {
            splitView.setVisibility(View.GONE);
        } else {
            splitView.setVisibility(View.VISIBLE);
        }
    }

    public DeviceSharedUserAdapter(Context context, @Nullable List<ShareAccountInfo> data, String deviceId) {
        super(R.layout.iot_dev_item_share_user, data);
        new ArrayList<>();
        this.context = context;
        // Keeps the caller's list itself. refreshData later clears and refills this same list, so
        // it must be mutable; a null list is replaced by a new empty one.
        sharerList = data != null ? data : new ArrayList<>();
        this.deviceId = deviceId;
    }

    private RemoveShareListener removeShareListener;

    /**
     * 数据同步
     */
    public void refreshData(List<ShareAccountInfo> list) {
        TLog.d(TAG, "refreshData");
        // Clears before copying, so list must be non-null and must not be sharerList itself, or
        // the result is empty; setNewInstance then shows the refilled list.
        sharerList.clear();
        sharerList.addAll(list);
        setNewInstance(sharerList);
    }

    public void setUnShareListener(RemoveShareListener listener) {
        removeShareListener = listener;
    }

    public interface RemoveShareListener {
        /**
         * 点击移除该成员
         */
        void onRemoveShare(String deviceId, String userId);
    }

}
