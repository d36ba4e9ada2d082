// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). ConferenceSession: the stream this device publishes, as the
// conference sees it.
package app.conference;

import kty.base.MediaStream2;

public class ConferenceSession extends MediaStream2 {
    public ConferenceSession(String id, String origin, boolean hasVideo) {
        super(id, origin, hasVideo);
    }
}
