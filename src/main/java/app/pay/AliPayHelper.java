/*
 * Starts an Alipay payment from an order form string and reports the outcome to a PayCallback.
 * payChecked rejects an empty form before calling pay, and pay runs the SDK's PayTask.payV2 on an
 * RxJava I/O thread. It then switches to the Android main thread, sending result status "9000" to
 * onPayResult and every other status to onFailure. An exception in the chain is only logged, so
 * the callback hears nothing in that case.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.alipay.sdk.app.PayTask;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libpay.alipay.PayResult;

import io.reactivex.Observable;
import wxshare.PayResult2;

import java.util.Map;

public class AliPayHelper {

    /**
     * TextUtils.isEmpty treats null and "" alike; the failure is reported synchronously on the
     * calling thread with only returnCode set, and is dropped when callback is null.
     */
    public static void payChecked(Activity activity, String html_form, PayCallback callback) {
        if (!TextUtils.isEmpty(html_form)) {
            AliPayHelper.pay(activity, html_form, callback);
        } else {
            if (callback != null) {
                PayResult2 response = new PayResult2();
                response.returnCode = "html_form is empty";
                callback.onFailure(response);
            }
        }
    }

    public static void pay(final Activity activity, final String html_form, final PayCallback callback) {
        // Observable.just emits the form once, so payV2 runs once per call; the captured Activity
        // builds the PayTask on the background thread.
        Observable.just(html_form)
                .map(new Function<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(String html) throws Exception {
                        Log.d("TclAliPay", "支付开始");
                        //执行支付...
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(html, true);
                        return result;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                               @Override
                               public void accept(Map<String, String> result) throws Exception {
                                   Log.d("TclAliPay", "支付...");
                                   // PayResult wraps the raw map returned by payV2; its status
                                   // string alone decides success below.
                                   PayResult payResult = new PayResult(result);
                                   payResult.getResult();
                                   String resultStatus = payResult.getResultStatus();
                                   Log.d("TclAliPay", "resultStatus" + "=" + resultStatus);
// 判断resultStatus 为9000则代表支付成功
                                   if (TextUtils.equals(resultStatus, "9000")) {
                                       if (callback != null) {
                                           PayResult2 payResult2 = new PayResult2();
                                           // On success returnCode carries fixed text and
                                           // returnMsg the string "200", not the SDK status.
                                           payResult2.returnCode = "支付成功";
                                           payResult2.returnMsg = String.valueOf(200);
                                           callback.onPayResult(payResult2);
                                       }
                                   } else {
                                       TLog.d("TclAliPay", "alipay error code  : " + payResult.getResultStatus());
                                       if (callback != null) {
                                           PayResult2 payResult2 = new PayResult2();
                                           // On failure the fields carry SDK data instead:
                                           // returnCode gets the result text and returnMsg the
                                           // status code.
                                           payResult2.returnCode = payResult.getResult();
                                           payResult2.returnMsg = payResult.getResultStatus();
                                           callback.onFailure(payResult2);
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only the message is logged; neither onPayResult nor onFailure is
                                // called on this path.
                                TLog.d("TclAliPay", "alipay exception: " + throwable.getMessage());
                            }
                        });
    }

    /**
     * Adds no methods to wxshare.PayCallback, whose onPayResult and onFailure are the ones called
     * above; any instance can be passed wherever the parent type is expected.
     */
    public interface PayCallback extends wxshare.PayCallback {
    }


}
