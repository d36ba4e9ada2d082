/*
 * Sends account requests to the service: login by password, SMS, token or third-party account,
 * binding and unbinding, password reset, cancellation, user info, points flow, file uploads and
 * agreement fetches. Every public request method takes the credentials that init copies from the
 * config and calls the Retrofit service that init creates, so init must run first. Each call goes
 * through getUiScheduler (or getIoScheduler in one case) and is subscribed with an observer from
 * AccountRequests that turns the response into calls on the given callback. Agreements are looked
 * up in a per-instance cache before any network request is made.
 */
package com.ralsadex.libaccount.openapi;

import io.reactivex.functions.BiFunction;
import android.text.TextUtils;
import android.util.ArrayMap;


import app.crypto.RsaEncryptor;

import com.ralsadex.libaccount.bean.Agreement;
import com.ralsadex.libaccount.bean.BaseCodeResult;
import com.ralsadex.libaccount.bean.ChangeInfoBody;
import com.ralsadex.libaccount.bean.ChangeResult;
import com.ralsadex.libaccount.bean.ForgetBody;
import com.ralsadex.libaccount.bean.LoginBody;
import com.ralsadex.libaccount.bean.PhoneBindBean;
import com.ralsadex.libaccount.bean.PointsFlowDetailBean;
import com.ralsadex.libaccount.bean.QRCodeBody;
import com.ralsadex.libaccount.bean.QrCodeLoginBean;
import com.ralsadex.libaccount.bean.ResetPwdBody;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclAccountAtt;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.bean.ThirdBindBean;
import com.ralsadex.libaccount.bean.ThirdInfo;
import com.ralsadex.libaccount.bean.ThirdLoginBean;
import com.ralsadex.libaccount.bean.ThirdPartyOpen;
import com.ralsadex.libaccount.bean.UploadBean;
import com.ralsadex.libaccount.bean.UserInfoChangeResult;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.config.TclConfig;
import com.ralsadex.libaccount.net.AccountRequests;
import com.ralsadex.libaccount.utils.DeviceUtil;
import com.ralsadex.libaccount.utils.JWTHelper;
import com.ralsadex.libaccount.utils.SignUtil;
import com.ralsadex.libaccount.utils.SpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 账号 SDK 的请求 API，用来发送服务端请求
 */
public class AccountApi implements BaseApi {

    /**
     * Builds the observers that subscribe to each request and pass results or TclError values to
     * the caller's callback.
     */
    private final AccountRequests callbackHelper = new AccountRequests();

    /**
     * Retrofit proxy created in init; it stays null until then, so any request made before init
     * fails on it.
     */
    private com.ralsadex.libaccount.net.AccountApi accountService;

    /**
     * Agreement cache keyed by type string, shared by all fetchPact calls on this instance and
     * handed to the agreement observer in requestPact.
     */
    private final Map<String, Agreement.Pact> pactCache = new ArrayMap<>();

    /**
     * Credentials copied from TclConfig in init and sent with most requests; deviceId also chooses
     * between the plain and the "WithDevice" endpoints.
     */
    private String appId;
    private String appSecret;
    private String tenantId;
    private String deviceId;

    /**
     * Builds a multipart form carrying the app credentials plus the file under the part name
     * "files". uploadAvatar and uploadFile both use it, and both check the file's size before
     * calling it.
     */
    private RequestBody buildImageBody(File file) {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("thumb", "false")
                .addFormDataPart("type", "IMAGE")
                .addFormDataPart("appId", appId)
                .addFormDataPart("appSecret",appSecret)
                .addFormDataPart("tenantId", tenantId)
                .addFormDataPart("files", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
    }

    /**
     * A null callback returns at once without a request, because the result would have nowhere to
     * go. A cache hit answers the callback synchronously on the calling thread. A miss goes to
     * requestPact, which passes the same cache along.
     */
    private void fetchPact(String type, final TclResult.AgreementCallback callback) {
        if (callback == null) {
            return;
        }
        Agreement.Pact pact = pactCache.get(type);
        if (pact != null) {
            callback.pact(pact);
            return;
        }
        requestPact(type, callback, pactCache);
    }

    /**
     * Removes one trailing slash before appending the path, so a base URL of "host/" and one of
     * "host" both give "host/member/link/configure/list" instead of a double slash.
     */
    private String  buildPactListUrl() {
        String baseUrl = AccountBuilder.getInstance().getConfig() .getServiceBaseUrl();
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf("/"));
        }
        return baseUrl + "/member/link/configure/list";
    }

    /**
     * Every later request reads these four fields and the accountService, so this must run before
     * any of them.
     */
    public void init(TclConfig config) {
        config.checkLegitimacy();
        appId = config.getTclAppId();
        appSecret = config.getAppSecret();
        tenantId = config.getTenantId();
        deviceId = config.getDeviceId();
        accountService = AccountNetApi.getService(com.ralsadex.libaccount.net.AccountApi.class);
    }

    /**
     * 第三方登录-通过验证码登录账号
     */
     public void loginThirdPartyByCode(String code, String type, final TclResult.TclApiCallback<ThirdLoginBean, TclError> callback) {
        // An empty or null deviceId chooses the endpoint without a device parameter. Any other
        // value chooses the one that sends it. The same choice is made in loginThirdPartyByToken,
        // loginBySms and bindThird.
        if (TextUtils.isEmpty(deviceId)) {
            accountService.loginByAuthCode(code, type, tenantId, appId, appSecret)
                    .compose(getUiScheduler())
                    .subscribeWith(callbackHelper.thirdBindStatusRequest(callback));
        } else {
            accountService.loginByAuthCodeWithDevice(code, type, deviceId, tenantId, appId, appSecret)
                    .compose(getUiScheduler())
                    .subscribeWith(callbackHelper.thirdBindStatusRequest(callback));
        }
    }

    /**
     * 使用第三方提供的token 给第三方授权
     */
     public void loginThirdPartyByToken(String token, String type, final TclResult.TclApiCallback<ThirdLoginBean, TclError> callback) {
        if (TextUtils.isEmpty(deviceId)) {
            accountService.loginByToken("2", token, type, appId, appSecret, tenantId)
                    .compose(getUiScheduler())
                    .subscribeWith(callbackHelper.thirdBindRequest(callback));
        } else {
            accountService.loginByTokenWithDevice("2", token, type, deviceId, appId, appSecret, tenantId)
                    .compose(getUiScheduler())
                    .subscribeWith(callbackHelper.thirdBindRequest(callback));
        }
    }

    /**
     * 密码登录
     */
     public void loginWithPassword( LoginBody loginBody,
                                       final TclResult.LoginCallback callback) {
        // The deviceId is put on the body only when it is set, so a body whose deviceId was filled
        // by the caller is left unchanged when this instance has none.
        if (!TextUtils.isEmpty(deviceId)) {
            loginBody.deviceId = deviceId;
        }
        // The device description JSON is sent with each password, SMS and third-party login as the
        // environment argument.
        String environment = DeviceUtil.INSTANCE.createDeviceJson();
        accountService.login(loginBody, appId, appSecret, tenantId, environment)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.loginAndMarkRequest(callback));
    }

    /**
     * query account info
     */
     public void queryAccount( String accountId, final TclResult.TclApiCallback<BaseCodeResult, TclError> callback) {
        // The account id is sent to the service's logout endpoint, and the reply is reported as a
        // BaseCodeResult.
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", accountId);
        accountService.logout(map, appId, tenantId, appSecret)
                .compose(AccountApi.this.getUiScheduler())
                .subscribeWith(callbackHelper.baseCodeRequest(callback));
    }

    /**
     * 一键登录
     *
     * @param token token
     */
     public void loginByToken( String token, String accessToken, final TclResult.LoginCallback callback) {

        // deviceId goes into the map even when init left it null or empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("accessToken", accessToken);
        map.put("deviceId", deviceId);
        // 一键登录
        accountService.oneClickLogin(map, appId, tenantId, appSecret).
                compose(getUiScheduler())
                .subscribeWith(callbackHelper.loginIgnoreErrorRequest(callback));
    }

    /**
     * 第三方账户绑定手机号
     */
     public void bindPhone( String phone, String token, final TclResult.TclApiCallback<PhoneBindBean, TclError> callback) {
        accountService.judgePhoneBound(phone, token).compose(getUiScheduler()).subscribeWith(callbackHelper.phoneBindRequest(callback));
    }

    /**
     * 查询用户是否已绑定此第三方
     */
     public void queryThirdInfo(String code, String type, final TclResult.TclApiCallback<ThirdInfo, TclError> callback) {
        accountService.queryThirdParty(code, type, appId).compose(getUiScheduler()).subscribeWith(callbackHelper.thirdInfoRequest(callback));
    }

    /**
     * 请求第三方绑定信息
     */
     public void queryThirdBind(String token, final TclResult.TclApiCallback<ThirdBindBean, TclError> callback) {

        accountService.queryThirdPartyInfosByToken(appId, tenantId, appSecret, token)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.thirdBindInfoRequest(callback));
    }

    /**
     * 手机验证码登录
     */
     public void loginBySms( String mobile, String smsCode, String bType, final TclResult.LoginCallback callback) {
        String environment = DeviceUtil.INSTANCE.createDeviceJson();
        if (TextUtils.isEmpty(deviceId)) {
            accountService.quickLogin(mobile, appId, appSecret, tenantId, smsCode, bType, environment)
                    .compose(getUiScheduler())
                    .subscribeWith(callbackHelper.loginWithSmsCountRequest(callback));
        } else {
            accountService.quickLoginWithDevice(mobile, appId, appSecret, tenantId, smsCode, bType, deviceId, environment)
                    .compose(getUiScheduler())
                    .subscribeWith(callbackHelper.loginWithSmsCountRequest(callback));
        }
    }

    /**
     * 返回公钥
     */
     public void fetchPublicKey(final TclResult.ThrowingErrorCallback callback) {
        // The callback is wrapped so the key is stored before the caller hears of it. A null
        // callback is allowed; the key is still saved.
        accountService.getPublicKey()
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.rawResponseRequest(new TclResult.ThrowingErrorCallback() {
                    @Override
                    public void notifyMessage(String key) {
                        // sendSmsCode signs its parameters with the secret read back through
                        // JWTHelper.getSecret, so this call must succeed before an SMS code
                        // request can be signed with this key.
                        JWTHelper.setSecret(key);
                        SpUtil.getInstance().savePublicKey(key);
                        if (callback != null) {
                            callback.notifyMessage(key);
                        }
                    }

                    @Override
                    public void onError(TclError result) {
                        if (callback != null) {
                            callback.onError(result);
                        }
                    }
                }));
    }

    /**
     * 手机验证码登录
     */
     public void loginByPhoneCode( String phone, String code, final TclResult.LoginCallback callback) {
        // Unlike the other requests, this one uses getIoScheduler, so the callback runs on an IO
        // thread rather than the main thread.
        accountService.refreshToken(code, phone, appSecret, appId, tenantId)
                .compose(getIoScheduler())
                .subscribeWith(callbackHelper.loginRequest(callback));
    }

    /**
     * 重置密码
     */
     public void resetPassword( ResetPwdBody body, final TclResult.TclApiCallback<TclAccessInfo, TclError> callback) {
        accountService.updatePwd(body, appId, appSecret, tenantId)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.accessInfoRequest(callback));
    }

    /**
     * 第三方登录开关
     */
     public void queryThirdPartyOpen( final TclResult.TclApiCallback<ThirdPartyOpen, TclError> callback) {
        accountService.isThirdPartyOpen()
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.thirdPartyOpenRequest(callback));
    }

     /**
      * Runs the request on the IO scheduler and applies the server-result check there, which turns
      * a non-success BaseCodeResult into an error. It then delivers the result on the Android main
      * thread.
      */
     public <T> ObservableTransformer<T, T> getUiScheduler() {
        return AccountNetApi.getInstance().applySchedulersOnUI();
    }

     /**
      * Same as getUiScheduler, including the result check, but the result is delivered on an IO
      * thread.
      */
     public <T> ObservableTransformer<T, T> getIoScheduler() {
        return AccountNetApi.getInstance().applySchedulers();
    }

    /**
     * 解绑第三方
     */
     public void unbindThird( String token, String type, final TclResult.UnBindThirdCallback callback) {
        accountService.unbindThirdParty(token, type)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.unBindThirdRequest(callback));
    }

    /**
     * 更新用户信息
     */
     public void changeUserInfo( String token, ChangeInfoBody body, final TclResult.TclApiCallback<UserInfoChangeResult, TclError> callback) {
        accountService.updateUserInfo(token, body)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.updateUserInfoRequest(body,callback));

    }

    /**
     * 上传头像文件
     */
     public void uploadAvatar( String token, String path, final TclResult.TclApiCallback<UploadBean, TclError> callback) {
        // The existence and size checks report a TclError with code "4000" and send no request.
        File file = new File(path);
        if (!file.exists()) {
            if (callback != null) callback.onError(new TclError("4000", "文件不存在"));
            return;
        }
        // The limit is 102400 bytes: a file of exactly 102400 bytes is uploaded, and one of 102401
        // bytes is rejected.
        if (file.length() > 102400) {//大于100kb
            if (callback != null) callback.onError(new TclError("4000", "文件超过 100kb "));
            return;
        }

        accountService.uploadFiles(token, buildImageBody(file))
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.uploadRequest(callback));
    }

    /**
     * The appSecret parameter goes only to updateAvatarRequest. buildImageBody still puts the
     * field appSecret from init into the form.
     */
    public void uploadFile( String appSecret, String token, String path, final TclResult.TclApiCallback<UserInfoChangeResult, TclError> callback) {
        File file = new File(path);
        if (!file.exists()) {
            if (callback != null) callback.onError(new TclError("4000", "文件不存在"));
            return;
        }
        if (file.length() > 102400) {//大于100kb
            if (callback != null) callback.onError(new TclError("4000", "文件超过 100kb "));
            return;
        }

        accountService.uploadFiles(token, buildImageBody(file))
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.updateAvatarRequest(appSecret, token,  callback));
    }

     /**
      * The cache is passed to the agreement observer together with the requested type. The service
      * is asked for the whole configure list rather than a single type.
      */
     public void requestPact(String type, final TclResult.AgreementCallback callback,
                                       final Map<String, Agreement.Pact> pactCache) {
        String url = buildPactListUrl();
        accountService.fetchAgreement(url)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.agreementRequest(type, callback, pactCache));
    }

    /**
     * 生成用户认证二维码
     */
     public void generateQrCode(QRCodeBody body, final TclResult.TclApiCallback<QrCodeLoginBean, TclError> callback) {
        accountService.authorQRCodeLogin(body)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.qrCodeLoginRequest(callback));
    }

    /**
     * 第三方登录-通过第三方sdk获取的code或token登录账号
     */
     public void loginThird(String bType, String code, String accessToken,
                               String openid, final TclResult.TclApiCallback<ThirdLoginBean, TclError> callback) {
        // For bType "2" the two values swap places. With code "A" and openid "B", "B" is sent as
        // code and "A" as the openid argument. For any other bType, openid is not sent and null is
        // passed in its place.
        String openidValue = null;
        if("2".equals(bType)){
            openidValue = code;
            code = openid;
        }
        String environment = DeviceUtil.INSTANCE.createDeviceJson();
        accountService.bindThirdParty(bType, code, openidValue, accessToken, appId, tenantId, appSecret, environment)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.thirdLoginRequest(callback));

    }


    /**
     * 绑定第三方
     */
     public void bindThird(int action, String openid, String token, String type, String accessToken, final TclResult.TclApiCallback<ThirdLoginBean, TclError> callback) {
        // The action value is passed through unchanged along with the fixed "BINDING" operation
        // string.
        if (TextUtils.isEmpty(deviceId)) {
            accountService.bindUserByAuthCode("BINDING",action, openid, token, type, accessToken, appId, tenantId, appSecret)
                    .compose(getUiScheduler())
                    .subscribeWith(callbackHelper.thirdLoginWithSmsRequest(callback));
        } else {
            accountService.bindUserByAuthCodeWithDevice("BINDING",action, openid, token, type, accessToken, deviceId, appId, tenantId, appSecret)
                    .compose(getUiScheduler())
                    .subscribeWith(callbackHelper.thirdLoginWithSmsRequest(callback));
        }
    }

    /**
     * 改绑
     */
     public void changeBind( String pwd, String token, final TclResult.CancellationCallback callback) {
        accountService.cancelBack(pwd, token, tenantId, appId, appSecret)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.cancellationRequest(callback));
    }

    /**
     * 注销账号
     */
     public void cancelAccount(String appId, String token, final TclResult.CancellationCallback callback) {
        // The appId parameter is sent first, and the appId from init is sent as well in its usual
        // position.
        accountService.getCancelInfo(appId, token, tenantId, this.appId, appSecret)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.cancellationRequest(callback));
    }

    /**
     * 申请注销验证
     */
     public void cancelAccountVerify( String token, String smsCode, final TclResult.CancellationCallback callback) {
        accountService.cancelAccount(token, smsCode, tenantId, appId, appSecret)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.cancellationWithSmsRequest(callback));
    }

    /**
     * 更改绑定的号码
     */
     public void changeBindPhone(String token, String mobile, String smsCode, final TclResult.TclApiCallback<ChangeResult, TclError> callback) {
        accountService.changeBind("CHANGE_BIND", token, mobile, smsCode, appId, appSecret, tenantId)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.changeRequest(callback));
    }

    /**
     * 查询用户信息是否完整
     */
     public void queryAccessInfo( String accountId, String jwtAppId, final TclResult.TclApiCallback<TclAccessInfo, TclError> callback) {
        // jwtAppId is sent under the key "deviceId". oldDeviceId is added only when the config's
        // getDeviceId13 value is non-empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("deviceId", jwtAppId);
        String deviceId13 = AccountBuilder.getInstance().getConfig().getDeviceId13();
        if (!TextUtils.isEmpty(deviceId13)) {
            params.put("oldDeviceId", deviceId13);
        }

        accountService.checkAccountOffline(params, appId, tenantId, appSecret)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.loginInfoRequest(callback));
    }

    /**
     * 验证码登录
     */
     public void loginByPhoneSms( String newPhone, String securityToken, String code, String
            oldPhone, final TclResult.LoginCallback callback) {

        accountService.verifyForgetCode(newPhone, securityToken, code, appId, appSecret, tenantId)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.loginWithSmsRequest(callback));
    }

    /**
     * 查询用户信息是否有密码和手机号
     */
     public void queryAccountAtt( String token, final TclResult.TclApiCallback<TclAccountAtt, TclError> callback) {
        // zip waits for both requests and produces one TclAccountAtt from the pair. If either
        // request fails, the combined result fails, and the observer gets that error instead.
        Observable.zip(accountService.checkPasswordExist(token), accountService.checkAccount(token), new BiFunction<TclAccessInfo, TclAccessInfo, TclAccountAtt>() {
            @Override
            public TclAccountAtt apply(TclAccessInfo pwdResult, TclAccessInfo phoneResult) throws Exception {
                TclAccountAtt attInfo = new TclAccountAtt();
                // hasPwd comes from the password-check result and exist from the account-check
                // result, each taken from that response's success().
                attInfo.hasPwd = pwdResult.success();
                attInfo.exist = phoneResult.success();
                return attInfo;
            }
        }).compose(getUiScheduler()).subscribeWith(callbackHelper.accountAttRequest(callback));
    }

    /**
     * 查询积分流水
     */
     public void queryPointsFlow( String token, String startTime, String endTime, String pagInfo, final TclResult.TclApiCallback<List<PointsFlowDetailBean>, TclError> callback) {
        // The token is RSA-encrypted before it is sent. The time range and paging string go as
        // given.
        accountService.findPointsFlowDetail(RsaEncryptor.encrypt(token), startTime, endTime, pagInfo)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.pointsFlowRequest(callback));
    }

    /**
     * 忘记密码
     */
     public void forgetPassword( ForgetBody forgetBody, final TclResult.TclApiCallback<TclAccessInfo, TclError> callback) {
        // An empty or null newPassword is rejected locally with code "4000", and no request is
        // sent.
        if (TextUtils.isEmpty(forgetBody.newPassword)) {
            if (callback != null) callback.onError(new TclError("4000", "密码规则不符合"));
        } else {
            accountService.updatePwdBySafeCode(forgetBody, appId, appSecret, tenantId)
                    .compose(getUiScheduler())
                    .subscribeWith(callbackHelper.accessInfoWithSmsRequest(callback));
        }
    }

    /**
     * 获取隐私协议
     */
     public void fetchPrivacyAgreement(final TclResult.AgreementCallback callback) {
        // This and the other fixed-type wrappers below all go through fetchPact, so they share its
        // cache and its handling of a null callback.
        fetchPact("7", callback);
    }

    /**
     * 获取服务协议
     */
     public void fetchServiceAgreement(final TclResult.AgreementCallback callback) {
        fetchPact("1", callback);
    }

    /**
     * Reads the stored value from SpUtil, not from the agreement cache or the network.
     */
    public String getPrivacyPolicyUrl2() {
        return SpUtil.getInstance().getPrivacyPolicyUrl();
    }

    /**
     * 分享资料
     */
     public void fetchThirdPartyAgreement(final TclResult.AgreementCallback callback) {
        fetchPact("3", callback);
    }

    public String getRegistrationUrl2() {
        return SpUtil.getInstance().getRegistrationUrl();
    }

    /**
     * 获取注册协议
     */
     public void fetchRegistrationAgreement(final TclResult.AgreementCallback callback) {
        fetchPact("2", callback);
    }


    /**
     * 发送验证码
     */
     public void sendSmsCode(String phone, String bType, final TclResult.SmsCodeCallback callback) {
        // The timestamp and nonce are each generated once and used both in the signed map and in
        // the request, so the signature covers the same values the server receives.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = "02" + SignUtil.getSaltString(8);
        HashMap<String,String> map = new HashMap<>();
        map.put("appId",appId);
        map.put("appSecret",appSecret);
        map.put("tenantId",tenantId);
        map.put("mobile",phone);
        map.put("bType",bType);
        map.put("timestamp",timestamp);
        map.put("nonce",nonce);
        // The signature covers every parameter sent except the sign itself. It is keyed by the
        // secret that fetchPublicKey stored through JWTHelper.
        String sign = SignUtil.getSign(map, JWTHelper.getSecret());
        accountService.sendSmsCaptcha(bType, appId, tenantId, appSecret, timestamp, nonce, phone, sign)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.smsCodeRequest(callback));
    }

    /**
     * 获取任意类型协议内容
     */
     public void fetchPactByType(String type, TclResult.AgreementCallback callback) {
        // Any type string is accepted. Repeated calls with the same type are answered from the
        // cache once it holds that type.
        fetchPact(type, callback);
    }

    /**
     * 返回儿童隐私政策
     */
     public void fetchChildrenPrivacy(TclResult.AgreementCallback callback) {
        fetchPact("8", callback);
    }

    /**
     * 请求用户信息
     */
     public void queryUserInfo( String token, final TclResult.TclApiCallback<TclMnUserInfo, TclError> callback) {
        accountService.getUserInfoByToken(appId, tenantId, appSecret, token)
                .compose(getUiScheduler())
                .subscribeWith(callbackHelper.mnUserInfoRequest(callback));
    }


}
