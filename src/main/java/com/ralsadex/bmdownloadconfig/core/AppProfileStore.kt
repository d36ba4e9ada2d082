/*
 * Holds the profile JSON text as one string in an AppMmkv store, read and overwritten by
 * AppProfileManager.
 */
package com.ralsadex.bmdownloadconfig.core

import com.ralsadex.libmmkv.AppMmkv

class AppProfileStore {

    companion object {

        fun getProfileKey(): String? = AppMmkv.get("app_profile_id").getString("app_profile_key")

        fun setProfileKey(newValue: String?) {
            AppMmkv.get("app_profile_id").setString("app_profile_key", newValue)
        }
    }

}
