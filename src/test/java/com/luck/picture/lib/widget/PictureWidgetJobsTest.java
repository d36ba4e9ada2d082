/*
 * Tests two picture-selector activities under Robolectric by checking the result each returns when
 * confirm is clicked. Before each test, test-support helpers start the app and reset process
 * state. After each test, the shared ImagesObservable list is emptied, because the pre-select page
 * reads its items from that singleton and a leftover list would carry into later tests. Each test
 * launches its activity with the extra it reads and idles the main looper so posted setup work
 * runs. It then clicks tvConfirm, idles again, and reads the finishing flag, RESULT_OK and the
 * selectList extra through the activity's shadow.
 */
package com.luck.picture.lib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.observable.ImagesObservable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import testsupport.JobTests;
import testsupport.PageActions;

/** The picture selector fork's pre-select pager and video preview, opened by the extras they read. */
@RunWith(RobolectricTestRunner.class)
public class PictureWidgetJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @After
    public void clearSharedList() {
        ImagesObservable.getInstance().saveData(new ArrayList<>());
    }

    /**
     * Path and real path are set alike, so whichever one a page reads, the asserted path matches.
     */
    private static LocalMedia media(String path, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        media.setMimeType(mimeType);
        media.setSize(1024);
        return media;
    }

    @Test
    public void preSelectConfirmReturnsThePageInView() {
        List<LocalMedia> shared = new ArrayList<>();
        shared.add(media("/sdcard/DCIM/a.jpg", "image/jpeg"));
        shared.add(media("/sdcard/DCIM/b.jpg", "image/jpeg"));
        ImagesObservable.getInstance().saveData(shared);
        // A curpos of 1 opens the pager on the second shared item, b.jpg, which is the one the
        // result must carry.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MyPreSelectActivity.class)
                .putExtra("curpos", 1);
        MyPreSelectActivity page = Robolectric.buildActivity(MyPreSelectActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        page.binding.tvConfirm.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        ArrayList<LocalMedia> result = shadowOf(page).getResultIntent().getParcelableArrayListExtra("selectList");
        // Only the page in view is returned, so one item out of the two shared.
        assertEquals(1, result.size());
        assertEquals("/sdcard/DCIM/b.jpg", result.get(0).getPath());
    }

    @Test
    public void videoPreviewConfirmReturnsTheGivenItem() {
        // The video page takes its single item as a Parcelable under mediaKey rather than from the
        // shared list.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PictureVideoNewPlayActivity.class)
                .putExtra("mediaKey", media("/sdcard/DCIM/c.mp4", "video/mp4"));
        PictureVideoNewPlayActivity page =
                Robolectric.buildActivity(PictureVideoNewPlayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        page.binding.tvConfirm.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        ArrayList<LocalMedia> result = shadowOf(page).getResultIntent().getParcelableArrayListExtra("selectList");
        // The result carries back the same item that was passed in, compared by path.
        assertEquals("/sdcard/DCIM/c.mp4", result.get(0).getPath());
    }
}
