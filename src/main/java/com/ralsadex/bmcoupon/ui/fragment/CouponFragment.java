/*
 * Shows one coupon tab: two lists of coupons loaded for the tab's index, a code-redemption box,
 * and empty or error states. The index from the arguments decides which refresh and tab-change
 * events on the shared RefreshViewModel this instance reacts to. Every finished load, success or
 * error, writes that index back to getLoadDataComplete so the parent can end its pull-to-refresh.
 * getCoupons only switches the page between success and error through its callback, while the
 * lists themselves are filled by the observer on the coupon LiveData. Redemption results arrive
 * through the exchange LiveData, open one of the gift dialogs and may trigger a reload.
 */
package com.ralsadex.bmcoupon.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration;
import com.ralsadex.bmcomm.utils.StringUtils;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.CouponFragmentBinding;
import com.ralsadex.bmcoupon.model.bean.ExchangeBean;
import com.ralsadex.bmcoupon.model.bean.ToBeCouponEntity;
import com.ralsadex.bmcoupon.ui.adapter.CouponAdapter;
import com.ralsadex.bmcoupon.viewmodel.CouponViewModel;
import com.ralsadex.bmcoupon.viewmodel.ExchangeViewModel;
import com.ralsadex.bmcoupon.viewmodel.RefreshViewModel;
import com.ralsadex.bmgift.dialog.GiftCouponDialog;
import com.ralsadex.bmgift.dialog.GiftImageDialog;
import com.ralsadex.bmgift.model.GiftImageBean;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsensors.report.TclSensorsReport;

import price.PriceFormatter;

import coupon.CouponStyleUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponFragment extends BaseDataBindingFragment<CouponFragmentBinding> {
    private CouponViewModel couponViewModel;
    private RefreshViewModel refreshViewModel;

    /**
     * Tab position read from the "index" argument; it is compared with positions posted on the
     * refresh and tab-change LiveData so that only the matching page refetches, and it is passed
     * to getCoupons.
     */
    private int index;
    private CouponAdapter topAdapter;
    private CouponAdapter bottomAdapter;
    private ExchangeViewModel exchangeViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_fragment;
    }

    @Override
    protected void initViewModel() {
        // Taken from the activity provider, so this page uses the same refresh, tab-change, shadow
        // and load-complete LiveData that MainCouponFragment also takes from the activity
        // provider.
        refreshViewModel = getActivityViewModelProvider().get(RefreshViewModel.class);
        exchangeViewModel = getFragmentViewModelProvider().get(ExchangeViewModel.class);
        exchangeViewModel.init(this);

        couponViewModel = getFragmentViewModelProvider().get(CouponViewModel.class);
        couponViewModel.init(this);
        mBinding.setCouponViewModel(couponViewModel);
        // Pull-to-refresh: every page scrolls back to the top, but only the page whose index
        // equals the posted position refetches, and it does so without showLoading, so the current
        // content stays on screen while fetching.
        refreshViewModel.getRefreshTabLiveData().observe(this, mediumPosition -> {
            mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            mBinding.scrollView.scrollTo(0,0);
            if (mediumPosition == index) {
                getCoupons();
            }
        });



        // Tab switch: unlike a pull-to-refresh, this goes through loadData, so the page shows its
        // loading state before fetching.
        refreshViewModel.getChangeTabLiveData().observe(this,position -> {
            mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            mBinding.scrollView.scrollTo(0,0);
            if (position == index) {
                loadData();
            }
        });


        exchangeViewModel.getLiveData().observe(this, this::dealExchangeResult);
        couponViewModel.getCouponEntityLiveData().observe(this, couponListEntity -> {
            if (couponListEntity != null) {
                // Only both lists being empty counts as no coupons; if just one is empty, the
                // other is still shown and the empty adapter draws nothing.
                if (couponListEntity.getUseCouponList().size() < 1 && couponListEntity.getExchangeCouponList().size() < 1) {
                    showEmpty();
                } else {
                    topAdapter.setNewInstance(couponListEntity.getUseCouponList());
                    bottomAdapter.setNewInstance(couponListEntity.getExchangeCouponList());
                    topAdapter.notifyDataSetChanged();
                }
            } else {
                // A null entity clears both lists without switching to the empty layout.
                topAdapter.setNewInstance(null);
                bottomAdapter.setNewInstance(null);
            }
        });
    }

    @Override
    protected void initBinding() {
        // requireArguments throws IllegalStateException when no arguments were set;
        // MainCouponFragment's factory always supplies "index".
        index = requireArguments().getInt("index");

        mBinding.setIndex(index);
        mBinding.setHandler(new CouponClickHandler());
        int dividerMarginLeft = CouponStyleUtils.width - CouponStyleUtils.margin * 2;
        topAdapter = new CouponAdapter();

        mBinding.topRecycleView.addItemDecoration(new SimpleDividerDecoration(requireContext(), 0, dividerMarginLeft));
        mBinding.topRecycleView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the two lists do not scroll on their own; the enclosing
        // scroll view moves both as one page.
        mBinding.topRecycleView.setNestedScrollingEnabled(false);
        mBinding.topRecycleView.setAdapter(topAdapter);
        bottomAdapter = new CouponAdapter();
        mBinding.bottomRecycleView.addItemDecoration(new SimpleDividerDecoration(requireContext(), 0, dividerMarginLeft));
        mBinding.bottomRecycleView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.bottomRecycleView.setNestedScrollingEnabled(false);
        mBinding.bottomRecycleView.setAdapter(bottomAdapter);
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is enabled only while the field has text, and any edit hides the
                // previous redemption error.
                mBinding.btConfirm.setEnabled(!TextUtils.isEmpty(s));
                mBinding.ivClose.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                mBinding.tvAbnormal.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Any offset from the top raises the shadow flag used for the parent's tab divider, and
        // returning to exactly 0 clears it; this fires on every scroll step, so the parent ignores
        // repeated values.
        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY != 0) {
                refreshViewModel.getShadowTabLiveData().setValue(true);
            } else {
                refreshViewModel.getShadowTabLiveData().setValue(false);
            }

        });
        // The error layout's second text doubles as the retry button; showEmpty hides it, so the
        // empty state offers no retry.
        mBinding.includeErrorLayout.tv2.setOnClickListener(v -> {
            loadData();
        });
    }

    @Override
    protected void loadData() {
        showLoading();
        getCoupons();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the page resumes, the "isShowCouponDot" entry is overwritten with the string
        // "false".
        AppMmkv.get("isShowCouponDot", true).setString("isShowCouponDot", "false");
    }

    public class CouponClickHandler {
        public void clearInput(View view) {
            mBinding.etInput.setText("");
        }

        public void convert(View view) {
            // Sends the raw text to the exchange view model; the result comes back through
            // dealExchangeResult.
            exchangeViewModel.exchange(mBinding.etInput.getText().toString());
        }

        public void enterTaskList(View view) {
            TclRouter.getInstance().from(mBinding.getRoot()).build("/point/pointCenter").navigation();
        }
    }

    private void dealExchangeResult(ExchangeBean bean) {
        mBinding.tvAbnormal.setVisibility(bean.exChangeSuccess() ? View.INVISIBLE : View.VISIBLE);
        // On failure confirm is disabled until the code is edited again, because the TextWatcher
        // re-enables it on the next change.
        if (!bean.exChangeSuccess()) {
            mBinding.btConfirm.setEnabled(bean.exChangeSuccess());
            mBinding.tvAbnormal.setText(bean.getMessage());
        } else {
            //兑换成功
            ExchangeBean.ExchangeData data = bean.data;
            // A success without data is ignored: the input is kept and no dialog or reload
            // happens.
            if(data == null) return;
            // Clearing the input fires the TextWatcher, which disables confirm and hides the close
            // icon before the dialog opens.
            mBinding.etInput.setText(null);
            dealCdKeyResult(bean, data);
        }
    }

    private void dealCdKeyResult(ExchangeBean bean, ExchangeBean.ExchangeData data) {
        // showType selects the dialog: "0" gives a coupon dialog with amount, spending threshold
        // and use scope, plus an analytics event; "1" gives an image gift dialog; "2" gives a
        // discount dialog. Any other value shows nothing, but the refresh check below still runs.
        if (TextUtils.equals("0", data.showType)) {
            new GiftCouponDialog.GiftCouponBuilder()
                    .setMoney(data.money)
                    .setMinConsumeMoney(data.minConsumeMoney)
                    .setRaleType(data.raleType)
                    .setUrl(data.toUseUrl)
                    .setTitleRes(R.drawable.text_exchange_success)
                    .setShowSubTitle(false)
                    .setRange(buildUseScope(data))
                    .build()
                    .show(getChildFragmentManager(), "CouponFragment");

            track(bean);
        } else if (TextUtils.equals("1", data.showType)) {
            GiftImageBean bean1 = new GiftImageBean();
            bean1.setId(data.id);
            bean1.setImage(data.image);
            bean1.setName(data.name);
            bean1.setUrl(data.url);
            new GiftImageDialog.GiftImageBuilder(bean1)
                    .setTitleRes(R.drawable.text_exchange_success)
                    .build()
                    .show(getChildFragmentManager(), "CouponFragment");
        } else if (TextUtils.equals("2", data.showType)) {
            if(getContext() == null) return;
            // Prefers toUseUrl and falls back to url when toUseUrl is null or empty.
            String url = StringUtils.isEmptyOrNull(data.toUseUrl) ? data.url : data.toUseUrl;
            // preferentialType "1" sets the fixed fully-free label as the money text; any other
            // value leaves it empty.
            new GiftCouponDialog.GiftCouponBuilder()
                    .setMoney(data.preferentialPrice)
                    .setMoneyText("1".equals(data.preferentialType) ? "全免" : "")
                    .setMoneyDesc(data.title)
                    .setTitleRes(R.drawable.text_exchange_success)
                    .setShowSubTitle(false)
                    .setUrl(url)
                    .build().show(getChildFragmentManager(), "CouponFragment");
        }


        // A refresh value of "1" reloads the lists with the loading state whatever showType was,
        // so the redeemed coupon appears in the list.
        if (("1").equals(data.refresh)) {
            loadData();
        }
    }

    /**
     * Maps the coupon's rule type to the use-scope label shown in the dialog. Type "2" can give a
     * narrower label, and when its checks fail it falls through to the "3"/default branch and gets
     * the all-products label. Example: productRelNum "1", couponTypeCanUse "1" and a non-empty
     * productRelList give the specified-product label, while productRelNum "4" with
     * couponTypeCanUse "1" and a non-empty couponTypeUuid gives the partial label.
     */
    private String buildUseScope(ExchangeBean.ExchangeData data) {
        switch (data.raleType) {
            case "2":
                boolean isCanUse = false;
                int productRelNum = 0;
                try {
                    // productRelNum is parsed first, so if it is not a number couponTypeCanUse is
                    // never read; both then keep 0 and false, which leads to the all-products
                    // label.
                    productRelNum = Integer.parseInt(data.productRelNum);
                    isCanUse = Integer.parseInt(data.couponTypeCanUse) == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isCanUse && productRelNum == 1 && data.productRelList != null && !data.productRelList.isEmpty()) {
                    //仅可购买指定商品
                    return "仅可购买指定商品";
                } else if (isCanUse && productRelNum > 1 && !TextUtils.isEmpty(data.couponTypeUuid)) {
                    //部分商品可用
                    return "部分商品可用";
                }
            case "3":
            default:
                //全场通用
                if (TextUtils.isEmpty(data.couponTypeUuid)) {
                }
                return "全场可用";
        }
    }

    @Override
    protected void showEmpty() {
        // The empty state shows the error layout with a no-content image and no retry button; it
        // neither hides the exchange box nor reports load completion.
        showErrorLayout(true);
        mBinding.includeErrorLayout.tv1.setText("暂无优惠券");
        mBinding.includeErrorLayout.tv2.setVisibility(View.GONE);
        mBinding.includeErrorLayout.imgError.setImageResource(R.drawable.base_no_content);
    }

    @Override
    protected void showError() {
        super.showError();
        // Reports this index as finished even on failure, so the parent's pull-to-refresh stops
        // spinning.
        refreshViewModel.getLoadDataComplete().setValue(index);

        showErrorLayout(true);
        // The exchange box stays hidden after an error until showSuccess shows it again.
        mBinding.llExchange.setVisibility(View.GONE);
        mBinding.includeErrorLayout.tv2.setText("点击刷新");
        mBinding.includeErrorLayout.tv2.setVisibility(View.VISIBLE);
        // Both branches use the same image; only the message depends on whether a network
        // connection is present.
        if (NetworkUtils.isConnected()) {
            mBinding.includeErrorLayout.tv1.setText("加载不成功，点击重试");
            mBinding.includeErrorLayout.imgError.setImageResource(R.drawable.base_no_network);
        } else {
            mBinding.includeErrorLayout.tv1.setText("无可用网络，点击重试");
            mBinding.includeErrorLayout.imgError.setImageResource(R.drawable.base_no_network);
        }
    }

    @Override
    protected void showSuccess() {
        super.showSuccess();
        refreshViewModel.getLoadDataComplete().setValue(index);
        mBinding.llExchange.setVisibility(View.VISIBLE);
        showErrorLayout(false);
    }

    private void showErrorLayout(boolean isShow) {
        // llCoupon and the error layout are mutually exclusive: exactly one of them is visible.
        mBinding.llCoupon.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBinding.includeErrorLayout.layoutError.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void getCoupons() {
        // The callback only switches the page state; the data itself is delivered through
        // getCouponEntityLiveData and drawn by the observer set up in initViewModel.
        couponViewModel.getCoupons(index, 1, new LoadCallback<ToBeCouponEntity>() {
            @Override
            public void onLoadSuccess(ToBeCouponEntity result) {
                showSuccess();
            }

            @Override
            public void onLoadFailed(Throwable e) {
                showError();
            }
        });
    }

    /**
     * Sends a coupon_collect event with amount, id, name and a fixed method value. It is called
     * only for showType "0", after data has been checked non-null. A JSONException leaves the
     * remaining keys unset, but the event is still sent.
     */
    private void track(ExchangeBean result) {
        if(result == null) return;
        JSONObject params = new JSONObject();
        try {
            params.put("coupon_amount", PriceFormatter.format(result.data.money));
            params.put("coupon_id", result.data.couponTypeUuid);
            params.put("coupon_name", result.data.couponTypeName);
            params.put("the_way", "领取券");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TclSensorsReport.trackWithCurrPage(mBinding.getRoot(), "coupon_collect", params);
    }

    /**
     * Returns the view model created in initViewModel, or null before that has run.
     */
    public CouponViewModel getCouponViewModel() {
        return couponViewModel;
    }
}
