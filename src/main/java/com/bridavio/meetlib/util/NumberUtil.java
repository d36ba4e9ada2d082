package com.bridavio.meetlib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds the stats values (loss rate, jitter) to two decimals.
 */
public class NumberUtil {

    public static double formatDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
