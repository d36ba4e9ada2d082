/*
 * Shows a user's name, round avatar and VIP status in an inflated relative layout. setUserInfo
 * fills the views from a UserInfo bean, and formatVipTime cuts the VIP end time down to a date for
 * the expiry text.
 */
package com.ralsadex.bmmusic.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.UserInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MusicUserInfoView extends RelativeLayout {

    private TextView nameView;
    private ImageView headerView;
    private TextView vipTimeView;
    private ImageView vipTagView;

    public MusicUserInfoView(Context context) {
        this(context, null);
    }

    public MusicUserInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_music_user_info, this);
        initViews();
    }

    private void initViews() {
        nameView = (TextView) findViewById(R.id.tv_user_name);
        headerView = (ImageView) findViewById(R.id.iv_header);
        vipTimeView = (TextView) findViewById(R.id.tv_vip_time);
        vipTagView = (ImageView) findViewById(R.id.iv_vip_tag);
    }

    public void setUserInfo(UserInfoBean.UserInfo user) {
        // A null user leaves whatever was shown before unchanged.
        if (user == null) {
            return;
        }
        nameView.setText(user.getNickname());
        // The Glide request is bound to the avatar view, and CircleCrop crops the loaded image to
        // a circle.
        Glide.with(headerView)
                .load(user.getHeadimgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headerView);
        if (user.isVip()) {
            vipTagView.setVisibility(View.VISIBLE);
            String vipTime = formatVipTime(user.getEnd_time());
            // The formatted date fills the placeholder in the expiry string.
            vipTimeView.setText(getResources().getString(R.string.music_vip_expire, vipTime));
        } else {
            vipTagView.setVisibility(View.GONE);
            vipTimeView.setText(getResources().getString(R.string.music_not_green_vip));
        }
    }

    /**
     * Parses an end time in the form "yyyy-MM-dd HH:mm:ss" and rewrites it as "yyyy-MM-dd",
     * dropping the time of day. For null, blank or differently shaped text, parse throws and the
     * input is returned unchanged.
     */
    private String formatVipTime(String text) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // The text goes through the full pattern first, so only text matching it reaches the
            // date-only format.
            Date date = format.parse(simpleDateFormat.format(simpleDateFormat.parse(text)));
            return format.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        return text;
    }
}
