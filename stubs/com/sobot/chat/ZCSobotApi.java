// Stand-in for the Sobot customer-service chat SDK (com.sobot.chat), not served by the registry:
// a plain stand-in that keeps no session, so signing the user out of it has nothing to clear.
package com.sobot.chat;

import android.content.Context;

public class ZCSobotApi {
    public static void outCurrentUserZCLibInfo(Context context, String reason) {
    }
}
