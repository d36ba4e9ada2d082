/*
 * Maps the card type key card_tab_cross to a class named only by a string in CardRegister when
 * init is called.
 */
package com.ralsadex.card.bmCardPager;

import com.ralsadex.multicard.core.CardRegister;

public final class CardAutoRegister {
    /**
     * 注册卡片的方法
     */
    public static void init() {
        CardRegister.registerCard("card_tab_cross", "com.ralsadex.bmcardpager.ui.card.TabPagerCard");
    }
}
