// Stand-in for the P2P SDK's base package (com.bridavio.p2pbase: streams, codecs and settings of a
// peer-to-peer call client built on org.webrtc; native engine, not served). No media engine here:
// CheckCondition: RCHECK fails with a RuntimeException; DCHECK is a debug assertion (off in release).
package com.bridavio.p2pbase;

public final class CheckCondition {
    private CheckCondition() {
    }

    public static void RCHECK(Object object) {
        if (object == null) {
            throw new RuntimeException("null object");
        }
    }

    public static void RCHECK(boolean condition) {
        if (!condition) {
            throw new RuntimeException("check failed");
        }
    }

    public static void DCHECK(Object object) {
        assert object != null;
    }

    public static void DCHECK(boolean condition) {
        assert condition;
    }
}
