/*
 * Holds two flags from an account lookup, with a toString that prints both.
 */
package com.ralsadex.libaccount.bean;

public class TclAccountAtt {
    public boolean exist;       // 账号是否存在
    public boolean hasPwd;      // 账号是否已经设置密码

    @Override
    public String toString() {
        return "TclAccountAtt{" +
                "exist=" + exist +
                ", hasPwd=" + hasPwd +
                '}';
    }
}
