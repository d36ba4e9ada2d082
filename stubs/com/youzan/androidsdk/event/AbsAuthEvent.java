// Stand-in for the Youzan web-shop SDK (com.youzan.androidsdk.event.AbsAuthEvent, not served): the shop page asks
// the app to sign its user in.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent implements Event {
    public abstract void call(Context context, boolean needLogin);
}
