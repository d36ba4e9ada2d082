/*
 * Exercises the speech module's voice-print, command, nearby wake-up and timbre pages, with their
 * dialogs, under Robolectric; BmspeechCallJobsTest also uses the static helpers here. device
 * builds the deviceId extras and success wraps a value in kotlin.Result. post sets a LiveData
 * value and drains the main looper, fragmentOf finds a page's fragment by class, and dialogOf
 * drains the looper before looking up a dialog by tag. Where a page does its work away from the
 * main thread, a test polls with short sleeps and looper drains until a value or text appears,
 * then asserts. Most dialog tests close the dialog through its own close or confirm view and check
 * that it is no longer added.
 */
package com.ralsadex.bmspeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libbaseui.view.SimpleKeyValueView;
import com.ralsadex.bmspeech.activity.CommandsActivity;
import com.ralsadex.bmspeech.activity.NearbyWakeUpActivity;
import com.ralsadex.bmspeech.activity.SpeechEntranceActivity;
import com.ralsadex.bmspeech.activity.TimbreDetailActivity;
import com.ralsadex.bmspeech.activity.TimbreRecordActivity;
import com.ralsadex.bmspeech.activity.TimbreRecordPreActivity;
import com.ralsadex.bmspeech.activity.TimbreSwitchActivity;
import com.ralsadex.bmspeech.activity.TimbreTipsActivity;
import com.ralsadex.bmspeech.activity.VoiceDetailActivity;
import com.ralsadex.bmspeech.activity.VoiceManagerActivity;
import com.ralsadex.bmspeech.activity.VoiceRecogniseActivity;
import com.ralsadex.bmspeech.activity.VoiceRecordActivity;
import com.ralsadex.bmspeech.activity.VoiceRecordPreActivity;
import com.ralsadex.bmspeech.activity.VoiceRecordResultActivity;
import com.ralsadex.bmspeech.dialog.BirthDaySetDialog;
import com.ralsadex.bmspeech.dialog.CommandsListDialog;
import com.ralsadex.bmspeech.dialog.CommandsStudyDialog;
import com.ralsadex.bmspeech.dialog.CommonModeDialog;
import com.ralsadex.bmspeech.dialog.NoiseDetectionDialog;
import com.ralsadex.bmspeech.dialog.PersonTypeDialog;
import com.ralsadex.bmspeech.dialog.VoiceModeDialog;
import com.ralsadex.bmspeech.dialog.WindSpeedDialog;
import com.ralsadex.bmspeech.fragment.TimbreCloneFragment;
import com.ralsadex.bmspeech.fragment.TimbreCloneTextFragment;
import com.ralsadex.bmspeech.fragment.TimbreSystemFragment;
import com.ralsadex.bmspeech.model.bean.CategoryBean;
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean;
import com.ralsadex.bmspeech.model.bean.CommandExampleBean;
import com.ralsadex.bmspeech.model.bean.CommandListBean;
import com.ralsadex.bmspeech.model.bean.NearbyWakeUpBean;
import com.ralsadex.bmspeech.model.bean.RecordResultBean;
import com.ralsadex.bmspeech.model.bean.SoundFeatureDetailBean;
import com.ralsadex.bmspeech.model.bean.SoundFeatureModeResultBean;
import com.ralsadex.bmspeech.model.bean.SoundMode;
import com.ralsadex.bmspeech.model.bean.TimbreBean;
import com.ralsadex.bmspeech.model.bean.TimbreSetBean;
import com.ralsadex.bmspeech.model.bean.UserSoundFeatureResult;
import com.ralsadex.bmspeech.viewmodel.CloneTimbreRecordViewModel;
import com.ralsadex.bmspeech.viewmodel.CloneTimbreViewModel;
import com.ralsadex.bmspeech.viewmodel.CommandsViewModel;
import com.ralsadex.bmspeech.viewmodel.NearbyWakeUpViewModel;
import com.ralsadex.bmspeech.viewmodel.TimbreSwitchViewModel;
import com.ralsadex.bmspeech.viewmodel.VoiceInfoViewModel;
import com.ralsadex.bmspeech.viewmodel.VoiceManagerViewModel;
import com.ralsadex.bmspeech.viewmodel.VoiceRecogniseViewModel;
import com.ralsadex.bmspeech.viewmodel.VoiceRecordViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import testsupport.JobTests;
import testsupport.PageActions;

import valnetro.model.CloneTimberWrapper;
import valnetro.model.CloneTimbreResult;
import valnetro.model.CloneTimbreTextBean;

/**
 * The speech module's voice-print, command, nearby wake-up and timbre pages and their dialogs: each opens from its
 * route (a dialog or fragment from the page that shows it) and does one thing its code does. Server
 * answers are handed to the pages' view models; the speech engine and recorder run as stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class BmspeechJobsTest {

    @Before
    public void startApp() throws Exception {
        // Each test starts the app anew and then resets process state, so nothing set by an
        // earlier test carries over.
        JobTests.startApp(true);
        PageActions.freshProcessState();
        // Robolectric's media player plays any source once it is told it exists.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Returns a fresh Bundle holding only deviceId, so a test can add further extras without
     * affecting other tests.
     */
    static Bundle device(String deviceId) {
        Bundle extras = new Bundle();
        extras.putString("deviceId", deviceId);
        return extras;
    }

    /** A kotlin.Result holding the value, as the view models post it. */
    static Object success(Object value) throws Exception {
        // Calls the static box-impl method of kotlin.Result by reflection to get a Result holding
        // the value. Passed the object that ResultKt.createFailure returns, the same call yields a
        // failed Result, as the upload test does.
        return kotlin.Result.class.getDeclaredMethod("box-impl", Object.class).invoke(null, value);
    }

    /**
     * The unchecked cast lets a test push any value into any LiveData, but the object must really
     * be a MutableLiveData or the cast throws. setValue notifies active observers straight away on
     * the calling (main) thread, and the looper drain then runs whatever they posted.
     */
    @SuppressWarnings("unchecked")
    static void post(Object liveData, Object value) {
        ((MutableLiveData<Object>) liveData).setValue(value);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches only the activity's top-level fragments, in manager order, and returns the first
     * instance of the given class; child fragments are not searched, and null comes back when none
     * matches.
     */
    static <T extends Fragment> T fragmentOf(FragmentActivity page, Class<T> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Drains the main looper first so that a pending dialog show has committed, then looks up the
     * tag. The result is null if nothing is under that tag, and the cast throws if a different
     * class is registered there.
     */
    static <T extends Fragment> T dialogOf(androidx.fragment.app.FragmentManager manager, String tag, Class<T> type) {
        ShadowLooper.idleMainLooper();
        return type.cast(manager.findFragmentByTag(tag));
    }

    @Test
    public void theEntryListsFirstRowTappedBelowTheTitleBarOpensTheVoiceCommands() throws Exception {
        SpeechEntranceActivity page = Robolectric.buildActivity(SpeechEntranceActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceList", null)).setup().get();

        // A finger's tap at the row's middle goes to whatever the window shows there (the title bar overlays the top).
        ShadowLooper.idleMainLooper();
        // Takes the row's position in window coordinates and aims at its centre: for example, a
        // row at (0, 200) that is 1080 by 120 is hit at (540, 260).
        int[] at = new int[2];
        page.binding.entrancy1.getLocationInWindow(at);
        float x = at[0] + page.binding.entrancy1.getWidth() / 2f, y = at[1] + page.binding.entrancy1.getHeight() / 2f;
        View window = page.getWindow().getDecorView();
        // Sends DOWN at time 0 and UP at 80 ms at the same point through the decor view, so the
        // event travels the whole view tree like a finger's tap instead of going straight to the
        // row.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 80, android.view.MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(CommandsActivity.class.getName(), PageActions.startedClass());
    }

    @Test
    public void theCommandsPageListsTheStudiedCommands() throws Exception {
        CommandsActivity page = Robolectric.buildActivity(CommandsActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceCommand", device("dev1"))).setup().get();

        // Two commands wrapped in a successful Result: the list layout shows, the empty layout is
        // hidden, and the adapter holds 2 items.
        post(new ViewModelProvider(page).get(CommandsViewModel.class).getCommandListLiveData(),
                success(Arrays.asList(new CommandListBean("开灯", 1, 0), new CommandListBean("关灯", 2, 1))));

        assertEquals(View.VISIBLE, page.binding.layoutCommandList.getRoot().getVisibility());
        assertEquals(View.GONE, page.binding.layoutCommandEmpty.getRoot().getVisibility());
        assertEquals(2, page.binding.layoutCommandList.rvCommands.getAdapter().getItemCount());
    }

    @Test
    public void theCommandsPageShowsTheExampleListDialogWithTheExamples() throws Exception {
        CommandsActivity page = Robolectric.buildActivity(CommandsActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceCommand", device("dev1"))).setup().get();

        // The example list is posted without a Result wrapper; a single example group gives one
        // adapter row in the dialog.
        post(new ViewModelProvider(page).get(CommandsViewModel.class).getExampleListLiveData(),
                Collections.singletonList(new CommandExampleBean("灯光", Arrays.asList("打开灯", "关闭灯"))));

        // The example dialog is registered under the tag BaseSpeechBottomDialog in the activity's
        // fragment manager.
        CommandsListDialog dialog = dialogOf(page.getSupportFragmentManager(), "BaseSpeechBottomDialog", CommandsListDialog.class);
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.rv_study_list).getVisibility());
        assertEquals(1, ((RecyclerView) dialog.getView().findViewById(R.id.rv_study_list)).getAdapter().getItemCount());
        dialog.getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        // The close click is followed by a looper drain so the dismissal commits before isAdded is
        // checked.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theCommandsHelpButtonShowsTheStudyDialog() throws Exception {
        CommandsActivity page = Robolectric.buildActivity(CommandsActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceCommand", device("dev1"))).setup().get();
        // A command list is posted first so the page has content; the title's right listener is
        // then called directly, with the decor view standing in as the clicked view.
        post(new ViewModelProvider(page).get(CommandsViewModel.class).getCommandListLiveData(),
                success(Collections.singletonList(new CommandListBean("开灯", 1, 0))));

        PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());

        // The study dialog uses the same BaseSpeechBottomDialog tag as the example dialog, so only
        // one of them can be found under that tag at a time.
        CommandsStudyDialog dialog = dialogOf(page.getSupportFragmentManager(), "BaseSpeechBottomDialog", CommandsStudyDialog.class);
        assertTrue(dialog.isAdded());
        dialog.getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theVoicePrintManagerShowsTheLimitWhenNoVoiceIsRegistered() throws Exception {
        VoiceManagerActivity page = Robolectric.buildActivity(VoiceManagerActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceManage", device("dev1"))).setup().get();

        // An empty voice list with a limit of 5, posted without a Result wrapper: the intro layout
        // shows instead of the list, and its text includes that limit.
        post(new ViewModelProvider(page).get(VoiceManagerViewModel.class).getUserSoundFeatureLiveData(),
                new UserSoundFeatureResult(0, 5, Collections.emptyList()));

        assertEquals(View.VISIBLE, page.binding.layoutManagerPre.getRoot().getVisibility());
        assertEquals(View.GONE, page.binding.layoutManagerList.getRoot().getVisibility());
        assertEquals("最多可注册5个声纹", page.binding.layoutManagerPre.tvLimit.getText().toString());
    }

    @Test
    public void theVoicePrintPageWithoutVoicesStartsTheRegistrationForItsDevice() throws Exception {
        VoiceRecogniseActivity page = Robolectric.buildActivity(VoiceRecogniseActivity.class,
                JobTests.routeIntent("/bmSpeech/voicePrint", device("dev1"))).setup().get();
        post(new ViewModelProvider(page).get(VoiceRecogniseViewModel.class).getUserSoundFeatureLiveData(),
                new UserSoundFeatureResult(0, 5, Collections.emptyList()));
        assertEquals(View.VISIBLE, page.binding.pr.getRoot().getVisibility());

        // With no voices registered, the start button opens the registration intro and passes the
        // page's deviceId on to it.
        page.binding.pr.btnStart.performClick();

        Intent started = PageActions.nextStarted();
        assertEquals(VoiceRecordPreActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dev1", started.getStringExtra("deviceId"));
    }

    @Test
    public void theNearbyWakeUpPageListsTheDevicesWhenOpenedForNoDevice() throws Exception {
        // Opened with no extras and so no deviceId, the page shows the device list group and hides
        // the single-device layout even before any data arrives.
        NearbyWakeUpActivity page = Robolectric.buildActivity(NearbyWakeUpActivity.class,
                JobTests.routeIntent("/bmSpeech/nearbyWakeUpList", null)).setup().get();
        assertEquals(View.VISIBLE, page.binding.groupList.getVisibility());
        assertEquals(View.GONE, page.binding.singleLayout.getVisibility());
        NearbyWakeUpBean speaker = new NearbyWakeUpBean();
        speaker.setDeviceId("dev1");
        speaker.setNickName("客厅音箱");
        NearbyWakeUpBean screen = new NearbyWakeUpBean();
        screen.setDeviceId("dev2");
        screen.setNickName("卧室屏");

        post(new ViewModelProvider(page).get(NearbyWakeUpViewModel.class).getDeviceListLiveData(),
                success(Arrays.asList(speaker, screen)));

        // Each posted bean becomes one row, so the two devices give 2 items.
        assertEquals(2, page.binding.rvDeviceList.getAdapter().getItemCount());
    }

    @Test
    public void theVoiceRegisterPageStartsRecordingOnceAgreedWithTheMicrophoneGranted() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Grants the microphone permission through the shadow application before the page opens.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRecordPreActivity page = Robolectric.buildActivity(VoiceRecordPreActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceRegister", device("dev1"))).setup().get();
        // The start button stays disabled until the agreement checkbox is clicked.
        assertFalse(page.binding.btnStartRecord.isEnabled());

        page.binding.checkboxParent.performClick();
        page.binding.btnStartRecord.performClick();

        Intent started = PageActions.nextStarted();
        assertEquals(VoiceRecordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dev1", started.getStringExtra("deviceId"));
    }

    @Test
    public void aFailedUploadOpensTheResultPageAndClosesTheRecorder() throws Exception {
        ActivityController<VoiceRecordActivity> controller = Robolectric.buildActivity(VoiceRecordActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceRecord", null)).setup();
        VoiceRecordActivity page = controller.get();

        // Builds a failed Result from createFailure with a RuntimeException and boxes it the same
        // way success does; this failure is what sends the page on to the result page.
        post(new ViewModelProvider(page).get(VoiceRecordViewModel.class).getUploadSoundLiveData(),
                kotlin.Result.class.getDeclaredMethod("box-impl", Object.class)
                        .invoke(null, kotlin.ResultKt.createFailure(new RuntimeException("upload timeout"))));

        assertEquals(VoiceRecordResultActivity.class.getName(), PageActions.startedClass());
        // The recorder page must finish itself after starting the result page.
        assertTrue(page.isFinishing());
        // The recorder and its countdown stop with the page.
        controller.pause().stop().destroy();
    }

    @Test
    public void theFailedRecordResultTriesAgainOnTheRecordPage() throws Exception {
        VoiceRecordResultActivity page = Robolectric.buildActivity(VoiceRecordResultActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceRecordResult", device("dev1"))).setup().get();
        // Given only a deviceId and no record result, the page shows the failure text.
        assertEquals(page.getString(R.string.speech_record_fail), page.binding.tvState.getText().toString());

        page.binding.mainButtonFail.performClick();

        // Trying again opens the record page for the same device and finishes the result page.
        Intent started = PageActions.nextStarted();
        assertEquals(VoiceRecordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dev1", started.getStringExtra("deviceId"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theRecordResultsTypeRowShowsThePersonTypeDialogWhichClosesOnAChoice() throws Exception {
        Bundle extras = device("dev1");
        // The record result carries the nickname "小明", which the success layout shows.
        extras.putParcelable("recordResult", new RecordResultBean(7L, "小明", 2));
        VoiceRecordResultActivity page = Robolectric.buildActivity(VoiceRecordResultActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceRecordResult", extras)).setup().get();
        assertEquals("小明", page.binding.layoutSuccessInfo.tvNickname.getText().toString());

        page.binding.layoutSuccessInfo.tvTypeNameParent.performClick();

        // The person-type dialog is found under the tag PersonDialog in the activity's fragment
        // manager.
        PersonTypeDialog dialog = dialogOf(page.getSupportFragmentManager(), "PersonDialog", PersonTypeDialog.class);
        RecyclerView types = dialog.getView().findViewById(R.id.rv_select_item);
        assertEquals(3, types.getAdapter().getItemCount());
        // The third of the three rows is clicked through its click_view, and choosing it must
        // close the dialog.
        types.getChildAt(2).findViewById(R.id.click_view).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    /**
     * Opens the voice detail for feature "7" and posts the given detail as a successful Result;
     * the page then fills its rows from that detail.
     */
    private VoiceDetailActivity voiceDetail(SoundFeatureDetailBean detail) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("featureId", "7");
        VoiceDetailActivity page = Robolectric.buildActivity(VoiceDetailActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceInfo", extras)).setup().get();
        post(new ViewModelProvider(page).get(VoiceInfoViewModel.class).getDetailInfoLiveData(), success(detail));
        return page;
    }

    @Test
    public void theVoiceDetailShowsTheVoicesNameAndMode() throws Exception {
        SoundFeatureDetailBean detail = new SoundFeatureDetailBean();
        detail.setUserFeatureId("7");
        detail.setNickName("小明");
        detail.setPersonType("1");
        CategoryBean airConditioner = new CategoryBean();
        airConditioner.setCategory("AC");
        airConditioner.setCategoryName("空调");
        airConditioner.setModeText("制冷 26℃");
        detail.setDetails(Collections.singletonList(airConditioner));

        VoiceDetailActivity page = voiceDetail(detail);

        assertEquals("小明", page.binding.layoutInfoSetting.kvNickname.getKeyValue());
        // The mode row shows the category's modeText as given, with nothing added.
        assertEquals("制冷 26℃", page.binding.layoutInfoMode.kvMode.getKeyValue());
    }

    @Test
    public void theBirthdayDialogStoresTheChosenDayInTheVoicesDetail() throws Exception {
        SoundFeatureDetailBean detail = new SoundFeatureDetailBean();
        detail.setUserFeatureId("7");
        detail.setPersonType("1");
        detail.setBirthdayType("1");
        // Birthday type "1" with the day "3-15".
        detail.setBirthday("3-15");
        VoiceDetailActivity page = voiceDetail(detail);

        page.binding.layoutInfoSetting.kvBirthday.performClick();
        BirthDaySetDialog dialog = dialogOf(page.getSupportFragmentManager(), "BirthDaySetDialog", BirthDaySetDialog.class);
        // Confirming without turning the wheel must keep the day as it was.
        dialog.getView().findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
        // The detail object the test built is the one that gets updated, so the page writes the
        // state and day back into the instance it was given, as well as into its row.
        assertEquals("1", detail.getBirthdayState());
        assertEquals("3-15", detail.getBirthday());
        assertEquals("3-15", page.binding.layoutInfoSetting.kvBirthday.getKeyValue());
    }

    /**
     * The wind range runs from 0 to 100 in steps of 1 with the unit %, so the value "40" is shown
     * as "40%".
     */
    private static final String WIND = "{\"unit\":\"%\",\"min\":\"0\",\"unitName\":\"\",\"max\":\"100\",\"step\":\"1\"}";
    /**
     * The temperature range runs from 16 to 30 in steps of 0.5 with the unit ℃, so the value "26"
     * is shown as "26℃".
     */
    private static final String TEMPERATURE = "{\"unit\":\"℃\",\"min\":\"16\",\"unitName\":\"\",\"max\":\"30\",\"step\":\"0.5\"}";

    /** The voice detail with an air-conditioner mode of wind speed and temperature, its mode editor open. */
    private VoiceModeDialog modeDialog() throws Exception {
        SoundFeatureDetailBean detail = new SoundFeatureDetailBean();
        detail.setUserFeatureId("7");
        detail.setPersonType("1");
        CategoryBean airConditioner = new CategoryBean();
        airConditioner.setCategory("AC");
        airConditioner.setModeText("制冷");
        detail.setDetails(Collections.singletonList(airConditioner));
        VoiceDetailActivity page = voiceDetail(detail);
        VoiceInfoViewModel viewModel = new ViewModelProvider(page).get(VoiceInfoViewModel.class);
        // The page asks the server for the mode list; its answer (a failure here) comes first.
        for (int i = 0; viewModel.getModeListLiveData().getValue() == null && i < 100; i++) {
            // Waits up to 100 rounds of 50 ms for the server's first answer. Posting before it
            // arrived would let that late answer overwrite the modes this test posts.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Two modes are posted, so the mode editor builds one row for each.
        post(viewModel.getModeListLiveData(), success(new SoundFeatureModeResultBean(Arrays.asList(
                new SoundMode("windSpeedPercentage", "风速", "int", WIND, "40", null, null),
                new SoundMode("targetTemperature", "温度", "int", TEMPERATURE, "26", null, null)))));

        // Clicking the mode row opens the mode editor under the tag VoiceTypeDialog.
        page.binding.layoutInfoMode.kvMode.performClick();

        VoiceModeDialog dialog = dialogOf(page.getSupportFragmentManager(), "VoiceTypeDialog", VoiceModeDialog.class);
        assertEquals(2, ((android.view.ViewGroup) dialog.getView().findViewById(R.id.mode_set)).getChildCount());
        return dialog;
    }

    /**
     * Rows sit in mode_set in the order the modes were posted: 0 is wind speed and 1 is
     * temperature.
     */
    private static SimpleKeyValueView modeRow(VoiceModeDialog dialog, int index) {
        return (SimpleKeyValueView) ((android.view.ViewGroup) dialog.getView().findViewById(R.id.mode_set)).getChildAt(index);
    }

    @Test
    public void theModeEditorListsTheModesAndItsCancelCloses() throws Exception {
        VoiceModeDialog dialog = modeDialog();
        assertEquals("风速", modeRow(dialog, 0).getBinding().tvKey.getText().toString());
        // The row's value joins the mode's value to its unit, so "40" becomes "40%".
        assertEquals("40%", modeRow(dialog, 0).getBinding().tvValue.getText().toString());

        dialog.getView().findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void theWindSpeedRowOpensTheWindSpeedDialogShowingTheSpeed() throws Exception {
        VoiceModeDialog modes = modeDialog();

        modeRow(modes, 0).performClick();

        // The wind-speed dialog lives in the mode editor's child fragment manager, not the
        // activity's.
        WindSpeedDialog dialog = dialogOf(modes.getChildFragmentManager(), "WindSpeedDialog", WindSpeedDialog.class);
        assertEquals("40%", ((TextView) dialog.getView().findViewById(R.id.tv_wind_speed_value)).getText().toString());
        dialog.getView().findViewById(R.id.btn_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        // Closing the wind dialog without a change leaves the row at 40%.
        assertEquals("40%", modeRow(modes, 0).getBinding().tvValue.getText().toString());
    }

    @Test
    public void theTemperatureRowOpensTheWheelDialogTitledWithTheMode() throws Exception {
        VoiceModeDialog modes = modeDialog();

        modeRow(modes, 1).performClick();

        // The wheel dialog is also in the editor's child manager, and its title is the mode's
        // name.
        CommonModeDialog dialog = dialogOf(modes.getChildFragmentManager(), "CommonModeDialog", CommonModeDialog.class);
        assertEquals("温度", ((TextView) dialog.getView().findViewById(R.id.title)).getText().toString());
        dialog.getView().findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        // Confirming with the wheel unmoved keeps the value at 26℃.
        assertEquals("26℃", modeRow(modes, 1).getBinding().tvValue.getText().toString());
    }

    @Test
    public void theTimbrePageHoldsTheSystemAndCloneTabs() throws Exception {
        TimbreSwitchActivity page = Robolectric.buildActivity(TimbreSwitchActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceChange", device("dev1"))).setup().get();
        ShadowLooper.idleMainLooper();
        // The second tab uses a custom view whose text is the clone-timbre string.
        assertEquals(2, page.binding.speechTabLayout.getTabCount());
        assertEquals(page.getString(R.string.speech_clone_timbre),
                ((TextView) page.binding.speechTabLayout.getTabAt(1).getCustomView()).getText().toString());

        page.binding.speechTabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();

        // Selecting the second tab moves the inner ViewPager2 to item 1.
        assertEquals(1, page.binding.speechViewPager2.getViewPager2().getCurrentItem());
    }

    @Test
    public void theSystemTimbreTabListsTheTimbreSets() throws Exception {
        TimbreSwitchActivity page = Robolectric.buildActivity(TimbreSwitchActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceChange", device("dev1"))).setup().get();
        ShadowLooper.idleMainLooper();
        // The system tab's fragment must exist after setup and a looper drain.
        TimbreSystemFragment system = fragmentOf(page, TimbreSystemFragment.class);
        assertNotNull(system);

        ArrayList<TimbreBean> tones = new ArrayList<>();
        tones.add(new TimbreBean(1L, "甜美女声", "t1", null, null, 1, false));
        // The timbre sets are posted without a Result wrapper to the activity-scoped view model,
        // which the system tab reads from.
        post(new ViewModelProvider(page).get(TimbreSwitchViewModel.class).getTimbreListLiveData(),
                Collections.singletonList(new TimbreSetBean("推荐", tones)));

        RecyclerView list = system.getView().findViewById(R.id.timbre_list);
        // The list holds one row per set, not one per timbre, so one set gives 1.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theCloneTabWithoutClonesOffersToCreateOne() throws Exception {
        TimbreSwitchActivity page = Robolectric.buildActivity(TimbreSwitchActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceChange", device("dev1"))).setup().get();
        // Selects the clone tab and drains the looper before looking up its fragment, so
        // fragmentOf can find it.
        page.binding.speechTabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        TimbreCloneFragment clone = fragmentOf(page, TimbreCloneFragment.class);

        // The clone fragment's own view model gets an empty result with a limit of 3; the empty
        // layout shows, and the limit text is formatted with 3.
        post(new ViewModelProvider(clone).get(CloneTimbreViewModel.class).getCloneTimbreListLiveData(),
                new CloneTimbreResult(0, 3, Collections.emptyList()));
        View view = clone.getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(clone.getString(R.string.speech_max_clone_timbre, 3),
                ((TextView) view.findViewById(R.id.tv_max_tips)).getText().toString());

        // With no clones yet, the create button opens the clone tips page for the same device.
        view.findViewById(R.id.btn_create).performClick();

        Intent started = PageActions.nextStarted();
        assertEquals(TimbreTipsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dev1", started.getStringExtra("deviceId"));
    }

    @Test
    public void theCloneTipsStartShowsTheNoiseCheckWhichCountsDownAndCloses() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TimbreTipsActivity page = Robolectric.buildActivity(TimbreTipsActivity.class,
                JobTests.routeIntent("/bmSpeech/cloneTimbreTips", device("dev1"))).setup().get();
        // Both the microphone permission and the agreement box must be set for the start button to
        // open the noise check.
        page.binding.checkboxAgreement.setChecked(true);

        page.binding.btnStartRecord.performClick();

        NoiseDetectionDialog dialog = dialogOf(page.getSupportFragmentManager(), "NoiseDetectionDialog", NoiseDetectionDialog.class);
        TextView countDown = dialog.getView().findViewById(R.id.tv_count_down);
        // Polls up to 40 rounds of 50 ms (about 2 seconds) until the countdown shows any text.
        for (int i = 0; countDown.getText().length() == 0 && i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The first value shown is "10 s".
        assertEquals("10 s", countDown.getText().toString());
        dialog.getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theCloneSetupPageHandsTheChosenGenderToTheRecordPage() throws Exception {
        TimbreRecordPreActivity page = Robolectric.buildActivity(TimbreRecordPreActivity.class,
                JobTests.routeIntent("/bmSpeech/cloneTimbrePreRecord", device("dev1"))).setup().get();

        // Choosing female and confirming must send gender 1 inside the clone-timbre parcel to the
        // record page, after which the setup page finishes.
        page.binding.genderFemale.performClick();
        page.binding.btnConfirm.performClick();

        Intent started = PageActions.nextStarted();
        assertEquals(TimbreRecordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, ((CloneTimbreBean) started.getParcelableExtra("cloneTimbreInfo")).getGender());
        assertTrue(page.isFinishing());
    }

    /**
     * Opens the clone recorder and posts task "task1" with two texts, which the page turns into
     * two pager pages.
     */
    private TimbreRecordActivity timbreRecord() throws Exception {
        TimbreRecordActivity page = Robolectric.buildActivity(TimbreRecordActivity.class,
                JobTests.routeIntent("/bmSpeech/cloneTimbreRecord", device("dev1"))).setup().get();
        ArrayList<CloneTimbreTextBean> texts = new ArrayList<>();
        texts.add(new CloneTimbreTextBean("x1", "今天天气很好"));
        texts.add(new CloneTimbreTextBean("x2", "我们去公园散步"));
        post(new ViewModelProvider(page).get(CloneTimbreRecordViewModel.class).getCloneTimbreTextLiveData(),
                new CloneTimberWrapper("task1", texts));
        return page;
    }

    @Test
    public void theCloneRecordPageShowsItsProgressThroughTheTexts() throws Exception {
        TimbreRecordActivity page = timbreRecord();

        // The progress text is formatted with 1 and 2: the first of the two texts.
        assertEquals(page.getString(R.string.speech_clone_timbre_progress_former, 1, 2), page.binding.tvProgress.getText().toString());
        assertEquals(2, page.binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void theCloneRecordPagesFirstTextPageShowsItsText() throws Exception {
        TimbreRecordActivity page = timbreRecord();

        // The first TimbreCloneTextFragment among the activity's fragments shows the first posted
        // text.
        TimbreCloneTextFragment text = fragmentOf(page, TimbreCloneTextFragment.class);

        assertEquals("今天天气很好", ((TextView) text.getView().findViewById(R.id.tv_record_text)).getText().toString());
    }

    @Test
    public void aFinishedCloneDetailOffersARecordingAgainWithItsTask() throws Exception {
        Bundle extras = device("dev1");
        // A clone with task "task1" and the other values given here: for this bean the page shows
        // its nickname and makes the main button visible.
        extras.putParcelable("cloneTimbreInfo",
                new CloneTimbreBean(1L, null, "task1", "tone1", "我的声音", null, null, 0, 2, "2024-01-01", 0, 0));
        TimbreDetailActivity page = Robolectric.buildActivity(TimbreDetailActivity.class,
                JobTests.routeIntent("/bmSpeech/cloneTimbreDetail", extras)).setup().get();
        assertEquals("我的声音", page.binding.kvNickname.getKeyValue());
        assertEquals(View.VISIBLE, page.binding.mainButton.getVisibility());

        page.binding.mainButton.performClick();

        // Recording again opens the tips page and passes the clone's task id in the oldTaskId
        // extra.
        Intent started = PageActions.nextStarted();
        assertEquals(TimbreTipsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("task1", started.getStringExtra("oldTaskId"));
    }
}
