package com.obratix.view;

import androidx.annotation.ColorInt;

/**
 * withAlpha keeps the RGB bits and uses only the low 8 bits of alpha. For example, 0xFF123456 with
 * 0x80 gives 0x80123456.
 */
final class ColorAlphaHelper {

    public static final ColorAlphaHelper instance = new ColorAlphaHelper();

    private ColorAlphaHelper() {
        super();
    }

    /**
     * 覆盖颜色的 alpha 值
     * @param color  原始颜色，如 0xFF000000
     * @param alpha 新的 alpha 值，范围为 0-255
     * @return 修改后的颜色值
     */
    public final int withAlpha(@ColorInt int color, int alpha) {
        // 使用 & 和 << 将 alpha 值与原来的 RGB 值合并
        return (color & 0xFFFFFF) | (alpha & 0xFF) << 24;
    }
}
