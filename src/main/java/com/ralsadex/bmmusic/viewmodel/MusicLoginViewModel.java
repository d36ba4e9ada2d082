/*
 * Runs a QR-code sign-in and token flow for a music account and reports each outcome through
 * LiveData. getQRCode fetches a code for a channel, stores its auth code and sets authorizing.
 * getQRCodeAuthResult then sends that stored code to get the auth result. sendOpenIdAndToken
 * renews the token on the server and saves the open ID and token through MusicUtils, which
 * getUserInfo and logoutQQMusic read back. Every request method uses musicLoginRepository, so
 * initRepository must run first.
 */
package com.ralsadex.bmmusic.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmiotcommon.utils.QQMusicConstant;
import com.ralsadex.bmmusic.bean.AuthResultBean;
import com.ralsadex.bmmusic.bean.QRCodeBean;
import com.ralsadex.bmmusic.bean.TokenInfoBean;
import com.ralsadex.bmmusic.bean.UserInfoBean;
import com.ralsadex.bmmusic.model.MusicLoginRepository;
import com.ralsadex.liblog.TLog;

import callback3.LoadCallback2;

public class MusicLoginViewModel extends BaseViewModel {
    private static final String TAG = "MusicLoginViewModel";
    /**
     * Receives QR data only when the channel is exactly "qq"; every other channel string goes to
     * qrCodeLiveDataWX.
     */
    private final MutableLiveData<QRCodeBean.DataBean> qrCodeLiveDataQQ = new MutableLiveData<>();
    private final MutableLiveData<QRCodeBean.DataBean> qrCodeLiveDataWX = new MutableLiveData<>();
    /**
     * Posted true after the renew call succeeds and the pair has been saved, false when the renew
     * call fails.
     */
    private final MutableLiveData<Boolean> sendIdAndTokenSuccess = new MutableLiveData<>();
    /**
     * Gets null both when the result call fails and when it succeeds with no data, so observers
     * cannot tell those two cases apart.
     */
    private final MutableLiveData<AuthResultBean.DataBean> authResultData = new MutableLiveData<>();
    private final MutableLiveData<UserInfoBean.UserInfo> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fetchTokenSuccess = new MutableLiveData<>();
    /**
     * Null until initRepository runs; any request method called before that dereferences null.
     */
    private MusicLoginRepository musicLoginRepository;
    /**
     * Set by the last successful QR fetch and read by getQRCodeAuthResult; a later failed or empty
     * fetch leaves the previous code in place.
     */
    private String authCode;
    /**
     * Set true only by a successful QR fetch; cleared by an empty or failed fetch, by both
     * auth-result callbacks and by both renew callbacks.
     */
    private boolean authorizing;

    public MusicLoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AuthResultBean.DataBean> getAuthResultData() {
        return authResultData;
    }

    public MutableLiveData<Boolean> getFetchTokenSuccess() {
        return fetchTokenSuccess;
    }

    /**
     * 获取openId和token后存起来
     */
    public void getOpenIdAndTokenForAI() {
        // When data arrives, the pair is saved before true is posted, so the save has already
        // happened when observers see true.
        musicLoginRepository.loadToken(new LoadCallback2<TokenInfoBean.Data>() {
            @Override
            public void onLoadSuccess(TokenInfoBean.Data data) {
                // A success callback with null data is reported exactly like a failure: false is
                // posted and nothing is saved.
                if (data == null) {
                    TLog.d(TAG, "获取token为空");
                    fetchTokenSuccess.postValue(false);
                    return;
                }
                TLog.d(TAG, "获取token成功：" + data.toString());
                MusicUtils.saveOpenIdAndToken(data.getOpenid(), data.getToken());
                fetchTokenSuccess.postValue(true);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                TLog.d(TAG, "获取token失败：" + throwable.getMessage());
                fetchTokenSuccess.postValue(false);
            }
        });
    }

    /**
     * 获取二维码
     */
    public void getQRCode(String channel) {
        // The channel is passed to the repository unchanged and also decides below which LiveData
        // receives the code.
        musicLoginRepository.fetchQrCode(MusicUtils.getUserId(), channel, new LoadCallback2<QRCodeBean.DataBean>() {
                    @Override
                    public void onLoadSuccess(QRCodeBean.DataBean data) {
                        if (data == null) {
                            TLog.d(TAG, "获取二维码为空");
                            setAuthorizing(false);
                            return;
                        }
                        TLog.d(TAG, "获取二维码成功：");
                        // getQRCodeAuthResult must run after this success; if it runs earlier, it
                        // sends whatever authCode held before.
                        authCode = data.getAuthCode();
                        setAuthorizing(true);
                        // This is a case-sensitive exact match: "qq" goes to the first LiveData,
                        // while "QQ", null or any other value goes to the second.
                        if ("qq".equals(channel)) {
                            qrCodeLiveDataQQ.postValue(data);
                        } else {
                            qrCodeLiveDataWX.postValue(data);
                        }

                    }


                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        // On failure neither QR LiveData changes, so the only visible effect is
                        // authorizing turning false.
                        setAuthorizing(false);
                        TLog.d(TAG, throwable.getMessage());
                    }
                }
        );
    }

    /**
     * 获取授权结果
     */
    public void getQRCodeAuthResult() {
        // Sends the authCode stored by the last successful getQRCode; authorizing is cleared on
        // every outcome.
        musicLoginRepository.loginWithAuthCode(authCode, MusicUtils.getUserId()
                , new LoadCallback2<AuthResultBean.DataBean>() {
                    @Override
                    public void onLoadSuccess(AuthResultBean.DataBean data) {
                        if (data != null) {
                            authResultData.postValue(data);
                            TLog.d(TAG, "获取授权结果成功");
                        } else {
                            authResultData.postValue(null);
                            TLog.d(TAG, "获取授权结果为空");
                        }
                        setAuthorizing(false);
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        authResultData.postValue(null);
                        setAuthorizing(false);
                        TLog.d(TAG, "获取授权结果失败：" + throwable.getMessage());
                    }
                });
    }

    public MutableLiveData<QRCodeBean.DataBean> getQrCodeLiveDataQQ() {
        return qrCodeLiveDataQQ;
    }

    public MutableLiveData<QRCodeBean.DataBean> getQrCodeLiveDataWX() {
        return qrCodeLiveDataWX;
    }

    public MutableLiveData<Boolean> getSendIdAndTokenSuccess() {
        return sendIdAndTokenSuccess;
    }

    /**
     * 获取当前登录用户信息
     */
    public void getUserInfo(String channel) {
        // getOpenIdAndToken must return at least two elements, or the index 1 read below throws
        // ArrayIndexOutOfBoundsException.
        String[] openIdAndToken = MusicUtils.getOpenIdAndToken();
        musicLoginRepository.loadUserInfo(openIdAndToken[0],
                openIdAndToken[1],
                MusicUtils.getUserId(),
                channel,
                new LoadCallback2<UserInfoBean.UserInfo>() {
                    @Override
                    public void onLoadSuccess(UserInfoBean.UserInfo data) {
                        // setValue, unlike the postValue calls elsewhere in this class, must run
                        // on the main thread, so this depends on the repository delivering its
                        // callback there.
                        userInfoLiveData.setValue(data);
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        // A failure posts null, the same value a success with null data would
                        // post.
                        userInfoLiveData.setValue(null);
                    }
                });
    }

    public MutableLiveData<UserInfoBean.UserInfo> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner provider) {
        // Creates the repository with the given LifecycleOwner; every request method in this class
        // needs it.
        musicLoginRepository = new MusicLoginRepository(provider);
    }

    public boolean isAuthorizing() {
        return authorizing;
    }

    /**
     * 退出登录
     */
    public void logoutQQMusic() {
        String[] openIdAndToken = MusicUtils.getOpenIdAndToken();
        // No callback is passed, so no LiveData, the authorizing flag or the saved pair changes
        // here.
        musicLoginRepository.logout(openIdAndToken[0],
                openIdAndToken[1],
                MusicUtils.getUserId());
    }

    public void sendOpenIdAndToken(String openId, String token, long time) {

        long finalTime;
        // A nonzero static expiredTime overrides the argument. For example, expiredTime 3600 sends
        // 3600 whatever time is, and expiredTime 0 with time 7200 sends 7200.
        if (QQMusicConstant.expiredTime != 0) {
            finalTime = QQMusicConstant.expiredTime;
        } else {
            finalTime = time;
        }
        musicLoginRepository.renewToken(openId
                , token
                , MusicUtils.getUserId()
                , finalTime
                , new LoadCallback2<String>() {
                    @Override
                    public void onLoadSuccess(String data) {
                        TLog.d(TAG, "发送openId和token成功：" + data);
                        // The pair is saved only after the server accepts it. authorizing is then
                        // cleared before observers see true.
                        MusicUtils.saveOpenIdAndToken(openId, token);
                        setAuthorizing(false);
                        sendIdAndTokenSuccess.postValue(true);
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        // On failure nothing is saved, and the previously saved pair stays as it
                        // was.
                        setAuthorizing(false);
                        TLog.d(TAG, "发送openId和Token失败" + throwable.getMessage());
                        sendIdAndTokenSuccess.postValue(false);
                    }
                });
    }

    /**
     * This is public, so code outside this flow can also change the flag that isAuthorizing
     * reports.
     */
    public void setAuthorizing(boolean authorizing) {
        this.authorizing = authorizing;
    }
}
