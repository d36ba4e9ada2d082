// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). NativeResources: frees what the engine holds. The engine is not here:
// nothing to free.
package kty.base;

public final class NativeResources {
    private NativeResources() {
    }

    public static void release() {
    }
}
