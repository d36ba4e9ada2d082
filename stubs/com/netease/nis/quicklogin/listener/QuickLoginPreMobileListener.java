// Stand-in for the NetEase Yidun quick-login SDK (com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener, not
// served): the answer of a number prefetch.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener {

    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    public abstract void onGetMobileNumberError(String YDToken, String msg);
}
