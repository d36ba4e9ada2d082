// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). SdpObserver: the result of creating or
// setting an SDP.
package tcl.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
