/*
 * Shows one page-by-page list of the user's exchange orders, filtered by the order state passed in
 * through the fragment arguments. Each onResume shows the loading page and requests page 1.
 * Pull-to-refresh also starts again from page 1, and load-more requests the next page. Results and
 * failures come back through the two IntegralOrderViewModel LiveData observers, which fill
 * beanList (the list the adapter draws) and move nowPage. The listeners and onResume call
 * integralOrderViewModel, so initViewModel must already have set it.
 */
package com.ralsadex.bmintegralorder.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbebex.viewmodel.UserInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmbase.loadsir.LoadingCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmcomm.ui.view.DialogViewHolder;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.databinding.FragmentIntegralExhangeBinding;
import com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean;
import com.ralsadex.bmintegralorder.ui.adapter.MyIntegralExchangeAdapter;
import com.ralsadex.bmintegralorder.viewmodel.IntegralOrderViewModel;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libbaseui.view.ShadowItemDecoration;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.kingja.loadsir.core.LoadSir;

@SensorsDataFragmentTitle(title = "我的兑换")
@PageTitle("我的兑换")
public class IntegralExchangeFragment extends BaseDataBindingFragment<FragmentIntegralExhangeBinding> {
    /**
     * Bundle key that getInstance writes and initBinding reads back into orderState.
     */
    public static final String ORDER_STATE = "orderState";
    private MyIntegralExchangeAdapter adapter;
    /**
     * 我的兑换订单状态
     */
    private String orderState = "";
    /**
     * Page number starting at 1, sent as a string with a fixed page size of "10"; load-more raises
     * it before the request and a failed load-more lowers it again.
     */
    private int nowPage = 1;
    /**
     * The adapter holds this same list object, so the observers change it in place and then notify
     * the adapter instead of replacing it.
     */
    private final List<IntegralExchangeBean> beanList = new ArrayList<>();

    private IntegralOrderViewModel integralOrderViewModel;
    /**
     * Account id sent to the list request as the customer id; it stays empty when no account or
     * user info is loaded.
     */
    private String ossId = "";

    public static IntegralExchangeFragment getInstance(String orderState) {
        IntegralExchangeFragment integralExchangeFragment = new IntegralExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_STATE, orderState);
        integralExchangeFragment.setArguments(bundle);
        return integralExchangeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_exhange;
    }

    @Override
    protected LoadSir getLoadSir() {
        return LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new DialogViewHolder())
                .addCallback(new HttpErrorCallback())
                .addCallback(new LoadingCallback())
                .build();
    }

    @Override
    public void reloadData(ViewGroup viewGroup) {
        // Reloading reuses onResume, so a retry from the error page shows loading and fetches page
        // 1 again.
        onResume();
    }

    @Override
    protected void initBinding() {
        if (getArguments() != null) {
            // Bundle.getString returns null when the key is absent, so orderState can become null
            // here even though it starts as an empty string.
            orderState = getArguments().getString(ORDER_STATE);
            LogUtils2.logOrder("orderState: " + orderState);
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireContext(),
                R.drawable.rv_f4f4f4_divider_10dp)));
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        mBinding.recyclerView.addItemDecoration(new ShadowItemDecoration());
        adapter = new MyIntegralExchangeAdapter(beanList);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment: after page 1 has loaded, the first load-more requests "2"; if that
            // fails, the failure observer sets nowPage back to 1, so the next try asks for page 2
            // again.
            integralOrderViewModel.myExchangeListData(ossId, orderState, String.valueOf(++nowPage), "10");
        });
    }

    @Override
    protected void initViewModel() {
        TclAccessInfo userAccountInfo = getAppViewModelProvider().get(UserInfoViewModel.class).getAccountLiveData().getValue();
        if (userAccountInfo != null && userAccountInfo.getUserInfo() != null) {
            ossId = userAccountInfo.getUserInfo().accountId;
            LogUtils2.logOrder("ossId: " + ossId);
        }
        integralOrderViewModel = getFragmentViewModelProvider().get(IntegralOrderViewModel.class);
        integralOrderViewModel.init(this);
        integralOrderViewModel.getIntegralExchangeListData().observe(this, pair -> {
            showSuccess();
            // A page with fewer than 10 items, for example 7, means the server has nothing more,
            // so load-more is switched off until refreshData turns it back on.
            if (pair.second.size() < Integer.parseInt("10")) {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
            // Page 1 replaces the list and ends the refresh animation; any later page is added to
            // the end and ends the load-more animation.
            if (nowPage == 1) {
                beanList.clear();
                mBinding.smartRefreshLayout.finishRefresh();
            } else {
                mBinding.smartRefreshLayout.finishLoadMore();
            }
            beanList.addAll(pair.second);
            // An empty list here notifies the adapter and shows the empty page.
            if (beanList.size() == 0) {
                adapter.notifyDataSetChanged();
                showEmpty();
            } else {
                adapter.notifyDataSetChanged();
            }

        });
        integralOrderViewModel.getFailureData().observe(this, throwable -> {
            // Shows the error page only when nothing is on screen yet; otherwise the loaded items
            // stay visible.
            if (beanList.size() == 0) {
                showError();
            } else {
                showSuccess();
            }
            if (nowPage == 1) {
                mBinding.smartRefreshLayout.finishRefresh();
            } else {
                mBinding.smartRefreshLayout.finishLoadMore(false);
                // Undoes the increment done by the load-more listener, so the failed page number
                // is requested again.
                nowPage--;
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void showEmpty() {
        // The empty state reuses the DialogViewHolder callback registered in getLoadSir; nothing
        // happens while mLoadService is null.
        if (mLoadService != null) {
            mLoadService.showCallback(DialogViewHolder.class);
        }
    }

    private void refreshData() {
        nowPage = 1;
        integralOrderViewModel.myExchangeListData(ossId, orderState, String.valueOf(nowPage), "10");
        // Turns load-more back on after a short page has marked the list as having no more data.
        mBinding.smartRefreshLayout.setNoMoreData(false);
        mBinding.smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen starts again from page 1 and drops the pages loaded before.
        showLoading();
        refreshData();
    }
}
