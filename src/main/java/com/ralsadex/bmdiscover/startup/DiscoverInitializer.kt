/*
 * Hooks discover-module startup into the shared initializer base by setting up the module database
 * from the given context before returning its payload.
 */
package com.ralsadex.bmdiscover.startup

import android.content.Context
import com.ralsadex.bmdiscover.db.DiscoverDbManager
import com.ralsadex.libcommonapi.startup.CommonInitializer

/**
 * This ComponentInitializer uses a dummy payload([Boolean]).
 */
class DiscoverInitializer : CommonInitializer<Boolean>() {

    override fun create(context: Context): Boolean {
        DiscoverDbManager.init(context)
        return true
    }
}
