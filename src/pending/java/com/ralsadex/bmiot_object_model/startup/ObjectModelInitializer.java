package com.ralsadex.bmiot_object_model.startup;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.bmiot_object_model.tv.tvcast.TvCastViewModel;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import zm.ListControlItem;

public class ObjectModelInitializer extends CommonInitializer<Boolean> {
    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        Log.d("ObjectModelInitializer", "create");
        ListControlItem cloudControlItem = CommonApiProvider.getCommonApi(context, ListControlItem.class);
        // Without the common API, TV cast starts at once. When it reports enabled, init is
        // deferred until the privacy policy listener fires.
        boolean isPrivacyInit = false;
        if (cloudControlItem != null) {
            isPrivacyInit = cloudControlItem.isEnabled();
        }
        TvCastViewModel tvCastViewModel = TvCastViewModel.getInstance();
        if (!isPrivacyInit) {
            tvCastViewModel.init(context);
        } else {
            CommonApiEvents.addPrivacyPolicyListener(context, () -> tvCastViewModel.init(context));
        }
        return true;
    }
}
