/*
 * Startup initializer that turns on Bugly crash reporting, picking the app id from the environment
 * that EnvironmentService reports.
 */
package com.ralsadex.libbugly;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.libcommonapi.service.EnvironmentService;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyInitializer extends CommonInitializer<Boolean> {

    private String getBuglyConfig(Context ctx) {
        EnvironmentService environment = CommonApiProvider.getCommonApi2(ctx, EnvironmentService.class);
        // Only an environment equal to formal, ignoring case, selects the formal id; a missing
        // service or any other value falls through to the test id.
        if (environment != null && "formal".equalsIgnoreCase(environment.getEnvironment())) {
            // 正式
            return "YOUR_BUGLY_APP_ID_FORMAL";
        }
        // 测试
        return "YOUR_BUGLY_APP_ID_TEST";
    }

    @NonNull
    @Override
    public Boolean create(@NonNull Context ctx) {
        CrashReport.initCrashReport(ctx, getBuglyConfig(ctx), false);
        return true;
    }
}
