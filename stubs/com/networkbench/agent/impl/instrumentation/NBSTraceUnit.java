// Stand-in for the Tingyun agent's com.networkbench.agent.impl.instrumentation.NBSTraceUnit
// (com.networkbench.newlens.agent.android, not served): a trace record; nothing is traced here.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
