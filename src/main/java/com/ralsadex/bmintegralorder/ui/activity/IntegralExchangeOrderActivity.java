/*
 * Shows a confirm-exchange page for one points item and submits the exchange. initBinding parses
 * entityJson into a PointGoodsEntity and builds a one-row list from it. initViewModel observes
 * exchange success, failure and the default address, and loadData asks the view model for that
 * address. An address also arrives from the address-list screen through onActivityResult under
 * request code 10000. Both address paths store customerAddress and call initAddressView, which
 * sets checkArea, the uuid sent when the list is opened again. Submitting needs an address, and
 * either result finishes this page and routes to a paying or failure page.
 */
package com.ralsadex.bmintegralorder.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeOrderBinding;
import com.ralsadex.bmintegralorder.model.bean.IntegralOrderBean;
import com.ralsadex.bmintegralorder.ui.adapter.IntegralOrderAdapter;
import com.ralsadex.bmintegralorder.viewmodel.IntegralOrderViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;
import app.codemap.ServiceCodeMap;
import track.OrderTrackUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/point2/exchangeGoods")
@PageTitle("实物商品确认兑换页")
public class IntegralExchangeOrderActivity extends BaseDataBindingActivity<ActivityIntegralExchangeOrderBinding> {
    /**
     * Sent as the address-list "uuid" whenever no address uuid is held.
     */
    private static final String DEFAULT_CODE = "-1";

    /**
     * Filled from intent extras by the generated injector, keeping the field value when an extra
     * is absent.
     */
    @Autowired(name = "goodsId")
    String goodsId;
    /**
     * Item count as text, shown with an "x" prefix and passed unchanged to the exchange call.
     */
    @Autowired(name = "goodsTotal")
    String total;
    @Autowired(name = "entityJson")
    String entityJson;

    private IntegralOrderViewModel integralOrderViewModel;

    private final List<IntegralOrderBean> beanList = new ArrayList<>();

    /**
     * Uuid of the address now shown, or "" when none is shown.
     */
    private String checkArea = "";
    /**
     * Stays -1 unless entityJson parses to a non-null entity.
     */
    private long flashSaleId = -1;

    private CustomerAddress customerAddress = null;

    /**
     * When false, a null address leaves the address views and checkArea as they are.
     */
    private boolean loadAddress = true;

    private PointGoodsEntity entity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_exchange_order;
    }

    @Override
    protected void initBinding() {
        // Logged before entityJson is parsed, so flashSaleId still shows its initial -1 here.
        LogUtils2.logOrder("goodsId: " + goodsId + " total: " + total + " entityJson: " + entityJson + " flashSaleId: " + flashSaleId);
        Gson gson = new Gson();
        // Gson returns null for null or empty JSON, which leaves the list empty and flashSaleId at
        // -1.
        entity = gson.fromJson(entityJson, PointGoodsEntity.class);

        if (entity != null) {
            IntegralOrderBean bean = new IntegralOrderBean();
            bean.setImageUrl(entity.getImgUrl());
            bean.setTitle(entity.getTitle());
            bean.setPrice(entity.getPrice());
            bean.setIntegral(entity.getPointValues());
            // For total "2" the row shows "x2".
            bean.setBuyNum("x" + total);
            bean.setFlashSalePoint(entity.getFlashSalePoint());
            bean.setFlashSaleStatus(entity.getFlashSaleStatus());
            beanList.add(bean);
            flashSaleId = entity.getFlashSaleId();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        IntegralOrderAdapter adapter = new IntegralOrderAdapter(beanList);
        binding.recyclerView.setAdapter(adapter);

        binding.setHandlers(new ExchangeOrderHandler());
    }

    @Override
    protected void initViewModel() {
        integralOrderViewModel = getActivityViewModelProvider().get(IntegralOrderViewModel.class);
        integralOrderViewModel.init(this);
        // The success value is the order id. The page finishes before routing to the paying page
        // with it.
        integralOrderViewModel.getIntegralExchangeData().observe(this, result -> {
            hiddenSubmitDialog();
            finish();
            OrderTrackUtils.trackResult(entity, true, "");
            TclRouter.getInstance()
                    .from(binding.getRoot())
                    .build("/point2/exchangePaying")
                    .withString("orderId", result)
                    .navigation();
        });

        integralOrderViewModel.getFailureData().observe(this, failDto -> {
            hiddenSubmitDialog();
            finish();
            OrderTrackUtils.trackResult(entity, false, failDto.getMessage());
            // The failure message is mapped to a code for the failure page. An empty mapping falls
            // back to a generic message instead.
            String code = ServiceCodeMap.getCode(failDto.getMessage());
            if (!TextUtils.isEmpty(code)) {
                IntegralExchangeFailureActivity.goActivity(this, code);
            } else {
                IntegralExchangeFailureActivity.goActivity(this, "未知错误\n请尝试重新操作哦！");
            }

        });

        // The result replaces customerAddress even when it is null, so the view goes back to the
        // choose-address prompt.
        integralOrderViewModel.getCustomerAddressData().observe(this, result -> {
            customerAddress = result;
            initAddressView();
        });
    }

    @Override
    protected void loadData() {
        // The page is shown at once, while the address loads later through its observer.
        showSuccess();
        integralOrderViewModel.toCustomerAddressData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("兑换订单")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setBgColor(ContextCompat.getColor(this, R.color.color_white))
                .setLeftListener(view -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent, for example when the list is left without choosing, the current
        // address is kept.
        if (data == null) return;
        if (requestCode == 10000) {
            // A missing extra yields null and clears the address. loadAddress defaults to true, so
            // the choose prompt then shows.
            customerAddress = data.getParcelableExtra("selectedAddressData");
            loadAddress = data.getBooleanExtra("loadAddress", true);
            initAddressView();
        }
    }

    /**
     * Bound to the layout through setHandlers. Being an inner class, it reads and uses the
     * activity's current fields.
     */
    public class ExchangeOrderHandler {
        public void chooseAddress(View view) {
            if (ClickUtils.isFastClick()) return;
            // The 10000 passed as both the extra and the request code must match the check in
            // onActivityResult.
            TclRouter.getInstance()
                    .build("/my/addressList")
                    .withString("uuid", TextUtils.isEmpty(checkArea) ? DEFAULT_CODE : checkArea)
                    .withInt("result_code", 10000)
                    .withBoolean("add_address_back", true)
                    .navigation(IntegralExchangeOrderActivity.this, 10000);
        }

        public void submitExchange(View view) {
            if (ClickUtils.isFastClick()) return;
            // No request is sent until an address has been chosen.
            if (customerAddress == null) {
                ToastPlus.showShort("请选择地址");
                return;
            }
            OrderTrackUtils.trackSubmit(entity);
            // Both the success and failure observers hide this dialog.
            showSubmitDialog();
            integralOrderViewModel.integralExchangeData(goodsId, total, customerAddress, flashSaleId);
        }
    }

    /**
     * Switches between the choose-address prompt and the filled address card, and keeps checkArea
     * in step with the shown address.
     */
    private void initAddressView() {
        if (customerAddress == null) {
            if (!loadAddress) return;
            binding.includeChooseAddress.rlChooseAddress.setVisibility(View.VISIBLE);
            binding.includeChooseAddress.clChooseAddress.setVisibility(View.GONE);
            checkArea = "";
        } else {
            binding.includeChooseAddress.rlChooseAddress.setVisibility(View.GONE);
            binding.includeChooseAddress.clChooseAddress.setVisibility(View.VISIBLE);
            checkArea = customerAddress.getUuid();
            LogUtils2.logOrder("addressUuid: " + checkArea);
            binding.setAddress(customerAddress);
        }
    }
}
