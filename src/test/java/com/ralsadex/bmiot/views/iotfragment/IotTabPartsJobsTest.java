package com.ralsadex.bmiot.views.iotfragment;

import static com.ralsadex.bmiot.IotPages.nextStarted;
import static com.ralsadex.bmiot.IotPages.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.NoviceGuidanceActivity;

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
        assertEquals(NoviceGuidanceActivity.class.getName(), startedClass(nextStarted()));
    }

    @Test
    public void wholeHouseTemperatureSourceTitlesTheValueAndADeviceTapCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Device sensor = new Device();
        sensor.setDeviceId("sensor-1");
        sensor.setNickName("Bedroom sensor");
        WholeHouseDataSourceDialog dialog = WholeHouseDataSourceDialog.Companion.createTemperatureDialog(host, "25.5",
                Collections.singletonList(sensor), "sensor-1", true, null);
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertEquals(host.getString(R.string.iot_whole_house_temperature_title, "25.5"),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView sources = dialog.findViewById(R.id.rv_source);
        sources.measure(0, 0);
        sources.layout(0, 0, 1080, 1920);
        sources.getChildAt(0).findViewById(R.id.cl_device_info).performClick();
        assertFalse(dialog.isShowing());
    }
}
