/*
 * Holder for device content rows whose long press opens their own delete-only popup in place of
 * the base popup. getLongClickView returns null, so the base listener is never attached. The
 * listener set in initWidget calls showPopWindow, which inflates a 52 by 34 dp popup above the
 * text and sends deletion through EventTransManager. Unlike the base popup, it ignores canShowPop
 * and never touches DeviceUtil.popShow.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.databinding.MsgFirstPopupLayoutBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MsgCenterDeviceEmptyViewHolder extends BaseAdapterViewHolder {

    public TextView mTxtContent;
    private MsgFirstPopupLayoutBinding mFirstBinding;

    public MsgCenterDeviceEmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    protected View getLongClickView() {
        return null;
    }

    @Override
    protected void initEvent(View itemView) {

    }

    @Override
    protected void initWidget(View itemView) {
        mTxtContent = itemView.findViewById(R.id.msg_txt_content);
        // Registered while the super constructor runs, so it is in place before the subclass
        // constructor body; it returns false, leaving the press unhandled.
        mTxtContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopWindow(v);
                return false;
            }
        });

    }

    /**
     * A fresh binding and PopupWindow are built on each long press, replacing mFirstBinding from
     * any earlier show.
     */
    private void showPopWindow(View popview) {
        mFirstBinding = DataBindingUtil.inflate(LayoutInflater.from(popview.getContext()), R.layout.msg_first_popup_layout, null, false);
        int popHeightPx = AutoSizeUtils.dp2px(popview.getContext(), 34);
        int popWidthPx = AutoSizeUtils.dp2px(popview.getContext(), 52);
        PopupWindow popWindow = new PopupWindow(mFirstBinding.getRoot(), popWidthPx, popHeightPx, true);
        popWindow.setTouchable(true);
        // Returns false, so touches pass on to the focusable popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] location = new int[2];
        popview.getLocationInWindow(location);
        int width = popview.getWidth();
        int height = popview.getHeight();
        // Centred over the anchor and raised by the anchor height plus 34dp: a 200px-wide anchor
        // and a 52px popup give an xoff of 100 - 26 = 74.
        popWindow.showAsDropDown(popview, width / 2 - popWidthPx / 2, -(height + popHeightPx));
        mFirstBinding.tvTxtDelete.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                //回调--删除
                EventTransManager.getInstance().deleteMsg(0);
                popWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
