/*
 * Regression checks over four areas: ConferenceManager relaying the meeting library's audio events
 * to its listeners, VideoAlbumHelper grouping records by date, RemoteGuardSettingActivity's notify
 * switch after a failed request, and AcRemotesController acting on air conditioners missing from
 * the device cache or lacking an icon. Results that arrive off the test thread are polled with
 * JobTests.waitFor.
 */
package com.ralsadex.remotecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;

import androidx.test.core.app.ApplicationProvider;

import com.bridavio.meetlib.callback.OnAudioChangeListener;
import com.ralsadex.notificationctrl.model.NotificationAcBean;
import com.ralsadex.notificationctrl.utils.AcRemotesController;
import com.ralsadex.remotecare.bean.VideoRecordBean;
import com.ralsadex.remotecare.bean.VideoStatusBean;
import com.ralsadex.remotecare.ui.activity.RemoteGuardSettingActivity;
import com.ralsadex.remotecare.utils.VideoAlbumHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;

/** Faults of the meeting relay, the record grouping, the guard settings page and the air conditioner notification. */
@RunWith(RobolectricTestRunner.class)
public class MeetingRecordsGuardAcTest {

    @Test
    public void theHostMutingEveryoneReachesListenersAsMuteAllNotAsDroppedFromTheMeeting() throws Exception {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records the name of every method called on it and returns null, so any
        // extra callback, such as one for leaving the meeting, would show up in calls.
        ConferenceListener listener = (ConferenceListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConferenceListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // The manager is a process-wide singleton, so the listener is removed in the finally block
        // to keep it out of other tests.
        ConferenceManager manager = ConferenceManager.getInstance();
        manager.listeners.add(listener);
        try {
            // Reads the manager's private audioChangeListener by reflection and calls muteAllAudio
            // on it directly, as an audio event would arrive.
            Field audio = ConferenceManager.class.getDeclaredField("audioChangeListener");
            audio.setAccessible(true);
            ((OnAudioChangeListener) audio.get(manager)).muteAllAudio();
        } finally {
            // Removal compares by identity: remove(listener) would call equals on the proxy, whose
            // handler returns null, and unboxing that null to boolean throws.
            manager.listeners.removeIf(l -> l == listener);
        }
        // Exactly one callback, muteAllAudio, must have reached the listener.
        assertEquals(Collections.singletonList("muteAllAudio"), calls);
    }

    @Test
    public void recordsLeftWithOnlyTheirPaddingRowsAreGroupedWithoutACrash() {
        // After a delete, the list may hold only the empty rows that grouping had padded it with.
        CopyOnWriteArrayList<VideoRecordBean.Item> rows = new CopyOnWriteArrayList<>(
                Arrays.asList(new VideoRecordBean.Item(), new VideoRecordBean.Item()));

        VideoAlbumHelper.markDateGroups(rows);

        // Rows that are only padding are dropped, so nothing is left to group.
        assertTrue(rows.isEmpty());
    }

    @Test
    public void aFailedNotifySettingPutsTheSwitchBack() throws Exception {
        // The servers' setting points at a closed port of this machine, so the request fails.
        VideoStatusBean status = new VideoStatusBean();
        // The notify switch starts on, with value 1.
        status.setGuardNotifySwitch(1);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RemoteGuardSettingActivity.class)
                .putExtra("deviceId", "dev1").putExtra("productKey", "pk1").putExtra("thing_status", status);
        RemoteGuardSettingActivity page = Robolectric.buildActivity(RemoteGuardSettingActivity.class, intent).setup().get();
        ImageButton notify = page.findViewById(R.id.iv_notify);

        // Tapping flips the switch and sends the request, which fails.
        notify.performClick();

        // waitFor polls until the icon is built from icon_switch_open again, meaning the page
        // restored the switch once the request failed.
        assertTrue(JobTests.waitFor(() -> shadowOf(notify.getDrawable()).getCreatedFromResId() == R.drawable.icon_switch_open));
    }

    @Test
    public void aCommandForAnAirConditionerMissingFromTheDeviceCacheIsUndone() throws Exception {
        // Device id 4242 is not in the device cache.
        NotificationAcBean ac = new NotificationAcBean(1, 1, 26f, true, "4242", "Study AC", "| Study", null);

        AcRemotesController.INSTANCE.togglePower(ac);

        // togglePower changes the bean's power switch; for a device the cache lacks, the change
        // must be undone, so the value must end back at 1.
        assertTrue(JobTests.waitFor(() -> Integer.valueOf(1).equals(ac.getPowerSwitch())));
    }

    @Test
    public void anAirConditionerWithoutAnIconStillGetsItsNotification() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Same case without an icon; device id 4343 is looked up as the notification id below.
        NotificationAcBean ac = new NotificationAcBean(1, 1, 26f, true, "4343", "Hall AC", "| Hall", null);

        AcRemotesController.INSTANCE.togglePower(ac);

        // The notification must be posted under id 4343, the number in the bean's device id, even
        // with no icon.
        assertTrue(JobTests.waitFor(() -> shadowOf(manager).getNotification(4343) != null));
    }
}
