/*
 * Builds each view manager's view as the RN UI manager would, through createView with a themed
 * context and a props map, then inspects the resulting view. The create helper turns alternating
 * key and value arguments into the props map, and shows searches a view tree for exact text. Some
 * tests read private fields by reflection or call a manager's setter again on the same view to
 * check updates. Managers that need an activity or an attached view get one from a Robolectric
 * FragmentActivity.
 */
package com.ralsadex.bmreact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.ralsadex.bmcomm.ui.calendar.CalendarPickerView;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmreact.device.rnpackage.airconpackage.RecommendManager;
import com.ralsadex.bmreact.device.rnpackage.airconpackage.SceneManager;
import com.ralsadex.bmreact.device.rnpackage.airconpackage.ServiceManager;
import com.ralsadex.bmreact.device.rnpackage.apng.APngView;
import com.ralsadex.bmreact.device.rnpackage.apng.APngView2;
import com.ralsadex.bmreact.device.rnpackage.apng.APngView2Manager;
import com.ralsadex.bmreact.device.rnpackage.apng.APngViewManager;
import com.ralsadex.bmreact.device.rnpackage.apng.C7AiAnimViewManager;
import com.ralsadex.bmreact.device.rnpackage.apng.ParallelogramLayout;
import com.ralsadex.bmreact.device.rnpackage.apng.SkewAPngViewManager;
import com.ralsadex.bmreact.device.rnpackage.bizvideo.LocalVideoManager;
import com.ralsadex.bmreact.device.rnpackage.bizvideo.ReactVideoManager;
import com.ralsadex.bmreact.device.rnpackage.blur.BlurViewManager;
import com.ralsadex.bmreact.device.rnpackage.calendar.CalendarViewManager;
import com.ralsadex.bmreact.device.rnpackage.colorpicker.ColorPickerViewManager;
import com.ralsadex.bmreact.device.rnpackage.mapview.MapView;
import com.ralsadex.bmreact.device.rnpackage.refresh.header.AnyHeaderManager;
import com.ralsadex.bmreact.device.rnpackage.refresh.header.DefaultHeaderMananger;
import com.ralsadex.bmreact.device.rnpackage.refresh.header.TclHeaderManager;
import com.ralsadex.bmreact.device.rnpackage.setting.SettingManager;
import com.ralsadex.bmreact.device.rnpackage.video.kt.PictureShowViewManage;
import com.ralsadex.bmreact.device.rnpackage.video.kt.TwoVideoPlayViewManage;
import com.ralsadex.bmreact.device.rnpackage.video.kt.VideoPlayViewManage;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTKSeriesLockVideoView;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTKSeriesLockVideoViewManage;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.TclRtcVideoView;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.TclRtcViewManage;
import com.ralsadex.bmreact.widget.IotPickerManager;
import com.ralsadex.bmreact.widget.WheelPick;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * bmreact's view managers as the RN UI manager uses them: createView with a ThemedReactContext and the props
 * JS sets, then what the props change on the view. React Native's native libraries don't load under
 * Robolectric, so no bridge runs.
 */
@RunWith(RobolectricTestRunner.class)
public class BmreactViewManagerJobsTest {

    private Application app;
    /**
     * One React context per test; the themed context wraps it with the application as its base
     * context.
     */
    private ReactApplicationContext reactContext;
    private ThemedReactContext themedContext;

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        app = ApplicationProvider.getApplicationContext();
        // Made fresh in setup so current-activity changes from one test do not carry into the
        // next.
        reactContext = new ReactApplicationContext(app);
        themedContext = new ThemedReactContext(reactContext, app);
    }

    /**
     * Every device built here has type "AC"; only the id differs.
     */
    private static Device device(String deviceId) {
        Device device = new Device();
        device.setDeviceId(deviceId);
        device.setDeviceType("AC");
        return device;
    }

    /** The view as the UI manager creates it: the view manager's own view, with the props JS set on it. */
    @SuppressWarnings("unchecked")
    private <V> V create(ViewManager manager, Object... props) {
        // JavaOnlyMap.of pairs its arguments as key, value, key, value, so props must come in even
        // numbers. 7 serves as the react tag, and no state wrapper or JS responder handler is
        // passed.
        return (V) manager.createView(7, themedContext, new ReactStylesDiffMap(JavaOnlyMap.of(props)), null, null);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string; a partial match
     * does not count, and a view that is neither a TextView nor a ViewGroup yields false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theSkewManagerInsetsItsImageByTheMarginProps() {
        // imgLeft carries its number under the key "uri"; the test expects that number, 12, as the
        // left margin of the layout's first child.
        ParallelogramLayout layout = create(new SkewAPngViewManager(), "imgLeft", JavaOnlyMap.of("uri", 12));
        assertEquals(12, ((FrameLayout.LayoutParams) layout.getChildAt(0).getLayoutParams()).leftMargin);
    }

    @Test
    public void thePickerManagerBuildsOneWheelPerDataColumn() {
        WheelPick picker = create(new IotPickerManager(),
                "pickerData", "{\"data\":[[{\"value\":\"1\"},{\"value\":\"2\"}],[{\"value\":\"a\"}]]}");
        assertEquals(2, picker.getChildCount());
    }

    @Test
    public void thePickerManagerRebuildsTheWheelsWhenTheColumnCountChanges() {
        IotPickerManager manager = new IotPickerManager();
        // Starts with one column, goes to two and back to one, so the wheel count must follow the
        // data both up and down on the same view.
        WheelPick picker = create(manager, "pickerData", "{\"data\":[[{\"value\":\"1\"}]]}");
        manager.pickerData(picker, "{\"data\":[[{\"value\":\"1\"}],[{\"value\":\"a\"}]]}");
        assertEquals(2, picker.getChildCount());
        manager.pickerData(picker, "{\"data\":[[{\"value\":\"1\"}]]}");
        assertEquals(1, picker.getChildCount());
    }

    @Test
    public void theCalendarManagerShowsTheMonthOfTheCurrentDate() {
        CalendarPickerView calendar = create(new CalendarViewManager(), "currentDate", "2027-03-05");
        // Lets the calendar finish work it posted to the main thread before its header text is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("2027年03月", ((TextView) calendar.findViewById(R.id.tv_y_m)).getText().toString());
    }

    @Test
    public void theApngManagerHandsTheImageUriToItsView() throws Exception {
        APngView view = create(new APngViewManager(), "image", JavaOnlyMap.of("uri", "assets://wind.png"));
        // getDeclaredField finds only fields declared on APngView itself, so the field must stay
        // on that class for this check to work.
        java.lang.reflect.Field url = APngView.class.getDeclaredField("mApngUrl");
        url.setAccessible(true);
        assertEquals("assets://wind.png", url.get(view));
    }

    @Test
    public void theSecondApngManagerLoadsTheImageUri() {
        // Checks through the view's own isSameImage instead of reflection.
        APngView2 view = create(new APngView2Manager(), "image", JavaOnlyMap.of("uri", "assets://wind.png"));
        assertTrue(view.isSameImage("assets://wind.png"));
    }

    @Test
    public void theAiAnimationManagerShowsTheRadarWhenToggledOn() {
        // The prop value is a map whose key repeats the prop name, with 1 to turn the radar on.
        View view = create(new C7AiAnimViewManager(), "toggleRadarAnim", JavaOnlyMap.of("toggleRadarAnim", 1));
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_ac_radar).getVisibility());
    }

    /** Its initColor prop reports the colour to JS at once, through RN's native WritableNativeMap. */
    @Test
    public void theColorPickerManagerTurnsTheAlphaAndBrightnessSlidersOff() {
        // Built with no props at all, so both sliders being off comes from the manager alone.
        top.defaults.colorpicker.ColorPickerView picker = create(new ColorPickerViewManager());
        assertFalse(picker.getEnabledAlpha());
        assertFalse(picker.getEnabledBrightness());
    }

    @Test
    public void theAnyHeaderManagerPaintsThePrimaryColor() {
        // "#FF0000" parses to Color.RED; the cast assumes the header background is a
        // ColorDrawable.
        View header = create(new AnyHeaderManager(), "primaryColor", "#FF0000");
        assertEquals(Color.RED, ((ColorDrawable) header.getBackground()).getColor());
    }

    @Test
    public void theDefaultHeaderManagerTakesThePrimaryColor() throws Exception {
        Object header = create(new DefaultHeaderMananger(), "primaryColor", "#00FF00");
        // getDeclaredField looks only at the runtime class, not its superclasses, so the field
        // must be declared on the header's own class.
        java.lang.reflect.Field color = header.getClass().getDeclaredField("mBackgroundColor");
        color.setAccessible(true);
        assertEquals(Color.GREEN, color.get(header));
    }

    @Test
    public void theAppHeaderManagerShowsTheRedTheme() {
        // No props are passed; the title colour comes from the manager's own setup.
        View header = create(new TclHeaderManager());
        assertEquals(Color.parseColor("#FF4D4F"),
                ((TextView) header.findViewById(ClassicsAbstract.ID_TEXT_TITLE)).getCurrentTextColor());
    }

    @Test
    public void theSettingManagerShowsTheTitleAndHidesTheRowsJsTurnsOff() {
        // The Device given to the constructor and the deviceInfo JSON share one id;
        // showDeleteButton false is expected to hide the delete row.
        View view = create(new SettingManager(device("10001001")),
                "deviceInfo", "{\"deviceId\":\"10001001\",\"title\":\"空调设置\",\"showDeleteButton\":false}");
        assertEquals("空调设置", ((TextView) view.findViewById(R.id.setting_title_txt)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.setting_delete_bg).getVisibility());
    }

    @Test
    public void theSceneManagerGreysTheTitleWhenDisabled() {
        // Registers a resumed FragmentActivity as the React context's current activity before the
        // scene view is built.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        reactContext.onHostResume(host);
        View view = create(new SceneManager(device("10001001")), "deviceInfo", "{\"disabled\":true}");
        // The disabled title is expected to take the main_text_color_20 resource colour.
        assertEquals(app.getResources().getColor(R.color.main_text_color_20),
                ((TextView) view.findViewById(R.id.scene_title)).getCurrentTextColor());
    }

    @Test
    public void theRecommendManagerLaysItsServicesOutInARow() {
        // The cast assumes the service list uses a LinearLayoutManager; the check is only on its
        // orientation.
        View view = create(new RecommendManager(device("10001001")));
        androidx.recyclerview.widget.RecyclerView services = view.findViewById(R.id.service_recycler);
        assertEquals(androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                ((androidx.recyclerview.widget.LinearLayoutManager) services.getLayoutManager()).getOrientation());
    }

    @Test
    public void theServiceManagerShowsTheDeviceWhoseIdIsItsProductKey() {
        Device device = device("pk1");
        // Device id and product key are both "pk1", which is the case this test names.
        device.setProductKey("pk1");
        device.setDeviceName("客厅空调");
        View view = create(new ServiceManager(device));
        // The RN root view attaches it; the header's data binding runs once it is attached.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().setContentView(view);
        // Runs delayed UI tasks as well, so the header binding started on attach finishes before
        // the tree is searched.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertTrue(shows(view, "客厅空调"));
    }

    @Test
    public void theBlurManagerBuildsTheBlurView() {
        View view = create(new BlurViewManager());
        // The name comes from a second instance; it is the component name JS uses for this view.
        assertEquals("TCLBlurEffectView", new BlurViewManager().getName());
        assertTrue(view.findViewById(R.id.blur_view) != null);
    }

    @Test
    public void theLocalVideoManagerHandsItsViewToItsModule() {
        LocalVideoManager manager = new LocalVideoManager(reactContext);
        View view = create(manager);
        // Compared with ==, so the manager must keep the very view it created, not a copy.
        assertTrue(manager.getVideoLayout() == view);
    }

    @Test
    public void theDoorBellVideoManagerHandsItsViewToItsModule() {
        ReactVideoManager manager = new ReactVideoManager(reactContext);
        View view = create(manager);
        assertTrue(manager.getVideoLayout() == view);
    }

    @Test
    public void theMapManagerStoresTheChosenHomeLocation() throws Exception {
        // Here MapView is the view manager, built with the device id the location is stored under.
        MapView manager = new MapView("10001001");
        com.ralsadex.bmreact.device.rnpackage.mapview.SelfMapView view = create(manager);
        try {
            // Command 1 with latitude, longitude and address as strings; only the latitude and
            // address are checked afterwards.
            manager.receiveCommand(view, 1, JavaOnlyArray.of("22.5", "113.9", "Shenzhen"));
        } catch (NullPointerException noGeocoder) {
            // Moving the map asks AMap's geocoder, which the map SDK makes only after the privacy
            // consent given at login, and which would ask AMap's servers: not here.
        }
        // Each value is stored by its own task on the io pool, in no fixed order.
        JobTests.waitFor(() -> IotInfoHelper.getInstance().getHomeLatitude("10001001") != null
                && IotInfoHelper.getInstance().getHomeAddress("10001001") != null);
        assertEquals("Shenzhen", IotInfoHelper.getInstance().getHomeAddress("10001001"));
        assertEquals("22.5", IotInfoHelper.getInstance().getHomeLatitude("10001001"));
    }

    @Test
    public void thePictureManagerShowsTheStorageInstructions() {
        // mediaInfo is a map; only its storageInstructions entry is checked.
        View view = create(new PictureShowViewManage(),
                "mediaInfo", JavaOnlyMap.of("storageInstructions", "保存7天"));
        assertEquals("保存7天", ((TextView) view.findViewById(R.id.tv_explain)).getText().toString());
    }

    @Test
    public void theVideoPlayManagerShowsTheStorageInstructions() {
        View view = create(new VideoPlayViewManage(), "mediaInfo", JavaOnlyMap.of("storageInstructions", "保存7天"));
        assertEquals("保存7天", ((TextView) view.findViewById(R.id.tv_explain)).getText().toString());
    }

    @Test
    public void theTwoVideoManagerTitlesTheRemoteVideo() {
        // uiData arrives as a JSON string, and remoteVideo1Title is expected in the tips1 text.
        View view = create(new TwoVideoPlayViewManage(), "uiData", "{\"remoteVideo1Title\":\"门外\"}");
        assertEquals("门外", ((TextView) view.findViewById(R.id.tips1)).getText().toString());
    }

    /** Its createViewInstance sends JS the first video status through RN's native WritableNativeMap. */
    @Test
    public void theRtcManagerShowsTheCameraOffNoticeWhenCaptureStops() {
        // The view is made by hand and the prop setter is called on it directly, without going
        // through createView.
        TclRtcVideoView view = new TclRtcVideoView(themedContext);
        // Capture status 0 is expected to show the camera-off notice.
        new TclRtcViewManage().videoCaptureStatus(view, 0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_camera_close).getVisibility());
    }

    /** Its createViewInstance goes on to send JS the first video status, through RN's native WritableNativeMap. */
    @Test
    public void theKSeriesManagerTitlesTheRemoteVideo() {
        IOTKSeriesLockVideoView view = new IOTKSeriesLockVideoView(themedContext);
        // Calls the uiData handler directly on a hand-made view; the title is found anywhere in
        // its tree through shows.
        new IOTKSeriesLockVideoViewManage("10001001", false)._onRequest4uiData(view, "{\"remoteVideo1Title\":\"门外\"}");
        assertTrue(shows(view, "门外"));
    }
}
