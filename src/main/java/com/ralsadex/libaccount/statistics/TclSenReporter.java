/*
 * Singleton, created through the nested Holder class, that keeps a SenHeaderConfig with access
 * token, uid and cid. Both setSenConfig overloads create the config the first time and then
 * overwrite its fields. The getters return null until one of them has run.
 */
package com.ralsadex.libaccount.statistics;

import com.ralsadex.libaccount.config.SenHeaderConfig;

public class TclSenReporter {
    private SenHeaderConfig mSenConfig;

    private TclSenReporter() {
    }

    public void setSenConfig(String token, String cid) {
        if (mSenConfig == null)
            mSenConfig = new SenHeaderConfig();
        mSenConfig.setAccessToken(token);
        mSenConfig.setUid(token);
        mSenConfig.setCid(cid);
    }

    /**
     * The cid-only overload sets token and uid to empty strings but keeps the config object, so
     * getCid still works.
     */
    public void setSenConfig(String cid) {
        if (mSenConfig == null)
            mSenConfig = new SenHeaderConfig();
        mSenConfig.setAccessToken("");
        mSenConfig.setUid("");
        mSenConfig.setCid(cid);
    }

    public static TclSenReporter getInstance() {
        return Holder.accountSenHelper;
    }

    /**
     * Must follow a setSenConfig call, because mSenConfig is used here without a null check. The
     * cid is kept.
     */
    public void cleanSen() {
        mSenConfig.setAccessToken("");
        mSenConfig.setUid("");
    }

    public String getAccessToken() {
        return mSenConfig != null ? mSenConfig.token() : null;
    }

    public String getCid() {
        return mSenConfig != null ? mSenConfig.getCid() : null;
    }

    public String getUid() {
        return mSenConfig != null ? mSenConfig.getUid() : null;
    }

    /**
     * Holder is initialised on first access to getInstance, and the JVM's class initialisation
     * makes that one instance thread-safe without locking.
     */
    static class Holder {
        private static TclSenReporter accountSenHelper = new TclSenReporter();
    }
}
