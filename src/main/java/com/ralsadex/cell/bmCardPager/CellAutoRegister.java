/*
 * Registers the text and video cell keys with CellRegister, each paired with a class name given as
 * a string.
 */
package com.ralsadex.cell.bmCardPager;

import com.ralsadex.multicard.core.CellRegister;

public final class CellAutoRegister {
    /**
     * 注册Cell的方法
     */
    public static void init() {
        CellRegister.registCell("text", "com.ralsadex.bmcardpager.ui.cell.TextCell");
        CellRegister.registCell("video", "com.ralsadex.bmcardpager.ui.cell.VideoCell");
    }
}
