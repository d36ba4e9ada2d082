package errors

import app.token.TokenManager
import com.ralsadex.libaccount.bean.TclError

/**
 * Handles the account errors every page treats alike: an ended session (code "1000", as the
 * token refresh reports it) logs the user out. Returns true when the error was handled, so the
 * caller shows nothing more.
 */
object ErrorHelper {

    const val CODE_SESSION_ENDED = "1000"

    @JvmStatic
    fun handleError(error: TclError?): Boolean {
        if (error == null) return false
        if (CODE_SESSION_ENDED == error.code) {
            TokenManager.getInstance().forceLogout()
            return true
        }
        return false
    }
}
