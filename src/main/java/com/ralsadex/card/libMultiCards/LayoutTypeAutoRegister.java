/*
 * Registers three layout type keys, absolute, banner and flow, in CardLayoutTypeRegister, each
 * with a class name string. The names are plain strings, so the compiler does not check them.
 */
package com.ralsadex.card.libMultiCards;

import com.ralsadex.multicard.core.CardLayoutTypeRegister;

public final class LayoutTypeAutoRegister {
    /**
     * 注册布局类型的方法
     */
    public static void init() {
        CardLayoutTypeRegister.registerLayoutType("absolute", "com.ralsadex.multicard.card.DefaultCardView");
        CardLayoutTypeRegister.registerLayoutType("banner", "com.ralsadex.multicard.card.BannerCardView");
        CardLayoutTypeRegister.registerLayoutType("flow", "com.ralsadex.multicard.card.FlowCardView");
    }
}
