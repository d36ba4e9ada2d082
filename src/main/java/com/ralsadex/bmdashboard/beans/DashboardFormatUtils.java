/*
 * Formats a double with up to two decimals, rounding half-up and dropping trailing zeros: 3.456
 * gives "3.46", 2.0 gives "2".
 */
package com.ralsadex.bmdashboard.beans;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DashboardFormatUtils {

    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");


    public static String formatOneDecimal(double data) {
        DECIMAL_FORMAT.setRoundingMode(RoundingMode.HALF_UP);
        return DECIMAL_FORMAT.format(data);
    }

}
