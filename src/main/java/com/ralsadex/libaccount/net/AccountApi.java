/*
 * Declares the account service's HTTP endpoints for Retrofit, covering account checks, password
 * and SMS login, QR and third-party login and binding, token refresh, logout, profile, phone
 * rebinding, cancellation, uploads, points history and the public key. Each method returns an
 * RxJava 2 Observable. The request is only sent when something subscribes, and the implementation
 * must come from a Retrofit instance that has an RxJava 2 call adapter. Most calls send appId,
 * appSecret and tenantId as query parameters. Signed-in calls pass their token in a header, and
 * the header name differs by endpoint: a prefixed authorization header, plain Authorization, or
 * refreshToken.
 */
package com.ralsadex.libaccount.net;

import com.ralsadex.libaccount.bean.Agreement;
import com.ralsadex.libaccount.bean.BaseCodeResult;
import com.ralsadex.libaccount.bean.BaseObjectResult1;
import com.ralsadex.libaccount.bean.ChangeInfoBody;
import com.ralsadex.libaccount.bean.ChangeResult;
import com.ralsadex.libaccount.bean.ForgetBody;
import com.ralsadex.libaccount.bean.LoginBody;
import com.ralsadex.libaccount.bean.PhoneBindBean;
import com.ralsadex.libaccount.bean.PointsFlowDetailBean;
import com.ralsadex.libaccount.bean.QRCodeBody;
import com.ralsadex.libaccount.bean.QrCodeLoginBean;
import com.ralsadex.libaccount.bean.ResetPwdBody;
import com.ralsadex.libaccount.bean.SmsCodeBean;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.bean.TclUserCancelInfo;
import com.ralsadex.libaccount.bean.ThirdBindBean;
import com.ralsadex.libaccount.bean.ThirdInfo;
import com.ralsadex.libaccount.bean.ThirdLoginBean;
import com.ralsadex.libaccount.bean.ThirdPartyOpen;
import com.ralsadex.libaccount.bean.UnBindThird;
import com.ralsadex.libaccount.bean.UploadBean;
import com.ralsadex.libaccount.bean.UserInfoChangeResult;

import interceptor.Encrypt;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AccountApi {

    /**
     * 检查帐号是否存在
     *
     * @param username
     * @return
     */
    @POST("/auth/account/checkAccount")
    @Encrypt
    Observable<TclAccessInfo> checkAccount(@Query("username") String username);



    @POST("/auth/auth/oneClickLogin")
    Observable<TclAccessInfo> oneClickLogin(@Body Map<String, String> body, @Query("appId") String appId,
        @Query("tenantId") String tenantId, @Query("appSecret") String appSecret);

    /**
     * 用户登录接口
     *
     * @param requestBody
     * @param appId
     * @param appSecret
     * @return
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/auth/auth/login")
    @Encrypt()
    Observable<TclAccessInfo> login(@Body LoginBody requestBody,
                                    @Query("appId") String appId,
                                    @Query("appSecret") String appSecret,
                                    @Query("tenantId") String tenantId,
                                    @Query("reportState") String reportState);



    /**
     * Takes only the QRCodeBody, with no appId, appSecret or tenantId queries and no token header.
     * Whatever identifies the app or user on this call is whatever that body carries.
     */
    @POST("/auth/auth/authorQRCodeLogin")
    @Encrypt()
    Observable<QrCodeLoginBean> authorQRCodeLogin(@Body QRCodeBody requestBody);
    /**
     * 发送短信验证码
     *
     * @param bType     业务类型
     * @param appId
     * @param tenantId
     * @param appSecret
     * @param username  手机号
     * @return
     */
    @GET("/captcha/captcha/new/smsCaptcha")
    @Encrypt
    Observable<SmsCodeBean> sendSmsCaptcha(@Query("bType") String bType,
                                                      @Query("appId") String appId,
                                                      @Query("tenantId") String tenantId,
                                                      @Query("appSecret") String appSecret,
                                                     @Query("timestamp") String timestamp, @Query("nonce") String nonce,
                                                      @Query("mobile") String  username,
                                           @Query("sign") String sign);


    /**
     * 忘记密码 校验smscode返回的key
     *
     * @param bType
     * @param key
     * @param captcha 短信验证码
     * @return
     */
    @GET("/auth/account/forget/check/verifyCode")
    @Encrypt
    Observable<TclAccessInfo> verifyForgetCode(@Query("bType") String bType,
            @Query("key") String key,
            @Query("captcha") String captcha,
            @Query("appId") String appId,
            @Query("appSecret") String appSecret,
            @Query("tenantId") String tenantId);

    /**
     * 修改密码
     * @param body
     * @param appId
     * @param appSecret
     * @param tenantId
     * @return
     */
   @Encrypt
   @POST("/auth/account/updatePwd")
   Observable<TclAccessInfo> updatePwd(@Body ResetPwdBody body,
                                              @Query("appId") String appId,
                                              @Query("appSecret") String appSecret,
                                              @Query("tenantId") String tenantId);

    /**
     * Resets a password through a ForgetBody rather than the ResetPwdBody used by updatePwd, and
     * unlike updatePwd it pins the JSON Content-Type header. Both send the same three credential
     * queries and parse the reply into the same access-info type.
     */
    @Encrypt
    @POST("/auth/account/updatePwdBySafeCode")
    @Headers("Content-Type: application/json;charset=utf-8")
    Observable<TclAccessInfo> updatePwdBySafeCode(@Body ForgetBody body,@Query("appId") String appId,
                               @Query("appSecret") String appSecret,
                               @Query("tenantId") String tenantId);


    /**
     * 手机号快速登陆
     * @param bType
     * @param appId
     * @param appSecret
     * @param tenantId
     * @param username
     * @param validCode
     * @return
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/auth/auth/quickLogin")
    @Encrypt()
    Observable<TclAccessInfo> quickLogin(@Query("bType") String bType, @Query("appId") String appId,
                                         @Query("appSecret") String appSecret,
                                         @Query("tenantId") String tenantId,
                                         @Query("username") String username,
                                         @Query("validCode") String validCode,@Query("reportState") String reportState);


    /**
     * 第三方登陆用户信息查询
     * @param platformId
     * @param code
     * @return
     */
    @GET("/auth/thirdParty/queryThirdParty")
    Observable<ThirdInfo> queryThirdParty(@Query("platformId") String platformId,
                                          @Query("code") String code,
                                          @Query("appId") String appId);


    /**
     * 通过用户账号获取用户信息
     * @param appId
     * @param tenantId
     * @param appSecret
     * @param Authorization
     * @return
     */
    @GET("/user/user/getUserInfoByToken")
    @Encrypt
    Observable<TclMnUserInfo> getUserInfoByToken(@Query("appId") String appId,
                                               @Query("tenantId") String tenantId,
                                               @Query("appSecret") String appSecret,
                                               @Header("TCL-Authorization") String Authorization);

    /**
     * 修改用户信息
     * @param Authorization
     * @param body
     * @return
     */

    @POST("/user/mng/updateUserInfoByToken")
    @Encrypt
    Observable<UserInfoChangeResult> updateUserInfo(@Header("TCL-Authorization") String Authorization, @Body ChangeInfoBody body);

    /**
     * 绑定新手机号
     * @param bType
     * @param username
     * @param value
     * @param validCode
     * @param appId
     * @param appSecret
     * @param tenantId
     * @return
     */
    @POST("/auth/account/changeBind")
    @Encrypt
    Observable<ChangeResult> changeBind(@Query("bType") String bType,
                                        @Query("username") String username,
                                        @Query("value") String value, @Query("validCode") String validCode,
                                        @Query("appId") String appId, @Query("appSecret") String appSecret,
                                        @Query("tenantId") String tenantId);

    /**
     * 查询账号注销信息
     * @param accountId
     * @param tenantId
     * @param appId
     * @param appSecret
     * @param Authorization
     * @return
     */
    @GET("/auth/account/v2/cancelInfo")
    @Encrypt
    Observable<TclUserCancelInfo> getCancelInfo(@Header("Authorization") String Authorization, @Query("accountId") String accountId, @Query("tenantId") String tenantId
            , @Query("appId") String appId, @Query("appSecret") String appSecret);

    /**
     * 注销账号
     * @param accountId
     * @param tenantId
     * @param appId
     * @param appSecret
     * @param Authorization
     * @return
     */
    @GET("/auth/account/v2/cancel")
    @Encrypt
    Observable<TclUserCancelInfo> cancelAccount(
            @Header("Authorization") String Authorization, @Query("accountId") String accountId, @Query("tenantId") String tenantId
            , @Query("appId") String appId, @Query("appSecret") String appSecret);

    /**
     * 取消注销账号
     * @param accountId
     * @param tenantId
     * @param appId
     * @param appSecret
     * @param Authorization
     * @return
     */
    @GET("/auth/account/v2/cancelBack")
    @Encrypt
    Observable<TclUserCancelInfo> cancelBack(
            @Header("Authorization") String Authorization, @Query("accountId") String accountId, @Query("tenantId") String tenantId
            , @Query("appId") String appId, @Query("appSecret") String appSecret);

    /**
     * 退出登录
     * @param body
     * @param appId
     * @param tenantId
     * @param appSecret
     * @return
     */
    @POST("/auth/auth/logout")
    @Encrypt
    Observable<BaseCodeResult> logout(@Body Map<String, String> body,
                                      @Query("appId") String appId,
                                      @Query("tenantId") String tenantId,
                                      @Query("appSecret") String appSecret);

    /**
     * 检查账号是否已下线
     * @param body
     * @param appId
     * @param tenantId
     * @param appSecret
     * @return
     */
    @POST("/auth/auth/checkAccountOffline")
    @Encrypt
    Observable<TclAccessInfo> checkAccountOffline(@Body Map<String, String> body,
                                      @Query("appId") String appId,
                                      @Query("tenantId") String tenantId,
                                      @Query("appSecret") String appSecret);

    /**
     * 刷新token
     * @param appId
     * @param tenantId
     * @param appSecret
     * @param TCLAPPCID refresh tokan
     * @return
     */
    @GET("/auth/auth/refershToken")
    @Encrypt
    Observable<TclAccessInfo> refreshToken (
            @Header("refreshToken") String TCLAPPCID, @Query("accountId") String accountId
            , @Query("appSecret") String appSecret, @Query("appId") String appId, @Query("tenantId") String tenantId);

    /**
     * 第三方授权码登录
     * @param platformId
     * @param authCode
     * @param tenantId
     * @param appId
     * @param appSecert
     * @return
     */
    @POST("/auth/thirdParty/loginByAuthCode")
    Observable<ThirdLoginBean> loginByAuthCode(@Query("platformId") String platformId, @Query("code") String authCode,
                                               @Query("tenantId") String tenantId, @Query("appId") String appId,
                                               @Query("appSecret") String appSecert);

    /**
     * 新三方登录
     * @param platformId
     * @param authCode
     * @param tenantId
     * @param appId
     * @param appSecert
     * @return
     */
    @POST("/auth/thirdParty/loginByAuthCode")
    Observable<ThirdLoginBean> loginByAuthCodeWithDevice(@Query("platformId") String platformId, @Query("code") String authCode,
                                              @Query("deviceId") String deviceId, @Query("tenantId") String tenantId,
                                              @Query("appId") String appId, @Query("appSecret") String appSecert);
    /**
     * 通过token登录 //accessToken openId
     * @param platformId
     * @param accessToken
     * @param openId
     * @param appId
     * @param appSecret
     * @param tenantId
     * @return
     */
    @POST("/auth/thirdParty/loginByToken")
    Observable<ThirdLoginBean> loginByToken(@Query("platformId") String platformId, @Query("accessToken") String accessToken,
                                            @Query("openId") String openId, @Query("appId") String appId,
                                            @Query("appSecret") String appSecret, @Query("tenantId") String tenantId);

    /**
     * 新通过token登录 //accessToken openId
     * @param platformId
     * @param accessToken
     * @param openId
     * @param appId
     * @param appSecret
     * @param tenantId
     * @return
     */
    @POST("/auth/thirdParty/loginByToken")
    Observable<ThirdLoginBean> loginByTokenWithDevice(@Query("platformId") String platformId, @Query("accessToken") String accessToken,
                                            @Query("openId") String openId, @Query("deviceId") String deviceId, @Query("appId") String appId,
                                            @Query("appSecret") String appSecret, @Query("tenantId") String tenantId);
    /**
     * 绑定第三方账号接口
     * @param platformId
     * @param authCode
     * @param openId
     * @param accessToken
     * @param appId
     * @param tenantId
     * @param appSecert
     * @param reportState
     * @return
     */
    @POST("/auth/thirdParty/bindThirdParty")
    Observable<ThirdLoginBean> bindThirdParty(@Query("platformId") String platformId, @Query("code") String authCode, @Query("openId") String openId,
                                              @Query("accessToken") String accessToken, @Query("appId") String appId,
                                              @Query("tenantId") String tenantId, @Query("appSecret") String appSecert,
                                               @Query("reportState") String reportState
                                              );

    /**
     * 第三方解绑
     * @param platformId
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @POST("/auth/thirdParty/unbindUser")
    Observable<UnBindThird> unbindThirdParty(@Field("platformId") String platformId, @Field("accessToken") String accessToken
                                            );

    /**
     * The value passed as phoneId is sent under the platformId query key. Only that key and phone
     * go out, with no app credentials and no token header.
     */
    @GET("/auth/thirdParty/judgePhoneIsBeenBanded")
    @Encrypt
    Observable<PhoneBindBean> judgePhoneBound(@Query("platformId") String phoneId, @Query("phone") String phone);

    /**
     * 查询已绑定的第三方账号信息
     * @param appId
     * @param tenantId
     * @param appSecret
     * @param Authorization
     * @return
     */
    @GET("/auth/thirdParty/queryThirdPartyInfosByToken")
    @Encrypt
    Observable<ThirdBindBean> queryThirdPartyInfosByToken(@Query("appId") String appId,
                                               @Query("tenantId") String tenantId,
                                               @Query("appSecret") String appSecret,
                                               @Header("TCL-Authorization") String Authorization);

    /**
     * 手机号绑定三方账号
     *
     * @param bType      业务类型
     * @param type       平台类型
     * @param platformId 第三方uuid
     * @param phone      手机号码
     * @param appId
     * @param tenantId
     * @param appSecret
     * @return
     */
    @POST("/auth/thirdParty/bindUserByAuthCode")
    Observable<ThirdLoginBean> bindUserByAuthCode(@Query("bType") String bType,
                                        @Query("type") int type,
                                        @Query("platformId") String platformId,
                                        @Query("phone") String phone,
                                        @Query("token") String token,
                                        @Query("smsCode") String smsCode,
                                        @Query("appId") String appId, @Query("tenantId") String tenantId,
                                        @Query("appSecret") String appSecret);


    /**
     * 新手机号绑定三方账号
     *
     * @param bType      业务类型
     * @param type       平台类型
     * @param platformId 第三方uuid
     * @param phone      手机号码
     * @param appId
     * @param tenantId
     * @param appSecret
     * @return
     */
    @POST("/auth/thirdParty/bindUserByAuthCode")
    Observable<ThirdLoginBean> bindUserByAuthCodeWithDevice(@Query("bType") String bType,
                                                  @Query("type") int type,
                                                  @Query("platformId") String platformId,
                                                  @Query("phone") String phone,
                                                  @Query("token") String token,
                                                  @Query("smsCode") String smsCode,
                                                  @Query("deviceId") String deviceId,
                                                  @Query("appId") String appId, @Query("tenantId") String tenantId,
                                                  @Query("appSecret") String appSecret);
    /**
     * 从指定地址获取协议内容
     */
    @GET
    Observable<Agreement> fetchAgreement(@Url String link);

    /**
     * 批量上传文件
     *
     * @param Authorization
     * @param requestBody
     * @return
     */
    @POST("/file/file/batchUpload")
    Observable<UploadBean> uploadFiles(@Header("TCL-Authorization") String Authorization, @Body RequestBody requestBody);

    /**
     * 是否开放第三方登录
     */
    @GET("/auth/thirdParty/isOpen")
    Observable<ThirdPartyOpen> isThirdPartyOpen();

    /**
     * As with checkAccount, only username is sent and the reply is parsed into the same
     * access-info type. Here the call is a GET rather than a POST, so callers cannot tell the two
     * results apart by type.
     */
    @Encrypt
    @GET("/auth/account/check/isExist/password")
    Observable<TclAccessInfo> checkPasswordExist(@Query("username") String username);

    /**
     * The access token travels in the prefixed authorization header, while opType, from and size
     * go as string queries, so numbers must be converted by the caller. Retrofit takes the full
     * generic return type from this signature, so the converter builds a BaseObjectResult1 whose
     * payload is a list of PointsFlowDetailBean.
     */
    @GET("/point/point/findPointsFlowDetailByToken")
    Observable<BaseObjectResult1<List<PointsFlowDetailBean>>> findPointsFlowDetail(
            @Header("TCL-Authorization") String accessToken, @Query("opType") String opType,
            @Query("from") String from,  @Query("size") String size);

    @Encrypt
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/auth/auth/quickLogin")
    Observable<TclAccessInfo> quickLoginWithDevice(@Query("bType") String bType, @Query("appId") String appId, @Query("appSecret") String appSecret, @Query("tenantId") String tenantId, @Query("username") String username, @Query("validCode") String validCode, @Query("deviceId") String deviceId,@Query("reportState") String reportState);

    /**
     * This is the only call here that returns a raw ResponseBody, so no converter runs. The
     * subscriber must read the bytes itself and close the body, or OkHttp cannot release the
     * underlying connection.
     */
    @GET("/auth/common/publicKey")
    Observable<ResponseBody> getPublicKey();
}
