/*
 * Holds the yen sign, U+00A5, as a one-character string constant.
 */
package app.util3;

public class CurrencyConstants {
    public static final String YEN_SYMBOL = String.valueOf('\u00A5');
}
