/*
 * Registers card configuration modules at startup. It reads a JSON asset whose keys are module
 * names and, for each key, reflectively calls the static init method of two register classes in
 * that module's cardconfig package. create hands registration to ThreadUtils2.runAsync and returns
 * true whatever registration later does. readAssets turns the asset into a string map and yields
 * null when the file can't be opened or parsed, in which case no module is registered.
 */
package com.ralsadex.bmcardpager.ui.startup;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.libcommonapi.startup.CommonInitializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class CardPagerInitializer extends CommonInitializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        ThreadUtils2.runAsync(() -> {
            initCardConfigRegister(context);
        });
        return true;
    }

    private void initCardConfigRegister(Context context) {
        // A null map, from a missing or unparsable asset, skips registration entirely with only a
        // stack trace.
        HashMap<String, String> hashMap = readAssets(context, "AllModuleName.json");
        if (hashMap != null) {
            Set set = hashMap.keySet(); // 得到所有key的集合
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                // Only the keys are used and the values are ignored; a key "foo" leads to
                // com.ralsadex.cardconfig.foo.AutoRouterRegister and
                // com.ralsadex.cardconfig.foo.AutoCardPagerConfigRegister.
                String moduleName = iterator.next().toString();
                try {
                    //自动调用AutoRouterRegister类
                    Class<?> clazz = Class.forName("com.ralsadex.cardconfig." + moduleName + ".AutoRouterRegister");
                    // getDeclaredMethod finds only a no-argument init declared on that class
                    // itself, not an inherited one.
                    Method method = clazz.getDeclaredMethod("init");
                    method.setAccessible(true);
                    // The null receiver works only for a static init; an instance method makes
                    // invoke throw into the catch below.
                    method.invoke(null);
                } catch (Exception e) {
                    // Every failure is logged with this not-found message: a missing class, a
                    // missing init, or an exception thrown inside init. The second register is
                    // still tried either way.
                    Log.i("CardPagerInitializer", "initCardConfigRegister class not found: " + "com.ralsadex.cardconfig." + moduleName + ".AutoRouterRegister");
                }
                try {
                    //自动调用AutoCardPagerConfigRegister类
                    Class<?> clazz = Class.forName("com.ralsadex.cardconfig." + moduleName + ".AutoCardPagerConfigRegister");
                    Method method = clazz.getDeclaredMethod("init");
                    method.setAccessible(true);
                    method.invoke(null);
                } catch (Exception e) {
                    Log.i("CardPagerInitializer", "AutoCardPagerConfigRegister class not found: " + "com.ralsadex.cardconfig." + moduleName + ".AutoCardPagerConfigRegister");
                }
            }
        }
    }

    /**
     * Parses the named asset as one flat JSON object of string values. Any open or parse error is
     * printed and null is returned, and Gson also returns null for an empty document.
     */
    public static HashMap<String, String> readAssets(Context context, String filename) {
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            is = context.getAssets().open(filename);
            Gson gson = new Gson();
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            //采用GSON,直接按类型取出数据
            return gson.fromJson(br, new TypeToken<HashMap<String, String>>() {
            }.getType());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closing br also closes isr and is; closing them again has no further effect, and
            // each close is guarded so one failure doesn't skip the rest.
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (isr != null) {
                    isr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
