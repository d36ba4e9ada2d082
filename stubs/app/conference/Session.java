// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). Session: the signalling session of a conference client.
package app.conference;

public class Session {
}
