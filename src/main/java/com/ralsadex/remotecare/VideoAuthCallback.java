/*
 * Turns a credential fetch into a conference login. When the load yields a VideoAuthBean, its
 * username and password go to ConferenceManager's login, and that login's result is passed on to
 * the caller's LoginCallback. Null data, a failed load and a failed login all end in onFailed with
 * code -1 and the same message. The underlying cause is only logged.
 */
package com.ralsadex.remotecare;

import android.content.Context;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.bean.VideoAuthBean;

class VideoAuthCallback implements LoadCallback<VideoAuthBean> {
    final LoginCallback loginCallback;
    final Context context;
    private final VideoRepository repository;

    VideoAuthCallback(VideoRepository repository, LoginCallback loginCallback, Context context) {
        this.repository = repository;
        this.loginCallback = loginCallback;
        this.context = context;
    }

    @Override
    public void onLoadSuccess(VideoAuthBean data) {
        // A load that succeeds but returns null data counts as a failed login, and no login is
        // attempted.
        if (data == null) {
            if (loginCallback != null) {
                loginCallback.onFailed(-1, "登录失败");
            }
            return;
        }

        TLog.d("CareTVVideoRepository", "获取科天账号：" + data.getUsername());
        ConferenceManager.getInstance().login(context, data.getUsername(), data.getPassword(), new LoginCallback<String>() {
            @Override
            public void onSuccess(String message) {
                TLog.d("CareTVVideoRepository", "登录成功：" + message);
                if (loginCallback != null) {
                    loginCallback.onSuccess(message);
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                // The inner errCode and message only reach the log. The outer callback always gets
                // -1.
                TLog.d("CareTVVideoRepository", "登录失败：" + errCode + "," + message);
                if (loginCallback != null) {
                    loginCallback.onFailed(-1, "登录失败");
                }
            }
        });
    }

    @Override
    public void onLoadFailed(Throwable t) {
        TLog.d("CareTVVideoRepository", "获取科天账号密码失败：" + t.getMessage());
        if (loginCallback != null) {
            loginCallback.onFailed(-1, "登录失败");
        }
    }
}
