/*
 * Groups the callback types that hand request results back to callers. Each error-reporting
 * callback descends from OnError, which extends the empty marker Call, so any of them can be held
 * as a Call or an OnError. LoginCallback, UnBindThirdCallback, CancellationCallback and
 * SmsCodeCallback fix the error type to TclError and differ only in their success payload.
 * TclApiCallback leaves both the payload and the error type open.
 */
package com.ralsadex.libaccount.callback;

import com.ralsadex.libaccount.bean.Agreement;
import com.ralsadex.libaccount.bean.SmsCodeBean;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclUserCancelInfo;

import org.json.JSONException;

public interface TclResult {

    interface Call {}

    interface LoginCallback extends OnError<TclError> {
        void onError(TclError error);

        void onSucceed(TclAccessInfo info) throws JSONException;
    }

    /**
     * The success handlers of this interface and of LoginCallback may throw JSONException, so the
     * code that calls them must catch it or pass it on.
     */
    interface TclApiCallback<T, E> extends OnError<E> {
        void onSucceed(T bean) throws JSONException;

        void onError(E e);
    }

    interface UnBindThirdCallback extends OnError<TclError> {
        void onError(TclError error);

        void onSucceed();
    }

    interface CancellationCallback extends OnError<TclError> {
        void onError(TclError error);

        void onSucceed(TclUserCancelInfo data);

    }


    interface SmsCodeCallback extends OnError<TclError> {
        void onError(TclError error);

        void onSucceed(SmsCodeBean data);

    }

    /**
     * Shared error contract; sub-interfaces redeclare onError only to fix E, for example to
     * TclError.
     */
    interface OnError<E> extends Call {
        /**
         * 错误回调
         *
         * @param error E
         */
        void onError(E error);
    }

    /**
     * 用户协议
     */
    interface AgreementCallback {
        /**
         * 某项协议
         */
        void pact(Agreement.Pact pact);
    }


    /**
     * Adds a cancel path to login, so an implementer handles error, success and cancel.
     */
    interface LoginSuperCallback extends LoginCallback {
        /**
         * 取消登录
         */
        void onCancel();
    }

    class ThrowingErrorCallback implements OnError<TclError> {
        @Override
        public void onError(TclError tclError) {
            throw null;
        }

        public void notifyMessage(String message) {

        }
    }
}
