/*
 * Binds a mixed message list in which each item's type picks a layout: 2 for device, 3 for
 * shopping, 4 for system and 5 for activity notices. Every row shows a relative time measured from
 * currentTime, which the caller supplies through setCurrentTime. Activity rows are dimmed and
 * marked finished once their end time has passed. System rows whose content is a JSON object
 * expand into a nested key/value list built by NoticeAdapter.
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
import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmcomm.utils.RoundedCornersTransformation;
import com.ralsadex.bmiotcommon.bean.MessageBean;
import org.json.JSONObject;
import com.ralsadex.bmuser.R;

import com.ralsadex.bmcomm.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Iterator;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageListAdapter extends BaseMultiItemQuickAdapter<MessageBean.MessageList, BaseViewHolder> {
  /**
   * Reference time in milliseconds for both the time-ago text and the expiry check. It stays 0
   * until it is set, and while it is 0 no end time at or after the epoch counts as passed.
   */
  private long currentTime;

  public MessageListAdapter() {

    // These numbers must match the type values the items report, because no other type has a
    // layout registered here.
    addItemType(2, R.layout.bmuser_message_device_notice);
    addItemType(3,R.layout.bmuser_message_shopping_notice);
    addItemType(4,R.layout.bmuser_message_system_notice);
    addItemType(5,R.layout.bmuser_message_acitive_notice);

  }

  @Override
  protected void convert(BaseViewHolder helper, MessageBean.MessageList item) {
    helper.setText(R.id.tv_msg_time, DateUtils2.INSTANCE.formatTimeAgo(currentTime, item.getMsgTime()));

    switch (helper.getItemViewType()) {
      // device notice
      case 2:
        helper.setText(R.id.tv_title,item.getMessageTitle());
        helper.setText(R.id.tv_content,item.getMessageContent());
        break;
      // shopping notice
      case 3:
        ImageView iv_icon=helper.getView(R.id.iv_icon);
        // No placeholder drawable is set, so a recycled view does not keep an earlier item's
        // image while the new image loads.
        Glide.with(getContext()).load(item.getContentImage())
                .placeholder((android.graphics.drawable.Drawable) null)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AutoSizeUtils.dp2px(getContext(),2)))).into(iv_icon);
        helper.setText(R.id.tv_title,item.getMessageTitle());
        helper.setText(R.id.tv_content,item.getMessageContent());
        break;

      // activity notice
      case 5:

        // The finish marker and the normal text colors are reset first, because a recycled row may
        // still show a previous item's expired look.
        helper.setVisible(R.id.iv_finish, false);
        helper.setTextColor(R.id.tv_active_title, getContext().getResources().getColor(R.color.color_2D3132));
        helper.setTextColor(R.id.tv_active_content, getContext().getResources().getColor(R.color.color_2D3132));
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(getContext(), AutoSizeUtils.dp2px(getContext(), 8));
        transformation.setRoundedCorners(true,true,false,false);
        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        ImageView imageView = helper.getView(R.id.iv_active_pic);
        Glide.with(getContext()).load(item.getContentImage())
                .apply(options)
                .into(imageView);
        MessageBean.ExtraAttribute extraAttribute = item.getExtraAttribute();
        if (extraAttribute != null) {
          String activityTime = extraAttribute.getActivityTime();
          if (!TextUtils.isEmpty(activityTime)) {
            // For "a,b" the split gives ["a","b"] and only b is converted to millis. Any other
            // count of parts leaves the row unexpired.
            String[] split = activityTime.split(",");
            if (split.length == 2) {
              long endTime = DateUtils2.timestampToMillis(split[1]);
              if (endTime < currentTime) {
                // This writes to the bean itself, not only to the view.
                extraAttribute.setActivityExpire(true);
                helper.setVisible(R.id.iv_finish, true);
                helper.setTextColor(R.id.tv_active_title, getContext().getResources().getColor(R.color.color_2D3132_40));
                helper.setTextColor(R.id.tv_active_content, getContext().getResources().getColor(R.color.color_2D3132_40));
              }
            }
          }
        }

        helper.setText(R.id.tv_active_title, item.getMessageTitle());
        helper.setText(R.id.tv_active_content, item.getMessageContent());
        break;
      // system notice
      case 4:
        ImageView ivNoticeHeader=helper.getView(R.id.iv_notice_header);
        Glide.with(getContext()).load(item.getContentImage())
               .into(ivNoticeHeader);
        helper.setText(R.id.tv_card_content,item.getMessageTitle());
         RecyclerView recyclerView=helper.getView(R.id.recyclerview);
        // With empty content, both the nested list and the text view are hidden, which leaves only
        // the header image and the title.
        if (TextUtils.isEmpty(item.getMessageContent())){
          recyclerView.setVisibility(View.GONE);
          helper.setGone(R.id.tv_content,true);
        }else{

          ArrayList<MessageNoticeBean> mArrayList = new ArrayList<>();
          try {
            JSONObject jsonObject=new JSONObject(item.getMessageContent());
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()){
              String key=keys.next();
              // Each top-level key becomes a row label, with its value read as a string for the
              // row text, in the order the JSONObject's keys iterate.
              String value=jsonObject.getString(key);
              mArrayList.add(new MessageNoticeBean(key,value));
            }

            helper.setGone(R.id.tv_content,true);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
            // A new adapter and layout manager are built on every bind. suppressLayout(true) then
            // blocks layout and scroll calls inside the nested list.
            NoticeAdapter adapter=new NoticeAdapter(mArrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.suppressLayout(true);
          } catch (Exception e) {
            // content is not JSON: show it as plain text
            recyclerView.setVisibility(View.GONE);
            helper.setGone(R.id.tv_content,false);
            helper.setText(R.id.tv_content,item.getMessageContent());
          }

        }

        break;
      // Types without a case show only the time text.
      default:
        break;
    }
  }

  /**
   * Call this before rows bind, because rows that are already bound keep the time they were bound
   * with.
   */
  public void setCurrentTime(long currentTime) {
    this.currentTime = currentTime;
  }
}
