/*
 * Reads a field's value by name through reflection. It searches the fields declared on the
 * object's class and then those on its direct superclass, and returns null when no field matches
 * or reading fails.
 */
package com.ralsadex.bmiot.utils;

import android.text.TextUtils;

import com.ralsadex.liblog.TLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：反射工具类
 */
public class ReflectUtils {
    private static final String TAG = "r";

    /**
     * 获取某对象的某一属性的值
     * 传入对象，属性名称，可获得相应的值
     *
     * @param obj       对象
     * @param fieldName 属性名称
     * @return 值
     */
    public static Object getFieldValue(Object obj, String fieldName) {
        // Own fields are listed before the superclass's, so a same-named subclass field wins.
        // Deeper ancestors are not searched, and obj must be non-null.
        List<Field> fields = new ArrayList<>();
        // 1、Get self fields
        fields.addAll(Arrays.asList(obj.getClass().getDeclaredFields()));

        // 2、Get mSuper fields
        fields.addAll(Arrays.asList(obj.getClass().getSuperclass().getDeclaredFields()));

        for (Field field : fields) {
            String varName = field.getName();
            TLog.d(TAG, "varName:" + varName);
            //筛选出需要的变量信息
            if (!TextUtils.equals(fieldName, varName)) {
                continue;
            }

            try {
                //控制允许访问的权限
                boolean accessFlag = field.isAccessible();
                if (!accessFlag) {
                    field.setAccessible(true);
                }

                // 直接获取值
                Object result = field.get(obj);
                // Accessibility is put back only when this call changed it.
                if (!accessFlag) {
                    field.setAccessible(false);
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return null;
    }
}
