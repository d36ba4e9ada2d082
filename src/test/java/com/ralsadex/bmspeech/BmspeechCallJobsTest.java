/*
 * Exercises the speech module's voice-call pages under Robolectric, each built from its route with
 * the extras a test needs. Server results are set on the pages' view models through the post and
 * success helpers of BmspeechJobsTest, and the tests check views, adapter counts and the intents
 * that get started. The call page looks up its device away from the main thread, so callPage polls
 * until the navigation host shows a fragment before handing the controller back. The call-page
 * tests end by moving the activity through pause, stop and destroy.
 */
package com.ralsadex.bmspeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsadex.bmspeech.activity.ContactDetailActivity;
import com.ralsadex.bmspeech.activity.VoiceCallDetailActivity;
import com.ralsadex.bmspeech.activity.VoiceCallEnterActivity;
import com.ralsadex.bmspeech.activity.VoiceCallRecordDetailActivity;
import com.ralsadex.bmspeech.fragment.CallRecordsFragment;
import com.ralsadex.bmspeech.fragment.ContactsFragment;
import com.ralsadex.bmspeech.fragment.VoiceCallDeviceFragment;
import com.ralsadex.bmspeech.fragment.VoiceIncomingCallFragment;
import com.ralsadex.bmspeech.fragment.VoiceOnTheLineFragment;
import com.ralsadex.bmspeech.model.bean.CallRecord;
import com.ralsadex.bmspeech.model.bean.CommunicableDevice;
import com.ralsadex.bmspeech.model.bean.ContactsAdapterBean;
import com.ralsadex.bmspeech.model.bean.FamilyMembersOf;
import com.ralsadex.bmspeech.model.bean.RecordHistoryBean;
import com.ralsadex.bmspeech.viewmodel.ContactsViewModel;
import com.ralsadex.bmspeech.viewmodel.VoiceCallRecordViewModel;
import com.ralsadex.bmspeech.viewmodel.VoiceCallViewModel;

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

/**
 * The speech module's voice-call pages: the call entry with its contacts and records tabs, the record
 * detail, the call page with its three fragments (calling, incoming, on the line) and the contact
 * name editor. The call engine and ring run as stand-ins; server answers are handed to the view models.
 */
@RunWith(RobolectricTestRunner.class)
public class BmspeechCallJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        // Returns a default MediaInfo for every data source, so Robolectric's media player accepts
        // whatever the pages try to play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Only the call id (used in two positions) and the device name vary; every record shares the
     * timestamp string, device id dev1 and the other fixed values.
     */
    private static CallRecord call(String callId, String deviceName) {
        return new CallRecord("1700000000000", "", "dev1", deviceName, 30L, callId, callId, 1, 1, "客厅", 0);
    }

    /**
     * The speaker has device id dev1, the same id that call() puts into each record.
     */
    private static CommunicableDevice speaker() {
        return new CommunicableDevice(1, "", "dev1", "客厅音箱", "", 1, "客厅", false);
    }

    @Test
    public void theVoiceCallPageOpensOnTheTabItsRouteNames() throws Exception {
        Bundle extras = new Bundle();
        // The tab index is passed as the string "1"; the page must read it as the second of its
        // two tabs, which the pager's current item confirms.
        extras.putString("keySpeechIndex", "1");
        VoiceCallEnterActivity page = Robolectric.buildActivity(VoiceCallEnterActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceCallEnter", extras)).setup().get();
        ShadowLooper.idleMainLooper();

        // Two tabs are expected, and the pager starts on index 1 rather than the default 0.
        assertEquals(2, page.binding.tabLayout.getTabCount());
        assertEquals(1, page.binding.pager.getCurrentItem());
    }

    @Test
    public void theCallRecordsTabListsTheCallsAndShowsTheClearButton() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("keySpeechIndex", "1");
        VoiceCallEnterActivity page = Robolectric.buildActivity(VoiceCallEnterActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceCallEnter", extras)).setup().get();
        ShadowLooper.idleMainLooper();
        // Finds the records fragment among the activity's own fragments; it must already exist
        // once the looper has been drained after setup.
        CallRecordsFragment records = BmspeechJobsTest.fragmentOf(page, CallRecordsFragment.class);

        // The first bean carries only a time string and the second carries a call with an empty
        // call list; each becomes its own adapter row, so the list holds 2 items. The list is
        // wrapped in a kotlin.Result, the form this LiveData holds.
        BmspeechJobsTest.post(new ViewModelProvider(records).get(VoiceCallRecordViewModel.class).getCallHistoryLiveData(),
                BmspeechJobsTest.success(Arrays.asList(new RecordHistoryBean(0, "1700000000000", null, null),
                        new RecordHistoryBean(1, null, call("c1", "客厅音箱"), new ArrayList<>()))));

        RecyclerView list = records.getView().findViewById(R.id.rv_record_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Once records are present, the activity's clear button becomes visible.
        assertEquals(View.VISIBLE, page.binding.tvClear.getVisibility());
    }

    @Test
    public void theContactsTabListsTheContacts() throws Exception {
        VoiceCallEnterActivity page = Robolectric.buildActivity(VoiceCallEnterActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceCallEnter", null)).setup().get();
        ShadowLooper.idleMainLooper();
        // This test passes no extras, so the page opens on its default tab and the contacts
        // fragment must still be among the activity's fragments.
        ContactsFragment contacts = BmspeechJobsTest.fragmentOf(page, ContactsFragment.class);
        assertNotNull(contacts);
        ContactsAdapterBean me = new ContactsAdapterBean("13800000000", null, null, "张三", "", 0, 0, 0);

        BmspeechJobsTest.post(new ViewModelProvider(contacts).get(ContactsViewModel.class).getContactLiveData(),
                BmspeechJobsTest.success(Collections.singletonList(me)));

        RecyclerView list = contacts.getView().findViewById(R.id.rv_all_list);
        // The adapter's data is compared by equals with the posted singleton list, so the same
        // contact bean must reach the adapter.
        assertEquals(Collections.singletonList(me), ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
    }

    @Test
    public void theCallRecordDetailShowsTheDeviceAndItsCalls() throws Exception {
        CallRecord summary = call("c1", "客厅音箱");
        ArrayList<CallRecord> calls = new ArrayList<>();
        calls.add(summary);
        calls.add(call("c2", "客厅音箱"));
        Bundle extras = new Bundle();
        // The detail bean carries the summary call and a list of two calls; the page shows the
        // summary's device name and one row per call, giving 2.
        extras.putParcelable("keyVoiceCallRecordDetail", new RecordHistoryBean(1, "1700000000000", summary, calls));
        VoiceCallRecordDetailActivity page = Robolectric.buildActivity(VoiceCallRecordDetailActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceRecordDetail", extras)).setup().get();

        assertEquals("客厅音箱", page.binding.tvDeviceName.getText().toString());
        assertEquals(2, page.binding.rvRecordList.getAdapter().getItemCount());
    }

    @Test
    public void anExpiredCallOpensTheCallRecordsInsteadAndCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "dev1");
        // With this expireTime value, the call page does not show a call: it starts the call entry
        // page on tab "1" and finishes itself.
        extras.putString("expireTime", "1");
        VoiceCallDetailActivity page = Robolectric.buildActivity(VoiceCallDetailActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceCall", extras)).setup().get();

        Intent started = PageActions.nextStarted();
        assertEquals(VoiceCallEnterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("keySpeechIndex"));
        assertTrue(page.isFinishing());
    }

    /** The call page for the speaker, on the fragment its call type names. */
    private ActivityController<VoiceCallDetailActivity> callPage(int callType) throws Exception {
        // Call type and device both travel as extras; the call type decides which of the three
        // fragments the navigation host shows.
        Bundle extras = new Bundle();
        extras.putInt("keyVoiceCallType", callType);
        extras.putParcelable("device", speaker());
        ActivityController<VoiceCallDetailActivity> controller = Robolectric.buildActivity(VoiceCallDetailActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceCall", extras)).setup();
        // The device is looked up on the io pool and posted back.
        for (int i = 0; shown(controller.get()) == null && i < 100; i++) {
            // Sleeps 50 ms and then drains the main looper, for at most 100 rounds (about 5
            // seconds), stopping as soon as a fragment is shown. If none appears in that time the
            // controller is returned anyway, and the caller's instanceof check fails.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return controller;
    }

    private static Fragment shown(VoiceCallDetailActivity page) {
        // Returns null until the navigation host fragment is added; after that, the primary
        // navigation fragment of its child manager is the fragment currently shown.
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.speech_nav_host_container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void callingADeviceShowsItAndCancellingEndsTheCall() throws Exception {
        // Call type 1 leads to VoiceCallDeviceFragment; the cancel button must finish the page.
        ActivityController<VoiceCallDetailActivity> controller = callPage(1);
        Fragment calling = shown(controller.get());
        assertTrue(calling instanceof VoiceCallDeviceFragment);

        calling.getView().findViewById(R.id.iv_cancel).performClick();

        assertTrue(controller.get().isFinishing());
        // Ends the activity's lifecycle inside the test instead of leaving it resumed when the
        // test returns.
        controller.pause().stop().destroy();
    }

    @Test
    public void anIncomingCallRefusedClosesThePage() throws Exception {
        // Call type 0 leads to the incoming-call fragment, and refusing the call finishes the
        // page.
        ActivityController<VoiceCallDetailActivity> controller = callPage(0);
        Fragment incoming = shown(controller.get());
        assertTrue(incoming instanceof VoiceIncomingCallFragment);

        incoming.getView().findViewById(R.id.iv_refuse).performClick();

        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void theOnTheLinePageShowsTheCallTimeAndMutesTheMicrophone() throws Exception {
        // Call type 2 leads to the on-the-line fragment.
        ActivityController<VoiceCallDetailActivity> controller = callPage(2);
        Fragment online = shown(controller.get());
        assertTrue(online instanceof VoiceOnTheLineFragment);
        // The view model comes from the fragment's app-level provider, so the test holds the same
        // VoiceCallViewModel instance that the fragment observes.
        VoiceCallViewModel viewModel = ((VoiceOnTheLineFragment) online).getAppViewModelProvider().get(VoiceCallViewModel.class);

        // The call time is posted as a plain, already formatted string, with no Result wrapper,
        // and the fragment must show it unchanged.
        BmspeechJobsTest.post(viewModel.getCallTimeLiveData(), "00:12");
        ((android.widget.CompoundButton) online.getView().findViewById(R.id.iv_mute)).setChecked(true);

        assertEquals("00:12", ((TextView) online.getView().findViewById(R.id.tv_time_count)).getText().toString());
        // Checking the mute toggle must both set the view model's mute state and swap the label to
        // the microphone-off text.
        assertTrue(viewModel.isMute());
        assertEquals(online.getString(R.string.speech_microphone_off),
                ((TextView) online.getView().findViewById(R.id.tv_mute)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void theContactEditPageShowsTheSameNameTipUntilTheNameIsEdited() throws Exception {
        // A phone starts in touch mode: no field takes the focus until it is touched.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // The member's name "妈妈" is given as a parcelable extra; with these values the page shows
        // the name and the same-name tip at once.
        Bundle extras = new Bundle();
        extras.putParcelable("keyVoiceMemInfo", new FamilyMembersOf("妈妈", true, "", "u1", "138", "g1", true, 0));
        ContactDetailActivity page = Robolectric.buildActivity(ContactDetailActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceMemEdit", extras)).setup().get();
        assertEquals("妈妈", page.binding.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, page.binding.tvSameNameTip.getVisibility());

        // Once the name is edited, the same-name tip is hidden and the input tip is shown in its
        // place.
        page.binding.etEditName.setText("老妈");

        assertEquals(View.GONE, page.binding.tvSameNameTip.getVisibility());
        assertEquals(View.VISIBLE, page.binding.tvInputTip.getVisibility());
    }
}
