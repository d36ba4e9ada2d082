// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). AecDumpController: writes the echo-canceller dump to a file. The engine
// is not here, so no dump is started.
package kty.base;

public final class AecDumpController {
    private static final AecDumpController INSTANCE = new AecDumpController();

    private AecDumpController() {
    }

    public static AecDumpController getInstance() {
        return INSTANCE;
    }

    public boolean startAecDump(String filePath, int maxFileSizeBytes) {
        return false;
    }

    public void stopAecDump() {
    }
}
