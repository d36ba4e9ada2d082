package trial

import android.content.Context
import support.NotificationSettingsHelper

/**
 * Sends the user to where push notifications are switched on (the app's system notification
 * settings), so that a booking reminder can reach them.
 */
object PushSwitchNavigator {
    @JvmStatic
    fun navigate(context: Context) {
        NotificationSettingsHelper.openNotificationSettings(context)
    }
}
