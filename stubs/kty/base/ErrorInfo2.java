// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). ErrorInfo2: why a call failed.
package kty.base;

public class ErrorInfo2 {
    public final int errorCode;
    public final String errorMessage;
    public final String message;

    public ErrorInfo2(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.message = errorMessage;
    }
}
