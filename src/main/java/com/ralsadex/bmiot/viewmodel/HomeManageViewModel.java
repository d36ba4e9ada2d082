/*
 * Serves the home management screens: the home name, room lists and room ordering come straight
 * from the LiveData that HomeManageRepository returns. It also changes the signed-in user's
 * address through the account API. changeLocationInfo reads the cached user info and access token
 * from a UserInfoViewModel and sends the change. On success it writes the new address back into
 * that same cached object and saves it. initRepository must run before the repository-backed
 * methods, since the repository is only assigned there.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.obbebex.viewmodel.AccountManager;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiot.beans.HomeNameBean;
import com.ralsadex.bmiot.model.HomeManageRepository;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.libaccount.bean.ChangeInfoBody;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.bean.UserInfoChangeResult;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.liblog.TLog;

import java.util.List;

public class HomeManageViewModel extends BaseViewModel {
    private HomeManageRepository mHomeManageRepository;
    public static final String TAG = "HomeManageViewModel";

    public HomeManageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each of these delegates straight to the repository and returns its LiveData unchanged; any
     * request or caching happens there.
     */
    public MutableLiveData<ResultTipBean<HomeNameBean>> getHomeName() {
        return mHomeManageRepository.getHomeName2();
    }

    public MutableLiveData<List<RoomLocationBean>> getRoomList() {
        return mHomeManageRepository.loadRoomLocations();
    }

    public MutableLiveData<List<RoomLocationBean>> getFamilyRoomList(String familyId) {
        return mHomeManageRepository.getRoomLocations(familyId);
    }


    public MutableLiveData<ResultTipBean<Boolean>> changeRoomOrder(List<RoomLocationBean> roomLocationBeanList) {
        return mHomeManageRepository.sortRoomLocations(roomLocationBeanList);
    }

    public MutableLiveData<ResultTipBean<Object>> changeHomeName(String familyName) {
        return mHomeManageRepository.createHome(familyName);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        mHomeManageRepository = new HomeManageRepository(owner);
    }

    /**
     * Reports false without sending a request when the user info LiveData, its value, its data or
     * the access token is missing. The false is posted, so it is delivered later on the main
     * thread and still reaches an observer attached after the return. addressBean must be
     * non-null, because its fields are read without a check.
     */
    public MutableLiveData<Boolean> changeLocationInfo(AddressBean addressBean, UserInfoViewModel userInfoViewModel) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        MutableLiveData<TclMnUserInfo> userInfo = userInfoViewModel.getuserinfolivedata();
        if (userInfo == null) {
            mutableLiveData.postValue(false);
            return mutableLiveData;
        }
        TclMnUserInfo info = userInfo.getValue();
        if (info == null) {
            mutableLiveData.postValue(false);
            return mutableLiveData;
        }
        TclMnUserInfo.UserData data = info.data;
        if (data == null) {
            mutableLiveData.postValue(false);
            return mutableLiveData;
        }

        LiveData<TclAccessInfo> tclAccessInfo = userInfoViewModel.getAccountLiveData();
        if (tclAccessInfo == null || tclAccessInfo.getValue() == null) {
            mutableLiveData.postValue(false);
            return mutableLiveData;
        }

        ChangeInfoBody build = new ChangeInfoBody();
        build.accountId = data.accountId;
        // The id is always sent as "0". Account id, app id and nickname are copied from the cached
        // data, and only the address fields come from addressBean.
        build.id = "0";
        build.appId = data.appId;
        build.nickname = data.nickname;
        build.addressText = addressBean.getAddressText();
        build.country = addressBean.getCountry();
        build.province = addressBean.getProvince();
        build.city = addressBean.getCity();
        build.area = addressBean.getArea();
        String accessToken = tclAccessInfo.getValue().accessToken;
        AccountBuilder.getInstance().getApi(AccountApi.class)
                .changeUserInfo(accessToken, build, new TclResult.TclApiCallback<UserInfoChangeResult, TclError>() {
                    @Override
                    public void onSucceed(UserInfoChangeResult result) {
                        TLog.d(TAG, "changeLocationInfo onSucceed");
                        // The cached UserData is edited in place, and the same info object is set
                        // again so observers of the user info LiveData refresh. setValue requires
                        // this callback to run on the main thread, and the stored copy is then
                        // saved asynchronously.
                        data.addressText = addressBean.getAddressText();
                        data.area = addressBean.getArea();
                        data.city = addressBean.getCity();
                        data.country = addressBean.getCountry();
                        data.province = addressBean.getProvince();
                        userInfoViewModel.getuserinfolivedata().setValue(info);
                        AccountManager.getInstance().saveUserInfoAsync(info);
                        mutableLiveData.postValue(true);
                    }

                    @Override
                    public void onError(TclError error) {
                        // On failure the cached user info is left untouched and the account API
                        // message is shown as a toast.
                        TLog.d(TAG, "changeLocationInfo onError" + error.message);
                        mutableLiveData.postValue(false);
                        ToastUtils.showShort(error.message);
                    }
                });
        return mutableLiveData;
    }

    public MutableLiveData<Boolean> userLocation(AddressBean addressBean) {
        return new MutableLiveData<>();
    }
}
