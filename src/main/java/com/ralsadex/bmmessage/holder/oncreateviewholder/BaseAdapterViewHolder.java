/*
 * Base RecyclerView holder for chat message rows. It finds the shared header views (avatar, name,
 * time, send-failure icon and spinner), spins the spinner while setSendStatus reports sending, and
 * shows a long-press popup offering copy, delete and recall. The constructor runs init,
 * initWidget, initEvent and initListener in that order, so subclass views exist before
 * getLongClickView is asked for the anchor. Callers set canShowPop, createTime and the
 * LongClickEvent callback before a long press. The popup sends each button to that callback and
 * keeps the static DeviceUtil.popShow flag in step with whether it is open.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.databinding.MsgPopupLayoutBinding;
import com.ralsadex.bmmessage.utils.DateUtil;
import com.ralsadex.bmmessage.utils.DeviceUtil;
import com.ralsadex.bmmessage.view.widget.input.NewSelectableTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class BaseAdapterViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "BaseAdapterViewHolder";
    public View marginTopView, marginBottomView;
    public ImageView mUserIcon;
    public ImageView mChartFail;
    public ImageView mProgressBar;
    public TextView mTxtTime;
    public TextView mTxtName;
    /**
     * Rotates mProgressBar while a message is sending; built once in init.
     */
    private ObjectAnimator mObjectAnimator;
    /**
     * Message time string, parsed by DateUtil to decide whether recall is still offered.
     */
    private String createTime;
    /**
     * Gate for the long-press popup: it stays false until setCanShowPop(true), so rows the adapter
     * has not enabled ignore long presses.
     */
    private boolean canShowPop = false;
    private MsgPopupLayoutBinding mBinding;
    private LongClickEvent mLongClickEvent;
    /**
     * Reset on every popup show and set only when the selectable-text popup is pinned at a fixed
     * height; it is passed to deleteEvent and recallEvent.
     */
    private boolean fullscreen = false;

    /**
     * Subclass fields are written from inside this super constructor, so subclasses must not give
     * them field initializers, which would run afterwards and overwrite them.
     */
    public BaseAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
        init(itemView);
        initWidget(itemView);
        initEvent(itemView);
        initListener();
    }

    protected abstract void initWidget(View itemView);

    protected abstract void initEvent(View itemView);

    private void init(View itemView) {
        mUserIcon = itemView.findViewById(R.id.msg_user_header);
        mTxtTime = itemView.findViewById(R.id.center_txt_time);
        mTxtName = itemView.findViewById(R.id.center_name);
        mChartFail = itemView.findViewById(R.id.iv_chat_fail);
        mProgressBar = itemView.findViewById(R.id.pb_chat_progress);
        marginTopView = itemView.findViewById(R.id.view_margin_top);
        marginBottomView = itemView.findViewById(R.id.view_margin_bottom);
        initObjectAnimator();
    }

    protected abstract View getLongClickView();

    /**
     * The listener is attached only when a subclass returns an anchor, so holders that return null
     * never show this popup.
     */
    private void initListener() {
        View longClickView = getLongClickView();
        if (longClickView != null) {
            longClickView.setOnLongClickListener(v -> {
                if (canShowPop) {
                    if (longClickView instanceof NewSelectableTextView) {
                        ((NewSelectableTextView) longClickView).onLongClickFun();
                    }
                    showPopWindow(longClickView);
                    DeviceUtil.popShow = true;
                }
                // Returns false, so the press is reported as unhandled even when the popup has
                // opened.
                return false;
            });
        }
    }

    /**
     * Rotating 0 to 360 degrees in 1000 ms, with a linear interpolator and infinite repeats, gives
     * a constant spin of one turn per second.
     */
    private void initObjectAnimator() {
        mObjectAnimator = ObjectAnimator.ofFloat(mProgressBar, "rotation", 0f, 360f);
        mObjectAnimator.setDuration(1000);
        mObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mObjectAnimator.setInterpolator(new LinearInterpolator());
    }

    /**
     * A new binding and PopupWindow are built on every long press; the listeners below capture
     * popview and this popup, and read the fullscreen field at the moment of a click.
     */
    private void showPopWindow(View popview) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(popview.getContext()), R.layout.msg_popup_layout, null, false);
        int popHeightPx = AutoSizeUtils.dp2px(popview.getContext(), 34);
        int popWidthPx;
        long timeInMill = DateUtil.getTimeInMill(createTime);
        // Recall is shown only when DateUtil.getTimeInMillis() is at most 2 * 60 * 1000 = 120000
        // ms past the parsed createTime. Width grows by 52dp for each of recall and copy that is
        // shown: a TextView anchor gets 156dp within that window and an image anchor 104dp;
        // outside it they get 104dp and 52dp.
        if (DateUtil.getTimeInMillis() - timeInMill <= 2 * 60 * 1000) {
            mBinding.tvRecall.setVisibility(View.VISIBLE);
            if (popview instanceof TextView) {
                popWidthPx = AutoSizeUtils.dp2px(popview.getContext(), 156);
                mBinding.tvTxtCopy.setVisibility(View.VISIBLE);

            } else {
                popWidthPx = AutoSizeUtils.dp2px(popview.getContext(), 104);
                mBinding.tvTxtCopy.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvRecall.setVisibility(View.GONE);
            if (popview instanceof TextView) {
                popWidthPx = AutoSizeUtils.dp2px(popview.getContext(), 104);
                mBinding.tvTxtCopy.setVisibility(View.VISIBLE);
            } else {
                popWidthPx = AutoSizeUtils.dp2px(popview.getContext(), 52);
                mBinding.tvTxtCopy.setVisibility(View.GONE);
            }
        }
        // The last argument makes the popup focusable, so it takes touches while open.
        PopupWindow popWindow = new PopupWindow(mBinding.getRoot(), popWidthPx, popHeightPx, true);
        popWindow.setTouchable(true);
        // Runs on each touch the popup receives. It calls onClickFun for a selectable-text anchor
        // and clears DeviceUtil.popShow, then returns false so normal dispatch goes on.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popview instanceof NewSelectableTextView) {
                    ((NewSelectableTextView) popview).onClickFun();
                }
                DeviceUtil.popShow = false;
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fullscreen = false;
        // Holds the anchor's top-left corner in window coordinates; only the y value location[1]
        // is used.
        int[] location = new int[2];
        popview.getLocationInWindow(location);
        int width = popview.getWidth();
        int height = popview.getHeight();

        // Placement for selectable text depends on where its top is. If the top is between 69dp
        // and 750dp, the popup goes directly above the anchor. Otherwise, if the bottom is above
        // 750dp, the popup top lands at half the anchor's bottom y: a top of -100px and a height
        // of 400px give a yoff of -150 and a popup top of 150px. In the last case, yoff cancels
        // the anchor position so the popup top sits at 312dp, and fullscreen becomes true.
        if (popview instanceof NewSelectableTextView) {
            if (AutoSizeUtils.dp2px(popview.getContext(), 69) <= location[1] && location[1] <= AutoSizeUtils.dp2px(popview.getContext(), 750)) {
                popWindow.showAsDropDown(popview, width / 2 - popWidthPx / 2, -(height + popHeightPx));
            } else if (location[1] + height < AutoSizeUtils.dp2px(popview.getContext(), 750)) {
                popWindow.showAsDropDown(popview, width / 2 - popWidthPx / 2, -(height + location[1]) / 2);
            } else {
                popWindow.showAsDropDown(popview, width / 2 - popWidthPx / 2, -height - location[1] + AutoSizeUtils.dp2px(popview.getContext(), 312));
                fullscreen = true;
            }
        } else {
            // xoff centres the popup over the anchor: a 300px anchor and a 156px popup give 150 -
            // 78 = 72. yoff lifts it by the anchor height plus the popup height, so it sits just
            // above the anchor.
            popWindow.showAsDropDown(popview, width / 2 - popWidthPx / 2, -(height + popHeightPx));
        }

        mBinding.tvTxtCopy.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Only a selectable-text anchor has its trimmed text put on the clipboard;
                // copyEvent is still called for any anchor.
                if (popview instanceof NewSelectableTextView) {
                    ((NewSelectableTextView) popview).onClickFun();
                    ClipboardManager cm = (ClipboardManager) popview.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    NewSelectableTextView selectableTextView = (NewSelectableTextView) popview;
                    cm.setText(selectableTextView.getText().toString().trim());
                }
                //回调--复制
                mLongClickEvent.copyEvent();
                popWindow.dismiss();
                DeviceUtil.popShow = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.tvTxtDelete.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (popview instanceof NewSelectableTextView) {
                    ((NewSelectableTextView) popview).onClickFun();
                }
                //回调--删除
                mLongClickEvent.deleteEvent(fullscreen);
                popWindow.dismiss();
                DeviceUtil.popShow = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.tvRecall.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (popview instanceof NewSelectableTextView) {
                    ((NewSelectableTextView) popview).onClickFun();
                }
                //回调--撤回
                mLongClickEvent.recallEvent(fullscreen);
                popWindow.dismiss();
                DeviceUtil.popShow = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 显示聊天加载中
     */
    public void showLoadingView() {
        if (mObjectAnimator != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            mObjectAnimator.start();
        }
    }

    /**
     * 隐藏聊天加载中
     */
    public void hideLoadingView() {
        if (mObjectAnimator != null) {
            mProgressBar.setVisibility(View.GONE);
            mObjectAnimator.pause();
        }
    }


    public void setSendStatus(int sendStatus) {
        // Returns early for layouts that lack the failure icon or the spinner.
        if (mChartFail == null || mProgressBar == null) return;
        switch (sendStatus) {
            // 2: failed, 1: sending, anything else: done
            case 2:
                mChartFail.setVisibility(View.VISIBLE);
                hideLoadingView();
                break;
            case 1:
                mChartFail.setVisibility(View.GONE);
                showLoadingView();
                break;
            default:
                mChartFail.setVisibility(View.GONE);
                hideLoadingView();
                break;
        }
    }

    public void setCanShowPop(boolean canShowPop) {
        this.canShowPop = canShowPop;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLongClickEvent(LongClickEvent longClickEvent) {
        this.mLongClickEvent = longClickEvent;
    }

    /**
     * Empty recycle hook; MsgCenterUserVoiceViewHolder overrides it to stop its animation.
     */
    public void onViewRecycled() {

    }

    /**
     * Callback for popup actions. copyEvent fires after any clipboard copy, and deleteEvent and
     * recallEvent receive the fullscreen flag as isAbove.
     */
    public interface LongClickEvent {
        void copyEvent();

        void deleteEvent(boolean isAbove);

        void recallEvent(boolean isAbove);
    }
}
