/*
 * Shows the user's warranty cards in a pull-to-refresh list, with loading, error, empty and
 * network-error pages handled by LoadSir. initBinding shows the loading page and creates the
 * adapter. initViewModel then wires refresh to loadData and observes the view model's list and
 * error LiveData, so initBinding must have run first or the adapter calls fail. Each result stops
 * the refresh spinner and either fills the list or switches to a state page. The fragment keeps
 * its own copy of the shown items in list, which item clicks read to open a card's detail page.
 */
package com.ralsadex.bmcoupon.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmbase.loadsir.LoadingCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.FragmentWarrantyListBinding;
import com.ralsadex.bmcoupon.model.bean.WarrantyBean;
import com.ralsadex.bmcoupon.ui.adapter.WarrantyAdapter;
import com.ralsadex.bmcoupon.ui.view.WarrantyEmptyCallback;
import com.ralsadex.bmcoupon.viewmodel.WarrantyViewModel;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.librouter.TclRouter;

import java.util.ArrayList;
import java.util.List;

import com.kingja.loadsir.core.LoadSir;

@SensorsDataFragmentTitle(title = "包修卡")
public class WarrantyFragment extends BaseDataBindingFragment<FragmentWarrantyListBinding> {
    private WarrantyViewModel viewModel;
    private WarrantyAdapter adapter;
    /**
     * Fragment-side copy of the shown items: item clicks index into it, and its size decides
     * whether a null result switches to the empty page.
     */
    private List<WarrantyBean> list = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_warranty_list;
    }

    @Override
    protected LoadSir getLoadSir() {
        // Only these callbacks can be shown; showEmpty asks for WarrantyEmptyCallback by class, so
        // it must stay registered here.
        return LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new WarrantyEmptyCallback())
                .addCallback(new HttpErrorCallback())
                .build();
    }

    @Override
    protected void initBinding() {
        // The loading page stays up until the first result or error arrives.
        showLoading();
        // All cards come in one request, so only pull-to-refresh is enabled and there is no
        // paging.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(true);
        adapter = new WarrantyAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvList.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        viewModel = getFragmentViewModelProvider().get(WarrantyViewModel.class);
        viewModel.init(this);
        // Pulling re-requests the data; the observers below end the refresh animation.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // A non-empty result replaces the shown items. An empty result clears them and shows the
        // empty state. A null result shows the empty state only if nothing was shown before.
        viewModel.getWarrantyLiveData().observe(this, beans -> {
            // Finished first in every case, so the spinner stops even when a null result leaves
            // the page unchanged.
            mBinding.refreshLayout.finishRefresh(true);
            if (beans != null && beans.size() > 0) {
                showSuccess();
                list.clear();
                list.addAll(beans);
                adapter.setNewInstance(list);
            } else if (beans != null || list.size() < 1) {
                list.clear();
                showEmpty();
                adapter.setNewInstance(null);
            }
        });
        viewModel.getErrorLiveData().observe(this, aBoolean -> {
            // The boolean value is ignored; any error event shows the error page.
            mBinding.refreshLayout.finishRefresh(true);
            showError();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Skips double taps and positions outside list, such as a stale click after the list
            // was cleared.
            if (!ClickUtils.isFastClick() && position < list.size() && list.get(position) != null) {
                WarrantyBean warrantyBean = list.get(position);
                // The card's id is passed as "warrantyId" to the detail route.
                TclRouter.getInstance().from(view).withString("warrantyId", warrantyBean.id).build("/service/warrantyDetail").navigation();
            }
        });
        mBinding.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    TclRouter.getInstance().from(v).build("/service/addWarrantyCard").navigation();
                }
                // Tracking runs on every click, including the ones the fast-click check drops.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void loadData() {
        viewModel.getWarranty();
    }

    @Override
    protected void showEmpty() {
        // Without a load service nothing happens, not even finishing the refresh.
        if (mLoadService != null) {
            mLoadService.showCallback(WarrantyEmptyCallback.class);
            mBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void showError() {
        super.showError();
    }
}
