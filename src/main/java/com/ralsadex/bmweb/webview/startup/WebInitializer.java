/*
 * Startup hook that prepares the X5 web engine from QbSdk. create() looks up PrivacyPolicyApi and
 * either calls initX5 at once or hands it to StartupTaskUtils, returning true in both branches.
 * initX5 wraps all of its QbSdk calls in TaskUtils.run.
 */
package com.ralsadex.bmweb.webview.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.libbaseui.utils.TaskUtils;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.StartupTaskUtils;
import com.ralsadex.liblog.TLog;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.utils.TbsLogClient;

import java.util.HashMap;
import java.util.Map;

import privacy.PrivacyPolicyApi;

public class WebInitializer extends CommonInitializer<Boolean> {

    @Override
    @NonNull
    public Boolean create(@NonNull Context context) {

        PrivacyPolicyApi privacyPolicyApi = CommonApiProvider.getCommonApi2(context, PrivacyPolicyApi.class);
        // With no PrivacyPolicyApi or no agreement yet, initX5 runs immediately; only after
        // agreement is it queued through StartupTaskUtils.runTask.
        if (privacyPolicyApi == null || !privacyPolicyApi.isPrivacyAgreed()) {
            initX5(context);
        } else {
            StartupTaskUtils.runTask(context, () -> initX5(context));
        }

        return true;
    }

    private void initX5(Context context) {
        TaskUtils.run(() -> {
            Map<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", false);
            QbSdk.initTbsSettings(map);

            //x5内核预初始化，在 QbSdk.initTbsSettings 之后调用
            QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                }

                @Override
                public void onViewInitFinished(boolean b) {
                    TLog.d("WebInitializer", "initX5WebView onViewInitFinished is " + b);
                }
            });

            // Each SDK log line is passed to the base client first and then copied to TLog under
            // the WebInitializer tag.
            QbSdk.setTbsLogClient(new TbsLogClient(context) {
                @Override
                public void showLog(String s) {
                    super.showLog(s);
                    TLog.d("WebInitializer", "showLog : " + s);
                }
            });
            // The lambda passed to TaskUtils.run must return a value, and none is needed here.
            return null;
        });
    }
}
