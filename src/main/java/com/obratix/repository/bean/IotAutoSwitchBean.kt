package com.obratix.repository.bean

import androidx.annotation.Keep

// 自动升级开关
@Keep
data class IotAutoSwitchBean(
    val autoUpgradeSwitch: Int,
    val upgradeMessageSwitch: Int)
