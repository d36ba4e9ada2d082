/*
 * Checks that a permission result delivered to the fragment reaches the listener given to
 * requestPermissions exactly once, with one status per asked permission in the asked order.
 */
package app.permission3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import permission3.PermissionStatus;

@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {

    @Test
    public void requestResultReachesTheListenerWithEachStatus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionFragment fragment = new PermissionFragment();
        // commitNow attaches the fragment at once, so it can request and receive results within
        // this test.
        activity.getFragmentManager().beginTransaction().add(fragment, "permission").commitNow();
        List<PermissionStatus[]> results = new ArrayList<>();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        fragment.requestPermissions(asked, results::add);
        // The result is fed in by hand with request code 1024, with camera granted and audio
        // denied, so the two statuses must differ.
        fragment.onRequestPermissionsResult(1024, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertEquals(1, results.size());
        assertEquals(Manifest.permission.CAMERA, results.get(0)[0].name);
        assertTrue(results.get(0)[0].isGranted());
        assertFalse(results.get(0)[1].isGranted());
    }
}
