// Stand-in for the Tingyun agent's com.networkbench.agent.impl.background.NBSApplicationStateMonitor
// (com.networkbench.newlens.agent.android, not served): foreground/background hooks, no-ops here.
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String name) {
    }

    public void activityStopped(String name) {
    }
}
