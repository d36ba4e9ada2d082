/*
 * Maps cell-type strings to BaseCellView subclasses loaded by name; getCell returns null for a
 * type never registered.
 */
package com.ralsadex.multicard.core;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.collection.ArrayMap;

import com.ralsadex.multicard.base.BaseCellView;

import java.util.Map;

/**
 * @description registed cell bind cell, cannot obfuscation
 **/
@Keep
public class CellRegister {

    public static final Map<String, Class<? extends BaseCellView>> CELL_MAP = new ArrayMap<>();

    public static Class<? extends BaseCellView> getCell(String type) {
        return CELL_MAP.get(type);
    }

    public static void registCell(String type, String clazz) {
        try {
            // A name that fails to load or is not a BaseCellView subclass is logged with its type
            // and class name and left out; a repeated type replaces the earlier class.
            CELL_MAP.put(type, Class.forName(clazz).asSubclass(BaseCellView.class));
        } catch (Exception e) {
            Log.e("CellRegister", "registCell: " + type + "--" + clazz, e);
        }
    }
}
