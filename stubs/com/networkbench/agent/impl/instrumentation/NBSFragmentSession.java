// Stand-in for the Tingyun agent's com.networkbench.agent.impl.instrumentation.NBSFragmentSession
// (com.networkbench.newlens.agent.android, not served): fragment lifecycle hooks, no-ops here.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

/**
 * Every argument is dropped, so no fragment timing or visibility is kept, unlike the Tingyun
 * agent, which records these hooks.
 */
public class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateEnd(String name) {
    }

    public static void fragmentOnCreateViewBegin(String name, String className, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String name, String className) {
    }

    public static void fragmentSessionResumeBegin(String name, String className) {
    }

    public static void fragmentSessionResumeEnd(String name, String className) {
    }

    public static void fragmentStartEnd(String name, String className) {
    }

    public static void setUserVisibleHint(boolean visible, String name) {
    }

    public void fragmentSessionStarted(String name, String className) {
    }

    public void fragmentSessionPause(String name, boolean visible) {
    }
}
