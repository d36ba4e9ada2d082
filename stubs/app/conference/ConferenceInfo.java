// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). ConferenceInfo: the conference joined, as the server describes it.
package app.conference;

public class ConferenceInfo {
    public String id;
    public String hostId;
    public String owner;
    public int role;
    public String selfId;
    public String sipUri;
    public String userId;
    public String userInfo;
}
