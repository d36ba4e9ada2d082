// Stand-in for the NetEase Yidun quick-login SDK (com.netease.nis.quicklogin.utils.LoginUiHelper, not served): only the
// listener type of the custom views added to the sign-in page.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {

    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
