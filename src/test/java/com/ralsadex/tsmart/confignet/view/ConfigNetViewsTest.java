/*
 * Robolectric tests for the config-net widgets, each built on a fresh FragmentActivity from
 * activity(). Each test drives one view or dialog through a short series of calls. It then
 * advances the main looper so posted and delayed work runs, and checks what the view shows or that
 * the dialog went away without an exception.
 */
package com.ralsadex.tsmart.confignet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.ui.dialog.ConfigIrResetDialog;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConfigNetViewsTest {

    /**
     * Runs the activity through create, start and resume, so each test gets a live host whose
     * fragment manager can show dialogs and whose context can inflate the views.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void irResetDialogClosedByBackDuringCountdownDoesNotCrash() {
        FragmentActivity host = (FragmentActivity) activity();
        ConfigIrResetDialog dialog = new ConfigIrResetDialog();
        dialog.show(host.getSupportFragmentManager(), "ir_reset");
        // Lets the fragment transaction commit, so the dialog exists before it is cancelled.
        ShadowLooper.idleMainLooper();
        // The back key cancels a cancelable dialog.
        dialog.requireDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        // Moves the looper clock six seconds on, so delayed countdown posts run after the dialog
        // is gone; there is no assertion here, and the test fails only if one of them throws.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    }

    @Test
    public void lottieProgressQueuedAgainWithTheShownValueStillPlaysLaterValues() {
        ConfigureLottieView view = new ConfigureLottieView(activity());
        // Runs 0 -> 5%, as after inflation.
        view.onFinishInflate();
        // Asks for 5 again while 5 is already the shown value, then queues 60; the label must
        // still reach 60% rather than stop at the repeated value.
        view.setProgress(5);
        view.setProgress(60);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("60%", ((TextView) view.findViewById(R.id.text_progress)).getText().toString());
    }

    @Test
    public void keywordHighlightCoversTheWholeKeywordMatch() {
        KeywordHiLightTextView view = new KeywordHiLightTextView(activity());
        // In "abcbx" the keyword "bx" matches at index 3, so the one span must run from 3 to 5
        // (end exclusive), and the lone b at index 1 must get no span.
        view.setKeyword("bx");
        view.setKeywordTextColor(Color.RED);
        view.setText("abcbx", TextView.BufferType.NORMAL);
        Spanned text = (Spanned) view.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(3, text.getSpanStart(spans[0]));
        assertEquals(5, text.getSpanEnd(spans[0]));
    }

    @Test
    public void configStepJumpMarksTheLoadingStepDone() {
        Activity activity = activity();
        ConfigStepView view = new ConfigStepView(activity);
        view.setup(Arrays.asList("one", "two", "three"));
        // Moving from step 1 straight to step 3 skips step 2, and the first row must still read as
        // finished.
        view.setCurrentStep(1);
        view.setCurrentStep(3);
        TextView first = ((ViewGroup) view.getChildAt(0)).findViewById(R.id.tv_state_des);
        // The expected text is built from the same format resource and step name, so the check
        // doesn't depend on the resource wording.
        assertEquals(String.format(activity.getString(R.string.comm_format_state_success), "one"),
                first.getText().toString());
    }

    @Test
    public void bodyFatScaleIconSpinsAgainOnReconnect() {
        BodyFatScaleConfigNormalView view = new BodyFatScaleConfigNormalView(activity());
        view.updateStatus(BodyFatScaleConfigNormalView.STATUS_CONNECTING);
        // Success sits between two connecting states; after it the icon must be spinning again,
        // not hold an animation that was stopped.
        view.updateStatus(BodyFatScaleConfigNormalView.STATUS_SUCCESS);
        view.updateStatus(BodyFatScaleConfigNormalView.STATUS_CONNECTING);
        Animation spin = ((ImageView) view.findViewById(R.id.iv_status)).getAnimation();
        assertNotNull(spin);
        // A cancelled animation has its start time moved to Long.MIN_VALUE; a live one starts on
        // the next frame.
        assertEquals(Animation.START_ON_FIRST_FRAME, spin.getStartTime());
    }
}
