// Stand-in for EasyPopup (com.zyyoona7.popup.EasyPopup, com.zyyoona7:EasyPopup, not served): the
// ready-made popup built through BasePopup.
package com.zyyoona7.popup;

import android.content.Context;

public class EasyPopup extends BasePopup<EasyPopup> {

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public static EasyPopup create(Context context) {
        EasyPopup popup = new EasyPopup();
        popup.setContext(context);
        return popup;
    }
}
