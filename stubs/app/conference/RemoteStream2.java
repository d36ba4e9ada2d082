// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). RemoteStream2: a stream published by another participant, read
// from the stream message of the server.
package app.conference;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import kty.base.MediaStream2;

public class RemoteStream2 extends MediaStream2 {
    public final PublicationSettings publicationSettings = new PublicationSettings();
    public final SubscriptionCapability subscriptionCapability = new SubscriptionCapability();
    private final HashMap<String, String> attributes = new HashMap<>();
    private final MediaStream2.SourceInfo sourceInfo;

    public RemoteStream2(JSONObject streamInfo) throws JSONException {
        super(streamInfo.getString("id"), owner(streamInfo), streamInfo.optJSONObject("media") != null
                && streamInfo.getJSONObject("media").optJSONObject("video") != null);
        JSONObject media = streamInfo.optJSONObject("media");
        JSONObject video = media != null ? media.optJSONObject("video") : null;
        JSONObject audio = media != null ? media.optJSONObject("audio") : null;
        SourceInfo.Source videoSource = video != null ? source(video.optString("source")) : null;
        SourceInfo.Source audioSource = audio != null ? source(audio.optString("source")) : null;
        sourceInfo = new SourceInfo(audioSource, videoSource, streamInfo.optString("name", null), videoSource);
        JSONObject info = streamInfo.optJSONObject("info");
        JSONObject attrs = info != null ? info.optJSONObject("attributes") : null;
        if (attrs != null) {
            for (Iterator<String> keys = attrs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attributes.put(key, attrs.optString(key));
            }
        }
    }

    private static String owner(JSONObject streamInfo) {
        JSONObject info = streamInfo.optJSONObject("info");
        return info != null ? info.optString("owner", null) : null;
    }

    private static SourceInfo.Source source(String name) {
        if ("screen-cast".equals(name)) {
            return SourceInfo.Source.SCREEN_CAST;
        }
        if ("raw-file".equals(name)) {
            return SourceInfo.Source.RAW_FILE;
        }
        return SourceInfo.Source.CAMERA;
    }

    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    public MediaStream2.SourceInfo getStreamSourceInfo() {
        return sourceInfo;
    }
}
