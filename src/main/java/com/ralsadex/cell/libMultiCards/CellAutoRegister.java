/*
 * Registers the imgText and image cell keys with CellRegister, each paired with a class name
 * string.
 */
package com.ralsadex.cell.libMultiCards;

import com.ralsadex.multicard.core.CellRegister;

public final class CellAutoRegister {
    /**
     * 注册Cell的方法
     */
    public static void init() {
        CellRegister.registCell("imgText", "com.ralsadex.multicard.cell.ImageTextCell");
        CellRegister.registCell("image", "com.ralsadex.multicard.cell.ImageCell");
    }
}
