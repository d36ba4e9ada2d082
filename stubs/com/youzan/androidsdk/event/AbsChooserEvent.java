// Stand-in for the Youzan web-shop SDK (com.youzan.androidsdk.event.AbsChooserEvent, not served): the shop page asks
// for a file.
package com.youzan.androidsdk.event;

import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent implements Event {
    public abstract void call(Context context, Intent intent, int requestCode);
}
