// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). ConferencePeerChannel: the connection that carries a published
// stream.
package app.conference;

import kty.base.PeerChannel;

public class ConferencePeerChannel extends PeerChannel {
    public ConferencePeerChannel(String streamId) {
        super(streamId);
    }
}
