/*
 * Stores the route key /vip/activityList in three ConfigLookup maps: card and cell titles, plus a
 * page entry of 2006.
 */
package com.ralsadex.cardconfig.bmCardPager;

import card.ConfigLookup;

public final class AutoCardPagerConfigRegister {
    public static void init() {
        ConfigLookup.cardTitles.put("/vip/activityList", "会员活动");
        ConfigLookup.pageTitles.put("/vip/activityList", "2006");
        ConfigLookup.cellTitles.put("/vip/activityList", "会员活动");
    }
}
