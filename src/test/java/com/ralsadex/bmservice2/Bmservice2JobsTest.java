package com.ralsadex.bmservice2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsadex.bmservice2.ui.activity.AppointmentActivity;
import com.ralsadex.bmservice2.ui.activity.AssessCompleteActivity;
import com.ralsadex.bmservice2.ui.activity.AssessDetailActivity;
import com.ralsadex.bmservice2.ui.activity.BargainBuyActivity;
import com.ralsadex.bmservice2.ui.activity.DeviceDetailActivity;
import com.ralsadex.bmservice2.ui.activity.GetWarrantyCardActivity;
import com.ralsadex.bmservice2.ui.activity.RecommendActivity;
import com.ralsadex.bmservice2.ui.activity.RepairAndInstallActivity;
import com.ralsadex.bmservice2.ui.activity.RepairChoseDeviceActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceAssessActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceProcessActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceRecommendActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceRecordActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceRecordDetailActivity;
import com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;

/** The after-sales service module's pages, dialogs and fragments, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class Bmservice2JobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void appointmentsCompleteButtonCloses() throws Exception {
        AppointmentActivity page = open("/bmservice2/appointment", null, AppointmentActivity.class);
        assertNotNull(page.findViewById(R.id.fragment_app_host));
        TextView complete = page.findViewById(com.ralsadex.bmcomm.R.id.right_txt);
        assertEquals(page.getString(R.string.common_complete), complete.getText().toString());
        complete.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void assessCompleteWithoutOrdersHidesTheMoreAssessList() throws Exception {
        AssessCompleteActivity page = open("/bmservice2/assessComplete", null, AssessCompleteActivity.class);
        assertEquals("服务评价", title(page));
        assertEquals(View.GONE, page.findViewById(R.id.cl_more_assess).getVisibility());
        assertBackCloses(page);
    }

    @Test
    public void assessDetailShowsItsTitleAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("caseCode", "C1");
        AssessDetailActivity page = open("/bmservice2/assessDetail", extras, AssessDetailActivity.class);
        assertEquals("服务评价", title(page));
        assertBackCloses(page);
    }

    @Test
    public void bargainBuyShowsItsPagerAndItsBackArrowCloses() throws Exception {
        BargainBuyActivity page = open("/bmservice2/bargainBuy", null, BargainBuyActivity.class);
        assertEquals("超值购买", title(page));
        assertNotNull(page.findViewById(R.id.view_pager));
        assertBackCloses(page);
    }

    @Test
    public void deviceDetailShowsMyDeviceAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "d1");
        DeviceDetailActivity page = open("/bmservice2/deviceDetail", extras, DeviceDetailActivity.class);
        assertEquals(page.getString(R.string.str_my_device), title(page));
        assertBackCloses(page);
    }

    @Test
    public void getWarrantyCardShowsItsFormAndItsBackArrowCloses() throws Exception {
        GetWarrantyCardActivity page = open("/bmservice2/getWarrantyCard", null, GetWarrantyCardActivity.class);
        assertEquals("电子包修卡领取", title(page));
        assertNotNull(page.findViewById(R.id.cl_add_credentials));
        assertBackCloses(page);
    }

    @Test
    public void recommendListShowsItsListAndItsBackArrowCloses() throws Exception {
        RecommendActivity page = open("/bmservice2/recommendList", null, RecommendActivity.class);
        assertEquals("推荐活动", title(page));
        assertNotNull(page.findViewById(R.id.rv_list));
        assertBackCloses(page);
    }

    @Test
    public void repairAndInstallWithoutATypeIsARepairRequest() throws Exception {
        RepairAndInstallActivity page = open("/bmservice2/repairAndInstall", null, RepairAndInstallActivity.class);
        assertEquals(page.getString(R.string.str_a_repair), title(page));
        assertNotNull(page.findViewById(R.id.btn_confirm));
        assertBackCloses(page);
    }

    @Test
    public void choseDeviceTitlesBackButtonCloses() throws Exception {
        RepairChoseDeviceActivity page = open("/bmservice2/choseDevice", null, RepairChoseDeviceActivity.class);
        ViewGroup title = page.findViewById(R.id.chose_device_title);
        title.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void serviceAssessShowsItsFormAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("caseCode", "C1");
        ServiceAssessActivity page = open("/bmservice2/assessService", extras, ServiceAssessActivity.class);
        assertEquals("服务评价", title(page));
        assertNotNull(page.findViewById(R.id.tv_submit));
        assertBackCloses(page);
    }

    @Test
    public void serviceCenterShowsItsTitleAndItsBackArrowCloses() throws Exception {
        ServiceCenterActivity page = open("/bmservice2/serviceCenter", null, ServiceCenterActivity.class);
        assertEquals("服务中心", title(page));
        assertNotNull(page.findViewById(R.id.add_device));
        assertBackCloses(page);
    }

    @Test
    public void serviceProcessShowsItsTitleAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderNo", "o1");
        ServiceProcessActivity page = open("/bmservice2/serviceProcess", extras, ServiceProcessActivity.class);
        assertEquals("服务进程", title(page));
        assertBackCloses(page);
    }

    @Test
    public void serviceRecommendShowsMyDeviceAndItsBackArrowCloses() throws Exception {
        ServiceRecommendActivity page = open("/bmservice2/serviceRecommend", null, ServiceRecommendActivity.class);
        assertEquals(page.getString(R.string.str_my_device), title(page));
        assertBackCloses(page);
    }

    @Test
    public void serviceRecordShowsItsTabsAndItsBackArrowCloses() throws Exception {
        ServiceRecordActivity page = open("/bmservice2/serviceRecord", null, ServiceRecordActivity.class);
        assertNotNull(page.findViewById(R.id.tv_all));
        assertBackCloses(page);
    }

    @Test
    public void serviceRecordDetailShowsItsTitleAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderNo", "o1");
        ServiceRecordDetailActivity page = open("/bmservice2/serviceRecordDetail", extras, ServiceRecordDetailActivity.class);
        assertEquals("订单详情", title(page));
        assertBackCloses(page);
    }

    @Test
    public void warrantyDetailShowsItsTitleAndItsBackArrowCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("warrantyId", "w1");
        WarrantyDetailActivity page = open("/bmservice2/warrantyDetail", extras, WarrantyDetailActivity.class);
        assertEquals("电子包修权益卡", title(page));
        assertBackCloses(page);
    }

    private static <A extends Activity> A open(String path, Bundle extras, Class<A> page) throws Exception {
        Intent intent = JobTests.routeIntent(path, extras);
        assertNotNull(path, intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(page, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String title(Activity page) {
        ShadowLooper.idleMainLooper();
        return ((TextView) page.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title)).getText().toString();
    }

    private static void assertBackCloses(Activity page) {
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();
        assertTrue(page.isFinishing());
    }
}
