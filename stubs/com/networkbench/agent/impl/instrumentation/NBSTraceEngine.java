// Stand-in for the Tingyun agent's com.networkbench.agent.impl.instrumentation.NBSTraceEngine
// (com.networkbench.newlens.agent.android, not served): trace hooks, no-ops here.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
