package com.selrinia;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.galvavia.utils.ChatMmkvStore;
import com.selrinia.helper.ACWidgetControlHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The other version's widget service: the refresh buttons that ACWidgetControlHelper draws start it (the placed
 * widgets use ACWidgetHelper), and it redraws both widgets, which stores the account's sign-in state for the
 * widget's other processes.
 */
@RunWith(RobolectricTestRunner.class)
public class SelriniaUpdateServiceJobsTest {

    @Before
    public void setUp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void refreshClickRedrawsTheWidgetsAndStoresTheSignedOutState() {
        ChatMmkvStore.INSTANCE.setAppLogin(true);
        Intent refresh = new Intent("com.ralsadex.widgetapp.ac.refresh.CLICK");

        Robolectric.buildService(ACWidgetControlHelper.UpdateService.class, refresh).create().startCommand(0, 1);

        assertFalse(ChatMmkvStore.INSTANCE.isAppLogin());
    }
}
