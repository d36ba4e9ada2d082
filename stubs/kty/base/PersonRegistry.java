// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). PersonRegistry: the participant that a mute or unmute event is about.
package kty.base;

public class PersonRegistry {
}
