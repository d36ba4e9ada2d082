/*
 * Pairs a ShareAccountInfo with a checked flag so a list can track which accounts are selected;
 * checked starts false, and the constructor stores the account as given, even when it is null.
 */
package com.ralsadex.tsmart.confignet.bean;

public class ShareUserDp {
    private ShareAccountInfo account;
    private boolean checked;

    public ShareUserDp(ShareAccountInfo account) {
        this.account = account;
    }

    public ShareAccountInfo getAccount() {
        return account;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAccount(ShareAccountInfo account) {
        this.account = account;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
