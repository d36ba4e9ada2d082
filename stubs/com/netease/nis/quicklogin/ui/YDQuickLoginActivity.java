// Stand-in for the NetEase Yidun quick-login SDK (com.netease.nis.quicklogin.ui.YDQuickLoginActivity, not served): the
// SDK's sign-in page. The stand-in never opens it; it only closes itself if started.
package com.netease.nis.quicklogin.ui;

import android.app.Activity;
import android.os.Bundle;

public class YDQuickLoginActivity extends Activity {

    /** Set by the SDK for a China Mobile page (the SDK build names this field r). */
    public boolean r;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
