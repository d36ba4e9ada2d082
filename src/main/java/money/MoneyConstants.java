package money;

public class MoneyConstants {
    /** Shown before coupon and price amounts. */
    public static final String MONEY_SYMBOL = "¥";
}
