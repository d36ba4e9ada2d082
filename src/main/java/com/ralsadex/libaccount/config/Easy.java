/*
 * Immutable IEasy holding the two business ids given at construction. The getters return them
 * unchanged, null included, and nothing checks them.
 */
package com.ralsadex.libaccount.config;

public class Easy implements IEasy {
    private final String onePassBusinessId;
    private final String mobileVerifyBusinessId;

    public Easy(String onePassBusinessId, String mobileVerifyBusinessId) {
        this.onePassBusinessId = onePassBusinessId;
        this.mobileVerifyBusinessId = mobileVerifyBusinessId;
    }

    @Override
    public String getMobileVerifyBusinessId() {
        return mobileVerifyBusinessId;
    }

    @Override
    public String getOnePassBusinessId() {
        return onePassBusinessId;
    }
}
