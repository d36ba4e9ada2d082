/*
 * Shows a goods coupon's "to be used" detail with a go-use button and a WeChat mini-program share
 * button. loadData requests the detail with the two routed ids. The detail observer shows the
 * error state when the response reports failure, and otherwise calls setData. setData binds the
 * shared detail layout, sets which buttons are visible from the coupon state, and attaches the
 * click actions. A separate share-error stream also switches the page to the error state.
 */
package com.ralsadex.bmcoupon.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.BuildConfig;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.ImageUtils;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding;
import com.ralsadex.bmcoupon.databinding.CouponShareActivityBinding;
import com.ralsadex.bmcoupon.model.bean.UsedShareDetail;
import com.ralsadex.bmcoupon.viewmodel.ExchangeViewModel;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.libsensors.report.TclSensorsReport;

import price.PriceFormatter;

import page.PageTitle;

import coupon.CouponDrawable;

import wxshare.WeChatHelper;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/bmcoupon/detailUseCommodity")
@PageTitle("优惠券去使用详情页")
public class CouponExchangeShareActivity extends BaseDataBindingActivity<CouponShareActivityBinding> {

    /**
     * Marked for ARouter autowiring from the route's extras; both ids are sent together to
     * toBeUsedDetail, and couponUuid is also reported as the shared coupon's id.
     */
    @Autowired
    String couponTypeUuid;
    @Autowired
    String couponUuid;

    private ExchangeViewModel mViewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.coupon_share_activity;
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle("")
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(ExchangeViewModel.class);
        mViewModel.init(this);
        // success() is called on the emitted value, so it must be non-null; showSuccess runs first
        // and is overridden by showError when success() is false.
        mViewModel.getUsedShareLiveData().observe(this, usedShareDetail -> {
            showSuccess();
            if (!usedShareDetail.success()) {
                showError();
                return;
            }
            setData(usedShareDetail);
        });
        mViewModel.getShareError().observe(this, error -> showError());
    }

    /**
     * State "1" shows the button row, and inside it the share button and its spacer vCenter follow
     * canSend(); any other state hides the whole row, share included. data must be non-null here,
     * which setData checks before calling.
     */
    private void setBtnStatus(UsedShareDetail usedShareDetail) {
        if ("1".equals(usedShareDetail.data.state)) {
            binding.llButton.setVisibility(View.VISIBLE);
            if (usedShareDetail.canSend()) {
                binding.shareLl.setVisibility(View.VISIBLE);
                binding.vCenter.setVisibility(View.VISIBLE);
            } else {
                binding.shareLl.setVisibility(View.GONE);
                binding.vCenter.setVisibility(View.GONE);
            }
        } else {
            binding.llButton.setVisibility(View.GONE);
        }
    }

    /**
     * When data is null the page stays in the success state with nothing bound. The status maps
     * state "1" to 0 and parses any other state as an integer, so "3" gives 3; a state that is not
     * a number throws NumberFormatException.
     */
    private void setData(UsedShareDetail usedShareDetail) {
        if (usedShareDetail.data == null) return;

        setBtnStatus(usedShareDetail);

        CouponDetailLayoutBinding layoutBinding = binding.detailLayout;
        UsedShareDetail.UsedShareDetailData shareDetailData = usedShareDetail.data;
        //券
        layoutBinding.setCouponDrawable(new CouponDrawable(binding.getRoot()));
        //标签
        layoutBinding.setIsRemainBlank(false);
        //面值
        layoutBinding.setMoneyDigit(shareDetailData.denomination);
        //面值描述
        layoutBinding.setMoneyDesc(String.format("满%s元可用", usedShareDetail.data.couCondition));
        //有效期
        layoutBinding.setUsableTime(shareDetailData.validDate);
        //商品范围信息
        layoutBinding.setRange(shareDetailData.use_range);
        //使用条件
        layoutBinding.setCondition(shareDetailData.mobileUseRange);
        //标题
        layoutBinding.setTitle(shareDetailData.couponTypeName);
        //副标题
        layoutBinding.setSubtitle(shareDetailData.source);
        //副标题颜色
        layoutBinding.setSubtitleColor(R.color.color_E64C3D);
        //优惠券使用时间
        layoutBinding.setUsedTime(shareDetailData.useTime);
        //券状态
        layoutBinding.setStatus("1".equals(shareDetailData.state) ? 0 : Integer.parseInt(shareDetailData.state));

        //去使用
        binding.tvGoUse.setOnClickListener(v -> {
            // A null or empty toUseUrl makes the tap do nothing except the click tracking.
            if (!TextUtils.isEmpty(usedShareDetail.data.toUseUrl)) {
                JumpSupport.jumpByUrl(binding.getRoot(), usedShareDetail.data.toUseUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //微信分享
        int shareType = BuildConfig.HOST_TYPE == 0 ? 0 : 2;
        // The thumbnail bytes are built once per setData and reused by every share tap; shareType
        // is 0 when HOST_TYPE is 0 and 2 otherwise.
        byte[] thumb = ImageUtils.drawableToBytes(ContextCompat.getDrawable(this, R.drawable.coupon_share_bg));
        binding.shareLl.setOnClickListener(v -> {
            // Falls back to a fixed title when the response title is null or empty.
            String title = !TextUtils.isEmpty(usedShareDetail.data.title) ? usedShareDetail.data.title : "TCL";
            UsedShareDetail.UsedShareDetailData data = usedShareDetail.data;
            // The description argument is passed as an empty string; the target user name, web
            // page URL and path come straight from the response data.
            WeChatHelper.getInstance().shareMiniProgram(this, shareType, data.userName, data.webpageUrl, data.path, title, "", thumb);
            JSONObject prop = new JSONObject();
            // A JSONException is swallowed, so the event is still tracked with whatever properties
            // were put before the failure.
            try {
                // The amount is formatted from the same denomination that is shown on the coupon.
                prop.put("coupon_amount", PriceFormatter.format(usedShareDetail.data.denomination));
                prop.put("coupon_id", couponUuid);
                prop.put("coupon_name", usedShareDetail.data.couponTypeName);
                prop.put("type", "微信");
            } catch (JSONException e) {
            }
            TclSensorsReport.track("coupon_share", prop);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void loadData() {
        mViewModel.toBeUsedDetail(couponUuid, couponTypeUuid);
    }
}
