/*
 * Replaces full-width and curly Chinese punctuation with ASCII equivalents, for example "你好，世界！"
 * becomes "你好,世界!".
 */
package com.ralsadex.bmcomm.ui.dialog.comm;

public class PunctuationNormalizer {

    public static String normalizePunctuation(String text) {
        // A null text throws NullPointerException; each replace makes one pass and returns a new
        // string.
        return text
                .replace('，', ',')
                .replace('。', '.')
                .replace('【', '[')
                .replace('】', ']')
                .replace('？', '?')
                .replace('！', '!')
                .replace('（', '(')
                .replace('）', ')')
                .replace('“', '"')
                .replace('”', '"');
    }
}
