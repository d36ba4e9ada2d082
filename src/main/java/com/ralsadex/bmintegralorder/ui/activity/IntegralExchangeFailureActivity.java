/*
 * Shows a points-exchange failure message and turns its wording into a follow-up action.
 * goActivity stores the message under the MSG extra, and initBinding reads it back, displays it
 * and labels the bottom button. MsgClickListener closes the page and routes by the same phrase
 * checks, so labels and destinations have to stay in step. No data is loaded, so loadData just
 * shows the success state.
 */
package com.ralsadex.bmintegralorder.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeFailureBinding;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

@PageTitle("确认兑换异常页")
public class IntegralExchangeFailureActivity extends BaseDataBindingActivity<ActivityIntegralExchangeFailureBinding> {

    /**
     * The extra key shared by goActivity and initBinding.
     */
    private static final String MSG = "msg";

    public static void goActivity(Context context, String msg) {
        Intent intent = new Intent(context, IntegralExchangeFailureActivity.class);
        intent.putExtra(MSG, msg);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_exchange_failure;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setBgColor(ContextCompat.getColor(this, R.color.color_white))
                .setLeftListener(v -> {
                    // The back action closes the page and then records the click with the
                    // analytics helper.
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();

        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initBinding() {
        if (getIntent() != null) {
            String msg = getIntent().getStringExtra(MSG);
            LogUtils2.logOrder("msg: " + msg);
            // With an empty or missing message, the early return leaves the layout's default text
            // and sets no click listener on the bottom button.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            binding.tvMsg.setText(msg);

            binding.tvBottom.setOnClickListener(new MsgClickListener(msg));

            // These phrase checks mirror those in MsgClickListener.onClick. A message matching
            // neither gets the "返回" label, and clicking it only closes the page.
            if (msg.contains("请浏览积分中心的其他商品吧！")) {
                binding.tvBottom.setText("查看积分中心");
            } else if (msg.contains("请完成任务赚取积分哦！")) {
                binding.tvBottom.setText("查看积分任务");
            } else {
                binding.tvBottom.setText("返回");
            }
        }

    }

    @Override
    protected void loadData() {
        // Nothing is fetched, so the success state is shown right away.
        showSuccess();
    }

    private class MsgClickListener implements View.OnClickListener {

        private final String message;

        public MsgClickListener(String message) {
            this.message = message;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The page is finished first in every case. A route is opened only when the message
            // contains one of the two phrases, so otherwise the click just closes the page.
            finish();
            if (message.contains("请浏览积分中心的其他商品吧！")) {
                TclRouter.getInstance().from(v).build("/point/pointCenter").navigation();
            } else if (message.contains("请完成任务赚取积分哦！")) {
                TclRouter.getInstance().from(v).build("/point/task").navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
