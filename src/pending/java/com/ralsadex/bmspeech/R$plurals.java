/*
 * Three integer constants for plurals entries hold the contiguous values 2131886081 to 2131886083
 * in name order.
 */
package com.ralsadex.bmspeech;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131886081;
    public static final int exo_controls_rewind_by_amount_description = 2131886082;
    public static final int mtrl_badge_content_description = 2131886083;
    
    // 定义一个空的构造函数以防止实例化
    private R$plurals() {
    }
}
