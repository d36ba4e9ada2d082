/*
 * Turns level and colour selections into Drawables for the points UI, looking up resource ids
 * through LevelColors and loading them with the context field. Every public method goes through
 * loadDrawable, so a resource id of 0 yields null instead of a lookup.
 */
package app.points.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class DrawableResolver {
    Context context;

    public Drawable loadDrawable(@DrawableRes int drawableRes) {
        if (drawableRes == 0) return null;
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public Drawable getBgDrawable(int currentLevel) {
        return loadDrawable(LevelColors.bgRes(currentLevel));
    }

    /**
     * 获取进度条图片
     */
    public Drawable getProgressDrawable(int finalLevel, int currentLevel, int selectColor) {
        // This is equivalent to currentLevel <= finalLevel. With finalLevel 3, currentLevel 3 gets
        // the progress image and currentLevel 4 the rank image.
        if (currentLevel < (finalLevel + 1)) {
            return loadDrawable(LevelColors.progressRes(selectColor));
        } else {
            return loadDrawable(LevelColors.rankRes(selectColor));
        }
    }

    /**
     * 按两个等级的比较结果选取图片
     */
    public Drawable getRankDrawable(int level, int currentLevel, int selectColor) {
        // Level 7 is tested first, so it gets the max image even when it is above or equal to
        // currentLevel.
        if (level == 7) {
            return loadDrawable(LevelColors.maxRes(selectColor));
        }
        if (level > currentLevel) {
            return loadDrawable(LevelColors.aboveRes(selectColor));
        }
        if (level == currentLevel) {
            return loadDrawable(LevelColors.equalRes(selectColor));
        } else {
            return loadDrawable(LevelColors.belowRes(selectColor));
        }
    }

    /**
     * 获取等级匹配的图片
     */
    public Drawable getMatchDrawable(int level, int currentLevel, int selectColor) {
        if (level == currentLevel) {
            return loadDrawable(LevelColors.matchRes(selectColor));
        }
        // Any level other than the current one gets no drawable.
        return null;
    }
}
