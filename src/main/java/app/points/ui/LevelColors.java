package app.points.ui;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.ralsadex.bmservice.R;

/**
 * The member levels' art, one per level colour (0 to 5; other values take the nearest): the card
 * background, the sign-in progress line (thin once past the last day), and the sign-in days' marks:
 * the seventh day's gift, a day still to come, today, a day already signed, and the pointer on the
 * day reached.
 */
public final class LevelColors {
    private static final int[] BG = {R.drawable.bg_vip0, R.drawable.bg_vip1, R.drawable.bg_vip2,
            R.drawable.bg_vip3, R.drawable.bg_vip4, R.drawable.bg_vip5};
    private static final int[] PROGRESS = {R.drawable.bg_line_vip0, R.drawable.bg_line_vip1,
            R.drawable.bg_line_vip2, R.drawable.bg_line_vip3, R.drawable.bg_line_vip4, R.drawable.bg_line_vip5};
    private static final int[] GIFT = {R.drawable.vip_signin0_gift, R.drawable.vip_signin1_gift,
            R.drawable.vip_signin2_gift, R.drawable.vip_signin3_gift, R.drawable.vip_signin4_gift,
            R.drawable.vip_signin5_gift};
    private static final int[] SIGN_IN = {R.drawable.vip_signin0, R.drawable.vip_signin1,
            R.drawable.vip_signin2, R.drawable.vip_signin3, R.drawable.vip_signin4, R.drawable.vip_signin5};
    private static final int[] STAR = {R.drawable.vip_star0, R.drawable.vip_star1, R.drawable.vip_star2,
            R.drawable.vip_star3, R.drawable.vip_star4, R.drawable.vip_star5};
    private static final int[] STAR_SMALL = {R.drawable.vip_star0_small, R.drawable.vip_star1_small,
            R.drawable.vip_star2_small, R.drawable.vip_star3_small, R.drawable.vip_star4_small,
            R.drawable.vip_star5_small};
    private static final int[] POINT = {R.drawable.vip_point0, R.drawable.vip_point1,
            R.drawable.vip_point2, R.drawable.vip_point3, R.drawable.vip_point4, R.drawable.vip_point5};

    /** The sign-in days' label colour per level: grey, silver, gold, platinum, diamond, black-gold. */
    private static final int[] LABEL = {0xFF8A8F99, 0xFF6B7A90, 0xFFA8702E, 0xFF5A6785, 0xFF3C4F80, 0xFF8C6A3C};

    private LevelColors() {
    }

    @ColorInt
    public static int getLevelColor(int level) {
        return pick(LABEL, level);
    }

    private static int pick(int[] res, int level) {
        return res[Math.max(0, Math.min(res.length - 1, level))];
    }

    @DrawableRes
    static int bgRes(int level) {
        return pick(BG, level);
    }

    @DrawableRes
    static int progressRes(int color) {
        return pick(PROGRESS, color);
    }

    @DrawableRes
    static int rankRes(int color) {
        return color >= 5 ? R.drawable.bg_line_vip_thin5 : R.drawable.bg_line_vip_thin;
    }

    @DrawableRes
    static int maxRes(int color) {
        return pick(GIFT, color);
    }

    @DrawableRes
    static int aboveRes(int color) {
        return pick(SIGN_IN, color);
    }

    @DrawableRes
    static int equalRes(int color) {
        return pick(STAR, color);
    }

    @DrawableRes
    static int belowRes(int color) {
        return pick(STAR_SMALL, color);
    }

    @DrawableRes
    static int matchRes(int color) {
        return pick(POINT, color);
    }
}
