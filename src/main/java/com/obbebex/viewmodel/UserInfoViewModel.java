/*
 * Holds the current access info, user profile, login flag, medal info and config items as LiveData
 * shared across the app. Two forever-observers set up in the constructor link access info and
 * profile. A new access info pushes its embedded profile into the user-info LiveData and, when
 * non-null, announces login and asks AccountManager to refresh the profile remotely. Any later
 * profile is written back onto the current access info. The load methods seed these values from
 * storage through AccountManager, and logout clears them along with stored account data, caches
 * and analytics state.
 */
package com.obbebex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1;
import com.ralsadex.bmcomm.bean.ConfigItemVo;
import com.ralsadex.bmcomm.bean.MedalUserBean;
import com.ralsadex.bmcomm.bean.UserConfigBean;
import com.ralsadex.bmcomm.viewmodel.CancelAccountViewModel;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.statistics.TclSenReporter;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.liblog.TLog;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.librouter.TclRouter;

import callback3.LoadCallback2;

import repository.ListControlItem;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.DeviceCache;

public class UserInfoViewModel extends AndroidViewModel {

  private final MutableLiveData<TclAccessInfo> accountLiveData = new MutableLiveData<>();
  private final MutableLiveData<TclMnUserInfo> userInfoLiveData = new MutableLiveData<>();
  private final UnPeekLiveDataV1<Boolean> loginSuccessLiveData = new UnPeekLiveDataV1<>();
  private MutableLiveData<List<ConfigItemVo>> configItemData = new MutableLiveData<>();
  /**
   * Declared as MutableLiveData but backed by UnPeekLiveDataV1, like loginSuccessLiveData.
   */
  private final MutableLiveData<Boolean> refreshTokenLiveData = new UnPeekLiveDataV1<>();
  private final MutableLiveData<MedalUserBean> appInfoLiveData = new MutableLiveData<>();
  /**
   * Repository that serves the remote app-information, medal detail and config item requests.
   */
  ListControlItem mUserInfoRepository = new ListControlItem();

  public UserInfoViewModel(@NonNull Application application) {
    super(application);
    // Runs on every profile change and writes the profile onto the current access info so the two
    // stay in sync. Nothing is written while no access info is set.
    userInfoLiveData.observeForever(new Observer<TclMnUserInfo>() {
      @Override
      public void onChanged(TclMnUserInfo userInfo) {
        if (accountLiveData.getValue() != null) {
          accountLiveData.getValue().tclMnUserInfo = userInfo;
        }
      }
    });
    // A null account clears the profile as well. A non-null one announces login and triggers a
    // remote profile refresh, so even restoring the stored account causes a network request. The
    // embedded profile is published here and may later be replaced by applyUserInfo once the
    // refresh succeeds.
    accountLiveData.observeForever(new Observer<TclAccessInfo>() {
      @Override
      public void onChanged(TclAccessInfo value) {
        if (value != null) {
          CommonApiEvents.notifyLogin();
          AccountManager.getInstance().refreshUserInfo(value);
        }
        userInfoLiveData.setValue(value == null ? null : value.tclMnUserInfo);
      }
    });
  }

  /**
   * Returns a new, empty list on every call.
   */
  public List<Integer> dynamicPictureSort() {

    return new ArrayList<>();
  }

  public MutableLiveData<TclAccessInfo> getAccountLiveData() {
    return accountLiveData;
  }

  public MutableLiveData<MedalUserBean> getAppInfoLiveData() {
    return appInfoLiveData;
  }

  /**
   * Logs the result and passes the whole wrapper through, unlike getMedalUserDetail, which unwraps
   * getData() first.
   */
  public void getAppInformation(int REQUEST_ID, LoadCallback2<ObjectServiceResult<MedalUserBean>> callback2) {
    mUserInfoRepository.requestAppInformation(REQUEST_ID, new LoadCallback2<ObjectServiceResult<MedalUserBean>>() {
      @Override
      public void onLoadSuccess(ObjectServiceResult<MedalUserBean> medalUserBean) {
        TLog.i("getAppInformation", medalUserBean.toString());
        callback2.onLoadSuccess(medalUserBean);
      }

      @Override
      public void onLoadFailed(Throwable throwable) {
        callback2.onLoadFailed(throwable);
      }
    });
  }

  public MutableLiveData<List<ConfigItemVo>> getConfigItemData() {
    return configItemData;
  }

  public UnPeekLiveDataV1<Boolean> getLoginSuccessLiveData() {
    return loginSuccessLiveData;
  }

  public void getMedalUserDetail(int REQUEST_ID, LoadCallback2<MedalUserBean> callback2) {
    mUserInfoRepository.requestMedalUserDetail(REQUEST_ID, new LoadCallback2<ObjectServiceResult<MedalUserBean>>() {
      @Override
      public void onLoadSuccess(ObjectServiceResult<MedalUserBean> medalUserBean) {
        TLog.i("getAppInformation", medalUserBean.toString());
        callback2.onLoadSuccess(medalUserBean.getData());
      }

      @Override
      public void onLoadFailed(Throwable throwable) {
        callback2.onLoadFailed(throwable);
      }
    });
  }

  public MutableLiveData<Boolean> getRefreshTokenLiveData() {
    return refreshTokenLiveData;
  }

  public MutableLiveData<TclMnUserInfo> getuserinfolivedata() {
    return userInfoLiveData;
  }

  /**
   * A read or parse failure sets the account to null. Through the constructor observer, that also
   * clears the profile.
   */
  public void loadAccountInfo() {
    AccountManager.getInstance().fetchAccountInfo(new LoadCallback2<TclAccessInfo>() {
      @Override
      public void onLoadSuccess(TclAccessInfo tclAccessInfo) {
        accountLiveData.setValue(tclAccessInfo);
      }

      @Override
      public void onLoadFailed(Throwable throwable) {
        accountLiveData.setValue(null);
      }
    });
  }

  /**
   * Failures are ignored and leave appInfoLiveData unchanged.
   */
  public void loadAppInformation() {
    AccountManager.getInstance().fetchMedalInfo(new LoadCallback2<MedalUserBean>() {
      @Override
      public void onLoadSuccess(MedalUserBean medalUserBean) {
        TLog.i("getAppInformation", medalUserBean.toString());
        appInfoLiveData.setValue(medalUserBean);
      }

      @Override
      public void onLoadFailed(Throwable throwable) {

      }
    });
  }

  /**
   * Publishes the stored profile; a missing or unparsable blob leaves the current value as it is.
   */
  public void loadUserInfo() {
    AccountManager.getInstance().fetchUserInfo(new LoadCallback2<TclMnUserInfo>() {
      @Override
      public void onLoadSuccess(TclMnUserInfo tclMnUserInfo) {
        userInfoLiveData.setValue(tclMnUserInfo);
      }

      @Override
      public void onLoadFailed(Throwable throwable) {

      }
    });
  }


  /**
   * Each LiveData is cleared only when it holds a value, which avoids redundant notifications.
   * Clearing the account also nulls the profile through its observer. The login flag becomes false
   * when it is null or true. Stored account data, device and IoT caches and the log manager are
   * then released, and the analytics reporter is reset with an empty token.
   */
  public void logout() {
    CommonApiEvents.notifyLogout();
    if (accountLiveData.getValue() != null) {
      accountLiveData.setValue(null);
    }
    if (userInfoLiveData.getValue() != null) {
      userInfoLiveData.setValue(null);
    }
    if (appInfoLiveData.getValue() != null) {
      appInfoLiveData.setValue(null);
    }
    if (loginSuccessLiveData.getValue() == null || loginSuccessLiveData.getValue()) {
      loginSuccessLiveData.setValue(false);
    }
    AccountManager.getInstance().clearAccountStorage();
    DeviceCache.getInstance().clearCache();
    IotInfoHelper.getInstance().clear();
    TLogManager.getInstance().release();
    TclSenReporter.getInstance().cleanSen();
    TclSenReporter.getInstance().setSenConfig("", SensorsDataAPI.sharedInstance().getAnonymousId());
    Mmkv mmkv = AppMmkv.get("logout_protected", true);
    // Both coupon entrance flags are reset to false only when isShowNewCoupons is false; otherwise
    // they keep their values.
    if(!mmkv.getBool("isShowNewCoupons", false)){
      mmkv.setBool("couponEntranceFlag", false);
      mmkv.setBool("couponEntranceFinish", false);
    }
    MusicUtils.clearOpenIdAndToken();

  }

  /**
   * Registers a forever-observer on the given ViewModel, and each true value logs out and opens
   * the home route with index "2". Calling this twice registers two observers.
   */
  public void observeLogout(CancelAccountViewModel mCancelAccountViewModel) {
    mCancelAccountViewModel.getLogoutLiveData().observeForever(isLogout -> {
      if (isLogout) {
        logout();
        TclRouter.getInstance().build("/app/home").withString("index", "2").navigation();
      }
    });
  }

  /**
   * A null bean or null data posts a null list, so observers must handle null. Failures only print
   * the stack trace and keep the old list.
   */
  public void requestConfigItem() {
    mUserInfoRepository.requestConfigItem(new LoadCallback<UserConfigBean>() {
      @Override
      public void onLoadSuccess(UserConfigBean testBean) {

        List<ConfigItemVo> configItemVoList = null;
        if (testBean != null && testBean.getData() != null) {
          configItemVoList = testBean.getData().getConfigItemVoList();
        }
        configItemData.setValue(configItemVoList);
      }

      @Override
      public void onLoadFailed(Throwable throwable) {
        throwable.printStackTrace();
      }
    });
  }

}
