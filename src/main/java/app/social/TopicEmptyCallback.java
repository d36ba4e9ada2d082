/*
 * Empty-state placeholder for the topic list, supplying only its layout resource.
 */
package app.social;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmsocialcircle.R;

public final class TopicEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.call_back_topic_fragment_empty;
    }
}
