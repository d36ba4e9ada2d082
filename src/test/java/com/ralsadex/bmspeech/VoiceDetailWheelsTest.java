/*
 * Robolectric tests that open the voice detail page and drive its birthday dialog and mode wheel
 * dialog, checking that confirming without moving a wheel keeps the value the dialog opened on.
 * The birthday test feeds a detail bean to the page through its VoiceInfoViewModel live data, taps
 * the birthday row and confirms. The mode tests use modeWheel, which builds a CommonModeDialog
 * over a SoundMode and shows it on a fresh voice detail page. The two helpers in startApp run in
 * this order before every test.
 */
package com.ralsadex.bmspeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.list.ItemProvider;

import com.ralsadex.bmspeech.activity.VoiceDetailActivity;
import com.ralsadex.bmspeech.dialog.BirthDaySetDialog;
import com.ralsadex.bmspeech.dialog.CommonModeDialog;
import com.ralsadex.bmspeech.model.bean.SoundFeatureDetailBean;
import com.ralsadex.bmspeech.model.bean.SoundMode;
import com.ralsadex.bmspeech.viewmodel.VoiceInfoViewModel;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The voice detail's birthday and mode wheels keep the value they are opened on.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceDetailWheelsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Builds, creates and resumes a voice detail page from the /bmSpeech/voiceInfo route intent
     * with featureId "7". That id is the same user feature id the birthday test puts in its bean.
     */
    private static VoiceDetailActivity voiceDetail() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("featureId", "7");
        return Robolectric.buildActivity(VoiceDetailActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceInfo", extras)).setup().get();
    }

    /**
     * Prepares a mode dialog in a fixed order: the mode is initialised before it is handed to the
     * dialog, and the dialog is initialised before it is shown on a new voice detail page. Idling
     * the main looper runs the show transaction, so getView() is not null when the caller reads
     * it.
     */
    private static CommonModeDialog modeWheel(SoundMode mode) throws Exception {
        mode.init();
        CommonModeDialog dialog = new CommonModeDialog();
        dialog.setData(mode);
        dialog.init();
        dialog.show(voiceDetail().getSupportFragmentManager(), "CommonModeDialog");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void aLunarBirthdayConfirmedUnchangedKeepsItsDay() throws Exception {
        SoundFeatureDetailBean detail = new SoundFeatureDetailBean();
        detail.setUserFeatureId("7");
        detail.setPersonType("1");
        detail.setBirthdayType("2");
        detail.setBirthday("3-十五");
        VoiceDetailActivity page = voiceDetail();
        // The page receives the bean through the view model's detail live data, wrapped as a
        // success result, before the birthday row is tapped.
        BmspeechJobsTest.post(new ViewModelProvider(page).get(VoiceInfoViewModel.class).getDetailInfoLiveData(),
                BmspeechJobsTest.success(detail));

        page.binding.layoutInfoSetting.kvBirthday.performClick();
        BirthDaySetDialog dialog = BmspeechJobsTest.dialogOf(page.getSupportFragmentManager(),
                "BirthDaySetDialog", BirthDaySetDialog.class);
        // Tapping tv_right confirms without touching the wheels. Idling the looper lets the
        // dismissal and any write to the bean happen before the asserts.
        dialog.getView().findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
        // Birthday type "2" and the month-day string must both come back exactly as they were set.
        assertEquals("2", detail.getBirthdayType());
        assertEquals("3-十五", detail.getBirthday());
    }

    @Test
    public void anIntegerModeWheelListsEachStepOnce() throws Exception {
        // Min 16, max 20 and step 1 give 16, 17, 18, 19 and 20. That is five items, with 17 at
        // index 1 and 20 at index 4, so no step appears twice. The current value 18 lies inside
        // the range.
        CommonModeDialog dialog = modeWheel(new SoundMode("targetTemperature", "温度", "int",
                "{\"unit\":\"℃\",\"min\":\"16\",\"unitName\":\"\",\"max\":\"20\",\"step\":\"1\"}", "18", null, null));

        ItemProvider items = ((WheelView) dialog.getView().findViewById(R.id.wheel)).getAdapter();
        assertEquals(5, items.getItemsCount());
        assertEquals("17", items.getItem(1));
        assertEquals("20", items.getItem(4));
    }

    @Test
    public void anEnumModeWhoseValueIsNotListedConfirmsTheHighlightedEntry() throws Exception {
        // Value "5" matches neither entry value "1" nor "2", so the wheel has no entry for it.
        // Confirming without scrolling must store the value of the first, highlighted entry, "1".
        SoundMode mode = new SoundMode("acMode", "模式", "enum",
                "[{\"desc\":\"制冷\",\"value\":\"1\"},{\"desc\":\"制热\",\"value\":\"2\"}]", "5", null, null);
        CommonModeDialog dialog = modeWheel(mode);

        dialog.getView().findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
        assertEquals("1", mode.getModeValue());
    }
}
