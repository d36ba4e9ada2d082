/*
 * Drives the service module's pages, either through JobTests.routeIntent or through plain Intents,
 * and builds each one with Robolectric. Each test asserts on the views a page shows and on the
 * page finishing after a back or button click. Every test starts the app in setup. Teardown clears
 * the privacy-agreement flag in MMKV and the TLog singleton's context so that this state does not
 * reach the next test. The text helper reads a TextView's text by id.
 */
package com.ralsadex.bmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmservice.ui.activity.ArticleActivity;
import com.ralsadex.bmservice.ui.activity.ServiceErrorActivity;
import com.ralsadex.bmservice.ui.activity.VipBenefitsActivity;
import com.ralsadex.bmservice.ui.fragment.MultiCardFragment;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;

/** The service module's pages and its card-list fragment. */
@RunWith(RobolectricTestRunner.class)
public class BmserviceJobsTest {

    @Before
    public void startApp() throws Exception {
        // Runs before each test, ahead of every route lookup and activity build below.
        JobTests.startApp(true);
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // The field is reached by reflection, with setAccessible lifting Java access checks, and
        // is set to null on the shared instance.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void serviceErrorShowsTheTipsItIsGivenAndItsBackButtonCloses() throws Exception {
        Bundle extras = new Bundle();
        // Each extra feeds one view: the title goes to the toolbar, the tip to the text, and the
        // button text and URL to the button. BUTTON_URL_BACK is the URL whose click must close the
        // page.
        extras.putString(ServiceErrorActivity.ERROR_TITLE, "服务");
        extras.putString(ServiceErrorActivity.ERROR_TIP_TEXT, "暂不可用");
        extras.putString(ServiceErrorActivity.ERROR_BUTTON_TEXT, "返回");
        extras.putString(ServiceErrorActivity.ERROR_BUTTON_URL, ServiceErrorActivity.BUTTON_URL_BACK);
        Intent intent = JobTests.routeIntent("/service/error", extras);
        ServiceErrorActivity page = Robolectric.buildActivity(ServiceErrorActivity.class, intent).setup().get();
        // Idling the main looper lets work posted during setup finish before the views are read.
        ShadowLooper.idleMainLooper();
        assertEquals("服务", text(page, com.ralsadex.bmcomm.R.id.toolbar_title));
        assertEquals("暂不可用", text(page, R.id.text));
        TextView button = page.findViewById(R.id.button);
        assertEquals("返回", button.getText().toString());
        // performClick runs the listener on this thread, so isFinishing can be checked right after
        // it.
        button.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void vipBenefitsShowsItsTitleAndItsBackArrowCloses() throws Exception {
        // Without a rightsId the page sets no benefits graph (nav_vip_benefits has no destination
        // in the tree yet, see the README).
        Intent intent = JobTests.routeIntent("/vip/privilege", null);
        // The route resolves with null extras, and the Intent it builds must still name
        // VipBenefitsActivity.
        assertEquals(VipBenefitsActivity.class.getName(), intent.getComponent().getClassName());
        VipBenefitsActivity page = Robolectric.buildActivity(VipBenefitsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("会员权益", text(page, com.ralsadex.bmcomm.R.id.toolbar_title));
        assertNotNull(page.findViewById(R.id.fragment_host));
        page.findViewById(com.ralsadex.bmcomm.R.id.left_img).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void articlePageHostsItsArticleNavigation() {
        // Opened with a plain Intent rather than a route; the only check is that the
        // fragment_article container holds a fragment after setup.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ArticleActivity.class);
        ArticleActivity page = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        assertNotNull(page.getSupportFragmentManager().findFragmentById(R.id.fragment_article));
    }

    @Test
    public void multiCardFragmentPutsTheCardsItIsGivenOnItsList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is created through its Kotlin companion and attached with commitNow, so its
        // view exists before refreshData is called.
        MultiCardFragment cards = MultiCardFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        ShadowLooper.idleMainLooper();
        cards.refreshData(Collections.emptyList());
        RecyclerView list = cards.getMultiCardRecyclerView();
        assertNotNull(list.getAdapter());
        // An empty list must give an adapter with zero items, not a missing adapter.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Casts without checking, so an absent id or a view that is not a TextView ends in an
     * exception rather than an assertion failure.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
