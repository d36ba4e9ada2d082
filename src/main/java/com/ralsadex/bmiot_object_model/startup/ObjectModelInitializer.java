/*
 * Startup initializer that brings up the shared TvCastViewModel. When a privacy provider reports
 * that agreement is still needed, it waits until the user has agreed to the privacy policy.
 */
package com.ralsadex.bmiot_object_model.startup;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.bmiot_object_model.tv.tvcast.TvCastViewModel;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import conceal.ConcealStateProvider;

public class ObjectModelInitializer extends CommonInitializer<Boolean> {
    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        Log.d("ObjectModelInitializer", "create");
        ConcealStateProvider cloudControlItem = CommonApiProvider.getCommonApi2(context, ConcealStateProvider.class);
        // Without a ConcealStateProvider the flag stays false, so initialization runs at once.
        boolean isPrivacyInit = false;
        if (cloudControlItem != null) {
            isPrivacyInit = cloudControlItem.needAgreePrivacy();
        }
        TvCastViewModel tvCastViewModel = TvCastViewModel.getInstance();
        if (!isPrivacyInit) {
            tvCastViewModel.init(context);
        } else {
            // Deferred: the listener calls init with this same context once the policy is
            // accepted.
            CommonApiEvents.addPrivacyPolicyListener(context, () -> tvCastViewModel.init(context));
        }
        return true;
    }
}
