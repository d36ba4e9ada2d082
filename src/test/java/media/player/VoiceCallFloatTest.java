/*
 * Follows one call through the floating voice-call view. The float is shown over an activity, its
 * time text is updated, then it shows the ended text, and after three seconds of main-looper time
 * the call no longer counts as active.
 */
package media.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.TextView;

import com.ralsadex.bmspeech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VoiceCallFloatTest {

    @Test
    public void theCallFloatShowsTheCallTimeAndHidesAfterTheCallEnds() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();

        VoiceCallFloat.INSTANCE.showFloat(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, VoiceCallFloat.INSTANCE.isCallActive());
        // The float's time view is found through the activity, so the float sits in that
        // activity's own view hierarchy.
        TextView time = activity.findViewById(R.id.tv_call_time);
        VoiceCallFloat.INSTANCE.updateCallTime("00:12");
        assertEquals("00:12", time.getText().toString());

        VoiceCallFloat.INSTANCE.showCallEnded();
        assertEquals(activity.getString(R.string.speech_call_finish), time.getText().toString());
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // assertNotEquals against TRUE accepts both FALSE and null as not active.
        assertNotEquals(Boolean.TRUE, VoiceCallFloat.INSTANCE.isCallActive());
        controller.pause().stop().destroy();
    }
}
