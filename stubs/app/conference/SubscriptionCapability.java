// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). SubscriptionCapability: the sizes, frame rates and bit rates a
// remote stream can be received in.
package app.conference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscriptionCapability {

    public static class CapabilityInfo {
        public final List<HashMap<String, Integer>> resolutions = new ArrayList<>();
        public final List<Integer> frameRates = new ArrayList<>();
        public final List<Integer> bitrates = new ArrayList<>();
        public final List<Integer> keyFrameIntervals = new ArrayList<>();
        public final List<Double> scales = new ArrayList<>();
    }

    public final CapabilityInfo capabilityInfo = new CapabilityInfo();
}
