/*
 * Drives the scale binding screen from view-model callbacks: the view model runs the search, the
 * weighing and the bind, and calls back through BodyFatScaleConfigNetListener. Each callback
 * switches between a normal view, whose status and weight it updates, and a fail view. Both views
 * are built in code and stacked over the layout root, with only one visible at a time. The device
 * id and product key from the bind success callback are kept until jumpBindSuccessPage passes
 * them, with the view model's weight bean, to the success page. Tapping the fail view starts the
 * whole flow over, and leaving the screen stops it.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.BodyFatScaleConfigNetBinding;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.view.BodyFatScaleConfigFailView;
import com.ralsadex.tsmart.confignet.view.BodyFatScaleConfigNormalView;
import com.ralsadex.tsmart.confignet.vm.bodyfatscale.BodyFatScaleConfigNetListener;
import com.ralsadex.tsmart.confignet.vm.bodyfatscale.BodyFatScaleConfigNetViewModel;

/**
 * Adds a body-fat scale: searches for the scale of the product's device type, waits for the user
 * to weigh, binds it, and opens the bind-success page once the device list is refreshed. A failed
 * search, weighing or bind shows the fail view.
 */
public class BodyFatScaleConfigNetActivity extends BaseDataBindingActivity<BodyFatScaleConfigNetBinding>
        implements BodyFatScaleConfigNetListener {
    private static final String KEY_PRODUCT_INFO = "key_product_info";
    private static final String KEY_CATEGORY = "key_category";
    private BodyFatScaleConfigNetViewModel mViewModel;
    private BodyFatScaleConfigNormalView mNormalView;
    private BodyFatScaleConfigFailView mFailView;
    private ProductInfo mProductInfo;
    private String mCategory;
    private String mDeviceId;
    private String mProductKey;

    /**
     * Both extras are read back in loadData, the product info with getParcelableExtra.
     */
    public static void show(Context context, ProductInfo productInfo, String category) {
        Intent intent = new Intent(context, BodyFatScaleConfigNetActivity.class);
        intent.putExtra(KEY_PRODUCT_INFO, productInfo);
        intent.putExtra(KEY_CATEGORY, category);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_fat_scale_config_net;
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(BodyFatScaleConfigNetViewModel.class);
        // The activity registers itself as the listener that receives every step of the flow.
        mViewModel.init(this);
        mViewModel.registerVMListener(this);
    }

    @Override
    protected void initBinding() {
        showSuccess();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("添加设备")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> onBackPressed())
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void loadData() {
        mProductInfo = getIntent().getParcelableExtra(KEY_PRODUCT_INFO);
        mCategory = getIntent().getStringExtra(KEY_CATEGORY);
        ViewGroup root = (ViewGroup) binding.getRoot();
        mNormalView = new BodyFatScaleConfigNormalView(this);
        mFailView = new BodyFatScaleConfigFailView(this);
        mFailView.setVisibility(View.GONE);
        // Both views fill the root, so visibility alone decides which one shows.
        root.addView(mNormalView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(mFailView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A tap anywhere on the fail view retries from the search.
        mFailView.setOnClickListener(v -> startConfigNet());
        startConfigNet();
    }

    private void startConfigNet() {
        mNormalView.setVisibility(View.VISIBLE);
        mFailView.setVisibility(View.GONE);
        // Without product info the device type passed is null.
        mViewModel.startConfigNet(this, mProductInfo == null ? null : mProductInfo.getDeviceType(), mCategory);
    }

    private void showFail() {
        mNormalView.setVisibility(View.GONE);
        mFailView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBindSuccessView(String deviceId, String productKey) {
        // Kept for jumpBindSuccessPage; if the jump came before this callback, both would still be
        // null.
        mDeviceId = deviceId;
        mProductKey = productKey;
        mNormalView.updateStatus(BodyFatScaleConfigNormalView.STATUS_SUCCESS);
    }

    @Override
    public void showBindFailView() {
        showFail();
    }

    @Override
    public void showDeviceHasBindView(String deviceId) {
        TLog.i(TAG, "scale already bound, mac=" + deviceId);
        ToastPlus.showShort("设备已被绑定");
        // An already bound scale ends on the fail view, the same as a failed bind.
        showFail();
    }

    @Override
    public void showSearchingView() {
        mNormalView.updateStatus(BodyFatScaleConfigNormalView.STATUS_CONNECTING);
    }

    @Override
    public void showWeightSuccessView(double weight) {
        mNormalView.setWeight(String.valueOf(weight));
    }

    @Override
    public void showWeightFailView() {
        showFail();
    }

    @Override
    public void jumpBindSuccessPage() {
        BindBodyFatScaleSuccessActivity.show(this, mDeviceId, mProductKey, mViewModel.getWeightBean());
        // finish removes this screen, so going back from the success page does not return here.
        finish();
    }

    @Override
    public void showRefreshDeviceFailView() {
        showFail();
    }

    @Override
    public void onWeightCancel() {
        // Cancelling the weighing closes the screen instead of showing the fail view.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The flow is stopped before the view model is released, and both happen before the base
        // class's teardown.
        mViewModel.stopConfigNet(this);
        mViewModel.release();
        super.onDestroy();
    }
}
