/*
 * canBind and hasBind are exact matches on bindStatus, so a null or any other status makes both
 * false.
 */
package com.ralsadex.libaccount.bean;

/**
 * 手机号是否已绑定该第三方的查询结果
 */
public class PhoneBindBean extends BaseCodeResult {
    public BindData data;

    public static class BindData {
        /**
         * 0: 可绑定；1: 已绑定
         */
        public String bindStatus;

        public boolean canBind() {
            return "0".equals(bindStatus);
        }

        public boolean hasBind() {
            return "1".equals(bindStatus);
        }
    }
}
