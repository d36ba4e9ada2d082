/*
 * Starts the multi-card module: create schedules one background task and returns true at once,
 * before that work has run. The task first calls CardsModelHelper.initCards and only then reads
 * the AllModuleName.json asset. It uses each key as a module name, loads up to three registrar
 * classes by name and calls their static init methods. Modules are optional: a missing registrar,
 * or one whose init fails, is logged and the rest continue.
 */
package com.ralsadex.multicard.startup;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.libcommonapi.startup.CommonInitializer;

import app.card2.CardsModelHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;

public class MultiCardInitializer extends CommonInitializer<Boolean> {
    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {

        ThreadUtils2.runAsync(()->{
            // Runs before any registrar in the same task, so registration always follows card
            // model setup.
            CardsModelHelper.initCards(context, null);
            initCardAndCellRegister(context);
        });

        return true;
    }

    private void initCardAndCellRegister(Context context) {
        // Only the keys are used and the values are ignored. A missing or unreadable asset gives
        // null and skips all registration. HashMap iteration order is unspecified, so modules
        // register in no fixed order.
        HashMap<String, String> maps = readAssets(context, "AllModuleName.json");
        if (null != maps) {
            // 通过反射调用各模块自动注册类的 init 方法，类不存在时只记录日志
            for (String key : maps.keySet()) {

                // Each lookup has its own try, so a failure for one kind does not block the other
                // two. For the key "news", the class tried here is
                // com.ralsadex.cell.news.CellAutoRegister.
                try {
                    Class<?> autoClass = Class.forName("com.ralsadex.cell." + key + ".CellAutoRegister");
                    Method method = autoClass.getDeclaredMethod("init");
                    method.setAccessible(true);
                    // Invoking with a null receiver requires init to be static; otherwise it
                    // throws, and the catch logs it like a missing class.
                    method.invoke(null);

                } catch (Exception e) {
                    Log.i("MultiCardInitializer", "initCellRegister class not found:" + "com.ralsadex.cell." + key + ".CellAutoRegister");
                }


                try {
                    Class<?> autoClass = Class.forName("com.ralsadex.card." + key + ".CardAutoRegister");
                    Method method = autoClass.getDeclaredMethod("init");
                    method.setAccessible(true);
                    method.invoke(null);

                } catch (Exception e) {
                    Log.i("MultiCardInitializer", "initCardRegister class not found:" + "com.ralsadex.card." + key + ".CardAutoRegister");
                }


                try {
                    Class<?> autoClass = Class.forName("com.ralsadex.card." + key + ".LayoutTypeAutoRegister");
                    Method method = autoClass.getDeclaredMethod("init");
                    method.setAccessible(true);
                    method.invoke(null);

                } catch (Exception e) {
                    Log.i("MultiCardInitializer", "initLayoutTypeAutoRegister class not found:" + "com.ralsadex.card." + key + ".LayoutTypeAutoRegister");
                }

            }
        }
    }


    /**
     * 根据文件名读取assets下的JSON文件内容，解析为HashMap，失败时返回null
     */
    public static HashMap<String, String> readAssets(Context context, String fileName) {
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            is = context.getAssets().open(fileName);
            Gson gson = new Gson();
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            // The finally block runs after the parsed map is produced, closing the reader chain
            // before the caller receives it. Gson returns null for an empty file, and the caller
            // skips registration on null just as it does on failure.
            return gson.fromJson(br, new TypeToken<HashMap<String, String>>() {
            }.getType());


        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
