/*
 * Keeps a single process-wide isRN30Style flag, false until setRN30Style changes it. getInstance
 * returns the one instance, created when the nested holder class first loads.
 */
package com.ralsadex.bmreact.utils;

public class RnSceneManager {

    private boolean isRN30Style = false;

    private static class SingletonHolder {
        private static final RnSceneManager INSTANCE = new RnSceneManager();
    }

    public static RnSceneManager getInstance() {
        return RnSceneManager.SingletonHolder.INSTANCE;
    }

    public boolean isRN30Style() {
        return isRN30Style;
    }

    public void setRN30Style(boolean RN30Style) {
        isRN30Style = RN30Style;
    }
}
