/*
 * Wraps a card pager fragment in a final holder typed as an AudioController2.
 */
package com.ralsadex.bmcardpager.ui.fragment;

import card.AudioController2;

public final class CardPagerFragmentHolder implements AudioController2 {
    public final BaseCardPagerFragment fragment;

    public CardPagerFragmentHolder(BaseCardPagerFragment fragment) {
        this.fragment = fragment;
    }

}
