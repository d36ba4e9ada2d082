/*
 * Binds recorded video items into item_record rows for a list that supports paging through
 * LoadMoreModule. Each row loads its screenshot with Glide, formats the item's epoch-millisecond
 * time into a date header and a clock time, rebuilds a strip of event-type icons, and toggles a
 * selection overlay. When an item asks for animation and the adapter was built with type 0, a
 * Lottie asset is loaded asynchronously and played on the row's animation view. Otherwise any
 * running animation on that view is cancelled and its layout hidden.
 */
package com.ralsadex.remotecare.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.VideoRecordBean;

import java.text.SimpleDateFormat;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecordAdapter extends BaseQuickAdapter<VideoRecordBean.Item, BaseViewHolder> implements LoadMoreModule {

    /**
     * Formats times as "yyyy.MM.dd HH:mm:ss"; the single space between date and time is what the
     * split in convert relies on.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
    private Context mContext;
    /**
     * Only type 0 lets the playing animation show; any other value keeps playing_layout hidden.
     */
    private int type;

    public RecordAdapter(Context context,int type) {
        super(R.layout.item_record);
        mContext = context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoRecordBean.Item item) {
        // Items with an empty id keep their space in the list but are drawn invisible, unlike
        // GONE, which would collapse the row.
        baseViewHolder.itemView.setVisibility(TextUtils.isEmpty(item.getId())? View.INVISIBLE : View.VISIBLE);

        ImageView iv = baseViewHolder.getView(R.id.iv_screenshot);
        Glide.with(mContext)
                .load(item.getPicUrl())
                .dontAnimate()
                .into(iv);
        try {
            // getTime must parse as epoch milliseconds. strings[0] is the date and strings[1] is
            // "HH:mm:ss". substring(0,5) keeps "HH:mm", so "14:07:33" shows as "14:07". On a bad
            // or null time the catch runs, and tv_date and tv_duration are cleared.
            String strings[]=simpleDateFormat.format(Long.valueOf(item.getTime())).split(" ");
            // Flag 1 shows the date header with the date part, flag 2 hides it while keeping its
            // space, and any other flag removes it from the layout.
            if(item.getFlag()==1){
                baseViewHolder.setGone(R.id.tv_date,false);
                baseViewHolder.setText(R.id.tv_date,strings[0]);
            }else if(item.getFlag()==2){
                baseViewHolder.setVisible(R.id.tv_date,false);
            }else {
                baseViewHolder.setGone(R.id.tv_date,true);
            }
            baseViewHolder.setText(R.id.tv_duration, strings[1].substring(0,5));
        } catch (Exception e) {
            TLog.d("RecordAdapter", "发生数组下标异常");
            baseViewHolder.setText(R.id.tv_date, "");
            baseViewHolder.setText(R.id.tv_duration, "");
        }
        LinearLayout linearLayout=baseViewHolder.getView(R.id.ll_eventType_icon);
        // Rows are recycled, so icons from the previous bind must be cleared before this item's
        // icons are added.
        linearLayout.removeAllViews();
        if(!StringCheckUtils.isEmpty(item.getEventTypeList()))
        {
            for(String s:item.getEventTypeList()){
                // Unrecognised event names add no icon; each match appends one icon in list order.
                switch (s){
                    case "move":
                        addIcon(linearLayout,R.drawable.icon_picture_change_small);
                        break;
                    case "security":
                        addIcon(linearLayout,R.drawable.icon_move_small);
                        break;
                    case "pet":
                        addIcon(linearLayout,R.drawable.icon_pet_small);
                        break;
                    case "child":
                        addIcon(linearLayout,R.drawable.icon_child_small);
                        break;
                }
            }
        }

        // The selection overlay is shown only for selected items and removed from the layout
        // otherwise.
        baseViewHolder.setGone(R.id.selected_layout, !item.isSelected());
        LottieAnimationView lottieAnimationView = baseViewHolder.getView(R.id.lottie_playing);
        if (((VideoRecordBean.Item) item).isShowAnimation()&&type==0) {
            baseViewHolder.setGone(R.id.playing_layout, false);
            // The composition loads asynchronously; once it is ready, the listener cancels
            // whatever the recycled view was playing and starts the new animation from progress 0.
            LottieCompositionFactory.fromAsset(mContext, "playing.json")
                    .addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition result) {
                            if (lottieAnimationView != null) {
                                lottieAnimationView.cancelAnimation();
                                lottieAnimationView.setProgress(0.0F);
                                lottieAnimationView.setComposition(result);
                                lottieAnimationView.playAnimation();
                            }
                        }
                    });
        } else {
            // Cancelling here stops an animation left over from a previous bind of this recycled
            // row.
            lottieAnimationView.cancelAnimation();
            baseViewHolder.setGone(R.id.playing_layout, true);
        }
    }
    /**
     * Appends one icon, wrap-content wide and filling the strip's height, with a 5 dp right gap
     * converted to pixels by AutoSizeUtils.
     */
    private void addIcon(LinearLayout linearLayout,@DrawableRes int res){
        ImageView img = new ImageView(mContext);
        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        img.setImageResource(res);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.rightMargin= AutoSizeUtils.dp2px(mContext,5);
        linearLayout.addView(img,layoutParams);
    }
}
