/*
 * Robolectric test of the clone tips page, started with a deviceId extra. Its agreement text must
 * hold exactly one clickable span over the agreement name string. The start record button must
 * follow the agreement checkbox, enabled when it is checked and disabled when it is not. The
 * controller takes the page through pause, stop and destroy at the end.
 */
package com.ralsadex.bmspeech.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralsadex.bmspeech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TimbreTipsActivityTest {

    @Test
    public void theCloneTipsPageLinksThePolicyAndStartsRecordingOnlyOnceAgreed() {
        Intent intent = new Intent().putExtra("deviceId", "device-1");
        ActivityController<TimbreTipsActivity> controller =
                Robolectric.buildActivity(TimbreTipsActivity.class, intent).setup();
        TimbreTipsActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        TextView agreement = activity.findViewById(R.id.tv_agreement);
        CharSequence text = agreement.getText();
        assertTrue(text instanceof Spanned);
        String name = activity.getString(R.string.speech_start_record_agreement_name);
        // Spans are looked up only over the agreement name's own characters, so a link elsewhere
        // in the text does not count.
        int start = text.toString().indexOf(name);
        ClickableSpan[] links = ((Spanned) text).getSpans(start, start + name.length(), ClickableSpan.class);
        assertTrue(links.length == 1);

        TextView startRecord = activity.findViewById(R.id.btn_start_record);
        CheckBox agree = activity.findViewById(R.id.checkbox_agreement);
        // Checking and then unchecking the box shows that the button follows it both ways, not
        // just in its first state.
        agree.setChecked(true);
        assertTrue(startRecord.isEnabled());
        agree.setChecked(false);
        assertFalse(startRecord.isEnabled());
        controller.pause().stop().destroy();
    }
}
