/*
 * changeSuccess equals success(): it is true only when code is exactly "1".
 */
package com.ralsadex.libaccount.bean;

/**
 * 换绑手机号的结果
 */
public class ChangeResult extends BaseCodeResult {
    public int errorCount;                          // 验证码错误次数

    public boolean changeSuccess() {
        return success();
    }
}
