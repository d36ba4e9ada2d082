/*
 * Bridges an account fetch to a conference login: when the VideoAuthBean arrives, its username and
 * password go to ConferenceManager.login, and the login result sets the manager's meetingActive
 * flag and is forwarded to the optional loginCallback. Every failure path, whether a load error, a
 * null bean or a failed login, leaves meetingActive false and calls onFailed, with -1 as the code
 * when the failure happens before login is attempted.
 */
package com.ralsadex.remotecare;

import android.content.Context;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.bean.VideoAuthBean;

class LoginLoadCallback implements LoadCallback<VideoAuthBean> {
    /**
     * Its meetingActive field is written directly from every outcome handled here.
     */
    final ConferenceManager conferenceManager;
    final Context context;
    /**
     * May be null; each outcome checks it before forwarding.
     */
    final LoginCallback loginCallback;

    @Override
    public void onLoadSuccess(VideoAuthBean videoAuthBean) {
        // A null bean clears meetingActive and reports a failure to loginCallback.
        if (videoAuthBean != null) {
            TLog.d("CareTVConferenceManager", "获取科天账号：" + videoAuthBean.getUsername());
            conferenceManager.login(context, videoAuthBean.getUsername(), videoAuthBean.getPassword(), new LoginCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // Set before forwarding, so loginCallback already sees the flag true when its
                    // onSuccess runs.
                    conferenceManager.meetingActive = true;
                    TLog.d("CareTVConferenceManager", "登录成功：" + result);
                    if (loginCallback != null) {
                        loginCallback.onSuccess(result);
                    }
                }

                @Override
                public void onFailed(int errorCode, String failResult) {
                    // errorCode and failResult are passed on from login unchanged.
                    conferenceManager.meetingActive = false;
                    TLog.d("CareTVConferenceManager", "登录失败：" + errorCode + "," + failResult);
                    if (loginCallback != null) {
                        loginCallback.onFailed(errorCode, failResult);
                    }
                }
            });
        } else {
            conferenceManager.meetingActive = false;
            TLog.d("CareTVConferenceManager", "videoAuthBean为空，登录失败");
            if (loginCallback != null) {
                loginCallback.onFailed(-1, "videoAuthBean为空，登录失败");
            }
        }
    }

    LoginLoadCallback(ConferenceManager conferenceManager, Context context, LoginCallback loginCallback) {
        this.conferenceManager = conferenceManager;
        this.context = context;
        this.loginCallback = loginCallback;
    }

    @Override
    public void onLoadFailed(Throwable e) {
        // meetingActive is cleared and loginCallback is told of the failure. A null message is
        // logged as "null".
        conferenceManager.meetingActive = false;
        TLog.d("CareTVConferenceManager", "获取科天账号密码失败：" + e.getMessage());
        if (loginCallback != null) {
            loginCallback.onFailed(-1, "获取科天账号密码失败：" + e.getMessage());
        }
    }

}
