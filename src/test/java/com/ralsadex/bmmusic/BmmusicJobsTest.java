/*
 * Drives the music pages and dialogs under Robolectric with no server. Each test opens a page by
 * its route, or hosts a dialog in a bare FragmentActivity, then pushes data into a LiveData by
 * hand and idles the main looper so observers run. It then reads views or clicks, and checks the
 * started intent, a toast, an MMKV value or whether a dialog is still added. Page data goes
 * through the page's MusicMainViewModel, while the current song, song list, volume and devices go
 * through the app-wide MusicCommonViewModel that common() returns. Helpers build songs and
 * speakers, and lay out a RecyclerView so a row can be fetched.
 */
package com.ralsadex.bmmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.bean.RadioStationBean;
import com.ralsadex.bmmusic.bean.SongListBean;
import com.ralsadex.bmmusic.bean.WrapperDevice;
import com.ralsadex.bmmusic.view.activity.MusicMainActivity;
import com.ralsadex.bmmusic.view.activity.MusicPlayerActivity;
import com.ralsadex.bmmusic.view.activity.SongSheetActivity;
import com.ralsadex.bmmusic.view.dialog.MusicVoiceDialog;
import com.ralsadex.bmmusic.view.dialog.QQMusicLoginDialog;
import com.ralsadex.bmmusic.view.dialog.SongSheetDialog;
import com.ralsadex.bmmusic.view.dialog.SwitchDeviceDialog;
import com.ralsadex.bmmusic.view.fragment.PersonalSongListFragment;
import com.ralsadex.bmmusic.view.fragment.SongInfoFragment;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.bmmusic.viewmodel.MusicMainViewModel;
import com.ralsadex.libmmkv.AppMmkv;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.JobTests;
import testsupport.PageActions;

/** The music pages, dialogs and lists: each opened as the app opens it, fed its data by hand (no server). */
@RunWith(RobolectricTestRunner.class)
public class BmmusicJobsTest {

    /**
     * Before each test the app is started and its process state freshened, so no earlier test's
     * pages or values carry over.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    private static MusicCommonViewModel common() {
        // This view model comes from the application's provider, so every page and dialog sees the
        // same instance, unlike one taken with new ViewModelProvider(page).
        return BaseApplication.getInstance().getAppViewModelProvider().get(MusicCommonViewModel.class);
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates and binds rows only during layout, so the list is measured and
        // laid out by hand at 1080 by 20000 pixels. Without that, findViewHolderForAdapterPosition
        // returns null and reading itemView throws. The tall height leaves room for every row a
        // test reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A signed-in account, handed in once the app's start has posted its own (none): its token is read as on a
     * device, with the account server's key.
     */
    private static void signIn() throws Exception {
        // A fresh key pair is made for each call. Its Base64'd public key becomes JWTHelper's
        // secret and its private key signs the token with RS256.
        java.security.KeyPair key = java.security.KeyPairGenerator.getInstance("RSA").generateKeyPair();
        com.ralsadex.libaccount.utils.JWTHelper.setSecret(java.util.Base64.getEncoder().encodeToString(key.getPublic().getEncoded()));
        com.ralsadex.libaccount.bean.TclAccessInfo account = new com.ralsadex.libaccount.bean.TclAccessInfo();
        account.setAccessToken(io.jsonwebtoken.Jwts.builder().claim("userInfo", "{}")
                .signWith(io.jsonwebtoken.SignatureAlgorithm.RS256, key.getPrivate()).compact());
        // The account is posted to the app-wide UserInfoViewModel, which pages and dialogs read.
        BaseApplication.getInstance().getAppViewModelProvider()
                .get(com.obbebex.viewmodel.UserInfoViewModel.class).getAccountLiveData().setValue(account);
    }

    private static CurrentSongListBean.SongListBean song(String id, String title, String singer) {
        // The song is built by Gson from an empty JSON object, so every field not set below keeps
        // Gson's default. Playable is set to 1 along with the id, title and singer.
        CurrentSongListBean.SongListBean song = new com.google.gson.Gson().fromJson("{}", CurrentSongListBean.SongListBean.class);
        song.setSongId(id);
        song.setSongTitle(title);
        song.setSingerName(singer);
        song.setPlayable(1);
        return song;
    }

    private static WrapperDevice speaker(String id, String name) {
        // Each speaker is online ("1") in the hall. It is wrapped with false and an empty string.
        Device device = new Device();
        device.deviceId = id;
        device.deviceName = name;
        device.locationName = "Hall";
        device.isOnline = "1";
        return new WrapperDevice(device, false, "");
    }

    @Test
    public void theMainPageShowsTheRadioStationsAndAStationsPictureOpensItsSongSheet() throws Exception {
        MusicMainActivity page = Robolectric.buildActivity(MusicMainActivity.class,
                JobTests.routeIntent("/qqMusic/main", null)).setup().get();
        RadioStationBean.DataBean station = new RadioStationBean.DataBean();
        station.setRadioId(42);
        station.setRadioName("Morning FM");
        station.setListenNum(123456);
        // ViewModelProvider(page) returns the page's stored MusicMainViewModel, so setting its
        // radio list feeds the page's own list.
        new ViewModelProvider(page).get(MusicMainViewModel.class).getRadioDataList().setValue(Arrays.asList(station));
        // Idling runs the LiveData observer and the adapter update before the row is laid out.
        ShadowLooper.idleMainLooper();
        View item = row(page.findViewById(R.id.radio_list), 0);
        assertEquals("Morning FM", ((TextView) item.findViewById(R.id.tv_radio_name)).getText().toString());
        // 123456 listens are shown in tens of thousands with one decimal: 12.3456 is shown as
        // 12.3, followed by the unit sign.
        assertEquals("12.3万", ((TextView) item.findViewById(R.id.tv_listen_num)).getText().toString());

        item.findViewById(R.id.iv_radio_pic).performClick();

        // startedClass reports the class of the intent that the click started.
        assertEquals(SongSheetActivity.class.getName(), PageActions.startedClass());
    }

    @Test
    public void theSelfBuiltListShowsTheUsersSheetsAndASheetOpensIt() throws Exception {
        MusicMainActivity page = Robolectric.buildActivity(MusicMainActivity.class,
                JobTests.routeIntent("/qqMusic/main", null)).setup().get();
        // The self-built list fragment is found among the page's fragments; get() fails the test
        // if it is missing.
        PersonalSongListFragment list = (PersonalSongListFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalSongListFragment).findFirst().get();
        SongListBean.DataBean sheet = new SongListBean.DataBean();
        sheet.setDissId(7);
        sheet.setDissName("Road trip");
        sheet.setSongNum(12);
        new ViewModelProvider(page).get(MusicMainViewModel.class).getSongListSelfData().setValue(Arrays.asList(sheet));
        ShadowLooper.idleMainLooper();
        View item = row(list.getView().findViewById(R.id.songList), 0);
        assertEquals("Road trip", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());

        item.performClick();

        // The int dissId 7 arrives in the extras as the string "7".
        Bundle started = PageActions.nextStarted().getExtras();
        assertEquals("7", started.getString("parent_id"));
        assertEquals("songlist", started.getString("song_list_type"));
    }

    @Test
    public void theSongSheetPageShowsItsTitleAndTheRadioHeading() throws Exception {
        // The extras go in through the route intent, and the type "radio" selects the radio
        // heading.
        Bundle extras = new Bundle();
        extras.putString("parent_id", "42");
        extras.putString("song_sheet_title", "Morning FM");
        extras.putString("song_list_type", "radio");
        SongSheetActivity page = Robolectric.buildActivity(SongSheetActivity.class,
                JobTests.routeIntent("/qqMusic/songSheet", extras)).setup().get();

        assertEquals("Morning FM", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The heading is compared with the string resource, so the check does not depend on the
        // text's language.
        assertEquals(page.getString(R.string.music_radio), ((TextView) page.findViewById(R.id.tool_title)).getText().toString());
    }

    @Test
    public void thePlayerSaysTheDeviceIsOfflineInsteadOfOpeningTheVolume() throws Exception {
        MusicPlayerActivity page = Robolectric.buildActivity(MusicPlayerActivity.class,
                JobTests.routeIntent("/qqMusic/detail", null)).setup().get();

        // This test hands in no device. Tapping the voice button must show the offline toast and
        // must not add a dialog tagged "voice_dialog".
        page.findViewById(R.id.tv_voice).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(page.getString(R.string.music_device_offline), ShadowToast.getTextOfLatestToast());
        assertEquals(null, page.getSupportFragmentManager().findFragmentByTag("voice_dialog"));
    }

    @Test
    public void theSongInfoTabShowsTheCurrentSong() throws Exception {
        MusicPlayerActivity page = Robolectric.buildActivity(MusicPlayerActivity.class,
                JobTests.routeIntent("/qqMusic/detail", null)).setup().get();
        SongInfoFragment info = (SongInfoFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SongInfoFragment).findFirst().get();

        // The current song is set on the app-wide model, and the song info fragment shows it.
        common().getCurrentSongLiveData().setValue(song("s1", "Blue Sky", "Ann"));
        ShadowLooper.idleMainLooper();

        assertEquals("Blue Sky", ((TextView) info.getView().findViewById(R.id.tv_song_name)).getText().toString());
        assertEquals("Ann", ((TextView) info.getView().findViewById(R.id.tv_singer)).getText().toString());
    }

    @Test
    public void thePlayListButtonShowsTheDevicesSongList() throws Exception {
        MusicPlayerActivity page = Robolectric.buildActivity(MusicPlayerActivity.class,
                JobTests.routeIntent("/qqMusic/detail", null)).setup().get();
        CurrentSongListBean playing = new CurrentSongListBean();
        playing.setSongList(new ArrayList<>(Arrays.asList(song("s1", "Blue Sky", "Ann"), song("s2", "Rain", "Bo"))));
        // The song list is set before the click, so the dialog opens with it.
        common().getCurrentSongListBeanData().setValue(playing);

        page.findViewById(R.id.ib_play_list).performClick();
        ShadowLooper.idleMainLooper();

        SongSheetDialog dialog = (SongSheetDialog) page.getSupportFragmentManager().findFragmentByTag("song_sheet");
        // Row 1 is the second song, "Rain".
        View item = row(dialog.getView().findViewById(R.id.rv_play_list), 1);
        assertEquals("Rain", ((TextView) item.findViewById(R.id.tv_song_title)).getText().toString());
        // The close icon dismisses the dialog; after idling, the fragment is no longer added.
        dialog.getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theVolumeDialogShowsTheDevicesVolumeAndTheBackgroundClosesIt() {
        // The volume is set to 60 before the dialog shows, and the seek bar then reads 12. The bar
        // therefore does not use the volume's own scale.
        common().getCurrentVolumeData().setValue(60);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MusicVoiceDialog.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("voice_dialog");
        assertEquals(12, ((android.widget.SeekBar) dialog.getView().findViewById(R.id.seekbar)).getProgress());

        // A click on the dialog's root view, its background, must close it.
        dialog.getView().performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void theSwitchDeviceDialogPutsTheChosenSpeakerFirstAndRemembersIt() throws Exception {
        MusicMainActivity page = Robolectric.buildActivity(MusicMainActivity.class,
                JobTests.routeIntent("/qqMusic/main", null)).setup().get();
        // The account is posted after the page is built, so the app's own start cannot replace it
        // afterwards.
        signIn();
        common().getCurrentDeviceLiveData().setValue(speaker("10001001", "Speaker"));
        ShadowLooper.idleMainLooper();
        View switchView = page.findViewById(R.id.switch_device_view);
        ((android.view.ViewGroup) switchView).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        SwitchDeviceDialog dialog = (SwitchDeviceDialog) page.getSupportFragmentManager().findFragmentByTag("SwitchDeviceDialog");
        // The speaker list is set after the dialog opens; the dialog's list follows the LiveData.
        common().getSupportMusicDevices().setValue(new ArrayList<>(Arrays.asList(speaker("10001001", "Speaker"), speaker("10001002", "Soundbar"))));
        ShadowLooper.idleMainLooper();

        // Tapping row 1 chooses the second speaker, "10001002".
        row(dialog.getView().findViewById(R.id.device_list), 1).performClick();
        ShadowLooper.idleMainLooper();

        String selected = AppMmkv.get("qqMusicData", true).getString("selected_device_id");
        // The stored choice is read and then removed before the assertions, so a failed assertion
        // does not leave it in MMKV for later tests.
        AppMmkv.get("qqMusicData", true).remove("selected_device_id");
        assertEquals("10001002", selected);
        // The chosen speaker must now be the first entry of the shared speaker list.
        assertEquals("10001002", common().getSupportMusicDevices().getValue().get(0).getDevice().deviceId);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theSwitchDeviceDialogClosesFromItsCloseMark() throws Exception {
        MusicMainActivity page = Robolectric.buildActivity(MusicMainActivity.class,
                JobTests.routeIntent("/qqMusic/main", null)).setup().get();
        signIn();
        common().getCurrentDeviceLiveData().setValue(speaker("10001001", "Speaker"));
        ShadowLooper.idleMainLooper();
        ((android.view.ViewGroup) page.findViewById(R.id.switch_device_view)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        SwitchDeviceDialog dialog = (SwitchDeviceDialog) page.getSupportFragmentManager().findFragmentByTag("SwitchDeviceDialog");

        // A click on the close mark alone must dismiss the dialog.
        dialog.getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void theLoginDialogSaysWhenQqMusicIsNotInstalled() throws Exception {
        // A bare FragmentActivity hosts the dialog.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        signIn();
        // As the music entry card shows it.
        new QQMusicLoginDialog().show(host.getSupportFragmentManager(), "LoginDialog");
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("LoginDialog");

        // Robolectric's package manager lists no such music app, so tapping go-login shows the
        // not-installed toast and leaves the dialog open.
        dialog.getView().findViewById(R.id.tv_go_login).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(host.getString(R.string.music_qq_music_not_install), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        // Its event listener is process-wide until the dialog goes.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
    }
}
