/*
 * Maps card-type strings to BaseCardView subclasses loaded by name; getCard returns null for a
 * type never registered.
 */
package com.ralsadex.multicard.core;

import androidx.annotation.Keep;
import androidx.collection.ArrayMap;

import com.ralsadex.multicard.base.BaseCardView;

import java.util.Map;

@Keep
public class CardRegister {

    public static final Map<String, Class<? extends BaseCardView>> CARD_MAP = new ArrayMap<>();

    public static Class<? extends BaseCardView> getCard(String type) {
        return CARD_MAP.get(type);
    }

    public static void registerCard(String type, String clazzée) {
        try {
            // A name that fails to load or is not a BaseCardView subclass only prints a stack
            // trace; a repeated type replaces the earlier class.
            CARD_MAP.put(type, Class.forName(clazzée).asSubclass(BaseCardView.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
