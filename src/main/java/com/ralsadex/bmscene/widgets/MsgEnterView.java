/*
 * Entry widget for the message center. A tap anywhere on it stores msgId through DeviceUtil, hides
 * the unread dot, and navigates to the /message/main/center route. The dot's visibility is set
 * through setUnReadRedShow, and a tap always hides it.
 */
package com.ralsadex.bmscene.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.bmmessage.utils.DeviceUtil;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.databinding.SceneMsgEnterBinding;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libbaseui.utils.ClickUtils;

public class MsgEnterView extends BaseWidget<SceneMsgEnterBinding> {
    private static final String TAG = MsgEnterView.class.getSimpleName();

    private String msgId;

    public MsgEnterView(@NonNull Context context) {
        super(context);
    }

    public MsgEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgEnterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scene_msg_enter;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        TLog.i(TAG, "initEvent");
        // The whole widget is the click target, not a child view.
        setOnClickListener(this::onEnterClick);
    }

    @SensorsDataInstrumented
    private void onEnterClick(View view) {
        // The dot is hidden before navigation and stays hidden until setUnReadRedShow(true) is
        // called again.
        ClickUtils.disableClickTemporarily(view);
        DeviceUtil.setLastMsgId(mContext, msgId);
        setUnReadRedShow(false);
        TclRouter.getInstance()
                .build("/message/main/center")
                .navigation();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setUnReadRedShow(boolean show) {
        // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
        mBinding.messageUnreadIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }


}
