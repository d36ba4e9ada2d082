/*
 * Loads the new-user coupon entrance data after login and records the outcome in the
 * logout_protected Mmkv store. init registers a login listener that calls couponEntranceData. Its
 * callback writes couponEntranceFlag and couponEntranceFinish, emits true on liveData on success,
 * and asks the conference client to refresh its new-user status on both success and failure.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.bean.CouponEntranceBean;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;

import java.math.BigDecimal;

import commonapi.ConferenceClient;
import app.circle.CouponRepository2;

public class NewAccountViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
    private final CouponRepository2 repository = new CouponRepository2();

    public NewAccountViewModel(@NonNull Application application) {
        super(application);
    }

    public void couponEntranceData() {
        Mmkv common = AppMmkv.get("logout_protected", true);
        repository.loadCouponEntrance(new LoadCallback<CouponEntranceBean>() {
            @Override
            public void onLoadSuccess(CouponEntranceBean couponEntranceBean) {
                // A response without data returns here, so neither flag is written, liveData is
                // not set and the conference client is not refreshed.
                if (couponEntranceBean.getData() == null) {
                    return;
                }
                LogUtils2.logDebug("couponEntranceData()");
                // The flag is true only when newUserFlag equals "1" and the total amount is above
                // zero; for example, "1" with 0.00 stores false.
                if ("1".equals(couponEntranceBean.getData().getNewUserFlag()) && couponEntranceBean.getData().getTotalCouponAmount().compareTo(BigDecimal.ZERO) > 0) {
                    common.setBool("couponEntranceFlag", true);
                } else {
                    common.setBool("couponEntranceFlag", false);
                }
                // Only the success path emits on liveData, so observers are not notified after a
                // failed load.
                liveData.setValue(true);
                common.setBool("couponEntranceFinish", true);
                // The provider and the client may each be null, and the refresh is skipped in
                // either case.
                CommonApiViewModel commonApiViewModel = CommonApiProvider.getViewModel(BaseApplication.getInstance());
                if (null != commonApiViewModel) {
                    ConferenceClient conferenceClient = commonApiViewModel.getCommonApi(ConferenceClient.class);
                    if (null != conferenceClient) {
                        conferenceClient.refreshNewUserStatus();
                    }
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // A failed load stores the flag as false and still marks the check as finished.
                common.setBool("couponEntranceFlag", false);
                common.setBool("couponEntranceFinish", true);
                CommonApiViewModel commonApiViewModel = CommonApiProvider.getViewModel(BaseApplication.getInstance());
                if (null != commonApiViewModel) {
                    ConferenceClient conferenceClient = commonApiViewModel.getCommonApi(ConferenceClient.class);
                    if (null != conferenceClient) {
                        conferenceClient.refreshNewUserStatus();
                    }
                }
            }
        });
    }

    public MutableLiveData<Boolean> getLiveData() {
        return liveData;
    }

    public void init() {
        //请求新人券专区数据
        CommonApiEvents.addLoginListener(getApplication(),()-> {
            couponEntranceData();
        });
    }

}
