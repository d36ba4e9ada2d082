package com.ralsadex.bmaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmaddress.ui.activity.AddReceprtAddrActivity;
import com.ralsadex.bmaddress.ui.activity.ReceiptAddrListActivity;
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

/** The address module's pages: the list of my addresses and the page that adds one. */
@RunWith(RobolectricTestRunner.class)
public class BmaddressJobsTest {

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
    public void addAddressOpensInAddModeAndItsBackArrowCloses() throws Exception {
        Intent intent = JobTests.routeIntent("/bmaddress/addaddress", null);
        assertEquals(AddReceprtAddrActivity.class.getName(), intent.getComponent().getClassName());
        AddReceprtAddrActivity page = Robolectric.buildActivity(AddReceprtAddrActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("新增地址", ((TextView) page.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title)).getText().toString());
        assertNotNull(page.findViewById(R.id.et_name));
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void myAddressesAddButtonOpensTheAddPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ReceiptAddrListActivity page = Robolectric.buildActivity(ReceiptAddrListActivity.class,
                new Intent(app, ReceiptAddrListActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("我的地址", ((TextView) page.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title)).getText().toString());

        page.findViewById(R.id.tv_add).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(AddReceprtAddrActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1001, started.getIntExtra("receprt_address_type", 0));
    }
}
