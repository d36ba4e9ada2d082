package connect

import android.app.Activity
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.libcommonapi.utils.CommonApiProvider

/**
 * The manual TV connection: a connector registered as a common api by the casting module opens
 * its connect flow from a page. Without one, manual connecting is not supported.
 */
object ConnectManager {

    interface Connector {
        fun connect(activity: Activity)
    }

    private fun connector(): Connector? =
        runCatching { CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), Connector::class.java) }.getOrNull()

    @JvmStatic
    fun isSupported(): Boolean = connector() != null

    @JvmStatic
    fun getConnector(): Connector = connector() ?: object : Connector {
        override fun connect(activity: Activity) {}
    }
}
