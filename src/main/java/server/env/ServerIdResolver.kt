/*
 * Returns the formal app id when the provided AppConfig's accessToken equals "formal" in any
 * letter case, and the test id otherwise, including when no config is returned.
 */
package server.env

import android.content.Context
import app.config2.AppConfig
import com.ralsadex.libcommonapi.utils.CommonApiProvider

class ServerIdResolver private constructor() {
    fun getServerId(context: Context): String {
        val appConfig = CommonApiProvider.getCommonApi2(context, AppConfig::class.java)
        return if (appConfig != null && "formal".equals(appConfig.accessToken, true)) {
            "YOUR_FORMAL_APP_ID"
        } else "YOUR_TEST_APP_ID"
    }

    companion object {
        val instance: ServerIdResolver = ServerIdResolver()
    }
}
