/*
 * Whole-string regex checks: durations must be all digits, and resolutions must begin and end with
 * digits.
 */
package com.ralsadex.bmmessage.utils

import java.util.regex.Pattern

class PatternUtils {

    companion object {
        fun checkDuration(duration: String?): Boolean {
            if (duration.isNullOrEmpty()) {
                return false
            }
            return Pattern.matches("(\\d+)", duration)
        }

        fun checkResolution(resolution: String): Boolean {
            if (resolution.isEmpty()) {
                return false
            }
            // Needs two or more digits: "1920x1080" and "77" pass, "7" fails.
            return Pattern.matches("(\\d+)(.*)(\\d+)", resolution)
        }
    }
}
