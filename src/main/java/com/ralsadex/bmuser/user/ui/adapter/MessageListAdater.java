/*
 * Binds a list of messages into four row layouts, one for each message type: device, shopping,
 * system and activity notices. Every row first shows a relative time measured against the
 * reference time passed to setCurrentTime, then fills the views for its own type. System rows try
 * to read their content as a JSON object and list its key/value pairs in a nested list, showing
 * the raw text if that fails. Activity rows are greyed out and marked finished when the end of
 * their time range is before the reference time.
 */
package com.ralsadex.bmuser.user.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmcomm.bean.MessageNoticeBean;
import com.ralsadex.bmcomm.utils.RoundedCornersTransformation;
import com.ralsadex.bmiotcommon.bean.MessageBean;
import org.json.JSONObject;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmcomm.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Iterator;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageListAdater extends BaseMultiItemQuickAdapter<MessageBean.MessageList, BaseViewHolder> {

    /**
     * View type codes. Each item's own type value picks the row layout registered for it in the
     * constructor.
     */
    private static final int MSG_TYPE_DEVICE = 2;
    private static final int MSG_TYPE_SHOPPING = 3;
    private static final int MSG_TYPE_SYSTEM = 4;
    private static final int MSG_TYPE_ACTIVE = 5;

    /**
     * Reference time in milliseconds for the relative timestamps and the activity expiry check. It
     * is zero until setCurrentTime is called.
     */
    private long currentTime;

    public MessageListAdater() {
        addItemType(MSG_TYPE_DEVICE, R.layout.bmuser_message_device_notice);
        addItemType(MSG_TYPE_SHOPPING, R.layout.bmuser_message_shopping_notice);
        addItemType(MSG_TYPE_SYSTEM, R.layout.bmuser_message_system_notice);
        addItemType(MSG_TYPE_ACTIVE,R.layout.bmuser_message_acitive_notice);
    }

    /**
     * Only stores the value. Rows already on screen keep their old text and styling until they are
     * bound again.
     */
    public void setCurrentTime(long currentTime){
        this.currentTime = currentTime;


    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.MessageList item) {
        // Runs for every type before the switch, so every layout must contain tv_msg_time.
        holder.setText(R.id.tv_msg_time, DateUtils2.INSTANCE.formatTimeAgo(currentTime, item.getMsgTime()));
        switch (holder.getItemViewType()) {
            case MSG_TYPE_DEVICE:
                holder.setText(R.id.tv_title, item.getMessageTitle());
                holder.setText(R.id.tv_content, item.getMessageContent());
                break;
            case MSG_TYPE_SHOPPING:
                ImageView imageView = holder.getView(R.id.iv_icon);
                // No placeholder is set, so the recycled row's previous picture is cleared while
                // the new one loads.
                Glide.with(getContext()).load(item.getContentImage())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 2)))).into(imageView);
                holder.setText(R.id.tv_title, item.getMessageTitle());
                holder.setText(R.id.tv_content, item.getMessageContent());
                break;
            case MSG_TYPE_SYSTEM:
                ImageView header = holder.getView(R.id.iv_notice_header);
                Glide.with(getContext()).load(item.getContentImage())
                        .into(header);
                holder.setText(R.id.tv_card_content, item.getMessageTitle());
                //解析json
                RecyclerView rv = holder.getView(R.id.recyclerview);
                // Empty content hides both the nested list and the text view, so a recycled row
                // shows nothing from its previous message.
                if (TextUtils.isEmpty(item.getMessageContent())) {
                    rv.setVisibility(View.GONE);
                    holder.setGone(R.id.tv_content, true);
                } else {
                    // Each key of the JSON object becomes one notice row. For example,
                    // {"Order":"12","Status":"Sent"} gives two rows: Order/12 and Status/Sent.
                    ArrayList<MessageNoticeBean> items = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(item.getMessageContent());
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String value = jsonObject.getString(key);
                            MessageNoticeBean messageNoticeBean = new MessageNoticeBean(key, value);
                            items.add(messageNoticeBean);
                        }
                        holder.setGone(R.id.tv_content, true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                        // Visibility is set again here because a recycled holder may have been
                        // hidden by an earlier bind through the empty or fallback branch.
                        rv.setVisibility(View.VISIBLE);
                        rv.setLayoutManager(layoutManager);
                        rv.setAdapter(new NoticeAdapter(items));
                        // Suppressing layout on the nested list defers its layout requests and
                        // blocks its scrolling, so the inner list does not scroll on its own
                        // inside the outer row.
                        rv.suppressLayout(true);
                    }catch (Exception e){
                        rv.setVisibility(View.GONE);
                        holder.setGone(R.id.tv_content,false);
                        holder.setText(R.id.tv_content, item.getMessageContent());
                    }
                }
                break;
            case MSG_TYPE_ACTIVE:
                // Resets the finish mark and normal colours on every bind. Without this, a
                // recycled holder that last showed an expired activity would stay grey and marked
                // for an active one.
                holder.setVisible(R.id.iv_finish,false);
                holder.setTextColor(R.id.tv_active_title,getContext().getResources().getColor(R.color.color_2D3132));
                holder.setTextColor(R.id.tv_active_content,getContext().getResources().getColor(R.color.color_2D3132));
                RoundedCornersTransformation transformation= new RoundedCornersTransformation(getContext(), AutoSizeUtils.dp2px(getContext(), 8));
                transformation.setRoundedCorners(true,true,false,false);
                RequestOptions options = RequestOptions.bitmapTransform(transformation);
                ImageView ivActive = holder.getView(R.id.iv_active_pic);
                Glide.with(getContext()).load(item.getContentImage()).apply(options).into(ivActive);

                //如果结束时间早于当前时间  显示灰色
                MessageBean.ExtraAttribute extraAttribute = item.getExtraAttribute();
                if(extraAttribute!=null){
                    String activityTime = extraAttribute.getActivityTime();
                    if(!TextUtils.isEmpty(activityTime)){
                        // The activity time must split into exactly two comma-separated parts, and
                        // the second part is read as the end time. With any other count, or no
                        // extra attributes, the row keeps its normal styling. For example, if the
                        // end time parses to 1000 and currentTime is 2000, the row is shown as
                        // finished.
                        String[] time = activityTime.split(",");
                        if(time.length==2){
                            long endTime = DateUtils2.parseDateTimeToMillis(time[1]);
                            if (endTime < currentTime) {
                                // Marks the bean itself as expired. Nothing in this adapter sets
                                // the flag back to false.
                                extraAttribute.setActivityExpire(true);
                                //显示活动已结束
                                holder.setVisible(R.id.iv_finish,true);
                                holder.setTextColor(R.id.tv_active_title,getContext().getResources().getColor(R.color.color_2D3132_40));
                                holder.setTextColor(R.id.tv_active_content,getContext().getResources().getColor(R.color.color_2D3132_40));
                            }
                        }

                    }

                }


                holder.setText(R.id.tv_active_title,item.getMessageTitle());
                holder.setText(R.id.tv_active_content,item.getMessageContent());
                break;
        }
    }
}
