/*
 * Exercises the notification shortcut module under Robolectric: the control page's title and
 * failed-load state, its help dialog, and how AcCtrlNotificationReceiver and
 * AcCtrlNotificationService act on a notification button's extras. Each test starts from
 * JobTests.startApp and PageActions.freshProcessState. The receiver and service tests first reset
 * ActivityStackManager2 through noPageOpen, send the extras from viewAction, and then read the
 * activity they started with PageActions.nextStarted, expecting the home page to open with the
 * device.
 */
package com.ralsadex.notificationctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.kingja.loadsir.callback.SuccessCallback;
import com.ralsadex.bmcomm.utils.ActivityStackManager2;
import com.ralsadex.notificationctrl.activity.NotificationControlActivity;
import com.ralsadex.notificationctrl.dialog.NotificationControlHelpDialog;
import com.ralsadex.notificationctrl.model.NotificationAcBean;
import com.ralsadex.notificationctrl.receiver.AcCtrlNotificationReceiver;
import com.ralsadex.notificationctrl.receiver.AcCtrlNotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The notification-bar shortcut page, its help dialog, and the air conditioner notification's receiver and service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationctrlJobsTest {

    /**
     * Application context, set before each test and used to send the broadcast and build the
     * service intent.
     */
    private Application app;

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        app = ApplicationProvider.getApplicationContext();
    }

    /** A process with no page open: the activity stack that the tests before left is a process-wide singleton. */
    private static void noPageOpen() throws Exception {
        // Clears the static field named instance so getInstance builds a new manager, and init
        // prepares it; without this, a page left open by an earlier test would count as open here.
        JobTests.clear(ActivityStackManager2.class, "instance");
        ActivityStackManager2.getInstance().init();
    }

    /** The extras the notification's buttons carry (AcNotificationHelper.createPendingIntent): open the device page. */
    private static Bundle viewAction() {
        Bundle extras = new Bundle();
        // The device id 1001 is what the receiver test later reads back from the bean passed to
        // the home page.
        extras.putParcelable("data", new NotificationAcBean(1, 0, 26f, true, "1001", "Bedroom AC", "| Bedroom", ""));
        extras.putInt("action_ac_ctrl", 1);
        return extras;
    }

    @Test
    public void controlPageShowsItsErrorStateWhenTheListCannotLoad() throws Exception {
        NotificationControlActivity page = Robolectric.buildActivity(NotificationControlActivity.class,
                JobTests.routeIntent("/bmNotificationControl/switchControl", null)).setup().get();
        assertEquals("通知栏快捷方式", PageActions.title(page).mainTitle);

        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time so
        // callbacks posted by the failed load can switch the page state; it stops as soon as the
        // state's class name contains Error.
        Class<?> state = PageActions.loadState(page);
        for (int i = 0; i < 100 && (state == null || !state.getSimpleName().contains("Error")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            state = PageActions.loadState(page);
        }

        // The message shows the last state seen if the check fails; the state must be neither
        // missing nor the success callback.
        assertTrue(String.valueOf(state), state != null && state != SuccessCallback.class
                && state.getSimpleName().contains("Error"));
    }

    @Test
    public void helpIconShowsTheHelpDialogAndItsCloseButtonDismissesIt() throws Exception {
        NotificationControlActivity page = Robolectric.buildActivity(NotificationControlActivity.class,
                JobTests.routeIntent("/bmNotificationControl/switchControl", null)).setup().get();
        // Calls the title bar's right-hand listener directly, with the decor view as the clicked
        // view, and idles so the dialog transaction commits.
        PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        // The dialog is looked up under the tag NotificationControlActivity; the cast fails if a
        // fragment of another type holds that tag.
        NotificationControlHelpDialog help = (NotificationControlHelpDialog) page.getSupportFragmentManager()
                .findFragmentByTag("NotificationControlActivity");
        assertTrue(help.isAdded());

        // The close button lives in the dialog fragment's own view, not the page's.
        help.getView().findViewById(R.id.nc_help_close).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(help.isAdded());
    }

    @Test
    public void receiverOpensTheHomePageWithTheDeviceWhenTheAppIsInTheBackground() throws Exception {
        // With no page open, the receiver takes its background path and must start the home
        // activity itself.
        noPageOpen();
        // An explicit broadcast to the receiver class; idling the main looper delivers it.
        app.sendBroadcast(new Intent(app, AcCtrlNotificationReceiver.class).putExtras(viewAction()));
        ShadowLooper.idleMainLooper();

        Intent started = PageActions.nextStarted();
        assertEquals("com.ralsadex.bmmain.HomeActivity", started.getComponent().getClassName());
        // The home page is told the start came from the notification and receives the same bean,
        // checked through its device id.
        assertTrue(started.getBooleanExtra("isFromAcNotification", false));
        assertEquals("1001", ((NotificationAcBean) started.getParcelableExtra("notificationAcBean")).getDeviceId());
    }

    @Test
    public void serviceRunsInTheForegroundAndHandsTheButtonsActionOn() throws Exception {
        noPageOpen();
        Intent start = new Intent(app, AcCtrlNotificationService.class).putExtras(viewAction());
        // create then startCommand with flags 0 and start id 1 runs the service's start handling
        // once.
        AcCtrlNotificationService service = Robolectric.buildService(AcCtrlNotificationService.class, start)
                .create().startCommand(0, 1).get();

        // The service must call startForeground with notification id 1.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        // A targetSdk-34 device refuses startForeground to a service declared without a type.
        assertNotEquals(0, app.getPackageManager().getServiceInfo(
                new ComponentName(app, AcCtrlNotificationService.class), 0).getForegroundServiceType());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Besides going foreground, the service starts the home page just as the receiver does.
        Intent started = PageActions.nextStarted();
        assertEquals("com.ralsadex.bmmain.HomeActivity", started.getComponent().getClassName());
    }
}
