/*
 * Pairs a user's privacy-policy confirmation with a switch state; isSuccess starts true, both
 * flags false.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class PrivacyPolicyAndSwitchStatus(
       var privacyPolicyConfirm: Boolean = false,
       var switchStatus: Boolean = false,
       var userId: String = "",
       var isSuccess: Boolean = true
)
