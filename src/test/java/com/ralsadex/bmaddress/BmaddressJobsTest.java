/*
 * Opens the address module's list and add pages from their route or a direct intent and checks
 * their titles, their navigation and the address they save. One test swaps the view model's
 * repository to capture what would be sent to the server, and another waits for the list's error
 * state. MMKV and TLog state that outlives a test is reset after each one.
 */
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
import com.ralsadex.bmaddress.model.repository.ReceiptAddressRepository;
import com.ralsadex.bmaddress.ui.activity.ReceiptAddrListActivity;
import com.ralsadex.bmaddress.viewmodel.CustomerAddressViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The address module's pages: the list of my addresses and the page that adds one. */
@RunWith(RobolectricTestRunner.class)
public class BmaddressJobsTest {

    @Before
    public void startApp() throws Exception {
        // Runs before every test so each page starts from a freshly started app.
        JobTests.startApp(true);
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // Clears TLogManager's private static-held context by reflection so the next test's app
        // start sets it again.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void addAddressOpensInAddModeAndItsBackArrowCloses() throws Exception {
        Intent intent = JobTests.routeIntent("/bmaddress/addaddress", null);
        // Checks that the route resolves to the add page before building it.
        assertEquals(AddReceprtAddrActivity.class.getName(), intent.getComponent().getClassName());
        AddReceprtAddrActivity page = Robolectric.buildActivity(AddReceprtAddrActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The toolbar title in add mode is the add-address text, which comes from the shared
        // bmcomm layout.
        assertEquals("新增地址", ((TextView) page.findViewById(com.ralsadex.bmcomm.R.id.toolbar_title)).getText().toString());
        assertNotNull(page.findViewById(R.id.et_name));
        // The back arrow is bmcomm's left_img; clicking it is expected to finish the page.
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
        // Polls up to 100 times, 50 ms apart, because the add page does not have to start
        // synchronously with the click.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(AddReceprtAddrActivity.class.getName(), started.getComponent().getClassName());
        // The list opens the add page with type 1001; 0 is only the default used when the extra is
        // missing.
        assertEquals(1001, started.getIntExtra("receprt_address_type", 0));
    }

    @Test
    public void homeCheckedThenSaveSendsTheLabelHome() throws Exception {
        AddReceprtAddrActivity page = Robolectric.buildActivity(AddReceprtAddrActivity.class,
                JobTests.routeIntent("/bmaddress/addaddress", null)).setup().get();
        ShadowLooper.idleMainLooper();
        // The address the page hands its view model's repository, which would send it to the server.
        List<CustomerAddress> sent = new ArrayList<>();
        // Replaces the view model's repository with one that records the address and sends
        // nothing, so saving needs no server.
        page.getActivityViewModelProvider().get(CustomerAddressViewModel.class).receiptAddressRepository =
                new ReceiptAddressRepository(page) {
                    @Override
                    public void saveAddress(CustomerAddress address, List<CustomerAddress> all,
                            LoadCallback<CustomerAddress> callback) {
                        sent.add(address);
                    }
                };

        // Selects the home label and fills all four fields; the save button is asserted enabled
        // before it is clicked.
        page.findViewById(R.id.rb_home).performClick();
        ((TextView) page.findViewById(R.id.et_name)).setText("张三");
        ((TextView) page.findViewById(R.id.et_phone)).setText("13812345678");
        ((TextView) page.findViewById(R.id.tv_area)).setText("广东省深圳市南山区粤海街道");
        ((TextView) page.findViewById(R.id.et_addr)).setText("科技园1号");
        assertTrue(page.findViewById(R.id.btn_save).isEnabled());
        page.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();

        // Exactly one save call is expected, with the home label text and the consignee as typed.
        assertEquals(1, sent.size());
        assertEquals("家", sent.get(0).getTagText());
        assertEquals("张三", sent.get(0).getConsignee());
    }

    @Test
    public void myAddressesShowTheErrorPageWhenNeitherAddressServerAnswers() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ReceiptAddrListActivity page = Robolectric.buildActivity(ReceiptAddrListActivity.class,
                new Intent(app, ReceiptAddrListActivity.class)).setup().get();

        // Both servers are out of reach (app.server is a closed port): a failed load, not "no address".
        assertTrue(JobTests.waitFor(() -> {
            try {
                Class<?> state = PageActions.loadState(page);
                return state == ErrorCallback.class || state == HttpErrorCallback.class;
            } catch (Exception e) {
                // Wraps a reflective failure as an AssertionError so that the wait stops with the
                // cause instead of timing out.
                throw new AssertionError(e);
            }
        }));
    }
}
