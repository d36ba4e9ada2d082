/*
 * Hosts single parts of the IoT tab in a bare FragmentActivity and drives them by posting LiveData
 * values, tapping views or calling helpers directly. Tests that need the network start a local
 * HTTP server from an answers directory and point the BaseNetworkApi.SERVER system property at it.
 * They restore the property and stop the server in finally blocks. The more-menu test also swaps
 * AccountManager's bound application and puts it, the consent flag and TLog's context back on the
 * way out. The width allocator and product-identifier checks need no hosted fragment.
 */
package com.ralsadex.bmiot.views.iotfragment;

import static com.ralsadex.bmiot.IotPages.nextStarted;
import static com.ralsadex.bmiot.IotPages.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.TimeTaskCountBean;
import com.ralsadex.bmiot.databinding.IotVirtualDeviceListFragmentBinding;
import com.ralsadex.bmiot.viewmodel.FamilyViewModel;
import com.ralsadex.bmiot.viewmodel.PhotoVoltaicViewModel;
import com.ralsadex.bmiot.viewmodel.TimeTaskViewModel;
import com.ralsadex.bmiotcommon.bean.Infos;
import com.ralsadex.bmiotcommon.bean.PhotoVoltaicBean;
import com.ralsadex.bmiot.views.NoviceGuidanceActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.PageActions;

/** The IoT tab's parts: a room's device list, the no-device page and the whole-house source dialog. */
@RunWith(RobolectricTestRunner.class)
public class IotTabPartsJobsTest {

    /**
     * Adds the fragment to the activity's content view with commitNow, so its view exists when
     * this returns, then drains the main looper so work posted during creation has run. The
     * returned activity is the scope the tests use to reach activity-level ViewModels.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    @Test
    public void roomDeviceListShowsItsHeadAndTheRoomsDevices() {
        Device lamp = new Device();
        lamp.setDeviceId("list-1");
        lamp.setNickName("Desk lamp");
        lamp.setLocationName("Study");
        lamp.setPlatform("TCLIOT");
        // One device and the room name go in; the adapter count of 2 below is the head row at
        // position 0 plus the one device row.
        DeviceListFragment list = DeviceListFragment.newInstance(Collections.singletonList(lamp), "Study", null);
        host(list);
        RecyclerView recycler = list.getView().findViewById(R.id.iot_device_list_recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
    }

    @Test
    public void noDevicePageGuideCardOpensTheNoviceGuide() throws Exception {
        NoDeviceFragment page = NoDeviceFragment.newInstance(false);
        host(page);
        PageActions.freshProcessState();
        ((com.ralsadex.bmiot.databinding.IotVirtualDeviceListFragmentBinding) page.mBinding).iotNoviceGuideShowBg.performClick();
        // nextStarted takes the next intent the application was asked to start, and its class must
        // be the novice guide page.
        assertEquals(NoviceGuidanceActivity.class.getName(), startedClass(nextStarted()));
    }

    @Test
    public void deviceListShowsTheTimedTaskEntryWhenTheCountArrives() {
        Device lamp = new Device();
        lamp.setDeviceId("task-1");
        lamp.setNickName("Desk lamp");
        lamp.setPlatform("TCLIOT");
        DeviceListFragment list = DeviceListFragment.newInstance(Collections.singletonList(lamp), "设备", null);
        FragmentActivity host = host(list);
        // The task count reaches the list through the TimeTaskViewModel scoped to the host
        // activity; setValue needs the main thread, which Robolectric tests run on.
        new ViewModelProvider(host).get(TimeTaskViewModel.class).getTimeCountLiveData()
                .setValue(new Gson().fromJson("{\"count\":2}", TimeTaskCountBean.class));
        ShadowLooper.idleMainLooper();
        RecyclerView recycler = list.getView().findViewById(R.id.iot_device_list_recycler);
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls findViewHolderForAdapterPosition(0) returns null; the 1080 by 1920 bounds
        // leave room for the head row.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        View head = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, head.findViewById(R.id.card_item_task).getVisibility());
    }

    @Test
    public void noDevicePageShowsTheEmptyStateAndTheStationSummaryAfterASingleStation() {
        NoDeviceFragment page = NoDeviceFragment.newInstance(true);
        FragmentActivity host = host(page);
        IotVirtualDeviceListFragmentBinding binding = (IotVirtualDeviceListFragmentBinding) page.mBinding;
        // The config pair (0, "") is posted alone, and after the idle it must leave the
        // empty-state view visible.
        new ViewModelProvider(host).get(FamilyViewModel.class).getAllConfig().setValue(new Pair<>(0, ""));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.noShowView.getVisibility());

        @SuppressWarnings("unchecked")
        MutableLiveData<PhotoVoltaicBean> stations = (MutableLiveData<PhotoVoltaicBean>)
                new ViewModelProvider(host).get(PhotoVoltaicViewModel.class).getPvInfoLiveData();
        Infos first = new Infos();
        first.setOrderId("order-1");
        Infos second = new Infos();
        second.setOrderId("order-2");
        // The single-station value is sent before the two-station one. The assertions require the
        // later value to win: clPVDetail ends gone and the multi-station summary clPVMulti ends
        // visible.
        stations.setValue(new PhotoVoltaicBean(Collections.emptyList(), Collections.singletonList(first)));
        stations.setValue(new PhotoVoltaicBean(Collections.emptyList(), Arrays.asList(first, second)));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.cardItemPhotovoltaic.clPVDetail.getVisibility());
        assertEquals(View.VISIBLE, binding.cardItemPhotovoltaic.clPVMulti.getVisibility());
    }

    @Test
    public void theMoreMenuOfATabWithDevicesOpensDeviceSort() throws Exception {
        // Serves answers from src/test/resources/standin; the same "10001" later becomes the
        // signed-in account id.
        com.ralsadex.networkapi.ServerStandIn server = com.ralsadex.networkapi.ServerStandIn.start(
                new java.io.File("src/test/resources/standin"), "10001");
        // setProperty returns the earlier value, kept so the finally block can restore it, or
        // clear the property when there was none.
        String setting = System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, server.url());
        com.obbebex.viewmodel.AccountManager accounts = com.obbebex.viewmodel.AccountManager.getInstance();
        // AccountManager's private application field is read now so the finally block can put the
        // original back after it is pointed at this test's application.
        java.lang.reflect.Field bound = com.obbebex.viewmodel.AccountManager.class.getDeclaredField("application");
        bound.setAccessible(true);
        Object boundApp = bound.get(accounts);
        try {
            testsupport.JobTests.startApp(true);
            // Signed in (AccountManager is a process-wide singleton bound to the first test's application).
            bound.set(accounts, com.ralsadex.bmbase.frame.BaseApplication.getInstance());
            com.ralsadex.libaccount.bean.TclAccessInfo account = new com.ralsadex.libaccount.bean.TclAccessInfo();
            account.accessToken = "token";
            // Gson builds the user info from an empty JSON object. Its data and account id are
            // filled in by hand before the account is posted to the app-level UserInfoViewModel.
            account.tclMnUserInfo = new com.google.gson.Gson().fromJson("{}", com.ralsadex.libaccount.bean.TclMnUserInfo.class);
            account.tclMnUserInfo.data = new com.ralsadex.libaccount.bean.TclMnUserInfo.UserData();
            account.tclMnUserInfo.data.accountId = "10001";
            com.ralsadex.bmbase.frame.BaseApplication.getInstance().getAppViewModelProvider()
                    .get(com.obbebex.viewmodel.UserInfoViewModel.class).getAccountLiveData().setValue(account);
            Device lamp = new Device();
            lamp.setDeviceId("sort-1");
            lamp.setNickName("Desk lamp");
            lamp.setPlatform("TCLIOT");
            // One device in the shared device list is what makes this a tab with devices; the
            // finally block sets the list back to null.
            com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper.setLiveDataDeviceList(Collections.singletonList(lamp));
            IotFragment tab = new IotFragment();
            host(tab);
            PageActions.freshProcessState();
            tab.getView().findViewById(R.id.iot_more_btn).performClick();
            // The more button opens a PopupWindow, found as the latest one recorded by the
            // Robolectric shadow of the application.
            android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(tab.requireActivity().getApplication()).getLatestPopupWindow();
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case. The
            // click goes to the first match's parent, the row holding it. get(0) throws
            // IndexOutOfBoundsException if the menu lacks the label.
            menu.getContentView().findViewsWithText(found, "设备分类", android.view.View.FIND_VIEWS_WITH_TEXT);
            ((android.view.View) found.get(0).getParent()).performClick();
            assertEquals(com.ralsadex.bmiot.views.DeviceSortActivity.class.getName(), startedClass(nextStarted()));
        } finally {
            // Each reset here runs even when an assertion above fails. Later tests then see no
            // device list, the original bound application, consent not given and TLog not started.
            com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper.setLiveDataDeviceList(null);
            bound.set(accounts, boundApp);
            com.ralsadex.libmmkv.AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
            java.lang.reflect.Field tlogContext = com.ralsadex.liblog.manager.TLogManager.class.getDeclaredField("context");
            tlogContext.setAccessible(true);
            tlogContext.set(com.ralsadex.liblog.manager.TLogManager.getInstance(), null);
            if (setting == null) System.clearProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER);
            else System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void wholeHouseTemperatureSourceTitlesTheValueAndADeviceTapCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Device sensor = new Device();
        sensor.setDeviceId("sensor-1");
        sensor.setNickName("Bedroom sensor");
        // The dialog gets the value "25.5", a list of one sensor and "sensor-1" as the current
        // source id.
        WholeHouseDataSourceDialog dialog = WholeHouseDataSourceDialog.Companion.createTemperatureDialog(host, "25.5",
                Collections.singletonList(sensor), "sensor-1", true, null);
        dialog.show();
        ShadowLooper.idleMainLooper();
        // The title must be the temperature format string filled with the same "25.5" passed to
        // the dialog.
        assertEquals(host.getString(R.string.iot_whole_house_temperature_title, "25.5"),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView sources = dialog.findViewById(R.id.rv_source);
        // Laid out so the first source row exists as child 0; tapping its device-info area must
        // dismiss the dialog.
        sources.measure(0, 0);
        sources.layout(0, 0, 1080, 1920);
        sources.getChildAt(0).findViewById(R.id.cl_device_info).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aShortNameBesideALongOneLeavesBothWithinTheLine() {
        // A worked case from the assertions: texts 20 and 300 wide on a 200 line, with 50 as the
        // fourth argument, give the short device name 50 and the long room name the remaining 150,
        // so 50 + 150 = 200. Swapping the two text widths swaps the results.
        com.ralsadex.bmiot.utils.TextWidthAllocator.Widths device = com.ralsadex.bmiot.utils.TextWidthAllocator.INSTANCE.allocate(20f, 300f, 200f, 50f);
        assertEquals(50f, device.getDeviceWidth(), 0f);
        assertEquals(150f, device.getRoomWidth(), 0f);
        com.ralsadex.bmiot.utils.TextWidthAllocator.Widths room = com.ralsadex.bmiot.utils.TextWidthAllocator.INSTANCE.allocate(300f, 20f, 200f, 50f);
        assertEquals(150f, room.getDeviceWidth(), 0f);
        assertEquals(50f, room.getRoomWidth(), 0f);
    }

    @Test
    public void productIdentifiersAnswerWithTheKeysTheirSpecsAreStoredUnder() throws Exception {
        // answers writes each path and JSON body into a directory and returns it. The one product
        // served, pk-lamp, has a single power property.
        java.io.File data = testsupport.JobTests.answers("v1/dsltemplate/multi_identifier.json", "{\"code\":\"200\",\"data\":[{\"productKey\":\"pk-lamp\","
                + "\"properties\":[{\"identifier\":\"power\",\"dataType\":{\"specs\":{\"0\":\"off\",\"1\":\"on\"}}}]}]}");
        com.ralsadex.networkapi.ServerStandIn server = com.ralsadex.networkapi.ServerStandIn.start(data, "10001");
        String setting = System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, server.url());
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            com.ralsadex.bmiot.beans.ProductIdentifierBean lamp = new com.ralsadex.bmiot.beans.ProductIdentifierBean();
            lamp.setProductKey("pk-lamp");
            lamp.setIdentifiers(new String[]{"power"});
            java.util.List<java.util.List<String>> answered = new java.util.ArrayList<>();
            // The callback adds its result to answered, while onFail records nothing. A failed
            // request therefore leaves answered empty, and the waitFor assertion below fails.
            new com.ralsadex.bmiot.model.DeviceListRepository(host).loadProductIdentifiers(Collections.singletonList(lamp),
                    new com.ralsadex.bmiotcommon.interfaces.CallBack<java.util.List<String>>() {
                        @Override
                        public void onSuccess(java.util.List<String> result) {
                            answered.add(result);
                        }

                        @Override
                        public void onFail(int errorCode, String errorMessage) {
                        }
                    });
            org.junit.Assert.assertTrue(testsupport.JobTests.waitFor(() -> !answered.isEmpty()));
            // The one key expected is the product key followed directly by the identifier:
            // "pk-lamp" + "power" gives "pk-lamppower".
            assertEquals(Collections.singletonList("pk-lamppower"), answered.get(0));
        } finally {
            // Puts the server property back as it was and stops the server whether the load
            // succeeded or not.
            if (setting == null) System.clearProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER);
            else System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }
}
