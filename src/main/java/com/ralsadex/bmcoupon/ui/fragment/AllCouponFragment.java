/*
 * Fills a coupon page with the signed-in user's integral exchange records and uses LoadSir to
 * switch between the loading, empty, error and content states. initBinding shows the loading
 * state, sets up the list and wires tvAllOrder to the full exchange list. initViewModel reads the
 * account from UserInfoViewModel, requests the first page for its accountId, and observes the
 * result and failure LiveData. Each result updates the total shown on tvAllOrder and appends its
 * rows to beanList, which the adapter is built from.
 */
package com.ralsadex.bmcoupon.ui.fragment;

import android.annotation.SuppressLint;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbebex.viewmodel.UserInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmbase.loadsir.LoadingCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmcomm.ui.view.EmptyTipCallback;
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.AllCouponFragmentBinding;
import com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean;
import com.ralsadex.bmintegralorder.ui.adapter.MyIntegralExchangeAdapter;
import com.ralsadex.bmintegralorder.viewmodel.IntegralOrderViewModel;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import java.util.ArrayList;
import java.util.List;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

/**
 * desc:我的优惠券页面
 */
public class AllCouponFragment extends BaseDataBindingFragment<AllCouponFragmentBinding> {
    private static final String TAG = "AllCouponFragment";
    private IntegralOrderViewModel integralOrderViewModel;

    private MyIntegralExchangeAdapter adapter;

    /**
     * Rows are only ever appended, in the result observer. Nothing here clears the list, so each
     * emission adds to what earlier emissions put in.
     */
    List<IntegralExchangeBean> beanList=new ArrayList<>();

    /**
     * The empty state shows the no-coupon string through EmptyTipCallback, which the showEmpty()
     * override selects.
     */
    @Override
    protected LoadSir getLoadSir() {
        return LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyTipCallback(getString(R.string.str_no_coupon), false))
                .addCallback(new HttpErrorCallback())
                .addCallback(new LoadingCallback())
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_coupon_fragment;
    }

    @Override
    protected void initBinding() {
        // The loading state stays up until the result observer calls showSuccess, the failure
        // observer calls showError, or showEmpty runs when no account is found.
        showLoading();
        mBinding.rvCouponList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvCouponList.addItemDecoration(new SimpleDividerDecoration(requireContext(), ContextCompat.getColor(requireContext(), R.color.transparent), DensityUtils.dipToPx(12.0F)));

        // Built from beanList, the same list the result observer appends to before it calls
        // notifyDataSetChanged.
        adapter=new MyIntegralExchangeAdapter(beanList);
        mBinding.rvCouponList.setAdapter(adapter);
        mBinding.tvAllOrder.setOnClickListener(v->{//跳转到我的兑换记录
            ClickUtils.disableClickTemporarily(v);
            // Opens the router path "/point2/exchangeList", with the tapped view as the source.
            TclRouter.getInstance().from(mBinding.tvAllOrder)
                    .build("/point2/exchangeList")
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initViewModel() {
        integralOrderViewModel = getFragmentViewModelProvider().get(IntegralOrderViewModel.class);
        integralOrderViewModel.init(this);
        UserInfoViewModel userInfoViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
        // getValue() returns only a value that is already set, so an account published later does
        // not start a request here.
        TclAccessInfo accessInfo = userInfoViewModel.getAccountLiveData().getValue();
        // Without an account or its user data, no request is sent and the empty tip is shown.
        if (accessInfo!=null&&accessInfo.getUserData()!=null){
            String ossId= accessInfo.getUserData().accountId;
            TLog.d(TAG,"ossId: "+ossId);
            loadCouponData(ossId);
        }else{
            showEmpty();
        }
        // showSuccess runs first to reveal the list, and showEmpty then replaces it if beanList is
        // still empty after the append.
        integralOrderViewModel.getIntegralExchangeListData().observe(this, pairPagerModelListPair -> {
            showSuccess();
            // total falls back to 0 when the pair, its first element or its page is null. For
            // example, a page total of 7 formats R.string.str_bonus_all_count with 7.
            int total=(pairPagerModelListPair!=null&&pairPagerModelListPair.first!=null&&pairPagerModelListPair.first.getPage()!=null)?pairPagerModelListPair.first.getPage().getTotal():0;
            mBinding.tvAllOrder.setText(getString(R.string.str_bonus_all_count,total));
            if (pairPagerModelListPair!=null){
                beanList.addAll(pairPagerModelListPair.second);
            }
            if (beanList.size()==0){
                showEmpty();
            }else{
                adapter.notifyDataSetChanged();
            }
        });
        // Any failure value switches the page to the error state, whatever its content.
        integralOrderViewModel.getFailureData().observe(this, s -> showError());
    }

    private void loadCouponData(String ossId) {
        // Sends an empty second argument and "1", "15" as the last two strings; results come back
        // through getIntegralExchangeListData.
        integralOrderViewModel.myExchangeListData(ossId,"", "1", "15");
    }

    @Override
    protected void loadData() {
    }

    /**
     * Shows the empty tip only once mLoadService exists; before that the call does nothing.
     */
    @Override
    protected void showEmpty() {
        LoadService<?> loadService = this.mLoadService;
        if (loadService != null) {
            loadService.showCallback(EmptyTipCallback.class);
        }
    }

}
