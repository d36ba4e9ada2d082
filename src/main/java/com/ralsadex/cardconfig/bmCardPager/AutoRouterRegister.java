/*
 * Adds one entry to TclRouterMap.MAP that links /vip/activityList to /bmCardPager/cardpager.
 */
package com.ralsadex.cardconfig.bmCardPager;

import com.ralsadex.librouter.TclRouterMap;

public final class AutoRouterRegister {
    public static void init() {
        TclRouterMap.MAP.put("/vip/activityList", "/bmCardPager/cardpager");
    }
}
