package com.ralsadex.libaccount.config;

/**
 * Supplies the business ids for one-pass login and mobile verification.
 */
public interface IEasy {
    /**
     * @return 一键登录的 businessId
     */
    String getOnePassBusinessId();

    /**
     * @return 校验的 businessId
     */
    String getMobileVerifyBusinessId();
}
