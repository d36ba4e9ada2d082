/*
 * Binds a user's song sheets, showing the cover image, name and song count in each row.
 */
package com.ralsadex.bmmusic.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.SongListBean;

public class PersonalSongListAdapter extends BaseQuickAdapter<SongListBean.DataBean, BaseViewHolder> {

    public PersonalSongListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SongListBean.DataBean data) {
        //歌单图片
        ImageView imageView = baseViewHolder.itemView.findViewById(R.id.iv_song_list);
        // The default song icon shows while loading and replaces covers that fail to load.
        Glide.with(getContext()).load(data.getDissPic())
                .placeholder(R.drawable.music_icon_song_default)
                .error(R.drawable.music_icon_song_default)
                .dontAnimate()
                .into(imageView);
        //歌单名称
        baseViewHolder.setText(R.id.tv_name, TextUtils.isEmpty(data.getDissName()) ? "" : data.getDissName());

        // The count is followed directly by the unit string, e.g. 12 and the unit shown as one
        // text.
        baseViewHolder.setText(R.id.tv_count, data.getSongNum() + getContext().getString(R.string.music_song_unit));
    }
}
