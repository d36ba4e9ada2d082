package errors

import app.token.TokenManager
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.config.L

/**
 * Handles the account errors every account page treats alike, before the page's own handling.
 */
object ErrorHelper {

    /**
     * Returns true when the error was handled here and the caller should stop: a failed token
     * refresh ([L.REFRESH_TOKEN_FAILED]) ends the session, as TokenManager does, which logs out
     * and goes back home.
     */
    @JvmStatic
    fun handleError(error: TclError?): Boolean {
        if (error == null) {
            return false
        }
        if (L.REFRESH_TOKEN_FAILED == error.code) {
            TokenManager.getInstance().forceLogout()
            return true
        }
        return false
    }
}
