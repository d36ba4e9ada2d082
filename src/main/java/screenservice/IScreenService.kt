package screenservice

import android.content.Context
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.libcommonapi.utils.CommonApiProvider

/**
 * The screen-casting service, registered as a common api by the casting module: whether a TV is
 * connected for casting, and opening the page of what it plays. Without a registration nothing is
 * connected.
 */
interface IScreenService {
    fun isConnected(): Boolean

    fun jump2CurrentPlayerPage(context: Context)

    companion object {
        private val NONE = object : IScreenService {
            override fun isConnected() = false
            override fun jump2CurrentPlayerPage(context: Context) {}
        }

        @JvmStatic
        fun get(): IScreenService =
            runCatching { CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), IScreenService::class.java) }
                .getOrNull() ?: NONE

        @JvmStatic
        fun isScreenConn(): Boolean = get().isConnected()
    }
}
