/*
 * Robolectric tests that walk the soundbar room-calibration flow page by page. Each test opens a
 * page with an rc_index extra through ObratixRemoteJobsTest's helpers and reads the step fragment
 * hosted in the ll_content frame. It drives that step by clicking its next button, by calling the
 * page's onNext, or by advancing the main looper's clock, then checks which step or activity
 * follows. setUp starts the app and resets process state before each test, and tearDown empties
 * ControllerDataUtil's static listener list. Tests that write the iot_soundbar store or the shared
 * soundbar data undo those changes themselves.
 */
package com.obratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obratix.activity.IotCalibrationActivity;
import com.obratix.activity.IotSoundBarCalibrationFinishActivity;
import com.obratix.activity.IotSoundBarCalibrationIntroduceActivity;
import com.obratix.activity.IotSoundBarCalibrationPhoneRoteActivity;
import com.obratix.activity.IotSoundBarCalibrationSettingActivity;
import com.obratix.fragment.BaseCalibrationIntroduceFragment;
import com.obratix.fragment.FragmentCalibrationMicGuide;
import com.obratix.fragment.FragmentCalibrationMicSetting1;
import com.obratix.fragment.FragmentCalibrationMicSuccess;
import com.obratix.fragment.FragmentCalibrationMicroCalibrated;
import com.obratix.fragment.FragmentCalibrationPhoneRoteTips;
import com.obratix.fragment.FragmentCalibrationPositionGuide;
import com.obratix.fragment.FragmentCalibrationPositionStep;
import com.obratix.fragment.FragmentCalibrationPositionStepFinish;
import com.obratix.fragment.FragmentCalibrationPositionStepPutPhoneNomal;
import com.obratix.fragment.FragmentCalibrationSetName;
import com.obratix.fragment.FragmentCalibrationStepIntroduce;
import com.obratix.fragment.FragmentCalibrationSuccess;
import com.obratix.fragment.FragmentCalibrationUploadFile;
import com.obratix.fragment.FragmentCalibrationWelcome;
import com.obratix.view.dialog.IotCalibrationRenameDialog;
import com.obratix.view.dialog.IotCalibrationSourceErrorDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.controller.AudioFileHelper;
import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The soundbar's room calibration (AI Sonic): the introduce, setting, phone and finish pages and the
 * steps each hosts in its content frame, walked as each step reports it is done; no soundbar is in
 * reach.
 */
@RunWith(RobolectricTestRunner.class)
public class ObratixCalibrationJobsTest {

    @Before
    public void setUp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /** The pages' BLE listeners stay in ControllerDataUtil's static list: a fresh process has none. */
    @After
    public void tearDown() throws Exception {
        // Empties the named static field by reflection, so listeners registered by this test's
        // pages are not called by the next test.
        testsupport.JobTests.clear(app.controller.ControllerDataUtil.class, "bleListeners");
    }

    private static <T extends FragmentActivity> T open(Class<T> page, int rcIndex) {
        // The intent carries the soundbar device and the position index. open checks that the
        // intent targets the page before it sets the page up.
        return ObratixRemoteJobsTest.open(page, ObratixRemoteJobsTest.intentFor(page).putExtra("rc_index", rcIndex));
    }

    private static Fragment shownStep(FragmentActivity page) {
        // Runs pending main-looper work first, so fragment transactions committed by the last
        // action are applied before the lookup.
        ShadowLooper.idleMainLooper();
        return page.getSupportFragmentManager().findFragmentById(R.id.ll_content);
    }

    /** The phone page at the step that the former step reports done. */
    private static IotSoundBarCalibrationPhoneRoteActivity phonePageAt(int reported) {
        // Opens at position 2. With 0 the page keeps its first step, the mic guide. Otherwise
        // onNext(reported) moves on as if that step had finished. The tests trace this: 1 gives
        // the mic setting, 2 the mic calibrated step, 3 the mic success, 5 the position guide, 6
        // the position step, 7 the upload, 8 the position finish and 9 the put-phone step.
        IotSoundBarCalibrationPhoneRoteActivity page = open(IotSoundBarCalibrationPhoneRoteActivity.class, 2);
        if (reported > 0) {
            page.onNext(reported);
        }
        shownStep(page);
        return page;
    }

    private static void wait(int millis) {
        // idleFor moves the main looper's clock forward and runs the delayed messages that fall
        // due within the span, so countdowns and timed step changes happen without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void clickNext(Fragment step) {
        ((BaseCalibrationIntroduceFragment) step).mBtnNext.performClick();
    }

    @Test
    public void theWelcomeStepNamesTheModelAndGoesOnToTheStepIntroduction() {
        IotSoundBarCalibrationIntroduceActivity page = open(IotSoundBarCalibrationIntroduceActivity.class, 1);
        FragmentCalibrationWelcome welcome = (FragmentCalibrationWelcome) shownStep(page);
        TextView text = welcome.getView().findViewById(R.id.tv_welcome);
        // The model name comes from the product key of the device that intentFor puts in the
        // intent.
        assertTrue(text.getText().toString().contains("Soundbar S65K"));

        clickNext(welcome);

        assertTrue(shownStep(page) instanceof FragmentCalibrationStepIntroduce);
    }

    @Test
    public void thePhoneTurnTipsNextOpensThePhonePage() throws Exception {
        IotSoundBarCalibrationSettingActivity page = open(IotSoundBarCalibrationSettingActivity.class, 2);
        FragmentCalibrationPhoneRoteTips tips = (FragmentCalibrationPhoneRoteTips) shownStep(page);

        clickNext(tips);

        // The next button on the tips step leaves this page for the phone page instead of swapping
        // in another step.
        Intent started = PageActions.nextStarted();
        assertEquals(IotSoundBarCalibrationPhoneRoteActivity.class.getName(), started.getComponent().getClassName());
        // The position index is passed on unchanged to the phone page.
        assertEquals(2, started.getIntExtra("rc_index", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theMicGuidesNextWaitsForItsCountdownThenStartsTheMicStep() {
        IotSoundBarCalibrationPhoneRoteActivity page = phonePageAt(0);
        FragmentCalibrationMicGuide guide = (FragmentCalibrationMicGuide) shownStep(page);
        // Next stays disabled while the guide counts down, so clicking it at once would do
        // nothing.
        assertFalse(guide.mBtnNext.isEnabled());

        // Ten seconds of looper time covers the guide's countdown, after which next is enabled.
        wait(10_000);
        assertTrue(guide.mBtnNext.isEnabled());
        clickNext(guide);

        assertTrue(shownStep(page) instanceof FragmentCalibrationMicSetting1);
    }

    @Test
    public void theMicStepsProgressRunsWhileItListens() {
        IotSoundBarCalibrationPhoneRoteActivity page = phonePageAt(1);
        FragmentCalibrationMicSetting1 step = (FragmentCalibrationMicSetting1) shownStep(page);

        // One second of looper time lets the listening progress tick at least once above zero.
        wait(1_000);

        ProgressBar progress = step.getView().findViewById(R.id.sys_progress);
        assertTrue(progress.getProgress() > 0);
    }

    @Test
    public void theMicCalibratedStepMovesOnToTheMicSuccessAfterThreeSeconds() {
        IotSoundBarCalibrationPhoneRoteActivity page = phonePageAt(2);
        assertTrue(shownStep(page) instanceof FragmentCalibrationMicroCalibrated);

        // The calibrated step moves on by itself after a delay, and three seconds of looper time
        // are enough for it.
        wait(3_000);

        assertTrue(shownStep(page) instanceof FragmentCalibrationMicSuccess);
    }

    @Test
    public void theMicSuccessNextOpensThePositionGuide() {
        IotSoundBarCalibrationPhoneRoteActivity page = phonePageAt(3);

        clickNext(shownStep(page));

        assertTrue(shownStep(page) instanceof FragmentCalibrationPositionGuide);
    }

    @Test
    public void thePositionGuidesNextWaitsForItsCountdownThenStartsThePositionStep() {
        IotSoundBarCalibrationPhoneRoteActivity page = phonePageAt(5);
        FragmentCalibrationPositionGuide guide = (FragmentCalibrationPositionGuide) shownStep(page);
        assertFalse(guide.mBtnNext.isEnabled());

        wait(10_000);
        clickNext(guide);

        assertTrue(shownStep(page) instanceof FragmentCalibrationPositionStep);
    }

    @Test
    public void thePositionStepsProgressRunsWhileItListens() {
        IotSoundBarCalibrationPhoneRoteActivity page = phonePageAt(6);
        FragmentCalibrationPositionStep step = (FragmentCalibrationPositionStep) shownStep(page);

        wait(1_000);

        ProgressBar progress = step.getView().findViewById(R.id.sys_progress);
        assertTrue(progress.getProgress() > 0);
    }

    @Test
    public void theUploadStepShowsTheAlignStepAndItsProgress() {
        IotSoundBarCalibrationPhoneRoteActivity page = phonePageAt(7);
        FragmentCalibrationUploadFile step = (FragmentCalibrationUploadFile) shownStep(page);

        // Half a second is enough for the upload step to set its title and start its progress.
        wait(500);

        TextView title = step.getView().findViewById(R.id.tv_title);
        assertEquals(page.getString(R.string.soundbar_rc_step2), title.getText().toString());
        ProgressBar progress = step.getView().findViewById(R.id.sys_progress);
        assertTrue(progress.getProgress() > 0);
    }

    @Test
    public void thePositionFinishStepMovesOnToThePutPhoneStepAfterThreeSeconds() {
        IotSoundBarCalibrationPhoneRoteActivity page = phonePageAt(8);
        assertTrue(shownStep(page) instanceof FragmentCalibrationPositionStepFinish);

        wait(3_000);

        assertTrue(shownStep(page) instanceof FragmentCalibrationPositionStepPutPhoneNomal);
    }

    @Test
    public void thePutPhoneStepsNextOpensTheFinishPage() throws Exception {
        IotSoundBarCalibrationPhoneRoteActivity page = phonePageAt(9);

        clickNext(shownStep(page));

        assertEquals(IotSoundBarCalibrationFinishActivity.class.getName(), PageActions.startedClass());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNameStepProposesThePositionName() {
        IotSoundBarCalibrationFinishActivity page = open(IotSoundBarCalibrationFinishActivity.class, 2);
        FragmentCalibrationSetName step = (FragmentCalibrationSetName) shownStep(page);

        EditText name = step.getView().findViewById(R.id.edt_name);
        // The proposed name is built from the position index 2 that the page was opened with.
        assertEquals("Position 2", name.getText().toString());
        assertTrue(((Button) step.getView().findViewById(R.id.btn_go_next)).isEnabled());
    }

    @Test
    public void theSuccessStepShowsTheNameAndItsNextClosesTheFinishPage() throws Exception {
        IotSoundBarCalibrationFinishActivity page = open(IotSoundBarCalibrationFinishActivity.class, 2);
        // The name is set on the page before onNext(0) moves to the success step, which reads it
        // for its label.
        page.setRcName("Sofa");
        page.onNext(0);
        FragmentCalibrationSuccess step = (FragmentCalibrationSuccess) shownStep(page);
        assertEquals("Sofa", ((TextView) step.getView().findViewById(R.id.tv_name)).getText().toString());

        clickNext(step);
        // The click sends the option. Idling 1.5 s runs the posted work, but the close comes from
        // another thread, so the loop below also sleeps in real time.
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS);
        // The page closes from the app's common thread, a second after the option is sent.
        for (int i = 0; i < 60 && !page.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        assertTrue(page.isFinishing());
    }

    @Test
    public void theRenameDialogRefusesAnotherPositionsName() {
        // Positions 1 to 3 are named here; the dialog below edits position 1, so Desk already
        // belongs to position 2.
        AudioFileHelper.INSTANCE.setRcInfo("{\"rc1\":\"Sofa\",\"rc2\":\"Desk\",\"rc3\":\"Bed\"}");
        IotCalibrationActivity page = open(IotCalibrationActivity.class, 1);
        IotCalibrationRenameDialog dialog = new IotCalibrationRenameDialog();
        dialog.show(page.getSupportFragmentManager(), 1);
        dialog.setConfirmClickListener(page);
        ShadowLooper.idleMainLooper();

        ((EditText) dialog.getDialog().findViewById(R.id.edt_name)).setText("Desk");

        assertFalse(dialog.getDialog().findViewById(R.id.tv_custom_dialog_sure).isEnabled());
        assertEquals(android.view.View.VISIBLE, dialog.getDialog().findViewById(R.id.tv_repeat_tips).getVisibility());
        // Removes the stored position names so later tests do not inherit them.
        com.ralsadex.libmmkv.AppMmkv.get("iot_soundbar").remove("rc_info");
    }

    @Test
    public void theSourceErrorDialogsConfirmTriesTheLocalSourceAndReportsTheFailure() {
        IotCalibrationActivity page = open(IotCalibrationActivity.class, 1);
        IotCalibrationSourceErrorDialog dialog = new IotCalibrationSourceErrorDialog();
        dialog.setConfirmClickListener(page);
        dialog.show(page.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        dialog.getDialog().findViewById(R.id.tv_custom_dialog_sure).performClick();
        // The failure is reported after the attempt, so one second of looper time passes before
        // the toast is read.
        wait(1_000);

        assertEquals(page.getString(R.string.setfail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWelcomeStepSurvivesThePagesRecreation() {
        org.robolectric.android.controller.ActivityController<IotSoundBarCalibrationIntroduceActivity> page =
                org.robolectric.Robolectric.buildActivity(IotSoundBarCalibrationIntroduceActivity.class,
                        ObratixRemoteJobsTest.intentFor(IotSoundBarCalibrationIntroduceActivity.class).putExtra("rc_index", 1)).setup();
        // Applies the welcome step's transaction before recreation, so there is a fragment for the
        // manager to save and restore.
        shownStep(page.get());

        // As after a rotation: the fragment manager restores the welcome step itself.
        page.recreate();

        FragmentCalibrationWelcome welcome = (FragmentCalibrationWelcome) shownStep(page.get());
        TextView text = welcome.getView().findViewById(R.id.tv_welcome);
        assertTrue(text.getText().toString().contains("Soundbar S65K"));
    }

    @Test
    public void aResetThatWaitsForTheLocalSourceCalibratesThePositionBeingReset() throws Exception {
        // Position 2 has an empty name, while positions 1 and 3 are named.
        AudioFileHelper.INSTANCE.setRcInfo("{\"rc1\":\"Sofa\",\"rc2\":\"\",\"rc3\":\"Bed\"}");
        IotCalibrationActivity page = open(IotCalibrationActivity.class, 1);
        // The soundbar is linked (Bluetooth is out of Robolectric's reach) and plays from HDMI.
        com.obratix.repository.BleGattController.initInstance(page).gattReady = true;
        app.controller.AppSettings.getSoundBarData().setSource(1);
        try {
            // Asks to reset position 3 through the adapter's click callback, the same path a tap
            // on the list row takes.
            page.getMAdapter().getItemClick().onReset(3);
            ShadowLooper.idleMainLooper();
            // Confirms the reset in the latest dialog. That dialog's confirm id is
            // tv_custom_dialog_Sure, a different id from the source tip dialog's
            // tv_custom_dialog_sure.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_dialog_Sure).performClick();
            ShadowLooper.idleMainLooper();
            // After confirming the source tip, the source is changed to 5. The second of looper
            // time that follows lets the page see the change and open the calibration.
            page.getMSourceTipDialog().getDialog().findViewById(R.id.tv_custom_dialog_sure).performClick();
            app.controller.AppSettings.getSoundBarData().setSource(5);
            wait(1_000);

            Intent started = PageActions.nextStarted();
            assertEquals(IotSoundBarCalibrationIntroduceActivity.class.getName(), started.getComponent().getClassName());
            // The introduce page receives the index of the position being reset, 3, not the index
            // 1 that the page was opened with.
            assertEquals(3, started.getIntExtra("rc_index", 0));
        } finally {
            // Puts back the link flag, the source and the stored names, even when an assertion
            // fails.
            com.obratix.repository.BleGattController.getInstance().gattReady = false;
            app.controller.AppSettings.getSoundBarData().setSource(0);
            com.ralsadex.libmmkv.AppMmkv.get("iot_soundbar").remove("rc_info");
        }
    }
}
