/*
 * Drives bmscreen's casting pages, dialogs and panes under Robolectric. Each test opens a page
 * from its route intent with open, pushes data straight into the page's view models or LiveData,
 * drains the main looper, and then checks titles, load states, list counts, toasts, dialogs or the
 * next started intent. Where there is no public hook, helpers reach private state by reflection:
 * the page's binding field, the application bound in AccountManager, and the search history and
 * IoT databases. Tests that need a login call signIn and undo it with signOut in a finally block,
 * so the binding is restored even when an assertion fails.
 */
package com.ralsadex.bmscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsadex.bmscreen.model.bean.ConfigFunction;
import com.ralsadex.bmscreen.model.bean.ConfigModule;
import com.ralsadex.bmscreen.model.bean.DetailDataBean;
import com.ralsadex.bmscreen.model.bean.ImageSelectBean;
import com.ralsadex.bmscreen.model.bean.MediaModule;
import com.ralsadex.bmscreen.model.bean.ScreenSearchRankBean;
import com.ralsadex.bmscreen.model.bean.TermsInfo;
import com.ralsadex.bmscreen.model.bean.VideoListBean;
import com.ralsadex.bmscreen.model.bean.VideoListWrapper;
import com.ralsadex.bmscreen.ui.activity.FileListActivity;
import com.ralsadex.bmscreen.ui.activity.FileTypeActivity;
import com.ralsadex.bmscreen.ui.activity.ImageScreenActivity;
import com.ralsadex.bmscreen.ui.activity.MirrorActivity;
import com.ralsadex.bmscreen.ui.activity.MoreScreenActivity;
import com.ralsadex.bmscreen.ui.activity.MultiScreenCategoryActivity;
import com.ralsadex.bmscreen.ui.activity.MultiScreenDetailActivity;
import com.ralsadex.bmscreen.ui.activity.MultiScreenMainActivity;
import com.ralsadex.bmscreen.ui.activity.MultiScreenSearchActivity;
import com.ralsadex.bmscreen.ui.activity.MultiScreenTopicActivity;
import com.ralsadex.bmscreen.ui.activity.MultiVideoListActivity;
import com.ralsadex.bmscreen.ui.activity.MusicScreenActivity;
import com.ralsadex.bmscreen.ui.activity.PhoneScreenActivity;
import com.ralsadex.bmscreen.ui.activity.ShotPicActivity;
import com.ralsadex.bmscreen.ui.activity.TVControlActivity;
import com.ralsadex.bmscreen.ui.activity.TVHomeActivity;
import com.ralsadex.bmscreen.ui.activity.TVSettingActivity;
import com.ralsadex.bmscreen.ui.activity.TermsVideoActivity;
import com.ralsadex.bmscreen.ui.activity.VideoScreenActivity;
import com.ralsadex.bmscreen.ui.dialog.PowerNoticeDialog;
import com.ralsadex.bmscreen.ui.dialog.TvConnectDialog;
import com.ralsadex.bmscreen.ui.dialog.TvSearchDialog;
import com.ralsadex.bmscreen.ui.fragment.CommonVideoListFragment;
import com.ralsadex.bmscreen.ui.fragment.ImageListFragment;
import com.ralsadex.bmscreen.ui.fragment.ImageScreenFragment;
import com.ralsadex.bmscreen.ui.fragment.MainMediaFragment;
import com.ralsadex.bmscreen.ui.fragment.MultiScreeGuessLikeFragment;
import com.ralsadex.bmscreen.ui.fragment.MultiScreenDetailDialogFragment;
import com.ralsadex.bmscreen.ui.fragment.MultiScreenDetailMainFragment;
import com.ralsadex.bmscreen.ui.fragment.ScreenShortVideoFragment;
import com.ralsadex.bmscreen.ui.fragment.SearchRecommendFragment;
import com.ralsadex.bmscreen.viewmodel.CommVideoListViewModel;
import com.ralsadex.bmscreen.viewmodel.ImageViewModel;
import com.ralsadex.bmscreen.viewmodel.MainMediaViewModel;
import com.ralsadex.bmscreen.viewmodel.MultiScreenDetailViewModel;
import com.ralsadex.bmscreen.viewmodel.ScreenConfigViewModel;
import com.ralsadex.bmscreen.viewmodel.ShortVideoListViewModel;
import com.ralsadex.bmscreen.viewmodel.ShortVideoViewModel;
import com.ralsadex.bmscreen.viewmodel.TermsViewModel;
import com.ralsadex.bmscreen.viewmodel.VideoListViewModel;
import com.ralsadex.bmscreen.widget.SideView;
import com.ralsadex.bmdb.multiscreen.ScreenDbManager;
import com.ralsadex.bmdb.iot.AppDatabaseManager;
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmscreen.widget.tvcast.TvCommManager;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.ralsadex.libmmkv.AppMmkv;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The casting pages, dialogs and panes: each opened through its route or its caller, fed its data by hand (no
 * server); the TV link is the casting stand-in, which finds no TV, so the tests stay on the phone's side.
 */
@RunWith(RobolectricTestRunner.class)
public class BmscreenJobsTest {

    /**
     * One Gson instance parses all the hand-written JSON fixtures in this class.
     */
    private static final Gson GSON = new Gson();

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /** The search history's database is a process-wide singleton opened on the first test's application. */
    @After
    public void closeTheSearchHistory() throws Exception {
        // database is a private static field, so it is read with get(null). It is closed before
        // being nulled so the Room database is shut, not just dropped as a reference.
        java.lang.reflect.Field field = ScreenDbManager.class.getDeclaredField("database");
        field.setAccessible(true);
        // Tests that never touched search leave the field null, and this check skips them.
        if (field.get(null) != null) {
            ((androidx.room.RoomDatabase) field.get(null)).close();
            field.set(null, null);
        }
    }

    /**
     * setup takes the activity through create, start, post-create, resume and visible. The looper
     * is then drained so posted work and LiveData dispatches have run before the test reads any
     * views.
     */
    private static <T extends android.app.Activity> T open(Class<T> page, String route, Bundle extras) throws Exception {
        T opened = Robolectric.buildActivity(page, JobTests.routeIntent(route, extras)).setup().get();
        ShadowLooper.idleMainLooper();
        return opened;
    }

    /**
     * A signed-in account for the routes that need one (their login check asks AccountManager, a process-wide
     * singleton bound to the first test's application: it is bound to this one until signOut).
     */
    private static Object signIn() throws Exception {
        // A minimal account with a token and a user data block holding only accountId. Parsing
        // "{}" gives a TclMnUserInfo whose data field is then filled in by hand.
        com.ralsadex.libaccount.bean.TclAccessInfo account = new com.ralsadex.libaccount.bean.TclAccessInfo();
        account.accessToken = "token";
        account.tclMnUserInfo = GSON.fromJson("{}", com.ralsadex.libaccount.bean.TclMnUserInfo.class);
        account.tclMnUserInfo.data = new com.ralsadex.libaccount.bean.TclMnUserInfo.UserData();
        account.tclMnUserInfo.data.accountId = "screen-user";
        // The account is published through the app-wide UserInfoViewModel's account LiveData.
        com.ralsadex.bmbase.frame.BaseApplication.getInstance().getAppViewModelProvider()
                .get(com.obbebex.viewmodel.UserInfoViewModel.class).getAccountLiveData().setValue(account);
        java.lang.reflect.Field bound = com.obbebex.viewmodel.AccountManager.class.getDeclaredField("application");
        bound.setAccessible(true);
        // The current binding is captured before it is overwritten and returned to the caller, so
        // signOut can put back exactly that value.
        Object boundApp = bound.get(com.obbebex.viewmodel.AccountManager.getInstance());
        bound.set(com.obbebex.viewmodel.AccountManager.getInstance(), com.ralsadex.bmbase.frame.BaseApplication.getInstance());
        return boundApp;
    }

    /**
     * Restores the application captured by signIn. Callers run it in finally, so a failed
     * assertion does not leave the manager bound to this test's application.
     */
    private static void signOut(Object boundApp) throws Exception {
        java.lang.reflect.Field bound = com.obbebex.viewmodel.AccountManager.class.getDeclaredField("application");
        bound.setAccessible(true);
        bound.set(com.obbebex.viewmodel.AccountManager.getInstance(), boundApp);
    }

    /** The page's data binding (views bound by tag have no ids). */
    @SuppressWarnings("unchecked")
    private static <B> B binding(Object page) throws Exception {
        // getDeclaredField only sees fields declared by that exact class, so the loop climbs the
        // superclass chain. It returns the first class's binding field it finds, so a subclass's
        // field hides one declared in a base class.
        for (Class<?> c = page.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField("binding");
                field.setAccessible(true);
                return (B) field.get(page);
            } catch (NoSuchFieldException e) {
                // look in the parent class
            }
        }
        // Reached only when no class in the chain declares a field named binding.
        throw new NoSuchFieldException("binding");
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at 1080 by 20000 pixels, which is tall enough for the rows the tests ask for.
     * findViewHolderForAdapterPosition returns null for a position that was not laid out, and
     * reading itemView then throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws if the id is missing from root or does not name a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the activity's fragments and one level of their child fragments, and returns the
     * first instance of type. This reaches panes inside a NavHostFragment or a pager host;
     * anything nested deeper is not searched, and null comes back when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }

    /**
     * A film with two sources, s1 named Src and s2 named Src2. The detail tests expect the header
     * to name Src when opened from s1, and the source switch to list two entries.
     */
    private static DetailDataBean film() {
        return GSON.fromJson("{\"title\":\"Hero\",\"year\":\"2002\",\"region\":\"CN\",\"desc\":\"A tale\","
                + "\"source\":[{\"sourceId\":\"s1\",\"name\":\"Src\"},{\"sourceId\":\"s2\",\"name\":\"Src2\"}]}", DetailDataBean.class);
    }

    /** A TV as the cast scanner reports it finding one. */
    private static TCLDeviceInfo tv(String mac, boolean connected) {
        // The name is built from the MAC, so two TVs with different MACs get different names.
        TCLDeviceInfo tv = new TCLDeviceInfo();
        tv.setName("TV " + mac);
        tv.setMac(mac);
        tv.setConnected(connected);
        return tv;
    }

    /**
     * Opens the detail page and pushes the film into the activity-scoped
     * MultiScreenDetailViewModel as if it had loaded. It then drains the looper so the panes have
     * observed the film, and returns the main pane.
     */
    private static MultiScreenDetailMainFragment detailPage(Bundle extras) throws Exception {
        MultiScreenDetailActivity page = open(MultiScreenDetailActivity.class, "/screen/detail", extras);
        new ViewModelProvider(page).get(MultiScreenDetailViewModel.class).getDetailData().setValue(film());
        ShadowLooper.idleMainLooper();
        return find(page, MultiScreenDetailMainFragment.class);
    }

    private static MultiScreenSearchActivity searchPage() throws Exception {
        return open(MultiScreenSearchActivity.class, "/bmscreen/search", null);
    }

    /**
     * Types the keyword and fires IME_ACTION_SEARCH on the box, the same path the keyboard's
     * search key takes. The looper is drained so the navigation that follows has run.
     */
    private static void search(MultiScreenSearchActivity page, String keyword) {
        EditText box = page.findViewById(R.id.edit_text);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the id of the current destination of the NavHostFragment in the given container. The
     * cast throws if that container holds some other kind of fragment.
     */
    private static int currentDestination(FragmentActivity page, int host) {
        NavHostFragment nav = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(host);
        return nav.getNavController().getCurrentDestination().getId();
    }

    private static MultiScreenMainActivity mainPage() throws Exception {
        MultiScreenMainActivity page = open(MultiScreenMainActivity.class, "/bmscreen/multiMain", null);
        // The config has one media module in group media_menu_v4 with two functions. The page
        // makes one tab per function, so Films is tab 0 and Shorts is tab 1, the index the shorts
        // test switches to.
        List<ConfigModule> config = GSON.fromJson("[{\"module\":\"media\",\"list\":[{\"group\":\"media_menu_v4\","
                + "\"function\":[{\"functionId\":\"1\",\"functionName\":\"Films\"},"
                + "{\"functionId\":\"801\",\"functionName\":\"Shorts\"}]}]}]",
                new TypeToken<List<ConfigModule>>() { }.getType());
        // Set on the activity-scoped ScreenConfigViewModel in place of a server response, then
        // dispatched by draining the looper.
        new ViewModelProvider(page).get(ScreenConfigViewModel.class).getModuleLiveData().setValue(config);
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static ImageScreenActivity imagePageWithTwoPictures() throws Exception {
        ImageScreenActivity page = open(ImageScreenActivity.class, "/bmscreen/imageScreen", null);
        List<Item> pictures = new ArrayList<>();
        // Two items with ids 1 and 2, each a content URI in the external images table, so list
        // positions 0 and 1 hold pictures 1 and 2.
        for (int id = 1; id <= 2; id++) {
            pictures.add(new Item(id, "image/jpeg", Uri.parse("content://media/external/images/media/" + id), 10L, 0L));
        }
        ImageViewModel images = new ViewModelProvider(page).get(ImageViewModel.class);
        // The page's own album load (the empty media store) lands on a loader thread: let it land first.
        for (int i = 0; images.getItemListLiveData().getValue() == null && i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        images.getItemListLiveData().setValue(pictures);
        ShadowLooper.idleMainLooper();
        return page;
    }

    // ---- the phone's own files ----

    @Test
    public void theDocumentListIsTitledByItsFileType() throws Exception {
        // FILE_TYPE pdf must give the title from str_type_pdf.
        Bundle extras = new Bundle();
        extras.putString("FILE_TYPE", "pdf");
        FileListActivity page = open(FileListActivity.class, "/bmscreen/fileScreen", extras);

        assertEquals(page.getString(R.string.str_type_pdf), PageActions.title(page).mainTitle);
    }

    @Test
    public void aDocumentTypeTileOpensTheListOfThatType() throws Exception {
        // An external storage directory is set up and MANAGE_EXTERNAL_STORAGE is granted before
        // the page opens, so the tile is tested with storage access in place.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        FileTypeActivity page = open(FileTypeActivity.class, "/bmscreen/fileType", null);

        ((com.ralsadex.bmscreen.databinding.ActivityFileTypeBinding) binding(page)).layPpt.getRoot().performClick();

        // nextStarted returns the intent the tile started. Both its target class and its FILE_TYPE
        // extra, ppt for this tile, are checked.
        Intent started = PageActions.nextStarted();
        assertEquals(FileListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ppt", started.getStringExtra("FILE_TYPE"));
    }

    @Test
    public void thePictureListShowsThePhonesPicturesAndAPictureOpensTheCastingPane() throws Exception {
        ImageScreenActivity page = imagePageWithTwoPictures();
        ImageListFragment list = find(page, ImageListFragment.class);
        RecyclerView pictures = list.getView().findViewById(R.id.rv);
        assertEquals(2, pictures.getAdapter().getItemCount());

        // Row 1 is the second picture. The click must set the shared ImageViewModel's selection to
        // position 1 and show the casting pane.
        row(pictures, 1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, new ViewModelProvider(page).get(ImageViewModel.class).getSelectLiveData().getValue().getPosition());
        assertTrue(find(page, ImageScreenFragment.class).isVisible());
    }

    @Test
    public void thePicturePageSwitchesToItsCastingBarForAPictureAndBackToTheList() throws Exception {
        ImageScreenActivity page = imagePageWithTwoPictures();
        // Setting the selection directly stands in for a picture click, and it switches the page
        // to its casting state: the bottom bar is shown and the title is empty. Back then returns
        // to the list, whose title is restored and whose bar is hidden.
        new ViewModelProvider(page).get(ImageViewModel.class).getSelectLiveData()
                .setValue(new ImageSelectBean(Uri.parse("content://media/external/images/media/2"), false, 1));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_bottom).getVisibility());
        assertEquals("", PageActions.title(page).mainTitle);

        page.onBackPressed();
        ShadowLooper.idleMainLooper();

        assertEquals("所有图片", PageActions.title(page).mainTitle);
        assertEquals(View.GONE, page.findViewById(R.id.cl_bottom).getVisibility());
    }

    @Test
    public void theCastingPaneTurnsToTheChosenPicture() throws Exception {
        ImageScreenActivity page = imagePageWithTwoPictures();
        // With picture 2 selected at position 1, the pane's pager must hold both pictures and open
        // on index 1.
        new ViewModelProvider(page).get(ImageViewModel.class).getSelectLiveData()
                .setValue(new ImageSelectBean(Uri.parse("content://media/external/images/media/2"), false, 1));
        ShadowLooper.idleMainLooper();

        ViewPager pager = find(page, ImageScreenFragment.class).getView().findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theMoreScreenPageListsItsLetterIndex() throws Exception {
        MoreScreenActivity page = open(MoreScreenActivity.class, "/bmscreen/moreScreen", null);

        RecyclerView list = page.findViewById(R.id.rv);
        // The list has one row per entry of SideView.LETTERS.
        assertEquals(SideView.LETTERS.length, list.getAdapter().getItemCount());
    }

    /** The phone's media store, holding one song (the music loader asks it for its rows, whatever the filter). */
    public static class OneSongMediaStore extends android.content.ContentProvider {
        /**
         * Returning true reports the provider as loaded, so queries sent to it are served.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            // Builds a cursor over whatever projection the loader asks for and adds one fixed row.
            // addRow throws unless the projection has exactly nine columns, and the values are
            // placed by position in the loader's column order.
            android.database.MatrixCursor songs = new android.database.MatrixCursor(projection);
            songs.addRow(new Object[] {1L, "Blue Sky", "Blue Sky.mp3", "/sdcard/Music/Blue Sky.mp3", 100L, 0L, 1000L, 1L, "Ann"});
            return songs;
        }

        /**
         * Only query is used by the music page; the other operations return null or zero.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void theMusicPageListsThePhonesSongsWithTheirArtists() throws Exception {
        // Registering the provider under MediaStore's authority makes the page's media store
        // queries reach the one-song provider.
        Robolectric.setupContentProvider(OneSongMediaStore.class, android.provider.MediaStore.AUTHORITY);
        MusicScreenActivity page = open(MusicScreenActivity.class, "/bmscreen/musicScreen", null);
        // The songs arrive after the page has opened. The loop waits at most 40 rounds of 50 ms,
        // about two seconds, for the adapter to get rows.
        for (int i = 0; i < 40 && ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        View song = row(page.findViewById(R.id.rv), 0);
        // The title shown is the file name with its extension, the third value in the row, and the
        // artist is the last value.
        assertEquals("Blue Sky.mp3", text(song, R.id.tv_title));
        assertEquals("Ann", text(song, R.id.tv_content));
    }

    @Test
    public void theVideoPageAsksForAVideoBeforeCasting() throws Exception {
        // No video has been picked, so tapping cast must show the toast asking for one.
        VideoScreenActivity page = open(VideoScreenActivity.class, "/bmscreen/videoScreen", null);

        ((com.ralsadex.bmscreen.databinding.ActivityVideoScreenBinding) binding(page)).tvScreen.performClick();

        assertEquals(page.getString(R.string.str_re_video_toast), ShadowToast.getTextOfLatestToast());
    }

    // ---- phone casting and the TV's remote ----

    @Test
    public void thePhoneCastingPagesMusicEntryOpensTheMusicPage() throws Exception {
        PhoneScreenActivity page = open(PhoneScreenActivity.class, "/bmscreen/phoneScreen", null);
        // signIn runs after the page has opened, because the account only needs to be in place
        // when the entry is tapped. The try makes sure signOut runs whatever happens.
        Object boundApp = signIn();
        try {
            ((com.ralsadex.bmscreen.databinding.ActivityPhoneScreenBinding) binding(page)).tvMusic.performClick();

            assertEquals(MusicScreenActivity.class.getName(), PageActions.startedClass());
        } finally {
            signOut(boundApp);
        }
    }

    @Test
    public void connectingWithoutWifiShowsTheConnectDialogAskingForWifi() throws Exception {
        PhoneScreenActivity page = open(PhoneScreenActivity.class, "/bmscreen/phoneScreen", null);

        // The title's right listener is called directly, with the decor view passed as the clicked
        // view.
        PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();

        // With no Wi-Fi, the dialog shown under this tag must carry the connect-Wi-Fi title, and
        // its cancel icon must remove it from the fragment manager.
        TvConnectDialog dialog = (TvConnectDialog) page.getSupportFragmentManager()
                .findFragmentByTag("PhoneScreenActivityTvConnectDialog");
        assertEquals(page.getString(R.string.str_connect_wifi), text(dialog.getView(), R.id.tv_link_title));
        dialog.getView().findViewById(R.id.iv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theMirrorPageSaysWhenThePhoneHasNoCastSettings() throws Exception {
        MirrorActivity page = open(MirrorActivity.class, "/bmscreen/mirrorScreen", null);
        TextView start = ((com.ralsadex.bmscreen.databinding.ActivityMirrorBinding) binding(page)).tvMirror;
        assertEquals(page.getString(R.string.str_mirror_start_btn), start.getText().toString());

        // The test device offers no cast settings, so tapping start must give the toast saying the
        // phone lacks the feature.
        start.performClick();

        assertEquals("抱歉，您的手机不支持此功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScreenshotPageAsksForAShotBeforeSaving() throws Exception {
        ShotPicActivity page = open(ShotPicActivity.class, "/bmscreen/shotPic", null);

        // Saving before any shot has been taken must prompt for a shot first.
        PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());

        assertEquals(page.getString(R.string.str_tv_shot_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRemoteSwitchesToItsTouchPanel() throws Exception {
        TVControlActivity page = open(TVControlActivity.class, "/bmscreen/tvControl", null);

        com.ralsadex.bmscreen.databinding.ActivityTvControlBinding remote = binding(page);

        // Touch mode shows the touch panel and shows the key to switch back. The button panel
        // becomes INVISIBLE, which keeps its space in the layout, unlike GONE.
        remote.ivChangeTouch.performClick();

        assertEquals(View.VISIBLE, remote.clTouch.getVisibility());
        assertEquals(View.INVISIBLE, remote.clButton.getVisibility());
        assertEquals(View.VISIBLE, remote.ivChangeButton.getVisibility());
    }

    @Test
    public void theTouchPanelsWheelIsSquare() throws Exception {
        TVControlActivity page = open(TVControlActivity.class, "/bmscreen/tvControl", null);
        com.ralsadex.bmscreen.databinding.ActivityTvControlBinding remote = binding(page);
        remote.ivChangeTouch.performClick();

        // The decor view is measured at exactly 1080 by 1920. The wheel must get a positive height
        // equal to its width.
        page.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));

        assertTrue(remote.wvControl.getMeasuredHeight() > 0);
        assertEquals(remote.wvControl.getMeasuredHeight(), remote.wvControl.getMeasuredWidth());
    }

    @Test
    public void theRemotesPlusKeySendsVolumeUp() throws Exception {
        TVControlActivity page = open(TVControlActivity.class, "/bmscreen/tvControl", null);
        // The bedroom TV, its MAC in its stored expand info, found on the network and connected.
        java.lang.reflect.Field database = AppDatabaseManager.class.getDeclaredField("database");
        database.setAccessible(true);
        database.set(AppDatabaseManager.getInstance(), null);
        DevExpandInfoBean expand = new DevExpandInfoBean();
        expand.setDeviceId("tv-1");
        expand.setMac("aa:bb:cc:dd:ee:01");
        AppDatabaseManager.getInstance().getDatabase().deviceExpandDao().insert(Arrays.asList(expand));
        Device bedroomTv = new Device();
        bedroomTv.deviceId = "tv-1";
        // The current device links the remote to tv-1. Its stored MAC matches the connected TV
        // added to the cast view model, so the key press has a TV to go to.
        TvCommManager.INSTANCE.setCurrentDevice(bedroomTv);
        TvCommManager.INSTANCE.getCastViewModel().addDevice(tv("aa:bb:cc:dd:ee:01", true));
        ViewGroup volume = page.findViewById(R.id.iv_voice);
        View plus = null;
        // The volume group's children are scanned for the ImageView whose drawable came from
        // remote_icon_add. If none matches, plus stays null and performClick throws.
        for (int i = 0; i < volume.getChildCount(); i++) {
            View key = volume.getChildAt(i);
            if (key instanceof ImageView && shadowOf(((ImageView) key).getDrawable()).getCreatedFromResId() == R.drawable.remote_icon_add) {
                plus = key;
            }
        }

        plus.performClick();
        // The current device is cleared right after the click, so it does not carry over into
        // later tests.
        TvCommManager.INSTANCE.setCurrentDevice(null);

        // The key code the press sends is checked through the log output, which must contain
        // keyCode = 4.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("keyCode = 4")));
    }

    @Test
    public void thePowerNoticeRemembersNotToAskAgain() throws Exception {
        TVControlActivity page = open(TVControlActivity.class, "/bmscreen/tvControl", null);
        // As the remote's power key shows it for a connected TV.
        PowerNoticeDialog dialog = PowerNoticeDialog.Companion.newInstance("tv1");
        dialog.show(page.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();

        dialog.getView().findViewById(R.id.tv_notice).performClick();
        dialog.getView().findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        // The flag is read and removed before any assertion, so a failing assertion still leaves
        // no stored flag for later tests.
        boolean remembered = AppMmkv.get("logout_protected").getBool("TV_POWER_NOT_NOTICE" + "tv1", false);
        AppMmkv.get("logout_protected").remove("TV_POWER_NOT_NOTICE" + "tv1");
        assertTrue(remembered);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theTvHomesAllFilmsEntryOpensTheFilmsPage() throws Exception {
        TVHomeActivity page = open(TVHomeActivity.class, "/bmscreen/tvHome", null);
        // This signs in around the entry tap in the same way the music entry test does.
        Object boundApp = signIn();
        try {
            ((com.ralsadex.bmscreen.databinding.ActivityTvHomeBinding) binding(page)).tvAll.performClick();

            assertEquals(MultiScreenMainActivity.class.getName(), PageActions.startedClass());
        } finally {
            signOut(boundApp);
        }
    }

    @Test
    public void theTvSettingsShowTheErrorStateForAnUnknownTv() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "missing");
        // An unknown deviceId must give the error load state under the settings title. The
        // controller is kept so the page can be destroyed at the end.
        org.robolectric.android.controller.ActivityController<TVSettingActivity> opened = Robolectric.buildActivity(
                TVSettingActivity.class, JobTests.routeIntent("/bmscreen/tvSetting", extras)).setup();
        TVSettingActivity page = opened.get();

        assertEquals("设置", PageActions.title(page).mainTitle);
        assertTrue(PageActions.loadState(page).getSimpleName().contains("Error"));
        // Its event listener is process-wide until the page goes.
        opened.pause().stop().destroy();
    }

    // ---- films ----

    @Test
    public void theFilmsPageMakesATabPerConfiguredChannel() throws Exception {
        MultiScreenMainActivity page = mainPage();

        ViewPager pager = page.findViewById(R.id.viewpager);
        // One tab per configured function: two tabs, with Films first.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Films", pager.getAdapter().getPageTitle(0).toString());
    }

    @Test
    public void aChannelPaneShowsErrorWhenItHasNoModules() throws Exception {
        MultiScreenMainActivity page = mainPage();
        MainMediaFragment films = find(page, MainMediaFragment.class);

        // An empty module list is set on the pane's own MainMediaViewModel, and the pane must show
        // its error state, not its empty state.
        new ViewModelProvider(films).get(MainMediaViewModel.class).getMediaListLiveData().setValue(new ArrayList<MediaModule>());
        ShadowLooper.idleMainLooper();

        assertTrue(PageActions.loadState(films).getSimpleName().contains("Error"));
    }

    @Test
    public void theShortsPaneShowsErrorWhenItsListFails() throws Exception {
        MultiScreenMainActivity page = mainPage();
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        ScreenShortVideoFragment shorts = find(page, ScreenShortVideoFragment.class);

        // A null list is how a failed load reaches the shorts pane, and it must show its error
        // state.
        new ViewModelProvider(shorts).get(ShortVideoViewModel.class).getVideoListLiveData().setValue(null);
        ShadowLooper.idleMainLooper();

        assertTrue(PageActions.loadState(shorts).getSimpleName().contains("Error"));
    }

    @Test
    public void theCategoryPageListsTheGameCategoriesAndOneOpensItsVideos() throws Exception {
        ConfigFunction racing = GSON.fromJson("{\"functionId\":\"g1\",\"functionName\":\"Racing\"}", ConfigFunction.class);
        Bundle extras = new Bundle();
        // gameCategory carries a parcelable list with one function. Row 0 must show its name, and
        // tapping it must start the video list with functionId passed as channelId.
        extras.putParcelableArrayList("gameCategory", new ArrayList<>(Arrays.asList(racing)));
        MultiScreenCategoryActivity page = open(MultiScreenCategoryActivity.class, "/bmscreen/gameCategory", extras);
        View item = row(page.findViewById(R.id.rv_content), 0);
        assertEquals("Racing", text(item, R.id.tv_game));

        item.performClick();

        Intent started = PageActions.nextStarted();
        assertEquals(MultiVideoListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("g1", started.getStringExtra("channelId"));
    }

    @Test
    public void theVideoListPageIsTitledByItsChannelAndShowsEmptyForNoVideos() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("channelName", "Racing");
        MultiVideoListActivity page = open(MultiVideoListActivity.class, "/bmscreen/videoList", extras);
        assertEquals("Racing", PageActions.title(page).mainTitle);

        // An empty list must give this page its empty state.
        new ViewModelProvider(page).get(ShortVideoListViewModel.class).getVideoListLiveData().setValue(new ArrayList<>());
        ShadowLooper.idleMainLooper();

        assertTrue(PageActions.loadState(page).getSimpleName().contains("Empty"));
    }

    @Test
    public void theTopicPageIsTitledByItsChannelAndListsItsFilms() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("channelName", "Kids");
        extras.putString("link", "topic/1");
        MultiScreenTopicActivity page = open(MultiScreenTopicActivity.class, "/bmscreen/topic", extras);
        assertEquals("Kids", PageActions.title(page).mainTitle);
        // Two entries with total 2 must give two rows, whatever fields the entries hold.
        VideoListBean films = GSON.fromJson("{\"list\":[{},{}],\"total\":2}", VideoListBean.class);

        new ViewModelProvider(page).get(VideoListViewModel.class).getListLiveData()
                .setValue(new VideoListWrapper(films, true, true, null));
        ShadowLooper.idleMainLooper();

        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void theTermsPageIsTitledByItsChannelAndListsFilmsWithoutASearchCount() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("channelName", "Films");
        extras.putString("channelId", "c1");
        TermsVideoActivity page = open(TermsVideoActivity.class, "/bmscreen/termsVideo", extras);
        assertEquals("Films", PageActions.title(page).mainTitle);
        // A single term gives one row in the term list. The video pane hides its search count
        // because this page is not a search.
        List<TermsInfo> terms = GSON.fromJson("[{\"key\":\"year\",\"term\":\"Year\",\"itemList\":[{\"value\":\"2002\",\"name\":\"2002\"}]}]",
                new TypeToken<List<TermsInfo>>() { }.getType());

        new ViewModelProvider(page).get(TermsViewModel.class).getTermsInfoLiveData().setValue(terms);
        ShadowLooper.idleMainLooper();

        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_term)).getAdapter().getItemCount());
        CommonVideoListFragment list = find(page, CommonVideoListFragment.class);
        assertEquals(View.GONE, list.getView().findViewById(R.id.tv_search_count).getVisibility());
    }

    @Test
    public void theTermsPageHighlightsTheFirstTabOfATerm() throws Exception {
        TermsVideoActivity page = open(TermsVideoActivity.class, "/bmscreen/termsVideo", null);
        List<TermsInfo> terms = GSON.fromJson("[{\"key\":\"year\",\"term\":\"Year\",\"list\":[{\"value\":\"2002\",\"name\":\"2002\"},"
                + "{\"value\":\"2003\",\"name\":\"2003\"}]}]", new TypeToken<List<TermsInfo>>() { }.getType());

        new ViewModelProvider(page).get(TermsViewModel.class).getTermsInfoLiveData().setValue(terms);
        ShadowLooper.idleMainLooper();

        // Each term's row holds its own RecyclerView of tabs. The outer list is laid out to get
        // row 0, then the inner one to get its first tab, whose text must carry the theme colour.
        View tabs = row(page.findViewById(R.id.rv_term), 0);
        TextView first = row((RecyclerView) tabs, 0).findViewById(R.id.tv_term);
        assertEquals(page.getColor(R.color.color_default_theme), first.getCurrentTextColor());
    }

    // ---- film detail ----

    @Test
    public void theDetailPageTakesTheFilmFromItsRoute() throws Exception {
        // The route extras detailSourceId and detailVID must land in the view model's detail
        // param.
        Bundle extras = new Bundle();
        extras.putString("detailSourceId", "s1");
        extras.putString("detailVID", "v1");
        MultiScreenDetailActivity page = open(MultiScreenDetailActivity.class, "/screen/detail", extras);

        MultiScreenDetailViewModel viewModel = new ViewModelProvider(page).get(MultiScreenDetailViewModel.class);
        assertEquals("s1", viewModel.getMDetailParam().getSourceId());
        assertEquals("v1", viewModel.getMDetailParam().getVid());
    }

    @Test
    public void theDetailPaneShowsTheFilmsTitleAndTheSourceItWasOpenedFrom() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("detailSourceId", "s1");
        // The page is opened from s1, so the header must name that source, Src, and not s2's Src2.
        MultiScreenDetailMainFragment detail = detailPage(extras);
        View head = detail.getView().findViewById(R.id.cl_detail_head);

        assertEquals("Hero", text(head, R.id.tv_title));
        assertEquals("Src", text(head, R.id.tv_source_name));
    }

    @Test
    public void theBriefOpensTheDetailDialogOnTheSynopsis() throws Exception {
        MultiScreenDetailMainFragment detail = detailPage(null);

        // The brief opens the shared detail dialog, added to the pane's child manager under the
        // tag mDialog, showing the synopsis text.
        detail.getView().findViewById(R.id.cl_detail_head).findViewById(R.id.ll_brief).performClick();
        ShadowLooper.idleMainLooper();

        MultiScreenDetailDialogFragment dialog = (MultiScreenDetailDialogFragment) detail.getChildFragmentManager()
                .findFragmentByTag("mDialog");
        assertEquals(detail.getString(R.string.str_brief), text(dialog.getView(), R.id.tv_title));
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.tv_brief).getVisibility());
        assertEquals("A tale", text(dialog.getView(), R.id.tv_brief));
    }

    @Test
    public void theSourceSwitchListsTheFilmsSources() throws Exception {
        MultiScreenDetailMainFragment detail = detailPage(null);

        // The same dialog, opened from the source switch, must get one child view per source: two
        // for this film.
        detail.getView().findViewById(R.id.cl_detail_head).findViewById(R.id.cl_source_switch).performClick();
        ShadowLooper.idleMainLooper();

        MultiScreenDetailDialogFragment dialog = (MultiScreenDetailDialogFragment) detail.getChildFragmentManager()
                .findFragmentByTag("mDialog");
        assertEquals(2, ((ViewGroup) dialog.getView().findViewById(R.id.ll_source_switch)).getChildCount());
    }

    @Test
    public void theGuessLikeMoreOpensTheGuessLikePane() throws Exception {
        MultiScreenDetailMainFragment detail = detailPage(null);
        FragmentActivity page = detail.requireActivity();

        // More in the guess-like block must add the guess-like pane and retitle the page.
        detail.getView().findViewById(R.id.cl_guess_like).findViewById(R.id.tv_more).performClick();
        ShadowLooper.idleMainLooper();

        assertNotNull(find(page, MultiScreeGuessLikeFragment.class));
        assertEquals(page.getString(R.string.str_guess_like), PageActions.title(page).mainTitle);
    }

    @Test
    public void castingFromAHotFilmSearchesForTvsAndAsksForWifi() throws Exception {
        Bundle extras = new Bundle();
        // The detail page is opened with IS_AUTO_CONNECT set. Tapping screen play must open
        // TvSearchDialog in the pane's child manager, and with no Wi-Fi its title asks for Wi-Fi.
        extras.putBoolean("IS_AUTO_CONNECT", true);
        MultiScreenDetailMainFragment detail = detailPage(extras);

        detail.getView().findViewById(R.id.cl_detail_head).findViewById(R.id.cl_screen_play).performClick();
        ShadowLooper.idleMainLooper();

        TvSearchDialog dialog = (TvSearchDialog) detail.getChildFragmentManager().findFragmentByTag("DetailTvConnectDialog");
        assertEquals(detail.getString(R.string.str_connect_wifi), text(dialog.getView(), R.id.tv_link_title));
        // The dialog is dismissed so it does not stay open while the page is torn down.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void closingTheTvPickerWithTvsFoundLeavesTheDetailPageRunning() throws Exception {
        Bundle extras = new Bundle();
        extras.putBoolean("IS_AUTO_CONNECT", true);
        MultiScreenDetailMainFragment detail = detailPage(extras);
        detail.getView().findViewById(R.id.cl_detail_head).findViewById(R.id.cl_screen_play).performClick();
        ShadowLooper.idleMainLooper();
        TvSearchDialog dialog = (TvSearchDialog) detail.getChildFragmentManager().findFragmentByTag("DetailTvConnectDialog");
        // Two unconnected TVs are added while the picker is open, so it is closed with a list of
        // found TVs. The detail pane must still be resumed afterwards.
        TvCommManager.INSTANCE.getCastViewModel().addDevice(tv("aa:bb:cc:dd:ee:01", false));
        TvCommManager.INSTANCE.getCastViewModel().addDevice(tv("aa:bb:cc:dd:ee:02", false));
        ShadowLooper.idleMainLooper();

        dialog.getView().findViewById(R.id.iv_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
        assertTrue(detail.isResumed());
    }

    @Test
    public void theTvPickerClosesInsteadOfCrashingWhenTheDetailPageIsRecreated() throws Exception {
        Bundle extras = new Bundle();
        extras.putBoolean("IS_AUTO_CONNECT", true);
        // The controller is kept so the activity can be recreated while the picker is showing.
        // After recreation, the new main pane must hold no dialog under that tag.
        org.robolectric.android.controller.ActivityController<MultiScreenDetailActivity> opened = Robolectric.buildActivity(
                MultiScreenDetailActivity.class, JobTests.routeIntent("/screen/detail", extras)).setup();
        new ViewModelProvider(opened.get()).get(MultiScreenDetailViewModel.class).getDetailData().setValue(film());
        ShadowLooper.idleMainLooper();
        find(opened.get(), MultiScreenDetailMainFragment.class).getView().findViewById(R.id.cl_detail_head)
                .findViewById(R.id.cl_screen_play).performClick();
        ShadowLooper.idleMainLooper();

        opened.recreate();
        ShadowLooper.idleMainLooper();

        MultiScreenDetailMainFragment detail = find(opened.get(), MultiScreenDetailMainFragment.class);
        assertNull(detail.getChildFragmentManager().findFragmentByTag("DetailTvConnectDialog"));
    }

    // ---- search ----

    @Test
    public void searchingAKeywordKeepsItAndShowsTheResults() throws Exception {
        MultiScreenSearchActivity page = searchPage();

        search(page, "hero");

        // Searching must navigate to the results destination and add the keyword to the search
        // history table.
        assertEquals(R.id.searchResultListFragment, currentDestination(page, R.id.search_nav));
        assertTrue(ScreenDbManager.getDatabase().searchHistoryDao().queryAll().stream().anyMatch(h -> "hero".equals(h.getTitle())));
    }

    @Test
    public void aHotSearchIsShownAndSearchesItsTitle() throws Exception {
        MultiScreenSearchActivity page = searchPage();
        SearchRecommendFragment recommend = find(page, SearchRecommendFragment.class);
        // A hot rank with one title is set on the activity-scoped CommVideoListViewModel, which
        // the recommend pane observes. Tapping the row must put the title in the box and navigate
        // to the results.
        List<ScreenSearchRankBean> rank = GSON.fromJson("[{\"title\":\"Hero\"}]", new TypeToken<List<ScreenSearchRankBean>>() { }.getType());
        new ViewModelProvider(page).get(CommVideoListViewModel.class).getSearchRankLiveData().setValue(new ArrayList<>(rank));
        ShadowLooper.idleMainLooper();
        View item = row(recommend.getView().findViewById(R.id.rv_hot_rank), 0);
        assertEquals("Hero", text(item, R.id.tv_title));

        item.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Hero", ((EditText) page.findViewById(R.id.edit_text)).getText().toString());
        assertEquals(R.id.searchResultListFragment, currentDestination(page, R.id.search_nav));
    }

    @Test
    public void theResultsSayHowManyFilmsMatchTheKeyword() throws Exception {
        MultiScreenSearchActivity page = searchPage();
        search(page, "hero");
        CommonVideoListFragment results = find(page, CommonVideoListFragment.class);
        // One entry with total 5: the count line uses total, not the list size, so it must read 5
        // for the keyword hero.
        VideoListBean films = GSON.fromJson("{\"list\":[{}],\"total\":5}", VideoListBean.class);

        new ViewModelProvider(page).get(CommVideoListViewModel.class).getListLiveData()
                .setValue(new VideoListWrapper(films, true, true, null));
        ShadowLooper.idleMainLooper();

        assertEquals("全部5条关于 hero 的搜索内容", text(results.getView(), R.id.tv_search_count));
    }
}
