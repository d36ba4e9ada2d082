/*
 * Shows the result of a film-membership activation, using only the "phone" and "result" extras of
 * the launching intent. It makes no request and has no view model, so it marks itself loaded as
 * soon as the binding is set up.
 */
package com.ralsadex.bmcoupon.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.CouponMovieResultActivityBinding;

import page.PageTitle;

import coupon.CouponDrawable;

@PageTitle("企鹅影视会员VIP")
@Route(path = "/bmcoupon/movieActiveResult")
public class CouponMovieResultActivity extends BaseDataBindingActivity<CouponMovieResultActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_movie_result_activity;
    }

    @Override
    protected void initBinding() {
        String phone = getIntent().getStringExtra("phone");
        // A missing result extra defaults to false, so a launch without it binds the failure
        // result.
        boolean result = getIntent().getBooleanExtra("result", false);
        binding.setCouponDrawable(new CouponDrawable(binding.getRoot()));
        binding.setPhone(phone);
        binding.setResult(result);
        // The bottom button only goes back, the same as the toolbar back arrow.
        binding.button.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Called directly because loadData fetches nothing that could change the page state later.
        showSuccess();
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
                .setMainTitle("企鹅影视会员VIP")
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {

    }
}
