/*
 * Shows one points goods by id. It reads the goods id and a title from the intent, shows a loading
 * state, asks the view model for the detail and renders the result each time the detail live data
 * fires. A null detail shows the error state, and a detail-error event shows the off-shelf state.
 * A non-null detail fills a header view (album, status, title), the dynamic card list and the
 * bottom button. The header is inflated once and reused on every update.
 */
package com.ralsadex.bmservice.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kingja.loadsir.core.LoadSir;
import com.ralsadex.bmbase.loadsir.EmptyCallback;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmservice.R;
import com.ralsadex.bmservice.databinding.PointMallDetailActivityBinding;
import com.ralsadex.bmservice.databinding.PointMallDetailHeaderLayoutBinding;
import com.ralsadex.bmservice.ui.view.PointMallDetailLoadingCallback;
import com.ralsadex.bmservice.ui.view.PointMallOffShelfCallback;
import com.ralsadex.bmservice.viewmodel.PointMallDetailViewModel;

import java.util.ArrayList;

import app.points.ui.PointMallDetailBinder;

/**
 * The points goods detail page: the goods header (album, price and flash sale, title) above the goods' dynamic cards,
 * and the exchange button's state.
 */
@Route(path = "/point/goodsDetail")
public class PointMallDetailActivity extends AbsDynamicPointMallDetailActivity<PointMallDetailActivityBinding> {

    /**
     * Goods id from the intent extra "gid"; it is passed to the request as is, and is null if the
     * extra was absent.
     */
    private String gid;
    /**
     * Copied onto each loaded detail before binding, so the entity carries the caller's title.
     */
    private String resourceContentTitle;
    private PointMallDetailViewModel viewModel;
    private PointMallDetailHeaderLayoutBinding headerBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.point_mall_detail_activity;
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerview;
    }

    @Override
    protected LoadSir getLoadSir() {
        // loadData and the detail-error observer show two of these callbacks by class, so those
        // classes must stay in this list.
        return LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new HttpErrorCallback())
                .addCallback(new PointMallDetailLoadingCallback())
                .addCallback(new PointMallOffShelfCallback())
                .build();
    }

    @Override
    protected void initIntentData() {
        gid = getIntent().getStringExtra("gid");
        resourceContentTitle = getIntent().getStringExtra("resourceContentTitle");
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        // Inflated against the RecyclerView for its layout params but not attached; showDetail
        // hands its root to the engine with the cards. It reads binding through getRecyclerView,
        // after super.initBinding() has run.
        headerBinding = PointMallDetailHeaderLayoutBinding.inflate(getLayoutInflater(), getRecyclerView(), false);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel = getActivityViewModelProvider().get(PointMallDetailViewModel.class);
        viewModel.init(this);
        // Every detail posted, a null one included, goes through showDetail.
        viewModel.getDetailLiveData().observe(this, this::showDetail);
        // The server's message error for the goods: the goods is off the shelf
        viewModel.getDetailErrorLiveData().observe(this, code -> mLoadService.showCallback(PointMallOffShelfCallback.class));
    }

    @Override
    protected void loadData() {
        // The loading state shows before the request starts; showDetail or the error observer then
        // replaces it.
        mLoadService.showCallback(PointMallDetailLoadingCallback.class);
        viewModel.requestDetailData(gid);
    }

    private void showDetail(PointGoodsEntity entity) {
        // A failed request posts a null detail
        if (entity == null) {
            showError();
            return;
        }
        showSuccess();
        // Set before the binders below run, so they see the intent's title on the entity.
        entity.setResource_content_title(resourceContentTitle);
        PointMallDetailBinder.bindAlbumBanner(headerBinding, entity);
        PointMallDetailBinder.bindGoodsStatus(this, headerBinding, entity);
        PointMallDetailBinder.bindTitle(headerBinding.title, entity);
        // The card list shows its header only with a list
        engine.setData(entity.getDynamicCards() == null ? new ArrayList<>() : entity.getDynamicCards(), headerBinding.getRoot());
        bindButton(entity);
    }

    private void bindButton(PointGoodsEntity entity) {
        // A null code hides the button and the tip together. Any other code shows the button, with
        // its colour and background taken from the code and its text from the code plus the flash
        // sale status.
        String buttonCode = entity.getButton();
        if (buttonCode == null) {
            binding.bottomBtn.setVisibility(View.GONE);
            binding.tvTips.setVisibility(View.GONE);
            return;
        }
        binding.bottomBtn.setVisibility(View.VISIBLE);
        binding.bottomBtn.setText(PointMallDetailBinder.getButtonText(entity.getFlashSaleStatus(), buttonCode));
        binding.bottomBtn.setTextColor(ContextCompat.getColor(this, PointMallDetailBinder.getButtonTextColor(buttonCode)));
        binding.bottomBtn.setBackgroundResource(PointMallDetailBinder.getButtonBgRes(buttonCode));
        String tip = PointMallDetailBinder.getButtonTip(buttonCode);
        binding.tvTips.setText(tip);
        // The tip shows only when the code has one: a code whose tip is null leaves the button
        // visible but tvTips gone.
        binding.tvTips.setVisibility(tip == null ? View.GONE : View.VISIBLE);
    }
}
