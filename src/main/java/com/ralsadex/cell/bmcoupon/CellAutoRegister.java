/*
 * Pairs the cell key coupon with the CouponCell class name in CellRegister.
 */
package com.ralsadex.cell.bmcoupon;

import com.ralsadex.multicard.core.CellRegister;

public final class CellAutoRegister {
    /**
     * 注册Cell的方法
     */
    public static void init() {
        CellRegister.registCell("coupon", "com.ralsadex.bmcoupon.ui.view.CouponCell");
    }
}
