/*
 * Shows a film-membership coupon's detail page and lets the user either open a link or activate
 * the membership. loadData asks CouponMovieViewModel for the detail using userCouponId from the
 * intent. The detail observer fills the shared coupon detail layout and picks the button action by
 * preferential type. Activation results are forwarded to a result route, and view-model error
 * messages are shown as short toasts.
 */
package com.ralsadex.bmcoupon.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding;
import com.ralsadex.bmcoupon.databinding.CouponMovieActivityBinding;
import com.ralsadex.bmcoupon.model.bean.CouponMovieEntity;
import com.ralsadex.bmcoupon.model.bean.CouponMovieResultEntity;
import com.ralsadex.bmcoupon.viewmodel.CouponMovieViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import coupon.CouponDrawable;

@Route(path = "/bmcoupon/detailUseMovieVip")
@PageTitle("影视卡优惠券去使用详情")
public class CouponExchangeMovieActivity extends BaseDataBindingActivity<CouponMovieActivityBinding> {

    private CouponMovieViewModel movieViewModel;
    /**
     * Read from the intent in initBinding and reused for both the detail request and activation;
     * if the extra is absent it stays null and is passed on as null.
     */
    private String userCouponId;

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_movie_activity;
    }

    @Override
    protected void initBinding() {
        userCouponId = getIntent().getStringExtra("userCouponId");
        binding.detailLayout.setCouponDrawable(new CouponDrawable(binding.getRoot()));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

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
        movieViewModel = getActivityViewModelProvider().get(CouponMovieViewModel.class);
        movieViewModel.init(this);
        // Each emission rebinds the whole layout and replaces the button listener, so only the
        // latest detail's action is live; a null detail switches to the error state and leaves the
        // previous binding in place.
        movieViewModel.getMovieDetailLiveData().observe(this, couponMovieEntity -> {
            if (couponMovieEntity == null) {
                showError();
                return;
            }

            CouponDetailLayoutBinding layoutBinding = binding.detailLayout;
            //标签
            layoutBinding.setIsRemainBlank(false);
            //券状态
            layoutBinding.setStatus(couponMovieEntity.getCouponStatus());
            //标题
            layoutBinding.setTitle(couponMovieEntity.getTitle());
            //面值
            layoutBinding.setMoneyDigit(couponMovieEntity.getPreferentialPrice());
            // Preferential type 1 pairs the digit with a fixed label; every other type gets an
            // empty string, so only the digit is shown.
            layoutBinding.setMoneyString(1 == couponMovieEntity.getPreferentialType() ? "全免" : "");
            //使用条件
            layoutBinding.setCondition(couponMovieEntity.getState());
            //有效期
            layoutBinding.setUsableTime(couponMovieEntity.getValidTime());
            //使用时间
            layoutBinding.setUsedTime(couponMovieEntity.getConsumeTime());
            //按钮文字
            binding.setButtonText(couponMovieEntity.getButtonText());
            //按钮状态
            if (couponMovieEntity.getPreferentialType() == 0) {
                // Type 0 opens the entity's skip URL and closes this page, so going back from the
                // target does not return here.
                binding.button.setOnClickListener(v -> {
                    JumpSupport.jumpByUrl(v, couponMovieEntity.getSkipUrl());
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // Every type other than 0, including 1, activates the membership with the same
                // userCouponId that loaded the detail; the answer arrives through the
                // active-result observer below.
                binding.button.setOnClickListener(v -> {
                    movieViewModel.activeMovieVip(userCouponId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            }

            showSuccess();
        });

        movieViewModel.getActiveResultLiveData().observe(this, movieResultEntity -> {
            // Passes the phone and the boolean result on to the result page under the keys "phone"
            // and "result".
            TclRouter.getInstance().from(binding.getRoot()).build("/vip/videoCardActiveResult")
                    .withString("phone", movieResultEntity.getPhone()).withBoolean("result", movieResultEntity.getResult()).navigation();
            // On failure this page stays open, so the user can press the button again and retry
            // activation.
            if (movieResultEntity.getResult()) {
                finish();
            }
        });

        // Error strings only produce toasts here; the loaded/error state of the page is not
        // changed.
        movieViewModel.getErrorLiveData().observe(this, ToastPlus::showShort);
    }

    @Override
    protected void loadData() {
        movieViewModel.requestMovieDetail(userCouponId);
    }
}
