/*
 * Shows the result page after an exchange and picks its layout from integralExchangeType. For "2"
 * it shows a coupon code with a copy action and tips. For "3" it shows the product title and use
 * buttons and hides the look-exchanged entry. Any other value keeps the default layout. The
 * remaining points line shows a failure text when remainIntegral is "fail". The handler's buttons
 * either reopen the exchange list on a tab chosen by the same type, open goUseUrl, or just finish.
 */
package com.ralsadex.bmintegralorder.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBinding;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.ClipboardUtils;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

@Route(path = "/point2/exchangeSuccess")
@PageTitle("兑换结果页")
public class IntegralExchangeSuccessActivity extends BaseDataBindingActivity<ActivityIntegralExchangeSuccessBinding> {

    @Autowired(name = "integralExchangeType")
    String integralExchangeType;
    @Autowired(name = "couponCode")
    String couponCode;
    @Autowired(name = "remainIntegral")
    String remainIntegral;
    @Autowired(name = "goodsTitle")
    String goodsTitle;
    @Autowired(name = "goUseUrl")
    String goUseUrl;
    @Autowired(name = "preferentialType")
    int preferentialType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_exchange_success;
    }

    @Override
    protected void initBinding() {
        binding.setHandlers(new ExchangeSuccessHandler());
        LogUtils2.logOrder("integralExchangeType: " + integralExchangeType + " remainIntegral: " + remainIntegral);

        // A null remainIntegral is not special-cased and is formatted as the text "null".
        if ("fail".equals(remainIntegral)) {
            binding.tvRemainIntegral.setText("当前积分获取失败");
        } else {
            binding.tvRemainIntegral.setText(String.format("剩余积分：%s", remainIntegral));
        }
        if ("2".equals(integralExchangeType)) {
            binding.llCouponCode.setVisibility(View.VISIBLE);
            // A null couponCode is shown as an empty code rather than "null".
            binding.tvCouponCode.setText(String.format("券码：%s", couponCode == null ? "" : couponCode));
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvCopyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the same code text that is shown, with null copied as "".
                    ClipboardUtils.copyText(IntegralExchangeSuccessActivity.this, couponCode == null ? "" : couponCode);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if  ("3".equals(integralExchangeType)) {
            binding.tvLookExchanged.setVisibility(View.GONE);
            binding.tvExchangeProductTitle.setVisibility(View.VISIBLE);
            binding.tvNoUse.setVisibility(View.VISIBLE);
            binding.tvGoUse.setVisibility(View.VISIBLE);
            binding.tvExchangeProductTitle.setText(goodsTitle);
        }
    }

    /**
     * This page has no view model and reads only its injected fields.
     */
    @Override
    protected void initViewModel() {
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("积分兑换")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setBgColor(ContextCompat.getColor(this, R.color.color_white))
                .setLeftListener(view -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    public class ExchangeSuccessHandler {
        public void backToExchangeList(View view) {
            // Repeated taps on the same view within the fast-click window are dropped.
            if (ClickUtils.isFastClickView(view)) return;
            // The page finishes before routing, so it is gone from the back stack once the list
            // opens.
            finish();
            // Type "1" or "4" opens the list with orderIndex 1. Any other type, including null or
            // "2", opens it with orderIndex 2.
            if ("1".equals(integralExchangeType) || "4".equals(integralExchangeType)) {
                TclRouter.getInstance().from(view)
                        .build("/point2/exchangeList")
                        .withInt("orderIndex", 1)
                        .navigation();
            } else {
                TclRouter.getInstance().from(view)
                        .build("/point2/exchangeList")
                        .withInt("orderIndex", 2)
                        .navigation();
            }
        }

        public void goUse(View view) {
            // An empty URL makes the tap do nothing and leaves the page open. The fast-click check
            // only runs when a URL is present.
            if (!TextUtils.isEmpty(goUseUrl) && !ClickUtils.isFastClickView(view)) {
                JumpSupport.jumpByUrl(view, goUseUrl);
                finish();
            }
        }

        /**
         * Closes the page without opening any other screen.
         */
        public void close(View view) {
            if (ClickUtils.isFastClickView(view)) return;
            finish();
        }
    }
}
