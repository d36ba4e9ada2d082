/*
 * Registers two goods cell keys with CellRegister: list_commodity maps to MallGoodsListCell and
 * grid_goods maps to MallGoodsGridCell.
 */
package com.ralsadex.cell.cellMallGoods;

import com.ralsadex.multicard.core.CellRegister;

public final class CellAutoRegister {
    /**
     * 注册Cell的方法
     */
    public static void init() {
        CellRegister.registCell("list_commodity", "com.ralsadex.cellmallgoods.widget.MallGoodsListCell");
        CellRegister.registCell("grid_goods", "com.ralsadex.cellmallgoods.widget.MallGoodsGridCell");
    }
}
