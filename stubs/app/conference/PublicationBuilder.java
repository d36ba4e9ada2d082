// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). PublicationBuilder: the options a stream is published with.
package app.conference;

import java.util.ArrayList;
import java.util.List;

import kty.base.PublishOptions;

public final class PublicationBuilder {
    public final List<PublishOptions> videoParameters;

    private PublicationBuilder(List<PublishOptions> videoParameters) {
        this.videoParameters = videoParameters;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder create() {
        return new Builder();
    }

    public static final class Builder {
        private final List<PublishOptions> videoParameters = new ArrayList<>();

        private Builder() {
        }

        public Builder addVideoParameter(PublishOptions parameter) {
            videoParameters.add(parameter);
            return this;
        }

        public Builder withOptions(PublishOptions parameter) {
            return addVideoParameter(parameter);
        }

        public PublicationBuilder build() {
            return new PublicationBuilder(videoParameters);
        }
    }
}
