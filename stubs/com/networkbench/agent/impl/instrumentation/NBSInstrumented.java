// Stand-in for the Tingyun agent's com.networkbench.agent.impl.instrumentation.NBSInstrumented
// (com.networkbench.newlens.agent.android, not served): marks a class the agent instrumented.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface NBSInstrumented {
}
