package coupon;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Text colours and sizes of the coupon cards by use status (CouponViewEntity.getUseStatus): 0 and 1
 * can be used (1 is the second coupon type's colour), 2 used, 3 expired, 4 sent; the last three are
 * grey.
 */
public class CouponStyleUtils {
    private static final int COLOR_TYPE0 = 0xFFFF4747;
    private static final int COLOR_TYPE1 = 0xFFC8924F;
    private static final int COLOR_GREY = 0xFFB3B3B3;
    private static final int COLOR_TITLE = 0xFF212126;
    private static final int COLOR_RANGE = 0xFF666666;

    /** Width of a coupon card, in pixels: the screen's width. */
    public static int width = ScreenUtils.getScreenWidth();
    /** Margin on each side of a card, in pixels. */
    public static int margin = SizeUtils.dp2px(16);

    public static boolean isUsable(int status) {
        return status == 0 || status == 1;
    }

    public static int getMoneyColor(int status) {
        if (status == 0) {
            return COLOR_TYPE0;
        }
        return status == 1 ? COLOR_TYPE1 : COLOR_GREY;
    }

    public static int getMoneyDescColor(int status) {
        return getMoneyColor(status);
    }

    public static int getLabelTextColor(int status) {
        return getMoneyColor(status);
    }

    public static int getRangeColor(int status) {
        return isUsable(status) ? COLOR_RANGE : COLOR_GREY;
    }

    public static int getTitleColor(int status) {
        return isUsable(status) ? COLOR_TITLE : COLOR_GREY;
    }

    public static int getSubtitleColor(@ColorRes int colorRes) {
        // The detail binding reads it before a page sets one (0): the first type's colour then.
        return colorRes == 0 ? COLOR_TYPE0 : ColorUtils.getColor(colorRes);
    }

    /**
     * Text size in dp of the amount: smaller as the amount gets longer ("5" 36, "50.5" 28,
     * "1000.5" 22).
     */
    public static int getMoneyTextSize(String moneyDigit) {
        int length = moneyDigit == null ? 0 : moneyDigit.length();
        if (length <= 3) {
            return 36;
        }
        return length <= 5 ? 28 : 22;
    }
}
