/*
 * Runs two Kotlin regex passes, the S5 form first and then the S4 form on that output; for example
 * "S5XXH" becomes "S55H", while "S5XXXH" is left unchanged.
 */
package com.obratix.activity;

import kotlin.text.Regex;

/**
 * 将 "S5X…H" / "S4X…H"（1~2 个 X）统一替换为 "S55H" / "S45H"。
 */
public final class TokenNormalizer {

    public static final String normalize(String input) {
        return replacePatterns(input);
    }

    private static final String replacePatterns(String input) {
        Regex regex = new Regex("S5X{1,2}H");
        String result = regex.replace(input, "S55H");
        regex = new Regex("S4X{1,2}H");
        return regex.replace(result, "S45H");
    }
}
