package coupon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.model.bean.CouponViewEntity;

/**
 * Backgrounds of a coupon card, made for the view it is shown in, by use status (see
 * {@link CouponStyleUtils}): usable coupons take their type's colour, used, expired and sent ones
 * are grey and carry a stamp.
 */
public class CouponDrawable {
    private static final int COLOR_CARD = Color.WHITE;
    private static final int COLOR_CARD_GREY = 0xFFF5F5F5;
    private static final int COLOR_SELECTED = 0xFFFF4747;

    private final Context context;
    private final float radius;

    public CouponDrawable(View view) {
        this.context = view.getContext();
        this.radius = dp(8);
    }

    private float dp(float value) {
        return value * context.getResources().getDisplayMetrics().density;
    }

    private static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    private GradientDrawable rect(int color, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        if (radii != null) {
            drawable.setCornerRadii(radii);
        }
        return drawable;
    }

    private GradientDrawable rounded(int color, float r) {
        return rect(color, new float[]{r, r, r, r, r, r, r, r});
    }

    /** The card: white (light grey when not usable), outlined when selected. */
    public Drawable getCardBackground(boolean selected, int status) {
        GradientDrawable drawable = rounded(CouponStyleUtils.isUsable(status) ? COLOR_CARD : COLOR_CARD_GREY, radius);
        if (selected) {
            drawable.setStroke((int) dp(1), COLOR_SELECTED);
        }
        return drawable;
    }

    /** The small "coupon" tag: outlined in the status colour. */
    public Drawable getLabelCouponBackground(int status) {
        GradientDrawable drawable = rounded(Color.TRANSPARENT, dp(2));
        drawable.setStroke((int) dp(0.5f), CouponStyleUtils.getLabelTextColor(status));
        return drawable;
    }

    /** The usage range line: a light tint of the status colour. */
    public Drawable getRangeBackground(int status) {
        return rounded(withAlpha(CouponStyleUtils.getMoneyColor(status), 0x1A), dp(2));
    }

    public Drawable getButtonBackground(int status) {
        return rounded(CouponStyleUtils.getMoneyColor(status), dp(14));
    }

    public Drawable getDividerBackground(int status) {
        return rect(withAlpha(CouponStyleUtils.getMoneyColor(status), 0x33), null);
    }

    /**
     * The label in the card's corner, a gradient from its start to its end colour; null when there
     * is no label to show. A colour that does not parse falls back to the first coupon type's.
     */
    public Drawable getLabelBackground(CouponViewEntity.LabelStatus labelStatus) {
        if (labelStatus == null || !labelStatus.isShow()) {
            return null;
        }
        int start = parseColor(labelStatus.getStartColor(), CouponStyleUtils.getMoneyColor(0));
        int end = parseColor(labelStatus.getEndColor(), start);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{start, end});
        drawable.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, radius, radius});
        return drawable;
    }

    private static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Left part of the detail card (amount side), in the status colour. */
    public Drawable getLeftBgDrawable(int status) {
        return rect(withAlpha(CouponStyleUtils.getMoneyColor(status), 0x1A), new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
    }

    /** Right part of the detail card (title side). */
    public Drawable getRightBgDrawable(int status) {
        return rect(CouponStyleUtils.isUsable(status) ? COLOR_CARD : COLOR_CARD_GREY, new float[]{0, 0, radius, radius, radius, radius, 0, 0});
    }

    public Drawable getRangeBgDrawable(int status) {
        return getRangeBackground(status);
    }

    /** The stamp over a used (2), expired (3) or sent (4) coupon; none for usable ones. */
    public Drawable getStateDrawable(int status) {
        switch (status) {
            case 2:
                return ContextCompat.getDrawable(context, R.drawable.ic_coupon_used);
            case 3:
                return ContextCompat.getDrawable(context, R.drawable.ic_coupon_expire);
            case 4:
                return ContextCompat.getDrawable(context, R.drawable.ic_coupon_sended);
            default:
                return null;
        }
    }

    /** Background of the movie-VIP result image: the coupon colour on success, grey on failure. */
    public Drawable background(boolean success) {
        return rounded(success ? CouponStyleUtils.getMoneyColor(0) : CouponStyleUtils.getMoneyColor(3), radius);
    }
}
