/*
 * Builds WeakObserver instances that turn account API responses into calls on the library's
 * callbacks. Each factory passes the callback to WeakObserver.create with two consumers: one
 * checks the response bean's own success test and either forwards the bean or turns its code and
 * message into a TclError, and one forwards a TclError from the error path. Some success branches
 * also change shared state: AccountBuilder's loginSuccess flag, the agreement URLs kept in SpUtil,
 * or a map the caller supplies. The avatar flow starts a second API call from inside its success
 * consumer.
 */
package com.ralsadex.libaccount.net;

import android.text.TextUtils;

import com.ralsadex.libaccount.bean.Agreement;
import com.ralsadex.libaccount.bean.BaseCodeResult;
import com.ralsadex.libaccount.bean.BaseObjectResult1;
import com.ralsadex.libaccount.bean.ChangeInfoBody;
import com.ralsadex.libaccount.bean.ChangeResult;
import com.ralsadex.libaccount.bean.PhoneBindBean;
import com.ralsadex.libaccount.bean.PointsFlowDetailBean;
import com.ralsadex.libaccount.bean.QrCodeLoginBean;
import com.ralsadex.libaccount.bean.SmsCodeBean;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclAccountAtt;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.bean.TclUserCancelInfo;
import com.ralsadex.libaccount.bean.ThirdBindBean;
import com.ralsadex.libaccount.bean.ThirdInfo;
import com.ralsadex.libaccount.bean.ThirdLoginBean;
import com.ralsadex.libaccount.bean.ThirdPartyOpen;
import com.ralsadex.libaccount.bean.UnBindThird;
import com.ralsadex.libaccount.bean.UploadBean;
import com.ralsadex.libaccount.bean.UserInfoChangeResult;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.utils.SpUtil;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

public class AccountRequests {

    /**
     * Shared error consumer that passes the TclError unchanged to the callback's onError;
     * loginRequest and agreementRequest supply their own error consumers instead.
     */
    private Consumer<TclError> errorConsumer(TclResult.OnError<TclError> callback) {
        return new Consumer<TclError>() {
            @Override
            public void accept(TclError o) throws Exception {
                callback.onError(o);
            }
        };
    }

    /**
     * Unlike accessInfoRequest, a response that fails success() is reported with the fixed code
     * "1000" rather than accessInfo.code, so only the server's message survives.
     */
    public WeakObserver<TclAccessInfo> loginRequest(TclResult.LoginCallback callback) {
        return WeakObserver.create(callback, new Consumer<TclAccessInfo>() {
            @Override
            public void accept(TclAccessInfo accessInfo) throws Exception {
                if (accessInfo.success()) {
                    callback.onSucceed(accessInfo);
                } else {
                    callback.onError(new TclError("1000", accessInfo.getErrorMessage()));
                }
            }
        }, new Consumer<TclError>() {
            @Override
            public void accept(TclError tclError) throws Exception {
                callback.onError(tclError);
            }
        });
    }

    /**
     * On failure, keeps the server's own code together with its error message.
     */
    public WeakObserver<TclAccessInfo> accessInfoRequest(TclResult.TclApiCallback<TclAccessInfo, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<TclAccessInfo>() {
            @Override
            public void accept(TclAccessInfo accessInfo) throws Exception {
                if (accessInfo.success()) {
                    callback.onSucceed(accessInfo);
                } else {
                    callback.onError(new TclError(accessInfo.code, accessInfo.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * On failure, builds an SmsCodeError from the response's code and errorCode rather than from
     * an error message.
     */
    public WeakObserver<ThirdPartyOpen> thirdPartyOpenRequest(TclResult.TclApiCallback<ThirdPartyOpen, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<ThirdPartyOpen>() {
            @Override
            public void accept(ThirdPartyOpen tclResponse) throws Exception {
                if (tclResponse.success()) {
                    callback.onSucceed(tclResponse);
                } else {
                    callback.onError(new TclError.SmsCodeError(tclResponse.code, tclResponse.errorCode));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Success is judged by unBindSuccess(), and onSucceed takes no argument, so the bean never
     * reaches the caller; every failure carries the fixed code "4000".
     */
    public WeakObserver<UnBindThird> unBindThirdRequest(TclResult.UnBindThirdCallback callback) {
        return WeakObserver.create(callback, new Consumer<UnBindThird>() {
            @Override
            public void accept(UnBindThird third) throws Exception {
                if (third.unBindSuccess()) {
                    callback.onSucceed();
                } else {
                    callback.onError(new TclError("4000", third.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * An upload counts as successful only when data is present and getFirstUrl() is non-empty,
     * whatever the status says; a response with a blank first URL is reported with its status as
     * an error.
     */
    public WeakObserver<UploadBean> uploadRequest(TclResult.TclApiCallback<UploadBean, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<UploadBean>() {
            @Override
            public void accept(UploadBean result) throws Exception {
                if (result.data != null && !TextUtils.isEmpty(result.data.getFirstUrl())) {
                    callback.onSucceed(result);
                } else {
                    callback.onError(new TclError(result.status, result.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }

    //更新头像
    public WeakObserver<UploadBean> updateAvatarRequest(String accountId, String accessToken, TclResult.TclApiCallback<UserInfoChangeResult, TclError> callback) {
        // Two-step flow: once the upload yields a URL, a ChangeInfoBody holding only the account
        // id and the new avatar URL is sent through changeUserInfo with the same callback. The
        // callback's onSucceed therefore sees a UserInfoChangeResult, never the UploadBean. An
        // upload without a URL goes straight to onError with the upload's status.
        return WeakObserver.create(callback, new Consumer<UploadBean>() {
            @Override
            public void accept(UploadBean result) throws Exception {
                if (result.data != null && !TextUtils.isEmpty(result.data.getFirstUrl())) {
                    ChangeInfoBody body = new ChangeInfoBody();
                    body.accountId = accountId;
                    body.avatar = result.data.getFirstUrl();
                    // The API instance is fetched from the AccountBuilder singleton when the
                    // upload succeeds, not when this observer is built.
                    AccountApi accountApi = AccountBuilder.getInstance().getApi(AccountApi.class);
                    accountApi.changeUserInfo(accessToken, body, callback);
                } else {
                    callback.onError(new TclError(result.status, result.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Fills the caller's pactMap with the pacts for keys "1" to "8" from the response and returns
     * to the callback the one stored under pactType. With a null map the response is ignored and
     * the callback gets null. Entries already in the map under those keys are overwritten on every
     * successful response.
     */
    public WeakObserver<Agreement> agreementRequest(String pactType, TclResult.AgreementCallback callback, Map<String, Agreement.Pact> pactMap) {
        return WeakObserver.create(callback, new Consumer<Agreement>() {
            @Override
            public void accept(Agreement agreement) throws Exception {
                if (pactMap == null) {
                    callback.pact(null);
                } else {
                    // Pacts "1" and "3" are taken up front so the null checks below can guard the
                    // SpUtil writes; a URL is stored only when its pact is present.
                    Agreement.Pact privacyPact = agreement.getTclPact("1");
                    Agreement.Pact registrationPact = agreement.getTclPact("3");

                    pactMap.put("1", privacyPact);
                    pactMap.put("3", agreement.getTclPact("3"));
                    pactMap.put("2", agreement.getTclPact("2"));
                    pactMap.put("4", agreement.getTclPact("4"));
                    pactMap.put("5", agreement.getTclPact("5"));
                    pactMap.put("6", agreement.getTclPact("6"));
                    pactMap.put("7", agreement.getTclPact("7"));
                    pactMap.put("8", agreement.getTclPact("8"));
                    if (registrationPact != null) {
                        SpUtil.getInstance().setRegistrationUrl(agreement.getTclPact("3").jumpUrl);
                    }
                    if (privacyPact != null) {
                        SpUtil.getInstance().setPrivacyPolicyUrl(agreement.getTclPact("1").jumpUrl);
                    }
                    // Example: with pactType "3", the callback gets the pact just stored under
                    // "3", whose jumpUrl was also saved as the registration URL.
                    callback.pact(pactMap.get(pactType));
                }
            }
        }, new Consumer<TclError>() {
            // Request failures are not passed on as errors: the callback only learns that no pact
            // is available.
            @Override
            public void accept(TclError tclError) throws Exception {
                callback.pact(null);
            }
        });
    }

    /**
     * Failures are split in two: an expired QR code is reported with the fixed code "99999" so it
     * can be told apart from other failures, which keep the response's status.
     */
    public WeakObserver<QrCodeLoginBean> qrCodeLoginRequest(TclResult.TclApiCallback<QrCodeLoginBean, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<QrCodeLoginBean>() {
            @Override
            public void accept(QrCodeLoginBean qrCodeLoginBean) throws Exception {
                if (qrCodeLoginBean.success()) {
                    callback.onSucceed(qrCodeLoginBean);
                } else {
                    if (qrCodeLoginBean.expired()) {
                        callback.onError(new TclError("99999", qrCodeLoginBean.getErrorMessage()));
                    } else {
                        callback.onError(new TclError(qrCodeLoginBean.status, qrCodeLoginBean.getErrorMessage()));
                    }
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Success here means bindSucceed(), not a general success flag; failures keep the server code
     * and message.
     */
    public WeakObserver<ThirdLoginBean> thirdLoginRequest(TclResult.TclApiCallback<ThirdLoginBean, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<ThirdLoginBean>() {
            @Override
            public void accept(ThirdLoginBean o) throws Exception {
                if (o.bindSucceed()) {
                    callback.onSucceed(o);
                } else {
                    callback.onError(new TclError(o.code, o.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Same check as thirdLoginRequest, but a failure becomes an SmsCodeError that also carries the
     * error count.
     */
    public WeakObserver<ThirdLoginBean> thirdLoginWithSmsRequest(TclResult.TclApiCallback<ThirdLoginBean, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<ThirdLoginBean>() {
            @Override
            public void accept(ThirdLoginBean o) throws Exception {
                if (o.bindSucceed()) {
                    callback.onSucceed(o);
                } else {
                    callback.onError(new TclError.SmsCodeError(o.code, o.getErrorMessage(), o.getErrorCount()));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * The failure's TclError code comes from errorCode, not from a code field.
     */
    public WeakObserver<TclUserCancelInfo> cancellationRequest(TclResult.CancellationCallback callback) {
        return WeakObserver.create(callback, new Consumer<TclUserCancelInfo>() {
            @Override
            public void accept(TclUserCancelInfo cancelInfo) throws Exception {
                if (cancelInfo.success()) {
                    callback.onSucceed(cancelInfo);
                } else {
                    callback.onError(new TclError(cancelInfo.errorCode, cancelInfo.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * SMS variant of cancellationRequest: a failure is an SmsCodeError built from errorCode, the
     * message and errorCount.
     */
    public WeakObserver<TclUserCancelInfo> cancellationWithSmsRequest(TclResult.CancellationCallback callback) {
        return WeakObserver.create(callback, new Consumer<TclUserCancelInfo>() {
            @Override
            public void accept(TclUserCancelInfo cancelInfo) throws Exception {
                if (cancelInfo.success()) {
                    callback.onSucceed(cancelInfo);
                } else {
                    callback.onError(new TclError.SmsCodeError(cancelInfo.errorCode, cancelInfo.getErrorMessage(), cancelInfo.errorCount));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Every failure becomes an SmsCodeError with errorCode and errorCount; success is judged by
     * changeSuccess().
     */
    public WeakObserver<ChangeResult> changeRequest(TclResult.TclApiCallback<ChangeResult, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<ChangeResult>() {
            @Override
            public void accept(ChangeResult v) throws Exception {
                if (v.changeSuccess()) {
                    callback.onSucceed(v);
                } else {
                    callback.onError(new TclError.SmsCodeError(v.errorCode, v.getErrorMessage(), v.errorCount));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * On success, the submitted body is attached to the result before notifying, so the callback
     * receives the values that were sent along with the outcome.
     */
    public WeakObserver<UserInfoChangeResult> updateUserInfoRequest(ChangeInfoBody body, TclResult.TclApiCallback<UserInfoChangeResult, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<UserInfoChangeResult>() {
            @Override
            public void accept(UserInfoChangeResult v) throws Exception {
                if (v.succeed()) {
                    // This is the caller's own body object, not a copy, so later changes to it
                    // show through v.info.
                    v.info = body;
                    callback.onSucceed(v);
                } else {
                    callback.onError(new TclError(v.status, v.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * No success check: whatever TclAccessInfo arrives goes to onSucceed, so the receiver has to
     * inspect it.
     */
    public WeakObserver<TclAccessInfo> loginInfoRequest(TclResult.TclApiCallback<TclAccessInfo, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<TclAccessInfo>() {
            @Override
            public void accept(TclAccessInfo tclAccessInfo) throws Exception {
                callback.onSucceed(tclAccessInfo);
            }
        }, errorConsumer(callback));
    }


    /**
     * Like loginRequest, but a failure keeps the server code and adds errorCount as an
     * SmsCodeError; this variant does not set loginSuccess.
     */
    public WeakObserver<TclAccessInfo> loginWithSmsRequest(TclResult.LoginCallback callback) {
        return WeakObserver.create(callback, new Consumer<TclAccessInfo>() {
            @Override
            public void accept(TclAccessInfo accessInfo) throws Exception {
                if (accessInfo.success()) {
                    callback.onSucceed(accessInfo);
                } else {
                    callback.onError(new TclError.SmsCodeError(accessInfo.code, accessInfo.getErrorMessage(), accessInfo.errorCount));
                }
            }
        }, errorConsumer(callback));
    }


    /**
     * Forwards the response without any success check.
     */
    public WeakObserver<TclAccountAtt> accountAttRequest(TclResult.TclApiCallback<TclAccountAtt, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<TclAccountAtt>() {
            @Override
            public void accept(TclAccountAtt tclResponse) throws Exception {
                callback.onSucceed(tclResponse);
            }
        }, errorConsumer(callback));
    }

    /**
     * Unwraps the result: onSucceed receives getData(), the list itself, while failures use
     * respCode and failCause from the wrapper.
     */
    public WeakObserver<BaseObjectResult1<List<PointsFlowDetailBean>>> pointsFlowRequest(TclResult.TclApiCallback<List<PointsFlowDetailBean>, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<BaseObjectResult1<List<PointsFlowDetailBean>>>() {
            @Override
            public void accept(BaseObjectResult1<List<PointsFlowDetailBean>> tclResponse) throws Exception {
                if (tclResponse.isSuccess()) {
                    callback.onSucceed(tclResponse.getData());
                } else {
                    callback.onError(new TclError(tclResponse.respCode, tclResponse.failCause));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Same success rule as accessInfoRequest, but a failure becomes an SmsCodeError that also
     * carries errorCount.
     */
    public WeakObserver<TclAccessInfo> accessInfoWithSmsRequest(TclResult.TclApiCallback<TclAccessInfo, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<TclAccessInfo>() {
            @Override
            public void accept(TclAccessInfo accessInfo) throws Exception {
                if (accessInfo.success()) {
                    callback.onSucceed(accessInfo);
                } else {
                    callback.onError(new TclError.SmsCodeError(accessInfo.code, accessInfo.getErrorMessage(), accessInfo.errorCount));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Success is judged by smsSuccess(); a failure carries the fixed code "8000" with the server's
     * failCause as message.
     */
    public WeakObserver<SmsCodeBean> smsCodeRequest(TclResult.SmsCodeCallback callback) {
        return WeakObserver.create(callback, new Consumer<SmsCodeBean>() {
            @Override
            public void accept(SmsCodeBean bean) throws Exception {
                if (bean.smsSuccess()) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(new TclError("8000", bean.failCause));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Failures are built from status and failCause rather than from a code and getErrorMessage().
     */
    public WeakObserver<TclMnUserInfo> mnUserInfoRequest(TclResult.TclApiCallback<TclMnUserInfo, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<TclMnUserInfo>() {
            @Override
            public void accept(TclMnUserInfo result) throws Exception {
                if (result.succeed()) {
                    callback.onSucceed(result);
                } else {
                    callback.onError(new TclError(result.status, result.failCause));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Handled the same way as thirdBindRequest: bindSucceed() decides, and failures keep the code
     * and message.
     */
    public WeakObserver<ThirdLoginBean> thirdBindStatusRequest(TclResult.TclApiCallback<ThirdLoginBean, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<ThirdLoginBean>() {
            @Override
            public void accept(ThirdLoginBean result) throws Exception {
                if (result.bindSucceed()) {
                    callback.onSucceed(result);
                } else {
                    callback.onError(new TclError(result.code, result.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Same handling as thirdBindStatusRequest.
     */
    public WeakObserver<ThirdLoginBean> thirdBindRequest(TclResult.TclApiCallback<ThirdLoginBean, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<ThirdLoginBean>() {
            @Override
            public void accept(ThirdLoginBean result) throws Exception {
                if (result.bindSucceed()) {
                    callback.onSucceed(result);
                } else {
                    callback.onError(new TclError(result.code, result.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * On success, sets AccountBuilder's shared loginSuccess flag before notifying, so the flag is
     * already true when onSucceed runs; a failure leaves the flag as it was.
     */
    public WeakObserver<TclAccessInfo> loginAndMarkRequest(TclResult.LoginCallback callback) {
        return WeakObserver.create(callback, new Consumer<TclAccessInfo>() {
            @Override
            public void accept(TclAccessInfo accessInfo) throws Exception {
                if (accessInfo.success()) {
                    AccountBuilder.getInstance().loginSuccess = true;
                    callback.onSucceed(accessInfo);
                } else {
                    callback.onError(new TclError(accessInfo.code, accessInfo.getErrorMessage()));
                }

            }
        }, errorConsumer(callback));
    }

    /**
     * The failure message is the bean's raw msg field, not getErrorMessage().
     */
    public WeakObserver<BaseCodeResult> baseCodeRequest(TclResult.TclApiCallback<BaseCodeResult, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<BaseCodeResult>() {
            @Override
            public void accept(BaseCodeResult baseCodeResult) throws Exception {
                if (baseCodeResult.success()) {
                    callback.onSucceed(baseCodeResult);
                } else {
                    callback.onError(new TclError(baseCodeResult.code, baseCodeResult.msg));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Sets loginSuccess on success like loginAndMarkRequest. The filter tests errorCode while the
     * reported TclError uses code, so the filtered case produces neither onSucceed nor onError.
     */
    public WeakObserver<TclAccessInfo> loginIgnoreErrorRequest(TclResult.LoginCallback callback) {
        return WeakObserver.create(callback, new Consumer<TclAccessInfo>() {
            @Override
            public void accept(TclAccessInfo accessInfo) throws Exception {
                if (accessInfo.success()) {
                    AccountBuilder.getInstance().loginSuccess = true;
                    callback.onSucceed(accessInfo);
                } else if (!"EC1024101003".equals(accessInfo.errorCode)) {
                    // the error code EC1024101003 is not reported to the callback
                    callback.onError(new TclError(accessInfo.code, accessInfo.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }

    /**
     * Hands the raw body text to notifyMessage without parsing it or checking any success flag.
     */
    public WeakObserver<ResponseBody> rawResponseRequest(TclResult.ThrowingErrorCallback callback) {
        return WeakObserver.create(callback, new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                // string() reads the whole body into memory and closes it, so the body cannot be
                // read a second time.
                String string = responseBody.string();
                callback.notifyMessage(string);
            }
        }, errorConsumer(callback));
    }

    /**
     * Failures keep the server code and getErrorMessage().
     */
    public WeakObserver<PhoneBindBean> phoneBindRequest(TclResult.TclApiCallback<PhoneBindBean, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<PhoneBindBean>() {
            @Override
            public void accept(PhoneBindBean baseCodeResult) throws Exception {
                if (baseCodeResult.success()) {
                    callback.onSucceed(baseCodeResult);
                } else {
                    callback.onError(new TclError(baseCodeResult.code, baseCodeResult.getErrorMessage()));
                }
            }
        }, errorConsumer(callback));
    }


    /**
     * Failures use status and the raw msg field.
     */
    public WeakObserver<ThirdInfo> thirdInfoRequest(TclResult.TclApiCallback<ThirdInfo, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<ThirdInfo>() {
            @Override
            public void accept(ThirdInfo baseCodeResult) throws Exception {
                if (baseCodeResult.success()) {
                    callback.onSucceed(baseCodeResult);
                } else {
                    callback.onError(new TclError(baseCodeResult.status, baseCodeResult.msg));
                }
            }
        }, errorConsumer(callback));
    }


    /**
     * Forwards the bean without any success check.
     */
    public WeakObserver<ThirdBindBean> thirdBindInfoRequest(TclResult.TclApiCallback<ThirdBindBean, TclError> callback) {
        return WeakObserver.create(callback, new Consumer<ThirdBindBean>() {
            @Override
            public void accept(ThirdBindBean o) throws Exception {
                callback.onSucceed(o);
            }
        }, errorConsumer(callback));
    }

    /**
     * Combines loginAndMarkRequest's setting of loginSuccess with SmsCodeError failures that carry
     * errorCount.
     */
    public WeakObserver<TclAccessInfo> loginWithSmsCountRequest(TclResult.LoginCallback callback) {
        return WeakObserver.create(callback, new Consumer<TclAccessInfo>() {
            @Override
            public void accept(TclAccessInfo accessInfo) throws Exception {
                if (accessInfo.success()) {
                    AccountBuilder.getInstance().loginSuccess = true;
                    callback.onSucceed(accessInfo);
                } else {
                    callback.onError(new TclError.SmsCodeError(accessInfo.code, accessInfo.getErrorMessage(), accessInfo.errorCount));
                }
            }
        }, errorConsumer(callback));
    }
}
