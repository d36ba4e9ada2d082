package price;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Money amounts as shown and reported: no trailing zeros ("10.00" gives "10", "9.50" gives
 * "9.5"). Text that is not a number is returned as it is, null as "".
 */
public class PriceFormatter {
    public static String format(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        try {
            return format(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static String format(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        BigDecimal stripped = amount.stripTrailingZeros();
        if (stripped.scale() < 0) {
            stripped = stripped.setScale(0);
        }
        return stripped.toPlainString();
    }
}
