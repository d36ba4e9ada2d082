package numeric

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounds analytics values (durations in seconds) to two decimals, half up. */
object FloatRounder {

    @JvmStatic
    fun round(value: Double): Double {
        if (value.isNaN() || value.isInfinite()) {
            return value
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
