/*
 * Startup step that sets up the ad manager and ties it to the privacy consent state. When account
 * info is available, it initialises AdManager with that account's password, session id and an
 * identity provider. It then reads consent: if consent is missing or refused, the manager is
 * released at once and an app front/back listener is registered; otherwise those same steps wait
 * until a privacy-policy event arrives. A host-change listener is registered in every case, and
 * the method always returns true.
 */
package com.ralsadex.libad.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import app.account3.AccountInfo;
import app.ads.AdManager;

import callback3.IdentityProvider;

import com.obbebex.startup.NoOpCallback;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.HostChangeRegistrar;

import privacy.PrivacyPolicyApi;

import task.TaskDispatcher;

public class AdInitializer extends CommonInitializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        // Can return null when no AccountInfo is available; every later AdManager call is guarded
        // on this, because init only runs when it is non-null.
        AccountInfo accountInfo = CommonApiProvider.getCommonApi2(context, AccountInfo.class);
        if (accountInfo != null) {
            // The identity provider reads the token and uid from accountInfo on each call, not
            // once at init, so it reports whatever accountInfo holds at call time.
            AdManager.getInstance().init(context, accountInfo.getPassword(), accountInfo.getSessionId(), new IdentityProvider() {
                @Override
                public String getToken() {
                    return accountInfo.getToken();
                }

                @Override
                public String getUid() {
                    return accountInfo.getUid();
                }
            });
        }

        PrivacyPolicyApi privacyPolicyApi = CommonApiProvider.getCommonApi2(context, PrivacyPolicyApi.class);
        boolean disagree;
        // A missing PrivacyPolicyApi is treated the same as a refused policy.
        if (privacyPolicyApi != null) {
            disagree = !privacyPolicyApi.isPrivacyAgreed();
        } else {
            disagree = true;
        }

        if (disagree) {
            // release only runs when accountInfo is non-null, because init only ran in that case.
            if (accountInfo != null) {
                AdManager.getInstance().release();
            }
            CommonApiEvents.addFrontBackChangeListener(context, (isFront) -> {
                if (isFront) {
                    TaskDispatcher.getInstance().post(() -> {
                    });
                }
            });
        } else {
            // With consent given, the release and listener registration are deferred into the
            // privacy-policy callback and run only when that event fires.
            CommonApiEvents.addPrivacyPolicyListener(context, () -> {
                if (accountInfo != null) {
                    AdManager.getInstance().release();
                }
                CommonApiEvents.addFrontBackChangeListener(context, (isFront) -> {
                    if (isFront) {
                        TaskDispatcher.getInstance().post(() -> {
                        });
                    }
                });
            });
        }

        // Registered whatever the consent state, after both branches.
        HostChangeRegistrar.addHostChangeListener(context, new NoOpCallback());

        return true;
    }

    private static void onAdEvent(int arg) {
        AdManager.getInstance().getApi().refresh();
    }
}
