/*
 * Returns the push id kept under push_uuid in the LIB_PUSH_UUID store, building and saving a new
 * one when the stored value is not valid.
 */
package com.ralsadex.libmmkv.utils;

import android.content.Context;
import android.util.Log;

import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.MmkvConst;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Completable;

import java.util.Random;

/**
 * uuid 工具类
 */
public class UuidUtils {
    public static final String TAG = "UuidUtils";

    public static String getUuid(Context context) {
        //去缓存取
        //没有生成
        String uuid = AppMmkv.get(MmkvConst.LIB_PUSH_UUID, true).getString("push_uuid");
        if (StringCheckUtils.isValidString(uuid)) {
            Log.d(TAG, "get uuid is " + uuid);
            return uuid;
        }
        // A new id joins android-, a random long that may be negative, a dash and the current
        // epoch millis: a random -7 at millis 1000 gives android--7-1000.
        uuid = "android-";
        Random random = new Random();
        long ran = random.nextLong();
        uuid = uuid + ran;
        uuid += "-";
        uuid += System.currentTimeMillis();


        //异步保存uuid
        String finalUuid = uuid;
        // The id is returned before this write runs, so a second call in that window finds nothing
        // stored and builds a different id.
        Completable.fromRunnable(() -> AppMmkv.get(MmkvConst.LIB_PUSH_UUID, true).setString("push_uuid", finalUuid))
                .subscribeOn(Schedulers.io()).subscribe();
        return uuid;
    }
}
