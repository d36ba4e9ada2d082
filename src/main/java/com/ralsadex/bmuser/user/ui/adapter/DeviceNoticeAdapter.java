/*
 * Lists devices, each with a notification switch drawn as an image. Each bind sets the title and
 * the switch icon from the bean. A tap flips the bean's messageSwitch between 1 and 0, rebinds
 * that row so the icon follows, and reports the new state to the SwitchListener given at
 * construction.
 */
package com.ralsadex.bmuser.user.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmpush.model.bean.DeviceNoticeBean;
import com.ralsadex.bmuser.R;

public class DeviceNoticeAdapter extends BaseQuickAdapter<DeviceNoticeBean, BaseViewHolder> {

    private SwitchListener listener;

    public DeviceNoticeAdapter(SwitchListener listener) {
        super(R.layout.item_device_notice);
        this.listener = listener;
    }

    public interface SwitchListener {

        void onSwitchChanged(DeviceNoticeBean deviceNoticeBean, Boolean aBoolean);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceNoticeBean item) {
        // TextUtils.isEmpty is true for null or "", so a device without a nickname shows its
        // device name.
        String title = TextUtils.isEmpty(item.getNickName()) ? item.getDeviceName() : item.getNickName();
        helper.setText(R.id.tv_active_remind_title, title);
        ImageView iv=helper.getView(R.id.checkbox);
        iv.setImageResource(item.getMessageSwitch()==1?R.drawable.switch_open:R.drawable.switch_close);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                item.setMessageSwitch(item.getMessageSwitch() == 1 ? 0 : 1);
                // The position is read when the tap happens, not captured at bind time, so the
                // right row is refreshed even after earlier rows have moved.
                getData().set(helper.getAdapterPosition(), item);
                notifyItemChanged(helper.getAdapterPosition());
                // The listener is called with no null check, so it must be non-null. It gets true
                // when the switch is now 1.
                listener.onSwitchChanged(item, item.getMessageSwitch() == 1 );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



    }
}
