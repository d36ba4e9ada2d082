/*
 * Runs bmreact's React packages, native modules and RN-hosting pages directly under Robolectric.
 * Each test starts from a freshly started app and a new React context, then does one of three
 * things. It lists the names a package registers through names(), or it calls a module method with
 * a RecordingPromise and reads what was stored, or it builds a page with Robolectric and clicks
 * its views. Work that lands later is awaited by short sleep-and-retry loops or by
 * JobTests.waitFor. Several tests that change shared stores (MMKV, the server system property, the
 * device cache) put them back before asserting or in finally.
 */
package com.ralsadex.bmreact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ViewManager;
import com.google.gson.Gson;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.HomeStatusBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmreact.beans.SceneBean;
import com.ralsadex.bmreact.device.rnpackage.airconpackage.RecommendPackage;
import com.ralsadex.bmreact.device.rnpackage.airconpackage.SceneMoreActivity;
import com.ralsadex.bmreact.device.rnpackage.airconpackage.ScenePackage;
import com.ralsadex.bmreact.device.rnpackage.album.AlbumModule;
import com.ralsadex.bmreact.device.rnpackage.album.AlbumPackage;
import com.ralsadex.bmreact.device.rnpackage.apng.APngPackage;
import com.ralsadex.bmreact.device.rnpackage.bizvideo.LocalVideoManager;
import com.ralsadex.bmreact.device.rnpackage.bizvideo.VideoPackage;
import com.ralsadex.bmreact.device.rnpackage.circlepicker.CirclePickerPackage;
import com.ralsadex.bmreact.device.rnpackage.colorpicker.ColorPickerPackage;
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.HomeLocationService;
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.IDevControlModule;
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.IDevControlPackage;
import com.ralsadex.bmreact.device.rnpackage.msgboxpackage.MsgBoxJsImpModule;
import com.ralsadex.bmreact.device.rnpackage.msgboxpackage.MsgBoxJsImpPackage;
import com.ralsadex.bmreact.device.rnpackage.setting.SettingPackage;
import com.ralsadex.bmreact.device.rnpackage.video.kt.KtVideoModel;
import com.ralsadex.bmreact.device.rnpackage.video.kt.KtVideoPackage;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.TclRtcNativeModule;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.TclRtcPackage;
import com.ralsadex.bmreact.device.rnpackage.voice.VoiceMsgModule;
import com.ralsadex.bmreact.device.rnpackage.voice.VoiceMsgPackage;
import com.ralsadex.bmreact.scene.SceneRnActivity;
import com.ralsadex.bmreact.scene.rnpackage.SceneJsModule;
import com.ralsadex.bmreact.scene.rnpackage.SceneReactPackage;
import com.ralsadex.bmreact.viewmodel.RnSceneViewModel;
import com.ralsadex.bmreact.widget.IotPickerManager;
import com.ralsadex.bmreact.widget.IotPickerPackage;
import com.ralsadex.libaccount.utils.Md5Util;
import com.ralsadex.libbaseui.utils.FileUtils;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.appinfo.db.DeviceCache;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import camera.CameraUtils;
import testsupport.JobTests;
import testsupport.PageActions;

/**
 * bmreact's packages, native modules and RN pages as the RN host joins them: each package lists what it
 * registers (the pages hand them to the host), each module does its work for the promise JS passes, and each
 * page runs its own logic before the RN view. React Native's native libraries don't load under Robolectric,
 * so no bridge runs.
 */
@RunWith(RobolectricTestRunner.class)
public class BmreactJobsTest {

    /**
     * Set before each test; tests that need a plain Context take it again locally.
     */
    private Application app;
    /**
     * New for every test and built straight on the application; each package gets it as the
     * context for its modules and view managers.
     */
    private ReactApplicationContext reactContext;

    @Before
    public void startApp() throws Exception {
        // Starts the app and resets process state before the context is read, so each test's React
        // context wraps the application as set up for that test.
        JobTests.startApp(true);
        PageActions.freshProcessState();
        app = ApplicationProvider.getApplicationContext();
        reactContext = new ReactApplicationContext(app);
    }

    /**
     * Builds a Device with only id and type set. Packages take it as their device, and tests that
     * need more fields, such as the protocol, set them afterwards.
     */
    private static Device device(String deviceId, String deviceType) {
        Device device = new Device();
        device.setDeviceId(deviceId);
        device.setDeviceType(deviceType);
        return device;
    }

    /**
     * Module names come first, then view-manager names, each in the order the package returns
     * them. The expected strings therefore list modules before views, and a null name appears as
     * "null".
     */
    private List<String> names(ReactPackage reactPackage) {
        List<String> names = new ArrayList<>();
        for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
            names.add(module.getName());
        }
        for (ViewManager manager : reactPackage.createViewManagers(reactContext)) {
            names.add(manager.getName());
        }
        return names;
    }

    // ---- packages, as DevControlRnActivity.addReactPackage hands them to the RN host ----

    @Test
    public void theRecommendPackageRegistersTheRecommendAndServiceViews() {
        // The recommend package adds no modules, so both names are view managers.
        assertEquals("[IotRecommendView, NewIotRecommendView]",
                names(new RecommendPackage(device("10001001", "AC"))).toString());
    }

    @Test
    public void theScenePackageRegistersTheSceneView() {
        assertEquals("[IotSceneView]", names(new ScenePackage(device("10001001", "AC"))).toString());
    }

    @Test
    public void theAlbumPackageRegistersTheAlbumModule() {
        assertEquals("[IoTAlbumModule]", names(new AlbumPackage()).toString());
    }

    @Test
    public void theAPngPackageRegistersItsFourAnimationViews() {
        assertEquals("[IOTWindDynamicEffectView, IoTAPngView, C7AiAnimView, IoTSkewAPngView]",
                names(new APngPackage()).toString());
    }

    /**
     * Its createNativeModules builds the door-bell video module first, which loads the bizplayer native
     * library.
     */
    @Test
    public void theDoorBellVideoPackageRegistersTheVideoViews() {
        // Only createViewManagers is called here, because names() would also create the modules.
        List<String> names = new ArrayList<>();
        for (ViewManager manager : new VideoPackage().createViewManagers(reactContext)) {
            names.add(manager.getName());
        }
        assertEquals("[RNVideoView, RNMovieView]", names.toString());
    }

    @Test
    public void theCirclePickerPackageRegistersTheTimePicker() {
        assertEquals("[IotTimePickerView]", names(new CirclePickerPackage()).toString());
    }

    @Test
    public void theColorPickerPackageRegistersTheColorPicker() {
        assertEquals("[colorPickerView]", names(new ColorPickerPackage()).toString());
    }

    @Test
    public void theDevControlPackageRegistersTheDeviceModule() {
        // The device module comes from a package built with an empty Bundle and the AC device.
        assertEquals("[JsImpModule]",
                names(new IDevControlPackage(device("10001001", "AC"), new Bundle())).toString());
    }

    @Test
    public void theMessageBoxPackageRegistersItsModule() {
        // The message-box package reports the same module name, JsImpModule, as the device-control
        // package.
        assertEquals("[JsImpModule]", names(new MsgBoxJsImpPackage(device("10001001", "K3"))).toString());
    }

    @Test
    public void theSettingPackageRegistersTheSettingView() {
        assertEquals("[IotSettingView]", names(new SettingPackage(device("10001001", "AC"))).toString());
    }

    @Test
    public void theKtVideoPackageRegistersItsModuleAndTheLockVideoViews() {
        // The module is checked by type because its getName gives null, which is why the list
        // below starts with "null".
        assertTrue(new KtVideoPackage().createNativeModules(reactContext).get(0) instanceof KtVideoModel);
        assertEquals("[null, IOTLockLiveVideoView, IOTLockPictureBrowerView, IOTLockVideoBrowerView, TwoVideoPlayView]",
                names(new KtVideoPackage()).toString());
    }

    @Test
    public void theVoiceMessagePackageRegistersTheVoiceModule() {
        assertEquals("[IoTVoiceMsg]", names(new VoiceMsgPackage()).toString());
    }

    @Test
    public void theScenePagePackageRegistersTheSceneModule() {
        // SceneReactPackage needs a FragmentActivity host, so a bare one is built and fully set up
        // first.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertEquals("[JsImpModule]", names(new SceneReactPackage(host)).toString());
    }

    @Test
    public void thePickerPackageHandsOutItsOnePickerManager() {
        IotPickerPackage pickerPackage = new IotPickerPackage();
        ViewManager first = pickerPackage.createViewManagers(reactContext).get(0);
        assertTrue(first instanceof IotPickerManager);
        assertEquals("IOTPickerView", first.getName());
        // A second call returns the very same manager instance, so the package keeps one manager
        // rather than building one per call.
        assertTrue(first == pickerPackage.createViewManagers(reactContext).get(0));
    }

    // ---- native modules, as their packages create them, with the promise JS passes ----

    /** The promise the bridge hands a @ReactMethod: what it was resolved with, or the reject message. */
    static final class RecordingPromise implements Promise {
        /**
         * Last value passed to resolve. It stays null until then, so tests can poll on it.
         */
        Object resolved;
        /**
         * Which string is kept depends on the overload: the message where one is given, otherwise
         * the code.
         */
        String rejected;

        @Override
        public void resolve(Object value) {
            resolved = value;
        }

        @Override
        public void reject(String code, String message) {
            rejected = message;
        }

        @Override
        public void reject(String code, Throwable throwable) {
            rejected = code;
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            rejected = message;
        }

        @Override
        public void reject(Throwable throwable) {
            // Overloads given only a throwable keep its message; String.valueOf turns a missing
            // message into the text "null".
            rejected = String.valueOf(throwable.getMessage());
        }

        @Override
        public void reject(Throwable throwable, WritableMap userInfo) {
            rejected = String.valueOf(throwable.getMessage());
        }

        @Override
        public void reject(String code, WritableMap userInfo) {
            rejected = code;
        }

        @Override
        public void reject(String code, Throwable throwable, WritableMap userInfo) {
            rejected = code;
        }

        @Override
        public void reject(String code, String message, WritableMap userInfo) {
            rejected = message;
        }

        @Override
        public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
            rejected = message;
        }

        @Override
        public void reject(String message) {
            rejected = message;
        }
    }

    /**
     * Grants the permissions on the application's shadow, so later permission checks in the same
     * test pass.
     */
    private static void grant(String... permissions) {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(permissions);
    }

    @Test
    public void theDeviceModuleKeepsWhatJsSavesAndGivesItBack() throws Exception {
        // The package's first module is the device module, and saveRnData is called on it directly
        // as JS would call it.
        NativeModule module = new IDevControlPackage(device("10001001", "AC"), new Bundle())
                .createNativeModules(reactContext).get(0);
        ((IDevControlModule) module).saveRnData("bmreactJobsTest", "v1");
        // The same promise is reused on every retry, so the first resolved value ends the loop.
        RecordingPromise promise = new RecordingPromise();
        // The value is written on the io pool.
        for (int i = 0; i < 100 && promise.resolved == null; i++) {
            // Retries up to 100 times, 20 ms apart, which is about two seconds. Each pass calls
            // getRnData again until resolved is non-null.
            Thread.sleep(20);
            ((IDevControlModule) module).getRnData("bmreactJobsTest", promise);
        }
        assertEquals("v1", promise.resolved);
    }

    @Test
    public void theMessageBoxModuleKeepsTheBoxOpenWhileTheVideoContinues() {
        MsgBoxJsImpPackage boxPackage = new MsgBoxJsImpPackage(device("10001001", "K3"));
        MsgBoxJsImpModule module = (MsgBoxJsImpModule) boxPackage.createNativeModules(reactContext).get(0);
        // Before any state info arrives, the package reports the K3 box as closing. A
        // videoContinuePlay call on the module clears that flag on the package, so module and
        // package share the state.
        assertTrue(boxPackage.getIsCloseK3());

        module.setStateInfo("videoContinuePlay", null);

        assertFalse(boxPackage.getIsCloseK3());
    }

    @Test
    public void theSceneModuleShowsTheToastJsAsksFor() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SceneJsModule module = (SceneJsModule) new SceneReactPackage(host).createNativeModules(reactContext).get(0);
        // The action name and argument map are passed as JS would send them. Idling the main
        // looper lets a toast posted there appear before it is read.
        module.triggerAppAction("showToast", JavaOnlyMap.of("msg", "场景已保存"));
        ShadowLooper.idleMainLooper();
        assertEquals("场景已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAlbumModuleOpensThePickerForImages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Resuming the context with this host gives it a current activity, and the picker intent
        // is later read from that host's shadow.
        reactContext.onHostResume(host);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        // The module is built after the grants, so its permission checks all pass.
        AlbumModule module = (AlbumModule) new AlbumPackage().createNativeModules(reactContext).get(0);

        // The option map stands in for what JS passes: images only, no camera, and up to three
        // items.
        module.pickMultipleAlbum(JavaOnlyMap.of("maxCount", 3, "allowTakePhoto", false,
                "allowPickingImage", true, "allowPickingVideo", false), new RecordingPromise());
        ShadowLooper.idleMainLooper();

        // The intent is read from the host activity's shadow rather than the application's,
        // matching the activity the context was resumed with.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        assertEquals("image/jpeg", started.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[0]);
        assertTrue(started.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }

    @Test
    public void theVoiceModuleStartsARecordingInTheDevicesFolder() {
        // An AppCompatActivity is built; it is a FragmentActivity, the type the variable holds.
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        reactContext.onHostResume(host);
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        VoiceMsgModule module = (VoiceMsgModule) new VoiceMsgPackage().createNativeModules(reactContext).get(0);
        RecordingPromise promise = new RecordingPromise();

        // Starting a recording with directoryName lock1 is expected to resolve true and set the
        // current audio path under filesDir/tclplusrn/lock1.
        module.audioRecordAction("startAudioRecord", JavaOnlyMap.of("directoryName", "lock1"), promise);
        ShadowLooper.idleMainLooper();

        assertEquals(true, promise.resolved);
        // The path itself is the assertion message, so a failure shows where the file was placed.
        assertTrue(module.getCurAudioPath(), module.getCurAudioPath().startsWith(
                new File(app.getFilesDir(), "tclplusrn/lock1").getAbsolutePath()));
    }

    /**
     * VideoPackage builds this module after the door-bell video module, which loads the bizplayer native
     * library; the module itself is package-private, so the test builds it as the package does.
     */
    @Test
    public void theLocalMovieModuleSavesAnAlreadyDownloadedPictureAndResolves() throws Exception {
        String url = "http://127.0.0.1/doorbell.jpg";
        // The path is the storage directory, then the Pictures folder, then the MD5 of the URL
        // followed by the URL's suffix.
        File cached = new File(FileUtils.getStorageDir(reactContext).getPath()
                + "/" + Environment.DIRECTORY_PICTURES + "/"
                + Md5Util.getStringMD5(url) + FileUtils.getFileSuffix(url));
        cached.getParentFile().mkdirs();
        // Creates an empty file at that path so that downloadAsset finds the picture already
        // present.
        cached.createNewFile();
        // The class is loaded by name, and its constructor takes the React context and a
        // LocalVideoManager, in that order.
        Constructor<?> constructor = Class.forName(
                "com.ralsadex.bmreact.device.rnpackage.bizvideo.LocalVideoViewModule")
                .getDeclaredConstructor(ReactApplicationContext.class, LocalVideoManager.class);
        constructor.setAccessible(true);
        NativeModule module = (NativeModule) constructor.newInstance(reactContext, new LocalVideoManager(reactContext));
        RecordingPromise promise = new RecordingPromise();

        // downloadAsset is reached by reflection too, with setAccessible, taking a ReadableMap and
        // a Promise.
        Method downloadAsset = module.getClass().getDeclaredMethod("downloadAsset",
                ReadableMap.class, Promise.class);
        downloadAsset.setAccessible(true);
        // Passes asset type 0 together with the URL whose file was created above.
        downloadAsset.invoke(module, JavaOnlyMap.of("AssetTypeKey", 0, "AssetUrlKey", url), promise);

        // The module is torn down before the assertions run, and its name and the resolved JSON
        // string are checked afterwards.
        module.onCatalystInstanceDestroy();
        assertEquals("RNMovieView", module.getName());
        assertEquals("{\"success\":\"success\"}", promise.resolved);
    }

    @Test
    public void theLockCallModuleAnswersTheStoredVoiceChangeFlag() {
        // The key joins the fixed prefix, the current user id and the device id, in that order.
        String key = "iot_device_voice_change" + IotCommonUtils.getUserId() + "10001001";
        // Stored in the protected MMKV store before the module is created and asked.
        AppMmkv.get("iot_device_info_protected", true).setBool(key, true);
        NativeModule module = new TclRtcPackage("10001001", false).createNativeModules(reactContext).get(0);
        RecordingPromise promise = new RecordingPromise();

        ((TclRtcNativeModule) module).getChangeVoiceOpenStatus("10001001", promise);

        // Clears the flag before asserting, so a failed assert doesn't leave it set for later
        // tests.
        AppMmkv.get("iot_device_info_protected", true).setBool(key, false);
        assertEquals(true, promise.resolved);
    }

    // ---- pages hosting React Native: their own logic before the RN view ----

    @Test
    public void theMessageBoxPageClosesWhenNoMessageWasPreloaded() throws Exception {
        // The route intent carries no extras, so no message is preloaded, and setup alone is
        // enough to finish the page.
        MsgBoxRnActivity page = Robolectric.buildActivity(MsgBoxRnActivity.class,
                JobTests.routeIntent("/bmreact/msg_box", null)).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theScenePageClosesWithATipWhenItsBundleIsMissing() {
        Intent intent = new Intent(app, SceneRnActivity.class);
        // Only pageId is set; with no bundle for it, the page is expected to finish and show
        // bmreact_scene_rn_loss as a toast.
        intent.putExtra("pageId", "edit");
        SceneRnActivity page = Robolectric.buildActivity(SceneRnActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
        assertEquals(app.getString(R.string.bmreact_scene_rn_loss), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDevicePageClosedBeforeItsBundleLoadedNoLongerHearsTheSceneCheck() {
        // The intent has no extras, so the page finishes during setup.
        ActivityController<DevControlRnActivity> page =
                Robolectric.buildActivity(DevControlRnActivity.class, new Intent(app, DevControlRnActivity.class)).setup();
        assertTrue(page.get().isFinishing());
        // Destroying the page must unhook it from EventTransManager. The success callback sent
        // afterwards must then leave isCheckSafe false.
        page.destroy();

        EventTransManager.getInstance().onFinishScCheckWhenSuccess("cookie");

        assertFalse(page.get().isCheckSafe());
    }

    @Test
    public void theAiAnimationTestPageTurnsTheUnitOnWithItsButton() throws Exception {
        C7AiAnimTestActivity page = Robolectric.buildActivity(C7AiAnimTestActivity.class,
                JobTests.routeIntent("/bmreact/c7AiAnim", null)).setup().get();
        // Idles the looper so that work posted during creation runs before the button is read.
        ShadowLooper.idleMainLooper();
        TextView open = page.findViewById(R.id.btnOpen);

        open.performClick();

        // One click is expected to change the button label and show the wind view.
        assertEquals("当前开", open.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_ac_wind).getVisibility());
    }

    @Test
    public void theFridgeCameraPageSwitchesItsTorchLabel() {
        grant(Manifest.permission.CAMERA);
        // With the camera permission granted, the page sets up its camera views before the flash
        // icon is clicked.
        FridgeCameraActivity page = Robolectric.buildActivity(FridgeCameraActivity.class).setup().get();
        // The torch label and flash icon ids come from the picture library's R class, not from
        // bmreact's.
        TextView torch = page.findViewById(com.luck.picture.lib.R.id.tv_torch);

        page.findViewById(com.luck.picture.lib.R.id.iv_flash).performClick();

        assertEquals("关灯", torch.getText().toString());
    }

    /** A noisy photo, as FridgeCameraManager hands it on, is compressed to at most 512 KiB. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCompressedPhotoStaysWithinItsByteLimit() throws Exception {
        // A local Context hides the app field inside this test.
        Context app = ApplicationProvider.getApplicationContext();
        Bitmap photo = Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888);
        // The fixed seed gives every run the same random colour per pixel, which makes a large PNG
        // that compression must really shrink.
        Random noise = new Random(1200);
        for (int y = 0; y < 1200; y++) {
            for (int x = 0; x < 1200; x++) {
                // OR-ing in 0xFF000000 keeps each pixel fully opaque while the random value sets
                // its RGB.
                photo.setPixel(x, y, 0xFF000000 | noise.nextInt(0xFFFFFF));
            }
        }
        File source = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // PNG is lossless, so the file keeps all the noise and starts out well above the
            // limit.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The save directory is set up before compressImageFile is called.
        CameraUtils.initSaveDir(app);

        Uri saved = CameraUtils.compressImageFile(source.getPath());

        // 524288 bytes is 512 × 1024, which is the 512 KiB limit.
        assertTrue(new File(saved.getPath()).length() <= 524288);
    }

    @Test
    public void theMoreScenesPageSelectsAllScenes() {
        ArrayList<SceneBean> scenes = new ArrayList<>();
        // Two scenes share a name but have ids s1 and s2, so select-all is expected to count 2.
        for (String id : new String[] {"s1", "s2"}) {
            scenes.add(new Gson().fromJson(
                    "{\"id\":\"" + id + "\",\"weSceneId\":\"" + id + "\",\"name\":\"回家\"}", SceneBean.class));
        }
        FragmentActivity sceneView = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start() is called only to capture the intent it builds, and that intent then builds the
        // page under test.
        SceneMoreActivity.start(sceneView, scenes, device("10001001", "AC"), false, false);
        Intent intent = shadowOf(sceneView).getNextStartedActivity();
        SceneMoreActivity page = Robolectric.buildActivity(SceneMoreActivity.class, intent).setup().get();

        page.findViewById(R.id.scene_top_select_all).performClick();

        assertEquals("已选择2个场景", ((TextView) page.findViewById(R.id.scene_top_info)).getText().toString());
    }

    @Test
    public void theMoreScenesPageRunsARecommendedScene() throws Exception {
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            ArrayList<SceneBean> scenes = new ArrayList<>();
            scenes.add(new Gson().fromJson(
                    "{\"id\":\"s1\",\"weSceneId\":\"s1\",\"name\":\"回家\",\"type\":\"recommend\"}", SceneBean.class));
            FragmentActivity sceneView = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            SceneMoreActivity.start(sceneView, scenes, device("10001001", "AC"), false, false);
            SceneMoreActivity page = Robolectric.buildActivity(SceneMoreActivity.class,
                    shadowOf(sceneView).getNextStartedActivity()).setup().get();
            RecyclerView list = page.findViewById(R.id.rv_scene_list);
            // Measuring and laying out gives the RecyclerView a size, so it binds its first row;
            // without this, getChildAt(0) would be null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // A ViewModelProvider on the page returns the page's own RnSceneViewModel instance, so
            // its LiveData reflects the click.
            RnSceneViewModel scenesModel = new ViewModelProvider(page).get(RnSceneViewModel.class);

            list.getChildAt(0).findViewById(R.id.execute_btn).performClick();

            assertTrue(JobTests.waitFor(() -> scenesModel.mExecuteBeanLiveData.getValue() != null));
            assertEquals(2, scenesModel.mExecuteBeanLiveData.getValue().getCurExecuteStatus());
            // The error LiveData staying null shows the execution request did not fail.
            assertNull(scenesModel.mExecuteErrorLiveData.getValue());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void theHomeLocationServiceReportsTheDeviceAwayWhenThePhoneLeavesHome() throws Exception {
        Device ac = device("ac1", "AC");
        // Protocol 0 is set before caching, so the service reads this device as cached.
        ac.setProtocol(0);
        DeviceCache.getInstance().saveDevice(ac);
        // Sets home at latitude 22.5, longitude 113.9 for ac1.
        IotInfoHelper.getInstance().setHomeLatitude("ac1", "22.5");
        IotInfoHelper.getInstance().setHomeLongtitude("ac1", "113.9");
        HomeStatusBean home = new HomeStatusBean();
        home.setDeviceId("ac1");
        // The home bean starts with distance 1000, turned on, and status "1".
        home.setDistance(1000);
        home.setTurnOn(1);
        home.setStatus("1");
        IotInfoHelper.getInstance().setHomeStatus(Collections.singletonList(home));
        // Waits up to about two seconds for the saved home status to be readable.
        for (int i = 0; i < 100 && IotInfoHelper.getInstance().getHomeStatus().isEmpty(); i++) {
            Thread.sleep(20);
        }
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(
                Context.LOCATION_SERVICE);
        // Enables GPS on the shadow LocationManager so the service can get updates from that
        // provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device list and the air conditioner's home manager start it by class: it must be declared.
        assertNotNull(app.getPackageManager().resolveService(new Intent(app, HomeLocationService.class), 0));
        // Only create() is run on the service, and simulated locations are then pushed through the
        // shadow LocationManager.
        ServiceController<HomeLocationService> service =
                Robolectric.buildService(HomeLocationService.class).create();

        Location away = new Location(LocationManager.GPS_PROVIDER);
        // 0.1 degrees of latitude north of home, about 11 km, since one degree of latitude is
        // about 111 km.
        away.setLatitude(22.6);
        away.setLongitude(113.9);
        shadowOf(locations).simulateLocation(away);
        ShadowLooper.idleMainLooper();
        // Polls until the status leaves "1", at most 100 times, 20 ms apart.
        for (int i = 0; i < 100 && "1".equals(IotInfoHelper.getInstance().getHomeStatus().get(0).getStatus()); i++) {
            Thread.sleep(20);
        }

        // Reads the status first, then destroys the service and removes the cached device, so
        // cleanup runs even if the assertion fails.
        String status = IotInfoHelper.getInstance().getHomeStatus().get(0).getStatus();
        service.destroy();
        DeviceCache.getInstance().deleteDeviceById("ac1");
        assertEquals("0", status);
    }
}
