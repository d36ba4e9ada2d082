/*
 * Adds the card_tab key to CardRegister, pointing at a class given only by its name string.
 */
package com.ralsadex.card.libMultiCards;

import com.ralsadex.multicard.core.CardRegister;

public final class CardAutoRegister {
    /**
     * 注册卡片的方法
     */
    public static void init() {
        CardRegister.registerCard("card_tab", "com.ralsadex.multicard.card.TabSlideCardView");
    }
}
