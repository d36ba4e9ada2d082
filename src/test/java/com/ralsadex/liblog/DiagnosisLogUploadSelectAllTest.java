/*
 * Checks four behaviours from separate parts of the app, each test standing alone. Two consecutive
 * diagnosis lines must not share a tag. Rotation must drop an older file and keep the newest one.
 * An upload with no token must report an error to its callback. The third-party device page must
 * show the select-all label again when edit mode is entered a second time. The rotation test
 * shares the BleAppLogManager singleton, and the page test shares the process-wide edit flag, so
 * each one puts back what it changes.
 */
package com.ralsadex.liblog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.devices.R;
import com.ralsadex.devices.ui.activity.ThirdDeviceDetailActivity;
import com.ralsadex.liblog.http.OkHttpClientManager;
import com.ralsadex.liblog.http.ResultCallback;
import com.ralsadex.liblog.interceptor.DiagnosisLogInterceptor;
import com.ralsadex.liblog.manager.BleAppLogManager;
import com.ralsadex.liblog.startup.TLogInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.pqpo.librarylog4a.LogData;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The diagnosis log's line format and rotation, a log upload that cannot start, and the third-party page's select-all. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisLogUploadSelectAllTest {

    @Test
    public void aDiagnosisLineWrittenInTheSameSecondCarriesOnlyItsOwnTag() {
        // Both lines are formatted back to back on one formatter, so they fall in the same second.
        // Any tag carried over from the first call would show up in the second result.
        DiagnosisFormatter formatter = new DiagnosisFormatter();
        formatter.format(3, "first-tag ", "one");
        String second = formatter.format(3, "second-tag ", "two");
        assertTrue(second, second.startsWith("second-tag "));
        assertFalse(second, second.contains("first-tag"));
    }

    @Test
    public void rotatingTheDiagnosisLogKeepsTheNewestFile() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The manager is initialised while TLogInitializer.context points at the test application.
        // The previous value is restored straight after, so other tests see the field unchanged.
        android.content.Context before = TLogInitializer.context;
        TLogInitializer.context = app;
        BleAppLogManager.INSTANCE.init(app);
        TLogInitializer.context = before;
        File dir = new File(BleAppLogManager.INSTANCE.getDiagnosisResultDir());
        File old = new File(dir, "android_appError_old.txt");
        try (FileOutputStream out = new FileOutputStream(old)) {
            out.write('x');
        }
        File live = new File(dir, "android_appError_live.txt");
        try (RandomAccessFile file = new RandomAccessFile(live, "rw")) {
            // Sizing the live file to 3 * 1024 * 1024 bytes gives the rotation logic a file
            // already large enough to act on, without writing megabytes of log lines.
            file.setLength(3 * 1024 * 1024);
        }
        long now = System.currentTimeMillis();
        // Old is one minute in the past and live is one minute in the future. Ordered by
        // modification time, live is the newest, and that is the file the assertions expect to
        // survive.
        old.setLastModified(now - 60_000);
        live.setLastModified(now + 60_000);
        BleAppLogManager.INSTANCE.setCurrentLogFile(live);

        DiagnosisLogInterceptor interceptor = new DiagnosisLogInterceptor(BleAppLogManager.INSTANCE);
        // Ten thousand intercepted lines give the interceptor enough writes to reach its rotation
        // step.
        for (int i = 0; i < 10000; i++) {
            interceptor.intercept(new LogData(3, "tag", "msg"));
        }
        assertTrue(live.exists());
        assertFalse(old.exists());
    }

    @Test
    public void anUploadBeforeLoginReportsItsErrorToTheCallback() throws Exception {
        File zip = new File(ApplicationProvider.<Application>getApplicationContext().getFilesDir(), "logs.zip");
        try (FileOutputStream out = new FileOutputStream(zip)) {
            out.write('x');
        }
        Map<String, String> headers = new HashMap<>();
        // A null accessToken and an empty deviceId make the not-logged-in state under which the
        // upload cannot start.
        headers.put("accessToken", null);
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", "");
        Exception[] error = new Exception[1];
        OkHttpClientManager.getInstance().uploadFile(headers, "http://127.0.0.1:9/tuf/upload", zip.getPath(), zip.getName(),
                params, new ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        error[0] = e;
                    }

                    @Override
                    public void onResponse(String response) {
                    }
                });
        // No looper is idled and nothing waits, so the test expects onError to have run by the
        // time uploadFile returns.
        assertNotNull(error[0]);
    }

    @Test
    public void selectAllReadsSelectAllAgainWhenEditModeIsEnteredAnew() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("key_id", "platform-1");
        extras.putString("key_name", "Acme");
        ThirdDeviceDetailActivity page = Robolectric.buildActivity(ThirdDeviceDetailActivity.class,
                JobTests.routeIntent("/devices/third_detail", extras)).setup().get();
        // Idling the main looper for 100 ms lets the page finish the work it posts during setup
        // before its views are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TextView checkAll = page.findViewById(R.id.tv_check_all);

        // The title bar's right button switches the page into edit mode, which is where the
        // select-all label is shown.
        PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());
        checkAll.performClick();
        assertEquals(page.getString(R.string.common_check_all_cancel), checkAll.getText().toString());
        android.view.View sure = ((android.view.View) checkAll.getParent()).findViewById(R.id.tv_sure);
        sure.performClick();
        // Entering edit mode again must reset the label, even though select-all was still active
        // when the first session ended.
        PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());
        String label = checkAll.getText().toString();
        // The label is read before this click, so leaving edit mode here cannot change what the
        // assertion sees.
        sure.performClick(); // edit mode is a process-wide flag

        assertEquals(page.getString(R.string.common_check_all), label);
    }
}
