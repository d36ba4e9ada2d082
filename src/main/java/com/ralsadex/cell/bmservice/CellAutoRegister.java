/*
 * Maps the cell key pointGoods to the PointGoodsCell class name in CellRegister.
 */
package com.ralsadex.cell.bmservice;

import com.ralsadex.multicard.core.CellRegister;

public final class CellAutoRegister {
    /**
     * 注册Cell的方法
     */
    public static void init() {
        CellRegister.registCell("pointGoods", "com.ralsadex.bmservice.ui.view.PointGoodsCell");
    }
}
