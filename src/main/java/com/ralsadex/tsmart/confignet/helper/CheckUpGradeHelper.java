/*
 * Asks the server whether pairing one product needs a newer app and reports the answer through
 * CheckUpgradeCallback. checkUpgrade sends a one-item product list to the product-info path. It
 * handles the reply on the main thread, tied to the activity's lifecycle. A "200" reply whose
 * first product has the high-version flag 1 leads to onNeedUpgrade and a silent upgrade check. Any
 * other reply leads to onNotUpgrade. The single lazily built instance is the only state kept.
 */
package com.ralsadex.tsmart.confignet.helper;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmiot_device_search.beans.ProductBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.liblog.TLog;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.iot.api.DeviceApi;
import app.upgrade.UpgradeListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.callback.BaseObserver;

/**
 * Before a product is paired, asks the server whether its device page needs a newer app; if so
 * the app upgrade is offered instead of going on with pairing.
 */
public class CheckUpGradeHelper {
    private static final String PRODUCT_INFO_PATH = "/v1/thing/product_info";

    /**
     * volatile makes a thread that sees the field non-null also see a fully built object, which
     * the double-checked locking in getInstance relies on.
     */
    private static volatile CheckUpGradeHelper instance;

    public static CheckUpGradeHelper getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both passed the outer check from each creating one.
        if (instance == null) {
            synchronized (CheckUpGradeHelper.class) {
                if (instance == null) {
                    instance = new CheckUpGradeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The answer: onLoadSuc or onLoadFailed once the request ends, then onNotUpgrade (go on) or
     * onNeedUpgrade (the upgrade is offered; onNotUpgrade follows if the upgrade fails).
     */
    public abstract static class CheckUpgradeCallback {
        public void onLoadSuc() {
        }

        public abstract void onLoadFailed(ExceptionHandle.ResponseThrowable responseThrowable);

        public void onNeedUpgrade() {
        }

        public abstract void onNotUpgrade();
    }

    /**
     * callback is used without a null check, and the activity's lifecycle disposes the request, so
     * no callback arrives after it ends.
     */
    public void checkUpgrade(FragmentActivity activity, String tag, String productKey, CheckUpgradeCallback callback) {
        List<ProductBean> products = new ArrayList<>();
        ProductBean productBean = new ProductBean();
        productBean.setProductKey(productKey);
        products.add(productBean);
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("productInfos", products);
        params.put("source", "network");
        TclIotApi.getService(DeviceApi.class)
                .getAppInfo(PRODUCT_INFO_PATH, params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseObserver<ApiResponse2<AppInfoCallbackBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<AppInfoCallbackBean> response) {
                        callback.onLoadSuc();
                        // Only a "200" code with data counts; for example, code "500" leaves bean
                        // null and ends in onNotUpgrade.
                        AppInfoCallbackBean bean = response != null && "200".equals(response.getCode()) ? response.getData() : null;
                        // Only the first product info is read, matching the one product sent in
                        // the request.
                        AppInfo appInfo = bean == null || bean.getProductInfos() == null || bean.getProductInfos().isEmpty()
                                ? null : bean.getProductInfos().get(0);
                        // The flag must be exactly 1; 0, 2 or a missing product all let pairing go
                        // on.
                        if (appInfo == null || appInfo.getHasHighVersion() != 1) {
                            TLog.d(tag, "no newer device page for " + productKey);
                            callback.onNotUpgrade();
                            return;
                        }
                        TLog.d(tag, "the device page of " + productKey + " needs a newer app");
                        // onNeedUpgrade runs before the silent check starts, so the caller can
                        // stop pairing first.
                        callback.onNeedUpgrade();
                        AppUpgradeHelper.checkForUpgradeSilently(activity, new UpgradeListener() {
                            // Dismissing the dialog sends no further callback, so only an upgrade
                            // failure brings the caller back to onNotUpgrade.
                            @Override
                            public void onDialogDismiss() {
                            }

                            @Override
                            public void onUpgradeFail() {
                                // A failed upgrade lets pairing go on with the current app.
                                callback.onNotUpgrade();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Network and parse errors are converted to a ResponseThrowable; neither
                        // onLoadSuc nor onNotUpgrade is called on this path.
                        callback.onLoadFailed(ExceptionHandle.handleException(e));
                    }
                });
    }
}
