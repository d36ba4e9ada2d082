// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). PublicationSettings: how a remote stream is published.
package app.conference;

public class PublicationSettings {

    public static class Resolution {
        public final int width;
        public final int height;

        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public Resolution resolution;
}
