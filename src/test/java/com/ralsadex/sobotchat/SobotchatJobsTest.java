/*
 * Checks that the app start registers a logout listener belonging to the chat initializer, by
 * reading the private listener list of the shared view model. An @After step resets process-wide
 * values that outlive a Robolectric test.
 */
package com.ralsadex.sobotchat;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.sobotchat.startup.SobotInitializer;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;

/** The customer-service chat: its initializer resets the chat's user on every logout. */
@RunWith(RobolectricTestRunner.class)
public class SobotchatJobsTest {

    /**
     * Clears the privacy-agreement flag in the logout_protected store and drops the context held
     * by the TLog singleton, so the next test starts as if neither had been set.
     */
    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void theStartupInitializerListensForLogout() throws Exception {
        // Runs the app start, where startup initializers register their listeners.
        JobTests.startApp(true);
        CommonApiViewModel events = CommonApiProvider.getViewModel(ApplicationProvider.getApplicationContext());
        Field logoutList = CommonApiViewModel.class.getDeclaredField("logoutList");
        logoutList.setAccessible(true);
        boolean listening = false;
        for (Object listener : (List<?>) logoutList.get(events)) {
            // A listener counts when its class is declared inside SobotInitializer, such as an
            // anonymous or nested class. The |= keeps the result true once any listener matches.
            listening |= listener.getClass().getEnclosingClass() == SobotInitializer.class;
        }
        assertTrue(listening);
    }
}
