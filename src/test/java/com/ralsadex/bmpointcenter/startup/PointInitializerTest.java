/*
 * Checks that PointInitializer.create registers a ListControlItem with CommonApiProvider and that
 * the listener's calls drive the initializer's state. A received code sets completable to true and
 * stores the code; onTaskUnavailable clears completable but keeps the last code.
 */
package com.ralsadex.bmpointcenter.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import taskapi.ListControlItem;

@RunWith(RobolectricTestRunner.class)
public class PointInitializerTest {

    @Test
    public void createRegistersTheTaskListenerThatKeepsTheLastTaskCode() {
        Application app = ApplicationProvider.getApplicationContext();
        PointInitializer initializer = new PointInitializer();

        // create must run first, because the listener is only looked up after it returns true.
        assertTrue(initializer.create(app));

        // The listener is looked up by its interface type; null here would mean create registered
        // nothing.
        ListControlItem listener = CommonApiProvider.getCommonApi2(app, ListControlItem.class);
        assertNotNull(listener);
        listener.onTaskCodeReceived("task-7");
        assertTrue(initializer.getCompletable());
        assertEquals("task-7", initializer.getTaskCode());

        listener.onTaskUnavailable();
        assertFalse(initializer.getCompletable());
        assertEquals("task-7", initializer.getTaskCode());
    }
}
