// Stand-in for the Youzan web-shop SDK (com.youzan.androidsdk.YouzanSDK, not served): a plain stand-in. It has
// nothing to set up, so it is always ready and the shop pages load in a plain browser.
package com.youzan.androidsdk;

public class YouzanSDK {

    public static boolean isReady() {
        return true;
    }
}
