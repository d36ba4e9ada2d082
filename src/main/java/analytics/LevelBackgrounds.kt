package analytics

import com.ralsadex.bmuser.R

/**
 * The member card background of each member level (1 to 5).
 */
object LevelBackgrounds {
    private val backgrounds = intArrayOf(
        R.drawable.bmuser_usercenter_bg_level_1,
        R.drawable.bmuser_usercenter_bg_level_2,
        R.drawable.bmuser_usercenter_bg_level_3,
        R.drawable.bmuser_usercenter_bg_level_4,
        R.drawable.bmuser_usercenter_bg_level_5
    )

    /**
     * Levels below 1 take level 1's background, levels above 5 level 5's.
     */
    @JvmStatic
    fun getBackgroundRes(level: Int): Int = backgrounds[level.coerceIn(1, backgrounds.size) - 1]
}
