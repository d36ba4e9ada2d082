// Stand-in for the Tingyun agent's com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
// (com.networkbench.newlens.agent.android, not served): activity lifecycle hooks, no-ops here.
package com.networkbench.agent.impl.instrumentation;

public class NBSAppInstrumentation {
    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String name) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String name) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartEndIns() {
    }
}
