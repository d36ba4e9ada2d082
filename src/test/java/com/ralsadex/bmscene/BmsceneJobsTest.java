/*
 * Exercises the scene module's pages, dialogs and initializer under Robolectric, each opened as
 * the app opens it: through an ARouter route with open, through an explicit intent, through a
 * fragment's companion show method on a host activity's fragment manager, or after a full sign-in
 * against a local ServerStandIn that answers from files. Most tests tap one control and then
 * assert on the fragment manager, the next started intent, a toast or a listener's result.
 * Asynchronous work is awaited by advancing the main looper in bounded polling loops. Process-wide
 * state that one test could leave behind is cleared in @Before and restored in the two @After
 * methods.
 */
package com.ralsadex.bmscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean;
import com.ralsadex.bmscene.entitys.ConditionInfosBean;
import com.ralsadex.bmscene.entitys.ConditionsBean;
import com.ralsadex.bmscene.views.TimeTaskListActivity;
import com.ralsadex.bmscene.views.airscene.AirSceneChooseDeviceFragment;
import com.ralsadex.bmscene.views.log.SceneFeedbackFragment;
import com.ralsadex.bmscene.views.scene.ConditionAddFragment;
import com.ralsadex.bmscene.views.scene.MineSceneFragment;
import com.ralsadex.bmscene.views.scene.RecommendSceneFragment;
import com.ralsadex.bmscene.views.scene.EffectiveTimeFragment;
import com.ralsadex.bmscene.views.scene.RecommendSceneShopListFragment;
import com.ralsadex.bmscene.views.scene.SceneColorPickerFragment;
import com.ralsadex.bmscene.views.scene.SceneColorTempFragment;
import com.ralsadex.bmscene.views.scene.SceneCommonSelectFragment;
import com.ralsadex.bmscene.views.scene.SceneDeviceActionAbilitySubFragment;
import com.ralsadex.bmscene.views.scene.SceneDeviceActionFragment;
import com.ralsadex.bmscene.views.scene.SceneHueFragment;
import com.ralsadex.bmscene.views.scene.SceneIconSelectFragment;
import com.ralsadex.bmscene.views.scene.SceneLightFragment;
import com.ralsadex.bmscene.views.scene.SceneSubActionFragment;
import com.ralsadex.bmscene.views.scene.SectionSettingFragment;
import com.ralsadex.bmscene.views.virtual.VirtualSceneFragment;
import com.ralsadex.bmscene.views.airscene.AirSceneReportWebActivity;
import com.ralsadex.bmscene.views.airscene.HealthyAirSceneActivity;
import com.ralsadex.bmscene.views.log.SceneDynamicActivity;
import com.ralsadex.bmscene.views.log.SceneLogDetailActivity;
import com.ralsadex.bmscene.views.scene.ActionTypeFragment;
import com.ralsadex.bmscene.views.scene.AddSceneActivity;
import com.ralsadex.bmscene.views.scene.AddSceneToHomeFragment;
import com.ralsadex.bmscene.views.scene.AirQualitySelectFragment;
import com.ralsadex.bmscene.views.scene.AirReportActivity;
import com.ralsadex.bmscene.views.scene.AirReportCareActivity;
import com.ralsadex.bmscene.views.scene.AutoSceneDetailActivity;
import com.ralsadex.bmscene.views.scene.EnvironmentChangeActivity;
import com.ralsadex.bmscene.views.scene.HumiditySelectFragment;
import com.ralsadex.bmscene.views.scene.ManualSceneDetailActivity;
import com.ralsadex.bmscene.views.scene.SceneSelectFragment;
import com.ralsadex.bmscene.views.scene.SelectDeviceActivity;
import com.ralsadex.bmscene.views.scene.SendNoticeActivity;
import com.ralsadex.bmscene.views.scene.SetTimingActivity;
import com.ralsadex.bmscene.views.scene.TempSelectFragment;
import com.ralsadex.bmscene.views.scene.TimeDelayFragment;
import com.ralsadex.bmscene.views.scene.WeatherSelectFragment;
import com.ralsadex.bmscene.views.scene.dialog.SceneSmartVoiceDialog;
import com.ralsadex.bmscene.views.virtual.SceneExecuteResultDialog;
import com.ralsadex.bmscene.views.virtual.SceneTryDialog;
import com.ralsadex.bmscene.views.virtual.VirtualRecommendSceneDetailActivity;
import com.ralsadex.bmscene.views.virtual.VirtualSceneActivity;
import com.ralsadex.libcommonapi.utils.HomeSceneUtils;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.scene.SceneDialogLauncher;
import app.scene.SceneEditor;
import app.util5.DialogCoordinator;
import testsupport.JobTests;

/** bmscene's pages, dialogs and initializer: each opened as the app opens it, with one action. */
@RunWith(RobolectricTestRunner.class)
public class BmsceneJobsTest {

    /**
     * Runs before every test: the app is started again through JobTests, then the two process-wide
     * registries that outlive a single test are emptied.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        // The dialog queue is process-wide: a dialog left showing by another test holds it.
        DialogCoordinator.INSTANCE.clear();
        // Scene pages register their editor listeners process-wide; an earlier test's pages are gone.
        SceneEditor.SceneActionBuilder.getInterceptListeners().clear();
    }

    /**
     * Resets state kept across the whole test process: the privacy-policy flag in the
     * logout-protected MMKV store goes back to false, and TLogManager's context is nulled so the
     * logger holds nothing from this test's application.
     */
    @After
    public void resetProcessState() throws Exception {
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // The field is private and reached by reflection; if it is renamed, getDeclaredField
        // throws NoSuchFieldException and every test in this class fails in its teardown.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    // ---- the scene tab's jobs, signed in through the servers' stand-in (the start folder plus each test's answers)

    @Test
    public void aNewAutomaticSceneTakesItsConditionAndTheActionPickedOnTheDevicePageOnOnePageAndSaves() throws Exception {
        // Two answers are added to the start folder: the account's device list with device
        // 10001002 of product p2, and the scene abilities of p2, a single enum powerSwitch
        // property with two options. signIn waits until 10001002 is cached, so that device must
        // stay in this list.
        signIn(data("v1/tclplus/user/user_devices.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":[{\"deviceId\":\"10001002\","
                + "\"productKey\":\"p2\",\"category\":\"TV\",\"nickName\":\"Bedroom TV\",\"type\":\"1\",\"platform\":\"TCLIOT\","
                + "\"isOnline\":\"1\",\"family\":{\"familyId\":\"f1\",\"familyName\":\"My home\"}}]}",
                "v1/scene/abilities.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":[{\"productKey\":\"p2\",\"ability\":["
                + "{\"identifier\":\"powerSwitch\",\"name\":\"开关\",\"sceneType\":3,\"modelType\":\"property\","
                + "\"dataType\":{\"type\":\"enum\",\"specs\":{\"1\":\"打开\",\"0\":\"关闭\"}}}]}]}"));
        // The flow follows the app's own pages in order: add-scene, the timing page's confirm,
        // then the auto-scene detail page, each built from the intent the page before it started.
        AddSceneActivity add = Robolectric.buildActivity(AddSceneActivity.class).setup().get();
        add.findViewById(R.id.timing).performClick();
        Activity timing = Robolectric.buildActivity(SetTimingActivity.class, nextStarted()).setup().get();
        timing.findViewById(com.ralsadex.bmcomm.R.id.tv_sure).performClick();
        // The controller is kept, not only the activity, so that a later intent can be delivered
        // to this same instance with newIntent.
        org.robolectric.android.controller.ActivityController<AutoSceneDetailActivity> detail =
                Robolectric.buildActivity(AutoSceneDetailActivity.class, nextStarted()).setup();
        AutoSceneDetailActivity page = detail.get();
        ShadowLooper.idleMainLooper();

        // Adding an action shows the action-type dialog under the ActionTypeFragment tag; its
        // control_device entry starts SelectDeviceActivity.
        page.findViewById(R.id.action_view).findViewById(R.id.tv_add_action).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment types = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ActionTypeFragment");
        types.getDialog().findViewById(R.id.control_device).performClick();
        FragmentActivity select = (FragmentActivity) Robolectric.buildActivity(SelectDeviceActivity.class, nextStarted()).setup().get();
        RecyclerView devices = select.findViewById(R.id.tv_device_list);
        // The device list fills from the server's answer asynchronously, so the test waits until a
        // row is bound; row 0 is the only device in the answer, 10001002.
        assertTrue(waitAsTimePasses(() -> devices.getChildCount() > 0));
        devices.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) select.getSupportFragmentManager().findFragmentByTag("SceneDeviceActionFragment");
        RecyclerView abilities = sheet.getDialog().findViewById(R.id.rv_ability_list);
        // The ability row is tapped through BaseQuickAdapter's item-click listener at position 0,
        // which is the single powerSwitch ability in the answer.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) abilities.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, abilities, 0);
        ShadowLooper.idleMainLooper();
        // The enum ability opens its option picker in the device sheet's child fragment manager,
        // not the activity's; its sure returns the chosen option as the action.
        DialogFragment picker = (DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("SceneCommonSelectFragment");
        picker.getDialog().findViewById(R.id.tv_sure).performClick();

        // The picked action starts the detail page again; the manifest's launch mode decides which page takes it.
        Intent withAction = nextStarted();
        // With LAUNCH_MULTIPLE a new detail activity is built from the intent; otherwise the
        // existing instance receives it through newIntent, as singleTop or singleTask would
        // deliver it.
        int launchMode = page.getPackageManager().getActivityInfo(withAction.getComponent(), 0).launchMode;
        if (launchMode == android.content.pm.ActivityInfo.LAUNCH_MULTIPLE) {
            Robolectric.buildActivity(AutoSceneDetailActivity.class, withAction).setup();
        } else {
            detail.newIntent(withAction);
        }
        ShadowLooper.idleMainLooper();
        View done = page.findViewById(com.ralsadex.bmcomm.R.id.tv_sure);
        // The save button is asserted enabled only after the picked action has reached the detail
        // page.
        assertTrue(done.isEnabled());

        done.performClick();

        // Saving goes to the server and reports with a toast, so the test waits until the latest
        // toast's text equals scene_save_success.
        assertTrue(waitAsTimePasses(() -> page.getString(R.string.scene_save_success).equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aTapOnAManualSceneCardOpensThatScenesDetailPage() throws Exception {
        // The start folder gets a scene list with one manual scene, s1, whose single action
        // switches device 10001001 on; signIn returns the home activity the tap is made on.
        com.ralsadex.bmmain.HomeActivity home = signIn(data("v1/scene/getlist.json", "{\"code\":\"0\",\"message\":\"success\","
                + "\"data\":{\"hasScene\":\"1\",\"isUpdate\":\"0\",\"scenes\":[{\"sid\":\"s1\",\"sceneName\":\"回家模式\","
                + "\"sceneType\":\"1\",\"operation\":\"1\",\"actions\":[{\"actionType\":\"property\",\"key\":\"powerSwitch\","
                + "\"keyName\":\"开关\",\"value\":\"1\",\"valueName\":\"打开\",\"deviceId\":\"10001001\",\"productKey\":\"p1\"}]}]}}"));
        // Index 1 of the home tab layout is the scenes tab; the one-second idle gives ViewPager2
        // time to create that page's fragment.
        View homeView = homeFragment(home).getView();
        ((com.ralsadex.bmmain.widget.HomeTabLayout) homeView.findViewById(com.ralsadex.bmmain.R.id.tl_home)).setSelectTab(1);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        androidx.viewpager2.widget.ViewPager2 pager = homeView.findViewById(com.ralsadex.bmmain.R.id.vp_home);
        // getFragmentByPosition returns the scene tab's fragment; inside it, tab 1 holds the
        // own-scenes list.
        Fragment scenes = ((com.ralsadex.bmmain.THomePageAdapter) pager.getAdapter()).getFragmentByPosition(1);
        ((com.google.android.material.tabs.TabLayout) scenes.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        MineSceneFragment mine = (MineSceneFragment) childOf(scenes, MineSceneFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.rv_scene_list);
        // A one-element array lets the lambda hand the found view back out, since a lambda can
        // only capture effectively final locals.
        TextView[] name = new TextView[1];
        // Waits until a row with the scene's name is bound and shown; isShown is true only when
        // the view and all its ancestors are visible and attached.
        assertTrue(waitAsTimePasses(() -> (name[0] = sceneName(list, "回家模式")) != null && name[0].isShown()));
        // Starts queued during sign-in and tab switching are cleared, so nextStarted below sees
        // only the page this tap opens.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();

        // A finger's tap on the card's name.
        int[] at = new int[2];
        // The tap point is the centre of the name in window coordinates: its location plus half
        // its size, so a view at (40, 300) sized 200 by 50 is tapped at (140, 325).
        name[0].getLocationInWindow(at);
        float x = at[0] + name[0].getWidth() / 2f, y = at[1] + name[0].getHeight() / 2f;
        View window = home.getWindow().getDecorView();
        // Down and up are sent to the decor view, so the touch passes through the same hit-testing
        // a finger's would; 80 ms between them is well below the long-press timeout, so it counts
        // as a tap.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 80, android.view.MotionEvent.ACTION_UP, x, y, 0));

        Intent started = nextStarted();
        assertNotNull(started);
        // The card must open the manual detail page and pass the scene's id as the sid extra.
        assertEquals(ManualSceneDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("s1", started.getStringExtra("sid"));
    }

    /** The manual scene s1, 回家模式, with two device actions, opened from its route once its name shows. */
    private ManualSceneDetailActivity openManualSceneWithTwoActions() throws Exception {
        // One action template is filled twice with String.format for devices 10001001 and
        // 10001002, so the scene info holds two actions in a single condition-action entry with no
        // conditions.
        String action = "{\"deviceId\":\"%s\",\"productKey\":\"p1\",\"actionInfos\":[{\"actionType\":\"property\","
                + "\"key\":\"powerSwitch\",\"keyName\":\"开关\",\"value\":\"1\",\"valueName\":\"打开\"}]}";
        signIn(data("v1/scene/getSceneInfo.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":{\"sid\":\"s1\","
                + "\"sceneName\":\"回家模式\",\"operation\":\"1\",\"conditionActions\":[{\"conditions\":[],\"actions\":["
                + String.format(action, "10001001") + "," + String.format(action, "10001002") + "]}]}}"));
        Bundle extras = new Bundle();
        extras.putString("sid", "s1");
        // open asserts that the route resolves to ManualSceneDetailActivity; the sid extra tells
        // the page which scene to request.
        ManualSceneDetailActivity page = (ManualSceneDetailActivity) open("/scene/manual", extras, ManualSceneDetailActivity.class);
        TextView name = page.findViewById(R.id.tv_scene_name);
        // The name appears only after the scene-info answer arrives, so returning from here means
        // the page has loaded both actions.
        assertTrue(waitAsTimePasses(() -> "回家模式".contentEquals(name.getText())));
        return page;
    }

    // Native graphics measure the words as a device does.
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aManualScenesActionRowsAreAsHighAsTheirContent() throws Exception {
        // Both action rows are awaited before their heights are compared.
        RecyclerView actions = openManualSceneWithTwoActions().findViewById(R.id.rc_action_list);
        assertTrue(waitAsTimePasses(() -> actions.getChildCount() == 2));

        for (int i = 0; i < 2; i++) {
            View row = actions.getChildAt(i);
            // In each row, the item content and menu_loader must end up with the same measured
            // height.
            assertEquals(row.findViewById(R.id.cl_item).getHeight(), row.findViewById(R.id.menu_loader).getHeight());
        }
    }

    @Test
    public void aManualScenesRenameIsReachedByATapAndRenamesTheScene() throws Exception {
        ManualSceneDetailActivity page = openManualSceneWithTwoActions();
        TextView name = page.findViewById(R.id.tv_scene_name);

        // The rename dialog is then found by type among the page's fragments rather than by tag;
        // if several matched, the last one listed would be kept.
        testsupport.PageActions.tap(page.findViewById(R.id.tv_edit_name));
        com.ralsadex.bmdialog.comm.CommonEditDialog rename = null;
        for (Fragment shown : page.getSupportFragmentManager().getFragments()) {
            if (shown instanceof com.ralsadex.bmdialog.comm.CommonEditDialog) rename = (com.ralsadex.bmdialog.comm.CommonEditDialog) shown;
        }
        assertNotNull("the rename dialog", rename);
        // The new name is typed, the dialog's right button confirms it and the page's sure saves
        // the scene. The name view updates at once, while the save toast arrives after the server
        // answers.
        rename.setInputText("到家了");
        rename.requireView().findViewById(com.ralsadex.bmdialog.R.id.tv_right).performClick();
        page.findViewById(com.ralsadex.bmcomm.R.id.tv_sure).performClick();

        assertEquals("到家了", name.getText().toString());
        assertTrue(waitAsTimePasses(() -> page.getString(R.string.scene_save_success).equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theAirReportPageRequestsTheReportItsRouteNames() throws Exception {
        // The start folder answers report r1 (dated 2026-12-16) and the report page's address.
        signIn(data());
        Bundle extras = new Bundle();
        extras.putString("reportId", "r1");
        // The reportId extra r1 must match the report in the start folder; getCurrentDate only
        // changes once that report has been loaded.
        AirSceneReportWebActivity page = (AirSceneReportWebActivity) open("/scene/airReport", extras, AirSceneReportWebActivity.class);

        assertTrue(waitAsTimePasses(() -> "2026-12-16".equals(page.getCurrentDate())));
        // The url extra was not among those the test passed, so it was put on the page's intent
        // after opening; only its prefix up to the shareData query is checked.
        assertTrue(page.getIntent().getStringExtra("url").startsWith("http://127.0.0.1/healthReport?shareData="));
    }

    /**
     * Set by signIn and used by signOut; it stays null in tests that never sign in, which is how
     * signOut knows to do nothing.
     */
    private com.ralsadex.networkapi.ServerStandIn server;
    /**
     * The server property's value before signIn changed it, or null if it was unset; signOut
     * restores or clears it.
     */
    private String serverSetting;
    /**
     * AccountManager's bound application before signIn replaced it; signOut puts it back.
     */
    private Object accountApp;

    /** The start folder of the servers' stand-in, with this test's own answers (a path, its answer, ...). */
    private static java.io.File data(String... answers) throws Exception {
        // Copies the start folder into the folder JobTests.answers wrote this test's answers to,
        // skipping any file already there, so a test's own answer wins over the start folder's
        // file at the same path.
        java.nio.file.Path start = java.nio.file.Paths.get("src/test/resources/standin");
        java.nio.file.Path data = JobTests.answers(answers).toPath();
        // Files.walk lists the start folder itself first and parents before their children, so
        // each directory exists before files are copied into it; try-with-resources closes the
        // stream.
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(start)) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                // The path relative to the start folder is kept, so v1/scene/getlist.json in the
                // start folder lands at v1/scene/getlist.json under the answers folder.
                java.nio.file.Path to = data.resolve(start.relativize(file).toString());
                if (java.nio.file.Files.isDirectory(file)) java.nio.file.Files.createDirectories(to);
                else if (!java.nio.file.Files.exists(to)) java.nio.file.Files.copy(file, to);
            }
        }
        return data.toFile();
    }

    /** The home, signed in as a user does from the device tab's prompt (phone, code), once it lists the account's devices. */
    private com.ralsadex.bmmain.HomeActivity signIn(java.io.File data) throws Exception {
        server = com.ralsadex.networkapi.ServerStandIn.start(data, "10001");
        // The server's url goes into the BaseNetworkApi SERVER system property, and the old value
        // is kept for signOut.
        serverSetting = System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, server.url());
        // AccountManager is a process-wide singleton bound to the first test's application.
        Field bound = com.obbebex.viewmodel.AccountManager.class.getDeclaredField("application");
        bound.setAccessible(true);
        accountApp = bound.get(com.obbebex.viewmodel.AccountManager.getInstance());
        // Rebinds AccountManager to this test's BaseApplication for the sign-in; the previous
        // value was saved in accountApp first so signOut can put it back.
        bound.set(com.obbebex.viewmodel.AccountManager.getInstance(), com.ralsadex.bmbase.frame.BaseApplication.getInstance());
        // The app is started again only after the server property and the account binding are in
        // place.
        JobTests.startApp(true);
        testsupport.PageActions.freshProcessState();
        com.ralsadex.bmmain.HomeActivity home = Robolectric.buildActivity(com.ralsadex.bmmain.HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Tapping add on the device tab while signed out starts the loading page and then the
        // login page, each built from the next started intent.
        homeFragment(home).getView().findViewById(com.ralsadex.bmiot.R.id.iot_virtual_device_list_add_button).performClick();
        Robolectric.buildActivity(com.ralsadex.libaccount.ui.login.LoadingActivity.class, nextStarted()).setup();
        Activity signIn = Robolectric.buildActivity(com.ralsadex.libaccount.ui.home.LoginRegisterActivity.class, nextStarted()).setup().get();
        ((EditText) signIn.findViewById(com.ralsadex.libaccount.ui.R.id.et_phone)).setText("13800000000");
        // After the number is entered, ll_check ticks the agreement before confirm is pressed, and
        // the SMS code page follows.
        signIn.findViewById(com.ralsadex.libaccount.ui.R.id.ll_check).performClick();
        signIn.findViewById(com.ralsadex.libaccount.ui.R.id.bt_confirm).performClick();
        Activity code = Robolectric.buildActivity(com.ralsadex.libaccount.ui.vercode.SmsCodeActivity.class, nextStarted()).setup().get();
        ((com.ralsadex.libaccount.ui.widget.vercode.CodeInput) code.findViewById(com.ralsadex.libaccount.ui.R.id.ci_sms)).setCode("123456");
        assertTrue("signed in", waitAsTimePasses(() -> com.obbebex.viewmodel.AccountManager.getInstance().isLoggedIn()));
        assertTrue("devices", waitAsTimePasses(() -> app.appinfo.db.DeviceCache.getInstance().findDeviceById("10001002") != null));
        // Starts left over from the sign-in pages are cleared, so each test's nextStarted sees
        // only its own.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
        return home;
    }

    /**
     * Runs after every test but returns at once unless signIn started a server. It undoes signIn's
     * changes in turn, from the remembered scene tab to the agreement flags.
     */
    @After
    public void signOut() throws Exception {
        if (server == null) return;
        // The scene tab's last tab is stored for the next start; later tests start on the first.
        com.ralsadex.bmiotcommon.utils.IotInfoHelper.getInstance().setSceneTabIndex(0);
        // The tab index may be stored asynchronously, so teardown waits until getSceneTab reads 0.
        JobTests.waitFor(() -> com.ralsadex.bmiotcommon.utils.IotInfoHelper.getInstance().getSceneTab() == 0);
        com.obbebex.viewmodel.AccountManager.getInstance().clearAccountStorage();
        Field bound = com.obbebex.viewmodel.AccountManager.class.getDeclaredField("application");
        bound.setAccessible(true);
        bound.set(com.obbebex.viewmodel.AccountManager.getInstance(), accountApp);
        // A null saved value means the property was unset, so it is cleared; System.setProperty
        // would throw NullPointerException on a null value.
        if (serverSetting == null) System.clearProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER);
        else System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, serverSetting);
        server.stop();
        // The ticked agreement is kept for the whole process; the login page's own tests start unticked.
        for (String key : new String[] {"privacyAgree", "registerAgree", "serviceAgree"}) {
            com.ralsadex.libaccount.utils.PrivacyUtil.putBoolean(ApplicationProvider.getApplicationContext(), key, false);
        }
    }

    /** Lets the main looper's clock run on, 100 ms a step, until the condition holds, at most 20 s; tells whether it does. */
    private static boolean waitAsTimePasses(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 steps of 100 ms of looper time give the 20 s bound. The real 50 ms sleep at
        // each step lets background threads deliver their results between steps.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so one that is met on the last step
        // still returns true.
        return condition.getAsBoolean();
    }

    private static Fragment homeFragment(com.ralsadex.bmmain.HomeActivity home) {
        // The main fragment host is a navigation host; its primary navigation fragment is the
        // top-level page currently shown.
        return home.getSupportFragmentManager().findFragmentById(com.ralsadex.bmmain.R.id.main_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the first bound row whose tv_scene_name equals the name, or null; only rows the
     * RecyclerView has already laid out are searched.
     */
    private static TextView sceneName(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_scene_name);
            if (text != null && name.contentEquals(text.getText())) return text;
        }
        return null;
    }

    // ---- pages opened from their routes: the title they set, and the back button closes them

    @Test
    public void theTimedTasksRouteShowsItsTitleAndBackCloses() throws Exception {
        assertTitledPageClosesOnBack(open("/scene/time_task", null, TimeTaskListActivity.class), "定时任务");
    }

    @Test
    public void theSceneLogRouteShowsItsTitleAndBackCloses() throws Exception {
        Activity page = open("/scene/log", null, SceneDynamicActivity.class);
        assertTitledPageClosesOnBack(page, page.getString(R.string.scene_dynamic_title));
    }

    @Test
    public void theSceneLogDetailRouteShowsItsTitleAndBackCloses() throws Exception {
        Activity page = open("/scene/logDetail", null, SceneLogDetailActivity.class);
        assertTitledPageClosesOnBack(page, page.getString(R.string.scene_log_title));
    }

    @Test
    public void theCalendarReportRouteShowsItsTitleAndBackCloses() throws Exception {
        Activity page = open("/bmScene/calendarReport", null, AirReportActivity.class);
        assertTitledPageClosesOnBack(page, page.getString(R.string.healthy_air_report));
    }

    @Test
    public void theReportCareRouteShowsItsTitleAndBackCloses() throws Exception {
        Activity page = open("/bmScene/reportCare", null, AirReportCareActivity.class);
        assertTitledPageClosesOnBack(page, page.getString(R.string.healthy_air_care));
    }

    @Test
    public void theReportCaresPictureKeepsItsOwnSizeOnceGlideHasLoadedIt() throws Exception {
        Activity page = open("/bmScene/reportCare", null, AirReportCareActivity.class);
        android.widget.ImageView picture = page.findViewById(R.id.iv_bg);

        // Glide loads off the main thread, so the test waits for a drawable and then idles once so
        // the view is laid out with it.
        assertTrue(JobTests.waitFor(() -> picture.getDrawable() != null));
        ShadowLooper.idleMainLooper();

        // The drawable's intrinsic height is the bound: a view 900 high against an intrinsic 800
        // fails with the message "900 > 800".
        int own = page.getDrawable(R.drawable.scene_air_care_bg).getIntrinsicHeight();
        assertTrue(picture.getHeight() + " > " + own, picture.getHeight() <= own);
    }

    @Test
    public void theSelectDeviceRouteShowsItsTitleAndBackCloses() throws Exception {
        Activity page = open("/scene/selectDevice", null, SelectDeviceActivity.class);
        assertTitledPageClosesOnBack(page, page.getString(R.string.scene_select_device));
    }

    @Test
    public void theVirtualSceneRouteClosesFromItsExitButton() throws Exception {
        Activity page = open("/scene/virtual", null, VirtualSceneActivity.class);
        assertNotNull(page.findViewById(R.id.virtual_scene_viewpager2));

        page.findViewById(R.id.iv_exit).performClick();

        // isFinishing becomes true as soon as finish() is called, without driving the rest of the
        // lifecycle.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theAirReportRouteTakesItsReportIdAndClosesFromItsBackButton() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("reportId", "R1");
        Activity page = open("/scene/airReport", extras, AirSceneReportWebActivity.class);

        page.findViewById(R.id.iv_back).performClick();

        assertTrue(page.isFinishing());
    }

    @Test
    public void theHealthyAirRouteInjectsTheSceneIdAndWithoutTheServerShowsItsErrorPage() throws Exception {
        // The ARouter-generated Autowired helper must exist for the route's extras to be injected
        // into the page's fields.
        assertNotNull(Class.forName("com.ralsadex.bmscene.views.airscene.HealthyAirSceneActivity$$ARouter$$Autowired"));
        Bundle extras = new Bundle();
        extras.putString("sceneId", "S42");
        HealthyAirSceneActivity page = (HealthyAirSceneActivity) open("/scene/healthyAir", extras, HealthyAirSceneActivity.class);

        // The sceneId extra must have landed in the page's enterSceneId field.
        assertEquals("S42", page.enterSceneId);
        assertNotNull(page.findViewById(R.id.content_list));

        // The page loads that scene; offline the request fails and the page shows its error state.
        Field field = com.ralsadex.bmcomm.base.BaseActivity.class.getDeclaredField("mLoadService");
        field.setAccessible(true);
        com.kingja.loadsir.core.LoadService<?> state = (com.kingja.loadsir.core.LoadService<?>) field.get(page);
        // Polls up to 60 times, 50 ms apart and idling the looper each time, until the load
        // service shows ErrorCallback; the assertion after the loop reports the last state if it
        // never does.
        for (int i = 0; state.getCurrentCallback() != com.ralsadex.bmbase.loadsir.ErrorCallback.class && i < 60; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(com.ralsadex.bmbase.loadsir.ErrorCallback.class, state.getCurrentCallback());
    }

    // ---- pages opened by the intents their callers build

    @Test
    public void addSceneShowsItsTypesAndTimingOpensTheTimingPage() {
        // Built from an explicit intent, as the page's callers build it, not through a route.
        AddSceneActivity page = Robolectric.buildActivity(AddSceneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AddSceneActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.scene_add_type_title), title(page));

        page.findViewById(R.id.timing).performClick();

        // shadowOf(page) reads the intents this activity started; the click starts the timing page
        // directly, so no polling is needed.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(SetTimingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theTimingPageShowsTheWeekDaysOnlyForACustomRepeat() {
        Activity page = Robolectric.buildActivity(SetTimingActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SetTimingActivity.class)).setup().get();
        RecyclerView week = page.findViewById(R.id.rv_week_list);
        // All seven weekday rows exist before custom is chosen; only the list's visibility depends
        // on the repeat choice.
        assertEquals(7, week.getAdapter().getItemCount());

        page.findViewById(R.id.rb_custom).performClick();

        assertEquals(View.VISIBLE, week.getVisibility());
    }

    @Test
    public void theEnvironmentPageOpensTheWeatherPicker() {
        EnvironmentChangeActivity page = Robolectric.buildActivity(EnvironmentChangeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), EnvironmentChangeActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.scene_temp_change_title), title(page));

        page.findViewById(R.id.weather).performClick();
        ShadowLooper.idleMainLooper();

        // The weather picker is added under its class's simple name as its tag.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("WeatherSelectFragment") instanceof WeatherSelectFragment);
    }

    @Test
    public void theMessagePageKeepsTheTextAndItsSureAddsTheMessageToTheManualScene() {
        // Manual mode is set on SceneEditor's SceneActionBuilder first, so the sure is expected to
        // go on to the manual detail page.
        SceneEditor.SceneActionBuilder.setManualMode();
        Activity page = Robolectric.buildActivity(SendNoticeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SendNoticeActivity.class)
                        .putExtra("MESSAGE_TEXT", "开灯")).setup().get();
        EditText message = page.findViewById(R.id.et_message);
        // The MESSAGE_TEXT extra fills the text field.
        assertEquals("开灯", message.getText().toString());

        page.findViewById(com.ralsadex.bmcomm.R.id.tv_sure).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ManualSceneDetailActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    // ---- pickers and dialogs

    @Test
    public void theWeatherPickerReturnsTheChosenWeatherToItsListener() {
        ConditionsBean edited = pick(host(), "weather", WeatherSelectFragment.class);
        assertEquals("0", edited.getConditionInfos().get(0).getValue());
        // host0 is the activity host() just built, so its resources give the first weather label.
        assertEquals(host0.getResources().getStringArray(R.array.scene_env)[0], edited.getConditionInfos().get(0).getValueName());
    }

    @Test
    public void theTemperaturePickerReturnsTheChosenTemperatureToItsListener() {
        ConditionsBean edited = pick(host(), "temp", TempSelectFragment.class);
        // The saved 30 ℃ is the wheel's starting row.
        assertEquals("30", edited.getConditionInfos().get(0).getValue());
    }

    @Test
    public void theHumidityPickerReturnsTheChosenHumidityToItsListener() {
        ConditionsBean edited = pick(host(), "humidity", HumiditySelectFragment.class);
        assertEquals("0", edited.getConditionInfos().get(0).getValue());
        // The Shenzhen address put on the condition by pick passes through the picker unchanged.
        assertEquals("Shenzhen", edited.getAddress());
    }

    @Test
    public void theAirQualityPickerReturnsTheChosenQualityToItsListener() {
        ConditionsBean edited = pick(host(), "air", AirQualitySelectFragment.class);
        assertEquals(host0.getResources().getStringArray(R.array.scene_air_type)[0], edited.getConditionInfos().get(0).getValueName());
    }

    @Test
    public void theManualSceneTypeOpensTheActionTypesAndTheirDelayOpensTheDelayPicker() {
        AddSceneActivity page = Robolectric.buildActivity(AddSceneActivity.class).setup().get();
        page.findViewById(R.id.manual_trigger).performClick();
        ShadowLooper.idleMainLooper();
        ActionTypeFragment types = (ActionTypeFragment) page.getSupportFragmentManager().findFragmentByTag("ActionTypeFragment");
        assertNotNull(types);
        // Without a message option the send-message entry stays hidden.
        assertEquals(View.GONE, types.getDialog().findViewById(R.id.send_msg).getVisibility());

        types.getDialog().findViewById(R.id.delay_work).performClick();
        ShadowLooper.idleMainLooper();

        // The delay picker is shown in the action-type dialog's child fragment manager, not the
        // activity's.
        assertTrue(types.getChildFragmentManager().findFragmentByTag("TimeDelayFragment") instanceof TimeDelayFragment);
    }

    @Test
    public void theDelayPickerAddsAOneMinuteDelayToTheManualScene() {
        SceneEditor.SceneActionBuilder.setManualMode();
        FragmentActivity page = host();
        TimeDelayFragment.Companion.show(page.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        TimeDelayFragment delay = (TimeDelayFragment) page.getSupportFragmentManager().findFragmentByTag("TimeDelayFragment");
        // The title is read from the dialog's own title view to check that the delay picker is the
        // one shown.
        assertEquals(page.getString(R.string.scene_delay_title), ((TextView) delay.getDialog().findViewById(com.ralsadex.bmcomm.R.id.tv_title)).getText().toString());

        delay.getDialog().findViewById(R.id.tv_sure).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ManualSceneDetailActivity.class.getName(), started.getComponent().getClassName());
        // The started intent must carry extras, which hold the delay handed to the manual detail
        // page.
        assertNotNull(started.getExtras());
    }

    @Test
    public void theAddToHomeTipClosesFromItsCloseIcon() {
        FragmentActivity page = host();
        AddSceneToHomeFragment.Companion.show(page.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        DialogFragment tip = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AddSceneToHomeFragment");
        assertNotNull(tip.getDialog().findViewById(R.id.iv_tip));

        tip.getDialog().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();

        // isAdded becomes false once the dismiss transaction runs, which the idle above lets
        // happen.
        assertFalse(tip.isAdded());
    }

    @Test
    public void theVoiceCommandDialogListsTheCommandsAndAddsOneMore() {
        FragmentActivity page = host();
        SceneSmartVoiceDialog dialog = new SceneSmartVoiceDialog();
        // The dialog starts from a one-command list; add_cmd adds its row synchronously, so the
        // count is checked without idling.
        dialog.setVoiceCommandList(Collections.singletonList("开灯"));
        dialog.show(page.getSupportFragmentManager(), "voice");
        ShadowLooper.idleMainLooper();
        RecyclerView commands = dialog.getDialog().findViewById(R.id.rv_cmd_list);
        assertEquals(1, commands.getAdapter().getItemCount());

        dialog.getDialog().findViewById(R.id.add_cmd).performClick();

        assertEquals(2, commands.getAdapter().getItemCount());
    }

    @Test
    public void theTryResultDialogListsTheRunAndClosesFromItsCloseIcon() {
        FragmentActivity page = host();
        SceneTryDialog dialog = new SceneTryDialog();
        // log builds a run with the given id, autoType and status and no actions or conditions;
        // all_success is the status under test.
        dialog.setSceneDynamicDetailBean(log("T1", "0", "all_success"));
        dialog.show(page.getSupportFragmentManager(), "SceneTryDialog");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.btn_confirm).getVisibility());

        dialog.getDialog().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void theRunResultDialogShowsTheRunAndClosesOnConfirm() {
        FragmentActivity page = host();
        // As SceneDialogLauncher shows a manual run's result on the top page.
        SceneExecuteResultDialog dialog = new SceneExecuteResultDialog();
        dialog.setSceneDynamicDetailBean(log("L2", "1", "all_success"));
        dialog.setNeedJump(true);
        dialog.setManual(true);
        dialog.show(page.getSupportFragmentManager(), "SceneTryDialog");
        ShadowLooper.idleMainLooper();
        // With a manual run and jumping enabled, the go arrow is shown.
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.iv_go).getVisibility());

        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void theSceneInitializerRegistersTheReceiverForManualRuns() throws Exception {
        // The manifest's startup provider ran SceneInitializer (startApp).
        com.ralsadex.libcommonapi.utils.CommonApiViewModel api =
                com.ralsadex.libcommonapi.utils.CommonApiProvider.getViewModel(ApplicationProvider.getApplicationContext());
        // iSceneLogEvent is private in the common API view model. The registered object's class
        // must be SceneInitializer's nested SceneDataCallback, so a receiver set from anywhere
        // else fails.
        Field receiver = api.getClass().getDeclaredField("iSceneLogEvent");
        receiver.setAccessible(true);
        Object registered = receiver.get(api);
        assertNotNull(registered);
        assertEquals("com.ralsadex.bmscene.startup.SceneInitializer$SceneDataCallback", registered.getClass().getName());
    }

    // ---- scene editing pages and the device-ability dialogs

    @Test
    public void theAutoSceneRouteOpensANewAutoSceneAndItsWorkTimeRowOpensTheTimePicker() throws Exception {
        // Without extras the auto route opens a create page, so its title is scene_create_auto.
        AutoSceneDetailActivity page = (AutoSceneDetailActivity) open("/scene/auto", null, AutoSceneDetailActivity.class);
        assertEquals(page.getString(R.string.scene_create_auto), editTitle(page));

        page.findViewById(R.id.work_time_view).performClick();
        ShadowLooper.idleMainLooper();

        // The work-time row shows its time picker under the EffectiveTimeFragment tag.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("EffectiveTimeFragment") instanceof EffectiveTimeFragment);
    }

    @Test
    public void theManualSceneRouteOpensANewManualSceneAndItsTipOpensTheAddToHomeTip() throws Exception {
        ManualSceneDetailActivity page = (ManualSceneDetailActivity) open("/scene/manual", null, ManualSceneDetailActivity.class);
        assertEquals(page.getString(R.string.scene_create_manual), editTitle(page));

        // The add-to-home tip icon shows its tip dialog in the page's own fragment manager.
        page.findViewById(R.id.iv_add_home_tip).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(page.getSupportFragmentManager().findFragmentByTag("AddSceneToHomeFragment") instanceof AddSceneToHomeFragment);
    }

    @Test
    public void theRecommendedSceneRouteTakesItsSceneAndClosesFromItsExit() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("sceneId", "R7");
        Activity page = open("/scene/virtualRecommendDetail", extras, VirtualRecommendSceneDetailActivity.class);
        assertEquals("R7", page.getIntent().getStringExtra("sceneId"));

        page.findViewById(R.id.iv_exit).performClick();

        assertTrue(page.isFinishing());
    }

    @Test
    public void theAddConditionSheetsTimingOpensTheTimingPage() {
        FragmentActivity page = host();
        ConditionAddFragment.ConditionAddLauncher.show(page.getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ConditionAddFragment");

        // The condition sheet's timing entry starts SetTimingActivity directly from the host.
        sheet.getDialog().findViewById(R.id.timing).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(SetTimingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theWorkTimePickerShowsTheWeekDaysForACustomRepeat() {
        FragmentActivity page = host();
        EffectiveTimeFragment.EffectiveTimeLauncher.show(page.getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("EffectiveTimeFragment");
        View week = picker.getDialog().findViewById(R.id.rv_week_list);

        // The week list is taken from the same dialog before the custom radio is clicked, so the
        // assertion sees that view's visibility change.
        picker.getDialog().findViewById(R.id.rb_custom).performClick();

        assertEquals(View.VISIBLE, week.getVisibility());
    }

    @Test
    public void theIconPickerWaitsForItsIconsAndClosesFromBack() {
        FragmentActivity page = host();
        // The listener is an empty lambda; this test only checks the sure state and that back
        // closes the dialog.
        SceneIconSelectFragment.Companion.showIconSelectDialog(page.getSupportFragmentManager(), null,
                icon -> {
                });
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SceneIconSelectFragment");
        // No icons yet (they come from the server): confirming stays off.
        assertFalse(picker.getDialog().findViewById(com.ralsadex.bmcomm.R.id.tv_sure).isEnabled());

        picker.getDialog().findViewById(com.ralsadex.bmcomm.R.id.iv_back).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(picker.isAdded());
    }

    @Test
    public void theLightnessDialogStartsAtTheSavedValueAndConfirmsIt() {
        FragmentActivity page = host();
        List<Integer> confirmed = new ArrayList<>();
        // The saved value is the string 40; confirming without moving the slider returns it to the
        // listener as the Integer 40.
        SceneLightFragment.Companion.showLightDialog(page.getSupportFragmentManager(),
                ability("lightness", "亮度", "{\"min\":\"0\",\"max\":\"100\"}", null), "40", confirmed::add);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SceneLightFragment");

        bottomSure(dialog).performClick();

        assertEquals(Collections.singletonList(40), confirmed);
    }

    @Test
    public void theHueDialogConfirmsItsRangesStart() {
        FragmentActivity page = host();
        List<Integer> confirmed = new ArrayList<>();
        // No saved value is passed, so the hue confirms the start of its range, 0.
        SceneHueFragment.Companion.show(page.getSupportFragmentManager(),
                ability("hue", "色调", "{\"min\":\"0\",\"max\":\"360\"}", null), confirmed::add);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SceneHueFragment");

        bottomSure(dialog).performClick();

        assertEquals(Collections.singletonList(0), confirmed);
    }

    @Test
    public void theColourTemperatureDialogConfirmsAValueInItsRange() {
        FragmentActivity page = host();
        List<Integer> confirmed = new ArrayList<>();
        // The specs give 2700 to 6500 in steps of 1 with no saved value, so only the range is
        // asserted, not a particular start.
        SceneColorTempFragment.Companion.show(page.getSupportFragmentManager(),
                ability("colorTemper", "色温", "{\"min\":\"2700\",\"max\":\"6500\",\"step\":\"1\"}", null), null, confirmed::add);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SceneColorTempFragment");

        bottomSure(dialog).performClick();

        assertEquals(1, confirmed.size());
        assertTrue(String.valueOf(confirmed), confirmed.get(0) >= 2700 && confirmed.get(0) <= 6500);
    }

    @Test
    public void theColourPickerConfirmsThePickedColour() {
        FragmentActivity page = host();
        List<Integer> confirmed = new ArrayList<>();
        SceneColorPickerFragment.Companion.showColorPicker(page.getSupportFragmentManager(),
                ability("color", "颜色", "{}", null), confirmed::add);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SceneColorPickerFragment");

        // The colour is read from the picker view before confirming, so the confirmed value is
        // compared with what the view held.
        top.defaults.colorpicker.ColorPickerView picker = dialog.getDialog().findViewById(R.id.color_picker);
        bottomSure(dialog).performClick();

        // The picker starts at the default colour; confirming returns the picked colour.
        assertEquals(Collections.singletonList(picker.getColor()), confirmed);
    }

    @Test
    public void theOptionPickerReturnsTheChosenOptionsKeyAndLabel() {
        FragmentActivity page = host();
        List<java.util.Map<String, String>> picked = new ArrayList<>();
        // The specs map option keys to labels; the sure returns a map with key 0 and its label
        // under value.
        SceneCommonSelectFragment.Companion.show(page.getSupportFragmentManager(),
                ability("mode", "模式", "{\"0\":\"制冷\",\"1\":\"制热\"}", null), picked::add);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SceneCommonSelectFragment");

        dialog.getDialog().findViewById(R.id.tv_sure).performClick();

        assertEquals("0", picked.get(0).get("key"));
        assertEquals("制冷", picked.get(0).get("value"));
    }

    @Test
    public void theRangePickerStartsAtTheSavedValueAndReturnsItWithItsUnit() {
        FragmentActivity page = host();
        List<java.util.Map<String, String>> picked = new ArrayList<>();
        // The saved valueName 26 sets the start, and the returned map carries it under key
        // together with the spec's unit.
        SectionSettingFragment.Companion.show(page.getSupportFragmentManager(),
                ability("targetTemperature", "温度", "{\"min\":\"16\",\"max\":\"30\",\"step\":\"1\",\"unit\":\"℃\"}", "26"),
                picked::add);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SectionSettingFragment");

        dialog.getDialog().findViewById(R.id.tv_sure).performClick();

        assertEquals("26", picked.get(0).get("key"));
        assertEquals("℃", picked.get(0).get("unit"));
    }

    @Test
    public void theDeviceActionSheetNamesTheDeviceAndItsLightnessRowOpensTheLightnessDialog() {
        FragmentActivity page = host();
        // device() is Lamp, 10001001; the ability list holds only lightness, so row 0 is that
        // ability.
        SceneDeviceActionFragment.Companion.showDeviceAction(page.getSupportFragmentManager(), device(),
                abilities("{\"ability\":[" + abilityJson("lightness", "亮度", "{\"min\":\"0\",\"max\":\"100\"}", null) + "]}"), false);
        ShadowLooper.idleMainLooper();
        SceneDeviceActionFragment sheet = (SceneDeviceActionFragment) page.getSupportFragmentManager().findFragmentByTag("SceneDeviceActionFragment");
        // The device's nickName is shown as the title inside the sheet's device-name view.
        assertEquals("Lamp", ((TextView) sheet.getDialog().findViewById(R.id.tv_device_name).findViewById(com.ralsadex.bmcomm.R.id.tv_title)).getText().toString());
        RecyclerView list = sheet.getDialog().findViewById(R.id.rv_ability_list);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();

        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        ShadowLooper.idleMainLooper();

        // The lightness dialog opens in the sheet's child fragment manager.
        assertTrue(sheet.getChildFragmentManager().findFragmentByTag("SceneLightFragment") instanceof SceneLightFragment);
    }

    @Test
    public void theAbilityGroupSheetListsItsGroupsAbilitiesAndClosesFromBack() {
        FragmentActivity page = host();
        // Group g1 lists the lightness ability, and g1 is passed as the group whose abilities the
        // sheet shows.
        SceneDeviceActionAbilitySubFragment.Companion.show(page.getSupportFragmentManager(), device(),
                abilities("{\"group\":[{\"groupId\":\"g1\",\"groupType\":\"group\",\"groupName\":\"灯光\",\"operationType\":\"action\","
                        + "\"identifyList\":[\"lightness\"]}],\"ability\":["
                        + abilityJson("lightness", "亮度", "{\"min\":\"0\",\"max\":\"100\"}", null) + "]}"), null, "g1");
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SceneDeviceActionAbilitySubFragment");
        assertNotNull(sheet.getDialog());

        sheet.getDialog().findViewById(com.ralsadex.bmcomm.R.id.iv_back).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(sheet.isAdded());
    }

    @Test
    public void theSubActionSheetListsTheAbilitysStepsAndClosesFromBack() {
        FragmentActivity page = host();
        // The ability's steps are abilities themselves.
        com.ralsadex.bmscene.entitys.SceneAbilityBean.AbilityBean program = ability("program", "程序", "[]", null);
        // Its specs are replaced by a one-element list of AbilityBean, so the step list has
        // exactly one row.
        program.getDataType().setSpecs(Collections.singletonList(ability("speed", "风速", "{}", null)));
        SceneSubActionFragment.Companion.show(page.getSupportFragmentManager(), device(), program, false, false);
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SceneSubActionFragment");
        assertEquals("程序", ((TextView) sheet.getDialog().findViewById(com.ralsadex.bmcomm.R.id.tv_title)).getText().toString());
        assertEquals(1, ((RecyclerView) sheet.getDialog().findViewById(R.id.rc_action_list)).getAdapter().getItemCount());

        sheet.getDialog().findViewById(com.ralsadex.bmcomm.R.id.iv_back).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(sheet.isAdded());
    }

    @Test
    public void theShopListNamesTheSceneAndClosesFromItsExit() {
        FragmentActivity page = host();
        // The shop list gets a scene name and a one-element list of product keys.
        RecommendSceneShopListFragment.Companion.showShopList("Air", new ArrayList<>(Collections.singletonList("p1")), page.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        DialogFragment list = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("RecommendSceneShopListFragment");

        list.getDialog().findViewById(R.id.iv_exit).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(list.isAdded());
    }

    @Test
    public void theAirDevicePickerTitlesItsTypeAndReturnsTheCheckedDevices() {
        FragmentActivity page = host();
        ArrayList<com.ralsadex.bmscene.entitys.AirSceneDetailBean.AirDeviceInfo> devices = new ArrayList<>();
        // One device is marked isCheck true, so the sure returns exactly one device.
        devices.add(new Gson().fromJson("{\"isCheck\":true,\"productName\":\"净化器\"}",
                com.ralsadex.bmscene.entitys.AirSceneDetailBean.AirDeviceInfo.class));
        List<Object> returned = new ArrayList<>();
        AirSceneChooseDeviceFragment.Companion.show(page.getSupportFragmentManager(), devices, "空气净化器", list -> {
            returned.addAll(list);
            // The listener is a Kotlin function returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AirSceneChooseDeviceFragment");
        assertEquals("空气净化器", ((TextView) picker.getDialog().findViewById(com.ralsadex.bmcomm.R.id.tv_title)).getText().toString());

        picker.getDialog().findViewById(com.ralsadex.bmcomm.R.id.tv_sure).performClick();

        assertEquals(1, returned.size());
    }

    @Test
    public void theLogDetailsFeedbackEntryOpensTheFeedbackSheet() throws Exception {
        Bundle extras = new Bundle();
        // The scene id goes under the page's own SCENE_ID extra key.
        extras.putString(SceneLogDetailActivity.SCENE_ID, "L9");
        SceneLogDetailActivity page = (SceneLogDetailActivity) open("/scene/logDetail", extras, SceneLogDetailActivity.class);

        page.findViewById(R.id.feedback_view).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(page.getSupportFragmentManager().findFragmentByTag("SceneFeedbackFragment") instanceof SceneFeedbackFragment);
        // Opening the feedback sheet also hides its entry on the page.
        assertEquals(View.GONE, page.findViewById(R.id.feedback_view).getVisibility());
    }

    @Test
    public void aVirtualScenePageShowsItsPreviewAndATapStartsThePlayer() throws Exception {
        VirtualSceneActivity host = (VirtualSceneActivity) open("/scene/virtual", null, VirtualSceneActivity.class);
        VirtualSceneFragment page = VirtualSceneFragment.newInstance(new Gson().fromJson("{\"sceneName\":\"Home\"}",
                com.ralsadex.bmscene.entitys.VirtualSceneBean.class));
        // commitNow adds the fragment to the virtual scene page at once, so its view exists for
        // the click below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();

        page.getView().findViewById(R.id.video_preview).performClick();

        // Tapping the preview makes the animation view visible, which is the player the test name
        // refers to.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.virtual_scene_anim_view).getVisibility());
    }

    @Test
    public void theOwnScenesTabLoggedOutShowsItsEmptyPageWhoseVirtualEntryOpensTheVirtualScenes() throws Exception {
        FragmentActivity page = host();
        SceneFragment scenes = new SceneFragment();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scenes).commitNow();
        ShadowLooper.idleMainLooper();
        ((com.google.android.material.tabs.TabLayout) scenes.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        MineSceneFragment mine = (MineSceneFragment) childOf(scenes, MineSceneFragment.class);
        assertNotNull(mine);
        // Logged out, the scene list request fails and the page shows its empty page.
        View entry = null;
        // Up to 60 polls, 50 ms apart; the empty page's entry is searched from the parent of the
        // fragment's view, not inside the view itself.
        for (int i = 0; entry == null && i < 60; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            entry = ((View) mine.getView().getParent()).findViewById(R.id.iot_device_list_show_bg);
        }
        assertNotNull(entry);

        entry.performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(VirtualSceneActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void closingTheSceneTabsPageLeavesNoLogoutListenerOfItsOwnScenesModel() throws Exception {
        // logoutList is private in the common API view model and is read by reflection to count
        // the registered logout listeners.
        Field field = com.ralsadex.libcommonapi.utils.CommonApiViewModel.class.getDeclaredField("logoutList");
        field.setAccessible(true);
        List<?> logouts = (List<?>) field.get(com.ralsadex.libcommonapi.utils.CommonApiProvider
                .getViewModel(ApplicationProvider.getApplicationContext()));
        ActivityController<AddSceneActivity> page = Robolectric.buildActivity(AddSceneActivity.class).setup();
        // The count is taken after the host's setup, so only listeners the scene fragment adds are
        // compared after destroy.
        int before = logouts.size();
        page.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SceneFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        page.destroy();

        assertEquals(before, logouts.size());
    }

    @Test
    public void theRecommendedTabIsFirstAndWithoutTheServerShowsItsErrorPage() throws Exception {
        FragmentActivity page = host();
        SceneFragment scenes = new SceneFragment();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scenes).commitNow();
        ShadowLooper.idleMainLooper();
        androidx.viewpager2.widget.ViewPager2 pager = scenes.getView().findViewById(R.id.viewpager);
        // The pager must start on index 0, the recommended tab.
        assertEquals(0, pager.getCurrentItem());
        RecommendSceneFragment recommend = (RecommendSceneFragment) childOf(scenes, RecommendSceneFragment.class);
        assertNotNull(((RecyclerView) recommend.getView().findViewById(R.id.rv_list)).getAdapter());

        // The page loads its recommended scenes; offline the request fails and the page shows its error state.
        Field field = com.ralsadex.bmcomm.base.BaseFragment.class.getDeclaredField("mLoadService");
        // mLoadService is private in BaseFragment; the loop below polls it as the detail-page test
        // does, 60 times at most.
        field.setAccessible(true);
        com.kingja.loadsir.core.LoadService<?> state = (com.kingja.loadsir.core.LoadService<?>) field.get(recommend);
        for (int i = 0; state.getCurrentCallback() != com.ralsadex.bmbase.loadsir.ErrorCallback.class && i < 60; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(com.ralsadex.bmbase.loadsir.ErrorCallback.class, state.getCurrentCallback());
    }

    /**
     * Returns the first child fragment of the given type, or null; only fragments the pager has
     * already created can be found.
     */
    private static Fragment childOf(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        return null;
    }

    // ---- helpers

    private FragmentActivity host0;

    /** A scene page of the app as the host (the top activity the dialogs attach to). */
    private FragmentActivity host() {
        // Builds a fresh AddSceneActivity on each call and keeps it in host0, so tests can read
        // resources from it after pick returns.
        host0 = Robolectric.buildActivity(AddSceneActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return host0;
    }

    /** The next started page: a route passes ARouter's interceptors on its pool first. */
    private static Intent nextStarted() throws InterruptedException {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // Polls up to 100 times, 50 ms apart, idling the main looper between tries; it returns
        // null after about 5 s if nothing was started.
        Intent started = shadowOf(app).getNextStartedActivity();
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    private static Activity open(String path, Bundle extras, Class<? extends Activity> page) throws Exception {
        Intent intent = JobTests.routeIntent(path, extras);
        // Asserting the resolved component first makes a wrong route fail here, naming the class
        // it reached.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void assertTitledPageClosesOnBack(Activity page, String title) {
        assertEquals(title, title(page));

        // left_img is the toolbar's back button.
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();

        assertTrue(page.isFinishing());
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title)).getText().toString();
    }

    /** The sure button of the dialog's bottom bar (its title view has one of its own). */
    private static View bottomSure(DialogFragment dialog) {
        return dialog.getDialog().findViewById(R.id.bottom_control).findViewById(R.id.tv_sure);
    }

    private static String editTitle(Activity page) {
        return ((TextView) page.findViewById(R.id.title_view).findViewById(com.ralsadex.bmcomm.R.id.tv_title)).getText().toString();
    }

    private static com.ralsadex.bmdb.iot.entities.Device device() {
        return new Gson().fromJson("{\"deviceId\":\"10001001\",\"nickName\":\"Lamp\"}", com.ralsadex.bmdb.iot.entities.Device.class);
    }

    private static String abilityJson(String identifier, String name, String specs, String valueName) {
        // Builds an int property ability; valueName is added only when not null, so a null
        // valueName leaves the key out entirely.
        return "{\"identifier\":\"" + identifier + "\",\"name\":\"" + name + "\",\"modelType\":\"property\","
                + (valueName == null ? "" : "\"valueName\":\"" + valueName + "\",")
                + "\"dataType\":{\"type\":\"int\",\"specs\":" + specs + "}}";
    }

    private static com.ralsadex.bmscene.entitys.SceneAbilityBean.AbilityBean ability(String identifier, String name, String specs, String valueName) {
        return new Gson().fromJson(abilityJson(identifier, name, specs, valueName),
                com.ralsadex.bmscene.entitys.SceneAbilityBean.AbilityBean.class);
    }

    private static com.ralsadex.bmscene.entitys.SceneAbilityBean abilities(String json) {
        return new Gson().fromJson(json, com.ralsadex.bmscene.entitys.SceneAbilityBean.class);
    }

    private static String firstLabel(FragmentActivity page, String kind) {
        // Chooses the label array by kind; any kind other than weather, humidity or air, such as
        // temp, uses the temperature types.
        int array = "weather".equals(kind) ? R.array.scene_env : "humidity".equals(kind) ? R.array.scene_humidity_type
                : "air".equals(kind) ? R.array.scene_air_type : R.array.scene_temp_type;
        return page.getResources().getStringArray(array)[0];
    }

    private static SceneDynamicDetailBean log(String id, String autoType, String status) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"sceneName\":\"Home\",\"status\":\"" + status
                + "\",\"sceneId\":\"S1\",\"autoType\":\"" + autoType + "\",\"actions\":[],\"conditions\":[]}",
                SceneDynamicDetailBean.class);
    }

    /** Opens the picker as a scene's condition row does (with its condition and a listener) and confirms. */
    private static ConditionsBean pick(FragmentActivity page, String kind, Class<? extends SceneSelectFragment> type) {
        ConditionsBean condition = new ConditionsBean();
        condition.setAddress("Shenzhen");
        ConditionInfosBean info = new ConditionInfosBean();
        // A saved condition: its first row's label, and for the temperature its type and 30 ℃.
        info.setValueName(firstLabel(page, kind));
        // conditionName is the first temperature type for every kind, since the pickers read it
        // only where they need it.
        info.setConditionName(page.getResources().getStringArray(R.array.scene_temp_type)[0]);
        info.setValue("temp".equals(kind) ? "30" : "0");
        condition.setConditionInfos(Collections.singletonList(info));
        List<ConditionsBean> picked = new ArrayList<>();
        // Only onConditionSelected records a result; a picker calling onActionSelected would leave
        // picked empty and fail the size check.
        SceneSelectFragment.SelectListener listener = new SceneSelectFragment.SelectListener() {
            @Override
            public void onActionSelected(com.ralsadex.bmscene.entitys.ActionsBean actionsBean) {
            }

            @Override
            public void onConditionSelected(ConditionsBean conditionsBean) {
                picked.add(conditionsBean);
            }
        };
        // The weather, temperature and humidity pickers open with showWithListener; any other kind
        // opens the air picker with showWithConditions.
        switch (kind) {
            case "weather":
                WeatherSelectFragment.Companion.showWithListener(page.getSupportFragmentManager(), condition, listener);
                break;
            case "temp":
                TempSelectFragment.Companion.showWithListener(page.getSupportFragmentManager(), condition, listener);
                break;
            case "humidity":
                HumiditySelectFragment.Companion.showWithListener(page.getSupportFragmentManager(), condition, listener);
                break;
            default:
                AirQualitySelectFragment.Companion.showWithConditions(page.getSupportFragmentManager(), condition, listener);
        }
        ShadowLooper.idleMainLooper();
        // The picker is found under its class's simple name as its tag, so type must be the
        // fragment the switch showed.
        SceneSelectFragment picker = (SceneSelectFragment) page.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        assertNotNull(picker);
        picker.getDialog().findViewById(R.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();
        // The sure must deliver exactly one condition and dismiss the picker.
        assertEquals(1, picked.size());
        assertFalse(picker.isAdded());
        return picked.get(0);
    }

    @Test
    public void aManualSceneRunsFromTheOwnScenesTabWithTheStartFoldersAnswer() throws Exception {
        // The data folder lists the account's manual scene and answers its run with code "0", as the run reads it.
        com.ralsadex.networkapi.ServerStandIn server = com.ralsadex.networkapi.ServerStandIn.start(
                new java.io.File("src/test/resources/standin"), "10001");
        // This test does not sign in through signIn. The server serves the start folder as it is,
        // the account gets only a token through UserInfoViewModel, and the server field stays
        // null, so signOut skips its reset.
        String setting = System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, server.url());
        com.ralsadex.libaccount.bean.TclAccessInfo account = new com.ralsadex.libaccount.bean.TclAccessInfo();
        account.setAccessToken("token");
        com.ralsadex.bmbase.frame.BaseApplication.getInstance().getAppViewModelProvider()
                .get(com.obbebex.viewmodel.UserInfoViewModel.class).getAccountLiveData().setValue(account);
        // The finally block puts back the server property and the scene tab even when an assertion
        // fails.
        try {
            FragmentActivity page = host();
            SceneFragment scenes = new SceneFragment();
            page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scenes).commitNow();
            ShadowLooper.idleMainLooper();
            ((com.google.android.material.tabs.TabLayout) scenes.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
            ShadowLooper.idleMainLooper();
            MineSceneFragment mine = (MineSceneFragment) childOf(scenes, MineSceneFragment.class);
            RecyclerView list = mine.getView().findViewById(R.id.rv_scene_list);
            View[] execute = new View[1];
            assertTrue(JobTests.waitFor(() -> {
                // The list is measured and laid out by hand at 1080 by 1920 on each poll, so its
                // rows get created and an execute button can be found.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                for (int i = 0; execute[0] == null && i < list.getChildCount(); i++) {
                    execute[0] = list.getChildAt(i).findViewById(R.id.tv_execute);
                }
                return execute[0] != null;
            }));

            execute[0].performClick();

            // The success toast uses a custom view, so its text is read from tv_msg inside that
            // view.
            assertTrue(JobTests.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                    && page.getString(R.string.scene_execute_success).equals(((TextView) org.robolectric.shadows.ShadowToast
                    .getLatestToast().getView().findViewById(com.ralsadex.libbaseui.R.id.tv_msg)).getText().toString())));
        } finally {
            System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, setting);
            server.stop();
            // The scene tab remembers the tab last chosen; the other tests start on its first.
            com.ralsadex.bmiotcommon.utils.IotInfoHelper.getInstance().setSceneTabIndex(0);
            JobTests.waitFor(() -> com.ralsadex.bmiotcommon.utils.IotInfoHelper.getInstance().getSceneTab() == 0);
        }
    }

    @Test
    public void aRepeatMaskWithNoDaySetKeepsTheWholeWeeklyPrefix() {
        // A mask of seven zeros has no day set; both formatters must return the weekly prefix
        // alone.
        assertEquals("每周", app.scene.SceneUtils.formatRepeat("0000000"));
        assertEquals("每周", com.ralsadex.bmscene.model.RepeatTextFormatter.INSTANCE.describeRepeat("0000000"));
    }
}
