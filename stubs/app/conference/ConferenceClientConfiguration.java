// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). ConferenceClientConfiguration: the WebRTC settings and the TLS
// checks of a conference client.
package app.conference;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.webrtc.PeerConnection;

public final class ConferenceClientConfiguration {
    public final PeerConnection.RTCConfiguration rtcConfiguration;
    public final HostnameVerifier hostnameVerifier;
    public final SSLContext sslContext;

    private ConferenceClientConfiguration(PeerConnection.RTCConfiguration rtcConfiguration,
                                          HostnameVerifier hostnameVerifier, SSLContext sslContext) {
        this.rtcConfiguration = rtcConfiguration;
        this.hostnameVerifier = hostnameVerifier;
        this.sslContext = sslContext;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PeerConnection.RTCConfiguration rtcConfiguration;
        private HostnameVerifier hostnameVerifier;
        private SSLContext sslContext;

        private Builder() {
        }

        public Builder setHostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public Builder setSSLContext(SSLContext sslContext) {
            this.sslContext = sslContext;
            return this;
        }

        public Builder setRTCConfiguration(PeerConnection.RTCConfiguration rtcConfiguration) {
            this.rtcConfiguration = rtcConfiguration;
            return this;
        }

        public ConferenceClientConfiguration build() {
            return new ConferenceClientConfiguration(rtcConfiguration, hostnameVerifier, sslContext);
        }
    }
}
