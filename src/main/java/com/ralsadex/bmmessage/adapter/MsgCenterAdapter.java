/*
 * Renders a message-centre list in which each item's message type picks a layout: device or user
 * text, picture, video or voice, a device clock row, an empty-state row for 0, or a blank default
 * row. Creation inflates the layout and its holder here. Binding is delegated to a helper that
 * MsgCenterBindHolderFactory picks from the holder; the helper receives the whole list, the head
 * URL and the time-display positions. Long-press actions are forwarded with the row position to
 * the single ItemLongClickListener set by the caller. The most recently created helper is kept so
 * that stopPlay can stop its playback animation.
 */
package com.ralsadex.bmmessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter.BaseCenterBindHolder;
import com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter.MsgCenterBindHolderFactory;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceClockViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceEmptyViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDevicePicViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceTxtViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceVideoViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceVoiceViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserPicViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserTxtViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserVideoViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserVoiceViewHolder;

import java.util.List;

public class MsgCenterAdapter extends RecyclerView.Adapter<BaseAdapterViewHolder> {
    /**
     * Must be set before any long-press action fires, because the callbacks call it without a null
     * check.
     */
    private ItemLongClickListener mItemLongClickListener;

    private Context mContext;

    /**
     * Stored as given by the constructor; the adapter never replaces it.
     */
    private List<MessageCentreBean> mListBean;

    /**
     * Overwritten on every bind, so it holds only the helper for the last row bound.
     */
    private BaseCenterBindHolder bindHolder;

    private LayoutInflater layoutInflater;

    private String headurl;

    /**
     * Passed through unchanged to each bind helper.
     */
    private List<Integer> showTimePos;

    public MsgCenterAdapter(Context context, List<MessageCentreBean> gridBeans, String headUrl, List<Integer> showTimePos) {
        this.mListBean = gridBeans;
        this.layoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.headurl = headUrl;
        this.showTimePos = showTimePos;
    }

    @Override
    public int getItemCount() {
        return mListBean == null ? 0 : mListBean.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItemCount, this has no null check. RecyclerView only asks for positions below
        // getItemCount, so with a null list this is never reached.
        return mListBean.get(position).getMsgType();
    }

    @NonNull
    @Override
    public BaseAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1-4, 9: device messages; 5-8: user messages; 0: empty
        if (viewType == 1) {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_device_txt, parent, false);
            return new MsgCenterDeviceTxtViewHolder(mView);
        } else if (viewType == 2) {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_device_pic, parent, false);
            return new MsgCenterDevicePicViewHolder(mView);
        } else if (viewType == 3) {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_device_video, parent, false);
            return new MsgCenterDeviceVideoViewHolder(mView);
        } else if (viewType == 4) {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_device_voice, parent, false);
            return new MsgCenterDeviceVoiceViewHolder(mView);
        } else if (viewType == 9) {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_device_clock, parent, false);
            return new MsgCenterDeviceClockViewHolder(mView);
        } else if (viewType == 5) {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_user_txt, parent, false);
            return new MsgCenterUserTxtViewHolder(mView);
        } else if (viewType == 6) {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_user_pic, parent, false);
            return new MsgCenterUserPicViewHolder(mView);
        } else if (viewType == 7) {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_user_video, parent, false);
            return new MsgCenterUserVideoViewHolder(mView);
        } else if (viewType == 8) {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_user_voice, parent, false);
            return new MsgCenterUserVoiceViewHolder(mView);
        } else if (viewType == 0) {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_empty_txt, parent, false);
            return new MsgCenterDeviceEmptyViewHolder(mView);
        } else {
            View mView = layoutInflater.inflate(R.layout.msg_center_item_default, parent, false);
            return new DefaultViewHolder(mView);
        }

    }

    /**
     * Holder for unknown types: it sets up no widgets and no events.
     */
    public class DefaultViewHolder extends BaseAdapterViewHolder {

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void initWidget(View itemView) {

        }

        @Override
        protected void initEvent(View itemView) {

        }

        @Override
        protected View getLongClickView() {
            // No view is offered for long-press on the default row.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterViewHolder holder, int position) {
        bindHolder = MsgCenterBindHolderFactory.create(holder);
        // When the factory returns no helper for this holder, the row stays unbound and gets no
        // long-press handler.
        if (bindHolder == null) return;
        // init must come before onBindViewHolder, because it hands the helper the data that
        // binding reads.
        bindHolder.init(mContext, mListBean, headurl, showTimePos);
        bindHolder.onBindViewHolder(holder, position);
        // The callbacks capture the position at bind time, so a row that moves without being
        // rebound reports its old index.
        holder.setLongClickEvent(new BaseAdapterViewHolder.LongClickEvent() {
            @Override
            public void copyEvent() {
                mItemLongClickListener.copy(position);
            }

            @Override
            public void deleteEvent(boolean isUser) {
                mItemLongClickListener.delete(position, isUser);
            }

            @Override
            public void recallEvent(boolean isSend) {
                mItemLongClickListener.recall(position, isSend);
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull BaseAdapterViewHolder holder) {
        // Lets the holder release its own state when it scrolls off and is reused.
        holder.onViewRecycled();
    }

    public void setItemLongClickListener(ItemLongClickListener clickListener) {
        mItemLongClickListener = clickListener;
    }


    /**
     * Affects only the helper of the last bound row, and does nothing before the first bind.
     */
    public void stopPlay() {
        if (bindHolder != null) {
            bindHolder.stopPlayingAnimating();
        }
    }

    /**
     * Each callback receives the adapter position; delete and recall also carry the flag the
     * holder passed.
     */
    public interface ItemLongClickListener {
        void copy(int pos);

        void delete(int pos, boolean isHost);

        void recall(int pos, boolean show);
    }
}
