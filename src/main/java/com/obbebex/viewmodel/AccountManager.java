/*
 * Keeps the signed-in account's state in step across key-value storage, the shared
 * UserInfoViewModel, token refresh and analytics. JSON copies of the access info, user info and
 * medal info live in the "account_protected" store, while single profile strings such as nickname,
 * avatar and refresh token go to "logout_protected"; clearAccountStorage wipes only the first. The
 * fetch methods read and parse a stored blob on the IO scheduler and hand it back on the main
 * thread, and the save*Async methods write on the IO scheduler without waiting. LiveData writes
 * here use setValue, so callers of loginSuccess and applyUserInfo must be on the main thread.
 */
package com.obbebex.viewmodel;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.bean.MedalUserBean;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.statistics.TclSenReporter;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.libsensors.report.TclSensorsReport;

import callback3.LoadCallback2;

import dispatch.ActionDispatcher;

import dispatch.PageTarget;

import app.token.TokenManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Completable;
import io.reactivex.Observable;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountManager {

  // Set once the stored account info has been read, whether it succeeded or not.
  public static boolean accountFetched = false;

  /**
   * Supplies the app-wide ViewModelProvider. Every LiveData this class reads or writes comes from
   * the UserInfoViewModel it returns.
   */
  private BaseApplication application;
  /**
   * Stays null until the first execute call, when getHelper creates it.
   */
  private ActionDispatcher delegate;

  /**
   * The Integer is the dummy item emitted by Observable.just(1) and is ignored; it exists only so
   * the method fits map.
   */
  private static String readAccountInfo(Integer checkpoint) throws Exception {
    return AppMmkv.get("account_protected", true).getString("tcl_account_info");
  }

  private static String readMedalInfo(Integer checkpoint) throws Exception {
    return AppMmkv.get("account_protected", true).getString("tcl_medal_info");
  }

  /**
   * Gson's fromJson returns null for null input, and RxJava 2's map rejects a null result. So for
   * this and the other two parse methods, a missing blob ends the fetch stream with an error
   * instead of delivering null.
   */
  private static MedalUserBean parseMedalUserBean(String json) throws Exception {
    return GsonUtils.getGson().fromJson(json, MedalUserBean.class);
  }

  private static String readUserInfo(Integer checkpoint) throws Exception {
    return AppMmkv.get("account_protected", true).getString("tcl_user_info");
  }

  private static TclMnUserInfo parseUserInfo(String json) throws Exception {
    return GsonUtils.getGson().fromJson(json, TclMnUserInfo.class);
  }

  /**
   * Writes the whole access info as JSON. It also stores the account id under its own key, but
   * only when user info is present and the id is non-empty; otherwise the previously stored id is
   * left in place.
   */
  private static void saveAccountInfo(TclAccessInfo accessInfo) {
    String json = GsonUtils.toJson(accessInfo);
    Mmkv account = AppMmkv.get("account_protected", true);
    account.setString("tcl_account_info", json);
    if (accessInfo != null) {
      TclAccessInfo.UserInfo userInfo = accessInfo.getUserInfo();
      if (userInfo != null) {
        String accountId = userInfo.accountId;
        if(!TextUtils.isEmpty(accountId)){
          account.setString("tcl_account_id", accountId);
        }
      }
    }

  }

  private static void saveMedalInfo(MedalUserBean accountInfo) {
    String json = GsonUtils.toJson(accountInfo);
    Mmkv account = AppMmkv.get("account_protected", true);
    account.setString("tcl_medal_info", json);
  }

  /**
   * Profile strings go to the "logout_protected" store, which clearAccountStorage does not touch,
   * so they outlive a logout.
   */
  private static void saveBirthday(String birthday) {
    AppMmkv.get("logout_protected").setString("birthday", birthday);
  }

  private static void saveExtendInfo(String extendInfo) {
    AppMmkv.get("logout_protected").setString("extend_info", extendInfo);
  }

  private static void saveNickName(String nickName) {
    AppMmkv.get("logout_protected").setString("nick_name", nickName);
  }

  private static void saveRefreshToken(String refreshToken) {
    AppMmkv.get("logout_protected").setString("refresh_token", refreshToken);
  }

  private static void saveAvatar(String avatar) {
    AppMmkv.get("logout_protected").setString("user_avatar", avatar);
  }

  private static void saveUserInfo(TclMnUserInfo accountInfo) {
    String json = GsonUtils.toJson(accountInfo);
    Mmkv account = AppMmkv.get("account_protected", true);
    account.setString("tcl_user_info", json);
  }

  private static void saveUserName(String userName) {
    AppMmkv.get("logout_protected").setString("user_name", userName);
  }

  /**
   * Fire-and-forget: the write runs on an IO thread and the caller continues at once. A read made
   * straight afterwards may still see the old value, and separate async writes have no set order
   * among themselves.
   */
  private void saveRefreshTokenAsync(String refreshToken) {
    Completable.fromRunnable(() -> saveRefreshToken(refreshToken))
        .subscribeOn(Schedulers.io()).subscribe();
  }

  private ActionDispatcher getHelper() {
    if (delegate == null) {
      delegate = new ActionDispatcher();
    }
    return delegate;
  }

  /**
   * The holder class is loaded on the first call. The instance, and the
   * BaseApplication.getInstance() lookup it needs, are therefore created then, not when
   * AccountManager itself is loaded.
   */
  public static AccountManager getInstance() {
    return AccountManager.SingletonHolder.INSTANCE;
  }

  private static TclAccessInfo parseAccessInfo(String json) throws Exception {
    return GsonUtils.getGson().fromJson(json, TclAccessInfo.class);
  }

  /**
   * Emits one dummy item, moves to an IO thread to read and parse the stored access info, then
   * moves to the main thread for the callback. accountFetched is set only after the callback
   * returns, so code run inside the callback still sees false.
   */
  public void fetchAccountInfo(LoadCallback2<TclAccessInfo> callback) {
    Observable.just(1)
        .observeOn(Schedulers.io()).map(AccountManager::readAccountInfo)
        .map(AccountManager::parseAccessInfo)
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TclAccessInfo>() {
      @Override
      public void onSuccess(TclAccessInfo info) {
        callback.onLoadSuccess(info);
        accountFetched = true;
      }

      @Override
      public void onFailure(Throwable throwable) {
        callback.onLoadFailed(throwable);
        accountFetched = true;
      }
    });
  }

  /**
   * Uses the same pipeline as fetchAccountInfo, for the stored medal info, and does not touch
   * accountFetched.
   */
  public void fetchMedalInfo(LoadCallback2<MedalUserBean> callback) {
    Observable.just(1)
        .observeOn(Schedulers.io()).map(AccountManager::readMedalInfo)
        .map(AccountManager::parseMedalUserBean)
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MedalUserBean>() {
      @Override
      public void onSuccess(MedalUserBean info) {
        callback.onLoadSuccess(info);
      }

      @Override
      public void onFailure(Throwable throwable) {
        callback.onLoadFailed(throwable);
      }
    });
  }

  public void fetchUserInfo(LoadCallback2<TclMnUserInfo> callback) {
    Observable.just(1)
        .observeOn(Schedulers.io()).map(AccountManager::readUserInfo)
        .map(AccountManager::parseUserInfo)
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TclMnUserInfo>() {
      @Override
      public void onSuccess(TclMnUserInfo info) {
        callback.onLoadSuccess(info);
      }

      @Override
      public void onFailure(Throwable throwable) {
        callback.onLoadFailed(throwable);
      }
    });

  }

  /**
   * The order matters: the account LiveData is set before the login flag, so observers of the flag
   * already see the new account. Setting the account also fires the ViewModel's observer, which
   * requests fresh user info. Persisting, token refresh scheduling and the analytics login follow,
   * and the registration page event is sent only when isFirstLogin is true. info must be non-null.
   */
  public void loginSuccess(TclAccessInfo info) {
    UserInfoViewModel model = application.getAppViewModelProvider().get(UserInfoViewModel.class);
    model.getAccountLiveData().setValue(info);
    model.getLoginSuccessLiveData().setValue(true);
    saveRefreshTokenAsync(info.refreshToken);
    saveAccountInfoAsync(info);
    TokenManager.getInstance().scheduleRefresh(info);
    TclSenReporter.getInstance().setSenConfig(info.accessToken,
        SensorsDataAPI.sharedInstance().getAnonymousId());
    TclSensorsReport.sensorsLogin();
    if (info.isFirstLogin()) {
      TclSensorsReport.sensorsPageRegister();
    }
  }

  public void saveAccountInfoAsync(TclAccessInfo accessInfo) {
    Completable.fromRunnable(() -> saveAccountInfo(accessInfo)).subscribeOn(Schedulers.io())
        .subscribe();
  }

  public void saveMedalInfoAsync(MedalUserBean accountInfo) {
    Completable.fromRunnable(() -> saveMedalInfo(accountInfo)).subscribeOn(Schedulers.io())
        .subscribe();
  }

  public void saveBirthdayAsync(String birthday) {
    Completable.fromRunnable(() -> saveBirthday(birthday)).subscribeOn(Schedulers.io()).subscribe();
  }

  public void saveExtendInfoAsync(String extendInfo) {
    Completable.fromRunnable(() -> saveExtendInfo(extendInfo)).subscribeOn(Schedulers.io())
        .subscribe();
  }

  public void saveNickNameAsync(String nickName) {
    Completable.fromRunnable(() -> saveNickName(nickName)).subscribeOn(Schedulers.io()).subscribe();
  }

  /**
   * Does nothing unless both the user info and its data are non-null. Each profile field is
   * written to its own key asynchronously, the whole object is stored as JSON and the phone goes
   * through AccountBuilder. The final setValue also copies the info onto the current access info
   * through the ViewModel's observer.
   */
  public void applyUserInfo(TclMnUserInfo userInfo) {
    if (userInfo != null) {
      TclMnUserInfo.UserData data = userInfo.data;
      if (data != null) {
        saveUserNameAsync(userInfo.data.username);
        saveAvatarAsync(userInfo.data.avatar);
        saveNickNameAsync(userInfo.data.nickname);
        saveBirthdayAsync(userInfo.data.birthday);
        saveExtendInfoAsync(userInfo.data.extendInfo);
        saveUserInfoAsync(userInfo);
        AccountBuilder.getInstance().saveLocalPhone(userInfo.data.phone);
        application.getAppViewModelProvider().get(UserInfoViewModel.class)
            .getuserinfolivedata().setValue(userInfo);
      }
    }
  }

  public void saveAvatarAsync(String avatar) {
    Completable.fromRunnable(() -> saveAvatar(avatar)).subscribeOn(Schedulers.io()).subscribe();
  }

  public void saveUserInfoAsync(TclMnUserInfo userInfo) {
    Completable.fromRunnable(() -> saveUserInfo(userInfo)).subscribeOn(Schedulers.io())
        .subscribe();
  }

  public void saveUserNameAsync(String userName) {
    Completable.fromRunnable(() -> saveUserName(userName)).subscribeOn(Schedulers.io()).subscribe();
  }

  /**
   * Clears only the "account_protected" store, which holds the access, user and medal JSON and the
   * account id. Profile strings in "logout_protected" remain.
   */
  public void clearAccountStorage() {
    Mmkv mmkv = AppMmkv.get("account_protected", true);
    mmkv.clearAll();
  }

  /**
   * Returns the dispatcher's action for the target without running it; callers invoke run()
   * themselves.
   */
  public ActionDispatcher.Action execute(PageTarget target) {
    return getHelper().dispatch(target);
  }

  /**
   * Requests with id 1. On success the payload's data is both saved and published to the app-info
   * LiveData; failures are ignored, so the previous value stays.
   */
  public void refreshAppInformation() {
    application.getAppViewModelProvider().get(UserInfoViewModel.class)
        .getAppInformation(1, new LoadCallback2<ObjectServiceResult<MedalUserBean>>() {
          @Override
          public void onLoadSuccess(ObjectServiceResult<MedalUserBean> medalUserBean) {
            saveMedalInfoAsync(medalUserBean.getData());
            application.getAppViewModelProvider().get(UserInfoViewModel.class).getAppInfoLiveData()
                .setValue(medalUserBean.getData());
          }

          @Override
          public void onLoadFailed(Throwable throwable) {

          }
        });
  }

  /**
   * Skips the request when there is no access info or access token. If the request fails, or
   * succeeds without user data, the default target action runs, but only when isLoggedIn is false.
   */
  public void refreshUserInfo(TclAccessInfo value) {
    if (value != null && value.accessToken != null) {
      AccountBuilder.getInstance().getApi(AccountApi.class)
          .queryUserInfo(value.accessToken,
              new TclResult.TclApiCallback<TclMnUserInfo, TclError>() {
                @Override
                public void onError(TclError s) {
                  if (!AccountManager.getInstance().isLoggedIn()) {
                    AccountManager.getInstance().execute(ActionDispatcher.DEFAULT_TARGET)
                        .run();
                  }
                }

                @Override
                public void onSucceed(TclMnUserInfo tclMnUserInfo) {
                  // A response with no data is handled the same way as an error.
                  if (tclMnUserInfo != null && tclMnUserInfo.data != null) {
                    applyUserInfo(tclMnUserInfo);
                  } else {
                    if (!AccountManager.getInstance().isLoggedIn()) {
                      AccountManager.getInstance().execute(ActionDispatcher.DEFAULT_TARGET)
                          .run();
                    }
                  }
                }
              });
    }
  }

  /**
   * Reads only the in-memory user info and does not fall back to storage. It returns null when the
   * info or its data is absent; getAvatar works the same way.
   */
  public String getNickName() {
    TclMnUserInfo mnUserInfo = application.getAppViewModelProvider()
        .get(UserInfoViewModel.class).getuserinfolivedata().getValue();
    if (mnUserInfo != null) {
      TclMnUserInfo.UserData data = mnUserInfo.data;
      if (data != null) {
        return data.nickname;
      }
    }
    return null;
  }

  public String getAvatar() {
    TclMnUserInfo mnUserInfo = application.getAppViewModelProvider()
        .get(UserInfoViewModel.class).getuserinfolivedata().getValue();
    if (mnUserInfo != null) {
      TclMnUserInfo.UserData data = mnUserInfo.data;
      if (data != null) {
        return data.avatar;
      }
    }
    return null;
  }

  /**
   * Logged in means the account LiveData holds access info whose user data has a non-null account
   * id. Only null is checked, so an empty id still counts as logged in.
   */
  public boolean isLoggedIn() {
    TclAccessInfo info = application.getAppViewModelProvider().get(UserInfoViewModel.class)
        .getAccountLiveData().getValue();
    return info != null && info.getUserData() != null && info.getUserData().accountId != null;
  }

  private AccountManager(BaseApplication application) {
    this.application = application;
  }

  /**
   * Initialization-on-demand holder: JVM class initialization creates INSTANCE once, even when the
   * first calls happen at the same time.
   */
  public static class SingletonHolder {

    private static final AccountManager INSTANCE = new AccountManager(BaseApplication.getInstance());
  }

}
